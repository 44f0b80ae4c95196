/*
 * Binds team orders into the same addsitem_type_order layout used for own orders, adding the
 * buyer's avatar and nickname. The constructor reads the comparison switches, texts and
 * single-goods-search flag from the mine-page config once, and fixes text sizes by elder mode with
 * a larger scale. convert sends each DataBean to bindTeamOrder. That method hides the product
 * photo and the select button for privacy-protected orders, and shows the commission only for a
 * positive amount. It colors the status through getStatusColor and draws amounts through
 * applyPriceSpans. The setters rebind every row.
 */
package com.norviro.app.ui.mine.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.addsOrderTeamEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.ElderManager;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.manager.addsOrderIconManager;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;

import java.util.List;

public class addsOrderTeamListAdapter extends BaseQuickAdapter<addsOrderTeamEntity.DataBean, BaseViewHolder> {
    /**
     * Read once in the constructor. A value of 1 enables the comparison strip for type_new 1 or 2
     * (bijia pair) or 4 (pdd pair). When cfg is missing, these keep 0 and null.
     */
    private int bijiaSwitch;
    private String bijiaText;
    private int pddBijiaSwitch;
    private String pddBijiaText;
    /**
     * When false, the commission shows "***" with no currency sign. Payment and deposit amounts
     * stay visible.
     */
    private boolean priceVisible;
    /**
     * Combined with singleGoodsSearch and the order's privacy flag before the select button is
     * shown.
     */
    private boolean selectable = true;
    /**
     * True only when single_goods_search equals "1".
     */
    private boolean singleGoodsSearch = false;
    /**
     * Sizes in dp, fixed in the constructor by scaleForElder. An elder-mode change afterwards
     * needs a new adapter.
     */
    private int smallTextSize = 0;
    private int largeTextSize = 0;

    /**
     * Only the cfg part of the config is null-checked. Without it, the switches and search flag
     * keep their defaults.
     */
    public addsOrderTeamListAdapter(List<addsOrderTeamEntity.DataBean> data, boolean priceVisible) {
        super(R.layout.addsitem_type_order, data);
        this.priceVisible = priceVisible;

        addsMinePageConfigEntityNew commonConfig = AppConfigManager.getInstance().getMinePageConfig();
        if (commonConfig.getCfg() != null){
            bijiaSwitch = commonConfig.getCfg().getOrder_bijia_switch();
            bijiaText = commonConfig.getCfg().getOrder_bijia_text();
            pddBijiaSwitch = commonConfig.getCfg().getOrder_pdd_bijia_switch();
            pddBijiaText = commonConfig.getCfg().getOrder_pdd_bijia_text();
            singleGoodsSearch = TextUtils.equals(commonConfig.getCfg().getSingle_goods_search(),"1");

        }
        // In elder mode 12 becomes 15 and 16 becomes 20, larger than the own-order list's scale.
        smallTextSize = scaleForElder(12);
        largeTextSize = scaleForElder(16);
    }

    /**
     * Rebinds every row so the commission is redrawn masked or unmasked.
     */
    public void setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the select button visibility is recomputed.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, addsOrderTeamEntity.DataBean dataBean) {
        bindTeamOrder(baseViewHolder, dataBean);
    }

    /**
     * Toggled views are set both ways on every call, because recycled rows would otherwise keep
     * another order's state.
     */
    protected void bindTeamOrder(BaseViewHolder helper, final addsOrderTeamEntity.DataBean orderInfo) {
        TextView tvOrderTips = helper.getView(R.id.tv_order_tip);
        String orderTip = orderInfo.getProtection_msg();
        if (TextUtils.isEmpty(orderTip)){
            tvOrderTips.setVisibility(View.GONE);
        }else {
            tvOrderTips.setVisibility(View.VISIBLE);
            tvOrderTips.setText(orderTip);
        }

        boolean isSelectable = false;
        if (singleGoodsSearch) {
            // Privacy-protected orders (privacy_order 1) never get the select button. For example,
            // selectable true with privacy_order 1 still hides it.
            isSelectable = selectable && orderInfo.getPrivacy_order() != 1;
        }
        helper.getView(R.id.tv_select).setVisibility(isSelectable ? View.VISIBLE: View.GONE);


        final LinearLayout llBiJia = helper.getView(R.id.ll_bijia);
        TextView tvBijiaDes = helper.getView(R.id.tv_bijia_des);
        // The comparison strip appears only for flow_source 1 with type_new 1, 2 or 4 and the
        // matching switch at 1. Every other case hides it.
        if (orderInfo.getFlow_source() == 1){
            switch (orderInfo.getType_new()) {
                case 1:
                case 2:
                    if (bijiaSwitch == 1){
                        llBiJia.setVisibility(View.VISIBLE);
                        tvBijiaDes.setText(StringUtils.nullToEmpty(bijiaText));
                    }else {
                        llBiJia.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (pddBijiaSwitch == 1){
                        llBiJia.setVisibility(View.VISIBLE);
                        tvBijiaDes.setText(StringUtils.nullToEmpty(pddBijiaText));
                    }else {
                        llBiJia.setVisibility(View.GONE);
                    }
                    break;
                default:
                    llBiJia.setVisibility(View.GONE);
                    break;
            }
        }else {
            llBiJia.setVisibility(View.GONE);
        }

        // Team rows always show the buyer block, filled with the avatar and nickname further down.
        helper.getView(R.id.ll_user_info).setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mContext,(ImageView) helper.getView(R.id.iv_plate_icon),
                addsOrderIconManager.getInstance().getIconUrl(orderInfo.getType_new()));

        // For a privacy-protected order, the photo is hidden and a fixed privacy notice replaces
        // the title. The else branch makes the photo visible again for recycled rows.
        TextView tvCommodityName = helper.getView(R.id.tv_commodity_name);
        if (orderInfo.getPrivacy_order() == 1){
            helper.getView(R.id.iv_commodity_photo).setVisibility(View.GONE);
            tvCommodityName.setText("粉丝已开启隐私保护");
        }else {
            helper.getView(R.id.iv_commodity_photo).setVisibility(View.VISIBLE);
            ImageLoader.loadRoundImage(mContext,(ImageView) helper.getView(R.id.iv_commodity_photo),
                    PicSizeUtils.appendSizeSuffix(orderInfo.getPicUrl(), "_200x200"), 2, 0);
            tvCommodityName.setText(StringUtils.nullToEmpty(orderInfo.getTitle()));
        }

        if (TextUtils.isEmpty(orderInfo.getOrder_receive_time_text())) {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_receiving_time, "确认收货时间：" + orderInfo.getOrder_receive_time_text());
        }

        // The failure time is shown only for status "3" with a non-empty failuretime_text.
        if (isStatusFinished(orderInfo.getStatus())) {
            String timeOut = orderInfo.getFailuretime_text();

            if (TextUtils.isEmpty(timeOut)) {
                helper.getView(R.id.tv_failure_time).setVisibility(View.GONE);

            } else {
                helper.getView(R.id.tv_failure_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_failure_time, "失效时间：" + timeOut);

            }

        } else {
            helper.getView(R.id.tv_failure_time).setVisibility(View.GONE);

        }

        helper.setText(R.id.tv_commodity_type, StringUtils.nullToEmpty(orderInfo.getRebate_type_label()));

        // setGone(id, true) shows the view and false hides it. Finished orders hide the settlement
        // line. Others show "not settled" when settlement_status is 0, otherwise the settlement
        // time.
        if (isStatusFinished(orderInfo.getStatus())) {
            helper.setGone(R.id.tv_state_commission, false);
        } else {
            helper.setGone(R.id.tv_state_commission, true);
            if (orderInfo.getSettlement_status() == 0) {
                helper.setText(R.id.tv_state_commission, "订单结算状态：未结算");
            } else {
                helper.setText(R.id.tv_state_commission, "订单结算时间：" + StringUtils.nullToEmpty(orderInfo.getSettlement_at()));
            }
        }

        // Loads the buyer avatar, with R.drawable.addsic_default_avatar_white passed as the
        // fallback image.
        ImageLoader.loadImage(mContext,(ImageView) helper.getView(R.id.iv_avatar),
                StringUtils.nullToEmpty(orderInfo.getAvatar()),R.drawable.addsic_default_avatar_white);

        helper.setText(R.id.tv_nickname, StringUtils.nullToEmpty(orderInfo.getNickname()));
        helper.setText(R.id.tv_commodity_des, "订单号：" + StringUtils.nullToEmpty(orderInfo.getOrder_sn()));
        // These child views report clicks to the item-child-click listener with the row position.
        helper.addOnClickListener(R.id.ll_order_sn,R.id.ll_bijia,R.id.tv_select);

        // Visibility uses addsAppConstants.isValidAmount (a positive amount), not an empty check.
        if (addsAppConstants.isValidAmount(orderInfo.getPrice())) {
            // Uses the customized team-order commission text when customization is on and that
            // text is non-empty, else the default label. With priceVisible false, a price of
            // "5.00" renders as the label followed by "***".
            helper.setGone(R.id.tv_yg, true);
            if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getTeamOrderCommissionText())) {
                applyPriceSpans((TextView) helper.getView(R.id.tv_yg),
                        TextCustomizedManager.getTeamOrderCommissionText(),
                        priceVisible ? "￥" : "",
                        priceVisible ? StringUtils.nullToEmpty(orderInfo.getPrice()) : "***",
                        smallTextSize, smallTextSize, largeTextSize);
            } else {
                applyPriceSpans((TextView) helper.getView(R.id.tv_yg),
                        "预估佣金 ",
                        priceVisible ? "￥" : "",
                        priceVisible ? StringUtils.nullToEmpty(orderInfo.getPrice()) : "***",
                        smallTextSize, smallTextSize, largeTextSize);
            }

        } else {
            helper.setGone(R.id.tv_yg, false);
        }

        applyPriceSpans((TextView) helper.getView(R.id.tv_monty),
                "",
                "￥",
                StringUtils.nullToEmpty(orderInfo.getPayment_price()),
                smallTextSize, smallTextSize, largeTextSize);
        // Unlike the own-order list, the label comes from order_status, while the color still
        // comes from status and is_lock.
        helper.setText(R.id.tv_status, StringUtils.nullToEmpty(orderInfo.getOrder_status()));
        RoundGradientTextView2 statusTxt = helper.getView(R.id.tv_status);
        int colorRes  = ColorUtils.parseColor(getStatusColor(orderInfo.getStatus(), orderInfo.getIs_lock()));
        statusTxt.setStrokeColor(colorRes);
        statusTxt.setTextColor(colorRes);
        // is_deposit 1 shows the raw deposit time, a deposit title and the deposit price in a
        // distinct color. Otherwise it shows the creation time and payment price. Unlike the
        // own-order list, no prefix is added to the time text.
        if (orderInfo.getIs_deposit() == 1) {
            helper.setText(R.id.tv_time, StringUtils.nullToEmpty(orderInfo.getTk_deposit_time_text()));
            helper.setText(R.id.tv_pay_title, "支付定金 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#9112FF"));
            applyPriceSpans((TextView) helper.getView(R.id.tv_monty),
                    "",
                    "￥",
                    StringUtils.nullToEmpty(orderInfo.getDeposit_price()),
                    smallTextSize, smallTextSize, largeTextSize);
            helper.setTextColor(R.id.tv_monty, Color.parseColor("#9112FF"));
        } else {
            helper.setText(R.id.tv_time, StringUtils.nullToEmpty(orderInfo.getCreatetime()));
            helper.setText(R.id.tv_pay_title, "付款金额 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#444444"));
            applyPriceSpans((TextView) helper.getView(R.id.tv_monty),
                    "",
                    "￥",
                    StringUtils.nullToEmpty(orderInfo.getPayment_price()),
                    smallTextSize, smallTextSize, largeTextSize);
            helper.setTextColor(R.id.tv_monty, Color.parseColor("#232323"));
        }

        // The tag image shows only when order_tag_img is non-empty.
        ImageView ivRefundStatus = helper.getView(R.id.tv_pre_title);
        if (TextUtils.isEmpty(orderInfo.getOrder_tag_img())) {
            ivRefundStatus.setVisibility(View.GONE);
        } else {
            ivRefundStatus.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext,ivRefundStatus, orderInfo.getOrder_tag_img());
        }

    }

    /** 分段设置字号 */
    private void applyPriceSpans(TextView textView, String label, String symbol, String value,
            int labelTextSize, int symbolTextSize, int valueTextSize) {
        // Builds label, symbol and value with separate sizes in dp, converted to pixels. For
        // example, "" + "￥" + "8.80" gives spans 0–0, 0–1 and 1–5.
        SpannableString ss = new SpannableString(label + symbol + value);
        ss.setSpan(new AbsoluteSizeSpan(CommonUtils.dp2px(mContext,labelTextSize)), 0, label.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(CommonUtils.dp2px(mContext,symbolTextSize)), label.length(),
                (label + symbol).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(CommonUtils.dp2px(mContext,valueTextSize)),
                (label + symbol).length(), (label + symbol + value).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Only "3" counts as finished. Null returns false.
     */
    private  boolean isStatusFinished(String status){
        return TextUtils.equals(status,"3");
    }

    /**
     * Maps status to a hex color string. "2" and "3" are fixed. "1" and all other values choose
     * between two colors by whether isInvalid, passed is_lock, is 0.
     */
    private String getStatusColor(String status, int isInvalid) {

        String resId = "" ;
        switch (status) {
            case "2":
                resId = "#ff361a";
                break;
            case "3":
                resId = "#cecece";
                break;
            case "1":
            default:
                if(isInvalid ==0){
                    resId = "#fe8c1b";
                }else{
                    resId = "#4cc552";
                }

                break;
        }
        return resId;
    }

    /**
     * 基础字号 12/16 -> 15/20
     */
    private int scaleForElder(int baseTextSize) {
        // Only 12 and 16 change, and only in elder mode. Any other base is returned as is.
        return ElderManager.isElderMode() ? (baseTextSize == 12 ? 15 : (baseTextSize == 16 ? 20 : baseTextSize)) : baseTextSize;
    }
}
