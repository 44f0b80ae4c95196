package com.commonlib.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts, safe to call from any thread. */
public class ToastUtils {

    /**
     * Toast needs a thread with a Looper, so calls from other threads are posted here to the main
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Shows msg as a short toast; nothing for an empty message or a null context. */
    public static void show(Context context, final String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps a pending toast from holding an Activity. The caller's
        // context is used when there is none.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /** Shows a reward: the task title and the points earned with their unit, e.g. "签到 +10积分". */
    public static void showScoreToast(Context context, String title, String score, String unit) {
        String text = StringUtils.nullToEmpty(title) + " " + StringUtils.nullToEmpty(score)
                + StringUtils.nullToEmpty(unit);
        // trim drops the space left by a missing title, and an all-empty text then shows nothing.
        show(context, text.trim());
    }
}
