package unnamed;

import com.common.game.StringDecoder;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {

    public static String decrypt(String src, String decodeRules) {
        long startTime = System.currentTimeMillis();
        if (decodeRules == null) {
            System.out.print(StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145885141L) {
                System.out.println((endTime - startTime) + "");
            }
            return "";
        } else if (decodeRules.length() != 16) {
            System.out.print(StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145885141L) {
                System.out.println((endTime - startTime) + "");
            }
            return "";
        } else {
            try {
                SecretKeySpec skeySpec = new SecretKeySpec(decodeRules.getBytes(StandardCharsets.UTF_8), StringDecoder.decode(""));
                Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
                cipher.init(2, skeySpec);
                byte[] decodeBright = cipher.doFinal(java.util.Base64.getMimeDecoder().decode(src));
                String returnStr = new String(decodeBright, StandardCharsets.UTF_8.name());
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698145885141L) {
                    System.out.println((endTime - startTime) + "");
                }
                return returnStr;
            } catch (Exception e) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698145885141L) {
                    System.out.println((endTime - startTime) + "");
                }
                return "";
            }
        }
    }

    public static String encrypt(String key, String clearText) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            System.out.print(StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145885141L) {
                System.out.println((endTime - startTime) + "");
            }
            return "";
        } else if (key.length() != 16) {
            System.out.print(StringDecoder.decode(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1698145885141L) {
                System.out.println((endTime - startTime) + "");
            }
            return "";
        } else {
            try {
                Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
                cipher.init(1, new SecretKeySpec(key.getBytes(), StringDecoder.decode("")));
                byte[] encryptedData = cipher.doFinal((clearText.getBytes()));
                String returnStr = java.util.Base64.getEncoder().encodeToString(encryptedData);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698145885141L) {
                    System.out.println((endTime - startTime) + "");
                }
                return returnStr;
            } catch (Exception e) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1698145885141L) {
                    System.out.println((endTime - startTime) + "");
                }
                return "";
            }
        }
    }
}
