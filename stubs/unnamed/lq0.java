// Stand-in for the ad SDK's cache of loaded workers under its other obfuscation, unnamed.lq0:
// a pwd enters it when loaded and leaves it when destroyed.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class lq0 {
    private static final Map<String, pwd> LOADED = new HashMap<>();

    private lq0() {}

    static void put(String position, pwd worker) { LOADED.put(position, worker); }

    static void remove(String position, pwd worker) { LOADED.remove(position, worker); }

    /** Whether a loaded worker for the position is waiting. */
    public static boolean xiaoman(String position) {
        pwd worker = LOADED.get(position);
        return worker != null && worker.isReady();
    }

    public static pwd lixia(String position) { return LOADED.get(position); }

    /** Sets the listener of the waiting worker. */
    public static void qingming(String position, vwd listener) {
        pwd worker = LOADED.get(position);
        if (worker != null) worker.x(listener);
    }

    /** Shows the waiting worker in the container. */
    public static void xiaoshu(String position, Activity activity, ViewGroup container) {
        pwd worker = LOADED.get(position);
        if (worker == null) return;
        worker.xiaoxue().qiufen(container);
        worker.z(activity);
    }
}
