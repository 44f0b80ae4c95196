package com.norviro.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.commonlib.BaseApplication;
import com.commonlib.manager.UserManager;

/**
 * Remembers the phone number of the last user who logged in, to fill in the login screens.
 */
public class SpUtils {

    private static final String PREFS = "login_prefs";
    private static final String KEY_PHONE = "saved_phone";

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The saved phone number, "" when none.
     */
    public static String getSavedPhone() {
        // Empty string, never null, when no number has been saved.
        return prefs().getString(KEY_PHONE, "");
    }

    /**
     * Saves the logged-in user's phone number; a user without one leaves the saved number as is.
     */
    public static void refreshOnLogin() {
        // Without a login or user info, the saved number is left unchanged.
        if (!UserManager.getInstance().isLogin() || UserManager.getInstance().getUserInfo() == null) {
            return;
        }
        String mobile = UserManager.getInstance().getUserInfo().getMobile();
        // An empty number would wipe the saved one, so only a non-empty number overwrites it.
        if (mobile != null && !mobile.isEmpty()) {
            // apply writes to disk in the background. getSavedPhone sees the new value right away.
            prefs().edit().putString(KEY_PHONE, mobile).apply();
        }
    }
}
