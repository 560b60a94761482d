/*
 * Decrypts Base64 text with DES, using a key that is itself given as Base64 text; the plaintext
 * bytes are read in the platform default charset and trimmed.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public abstract class DesDecryptor {
	public static String decrypt(String message, String key) throws Exception {
		Cipher desCipher = Cipher.getInstance("DES");
		desCipher.init(Cipher.DECRYPT_MODE, buildDesKey(key));
		byte[] result = desCipher.doFinal(Base64.decode(message,Base64.DEFAULT));
		String value = new String(result, Charset.defaultCharset()).trim();
		return value;
	}

	private static Key buildDesKey(String keyStr) throws Exception{
		// DESKeySpec reads only the first eight decoded key bytes and throws InvalidKeyException
		// when fewer are present.
		DESKeySpec desKeySpec = new DESKeySpec(Base64.decode(keyStr,Base64.DEFAULT));
		return SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
	}
}
