package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.services.apm.api.chunfen;

public final class LaunchStateTracker {
    private static boolean shouldReport = true;
    private static boolean firstLaunch = true;
    private static String previousActivityName;
    private static String currentActivityName = "";
    private static boolean hasSavedState;
    private static boolean isResumed;

    public static void register() {
        ActivityLifeObserver.getInstance().register(new chunfen() {
            @Override
            public final void a(Activity activity, Bundle savedInstanceState) {
                hasSavedState = savedInstanceState != null;
                isResumed = true;
            }

            @Override
            public final void a(Activity activity) {
            }

            @Override
            public final void b(Activity activity) {
                shouldReport = true;
                isResumed = false;
                currentActivityName = activity.getComponentName().toShortString();
            }

            @Override
            public final void c(Activity activity) {
            }

            @Override
            public final void d(Activity activity) {
                previousActivityName = activity.getComponentName().toShortString();
            }
        });
    }

    public static void reportLaunch(String pageName) {
        if (shouldReport) {
            shouldReport = false;
            LaunchTracer.launchEnd = System.currentTimeMillis();
            LaunchTracer.pageName = pageName;
            if (firstLaunch) {
                firstLaunch = false;
                LaunchTracer.reportTrace(AppInfo.getLaunchMode());
            }
            if (!currentActivityName.equals(previousActivityName)) {
                return;
            }
            if (isResumed && !hasSavedState) {
                LaunchTracer.reportTrace(4);
            } else if (!isResumed) {
                LaunchTracer.reportTrace(3);
            }
        }
    }
}
