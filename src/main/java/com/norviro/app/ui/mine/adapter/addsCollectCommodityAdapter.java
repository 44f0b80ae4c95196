/*
 * Shows saved commodities in a list that can switch into a multi-select mode for batch removal.
 * The checked flag lives on each bean. toggleChecked and setAllChecked write that flag;
 * getCheckedCount, getCheckedIds and removeChecked read it; bindItem paints it onto the checkbox.
 * Mode and selection changes redraw the whole list, while removeItem notifies a single position.
 * bindItem chooses what price, coupon, sales and member-price views show from the item's web type.
 */
package com.norviro.app.ui.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;

import java.util.ArrayList;
import java.util.List;

public class addsCollectCommodityAdapter extends BaseQuickAdapter<addsCommodityInfoBean, BaseViewHolder> {
    /**
     * False by default, so checkboxes stay hidden until setSelectMode(true) is called.
     */
    private boolean selectMode;

    public addsCollectCommodityAdapter(@Nullable List<addsCommodityInfoBean> data) {
        super(R.layout.addsitem_collect_choiceness, data);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Flips the flag of the item at index; an index outside the data throws. The full refresh then
     * repaints every checkbox.
     */
    public void toggleChecked(int index) {
        boolean isChecked = !getData().get(index).isChecked();
        getData().get(index).setChecked(isChecked);
        notifyDataSetChanged();
    }

    /**
     * Counts checked beans in the backing data; an empty list gives 0.
     */
    public int getCheckedCount() {
        int count = 0;
        for (addsCommodityInfoBean data : this.mData) {
            if (data.isChecked()) {
                count++;
            }
        }
        return count;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * Removes one row and notifies only that position, so the rows after it shift up; the position
     * must be valid.
     */
    public void removeItem(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
    }

    public void setAllChecked(boolean isChecked) {
        for (int i = 0; i < this.mData.size(); i++) {
            getData().get(i).setChecked(isChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * Checked beans are collected first and removed in a second pass, because removing while
     * walking indices would skip items. For example, with A and B both checked, removing index 0
     * moves B to index 0 while i advances to 1.
     */
    public void removeChecked(){
        List<addsCommodityInfoBean> removeMsgBeens = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (this.mData.get(i).isChecked()) {
                removeMsgBeens.add(mData.get(i));
            }
        }
        for (int i = 0; i < removeMsgBeens.size(); i++) {
            this.mData.remove(removeMsgBeens.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the checked items' ids in list order, with a null id turned into an empty string, so
     * the result has one entry per checked item.
     */
    public List<String> getCheckedIds(){
        List<String> messageIds = new ArrayList<>();
        for (int i = 0; i < this.mData.size(); i++) {
            if (this.mData.get(i).isChecked()) {
                messageIds.add(StringUtils.nullToEmpty(this.mData.get(i).getId()));
            }
        }
        return messageIds;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsCommodityInfoBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, addsCommodityInfoBean item) {
        CheckBox checkBox = helper.getView(R.id.checkbox_choose);
        //商品图
        ImageView goodsImage = helper.getView(R.id.iv_commodity_photo);
        ImageLoader.loadImage(mContext, goodsImage, StringUtils.nullToEmpty(item.getPicUrl()), R.drawable.ic_pic_default);
        //商品文本
        TextView title = helper.getView(R.id.tv_commodity_name);
        title.setText(String2SpannableStringUtil.getPlatformTitle(mContext, StringUtils.nullToEmpty(item.getName()), item.getWebType()));
        //实付
        helper.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(item.getRealPrice()));
        // The coupon block shows only if the coupon parses to more than 0, with 0 as the default.
        // For example, "5" shows it and "0" hides it. The text is set in both branches, so a
        // recycled row never keeps an old amount.
        if (StringUtils.parseFloat(item.getCoupon(), 0.0F) > 0.0F) {
            //优惠券
            helper.setGone(R.id.ll_commodity_coupon_view, true);
            helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCoupon()));
        } else {
            //优惠券
            helper.setGone(R.id.ll_commodity_coupon_view, false);
            helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCoupon()));
        }
        //原价
        TextView view_commodity_old_price = helper.getView(R.id.tv_commodity_original_price);
        view_commodity_old_price.setText("￥" + StringUtils.nullToEmpty(item.getOriginalPrice()));
        // Strikes through the original price by setting the paint's flags.
        view_commodity_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //已售
        helper.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNumber(item.getSalesNum()));
        //佣金
        boolean showFanPrice = addsAppConstants.isValidAmount(item.getBrokerage());
        if (showFanPrice) {
            String fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
            helper.setGone(R.id.tv_commodity_brokerage, true);
            helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + item.getBrokerage());
        } else {
            helper.setGone(R.id.tv_commodity_brokerage, false);
        }

        //店铺名称
        TextView store_name_view = helper.getView(R.id.tv_commodity_store_name);
        if (store_name_view != null) {
            store_name_view.setText(String2SpannableStringUtil.formatStoreName(mContext, item.getStoreName()));
        }

        TextView tvSales = helper.getView(R.id.tv_commodity_sales);

        // Web type 9 hides sales, the coupon label and the member price. It reuses the coupon
        // block to show the discount followed by 折 when a discount exists, overriding the coupon
        // choice made above.
        if (item.getWebType() == 9) {
            if (tvSales != null) {
                helper.setGone(R.id.tv_commodity_sales, false);
            }
            helper.setGone(R.id.view_commodity_coupon_str, false);
            helper.setGone(R.id.view_black_price, false);

            if (TextUtils.isEmpty(item.getDiscount())) {
                helper.setGone(R.id.ll_commodity_coupon_view, false);
            } else {
                helper.setGone(R.id.ll_commodity_coupon_view, true);
                helper.setText(R.id.view_commodity_coupon, item.getDiscount() + "折");
            }
        } else {
            helper.setGone(R.id.view_commodity_coupon_str, true);
            // Type 11 hides the coupon block and sales, and shows the member price line only when
            // that price is non-empty. Every other type hides the member price and shows sales.
            if (item.getWebType() == 11) {
                helper.setGone(R.id.ll_commodity_coupon_view, false);
                helper.setGone(R.id.tv_commodity_sales, false);

                String blackPrice = item.getMember_price();
                if (TextUtils.isEmpty(blackPrice)) {
                    helper.setGone(R.id.view_black_price, false);
                } else {
                    helper.setGone(R.id.view_black_price, true);
                    helper.setText(R.id.tv_black_price, "￥" + blackPrice);
                }
            } else {
                helper.setGone(R.id.view_black_price, false);
                if (tvSales != null) {
                    helper.setGone(R.id.tv_commodity_sales, true);
                }
            }
        }

        View rightView = helper.getView(R.id.item_view_bg_layout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rightView.getLayoutParams();
        // Select mode shows the checkbox and gives the content view a negative 28dp right margin.
        // Normal mode hides the checkbox and restores a 0 margin. The cast requires the content
        // view's parent to be a LinearLayout.
        if (selectMode) {
            checkBox.setVisibility(View.VISIBLE);
            params.rightMargin = -CommonUtils.dp2px(mContext,28.0F);
        } else {
            checkBox.setVisibility(View.GONE);
            params.rightMargin = 0;
        }
        rightView.setLayoutParams(params);
        // The checkbox is set from the bean on every bind, so a recycled row shows its current
        // item's state.
        checkBox.setChecked(item.isChecked());

    }
}
