package com.mob.tools.utils;

import android.content.Context;
import android.os.Build;

/**
 * Stands in for MobTools' emulator checks: each answers 1 when the build field carries a common
 * emulator marker, else 0. The account check needs an account service and answers 0.
 */
public class SuspicionChecker {
    private static final String[] MARKERS = {"generic", "emulator", "sdk_gphone", "goldfish", "ranchu",
            "vbox", "genymotion", "unknown"};

    private static int check(String value) {
        if (value == null) {
            return 0;
        }
        String v = value.toLowerCase();
        for (String marker : MARKERS) {
            if (v.contains(marker)) {
                return 1;
            }
        }
        return 0;
    }

    public int checkModel(Context context) {
        return check(Build.MODEL);
    }

    public int checkRom(Context context) {
        return check(Build.FINGERPRINT);
    }

    public int checkBoard(Context context) {
        return check(Build.BOARD);
    }

    public int checkVendor(Context context) {
        return check(Build.MANUFACTURER);
    }

    public int checkDevice(Context context) {
        return check(Build.DEVICE);
    }

    public int checkProduct(Context context) {
        return check(Build.PRODUCT);
    }

    public int checkAccount(Context context) {
        return 0;
    }

    public int checkBrand() {
        return check(Build.BRAND);
    }
}
