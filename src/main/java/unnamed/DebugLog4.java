package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DebugLog4 {

    private static volatile Logger logger = new DefaultLogger();
    private static boolean enabled;

    public static void log(@NonNull String format, @NonNull Object... args) {
        Logger logger = DebugLog4.logger;
        if (logger == null) {
            return;
        }
        logger.log(format, args);
    }

    public static void log(@Nullable Throwable throwable, @NonNull String format, @NonNull Object... args) {
        Logger logger = DebugLog4.logger;
        if (logger == null) {
            return;
        }
        logger.log(throwable, format, args);
    }

    private static final class DefaultLogger implements Logger {

        @Override
        public void log(@NonNull String format, @NonNull Object... args) {
            if (!com.bytedance.common.logupload.core.LogConfig.isLogEnabled() && !DebugLog4.enabled) {
                return;
            }
            String msg = String.format(format, args);
            int max_str_length = 4000;
            if (msg.length() < max_str_length) {
                Log.d("ApmInsight:memory", msg);
                return;
            }
            // 过长的消息按行分开输出
            String[] msgArr = msg.split("\n",-1);
            for(String str : msgArr)
                Log.d("ApmInsight:memory", str);
        }

        @Override
        public void log(@Nullable Throwable throwable, @NonNull String format, @NonNull Object... args) {
            log("%s", String.format(format, args) + "\n" + Log.getStackTraceString(throwable));
        }

    }

    public interface Logger {
        void log(@NonNull String format, @NonNull Object... args);

        void log(@Nullable Throwable throwable, @NonNull String format, @NonNull Object... args);
    }
}
