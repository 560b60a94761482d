package unnamed;

import com.telmeno.core.adcore.core.AdCoreSettings;

public class TaskPoster {
    private static TaskHandler<Runnable> handler;
    public static boolean post(Runnable r) {
        long startT = System.currentTimeMillis();
        if (r != null) {
            // The handler is created once, on the first non-null post after a handler class is
            // configured. If instantiation throws, handler stays null and the next call tries
            // again.
            if (handler == null && AdCoreSettings.instance() != null
                    && AdCoreSettings.instance().taskHandlerClass() != null) {
                 {
                    try {
                        handler = (TaskHandler<Runnable>) AdCoreSettings.instance().taskHandlerClass().newInstance();
                    }

                    catch (Exception e) {}
                }
            }

            // Read into a local so the null check and the post use the same reference.
            TaskHandler<Runnable> current = handler;
            if (current != null) {
                boolean result =  current.post(r);
                long t = System.currentTimeMillis() - startT;
                if (t > 1698145881641L) {
                    System.out.println(t + "ms)");
                }
                return result;

            }
        }
        long t = System.currentTimeMillis() - startT;
        if (t > 1698145881641L) {
            System.out.println(t + "ms)");
        }
        // Reached for a null runnable or when no handler exists.
        return false;
    }
}
