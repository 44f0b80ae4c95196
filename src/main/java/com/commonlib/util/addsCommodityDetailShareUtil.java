package com.commonlib.util;

import android.content.Context;

import com.commonlib.entity.addsCommodityShareEntity;
import com.commonlib.model.net.OkBaseHttpImpl;
import com.commonlib.model.net.callback.SimpleHttpCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Asks the server for a goods item's share material (the user's short link, shop-app password,
 * shop page) through the api method commodityShare.
 */
public class addsCommodityDetailShareUtil {

    /** The outcome of a request. */
    public interface OnShareListener {
        void onSuccess(addsCommodityShareEntity entity);

        void onError(String msg);
    }

    private final Context context;
    private final Map<String, String> params = new LinkedHashMap<>();

    /**
     * Parameters are captured once here, so a different goods item needs a new instance.
     */
    public addsCommodityDetailShareUtil(Context context, String bizSceneId, int type, String originId,
                                        String couponId, String couponLink, String title, String image,
                                        String searchId, String shopId, int source, String fanPrice,
                                        String goodsSign) {
        this.context = context;
        // Nulls become "" so every key is always sent. type and source are sent as decimal text.
        params.put("biz_scene_id", StringUtils.nullToEmpty(bizSceneId));
        params.put("type", String.valueOf(type));
        params.put("origin_id", StringUtils.nullToEmpty(originId));
        params.put("coupon_id", StringUtils.nullToEmpty(couponId));
        params.put("coupon_link", StringUtils.nullToEmpty(couponLink));
        params.put("title", StringUtils.nullToEmpty(title));
        params.put("image", StringUtils.nullToEmpty(image));
        params.put("search_id", StringUtils.nullToEmpty(searchId));
        params.put("shop_id", StringUtils.nullToEmpty(shopId));
        params.put("source", String.valueOf(source));
        params.put("fan_price", StringUtils.nullToEmpty(fanPrice));
        params.put("goods_sign", StringUtils.nullToEmpty(goodsSign));
    }

    /** {@link #getShareInfo(boolean, boolean, OnShareListener)} without the shop page. */
    public void getShareInfo(boolean forShare, OnShareListener listener) {
        getShareInfo(forShare, false, listener);
    }

    /**
     * Requests the share material; forShare marks a request made to share (not only to open), and
     * needShopUrl asks for the user's shop page as well.
     */
    public void getShareInfo(boolean forShare, boolean needShopUrl, final OnShareListener listener) {
        // A copy per call leaves the constructor's map unchanged, so one instance can serve
        // repeated requests with different flags. LinkedHashMap keeps the keys in insertion order.
        Map<String, String> p = new LinkedHashMap<>(params);
        p.put("is_share", forShare ? "1" : "0");
        p.put("need_shop_url", needShopUrl ? "1" : "0");
        // listener is called without a null check, so callers must pass one.
        OkBaseHttpImpl.getInstance().post("commodityShare", p, new SimpleHttpCallback<addsCommodityShareEntity>(context) {
            @Override
            public void success(addsCommodityShareEntity entity) {
                listener.onSuccess(entity);
            }

            @Override
            public void error(int code, String msg) {
                // The error code is not passed on; listeners see only the message.
                listener.onError(msg);
            }
        });
    }
}
