package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;

public final class EncodingUtils {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static byte[] toBytes(String string) {
        try {
            return (string == null || string.length() <= 0) ? null : string.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return string.getBytes();
        }
    }
}
