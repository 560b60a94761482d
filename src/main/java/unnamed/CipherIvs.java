/*
 * Builds a random initialization vector whose length equals the cipher's block size, filled from a
 * new SecureRandom.
 */
package unnamed;

import java.security.SecureRandom;

import javax.crypto.Cipher;

class CipherIvs {
  static byte[] generate(Cipher cipher, String keyId) {
    SecureRandom sr = new SecureRandom();
    int blockSize = cipher.getBlockSize();

    byte[] ret = new byte[blockSize];
    sr.nextBytes(ret);
    return ret;
  }
}
