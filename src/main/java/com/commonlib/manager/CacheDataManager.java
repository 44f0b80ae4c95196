package com.commonlib.manager;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** The size of the app's cache folders, and clearing them. */
public class CacheDataManager {

    private CacheDataManager() {
    }

    /** Internal and external cache together, e.g. "1.5MB". */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null when external storage is unavailable, and sizeOf counts
        // null as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        // Under 1 KB shows "0KB". 1536 bytes gives "1.5KB" and 1572864 gives "1.5MB".
        if (kb < 1) return "0KB";
        double mb = kb / 1024;
        // Locale.US keeps the decimal mark a dot in every locale.
        if (mb < 1) return String.format(Locale.US, "%.1fKB", kb);
        double gb = mb / 1024;
        if (gb < 1) return String.format(Locale.US, "%.1fMB", mb);
        return String.format(Locale.US, "%.1fGB", gb);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles gives null when a folder cannot be read, and such a folder counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // A folder is emptied before its own delete, since File.delete fails on a non-empty
            // folder. The two cache roots themselves stay.
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }
}
