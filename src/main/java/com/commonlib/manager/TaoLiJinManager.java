package com.commonlib.manager;

import android.content.Context;

import com.commonlib.entity.addsCommodityTaobaoUrlEntity;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.manager.addsRequestManager;

/**
 * Looks up a Taobao gift-money goods item: asks the backend for its gift-money link (is_tlj 1). When the
 * backend gives it, the item can be opened; otherwise the listener hears the backend's answer.
 */
public class TaoLiJinManager {

    public interface OnGetGoodsInfoListener {
        /** The goods item can be opened. */
        void onSuccess();

        /** It cannot; msg says why (or is a link to open instead). */
        void onResult(String msg);
    }

    /** showTip: whether the backend's reason is handed to onResult for showing. */
    public void requestGoodsInfo(Context context, String goodsId, final boolean showTip, final OnGetGoodsInfoListener listener) {
        // Only goodsId changes between calls. Every other argument is fixed.
        addsRequestManager.getTaobaoUrl("", "1", goodsId, "Android", "", "", "", 0, 1, "", "", "",
                new SimpleHttpCallback<addsCommodityTaobaoUrlEntity>(context) {
                    @Override
                    public void success(addsCommodityTaobaoUrlEntity entity) {
                        // The returned link is not passed on. Success only says the item can be
                        // opened.
                        listener.onSuccess();
                    }

                    @Override
                    public void error(int code, String msg) {
                        // With showTip off, onResult still fires, with "" instead of the backend's
                        // message.
                        listener.onResult(showTip ? msg : "");
                    }
                });
    }
}
