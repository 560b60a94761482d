package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.net.NetErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RemoteDataManager {
    private final EventReporter4 eventReporter;
    private Context context;
    private static volatile RemoteDataManager instance;
    private static final int DEFAULT_TIMEOUT_MS = 10 * 60 * 1000;
    private int pendingRequests;
    private int retryCount;
    private long lastUpdateTime;

    // 私有构造函数
    private RemoteDataManager(Context context) {
        this.context = context.getApplicationContext();
        this.eventReporter = new EventReporter4(this.context);
    }

    // 处理错误消息
    private void handleError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        NetErrorHandler.handle(context, volleyError);
        MessageTypes messageTypes = new MessageTypes(11);
        EventBus.getDefault().hanglu(messageTypes);
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1698145879985l) System.out.println(elapsedTime + "ms)");
    }

    // 获取单例实例
    public static RemoteDataManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        RemoteDataManager manager;
        if ((manager = instance) == null) {
            // 如果实例为空，则检查并创建单例实例
            synchronized (RemoteDataManager.class) {
                if ((manager = instance) == null) {
                    manager = instance = new RemoteDataManager(context);
                }
                long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
                if (elapsedTime > 1698145879985l){
                    System.out.println(elapsedTime + "ms)");
                }
                return manager;
            }
        }

        // 否则返回现有实例
        manager = instance;
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1698145879985l){
            System.out.println(elapsedTime + "ms)");
        }
        return manager;
    }

    // 处理远程数据请求
    public void requestData(String identifier) {
        long currentTimeMillis = System.currentTimeMillis();
        StatusValue statusValue = new StatusValue(0);
        EventBus.getDefault().hanglu(statusValue);
        // 调用事件上报接口，发送请求到远程服务端
        eventReporter.sendIdentifier(identifier,
                new Response.Listener() {
                    public void handleResponse(JSONObject response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        StatusValue statusValue = new StatusValue(1, null);
                        EventBus.getDefault().hanglu(statusValue);
                        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsedTime > 1698145879985l) System.out.println(elapsedTime + "ms)");
                    }

                    @Override
                    public void onResponse(Object response) {
                        long currentTimeMillis = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsedTime > 1698145879985l) System.out.println(elapsedTime + "ms)");
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long currentTimeMillis = System.currentTimeMillis();
                        StatusValue statusValue = new StatusValue(2);
                        EventBus.getDefault().hanglu(statusValue);
                        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsedTime > 1698145879985l) System.out.println(elapsedTime + "ms)");
                    }
                });
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1698145879985l){
            System.out.println(elapsedTime + "ms)");
        }
    }

    // 请求指定范围的数据
    public void queryRange(long range, int page, int size) {
        long currentTimeMillis = System.currentTimeMillis();
        MessageTypes messageTypes = new MessageTypes(10);
        EventBus.getDefault().hanglu(messageTypes);
        eventReporter.fetchRange(range, page, size,
                (response) -> {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    MessageTypes messageTypes2 = new MessageTypes(12);
                    EventBus.getDefault().hanglu(messageTypes2);
                    long elapsedTime = System.currentTimeMillis() - currentTimeMillis2;
                    if (elapsedTime > 1698145879985l) System.out.println(elapsedTime + "ms)");
                },
                (error) -> {
                    handleError(error);
                });
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedTime > 1698145879985l) System.out.println(elapsedTime + "ms)");
    }
}
