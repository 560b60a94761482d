/*
 * Hooks a frame callback into the platform Choreographer through reflection and records each
 * frame's time, so registered RequestTracker listeners can be told about frames. The one-argument
 * a(Activity) sets this up on API 16 and up, when enabled: it reads the Choreographer's lock,
 * callback queues and version-specific frame timing fields on a TaskExecutor task, then posts the
 * callback. The callback stores frameTimeMillis and sets frameArrived, which FpsMonitorToggle and
 * FrameDispatchTask read before re-posting and dispatching. addListener starts the monitor through
 * init.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Choreographer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FpsMonitor implements com.bytedance.services.apm.api.chunfen {
    private static final FpsMonitor INSTANCE = new FpsMonitor();
    public boolean initialized;
    /**
     * Copy-on-write, so the toggle and FrameDispatchTask can iterate it on other threads without
     * locking while listeners are added.
     */
    final List<RequestTracker> listeners = new CopyOnWriteArrayList<>();
    /**
     * While false, a(Activity), init and FpsMonitorToggle.onEnd do no frame hooking.
     */
    public boolean enabled = false;
    private Object frameLock;
    /**
     * Only index 0 is used, both to look up addCallbackLocked and to post the callback.
     */
    private Object[] callbackQueues;
    private Method addCallbackMethod;
    private Choreographer choreographer;


    /**
     * Set by the frame callback; read and cleared by FpsMonitorToggle.onEnd to decide whether to
     * re-post and dispatch.
     */
    boolean frameArrived = false;
    long frameIntervalNanos = 16666666;
    private Object displayEventReceiver;
    Runnable frameCallback;
    /**
     * Keeps the callback from being queued again before it runs; the callback clears it whether it
     * succeeds or throws.
     */
    private boolean callbackPosted = false;
    volatile boolean started;
    String pendingScene;
    /**
     * Element 1 is read as nanoseconds and divided by 1,000,000, so 5,000,000,000 becomes 5000 ms.
     */
    private long[] frameInfo;
    /**
     * Stays -1 until the first frame callback runs.
     */
    long frameTimeMillis = -1;
    /**
     * Indexes 0 and 2 hold uptime and thread time at scene start, 1 and 3 at scene end, all in
     * milliseconds.
     */
    long[] timestamps = new long[4];

    /**
     * Finds only methods declared on the object's own runtime class, not inherited ones; returns
     * null on any failure.
     */
    private static Method getMethodViaReflection(Object object, String methodName, Class<?>... parameterTypes) {
        try {
            Method declaredMethod = object.getClass().getDeclaredMethod(methodName, parameterTypes);
            declaredMethod.setAccessible(true);
            return declaredMethod;
        } catch (Exception e) {
            return null;
        }
    }

    private static <T> T getFieldViaReflection(Object object, String fieldName) {
        try {
            // Calls Class.getDeclaredField reflectively instead of directly; used as the fallback
            // for mLock and for the frame-info fields on API 28 and above.
            Field field = (Field) Class.class.getDeclaredMethod("getDeclaredField", String.class).invoke(object.getClass(), fieldName);
            field.setAccessible(true);
            return (T) field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null object throws inside the try, so the result is null with a printed stack trace.
     */
    private static <T> T getFieldValue(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return (T) field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static FpsMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * Exceptions are swallowed, including the one from a null frameLock, so a call made before
     * setup finishes posts nothing.
     */
    final synchronized void postFrameCallback(Runnable frameCallback) {
        if (!started) {
            return;
        }
        if (!callbackPosted) {
            try {
                synchronized (frameLock) {
                    // 通过反射把帧回调插入 Choreographer 的第一个回调队列
                    if (addCallbackMethod != null) {
                        // The first argument is a -1L due time; callbackPosted is set only after
                        // the invoke returns normally.
                        addCallbackMethod.invoke(callbackQueues[0], -1L, frameCallback, null);
                        callbackPosted = true;
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Returns quietly when AppInfo reports APM disabled; otherwise throws unless initialized is
     * already true.
     */
    private synchronized void init() {
        if (!AppInfo.isApmEnabled()) {
            return;
        }
        if (!this.initialized) {
            throw new RuntimeException("never init!");
        }

        if (!started) {
            started = true;
        }
        if (enabled && Build.VERSION.SDK_INT >= 16) {
            postFrameCallback(frameCallback);
        }
    }

    @Override
    public final void a(Activity activity) {
        // choreographer is assigned before the task runs, so later calls skip setup.
        // Choreographer.getInstance runs on the calling thread, which therefore needs a Looper.
        if (Build.VERSION.SDK_INT >= 16 && this.choreographer == null && this.enabled) {
            ValueJoinCache.prepare();
            this.choreographer = Choreographer.getInstance();
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public final void run() {

                    try {
                        frameCallback = new Runnable() {
                            @Override
                            public final void run() {
                                System.nanoTime();

                                try {
                                    // fps
                                    if (Build.VERSION.SDK_INT > 22) {
                                        long[] frameInfo = FpsMonitor.this.frameInfo;
                                        if (frameInfo == null) {
                                            frameTimeMillis = SystemClock.uptimeMillis();
                                        } else {
                                            frameTimeMillis = frameInfo[1] / 1000000;
                                        }
                                    } else {
                                        frameTimeMillis = (frameTimeMillis = (Long) getFieldValue(displayEventReceiver, "mTimestampNanos")) / 1000000;
                                    }

                                    frameArrived = true;

                                } catch (Throwable e) {
                                    // Reset before rethrowing so one failing frame does not block
                                    // all later posts.
                                    callbackPosted = false;
                                    if (AppInfo.isTracing()) {
                                    }
                                    throw e;
                                }
                                callbackPosted = false;
                                if (AppInfo.isTracing()) {
                                }
                            }
                        };

                        // Direct field read first, reflective getDeclaredField call as fallback.
                        frameLock = getFieldValue(choreographer, "mLock");
                        if (frameLock == null) {
                            frameLock = getFieldViaReflection(choreographer, "mLock");
                        }
                        callbackQueues = getFieldValue(choreographer, "mCallbackQueues");
                        // The field name varies by API level: mFrameInfo up to 28, frameInfo above
                        // 28; 22 and below read the display event receiver instead.
                        if (Build.VERSION.SDK_INT == 28) {
                            Object mFrameInfo = getFieldViaReflection(choreographer, "mFrameInfo");
                            frameInfo = getFieldViaReflection(mFrameInfo, "mFrameInfo");
                        } else if (Build.VERSION.SDK_INT > 28) {
                            Object mFrameInfo = getFieldViaReflection(choreographer, "mFrameInfo");
                            frameInfo = getFieldViaReflection(mFrameInfo, "frameInfo");
                        } else if (Build.VERSION.SDK_INT > 22) {
                            Object mFrameInfo = getFieldValue(choreographer, "mFrameInfo");
                            frameInfo = getFieldValue(mFrameInfo, "mFrameInfo");
                        } else {
                            displayEventReceiver = getFieldValue(choreographer, "mDisplayEventReceiver");
                        }

                        if (frameInfo == null && Build.VERSION.SDK_INT > 22) {
                            com.bytedance.services.apm.api.lichun.lichun("FrameInfoIsNull");
                        }
                        // If this lookup fails, addCallbackMethod stays null and postFrameCallback
                        // never posts.
                        addCallbackMethod = getMethodViaReflection(callbackQueues[0], "addCallbackLocked", Long.TYPE, Object.class, Object.class);


                        if (Build.VERSION.SDK_INT >= 16) {
                            postFrameCallback(frameCallback);
                        }

                    } catch (Exception e) {
                        // A null callbackQueues also ends up here, leaving no callback posted.
                        com.bytedance.services.apm.api.lichun.yushui(e, "MainThreadMonitor_fullFps");
                    }
                }


            });


        }
    }

    /**
     * Only the one-argument a(Activity) does work among these overrides.
     */
    @Override
    public final void c(Activity activity) {

    }

    @Override
    public final void a(Activity activity, Bundle bundle) {

    }

    @Override
    public final void b(Activity activity) {

    }

    @Override
    public final void d(Activity activity) {

    }


    public final void addListener(RequestTracker listener) {
        if (!started) {
            init();
        }

        // A listener already present is not added again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

}
