/*
 * Sends a string as a POST request and turns the JSON reply into an instance of the subclass's
 * type argument. The request method passes the payload through encryptor() when one is given and
 * wraps it in a one-key JSONObject before NetRequest sends it. A reply goes through
 * handleResponse, then parseResponse, then decryptToJson, which decrypts the whole reply text and
 * parses it again; fastjson then maps it to the class found by getEntityClass. A failed request
 * passes only its error message to the callback.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.common.game.StringDecoder;
import com.telmeno.core.base.net.NetRequest;
import com.telmeno.core.base.net.ResponseCallback;
import com.telmeno.core.base.net.ResponseDispatcher;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseHandler<T> {
    /**
     * 数据解密
     */
    protected abstract StringTransformer decryptor();

    /**
     * 数据加密
     */
    protected abstract StringTransformer encryptor();

    /**
     * Reads the type argument from the subclass's generic superclass, so class Foo extends
     * JsonResponseHandler<User> yields User.class. An argument that is not a plain class, such as
     * List<User>, fails the Class cast, which is caught, so null is returned. A subclass that
     * extends the raw type makes the ParameterizedType cast throw.
     */
    private Class<T> getEntityClass(){
        
        long startTime = System.currentTimeMillis();Class entityClass = null;
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        if(type != null){
            Type[] types = type.getActualTypeArguments();
            try {
                entityClass = (Class) types[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879266L) System.out.println(timeUsed+"");return entityClass ;
    }

    /**
     * encryptor() is called once for the null check and again for the transform. With no encryptor
     * the raw content is sent. If put throws, the error is printed and the object is returned
     * without the entry.
     */
    private JSONObject buildParams(String content){
        
        long startTime = System.currentTimeMillis();String value = content;
        if(encryptor() != null){
            value = encryptor().transform(content);
        }
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879266L) System.out.println(timeUsed+"");return params;
    }

    /**
     * A null from decryption returns null early. A missing entity class also gives null, so a
     * reply that can't be decrypted and a type that can't be resolved both reach the callback as a
     * null result.
     */
    private T parseResponse(JSONObject result){
        
        long startTime = System.currentTimeMillis();JSONObject jsonObject = decryptToJson(result);
        Class<T> clazz = getEntityClass();
        if(jsonObject == null){
            long timeUsed = System.currentTimeMillis() - startTime;
            if(timeUsed > 1698145879266L) System.out.println(timeUsed+"");return null;
        }
        T response = clazz == null ? null: JSON.parseObject(jsonObject.toString(),getEntityClass());
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879266L) System.out.println(timeUsed+"");return response ;
    }

    /**
     * With a null callback the reply is logged but never parsed. Otherwise the parsed result, even
     * when null, is always dispatched as a success.
     */
    private void handleResponse(ResponseCallback<T> callback, JSONObject response){
        
        long startTime = System.currentTimeMillis();DebugLog2.log(StringDecoder.decode(""),StringDecoder.decode("")+response);
        if(callback!=null){
            T result = parseResponse(response);
            DebugLog2.log(StringDecoder.decode(""),StringDecoder.decode("")+(result == null ? StringDecoder.decode("") : result));
            ResponseDispatcher.dispatchSuccess(callback,result);
        }
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879266L) System.out.println(timeUsed+"");
    }

    /**
     * The decryptor gets the whole serialized reply object, not a single field, and its output
     * must be JSON object text. A parse error is printed and null is returned.
     */
    private JSONObject decryptToJson(JSONObject input){
        
        long startTime = System.currentTimeMillis();if(input == null){
            long timeUsed = System.currentTimeMillis() - startTime;
            if(timeUsed > 1698145879266L) System.out.println(timeUsed+"");return null;
        }
        String content = input.toString();
        String value = decryptor() == null ? content :decryptor().transform(content);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879266L) System.out.println(timeUsed+"");return jsonObject;
    }

    /**
     * buildParams runs at once on the calling thread. The success and fail lambdas run later, when
     * NetRequest reports the outcome.
     */
    void request(Context ctx, String url, String params, ResponseCallback<T> callback){
        
        long startTime = System.currentTimeMillis();DebugLog2.log(StringDecoder.decode(""),StringDecoder.decode("")+params);
        JSONObject jsonParams = buildParams(params);
        NetRequest.requestBuilder(ctx).url(url).method(Request.Method.POST)
                .requestData(jsonParams).success(response -> handleResponse(callback,response)).fail(error -> {
            
        long errorStartTime = System.currentTimeMillis();DebugLog2.log(StringDecoder.decode(""),StringDecoder.decode("")+error.getMessage());
            // Only the error's message string reaches the callback, so the status code and cause
            // are not passed on.
            if(callback!=null){
                ResponseDispatcher.dispatchFailure(callback,error.getMessage());
            }
            long errorTimeUsed = System.currentTimeMillis() - errorStartTime;
            if(errorTimeUsed > 1698145879266L) System.out.println(errorTimeUsed+"");
        }).build().request();
        long timeUsed = System.currentTimeMillis() - startTime;
        if(timeUsed > 1698145879266L) System.out.println(timeUsed+"");
    }
}
