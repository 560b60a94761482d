package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.telmeno.core.base.services.IModuleSceneAdService;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportClient extends com.telmeno.core.base.net.BaseNetRequest {

    protected ReportClient(Context context) {
        super(context);
    }

    private String getAppKey(){
        long __st = System.currentTimeMillis();
        if (com.telmeno.core.base.services.ModuleService.getService(IModuleSceneAdService.class).getNetMode() == 0) {
            String __rt = com.common.game.StringDecoder.decode("");
            long __et = System.currentTimeMillis() - __st;
            if ((__et > 1698145881719L)) {
                System.out.println(__et + "");
            }
            return __rt;
        } else {
            String __rt = com.common.game.StringDecoder.decode("");
            long __et = System.currentTimeMillis() - __st;
            if ((__et > 1698145881719L)) {
                System.out.println(__et + "");
            }
            return __rt;
        }
    }

    public void reportEvent(String eventName, int eventType) {
        long __st = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put(com.common.game.StringDecoder.decode(""), StatsReporter.convertType(eventType));
            obj.put(com.common.game.StringDecoder.decode(""), eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getUrl(com.common.game.StringDecoder.decode(""));
        com.telmeno.core.base.net.NetRequest request = com.telmeno.core.base.net.NetRequest.requestBuilder(context)
                .url(url)
                .json(obj)
                .method(1)
                .success(new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        long __st = System.currentTimeMillis();
                        long __et = System.currentTimeMillis() - __st;
                        if ((__et > 1698145881704L)) {
                            System.out.println(__et + "");
                        }
                    }
                })
                .fail(new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        long __st = System.currentTimeMillis();
                        long __et = System.currentTimeMillis() - __st;
                        if ((__et > 1698145881704L)) {
                            System.out.println(__et + "");
                        }
                    }
                }).build();
        request.request();

        long __et = System.currentTimeMillis() - __st;
        if ((__et > 1698145881719L)) {
            System.out.println(__et + "");
        }
    }

    @Override
    protected String getServiceName() {
        long __st = System.currentTimeMillis();
        String __rt = com.common.game.StringDecoder.decode("");
        long __et = System.currentTimeMillis() - __st;
        if ((__et > 1698145881719L)) {
            System.out.println(__et + "");
        }
        return __rt;
    }

    public void reportValue(String phone) {
        long __st = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            obj.put(com.common.game.StringDecoder.decode(""), 2);
            obj.put(com.common.game.StringDecoder.decode(""), phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = getUrl(com.common.game.StringDecoder.decode(""));
        com.telmeno.core.base.net.NetRequest request = com.telmeno.core.base.net.NetRequest.requestBuilder(context)
                .url(url)
                .json(obj)
                .method(1)
                .success(new com.android.volley.Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        long __st = System.currentTimeMillis();
                        long __et = System.currentTimeMillis() - __st;
                        if ((__et > 1698145881704L)) {
                            System.out.println(__et + "");
                        }
                    }
                })
                .fail(new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        long __st = System.currentTimeMillis();
                        long __et = System.currentTimeMillis() - __st;
                        if ((__et > 1698145881704L)) {
                            System.out.println(__et + "");
                        }
                    }
                }).build();
        request.request();
        long __et = System.currentTimeMillis() - __st;
        if ((__et > 1698145881719L)) {
            System.out.println(__et + "");
        }
    }

    @Override
    protected String getUrl(String uri) {
        long __st = System.currentTimeMillis();
        String __rt = com.telmeno.core.base.net.NetUrlUtils.buildUrl(getAppKey(), getServiceName(), uri);
        long __et = System.currentTimeMillis() - __st;
        if ((__et > 1698145881719L)) {
            System.out.println(__et + "");
        }
        return __rt;
    }
}
