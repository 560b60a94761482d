// Stand-in for DSBridge-X5's DWebView (wendu.dsbridgex5, not served). The page calls
// window._dsbridge.call(method, JSON.stringify({data: arg, _dscbstub: callbackName})) as the bridge's JavaScript
// side does; the call goes to the registered object's @JavascriptInterface method: the async form (arg, yushui)
// when there is one, else the sync form (arg), whose return comes back as {"code":0,"data":...}. The handler's
// answers go back to the page through evaluateJavascript as callbackName({"code":0,"data":answer}.data).
package wendu.dsbridgex5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> namespaces = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    /** Registers the object whose @JavascriptInterface methods the page calls without a namespace. */
    public void setJavascriptInterface(Object object) {
        namespaces.put("", object);
    }

    /** Runs a script in the page (a native message to the page); a leading "javascript:" is dropped. */
    public void xiaoshu(String script) {
        String js = script.startsWith("javascript:") ? script.substring("javascript:".length()) : script;
        main.post(() -> evaluateJavascript(js, null));
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                String namespace = "";
                int dot = methodName.lastIndexOf('.');
                if (dot >= 0) {
                    namespace = methodName.substring(0, dot);
                    methodName = methodName.substring(dot + 1);
                }
                Object target = namespaces.get(namespace);
                if (target == null) return error(ret, "Js bridge called, but can't find a corresponding JavascriptInterface object");
                JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
                Object data = args.opt("data");
                String callback = args.optString("_dscbstub", null);
                Method method = find(target.getClass(), methodName, 2);
                boolean async = method != null;
                if (!async) method = find(target.getClass(), methodName, 1);
                if (method == null) return error(ret, "Not find method \"" + methodName + "\" implementation");
                method.setAccessible(true);
                Object arg = convert(data, method.getParameterTypes()[0]);
                if (async) {
                    method.invoke(target, arg, new Answer(callback));
                    ret.put("code", 0);
                    return ret.toString();
                }
                Object result = method.invoke(target, arg);
                ret.put("code", 0);
                ret.put("data", result == null ? JSONObject.NULL : result);
                return ret.toString();
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                return error(ret, "Call failed: " + cause);
            }
        }
    }

    private static String error(JSONObject ret, String message) {
        try {
            ret.put("data", message);
        } catch (JSONException ignored) {
        }
        return ret.toString();
    }

    private static Method find(Class<?> cls, String name, int arity) {
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != arity || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            if (arity == 1 || m.getParameterTypes()[1].isAssignableFrom(yushui.class)) return m;
        }
        return null;
    }

    private static Object convert(Object data, Class<?> type) {
        if (data == JSONObject.NULL) data = null;
        if (type == JSONObject.class && !(data instanceof JSONObject)) {
            try {
                return data instanceof String ? new JSONObject((String) data) : new JSONObject();
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
        if (type == String.class && data != null) return data.toString();
        return data;
    }

    private class Answer implements yushui {
        private final String callback;

        Answer(String callback) {
            this.callback = callback;
        }

        @Override public void lichun(String answer) { answer(answer, true); }

        @Override public void yushui(String answer) { answer(answer, false); }

        @Override public void complete() { answer(null, true); }

        private void answer(String answer, boolean complete) {
            if (callback == null) return;
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", answer == null ? JSONObject.NULL : answer);
            } catch (JSONException ignored) {
            }
            String script = callback + "(" + ret + ".data);" + (complete ? "delete window." + callback + ";" : "");
            main.post(() -> evaluateJavascript(script, null));
        }
    }
}
