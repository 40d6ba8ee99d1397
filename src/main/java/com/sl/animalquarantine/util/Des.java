/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, using a fixed key and IV,
 * with Base64 as the text form. Both methods return an empty string on any exception. PKCS5 always
 * adds padding, so a real ciphertext is never empty, and an empty result from encryptDES always
 * means failure.
 */
package com.sl.animalquarantine.util;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES envelope of request and answer bodies: DES/CBC/PKCS5Padding over UTF-8 text, Base64 text
 * out. The key and IV are fixed 8-character constants shared by the app and the backend.
 */
public class Des {

    /**
     * DES needs exactly 8 key bytes and CBC needs an 8-byte IV. Both constants are 8 ASCII
     * characters, so UTF-8 gives 8 bytes each.
     */
    private static final String KEY = "aqdeskey";
    private static final String IV = "aqdes_iv";
    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 加密，失败时返回空字符串
     */
    public static String encryptDES(String encryptString) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF_8), "DES"),
                    new IvParameterSpec(IV.getBytes(UTF_8)));
            byte[] encryptedData = cipher.doFinal(encryptString.getBytes(UTF_8));
            // NO_WRAP keeps the output on one line. PKCS5 pads to whole 8-byte blocks, so 5 input
            // bytes give 8 cipher bytes and 12 Base64 characters, and 8 input bytes give 16 and
            // 24.
            return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 解密，空字符串或不是密文时返回空字符串
     */
    public static String decryptDES(String decryptString) {
        try {
            // DEFAULT decoding also accepts line breaks, so both wrapped and unwrapped Base64
            // decode.
            byte[] byteMi = Base64.decode(decryptString, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF_8), "DES"),
                    new IvParameterSpec(IV.getBytes(UTF_8)));
            // The bytes unpad only with the same key, IV and transformation that encryptDES used.
            return new String(cipher.doFinal(byteMi), UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
