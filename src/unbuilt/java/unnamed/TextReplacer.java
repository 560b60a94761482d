/*
 * Substitutes placeholder text with an app name and a channel identifier, and maps numeric channel
 * codes onto a few fixed values. getChannel works out the channel once from d.I() and d.G().H0()
 * and caches it in channelCache, which both channel replacement methods then reuse.
 * replacePackageName likewise caches its name lookup. Every method measures its own running time
 * and prints it only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.common.game.StringCodec;
import com.telmeno.core.adcore.core.d;

public class TextReplacer {
    /**
     * replaceAll uses these placeholders as regular expressions, so any regex metacharacters in
     * them take effect.
     */
    public static final String channelPlaceholder = StringCodec.encode("");
    public static final String packagePlaceholder = StringCodec.encode("");

    /**
     * Replacement codes for the ranges checked in resolveChannelCode; they are public and mutable.
     */
    public static String codeValue15100 = StringCodec.encode("");
    public static String codeValue14000 = StringCodec.encode("");
    public static String codeValue15000 = StringCodec.encode("");
    public static String codeValue0 = StringCodec.encode("");
    public static String codeValue17400 = StringCodec.encode("");
    /**
     * Filled on the first call with a non-null context and non-empty text, and fetched again while
     * it is still empty.
     */
    private static String packageNameCache;

    public static String replacePackageName(Context context, String txt) {
        long startTime = System.currentTimeMillis();
        // A null context or empty text is returned unchanged.
        if (context == null || TextUtils.isEmpty(txt)) {
            long totalTime = System.currentTimeMillis() - startTime;
            // Elapsed time is printed only when it exceeds this constant; the class uses the same
            // check everywhere.
            if (totalTime > 1698145881657l) {
                System.out.println(totalTime + "");
            }
            return txt;
        }
        if (TextUtils.isEmpty(packageNameCache)) {
            packageNameCache = PackageUtils.getAppName(context, context.getPackageName());
        }
        // replaceAll reads $ and backslashes in the replacement as group syntax, so the cached
        // name is inserted literally only if it contains neither.
        String r = txt.replaceAll(packagePlaceholder, packageNameCache);

        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698145881657l) {
            System.out.println(totalTime + "");
        }
        return r;
    }

    public static void replaceChannelInView(TextView view) {
        long startTime = System.currentTimeMillis();
        if (view == null) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1698145881657l) {
                System.out.println(totalTime + "");
            }
            return;
        }
        CharSequence txt = view.getText();
        // Only plain String text is rewritten; spanned or other CharSequence text is left as is
        // and setText is skipped.
        if (txt instanceof String) {
            String txtStr = (String) txt;
            txtStr = txtStr.replaceAll(channelPlaceholder, getChannel());
            view.setText(txtStr);
        }

        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698145881657l) {
            System.out.println(totalTime + "");
        }
    }

    public static String replaceChannelInText(String txt) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(txt)) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1698145881657l) {
                System.out.println(totalTime + "");
            }
            return txt;
        }
        String r = txt.replaceAll(channelPlaceholder, getChannel());

        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698145881657l) {
            System.out.println(totalTime + "");
        }
        return r;
    }

    /**
     * Ranges are tested in order and the first match wins. A number outside all of them, a blank
     * string, or text that fails to parse is returned unchanged. For example, 14250 maps to
     * codeValue14000, 15050 falls through to codeValue15000, and 1600 stays 1600.
     */
    public static String resolveChannelCode(String code) {
        long startTime = System.currentTimeMillis();

        // Parsing does not trim, so padded text throws and is caught, leaving the code as passed.
        if (!StringUtils.isTrimEmpty(code)) {
            try {
                int channelCodeInt = Integer.parseInt(code);
                if (14000 <= channelCodeInt && channelCodeInt <= 14499) {
                    code = codeValue14000;
                } else if (15100 <= channelCodeInt && channelCodeInt <= 15999) {
                    code = codeValue15100;
                } else if (-1 <= channelCodeInt && channelCodeInt <= 1499) {
                    code = codeValue0;
                } else if (15000 <= channelCodeInt && channelCodeInt <= 15099) {
                    code = codeValue15000;
                } else if (17400 <= channelCodeInt && channelCodeInt <= 17499) {
                    code = codeValue17400;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698145881657l) {
            System.out.println(totalTime + "");
        }
        return code;
    }

    public static boolean isChannel14000() {
        long startTime = System.currentTimeMillis();
        int channelCodeInt;
        try {
            // A null or non-numeric value throws NumberFormatException and yields false.
            channelCodeInt = Integer.valueOf(d.I());
        } catch (NumberFormatException e) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1698145881657l) {
                System.out.println(totalTime + "");
            }
            return false;
        }

        // Same range that resolveChannelCode maps to codeValue14000.
        boolean isChannel14000 = 14000 <= channelCodeInt && channelCodeInt <= 14499;

        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698145881657l) {
            System.out.println(totalTime + "");
        }
        return isChannel14000;
    }

    /**
     * Holds the result of the first getChannel call; an empty result is not reused, so the lookup
     * runs again.
     */
    public static String channelCache;

    public static String getChannel() {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(channelCache)) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1698145881657l) {
                System.out.println(totalTime + "");
            }
            return channelCache;
        }

        String txt = d.I();
        String default_channel = StringCodec.encode("");
        String channel = null;
        // A non-empty H0() value wins; otherwise a match of d.I() against one encoded constant
        // picks a second default, and anything else keeps the first default.
        if (d.G() != null) {
            channel = d.G().H0();
        }
        if (!TextUtils.isEmpty(channel)) {
            default_channel = channel;
        } else if (StringCodec.encode("").equals(txt)) {
            default_channel = StringCodec.encode("");
        }
        channelCache = default_channel;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1698145881657l) {
            System.out.println(totalTime + "");
        }
        return default_channel;
    }
}
