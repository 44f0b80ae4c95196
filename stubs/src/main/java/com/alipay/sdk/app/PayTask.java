package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Alipay SDK's payment task. The Alipay service is not here: every order is answered
 * not paid, with the SDK's status "4000" (the order's payment failed).
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; answers the SDK's result map: resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // Both arguments are ignored here; the Alipay SDK pays the order it is given.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "订单支付失败");
        result.put("result", "");
        return result;
    }
}
