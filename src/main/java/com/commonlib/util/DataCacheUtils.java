package com.commonlib.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists of beans kept on disk as JSON, one file per bean class (files/data_cache/<class name>.json).
 */
public class DataCacheUtils {

    private static final Gson GSON = new Gson();

    /**
     * key is used as the file name as is.
     */
    private static File cacheFile(Context context, String key) {
        File dir = new File(context.getFilesDir(), "data_cache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, key + ".json");
    }

    /**
     * Saves list under the class of its first item, replacing what was saved before. An empty or
     * null list says nothing about its class and is not saved: use {@link #deleteList} to clear.
     */
    public static <T> void saveList(Context context, List<T> list) {
        if (list == null || list.isEmpty() || list.get(0) == null) {
            return;
        }
        // The runtime class of the first item names the file. A list of a subclass is saved under
        // the subclass, and readList must be given that class. Renaming or moving the bean class
        // leaves older data unread.
        saveByKey(context, list, list.get(0).getClass().getName());
    }

    /** Saves list under key. */
    public static <T> void saveByKey(Context context, List<T> list, String key) {
        // A null list is written as "[]". FileOutputStream truncates, so the old file is replaced
        // entirely.
        write(cacheFile(context, key), GSON.toJson(list == null ? new ArrayList<T>() : list));
    }

    /** The list saved for cls; empty when there is none or it cannot be read. */
    public static <T> ArrayList<T> readList(Context context, Class<T> cls) {
        return readByKey(context, cls, cls.getName());
    }

    /** The list of cls saved under key; empty when there is none or it cannot be read. */
    public static <T> ArrayList<T> readByKey(Context context, Class<T> cls, String key) {
        File f = cacheFile(context, key);
        if (!f.exists()) {
            return new ArrayList<>();
        }
        try {
            ArrayList<T> list = GSON.fromJson(read(f),
                    TypeToken.getParameterized(ArrayList.class, cls).getType());
            // An empty file parses to null and gives an empty list, as does a malformed one.
            return list == null ? new ArrayList<T>() : list;
        } catch (JsonParseException | IOException e) {
            return new ArrayList<>();
        }
    }

    /** Drops the list saved for cls. */
    public static void deleteList(Context context, Class<?> cls) {
        File f = cacheFile(context, cls.getName());
        if (f.exists()) {
            f.delete();
        }
    }

    private static void write(File f, String text) {
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write is only logged; the caller is not told.
            LogUtils.logError("cache write failed: " + e.getMessage());
        }
    }

    static String read(File f) throws IOException {
        try (InputStream in = new FileInputStream(f)) {
            byte[] buf = new byte[(int) f.length()];
            int off = 0;
            int n;
            // read may return fewer bytes than asked, so it loops until the file length is reached
            // or the stream ends. A file that shrank meanwhile yields only the bytes read.
            while (off < buf.length && (n = in.read(buf, off, buf.length - off)) > 0) {
                off += n;
            }
            return new String(buf, 0, off, StandardCharsets.UTF_8);
        }
    }
}
