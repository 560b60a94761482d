/*
 * Static pass-throughs to two cipher helpers, CipherUtil and AltCipherUtil: each method forwards
 * its input, key and IV unchanged, and the KeyMaterial overloads first unwrap the key with
 * getKeyBytes(). Method names don't reliably say which helper or variant runs, so check the call
 * before swapping one method for another; several pairs make the same call and differ only in key
 * type.
 */
package unnamed;

public class CryptoFacade {
    private CryptoFacade() {}

    /**
     * Makes the same call as decryptStringWithBytes, after unwrapping the key.
     */
    public static String decryptStringWithKeyObj(String input, KeyMaterial secretKey) {
        return AltCipherUtil.decrypt(input, secretKey.getKeyBytes());
    }

    public static byte[] encryptBytesDefault(byte[] content, byte[] secretKey, byte[] vector) {
        return CipherUtil.encrypt(content, secretKey, vector);
    }

    public static byte[] encryptBytesRaw(byte[] input, byte[] key, byte[] iv) {
        return AltCipherUtil.encryptRaw(input, key, iv);
    }

    public static byte[] decryptBytesDefault(byte[] data, byte[] key, byte[] iv) {
        return CipherUtil.decrypt(data, key, iv);
    }

    public static byte[] encryptBytesAlt(byte[] input, byte[] key, byte[] iv) {
        return AltCipherUtil.encryptAlt(input, key, iv);
    }

    public static byte[] encryptBytesWithKeyObj(byte[] input, KeyMaterial keyObj, byte[] iv) {
        return CipherUtil.encrypt(input, keyObj.getKeyBytes(), iv);
    }

    public static String encryptStringWithKeyObj(String input, KeyMaterial secretKey) {
        return CipherUtil.encrypt(input, secretKey.getKeyBytes());
    }

    /**
     * Makes the same AltCipherUtil.encryptRaw call as encryptBytesRaw, though its name doesn't say
     * raw.
     */
    public static byte[] encryptBytesWithKey(byte[] input, KeyMaterial keyObj, byte[] iv) {
        return AltCipherUtil.encryptRaw(input, keyObj.getKeyBytes(), iv);
    }

    public static String decryptStringWithKeyAltObj(String input, KeyMaterial obj) {
        return AltCipherUtil.decryptRaw(input, obj.getKeyBytes());
    }

    /**
     * Despite its name, this calls CipherUtil.decrypt, not a raw variant; it matches
     * decryptStringWithBytesAlt.
     */
    public static String decryptStringWithKeyRaw(String input, KeyMaterial secretKey) {
        return CipherUtil.decrypt(input, secretKey.getKeyBytes());
    }

    public static byte[] encryptBytesWithKeyAltObj(byte[] input, KeyMaterial secretKey, byte[] iv) {
        return AltCipherUtil.encryptAlt(input, secretKey.getKeyBytes(), iv);
    }

    public static String decryptStringWithBytes(String input, byte[] secretKey) {
        return AltCipherUtil.decrypt(input, secretKey);
    }

    public static String decryptStringWithBytesRaw(String input, byte[] secretKey) {
        return AltCipherUtil.decryptRaw(input, secretKey);
    }

    /**
     * Calls CipherUtil, not AltCipherUtil, matching decryptBytesDefault with an unwrapped key.
     */
    public static byte[] decryptBytesWithKeyAlt(byte[] data, KeyMaterial secretKey, byte[] iv) {
        return CipherUtil.decrypt(data, secretKey.getKeyBytes(), iv);
    }

    /**
     * Despite the Alt suffix, this calls CipherUtil.decrypt; the AltCipherUtil string decryptions
     * are decryptStringWithBytes and decryptStringWithBytesRaw.
     */
    public static String decryptStringWithBytesAlt(String input, byte[] secretKey) {
        return CipherUtil.decrypt(input, secretKey);
    }

    public static String encryptStringWithBytesAlt(String input, byte[] secretKey) {
        return CipherUtil.encrypt(input, secretKey);
    }
}
