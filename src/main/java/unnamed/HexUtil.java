/*
 * Formats one byte as two digits taken from a 16-entry table, high half first, then left-pads with
 * '0' to a requested minimum width.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class HexUtil {
    static final byte[] HEX_DIGITS = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};

    public static String toHex(byte b, int i) {
        byte[] bytes = new byte[2];
        // Masking with 255 makes the value unsigned, e.g. byte -1 gives 255 and indices 15 and 15.
        int i2 = b & 255;
        byte[] bArr = HEX_DIGITS;
        bytes[0] = bArr[i2 >>> 4];
        bytes[1] = bArr[i2 & 15];
        try {
            String str = new String(bytes, "ASCII");
            StringBuilder sb = new StringBuilder();
            // The text is always two characters, so padding only happens when i exceeds 2.
            if (str.length() < i) {
                int length = i - str.length();
                while (length > 0) {
                    sb.append('0');
                    length--;
                }
            }
            sb.append(str);
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
