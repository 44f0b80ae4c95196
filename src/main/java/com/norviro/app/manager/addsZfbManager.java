package com.norviro.app.manager;

import android.content.Context;

import com.norviro.app.entity.mine.addsZFBInfoBean;

/**
 * Stands in for the Alipay account check behind withdrawals. The Alipay service is not here, so
 * no withdrawal account is ever found bound and the listener always hears onNoWithdrawAccount.
 */
public class addsZfbManager {

    public interface OnCheckListener {
        void onWithdrawAccount(addsZFBInfoBean zfbInfoBean);

        void onNoWithdrawAccount();
    }

    public addsZfbManager(Context context, OnCheckListener listener) {
        if (listener != null) {
            listener.onNoWithdrawAccount();
        }
    }
}
