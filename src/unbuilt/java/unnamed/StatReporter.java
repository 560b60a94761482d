package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.common.game.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceManager;
import com.telmeno.core.statistics.cache.net.StatCacheNetController;
import com.telmeno.core.statistics.support.EventSampler;

import org.json.JSONObject;

public final class StatReporter implements EventReporter5 {
    private static volatile StatReporter instance;
    private final EventReporter5 delegate;
    private EventSampler sampler;

    private StatReporter(Context context) {
        delegate = new StatCacheNetController(context);
    }

    public static StatReporter getInstance(Context context) {
        long nanoTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (StatReporter.class) {
                    if (instance == null) {
                        instance = new StatReporter(context);
                    }
                }
            }
            StatReporter statReporter = instance;
            long elapsed = System.currentTimeMillis() - nanoTime;
            if (elapsed > 1698145878922L) {
                System.out.println(elapsed + "");
            }
            return statReporter;
        } catch (Throwable e) {
            long elapsed = System.currentTimeMillis() - nanoTime;
            if (elapsed > 1698145878922L) {
                System.out.println(elapsed + "");
            }
            throw e;
        }
    }

    @Override
    public void flush() {
        long nanoTime = System.currentTimeMillis();
        delegate.flush();
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1698145878922L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 设置采样控制，并在应用退到后台时刷新
     */
    public void setSampler(EventSampler sampler) {
        long nanoTime = System.currentTimeMillis();
        this.sampler = sampler;
        ServiceManager.getService(IModuleSceneAdService.class)
                .getApplication()
                .registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    private int startedCount;
                    private void flushIfBackground() {
                        long nanoTime = System.currentTimeMillis();
                        if (startedCount > 0) {
                            long elapsed = System.currentTimeMillis() - nanoTime;
                            if (elapsed > 1698145878922L) {
                                System.out.println(elapsed + "");
                            }
                            return;
                        }
                        flush();
                        long elapsed = System.currentTimeMillis() - nanoTime;
                        if (elapsed > 1698145878922L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        long nanoTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - nanoTime;
                        if (elapsed > 1698145878922L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                        long nanoTime = System.currentTimeMillis();
                        startedCount += 1;
                        long elapsed = System.currentTimeMillis() - nanoTime;
                        if (elapsed > 1698145878922L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        long nanoTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - nanoTime;
                        if (elapsed > 1698145878922L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        long nanoTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - nanoTime;
                        if (elapsed > 1698145878922L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        long nanoTime = System.currentTimeMillis();
                        startedCount -= 1;
                        flushIfBackground();
                        long elapsed = System.currentTimeMillis() - nanoTime;
                        if (elapsed > 1698145878922L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                        long nanoTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - nanoTime;
                        if (elapsed > 1698145878922L) {
                            System.out.println(elapsed + "");
                        }
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        long nanoTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - nanoTime;
                        if (elapsed > 1698145878922L) {
                            System.out.println(elapsed + "");
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1698145878922L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void report(final String eventKey, final JSONObject data) {
        long nanoTime = System.currentTimeMillis();
        if (!sampler.shouldDrop(eventKey, data)) {
            delegate.report(eventKey, data);
        } else {
            LogUtil.log(StringDecoder.decode(""), StringDecoder.decode("") + eventKey + StringDecoder.decode(""));
        }
        long elapsed = System.currentTimeMillis() - nanoTime;
        if (elapsed > 1698145878922L) {
            System.out.println(elapsed + "");
        }
    }
}
