/*
 * Decrypts and encrypts strings with AES in CBC mode with no padding, and passes the data in and
 * out as Base64 text. Both methods take the IV from the first 16 characters of a per-call token.
 * decrypt uses the key given to getInstance, while encrypt_06 uses the whole token as the key, so
 * one method reverses the other only when the token matches that key.
 */
package com.bravilin.shadowsocksr.newapp.util;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    //算法/模式/补码方式
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/CBC/NoPadding";//默认的加密算法

    private static AESUtils instance = null;

    private String ivParameter = "B0D0E5128S54BTES";

    private String sKey;

    private AESUtils(String sKey) {
        this.sKey = sKey;
    }

    /**
     * Creates the single instance lazily and without locking; only the first key passed in is
     * kept, and the argument of every later call is ignored.
     */
    public static AESUtils getInstance(String s) {
        if (null == instance) {
            instance = new AESUtils(s);
        }
        return instance;
    }

    public String decrypt(String sSrc, String token) throws Exception {
        try {
            //根据指定算法AES自成密码器
            //进行解密
            byte[] raw = token.substring(0, 16).getBytes();
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = sSrc.getBytes();
            int plaintextLength = dataBytes.length;
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintext = new byte[plaintextLength];
            AlgorithmParameterSpec iv = new IvParameterSpec(raw);
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
            byte[] keyBytes = sKey.getBytes("utf-8");
            // 根据密码生成一个SecretKey对象
            SecretKey deskey = new SecretKeySpec(keyBytes, "AES");

            cipher.init(Cipher.DECRYPT_MODE, deskey, iv);

            // With NoPadding, the Base64-decoded input must be a whole number of 16-byte blocks.
            // trim then strips the zero bytes that encrypt_06 adds as padding. Any failure,
            // including a token shorter than 16 characters, makes the method return null.
            byte[] bt = cipher.doFinal(android.util.Base64.decode(sSrc, android.util.Base64.DEFAULT));
            return new String(bt, "utf-8").trim();
        } catch (Exception e) {
            return null;
        }
    }

    public String encrypt_06(String sSrc, String token) {
        // This line runs outside the try, so a token shorter than 16 characters throws instead of
        // returning null.
        byte[] raw = token.substring(0, 16).getBytes();
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
        int blockSize = cipher.getBlockSize();
        byte[] dataBytes = sSrc.getBytes();
        int plaintextLength = dataBytes.length;
        // Rounds the length up to the block size and leaves the tail as zero bytes: 20 input bytes
        // become 32, and 16 stay 16.
        if (plaintextLength % blockSize != 0) {
            plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
        }
        byte[] plaintext = new byte[plaintextLength];

        IvParameterSpec iv = new IvParameterSpec(raw);// 使用CBC模式，需要一个向量iv，可增加加密算法的强度
        // The token's full byte length must be a valid AES key size (16, 24 or 32 bytes);
        // otherwise init throws and the method returns null.
        byte[] keyBytes = token.getBytes();
        // 根据密码生成一个SecretKey对象
        SecretKey deskey = new SecretKeySpec(keyBytes, "AES");
        System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);
        cipher.init(Cipher.ENCRYPT_MODE, deskey, iv);
        byte[] encrypted = cipher.doFinal(plaintext);
        return android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT);

    } catch (Exception e) {
        e.printStackTrace();
    }
        return null;
    }

}
