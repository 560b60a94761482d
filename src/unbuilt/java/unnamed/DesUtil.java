/*
 * Wraps Triple-DES in CBC mode with PKCS5 padding. The byte methods run the Cipher. The string
 * methods add HexCodec text on the cipher side and the platform default charset on the plain side.
 * Every failure, whether a rejected key, a bad IV or bad padding, is caught and returned as null.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesUtil {
    private static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    public static byte[] encryptBytes(String key,byte[] data, String iv){
        try {
            // Key bytes come from the platform default charset. A key length the cipher rejects
            // makes init throw, which ends in null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(),"DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The IV comes from CipherIvs.build for this cipher and string. Decryption must pass
            // the same iv string to recover the data.
            byte[] ivData = CipherIvs.build(cipher,iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(ivData));
            // PKCS5 padding rounds up to the next 8-byte block: 5 input bytes give 8, and 8 give
            // 16.
            byte[] bytes = cipher.doFinal(data);
            return bytes;
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptString(String key,String plain,String iv){
        try {
            byte[] bytes = encryptBytes(key,plain.getBytes(),iv);
            return HexCodec.encode(bytes);

        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] decryptBytes(String key,byte[] cipherData, String iv){
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(),"DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] ivData = CipherIvs.build(cipher ,iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ivData));
            byte[] bytes = cipher.doFinal(cipherData);
            return bytes;
        } catch (Exception e) {
            return null;
        }
    }

    public static String decryptString(String key,String cipherData, String iv){
        try {
            byte[] bytes = decryptBytes(key, HexCodec.decode(cipherData),iv);
            // If decryptBytes returned null, new String(null) throws NullPointerException, which
            // the catch turns into null.
            return new String(bytes);

        } catch (Exception e) {
            return null;
        }
    }
}
