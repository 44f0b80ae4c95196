package com.mob.tools.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Stands in for MobTools' ResHelper: cache files under the app's files folder, screen metrics, object
 * files and a cast with a default.
 */
public class ResHelper {

    /** A file under the SDK's cache root ({files}/Mob); its parent folders are made. */
    public static File getCacheRootFile(Context context, String name) {
        File file = new File(new File(context.getFilesDir(), "Mob"), name);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }

    public static File getDataCacheFile(Context context, String name) {
        return getDataCacheFile(context, name, false);
    }

    /** A file under {files}/Mob/data; with createParent its folders are made. */
    public static File getDataCacheFile(Context context, String name, boolean createParent) {
        File file = new File(new File(new File(context.getFilesDir(), "Mob"), "data"), name);
        File parent = file.getParentFile();
        if (createParent && parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }

    /** Width and height in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int getScreenPpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /** Diagonal in inches, from the pixel size and the x/y densities. */
    public static double getScreenInch(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double w = dm.widthPixels / (double) dm.xdpi;
        double h = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(w * w + h * h);
    }

    public static Object readObjectFromFile(String path) throws Throwable {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
        try {
            return in.readObject();
        } finally {
            in.close();
        }
    }

    public static boolean saveObjectToFile(String path, Object obj) throws Throwable {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
        try {
            out.writeObject(obj);
            return true;
        } finally {
            out.close();
        }
    }

    /** The object cast to T, or the default when it is null or of another type. */
    @SuppressWarnings("unchecked")
    public static <T> T forceCast(Object obj, T defValue) {
        if (obj == null) {
            return defValue;
        }
        try {
            return (T) (defValue != null ? defValue.getClass().cast(obj) : obj);
        } catch (ClassCastException e) {
            return defValue;
        }
    }
}
