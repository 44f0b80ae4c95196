package com.commonlib.manager;

/** The elder (large-text) mode switch, kept across starts. */
public class ElderManager {

    private static final String KEY_ELDER_MODE = "elder_mode";

    private ElderManager() {
    }

    public static boolean isElderMode() {
        // Off until set. The flag is read from storage on every call, so a change shows at once.
        return SPManager.getInstance().getBoolean(KEY_ELDER_MODE, false);
    }

    public static void setElderMode(boolean on) {
        SPManager.getInstance().putBoolean(KEY_ELDER_MODE, on);
    }
}
