package com.telmeno.core.net.decode;

import com.common.game.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import cn.hutool.core.codec.Base64;
import unnamed.AdLogger;

public class RsaUtil {
    private int defaultKeySize = 128;
    private int maxKeySize = 256;

    private static final String algorithm = StringDecoder.decode("");
    private static final String transformation = StringDecoder.decode("");

    public static final String TAG = RsaUtil.class.getSimpleName();

    public static void printNewKeyPair(String[] args) {
        long startTime = System.currentTimeMillis();
        try {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm);
            keyGen.initialize(2048);
            final KeyPair key = keyGen.generateKeyPair();
            RSAPublicKey rsaPubKey = (RSAPublicKey) key.getPublic();
            RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) key.getPrivate();
            String base64PubKey = Base64.encode(rsaPubKey.getEncoded());
            String base64PriKey = Base64.encode(rsaPrivateKey.getEncoded());
            System.out.println(StringDecoder.decode("") + base64PubKey);
            System.out.println(StringDecoder.decode("") + base64PriKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1698145879266L) {
            System.out.println(runTime + "");
        }
    }

    /**
     * 解密十六进制密文
     */
    public static String decrypt(String content, String base64PriKey) {
        long startTime = System.currentTimeMillis();
        RSAPrivateKey priKey = RsaUtil.getPrivateKey(base64PriKey);
        String plainText = "";
        try {
            final Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.DECRYPT_MODE, priKey);
            //用私钥分段解密
            int keyLen = priKey.getModulus().bitLength() / 8;
            byte[][] datas = splitBytes(hexToBytes(content), keyLen);
            ByteArrayOutputStream plainBuffer = new ByteArrayOutputStream();
            for (byte[] data : datas) {
                byte[] bytes = cipher.doFinal(data);
                plainBuffer.write(bytes, 0, bytes.length);
            }
            plainText = new String(plainBuffer.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1698145879266L) {
            System.out.println(runTime + "");
        }
        return plainText;
    }

    public static byte[][] splitBytes(byte[] datas, int keyLen) {
        long startTime = System.currentTimeMillis();
        final int groups = datas.length % keyLen > 0 ? datas.length / keyLen + 1 : datas.length / keyLen;
        byte[][] segments = new byte[groups][];
        for (int i = 0; i < groups; i++) {
            byte[] segment = (i == groups - 1 && datas.length % keyLen != 0)
                    ? new byte[datas.length % keyLen] : new byte[keyLen];
            System.arraycopy(datas, i * keyLen, segment, 0, segment.length);
            segments[i] = segment;
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1698145879266L) {
            System.out.println(runTime + "");
        }
        return segments;
    }

    /**
     * 加密
     */
    public static String encrypt(String plainText, String base64PubKey) {
        long startTime = System.currentTimeMillis();
        RSAPublicKey pubKey = RsaUtil.getPublicKey(base64PubKey);
        String cipherText = "";
        try {
            final Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            //用公钥分段加密
            int keyLen = pubKey.getModulus().bitLength() / 8 - 11;
            byte[][] datas = splitBytes(plainText.getBytes(), keyLen);
            StringBuffer cipherBuffer = new StringBuffer();
            for (byte[] data : datas) {
                String s = bytesToHex(cipher.doFinal(data));
                cipherBuffer.append(s);
            }
            cipherText = cipherBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1698145879266L) {
            System.out.println(runTime + "");
        }
        return cipherText;
    }

    public static String bytesToHex(byte[] block) {
        long startTime = System.currentTimeMillis();
        StringBuffer buf = new StringBuffer(block.length);
        for (int i = 0; i < block.length; i++) {
            String hexString = Integer.toHexString(0xFF & block[i]);
            if (hexString.length() < 2) {
                buf.append(0);
            }
            buf.append(hexString);
        }
        String result = buf.toString();
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1698145879266L) {
            System.out.println(runTime + "");
        }
        return result;
    }

    public static byte[] hexToBytes(String hexString) {
        long startTime = System.currentTimeMillis();
        int bytes = hexString.length() / 2;
        hexString = hexString.toUpperCase();
        byte[] buff = new byte[bytes];
        char[] chars = hexString.toCharArray();
        for (int i = 0; i < buff.length; i++) {
            buff[i] = (byte) (hexDigitValue(chars[i * 2]) << 4 | hexDigitValue(chars[i * 2 + 1]));
        }
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1698145879266L) {
            System.out.println(runTime + "");
        }
        return buff;
    }

    private static byte hexDigitValue(char digit) {
        long startTime = System.currentTimeMillis();
        byte value = (byte) StringDecoder.decode("").indexOf(digit);
        long runTime = System.currentTimeMillis() - startTime;
        if (runTime > 1698145879266L) {
            System.out.println(runTime + "");
        }
        return value;
    }

    /**
     * 从字符串中加载公钥
     *
     * @param publicKeyStr 公钥数据字符串
     */
    public static RSAPublicKey getPublicKey(String publicKeyStr) {
        long start = System.currentTimeMillis();
        RSAPublicKey rsaPublicKey = null;
        try {
            byte[] buffer = Base64.decode(publicKeyStr);
            KeyFactory keyFactory = null;
            try {
                keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            rsaPublicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);

        } catch (InvalidKeySpecException e) {
            AdLogger.log(TAG, StringDecoder.decode("") + publicKeyStr + StringDecoder.decode("") + e);
        }
        long end = System.currentTimeMillis();

        if ((end - start) > 1698145879266L) {
            System.out.println((end - start) + "");
        }
        return rsaPublicKey;
    }

    /**
     * 从字符串中加载私钥
     *
     * @param privateKeyStr 私钥数据字符串
     */

    public static RSAPrivateKey getPrivateKey(String privateKeyStr) {
        long start = System.currentTimeMillis();
        RSAPrivateKey rsaPublicKey = null;
        try {
            byte[] buffer = Base64.decode(privateKeyStr);
            KeyFactory keyFactory = null;
            try {
                keyFactory = KeyFactory.getInstance(StringDecoder.decode(""));
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
            rsaPublicKey = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        } catch (InvalidKeySpecException e) {
            AdLogger.log(TAG, StringDecoder.decode("") + StringDecoder.decode("") + e);
        }
        long end = System.currentTimeMillis();

        if ((end - start) > 1698145879266L) {
            System.out.println((end - start) + "");
        }
        return rsaPublicKey;
    }

    private boolean writeStringToFile(File file, String content) {
        long startTime = System.currentTimeMillis();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(content.getBytes());
            fileOutputStream.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long runTime = System.currentTimeMillis() - startTime;
            if (runTime > 1698145879266L) {
                System.out.println(runTime + "");
            }
        }
        return false;
    }
}
