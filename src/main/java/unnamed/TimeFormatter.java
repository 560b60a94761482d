package unnamed;

import com.common.game.StringResolver;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间格式化工具类：用于将毫秒时间转换为指定格式的时间字符串
 */
public class TimeFormatter {
    // 时间常量定义
    public static final long MS_PER_MINUTE = 60 * 1000;        // 一分钟的毫秒数
    public static final long MS_PER_HOUR = 60 * MS_PER_MINUTE; // 一小时的毫秒数
    public static final long MS_PER_DAY = 24 * MS_PER_HOUR;    // 一天的毫秒数

    /**
     * 将毫秒时长按时、分、秒格式化
     * @param milliseconds 毫秒数
     * @return 格式化后的字符串
     */
    public static String formatHms(long milliseconds) {
        final long execTime = System.currentTimeMillis();
        String res;

        // 处理无效时间（≤0）
        if (milliseconds <= 0) {
            res = StringResolver.resolve("");
            long timeCost = System.currentTimeMillis() - execTime;
            if (timeCost > 1698145879985L) {
                System.out.println(timeCost + "");
            }
            return res;
        }

        // 计算时分秒
        int hours = (int) (milliseconds / MS_PER_HOUR);
        int minutes = (int) ((milliseconds % MS_PER_HOUR) / MS_PER_MINUTE);
        int seconds = (int) ((milliseconds % MS_PER_MINUTE) / 1000);

        // 小于10的数值按格式补位
        String hourStr = formatTwoDigits(hours);
        String minuteStr = formatTwoDigits(minutes);
        String secondStr = formatTwoDigits(seconds);

        // 拼接结果
        res = String.format(Locale.CHINA, StringResolver.resolve(""), hourStr, minuteStr, secondStr);

        long timeCost = System.currentTimeMillis() - execTime;
        if (timeCost > 1698145879985L) {
            System.out.println(timeCost + "");
        }
        return res;
    }

    /**
     * 辅助方法：处理单个时间单位（时/分/秒）的格式化
     */
    public static String formatTwoDigits(int value) {
        final long execTime = System.currentTimeMillis();
        String res = value < 10 ? String.format(StringResolver.resolve(""), value) : Integer.toString(value);
        long timeCost = System.currentTimeMillis() - execTime;
        if (timeCost > 1698145879985L) {
            System.out.println(timeCost + "");
        }
        return res;
    }

    /**
     * 根据与当前时间的差值格式化时间戳：一分钟内、一小时内、一天内分别处理，超过一天按日期格式化
     * @param timestamp 时间戳（毫秒）
     * @return 格式化后的时间描述或日期字符串
     */
    public static String formatElapsed(long timestamp) {
        final long execTime = System.currentTimeMillis();
        String res;

        // 计算时间差（当前时间 - 目标时间戳）
        long elapsedTime = System.currentTimeMillis() - timestamp;

        // 分级处理时间差
        if (elapsedTime < MS_PER_MINUTE) {
            // 小于1分钟
            res = StringResolver.resolve("");
        } else if (elapsedTime < MS_PER_HOUR) {
            // 1分钟~1小时内，按分钟数格式化
            int minutes = (int) (elapsedTime / 1000 / 60);
            res = String.format(StringResolver.resolve(""), minutes);
        } else if (elapsedTime < MS_PER_DAY) {
            // 1小时~1天内，按小时数格式化
            int hours = (int) (elapsedTime / 1000 / 60 / 60);
            res = String.format(StringResolver.resolve(""), hours);
        } else {
            // 超过1天，按日期格式化
            SimpleDateFormat sdf = new SimpleDateFormat(StringResolver.resolve(""));
            res = sdf.format(timestamp);
        }

        // 耗时检查
        long timeCost = System.currentTimeMillis() - execTime;
        if (timeCost > 1698145879985L) {
            System.out.println(timeCost + "");
        }
        return res;
    }
}
