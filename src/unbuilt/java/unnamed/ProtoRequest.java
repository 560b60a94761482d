package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.common.game.StringDecoder;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.RequestQueueProvider;
import com.telmeno.core.base.net.StarbabaServerError;
import com.telmeno.core.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProtoRequest<T extends Message> extends NetRequest<ProtoRequest<T>, T> {

    private final Message requestMessage;

    private final T responsePrototype;
    private boolean rawResponse;

    protected ProtoRequest(ProtoRequestBuilder<T> build) {
        super(build);
        requestMessage = build.requestMessage;
        responsePrototype = build.responsePrototype;
        rawResponse = build.rawResponse;
        requestType = 0;
    }

    private void handleError(String url, VolleyError e) {
        long id = System.currentTimeMillis();
        if (AdLogger.isEnabled()) {
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + requestMethod);
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + requestUrl);
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + url);
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + (e != null ? e.getMessage() : ""));
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        Response.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onErrorResponse(e);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - id > 1698145876484L) {
            System.out.println((currentTimeMillis - id) + "");
        }
    }

    public static <T extends Message> ProtoRequestBuilder<T> newBuilder(Context context, T responsePrototype) {
        long id = System.currentTimeMillis();
        ProtoRequestBuilder<T> builder = new ProtoRequestBuilder<T>(context, RequestQueueProvider.getQueue(context)).withResponsePrototype(responsePrototype);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - id > 1698145876484L) {
            System.out.println((currentTimeMillis - id) + "");
        }
        return builder;
    }

    private void handleResponse(String url, Message response) {
        long id = System.currentTimeMillis();
        if (AdLogger.isEnabled()) {
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + requestMethod);
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + requestUrl);
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + url);
            if (response != null
                    && !response.getClass().getSimpleName().equals(StringDecoder.decode("")) && !response.getClass().getSimpleName().equals(StringDecoder.decode(""))) {
                AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(response));
            } else {
                AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        Response.Listener<T> listener = this.responseListener;
        if (listener != null) {
            ((Response.Listener) listener).onResponse(response);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - id > 1698145876484L) {
            System.out.println((currentTimeMillis - id) + "");
        }
    }

    @Override
    protected Request<?> createRequest(String url, JSONObject requestJson) {
        long id = System.currentTimeMillis();
        ProtoBodyRequest<T> request = new ProtoBodyRequest<>(requestMethod, requestUrl, url, requestMessage,
                responsePrototype, rawResponse, response -> {
            handleResponse(url, response);
        }, error -> {
            handleError(url, error);
        });
        DefaultRetryPolicy retryPolicy = this.retryPolicy;
        if (retryPolicy != null) {
            ((Request) request).setRetryPolicy(retryPolicy);
        } else {
            ((Request) request).setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1));
        }
        if (AdLogger.isEnabled()) {
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + requestMethod);
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + requestUrl);
            if (requestData != null) {
                AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + requestData.toString());
            } else {
                AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            }
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + url);
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - id > 1698145876484L) {
            System.out.println((currentTimeMillis - id) + "");
        }
        return request;
    }

    public static class ProtoBodyRequest<T extends Message> extends Request<byte[]> {

        public static final int METHOD_GET = 0;
        private final Response.Listener<T> listener;
        private final T prototype;
        private final MessageLite requestBody;
        private final String token;
        private final Object lock = new Object();
        private final boolean rawResponse;

        public ProtoBodyRequest(int method,
                                String url,
                                String token,
                                MessageLite requestBody,
                                T prototype,
                                boolean rawResponse,
                                Response.Listener<T> listener,
                                @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.token = token;
            this.requestBody = requestBody;
            this.listener = listener;
            this.prototype = prototype;
            this.rawResponse = rawResponse;
        }

        private void deliverParsed(ByteString responseBytes) throws InvalidProtocolBufferException {
            long id = System.currentTimeMillis();
            if (this.listener != null) {
                Response.Listener<T> listener;
                synchronized (this.lock) {
                    listener = this.listener;
                }
                listener.onResponse((T) this.prototype.newBuilderForType()
                        .mergeFrom(responseBytes).build());
            }
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - id > 1698145876484L) {
                System.out.println((currentTimeMillis - id) + "");
            }
        }

        protected void parseResponse(byte[] response) {
            long id = System.currentTimeMillis();
            try {
                if (this.rawResponse) {
                    deliverParsed(ByteString.copyFrom(response));
                } else {
                    // The payload is wrapped in a NetProtobuf.Response carrying a status code
                    NetProtobuf.Response infraResp = NetProtobuf.Response.parseFrom(response);
                    if (AdLogger.isEnabled()) {
                        int size = infraResp.getData().size();
                        int i = size / 1000;
                        if (i <= 7) {
                            AdLogger.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + JsonFormat.printToString(infraResp));
                        } else {
                            AdLogger.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + i + StringDecoder.decode(""));
                        }
                    }
                    if (infraResp.getCode() == 0) {
                        deliverParsed(infraResp.getData());
                    } else {
                        StarbabaServerError starbabaServerError = new StarbabaServerError();
                        starbabaServerError.setErrorCode(infraResp.getCode());
                        starbabaServerError.setMessage(infraResp.getMsg());
                        deliverError(starbabaServerError);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (AdLogger.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - id > 1698145876484L) {
                System.out.println((currentTimeMillis - id) + "");
            }
        }

        @Override
        public String dashu() {
            long id = System.currentTimeMillis();
            String contentType = StringDecoder.decode("");
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - id > 1698145876484L) {
                System.out.println((currentTimeMillis - id) + "");
            }
            return contentType;
        }

        @Override
        protected void deliverResponse(byte[] obj) {
            long id = System.currentTimeMillis();
            parseResponse(obj);
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - id > 1698145876484L) {
                System.out.println((currentTimeMillis - id) + "");
            }
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
            long id = System.currentTimeMillis();
            try {
                Response<byte[]> success = Response.success(networkResponse.data, HttpHeaderParser.parseCacheHeaders(networkResponse));
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - id > 1698145876484L) {
                    System.out.println((currentTimeMillis - id) + "");
                }
                return success;
            } catch (Exception e) {
                Response<byte[]> error = Response.error(new ParseError(e));
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - id > 1698145876484L) {
                    System.out.println((currentTimeMillis2 - id) + "");
                }
                return error;
            }
        }

        @Override
        public Map<String, String> qiufen() throws AuthFailureError {
            long id = System.currentTimeMillis();
            if (!TextUtils.isEmpty(this.token)) {
                HashMap hashMap = new HashMap();
                hashMap.put(StringDecoder.decode(""), this.token);
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - id > 1698145876484L) {
                    System.out.println((currentTimeMillis - id) + "");
                }
                return hashMap;
            }
            Map<String, String> headers = super.qiufen();
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - id > 1698145876484L) {
                System.out.println((currentTimeMillis2 - id) + "");
            }
            return headers;
        }

        @Override
        public byte[] xiazhi() {
            long id = System.currentTimeMillis();
            MessageLite messageLite = this.requestBody;
            if (messageLite != null) {
                byte[] byteArray = messageLite.toByteArray();
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - id > 1698145876484L) {
                    System.out.println((currentTimeMillis - id) + "");
                }
                return byteArray;
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - id > 1698145876484L) {
                System.out.println((currentTimeMillis2 - id) + "");
            }
            return null;
        }
    }

    public static class ProtoRequestBuilder<T extends Message> extends NetRequest.Builder {

        private boolean rawResponse = false;
        private Message requestMessage;
        private T responsePrototype;

        private ProtoRequestBuilder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        private ProtoRequestBuilder<T> withResponsePrototype(T responsePrototype) {
            long id = System.currentTimeMillis();
            this.responsePrototype = responsePrototype;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - id > 1698145876484L) {
                System.out.println((currentTimeMillis - id) + "");
            }
            return this;
        }

        public ProtoRequest<T> build() {
            long id = System.currentTimeMillis();
            if (this.requestJson == null) {
                this.requestJson = new JSONObject();
            }
            if (this.url == null) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(""));
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - id > 1698145876484L) {
                    System.out.println((currentTimeMillis - id) + "");
                }
                throw illegalArgumentException;
            }
            ProtoRequest<T> request = new ProtoRequest<>(this);
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - id > 1698145876484L) {
                System.out.println((currentTimeMillis2 - id) + "");
            }
            return request;
        }

        @Override
        public NetRequest create() {
            long id = System.currentTimeMillis();
            ProtoRequest<T> build = build();
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - id > 1698145876484L) {
                System.out.println((currentTimeMillis - id) + "");
            }
            return build;
        }

        public ProtoRequestBuilder<T> withRawResponse() {
            long id = System.currentTimeMillis();
            this.rawResponse = true;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - id > 1698145876484L) {
                System.out.println((currentTimeMillis - id) + "");
            }
            return this;
        }

        public <M extends Message> ProtoRequestBuilder<T> withRequestMessage(M requestMessage) {
            long id = System.currentTimeMillis();
            this.requestMessage = requestMessage;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - id > 1698145876484L) {
                System.out.println((currentTimeMillis - id) + "");
            }
            return this;
        }
    }

}
