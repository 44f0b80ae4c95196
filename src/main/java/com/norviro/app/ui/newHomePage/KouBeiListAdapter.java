/*
 * Binds one goods item into a list row: rounded image, title, an optional commission badge, the
 * price and a struck-through original price. The badge text starts with a label read from the app
 * config on every bind.
 */
package com.norviro.app.ui.newHomePage;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.KBGoodsListEntity;

import java.util.List;

public class KouBeiListAdapter extends BaseQuickAdapter<KBGoodsListEntity.ListBean, BaseViewHolder> {
    @Override
    protected void convert(@NonNull BaseViewHolder helper, KBGoodsListEntity.ListBean item) {
        // All binding is done in bindKouBeiItem.
        bindKouBeiItem(helper, item);
    }

    public KouBeiListAdapter(@Nullable List<KBGoodsListEntity.ListBean> data) {
        super(R.layout.item_list_koubei, data);
    }

    protected void bindKouBeiItem(@NonNull BaseViewHolder helper, KBGoodsListEntity.ListBean commodityInfo) {
        ImageView iv_commodity_photo = helper.getView(R.id.iv_commodity_photo);
        TextView tv_commodity_name = helper.getView(R.id.tv_commodity_name);
        RoundGradientTextView2 tv_commodity_brokerage = helper.getView(R.id.tv_commodity_brokerage);
        TextView tv_commodity_real_price = helper.getView(R.id.tv_commodity_real_price);
        TextView tv_commodity_original_price = helper.getView(R.id.tv_commodity_original_price);

        // 3 is passed to ImageLoader as the corner value, with ic_pic_default as the placeholder.
        ImageLoader.loadRoundImage(mContext, iv_commodity_photo, commodityInfo.getImage_url(),3, R.drawable.ic_pic_default);

        tv_commodity_name.setText(StringUtils.nullToEmpty(commodityInfo.getTitle()));

        String fan_price = commodityInfo.getFan_price();
        String fan_price_text = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
        // The badge is shown only when isValidAmount accepts the amount, and hidden otherwise so a
        // recycled row does not keep the previous item's badge.
        if (addsAppConstants.isValidAmount(fan_price)) {
            tv_commodity_brokerage.setVisibility(View.VISIBLE);
            // The text is the configured label, then the currency symbol, then the amount; for
            // example, amount "1.50" ends in "￥1.50".
            tv_commodity_brokerage.setText(fan_price_text + "￥" + fan_price);
        } else {
            tv_commodity_brokerage.setVisibility(View.GONE);
        }
        tv_commodity_real_price.setText(StringUtils.nullToEmpty(commodityInfo.getPrice()));
        tv_commodity_original_price.setText(StringUtils.nullToEmpty(commodityInfo.getOriginal_price()));
        // setFlags replaces the paint's whole flag set with the strike-through flag alone, rather
        // than adding it to the existing flags.
        tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
