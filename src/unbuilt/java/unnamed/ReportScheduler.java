package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import com.telmeno.core.adcore.core.AdCoreSettings;

public class ReportScheduler {

    private static final int PERIOD_MS = 25 * 60 * 1000;
    private static final int INITIAL_DELAY_MS = 5 * 60 * 1000;
    private static final String logTag = com.common.game.StringDecoder.decode("");
    private static Timer timer;
    private static PeriodicTask periodicTask;

    public static void start() {
        long time40 = System.currentTimeMillis();
        log(getCurrentTimestamp() + com.common.game.StringDecoder.decode(""));
        // Android 12+ targets use a plain Timer, older ones the periodic task helper
        if (AdCoreSettings.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long time41 = System.currentTimeMillis();
                    ReportScheduler.runReport();
                    long time42 = System.currentTimeMillis();
                    long time43 = time42 - time41;
                    if (time43 > 1698145881704L) {System.out.println(time43 + "");
                    }
                }
            }, INITIAL_DELAY_MS, PERIOD_MS);
        } else {
            if (periodicTask != null) {
                periodicTask.cancel(4);
            } else {
                periodicTask = TaskFactory.getInstance(AdCoreSettings.getApplication()).create(com.common.game.StringDecoder.decode(""));
            }
            periodicTask.schedule(4, INITIAL_DELAY_MS, PERIOD_MS, true, new PeriodicTask.Callback() {
                @Override
                public void onTick(int taskId) {
                    long time44 = System.currentTimeMillis();
                    ReportScheduler.runReport();
                    long time45 = System.currentTimeMillis();
                    long time46 = time45 - time44;
                    if (time46 > 1698145881704L) {System.out.println(time46 + "");
                    }
                }
            });
        }
        long time47 = System.currentTimeMillis();
        long time48 = time47 - time40;
        if (time48 > 1698145881704L) {System.out.println(time48 + "");
        }
    }

    protected static void runReport() {
        long time49 = System.currentTimeMillis();
        Application context = AdCoreSettings.getApplication();
        if (context != null) {
            ConfigManager.getInstance().loadConfig();
            JSONObject extraParams = new JSONObject();
            AdStatisticsReporter.sendEvent(com.common.game.StringDecoder.decode(""), extraParams);
            reportApp(context);
        }
        log(getCurrentTimestamp() + com.common.game.StringDecoder.decode(""));
        long time50 = System.currentTimeMillis();
        long time51 = time50 - time49;
        if (time51 > 1698145881704L) {System.out.println(time51 + "");
        }
    }

    private static void reportApp(final Context context) {
        long time52 = System.currentTimeMillis();
        long time53 = System.currentTimeMillis();
        long time54 = time53 - time52;
        if (time54 > 1698145881704L) {System.out.println(time54 + "");
        }
    }

    public static String getCurrentTimestamp() {
        long time55 = System.currentTimeMillis();
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(com.common.game.StringDecoder.decode(""));
        String ret = formatter.format(now);
        long time56 = System.currentTimeMillis();
        long time57 = time56 - time55;
        if (time57 > 1698145881704L) {System.out.println(time57 + "");
        }
        return ret;
    }

    private static void log(String msg) {
        long time58 = System.currentTimeMillis();
        if (AdCoreSettings.isDebug()) {
            Log.i(com.common.game.StringDecoder.decode(""), msg);
        }
        if (AdCoreSettings.getSettings() != null ? AdCoreSettings.getSettings().isLogToFileEnabled() : false) {
            AdLogger.getFileLogger(logTag).write(msg);
        }
        long time59 = System.currentTimeMillis();
        long time60 = time59 - time58;
        if (time60 > 1698145881704L) {System.out.println(time60 + "");
        }
    }
}
