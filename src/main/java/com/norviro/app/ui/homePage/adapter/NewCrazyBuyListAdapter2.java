/*
 * Renders NewCrazyBuyListEntity rows in item_list_new_crazy_buy with the same rank badge, price,
 * commission and coupon-or-discount logic keyed on saleType. The sales line depends on a third
 * constructor flag, useTimeWindow. When it is set, sortType alone picks a time-window label, and
 * every window shows sales_num. When it is clear, the line follows saleType and sortType: shop
 * title for 3, a sortType-chosen window for 0, overall sales otherwise. All three settings are
 * fixed at construction, and buildColoredText formats every variant.
 */
package com.norviro.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.NewCrazyBuyListEntity;
import com.norviro.app.widget.addsDiscountCouponView2;

import java.util.List;

/**
 * 疯狂抢购列表适配器
 */
public class NewCrazyBuyListAdapter2 extends BaseQuickAdapter<NewCrazyBuyListEntity,BaseViewHolder> {
    /**
     * Always drives the coupon block (3 means discount mode), but drives the sales line only when
     * useTimeWindow is false.
     */
    private int saleType;
    /**
     * Switched on as a String whenever useTimeWindow is true or saleType is 0, so it must be
     * non-null in those cases.
     */
    private String sortType;
    /**
     * When true, the sales line ignores saleType entirely, so even a saleType 3 list shows sales
     * counts instead of the shop title.
     */
    private boolean useTimeWindow;

    public NewCrazyBuyListAdapter2(@Nullable List<NewCrazyBuyListEntity> data, int saleType, String sortType, boolean useTimeWindow) {
        super(R.layout.item_list_new_crazy_buy, data);
        this.saleType = saleType;
        this.sortType = sortType;
        this.useTimeWindow = useTimeWindow;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewCrazyBuyListEntity item) {
        ImageView ivRankTag = helper.getView(R.id.iv_rank_tag);
        TextView tvRankTag = helper.getView(R.id.tv_rank_tag);
        TextView tvCouponPre = helper.getView(R.id.tv_coupon_pre);

        // The displayed rank is position + 1; positions 0, 1 and 2 use dedicated images and the
        // tag text is made INVISIBLE for them.
        int position = helper.getAdapterPosition();
        ivRankTag.setVisibility(View.VISIBLE);
        switch (position) {
            case 0:
                ivRankTag.setImageResource(R.drawable.addsic_crazy_buy_top1);
                tvRankTag.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivRankTag.setImageResource(R.drawable.addsic_crazy_buy_top2);
                tvRankTag.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivRankTag.setImageResource(R.drawable.addsic_crazy_buy_top3);
                tvRankTag.setVisibility(View.INVISIBLE);
                break;
            default:
                if (position > 100) {
                    // The image view is hidden here and set back to VISIBLE before the switch for
                    // other positions.
                    ivRankTag.setVisibility(View.INVISIBLE);
                    tvRankTag.setVisibility(View.INVISIBLE);
                } else {
                    ivRankTag.setImageResource(R.drawable.addsic_crazy_buy_topother);
                    tvRankTag.setVisibility(View.VISIBLE);
                    // For example, position 10 shows "11"; this branch covers positions 3 through
                    // 100.
                    tvRankTag.setText(String.valueOf(position + 1));
                }
                break;
        }

        // The non-empty sub_title wins over title, and nullToEmpty covers a null fallback title.
        String title = item.getSub_title();
        ImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_pic), PicSizeUtils.getResizedUrl(item.getImage()), 4, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title, String2SpannableStringUtil.getPlatformTitle(mContext, StringUtils.nullToEmpty(
                TextUtils.isEmpty(title) ? item.getTitle() : title),
                item.getType()));

        addsDiscountCouponView2 couponView2 = helper.getView(R.id.ll_commodity_coupon_view);
        couponView2.setCfg("#FFFF6442", "#FFFF3149");
        couponView2.reInit();

        // Visibility is set in both branches so a recycled row never keeps the commission view
        // from its previous item.
        if (addsAppConstants.isValidAmount(item.getFan_price())) {
            helper.getView(R.id.tv_commission).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commission, AppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commission).setVisibility(View.GONE);
        }

        //到手价
        helper.setText(R.id.tv_final_price, StringUtils.nullToEmpty(item.getFinal_price()));

        //原价
        TextView tvOrigin = helper.getView(R.id.tv_origin_price);
        // Reapplied each bind; setFlags sets the paint's flags to the strike-through flag alone.
        tvOrigin.setText( "￥" + StringUtils.nullToEmpty(item.getOrigin_price()));
        tvOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //折扣/优惠券
        if (saleType == 3) {
            //小店
            tvCouponPre.setText("折后￥");

            // Cleared so a recycled row does not keep the "券￥" prefix from coupon mode.
            helper.setText(R.id.view_commodity_coupon_str, "");
            // parseFloat falls back to 0 for null or bad input. A value like "9" shows "9折";
            // anything not above 0 sets the coupon view GONE.
            if (StringUtils.parseFloat(item.getDiscount(),0.0f) > 0.0f) {
                helper.setGone(R.id.ll_commodity_coupon_view, true);
                helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getDiscount()) + "折");
            } else {
                helper.setGone(R.id.ll_commodity_coupon_view, false);
                helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getDiscount()));
            }
        } else {
            tvCouponPre.setText("券后￥");
            helper.setText(R.id.view_commodity_coupon_str, "券￥");

            // A coupon_price such as "5" keeps the view visible; "0", "" or null set it GONE while
            // still writing the raw text.
            if (StringUtils.parseFloat(item.getCoupon_price(),0.0f) > 0.0f) {
                helper.setGone(R.id.ll_commodity_coupon_view, true);
                helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCoupon_price()));
            } else {
                helper.setGone(R.id.ll_commodity_coupon_view, false);
                helper.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getCoupon_price()));
            }
        }

        //销量/店铺名称
        if (useTimeWindow) {
            //使用时间窗口逻辑
            switch (sortType) {
                case "1"://近2小时销量
                    helper.setText(R.id.tv_sale_num,buildColoredText("近2小时热销", StringUtils.formatNumber(item.getSales_num()), "件"));
                    break;
                case "4"://近24小时销量
                    helper.setText(R.id.tv_sale_num,buildColoredText("近24小时热销", StringUtils.formatNumber(item.getSales_num()), "件"));
                    break;
                case "3":
                    //近7天销量
                    helper.setText(R.id.tv_sale_num,buildColoredText("近7天热销", StringUtils.formatNumber(item.getSales_num()), "件"));
                    break;
                case "2":
                    //近30天销量
                    helper.setText(R.id.tv_sale_num,buildColoredText("近30天热销", StringUtils.formatNumber(item.getSales_num()), "件"));
                    break;
                // Unknown sortType codes fall back to the overall-sales label with the same
                // sales_num count.
                default:
                    helper.setText(R.id.tv_sale_num,buildColoredText("全网热销", StringUtils.formatNumber(item.getSales_num()),"件"));
                    break;
            }
        } else {
            switch (saleType) {
                case 3:
                    //小店
                    helper.setText(R.id.tv_sale_num,buildColoredText(StringUtils.nullToEmpty(item.getShop_title()),"",""));
                    break;
                case 0:
                    // "1" reads two_hours_sales and "2" reads daily_sales, unlike the time-window
                    // path, which uses sales_num for every window.
                    switch (sortType) {
                        case "1"://两小时销量
                            helper.setText(R.id.tv_sale_num,buildColoredText("2小时疯抢", StringUtils.formatNumber(item.getTwo_hours_sales()), "件"));
                            break;
                        case "2":
                            //全天销量
                            helper.setText(R.id.tv_sale_num,buildColoredText("全天疯抢", StringUtils.formatNumber(item.getDaily_sales()), "件"));
                            break;
                        default:
                            // The hot-push value is shown raw, with no number formatting and no
                            // unit suffix.
                            helper.setText(R.id.tv_sale_num, buildColoredText("热推指数", StringUtils.nullToEmpty(item.getHot_push()), ""));
                            break;
                    }
                    break;

                default:
                    //全网销量
                    helper.setText(R.id.tv_sale_num,buildColoredText("全网热销", StringUtils.formatNumber(item.getSales_num()),"件"));
                    break;
            }
        }


    }

    /**
     * Each of the three spans starts at the length before its append: p1 and p3 get #893b19 and p2
     * gets #ff5615. For ("近7天热销", "300", "件") the ranges are 0–5, 5–8 and 8–9.
     */
    private SpannableStringBuilder buildColoredText(String p1, String p2, String p3) {//p2高亮颜色
        SpannableStringBuilder text = new SpannableStringBuilder(p1);
        text.setSpan(new ForegroundColorSpan(ColorUtils.parseColor("#893b19")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(p2);
        text.setSpan(new ForegroundColorSpan(ColorUtils.parseColor("#ff5615")), text.length() - p2.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(p3);
        text.setSpan(new ForegroundColorSpan(ColorUtils.parseColor("#893b19")), text.length() - p3.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
