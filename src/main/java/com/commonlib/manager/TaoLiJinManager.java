package com.commonlib.manager;

import android.content.Context;

/**
 * Looks up a Taobao gift-money goods item. The gift-money service is not part of this build, so every
 * lookup ends in {@link OnGetGoodsInfoListener#onResult(String)} with the reason.
 */
public class TaoLiJinManager {

    public interface OnGetGoodsInfoListener {
        /** The goods item can be opened. */
        void onSuccess();

        /** It cannot; msg says why (or is a link to open instead). */
        void onResult(String msg);
    }

    public void requestGoodsInfo(Context context, String goodsId, boolean showTip, OnGetGoodsInfoListener listener) {
        if (listener != null) listener.onResult("暂不支持淘礼金商品");
    }
}
