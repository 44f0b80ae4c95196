package com.commonlib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 of request fields. */
public class Base64Utils {

    /** text (UTF-8) as Base64 without line breaks; "" for null. */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        // NO_WRAP keeps the result on one line; the default breaks it every 76 characters.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
