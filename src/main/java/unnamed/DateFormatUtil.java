package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日期格式化工具.
 */
public class DateFormatUtil {

    public static final String ENCODED_EMPTY = com.common.game.StringDecoder.decode("");
    public static final String DEFAULT_PATTERN = com.common.game.StringDecoder.decode("");
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    public static String formatWithLocale(Date date, Locale locale) {
    return formatDate(date, DEFAULT_PATTERN, locale);
}


    /**
     * 按格式缓存, 每个线程各自持有一个 SimpleDateFormat 实例; 创建失败时不缓存
     */
    private static synchronized SimpleDateFormat getCachedFormat(final String pattern, final Locale locale) {
    ThreadLocal<SimpleDateFormat> tl = formatCache.get(pattern);
    if (tl == null) {
        tl = new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                return createFormat();
            }

            protected SimpleDateFormat createFormat() {
                SimpleDateFormat format = null;
                try {
                    if (locale == null) {
                        format = new SimpleDateFormat(pattern, Locale.getDefault());
                    } else {
                        format = new SimpleDateFormat(pattern, locale);
                    }
                } catch (Exception e) {
                }
                return format;
            }
        };
        if (tl.get() != null) {
            formatCache.put(pattern, tl);
        }
    }
    return tl.get();
}


    /**
     * 格式化时间
     *
     * @param date 时间
     */
    public static String formatDate(Date date, String pattern, Locale locale) {
    String templateFormat;
    if (TextUtils.isEmpty(pattern)) {
        templateFormat = DEFAULT_PATTERN;
    } else {
        templateFormat = pattern;
    }
    SimpleDateFormat format = getCachedFormat(templateFormat, locale);
    if (null == format) {
        return "";
    }
    try {
        return format.format(date);
    } catch (IllegalArgumentException a) {
        return "";
    }
}

    /**
     * 使用配置的格式格式化时间
     *
     * @param date 时间
     */
    public static String formatDefaultPattern(Date date) {
    return formatWithPattern(date, DEFAULT_PATTERN);
}

    /**
     * 判断解析出的固定日期是否早于给定时间
     *
     * @return true: 固定日期早于给定时间, false: 否或解析失败
     */
    public static boolean isParsedBefore(long sTime) {
    try {
        Date date = getCachedFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(com.common.game.StringDecoder.decode(""));
        if (date != null) {
            return date.getTime() < sTime;
        }
    } catch (ParseException e) {
    }
    return false;
}

    public static String formatMillis(long time, String format) {
    String templateFormat;
    if (TextUtils.isEmpty(format)) {
        templateFormat = DEFAULT_PATTERN;
    } else {
        templateFormat = format;
    }
    SimpleDateFormat formatter = getCachedFormat(templateFormat, Locale.getDefault());

    if (formatter == null) {
        return "";
    }
    try {
        return formatter.format(Long.valueOf(time));
    } catch (IllegalArgumentException e) {
        return "";
    }
}

    public static boolean isAfterFixedDate(Date date) {

    try {
        Date fixedDate = getCachedFormat(DateFormatUtil.DEFAULT_PATTERN, Locale.getDefault()).parse(com.common.game.StringDecoder.decode(""));
        return date.after(fixedDate);
    } catch (ParseException e) {
        return false;
    }

}

    public static String formatWithPattern(Date date, String templateFormat) {
    return formatDate(date, templateFormat, Locale.getDefault());
}
}
