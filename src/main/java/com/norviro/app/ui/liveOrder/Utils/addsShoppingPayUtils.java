/*
 * Asks the server which payment methods the custom shop allows, stores the answer in the shared
 * addsAppConstants flags wxPayEnabled and aliPayEnabled, and passes those flags to the optional
 * listener. On error the listener is still called, with whatever the flags held before.
 */
package com.norviro.app.ui.liveOrder.Utils;

import android.content.Context;

import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.customShop.addsCustomShopPayCheckEntity;
import com.norviro.app.manager.addsRequestManager;

public class addsShoppingPayUtils {

    public static void checkPayTypes(Context context, OnPayTypeListener payTypeListener) {
        addsRequestManager.customShopCheckPay(new SimpleHttpCallback<addsCustomShopPayCheckEntity>(context) {
            @Override
            public void success(addsCustomShopPayCheckEntity entity) {
                super.success(entity);
                // A method counts as enabled only when the server returns exactly 1; for example,
                // 0 or 2 both disable it.
                addsAppConstants.wxPayEnabled = entity.getWxpay() == 1;
                addsAppConstants.aliPayEnabled = entity.getZfbpay() == 1;

                if (payTypeListener != null) {
                    payTypeListener.onPayTypesLoaded(addsAppConstants.wxPayEnabled, addsAppConstants.aliPayEnabled);
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

                // An error leaves the cached flags untouched, so a failed check reports the last
                // successful result or the flags' defaults.
                if (payTypeListener != null) {
                    payTypeListener.onPayTypesLoaded(addsAppConstants.wxPayEnabled, addsAppConstants.aliPayEnabled);
                }
            }
        });
    }

    public interface OnPayTypeListener {
        void onPayTypesLoaded(boolean showWx, boolean showAli);
    }
}
