/*
 * Binds each order row into the shared addsitem_type_order layout. The constructor reads the
 * price-comparison switches, their texts and the single-goods-search flag from the mine-page
 * config once, and fixes two text sizes by elder mode. convert passes each item to bindOrder,
 * which fills or hides the tip, select button, comparison strip, settlement, failure and receipt
 * times, commission, payment amount and tag image from the OrderInfo, then colors the status label
 * through getStatusColor. Amounts are drawn by applyPriceSpans. The setters change price masking
 * or selectability and rebind every row.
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
import com.norviro.app.entity.order.addsOrderListEntity;

import java.util.List;

public class addsOrderListAdapter extends BaseQuickAdapter<addsOrderListEntity.OrderInfo, BaseViewHolder> {
    /**
     * Read once in the constructor. A switch value of 1 shows the comparison strip: the bijia pair
     * is used for type_new 1 or 2, and the pdd pair for type_new 4. When the config has no cfg,
     * the switches stay 0 and the texts stay null, so the strip is never shown.
     */
    private int bijiaSwitch;

    private String bijiaText;
    private int pddBijiaSwitch;
    private String pddBijiaText;
    /**
     * When false, the commission is drawn with no currency sign and "***" in place of the amount.
     * Payment and deposit amounts are always shown in full.
     */
    private boolean priceVisible;
    /**
     * Only matters when singleGoodsSearch is true. Otherwise the select button stays hidden
     * whatever this holds.
     */
    private boolean selectable = true;
    /**
     * True only when the config's single_goods_search is exactly the string "1".
     */
    private boolean singleGoodsSearch = false;
    /**
     * Sizes in dp, set only in the constructor through scaleForElder, so a later change of elder
     * mode is not reflected until a new adapter is built.
     */
    private int smallTextSize = 0;
    private int largeTextSize = 0;

    /**
     * Only the cfg part of the mine-page config is null-checked. Without it, the switches and
     * search flag keep their defaults.
     */
    public addsOrderListAdapter(List<addsOrderListEntity.OrderInfo> data, boolean priceVisible) {
        super(R.layout.addsitem_type_order, data);
        this.priceVisible = priceVisible;

        addsMinePageConfigEntityNew commonConfig = AppConfigManager.getInstance().getMinePageConfig();
        if (commonConfig.getCfg() != null) {
            bijiaSwitch = commonConfig.getCfg().getOrder_bijia_switch();
            bijiaText = commonConfig.getCfg().getOrder_bijia_text();
            pddBijiaSwitch = commonConfig.getCfg().getOrder_pdd_bijia_switch();
            pddBijiaText = commonConfig.getCfg().getOrder_pdd_bijia_text();
            singleGoodsSearch = TextUtils.equals(commonConfig.getCfg().getSingle_goods_search(), "1");

        }

        // Base sizes are 12 and 16, which become 13 and 18 in elder mode.
        smallTextSize = scaleForElder(12);
        largeTextSize = scaleForElder(16);
    }

    /**
     * Rebinds all rows with notifyDataSetChanged so the commission is redrawn masked or unmasked.
     */
    public void setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so the select button visibility is recomputed.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, addsOrderListEntity.OrderInfo orderInfo) {
        bindOrder(baseViewHolder, orderInfo);
    }

    /**
     * Each toggled view is set both ways on every call, because recycled row views would otherwise
     * keep the visibility, text or color left by an earlier order.
     */
    protected void bindOrder(BaseViewHolder helper, final addsOrderListEntity.OrderInfo orderInfo) {
        TextView tvOrderTips = helper.getView(R.id.tv_order_tip);
        String orderTip = orderInfo.getProtection_msg();
        if (TextUtils.isEmpty(orderTip)) {
            tvOrderTips.setVisibility(View.GONE);
        } else {
            tvOrderTips.setVisibility(View.VISIBLE);
            tvOrderTips.setText(orderTip);
        }

        // The select button needs both the config flag and the selectable field. For example,
        // singleGoodsSearch true with selectable false hides it.
        boolean isSelectable = false;
        if (singleGoodsSearch) {
            isSelectable = selectable;
        }
        helper.getView(R.id.tv_select).setVisibility(isSelectable ? View.VISIBLE : View.GONE);

        final LinearLayout llBiJia = helper.getView(R.id.ll_bijia);
        TextView tvBijiaDes = helper.getView(R.id.tv_bijia_des);
        // The comparison strip is only for flow_source 1. Within that, type_new picks which switch
        // and text apply, and any other type hides the strip.
        if (orderInfo.getFlow_source() == 1) {
            switch (orderInfo.getType_new()) {
                case 1:
                case 2:
                    if (bijiaSwitch == 1) {
                        llBiJia.setVisibility(View.VISIBLE);
                        tvBijiaDes.setText(StringUtils.nullToEmpty(bijiaText));
                    } else {
                        llBiJia.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (pddBijiaSwitch == 1) {
                        llBiJia.setVisibility(View.VISIBLE);
                        tvBijiaDes.setText(StringUtils.nullToEmpty(pddBijiaText));
                    } else {
                        llBiJia.setVisibility(View.GONE);
                    }
                    break;
                default:
                    llBiJia.setVisibility(View.GONE);
                    break;
            }
        } else {
            llBiJia.setVisibility(View.GONE);
        }


        // The buyer avatar and nickname block is not used in this list, so it is always hidden.
        helper.getView(R.id.ll_user_info).setVisibility(View.GONE);
        // The platform icon URL is looked up by type_new. The product photo is requested with a
        // "_200x200" size suffix and loaded as a rounded image.
        ImageLoader.loadImage(mContext,(ImageView) helper.getView(R.id.iv_plate_icon),
                addsOrderIconManager.getInstance().getIconUrl(orderInfo.getType_new()));
        ImageLoader.loadRoundImage(mContext,(ImageView) helper.getView(R.id.iv_commodity_photo),
                PicSizeUtils.appendSizeSuffix(orderInfo.getPicUrl(), "_200x200"), 2, 0);
        ((TextView) helper.getView(R.id.tv_commodity_name)).setText(StringUtils.nullToEmpty(orderInfo.getTitle()));

        // On BaseViewHolder, setGone(id, true) shows the view and false hides it. Status "3" hides
        // the settlement line. Other statuses show "not settled" when settlement_status is 0,
        // otherwise the settlement time.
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

        helper.setText(R.id.tv_commodity_type, StringUtils.nullToEmpty(orderInfo.getRebate_type_label()));
        helper.setText(R.id.tv_commodity_des, StringUtils.nullToEmpty("订单号：" + orderInfo.getOrder_sn()));
        // Clicks on these child views go to the adapter's item-child-click listener along with the
        // row position.
        helper.addOnClickListener(R.id.ll_order_sn, R.id.ll_bijia, R.id.tv_select);

        // The failure time is shown only for status "3" with a non-empty failuretime_text. For
        // example, status "2" always hides it.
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
        if (TextUtils.isEmpty(orderInfo.getOrder_receive_time_text())) {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_receiving_time, "确认收货时间：" + orderInfo.getOrder_receive_time_text());
        }
        // The commission line shows whenever the price string is non-empty. Its label is the
        // customized order commission text when customization is on and that text is set,
        // otherwise the default label. With priceVisible false, a price of "3.20" renders as the
        // label followed by "***".
        if (!TextUtils.isEmpty(orderInfo.getPrice())) {
            helper.setGone(R.id.tv_yg, true);
            if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getOrderCommissionText())) {
                applyPriceSpans((TextView) helper.getView(R.id.tv_yg),
                        TextCustomizedManager.getOrderCommissionText(),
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
        // The status text and its stroke share one color, chosen from status and is_lock.
        helper.setText(R.id.tv_status, StringUtils.nullToEmpty(orderInfo.getStatus_label()));
        RoundGradientTextView2 statusTxt = helper.getView(R.id.tv_status);
        int colorRes = ColorUtils.parseColor(getStatusColor(orderInfo.getStatus(), orderInfo.getIs_lock()));
        statusTxt.setStrokeColor(colorRes);
        statusTxt.setTextColor(colorRes);

        // The tag image is shown only when order_tag_img is non-empty, and hidden again for rows
        // without one.
        ImageView ivRefundStatus = helper.getView(R.id.tv_pre_title);
        if (TextUtils.isEmpty(orderInfo.getOrder_tag_img())) {
            ivRefundStatus.setVisibility(View.GONE);
        } else {
            ivRefundStatus.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext,ivRefundStatus, orderInfo.getOrder_tag_img());
        }

        // When is_deposit is 1, the time, pay title and amount switch to the deposit variants in a
        // distinct color. Otherwise they show the creation time and payment price. Both branches
        // set the colors, because a recycled row keeps its last color.
        if (orderInfo.getIs_deposit() == 1) {
            helper.setText(R.id.tv_time, "定金支付时间：" + orderInfo.getTk_deposit_time_text());
            helper.setText(R.id.tv_pay_title, "支付定金 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#9112FF"));
            applyPriceSpans((TextView) helper.getView(R.id.tv_monty),
                    "",
                    "￥",
                    StringUtils.nullToEmpty(orderInfo.getDeposit_price()),
                    smallTextSize, smallTextSize, largeTextSize);
            helper.setTextColor(R.id.tv_monty, Color.parseColor("#9112FF"));
        } else {
            helper.setText(R.id.tv_time, "下单时间：" + orderInfo.getCreatetime());
            helper.setText(R.id.tv_pay_title, "付款金额 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#444444"));
            applyPriceSpans((TextView) helper.getView(R.id.tv_monty),
                    "",
                    "￥",
                    StringUtils.nullToEmpty(orderInfo.getPayment_price()),
                    smallTextSize, smallTextSize, largeTextSize);
            helper.setTextColor(R.id.tv_monty, Color.parseColor("#232323"));
        }
    }

    /** 分段设置字号 */
    private void applyPriceSpans(TextView textView, String label, String symbol, String value,
            int labelTextSize, int symbolTextSize, int valueTextSize) {
        // Joins label, symbol and value, and gives each segment its own size, converted from dp to
        // pixels. For example, label "预估佣金 " (5 chars), "￥" (1) and "12.50" (5) give spans 0–5,
        // 5–6 and 6–11. An empty label or symbol yields a zero-length span.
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
     * Returns a hex color string for ColorUtils.parseColor. Statuses "2" and "3" each have a fixed
     * color. "1" and any other status pick one of two colors by whether isInvalid, passed the
     * order's is_lock, is 0.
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
     * Only "3" counts as finished. Null or any other string returns false.
     */
    private  boolean isStatusFinished(String status){
        return TextUtils.equals(status,"3");
    }

    /**
     * 基础字号 12/16 -> 13/18
     */
    private int scaleForElder(int baseTextSize) {
        // Only the exact bases 12 and 16 are enlarged in elder mode. Other sizes, and every size
        // outside elder mode, are returned unchanged.
        return ElderManager.isElderMode() ? (baseTextSize == 12 ? 13 : (baseTextSize == 16 ? 18 : baseTextSize)) : baseTextSize;
    }
}
