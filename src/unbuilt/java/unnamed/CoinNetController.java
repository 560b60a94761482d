package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.common.game.StringDecoder;
import com.telmeno.core.base.net.BaseNetRequest;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.encode.AESUtils;

import java.math.BigDecimal;
import java.util.UUID;

import org.json.JSONObject;

public class CoinNetController extends BaseNetRequest {
    private long sequence = (System.currentTimeMillis() + UUID.randomUUID().hashCode());

    protected CoinNetController(Context context) {
        super(context);
    
    }

    private long nextSequence() {
        final long st = System.currentTimeMillis();
        sequence += System.nanoTime();
        final long result = sequence;
        final long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1698145879985L) { System.out.println(elapsed + ""); }
        return result;
    }

    public void postRaw(String content, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final long st = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(""));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), content);

            ((NetRequest) NetRequest.builder(context)
                    .url(url)
                    .json(jSONObject)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build())
                    .request();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1698145879985L) { System.out.println(elapsed + ""); }
    }

    public void postSimpleEvent(String content, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final long st = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(""));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), content);

            requestBuilder().url(url)
                    .json(jSONObject)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build().request();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1698145879985L) { System.out.println(elapsed + ""); }
    }

    public void postEvent(String content, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final long st = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(""));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), content);

            requestBuilder().url(url)
                    .json(jSONObject)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build().request();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1698145879985L) { System.out.println(elapsed + ""); }
    }

    public void postStatusEvent(String content, int requestType, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final long st = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(""));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(""), requestType);
            jSONObject.put(StringDecoder.decode(""), content);

            requestBuilder().url(url)
                    .json(jSONObject)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1698145879985L) { System.out.println(elapsed + ""); }
    }

    public void postValue(String content, int status, Double value, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final long st = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(""));

        try {
            JSONObject jSONObject = new JSONObject();

            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(""), status);
            if (value != null) {
                jSONObject2.put(StringDecoder.decode(""), formatThreeDecimals(value.doubleValue()).toString());
            }
            jSONObject2.put(StringDecoder.decode(""), content);
            jSONObject2.put(StringDecoder.decode(""), nextSequence());

            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + jSONObject2.toString());
            String jSONObject3 = AESUtils.encrypt(jSONObject2.toString());

            jSONObject.put(StringDecoder.decode(""), jSONObject3);

            ((NetRequest) NetRequest.builder(context)
                    .url(url)
                    .json(jSONObject)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build())
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1698145879985L) { System.out.println(elapsed + ""); }
    }

    public void postDetailedEvent(String eventName, int type, Double coins, String dimension, Double version, String id, String reason, String desc, String appName, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final long st = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(""));
        try {
            JSONObject jSONObject = new JSONObject();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(""), type);
            if (coins != null) {
                jSONObject2.put(StringDecoder.decode(""), formatThreeDecimals(coins.doubleValue()).toString());
            }
            jSONObject2.put(StringDecoder.decode(""), dimension);
            if (version != null) {
                jSONObject2.put(StringDecoder.decode(""), version.doubleValue());
            }
            jSONObject2.put(StringDecoder.decode(""), desc);
            jSONObject2.put(StringDecoder.decode(""), id);
            jSONObject2.put(StringDecoder.decode(""), appName);
            jSONObject2.put(StringDecoder.decode(""), reason);
            jSONObject2.put(StringDecoder.decode(""), eventName);
            jSONObject2.put(StringDecoder.decode(""), nextSequence());

            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + jSONObject2.toString());
            String jSONObject3 = AESUtils.encrypt(jSONObject2.toString());
            jSONObject.put(StringDecoder.decode(""), jSONObject3);

            ((NetRequest) NetRequest.builder(context)
                    .url(url)
                    .json(jSONObject)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build())
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1698145879985L) { System.out.println(elapsed + ""); }
    }

    public void postEncryptedValue(String content, int status, Double value, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final long st = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(""));

        try {
            JSONObject jSONObject = new JSONObject();

            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(""), status);
            if (value != null) {
                jSONObject2.put(StringDecoder.decode(""), formatThreeDecimals(value.doubleValue()).toString());
            }
            jSONObject2.put(StringDecoder.decode(""), content);
            jSONObject2.put(StringDecoder.decode(""), nextSequence());

            String jSONObject3 = AESUtils.encrypt(jSONObject2.toString());
            jSONObject.put(StringDecoder.decode(""), jSONObject3);

            ((NetRequest) NetRequest.builder(context)
                    .url(url)
                    .json(jSONObject)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build())
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1698145879985L) { System.out.println(elapsed + ""); }
    }

    public void postEmpty(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        final long st = System.currentTimeMillis();
        String url = getUrl(StringDecoder.decode(""));
        try {
            JSONObject jSONObject = new JSONObject();

            requestBuilder().url(url)
                    .json(jSONObject)
                    .success(listener)
                    .fail(errorListener)
                    .method(1)
                    .build().request();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1698145879985L) { System.out.println(elapsed + ""); }
    }

    public BigDecimal formatThreeDecimals(double d) {
        final long st = System.currentTimeMillis();
        BigDecimal bigDecimal = new BigDecimal(d);
        final BigDecimal result = bigDecimal.setScale(3, 4);
        final long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1698145879985L) { System.out.println(elapsed + ""); }
        return result;
    }

    @Override
    protected String getServiceName() {
        final long st = System.currentTimeMillis();
        String result = StringDecoder.decode("");
        final long elapsed = System.currentTimeMillis() - st;
        if (elapsed > 1698145879985L) { System.out.println(elapsed + ""); }
        return result;
    }
}
