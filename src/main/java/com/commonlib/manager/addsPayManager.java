package com.commonlib.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.commonlib.entity.addsPayInfoBean;
import com.commonlib.util.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Pays an order through WeChat Pay (the WeChat SDK; the result comes back to the app's WXPayEntryActivity)
 * or Alipay (the Alipay SDK's PayTask, whose result status is told to the listener).
 * Result codes: {@link #RESULT_SUCCESS}, {@link #RESULT_CANCEL}, {@link #RESULT_FAIL}.
 */
public class addsPayManager {

    /** The app's WeChat app id (set to the registered id when one exists). */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Success is 1, cancel -1 and any other failure 0.
     */
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_CANCEL = -1;
    public static final int RESULT_FAIL = 0;

    public interface PayListener {
        void onResult(int code, String msg);
    }

    private addsPayManager() {
    }

    /**
     * Alipay with the server-signed order string. PayTask blocks, so it runs off the main thread; its
     * result status is told on the main thread: 9000 paid, 6001 cancelled by the user, else failed,
     * with the SDK's memo as the message.
     */
    public static void payByAlipay(final Context context, final String orderInfo, final PayListener listener) {
        // Bound to the main looper, so the result reaches the main thread whatever thread calls
        // this.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // PayTask gets the activity only when the context is one; any other context gives
                // it null.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                // payV2 blocks until the user leaves the Alipay screen, which is why this runs on
                // its own thread; true asks the SDK to show its loading view.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // A missing resultStatus is null and ends in the failure branch.
                final String status = result.get("resultStatus");
                final String memo = StringUtils.nullToEmpty(result.get("memo"));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The payment runs even without a listener; only the report is skipped.
                        if (listener == null) return;
                        if ("9000".equals(status)) {
                            listener.onResult(RESULT_SUCCESS, memo);
                        } else if ("6001".equals(status)) {
                            listener.onResult(RESULT_CANCEL, memo);
                        } else {
                            listener.onResult(RESULT_FAIL, memo);
                        }
                    }
                });
            }
        }).start();
    }

    /** Pays with an order's pay object: WeChat Pay's request parameters. */
    public static void payByPayObj(Context context, addsPayInfoBean payObj, PayListener listener) {
        payByWeChat(context, payObj, listener);
    }

    /**
     * Sends the WeChat Pay request; the payment result arrives later through WXPayEntryActivity. The
     * listener hears only of a request that could not be sent (no WeChat app).
     */
    public static void payByWeChat(Context context, addsPayInfoBean info, PayListener listener) {
        // Null pay info fails at once, on the caller's thread, before WeChat is touched.
        if (info == null) {
            if (listener != null) listener.onResult(RESULT_FAIL, "支付信息为空");
            return;
        }
        // true makes the SDK check the WeChat app's signature; the app id is registered before any
        // request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        // Without the WeChat app the request is never built.
        if (!api.isWXAppInstalled()) {
            if (listener != null) listener.onResult(RESULT_FAIL, "未安装微信");
            return;
        }
        PayReq req = new PayReq();
        // The fields are passed exactly as the server gave them, because the server's sign covers
        // them.
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.packageValue = info.getPackageX();
        req.sign = info.getSign();
        // true only means the request was handed to WeChat, so success is not reported here; it
        // arrives later through WXPayEntryActivity.
        if (!api.sendReq(req) && listener != null) {
            listener.onResult(RESULT_FAIL, "微信支付请求失败");
        }
    }
}
