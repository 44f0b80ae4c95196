package com.mob.tools.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for MobTools' Data helper: hashing, hex and AES-128 (ECB, PKCS5) with java.security.
 */
public class Data {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String MD5(String data) {
        return data == null ? null : MD5(data.getBytes(UTF8));
    }

    /** Lower-case hex MD5 of the bytes. */
    public static String MD5(byte[] data) {
        return data == null ? null : byteToHex(digest("MD5", data));
    }

    public static byte[] SHA1(String data) {
        return data == null ? null : digest("SHA-1", data.getBytes(UTF8));
    }

    public static String byteToHex(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static byte[] AES128Encode(String key, String data) throws Throwable {
        return aes(Cipher.ENCRYPT_MODE, key, data.getBytes(UTF8));
    }

    public static String AES128Decode(String key, byte[] data) throws Throwable {
        return new String(aes(Cipher.DECRYPT_MODE, key, data), UTF8);
    }

    /** The key's bytes, cut or zero-padded to 16. */
    private static byte[] aes(int mode, String key, byte[] data) throws Throwable {
        byte[] raw = new byte[16];
        byte[] keyBytes = key.getBytes(UTF8);
        System.arraycopy(keyBytes, 0, raw, 0, Math.min(keyBytes.length, raw.length));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(raw, "AES"));
        return cipher.doFinal(data);
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
