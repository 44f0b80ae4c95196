package com.commonlib.manager;

import android.content.Context;

import com.commonlib.entity.addsPayInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays an order through WeChat Pay (the WeChat SDK; the result comes back to the app's WXPayEntryActivity)
 * or Alipay. Alipay's SDK is not part of this build, so an Alipay payment ends unpaid at once.
 * Result codes: {@link #RESULT_SUCCESS}, {@link #RESULT_CANCEL}, {@link #RESULT_FAIL}.
 */
public class addsPayManager {

    /** The app's WeChat app id (set to the registered id when one exists). */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_CANCEL = -1;
    public static final int RESULT_FAIL = 0;

    public interface PayListener {
        void onResult(int code, String msg);
    }

    private addsPayManager() {
    }

    /** Alipay with the server-signed order string; unpaid here, as the Alipay SDK is not present. */
    public static void payByAlipay(Context context, String orderInfo, PayListener listener) {
        if (listener != null) listener.onResult(RESULT_FAIL, "支付宝支付不可用");
    }

    /**
     * Sends the WeChat Pay request; the payment result arrives later through WXPayEntryActivity. The
     * listener hears only of a request that could not be sent (no WeChat app).
     */
    public static void payByWeChat(Context context, addsPayInfoBean info, PayListener listener) {
        if (info == null) {
            if (listener != null) listener.onResult(RESULT_FAIL, "支付信息为空");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            if (listener != null) listener.onResult(RESULT_FAIL, "未安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.packageValue = info.getPackageX();
        req.sign = info.getSign();
        if (!api.sendReq(req) && listener != null) {
            listener.onResult(RESULT_FAIL, "微信支付请求失败");
        }
    }
}
