/*
 * Binds product cards in a my-shop category list with image, name, price, struck-through original
 * price, sold count, and a commission line shown only for a valid amount. Padding alternates with
 * the row's adapter position.
 */
package com.norviro.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.BaseApplication;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.addsMyShopItemEntity;

import java.util.List;

public class addsMyCategroyListAdapter extends BaseQuickAdapter<addsMyShopItemEntity, BaseViewHolder> {

    /**
     * 10dp converted to pixels once per adapter through the application instance.
     */
    private int padding = CommonUtils.dp2px(BaseApplication.getInstance(), 10.0f);

    public addsMyCategroyListAdapter(@Nullable List<addsMyShopItemEntity> data) {
        super(R.layout.addsitem_list_my_shop_categroy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, addsMyShopItemEntity item) {
        bindCategory(helper, item);
    }

    protected void bindCategory(BaseViewHolder helper, addsMyShopItemEntity item) {
        View itemView = helper.itemView;
        // With padding at 10dp, even positions get 5dp left and 10dp right, odd positions 10dp
        // left and 5dp right; the top is always 10dp and the bottom 0.
        if (helper.getAdapterPosition() % 2 == 0) {
            itemView.setPadding(padding / 2, padding, padding, 0);
        } else {
            itemView.setPadding(padding, padding, padding / 2, 0);
        }

        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo),
                CommonUtils.formatImageUrl(item.getImage()), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_commodity_name, item.getGoods_name());
        helper.setText(R.id.tv_commodity_real_price, item.getPrice());
        TextView ori = (TextView) helper.getView(R.id.tv_commodity_original_price);
        ori.setText(String2SpannableStringUtil.formatPrice(item.getOriginal_price()));
        helper.setText(R.id.tv_commodity_sales, "已售" + item.getSales());
        // The same original-price view as ori, looked up again to set the strike-through flag on
        // its paint.
        TextView tvCommodityOriginalPrice = (TextView) helper.getView(R.id.tv_commodity_original_price);
        tvCommodityOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The label text comes from the app config and is followed by a yuan sign and the
        // commission. INVISIBLE rather than GONE keeps the label's space, so cards with and
        // without commission line up.
        if (addsAppConstants.isValidAmount(item.getCommission())) {
            String fan_price_text = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + item.getCommission());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.INVISIBLE);
        }
    }
}
