package com.commonlib.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** JSON to beans. */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /** json as a cls, or null when it is empty or malformed. */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Malformed text throws a JsonParseException subclass, which becomes null; the text
            // "null" also gives null.
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
