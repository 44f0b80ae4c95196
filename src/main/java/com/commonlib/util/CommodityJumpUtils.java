package com.commonlib.util;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.model.net.OkBaseHttpImpl;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends the user to buy a goods item on its platform: the api method commodityJump answers the
 * user's buying link ("url"), which is opened with the app or browser that handles it.
 */
public class CommodityJumpUtils {

    private final Context context;
    private final addsCommodityInfoBean info;

    public CommodityJumpUtils(Context context, addsCommodityInfoBean info) {
        this.context = context;
        this.info = info;
    }

    public void jump() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("origin_id", StringUtils.nullToEmpty(info.getCommodityId()));
        params.put("type", String.valueOf(info.getWebType()));
        params.put("fan_price", StringUtils.nullToEmpty(info.getBrokerage()));
        params.put("coupon", StringUtils.nullToEmpty(info.getCoupon()));
        OkBaseHttpImpl.getInstance().post("commodityJump", params, new SimpleHttpCallback<BaseEntity>(context) {
            // success reads the url that onRawResponse took from the reply's top-level "url"
            // field. It stays "" when that is absent or unparsable.
            private String url = "";

            @Override
            public void onRawResponse(String body) {
                try {
                    JsonElement e = JsonParser.parseString(body).getAsJsonObject().get("url");
                    url = e == null || e.isJsonNull() ? "" : e.getAsString();
                } catch (RuntimeException e) {
                    url = "";
                }
            }

            @Override
            public void success(BaseEntity entity) {
                // A reply without a url is reported as a failed link rather than opening nothing.
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.show(context, "链接获取失败");
                } else {
                    // openScheme picks the app or browser, and shows its own toast when none can
                    // open the link.
                    CommonUtils.openScheme(context, url);
                }
            }

            @Override
            public void error(int code, String msg) {
                // Server errors are shown with the server's own message.
                ToastUtils.show(context, msg);
            }
        });
    }
}
