package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequester extends com.telmeno.core.base.net.xiazhi {

    protected ApiRequester() {
        super(com.telmeno.core.adcore.core.d.t());
    }

    @Override
    protected String qingming() {
        long start = System.currentTimeMillis();
        var tmp = com.common.game.qingming.lichun("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881704L)
        {
            System.out.println(elapsed + "");
        }
        return tmp;
    }

    @Override
    protected String xiaoshu(String url) {
        long start = System.currentTimeMillis();
        var tmp = com.telmeno.core.base.net.hanglu.bailu(com.telmeno.core.base.net.hanglu.qingming(), qingming(), url);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881704L)
        {
            System.out.println(elapsed + "");
        }
        return tmp;
    }

    public static ApiRequester getInstance() {
        long start = System.currentTimeMillis();
        var tmp = Holder.INSTANCE;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881704L)
        {
            System.out.println(elapsed + "");
        }
        return tmp;
    }

    public void postEvent(String action, String extra, String data) {
        long start = System.currentTimeMillis();
        String url = xiaoshu(com.common.game.qingming.lichun(""));
        try {
            JSONObject body = new JSONObject();
            body.put(com.common.game.qingming.lichun(""), action);
            if (!TextUtils.isEmpty(extra)) {
                body.put(com.common.game.qingming.lichun(""), extra);
            }
            body.put(com.common.game.qingming.lichun(""), data);
            chushu().lixia(url).yushui(body).qingming(response -> {
                long callbackStart = System.currentTimeMillis();
                AdLogger.log(com.common.game.qingming.lichun(""), com.common.game.qingming.lichun(""));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1698145881704L)
                {
                    System.out.println(callbackElapsed + "");
                }
            }).lichun(error -> {
                long callbackStart = System.currentTimeMillis();
                AdLogger.log(com.common.game.qingming.lichun(""), com.common.game.qingming.lichun("") + error.getMessage());
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1698145881704L)
                {
                    System.out.println(callbackElapsed + "");
                }
            }).
                    chunfen(1).
                    shuangjiang().guyu();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881704L)
        {
            System.out.println(elapsed + "");
        }
    }

    public void requestJson(String ad, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String token = TextUtils.isEmpty(com.telmeno.core.adcore.core.d.q()) ? com.telmeno.core.adcore.core.d.u()
                : com.telmeno.core.adcore.core.d.q();
        String uri = com.common.game.qingming.lichun("") + com.telmeno.core.adcore.core.d.G().z0()
                + com.common.game.qingming.lichun("") + token;
        if (!TextUtils.isEmpty(ad)) {
            uri = uri + com.common.game.qingming.lichun("") + ad;
        }
        ((com.telmeno.core.base.net.xiaoshu) com.telmeno.core.base.net.xiaoshu.mangzhong(com.telmeno.core.adcore.core.d.t()).
                xiaoman(xiaoshu(uri)).
                guyu(response -> {
                    long callbackStart = System.currentTimeMillis();
                    try {
                        var json = new JSONObject(response).optJSONObject(com.common.game.qingming.lichun(""));
                        if (null != json) {
                            listener.onResponse(json);
                        } else {
                            errorListener.onErrorResponse(new VolleyError(com.common.game.qingming.lichun("")));
                        }
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1698145881704L)
                        {
                            System.out.println(callbackElapsed + "");
                        }
                    } catch (JSONException e) {
                        errorListener.onErrorResponse(new VolleyError(com.common.game.qingming.lichun("")));
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1698145881704L)
                        {
                            System.out.println(callbackElapsed + "");
                        }
                    }
                }).
                lichun(error -> {
                    long callbackStart = System.currentTimeMillis();
                    errorListener.onErrorResponse(error);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1698145881704L)
                    {
                        System.out.println(callbackElapsed + "");
                    }
                }).mangzhong()).yushui();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698145881704L)
        {
            System.out.println(elapsed + "");
        }
    }

    private static class Holder {
        private static final ApiRequester INSTANCE = new ApiRequester();
    }

}
