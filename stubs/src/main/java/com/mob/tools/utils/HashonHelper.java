package com.mob.tools.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Stands in for MobTools' HashonHelper: turns JSON text into HashMap/ArrayList values (org.json).
 */
public class HashonHelper {

    /** The JSON object as a map; an empty map for empty text. */
    public static HashMap<String, Object> fromJson(String json) throws Throwable {
        if (json == null || json.trim().isEmpty()) {
            return new HashMap<String, Object>();
        }
        return toMap(new JSONObject(json));
    }

    private static HashMap<String, Object> toMap(JSONObject obj) throws Throwable {
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(obj.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws Throwable {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
