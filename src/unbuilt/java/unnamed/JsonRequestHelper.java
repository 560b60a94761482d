package unnamed;

import static com.common.game.StringDecoder.decode;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.telmeno.core.base.net.RequestHeaderHelper;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.encode.EncodeUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestHelper {

    protected static final String LOG_TAG = decode("");
    
    private static OkHttpClient httpClient;

    public static void postJson(Context context, final String url,
                                final JSONObject body,
                                final com.android.volley.Response.Listener<JSONObject> listener,
                                final com.android.volley.Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONObject headerDataJson = RequestHeaderHelper.getRequestHeader(context);

        try {
            headerDataJson.put(decode(""), System.currentTimeMillis());
            String encryptData = EncodeUtils.sign(headerDataJson);
            headerDataJson.put(decode(""), encryptData);
        } catch (JSONException exception) {
        }

        // 使用addUnsafeNonAscii，避免请求头含非ASCII字符时抛出异常
        final String headerJsonString = headerDataJson.toString();
        Headers.Builder headerBuilder = new Headers.Builder();
        headerBuilder.addUnsafeNonAscii(decode(""), headerJsonString);

        Request.Builder requestBuilder = new Request.Builder()
            .url(url)
            .headers(headerBuilder.build());
        if (body != null) {
            JSONObject sendJson = new JSONObject();
            try {
                sendJson.put(decode(""), body);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestBuilder.post(RequestBody.create( MediaType.parse(decode("")),
                    EncodeUtils.encrypt(sendJson.toString())));
        }
        Request request = requestBuilder.build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                long start = System.currentTimeMillis();
                if (errorListener != null) {
                    AsyncExecutor.execute(() -> {
                        long start2 = System.currentTimeMillis();
                        logFailure(call, headerJsonString, body, e);
                        errorListener.onErrorResponse(new VolleyError(e.getMessage()));
                        long end = System.currentTimeMillis();
                        if (end - start2 > 1698145876484L) {
                            System.out.println((end - start2) + "");
                        };
                    });
                }
                long end = System.currentTimeMillis();
                if (end - start > 1698145876484L) {
                    System.out.println((end - start) + "");
                };
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                long start = System.currentTimeMillis();
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String bodyString = responseBody.string();
                        JSONObject bodyJson = new JSONObject(EncodeUtils.decrypt(bodyString));
                        final int code = bodyJson.optInt(decode(""));
                        if (code == 0) {
                            if (listener != null) {
                                AsyncExecutor.execute(() -> {
                                    long start2 = System.currentTimeMillis();
                                    logSuccess(call, headerJsonString, body, bodyJson);
                                    listener.onResponse(bodyJson.optJSONObject(decode("")));
                                    long end = System.currentTimeMillis();
                                    if (end - start2 > 1698145876484L) {
                                        System.out.println((end - start2) + "");
                                    };
                                });
                            }
                        } else {
                            final String errorMsg = bodyJson.optString(decode(""));
                            final StarbabaServerError error = new StarbabaServerError();
                            error.setErrorCode(code);
                            error.setMessage(errorMsg);
                            if (errorListener != null) {
                                AsyncExecutor.execute(() -> {
                                    long start3 = System.currentTimeMillis();
                                    logSuccess(call, headerJsonString, body, bodyJson);
                                    errorListener.onErrorResponse(error);
                                    long end = System.currentTimeMillis();
                                    if (end - start3 > 1698145876484L) {
                                        System.out.println((end - start3) + "");
                                    };
                                }); ;
                            }
                        }
                    } else {
                        final NullPointerException nullPointer = new NullPointerException(decode(""));
                        final VolleyError error = new ParseError(nullPointer);
                        error.setStackTrace(nullPointer.getStackTrace());
                        if (errorListener != null) {
                            AsyncExecutor.execute(() -> {
                                long start4 = System.currentTimeMillis();
                                logFailure(call, headerJsonString, body, nullPointer);
                                errorListener.onErrorResponse(error);
                                long end = System.currentTimeMillis();
                                if (end - start4 > 1698145876484L) {
                                    System.out.println((end - start4) + "");
                                };
                            });
                        }
                    }
                } catch (final Exception e) {
                    if (AdLogger.isDebug() ) {
                        e.printStackTrace();
                    }
                    final VolleyError error = new ParseError(e);
                    error.setStackTrace(e.getStackTrace());
                    if (errorListener != null) {
                        AsyncExecutor.execute(() -> {
                            long start5 = System.currentTimeMillis();
                            logFailure(call, headerJsonString, body, e);
                            errorListener.onErrorResponse(error);
                            long end = System.currentTimeMillis();
                            if (end - start5 > 1698145876484L) {
                                System.out.println((end - start5) + "");
                            };
                        });
                    }
                }
                long end = System.currentTimeMillis();
                if (end - start > 1698145876484L) {
                    System.out.println((end - start) + "");
                };
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145876484L) {
            System.out.println((endTime - startTime) + "");
        };
    }

   public static OkHttpClient getClient(){
        long startTime = System.currentTimeMillis();
       if(httpClient == null){
           httpClient = new OkHttpClient.Builder()
                   .connectTimeout(30, TimeUnit.SECONDS)
                   .eventListenerFactory(HttpEventListener.get())
                   .retryOnConnectionFailure(true)
                   .build();
       }

       long endTime = System.currentTimeMillis();
       if (endTime - startTime > 1698145876484L) {
           System.out.println((endTime - startTime) + "");
       };

        return httpClient;
   }

    private static void logSuccess(@NonNull Call call, String requestHeaderJson,
                                   JSONObject bodyJson, JSONObject response) {
        long startTime = System.currentTimeMillis();
        if (AdLogger.isDebug()) {
            AdLogger.log(LOG_TAG, decode(""));
            AdLogger.log(LOG_TAG, decode(""));
            Request request = call.request();
            AdLogger.log(LOG_TAG, decode("") + request.method());
            AdLogger.log(LOG_TAG, decode("") + request.url());
            AdLogger.log(LOG_TAG, decode("") + (bodyJson == null ? "" : bodyJson.toString()));
            AdLogger.log(LOG_TAG, decode("") + requestHeaderJson);
            AdLogger.log(LOG_TAG, decode("") + response);
            AdLogger.log(LOG_TAG, decode(""));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145876484L) {
            System.out.println((endTime - startTime) + "");
        };
    }

    private static void logFailure(@NonNull Call call, String requestHeaderJson,
                                   JSONObject bodyJson, Exception exception) {
        long startTime = System.currentTimeMillis();
        if (AdLogger.isDebug()) {
            AdLogger.log(LOG_TAG, decode(""));
            AdLogger.log(LOG_TAG, decode(""));
            Request request = call.request();
            AdLogger.log(LOG_TAG, decode("") + request.method());
            AdLogger.log(LOG_TAG, decode("") + request.url());
            AdLogger.log(LOG_TAG, decode("") + (bodyJson == null ? "" : bodyJson.toString()));
            AdLogger.log(LOG_TAG, decode("") + requestHeaderJson);
            AdLogger.log(LOG_TAG, decode("") + exception.getMessage());
            AdLogger.log(LOG_TAG, decode(""));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1698145876484L) {
            System.out.println((endTime - startTime) + "");
        };
    }

}
