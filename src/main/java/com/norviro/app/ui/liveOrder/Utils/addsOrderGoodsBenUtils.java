/*
 * Static helpers around addsCommGoodsInfoBean; createGoodsInfo returns a newly constructed bean on
 * every call.
 */
package com.norviro.app.ui.liveOrder.Utils;

import com.norviro.app.entity.liveOrder.addsCommGoodsInfoBean;

public class addsOrderGoodsBenUtils {
    public static void reset() {

    }

    public static addsCommGoodsInfoBean createGoodsInfo(Object goodsItemBean) {
        return new addsCommGoodsInfoBean();
    }
}
