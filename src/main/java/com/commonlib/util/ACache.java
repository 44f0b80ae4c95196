package com.commonlib.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * A small key/value store of strings on disk (files/ACache/<key>), each optionally expiring.
 * A file holds the expiry time in milliseconds (0 for never) on its first line, then the value.
 */
public class ACache {

    /**
     * Guarded by the synchronized get.
     */
    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            // Uses the application context, so the singleton holds no activity.
            instance = new ACache(new File(context.getApplicationContext().getFilesDir(), "ACache"));
        }
        return instance;
    }

    private File file(String key) {
        // The file is named after the key's hash code; for example, key "a" is stored in file 97.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /** Stores value under key for good. */
    public void put(String key, String value) {
        write(key, value, 0);
    }

    /** Stores value under key for saveSeconds seconds. */
    public void put(String key, String value, int saveSeconds) {
        // Multiplying by 1000L makes the sum a long, so a large saveSeconds cannot overflow int;
        // 60 stores now + 60000.
        write(key, value, System.currentTimeMillis() + saveSeconds * 1000L);
    }

    private void write(String key, String value, long expiresAt) {
        try (OutputStream out = new FileOutputStream(file(key))) {
            // A null value is stored as empty and reads back as "", not null.
            out.write((expiresAt + "\n" + (value == null ? "" : value)).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.logError("ACache write failed: " + e.getMessage());
        }
    }

    /** The value under key, or null when there is none or it has expired (it is then removed). */
    public String getAsString(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try {
            String text = DataCacheUtils.read(f);
            int nl = text.indexOf('\n');
            // A file without a newline makes indexOf return -1, substring then throws, and the key
            // reads as null.
            long expiresAt = Long.parseLong(text.substring(0, nl));
            // An expiry of 0 never expires; any other time is compared with the current clock on
            // each read.
            if (expiresAt != 0 && System.currentTimeMillis() > expiresAt) {
                f.delete();
                return null;
            }
            return text.substring(nl + 1);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
