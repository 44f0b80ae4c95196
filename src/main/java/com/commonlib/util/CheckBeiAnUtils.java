package com.commonlib.util;

import android.content.Context;

import com.commonlib.entity.addsCheckBeianEntity;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;

/**
 * Checks with the server whether the user has completed the shop platform's filing
 * (authorisation) that sharing and buying through the app need; the server's checkBeian answers
 * need_beian 1 while it is still missing.
 */
public class CheckBeiAnUtils {

    /**
     * One shared instance; it keeps no state between checks.
     */
    private static final CheckBeiAnUtils INSTANCE = new CheckBeiAnUtils();

    public static CheckBeiAnUtils getInstance() {
        return INSTANCE;
    }

    /** Steps of one check. */
    public interface BeiAnListener {
        /** true when the caller already knows the check passed; the request is then skipped. */
        default boolean hasChecked() {
            return false;
        }

        /** The request starts (e.g. show a progress dialog). */
        default void onStart() {
        }

        /** The request has ended, passed or not. */
        default void onEnd() {
        }

        /** The filing is complete. */
        void onSuccess();

        /** The filing is missing or the server could not say. */
        default void onFail() {
        }

        /** The user called the check off before it answered. */
        default void onCancel() {
        }
    }

    /** {@link #checkBeiAn(Context, int, BeiAnListener)} for goods type 1. */
    public void checkBeiAn(Context context, BeiAnListener listener) {
        checkBeiAn(context, 1, listener);
    }

    /** Checks the filing for the platform of goods type type and reports to listener. */
    public void checkBeiAn(final Context context, int type, final BeiAnListener listener) {
        // A known pass skips the request and also onStart and onEnd, so no dialog opens or closes.
        if (listener.hasChecked()) {
            listener.onSuccess();
            return;
        }
        // onEnd follows on both outcomes below, before onSuccess or onFail, so a dialog opened
        // here is closed before the next step.
        listener.onStart();
        addsBaseRequestManager.checkBeian(String.valueOf(type), new SimpleHttpCallback<addsCheckBeianEntity>(context) {
            @Override
            public void success(addsCheckBeianEntity entity) {
                listener.onEnd();
                // Only need_beian 1 blocks; a null entity or any other value counts as passed.
                if (entity != null && entity.getNeed_beian() == 1) {
                    ToastUtils.show(context, "请先完成授权");
                    listener.onFail();
                } else {
                    listener.onSuccess();
                }
            }

            @Override
            public void error(int code, String msg) {
                listener.onEnd();
                // The server's message is shown as given.
                ToastUtils.show(context, msg);
                listener.onFail();
            }
        });
    }
}
