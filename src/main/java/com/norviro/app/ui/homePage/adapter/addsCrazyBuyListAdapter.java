/*
 * Binds the ranked crazy-buy list. Each row takes its rank badge from its adapter position, its
 * title from sub_title or title, its coupon, commission and prices from the entry, and a coloured
 * sales line chosen by saleType. buildHighlightText builds that line as brown prefix, orange
 * figure and brown suffix.
 */
package com.norviro.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.norviro.app.entity.home.addsCrazyBuyEntity;
import com.norviro.app.widget.addsDiscountCouponView2;

import java.util.List;

public class addsCrazyBuyListAdapter extends BaseQuickAdapter<addsCrazyBuyEntity.ListBean, BaseViewHolder> {
    /**
     * Fixed by the constructor. It picks which figure the sales line shows, and one adapter shows
     * only one kind.
     */
    private int saleType;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, addsCrazyBuyEntity.ListBean item) {
        bindItem(holder, item);
    }

    public addsCrazyBuyListAdapter(@Nullable List<addsCrazyBuyEntity.ListBean> data, int saleType) {
        super(R.layout.addsitem_list_crazy_buy, data);
        this.saleType = saleType;
    }

    protected void bindItem(@NonNull BaseViewHolder holder, addsCrazyBuyEntity.ListBean bannerImageInfo) {
        ImageView ivRankTag = (ImageView) holder.getView(R.id.iv_rank_tag);
        TextView tvRankTag = (TextView) holder.getView(R.id.tv_rank_tag);
        // The adapter position acts as the rank. Positions 1 to 3 get medal images; any other
        // position up to 100 gets the generic badge with its number as text, for example 7 shows
        // "7".
        int adapterPosition = holder.getAdapterPosition();
        // Reset on every bind, because a rank over 100 hides the image and the row may be reused.
        ivRankTag.setVisibility(View.VISIBLE);
        switch (adapterPosition) {
            case 1:
                ivRankTag.setImageResource(R.drawable.addsic_crazy_buy_top1);
                // INVISIBLE, not GONE, so the row keeps its layout with or without the number.
                tvRankTag.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivRankTag.setImageResource(R.drawable.addsic_crazy_buy_top2);
                tvRankTag.setVisibility(View.INVISIBLE);
                break;
            case 3:
                ivRankTag.setImageResource(R.drawable.addsic_crazy_buy_top3);
                tvRankTag.setVisibility(View.INVISIBLE);
                break;
            default:
                if (adapterPosition <= 100) {
                    ivRankTag.setImageResource(R.drawable.addsic_crazy_buy_topother);
                    tvRankTag.setVisibility(View.VISIBLE);
                    tvRankTag.setText(String.valueOf(adapterPosition));
                } else {
                    // This hides the image; it is shown again above the switch when a recycled
                    // row returns to rank 100 or below.
                    ivRankTag.setVisibility(View.INVISIBLE);
                    tvRankTag.setVisibility(View.INVISIBLE);
                }
                break;
        }
        String sub_title = bannerImageInfo.getSub_title();
        ImageLoader.loadRoundImage(mContext, (ImageView) holder.getView(R.id.iv_pic), PicSizeUtils.getResizedUrl(bannerImageInfo.getImage()), 4, R.drawable.ic_pic_default);
        // A non-empty sub_title wins over title, and the platform of the entry's type marks the
        // title.
        holder.setText(R.id.tv_title, String2SpannableStringUtil.getPlatformTitle(mContext, StringUtils.nullToEmpty(TextUtils.isEmpty(sub_title) ? bannerImageInfo.getTitle() : sub_title), bannerImageInfo.getType()));
        // Unparsable or null coupon values count as 0. In this adapter setGone(id, true) shows the
        // badge, so only amounts above 0 show it. The text is set in both branches.
        if (StringUtils.parseFloat(bannerImageInfo.getCoupon_price(), 0.0f) > 0) {
            holder.setGone(R.id.ll_commodity_coupon_view, true);
            holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(bannerImageInfo.getCoupon_price()));
        } else {
            holder.setGone(R.id.ll_commodity_coupon_view, false);
            holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(bannerImageInfo.getCoupon_price()));
        }

        // The coupon view is also an addsDiscountCouponView2, and its colours are set again after
        // reInit is called on every bind.
        addsDiscountCouponView2 discountCouponView = (addsDiscountCouponView2) holder.getView(R.id.ll_commodity_coupon_view);
        discountCouponView.setCfg("#FFFF6442", "#FFFF3149");
        discountCouponView.reInit();

        // The same rule as the header cards: config label plus "￥" plus the amount, otherwise
        // hidden.
        if (addsAppConstants.isValidAmount(bannerImageInfo.getFan_price())) {
            holder.getView(R.id.tv_commission).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_commission, AppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" + bannerImageInfo.getFan_price());
        } else {
            holder.getView(R.id.tv_commission).setVisibility(View.GONE);
        }
        // The final price is set without a "￥" prefix, unlike the original price below.
        holder.setText(R.id.tv_final_price, StringUtils.nullToEmpty(bannerImageInfo.getFinal_price()));

        TextView tvOriginPrice = (TextView) holder.getView(R.id.tv_origin_price);
        tvOriginPrice.setText("￥" + StringUtils.nullToEmpty(bannerImageInfo.getOrigin_price()));
        // Strikes through the original price to set it apart from the final one.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Any value other than 1 or 2 falls to the hot-push index, because default shares case 0.
        // 1 shows the two-hour sales and 2 the daily sales, both in 件.
        switch (saleType) {
            default:
            case 0:
                holder.setText(R.id.tv_sale_num, buildHighlightText("热推指数", StringUtils.nullToEmpty(bannerImageInfo.getHot_push()), ""));
                break;
            case 1:
                holder.setText(R.id.tv_sale_num, buildHighlightText("近两小时疯抢", StringUtils.formatNumber(bannerImageInfo.getTwo_hours_sales()), "件"));
                break;
            case 2:
                holder.setText(R.id.tv_sale_num, buildHighlightText("全天疯抢", StringUtils.formatNumber(bannerImageInfo.getDaily_sales()), "件"));
                break;
        }

    }

    /**
     * Colours the three parts by their offsets. For example "全天疯抢" + "120" + "件" gives brown on
     * 0–4, orange on 4–7 and brown on 7–8. The offsets come from the appended lengths, so
     * highlightTxt and suffixTxt must not be null.
     */
    private SpannableStringBuilder buildHighlightText(String prefixTxt, String highlightTxt, String suffixTxt) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(prefixTxt);
        ssb.setSpan(
                new ForegroundColorSpan(ColorUtils.parseColor("#893b19")),
                0,
                ssb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append(highlightTxt);
        ssb.setSpan(
                new ForegroundColorSpan(ColorUtils.parseColor("#ff5615")),
                ssb.length() - highlightTxt.length(),
                ssb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append(suffixTxt);
        ssb.setSpan(
                new ForegroundColorSpan(ColorUtils.parseColor("#893b19")),
                ssb.length() - suffixTxt.length(),
                ssb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
}
