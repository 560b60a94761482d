// Stand-in for the ad SDK's AESUtils (com.telmeno.core.encode): AES/CBC/PKCS5Padding, Base64 out. The SDK's own
// key is not known, so this stand-in uses a key of its own (KEY, IV below); only the local server stand-in reads it.
package com.telmeno.core.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AESUtils {
    public static final String KEY = "standin-aes-key!";
    public static final String IV = "standin-aes-iv!!";

    private AESUtils() {}

    public static String encrypt(String plain) {
        if (plain == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
