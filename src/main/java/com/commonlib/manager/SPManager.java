package com.commonlib.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.commonlib.BaseApplication;

/** Small values kept across starts, in the app's SharedPreferences file. */
public class SPManager {

    private static final String FILE_NAME = "commonlib_sp";
    private static SPManager instance;

    private final SharedPreferences sp;

    private SPManager(Context context) {
        // The application context is kept, so the singleton holds no activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPManager getInstance() {
        if (instance == null) instance = new SPManager(BaseApplication.getInstance());
        return instance;
    }

    /** Drops the instance so the next {@link #getInstance()} reopens the file (a new process does the same). */
    static synchronized void reset() {
        // Package-private, so only this package can drop the instance.
        instance = null;
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background. The value is readable at once but can be lost if
        // the process dies before the write.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        // defValue comes back when the key is missing. A key stored with another type throws
        // ClassCastException.
        return sp.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
