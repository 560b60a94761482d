package unnamed;

import java.util.HashSet;

public final class ApmLogger {

    public static final class Holder{
        private static final ApmLogger instance =new ApmLogger();
        public static ApmLogger getInstance(){
            return instance;
        }
    }

    public interface Listener {
        void onEvent(String event);
        void onException(Throwable throwable, String event);

        void onError(Throwable throwable, String event);
    }

    public Listener listener;

    private HashSet<String> reported = new HashSet<>();

    private ApmLogger() {

    }

    public final void reportEvent(String event) {
        if (listener != null && !reported.contains(event)) {
            reported.add(event);
            listener.onEvent("apm_" + event);
        }
        if (AppInfo.isDebugMode()) {
            com.bytedance.apm.util.xiaoman.lichun("apm_", event);
        }
    }

    public final void reportError(Throwable throwable, String event) {
        if (listener != null && !reported.contains(event)) {
            reported.add(event);
            listener.onError(throwable, "apm_"+ event);
        }
        if (AppInfo.isDebugMode()) {
            throwable.printStackTrace();
        }
    }
}
