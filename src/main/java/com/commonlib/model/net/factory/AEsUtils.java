package com.commonlib.model.net.factory;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES/CBC/PKCS5Padding with the key and iv the caller gives; ciphertext travels as Base64. */
public class AEsUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /** Encrypts text (UTF-8) and returns the ciphertext as Base64 without line breaks; null on failure. */
    public static String encrypt(String text, String key, String iv) {
        try {
            // Any failure, including a null text, a null key or a bad key, gives null instead of
            // an exception.
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** Decrypts Base64 ciphertext made by {@link #encrypt}; null on failure. */
    public static String decrypt(String base64, String key, String iv) {
        try {
            // A wrong key or iv usually fails on the padding check here, which gives null. Base64
            // that cannot be decoded also gives null.
            byte[] out = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(base64, Base64.NO_WRAP));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Encoded as UTF-8, the key must be 16, 24 or 32 bytes and the iv 16 bytes; otherwise init
        // throws and the caller returns null.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
