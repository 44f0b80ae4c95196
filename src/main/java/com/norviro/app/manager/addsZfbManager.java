package com.norviro.app.manager;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.entity.mine.addsZFBInfoBean;

/**
 * Asks the backend for the user's withdraw (Alipay) account: the listener hears onWithdrawAccount
 * with it when an account is bound, else onNoWithdrawAccount (also when the request fails).
 */
public class addsZfbManager {

    public interface OnCheckListener {
        void onWithdrawAccount(addsZFBInfoBean zfbInfoBean);

        void onNoWithdrawAccount();
    }

    /**
     * Creating the manager sends the request; the listener hears the answer later, on the
     * callback.
     */
    public addsZfbManager(Context context, final OnCheckListener listener) {
        addsRequestManager.getZfbInfo(new SimpleHttpCallback<addsZFBInfoBean>(context) {
            @Override
            public void success(addsZFBInfoBean entity) {
                // A bound account is one with a non-empty account string; success relies on the
                // entity not being null.
                if (TextUtils.isEmpty(entity.getAccount())) {
                    listener.onNoWithdrawAccount();
                } else {
                    listener.onWithdrawAccount(entity);
                }
            }

            @Override
            public void error(int code, String msg) {
                // A failed request is reported the same way as an unbound account.
                listener.onNoWithdrawAccount();
            }
        });
    }
}
