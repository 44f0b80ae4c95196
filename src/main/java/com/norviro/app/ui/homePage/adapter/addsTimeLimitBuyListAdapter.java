/*
 * Binds one product row of a timed flash-sale list to the addsitem_list_limit_time layout, and is
 * driven by BaseQuickAdapter, which calls convert for each visible row. convert passes straight to
 * bindItem, which fills the image, title, prices, coupon, sales line, optional rebate and discount
 * badge, then sets the buy button. Every row reads the single round object given to the
 * constructor, so the round's status decides the button state for the whole list. buildSalesText
 * builds the coloured sales sentence.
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
import com.commonlib.util.BigDecimalMoneyUtils;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.home.addsDDQEntity;

import java.util.List;

public class addsTimeLimitBuyListAdapter extends BaseQuickAdapter<addsDDQEntity.GoodsListBean,BaseViewHolder> {
    /**
     * Shared by every row; its status and time decide each row's button, so a new round needs a
     * new adapter.
     */
    private addsDDQEntity.RoundsListBean roundsBean;
    public addsTimeLimitBuyListAdapter(@Nullable List<addsDDQEntity.GoodsListBean> data,addsDDQEntity.RoundsListBean roundsBean) {
        super(R.layout.addsitem_list_limit_time, data);
        this.roundsBean = roundsBean;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsDDQEntity.GoodsListBean item) {
        bindItem(helper,item);
    }

    /**
     * Overridable bind step that convert delegates to, so subclasses can reuse the row binding.
     */
    protected void bindItem(@NonNull BaseViewHolder helper, addsDDQEntity.GoodsListBean dataBean) {
        View fl_limit_content = helper.getView(R.id.fl_limit_content);
        // The adapter position counts header views, so it is 0 only for the first product when
        // there is no header.
        int position=helper.getAdapterPosition();
        // With no header, the first row gets the rounded-top shape and later rows plain grey; with
        // any header, every row is plain grey.
        if (getHeaderLayoutCount()==0){
            if(position==0){
                fl_limit_content.setBackgroundResource(R.drawable.shape_round_grey_top_5);
            }else {
                fl_limit_content.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
            }
        }else {
            fl_limit_content.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        }
        // The 4 is the corner radius passed to the image loader; ic_pic_default is shown while
        // loading or on failure.
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), PicSizeUtils.getResizedUrl(dataBean.getImage()), 4, R.drawable.ic_pic_default);
        ImageView iv_logo_video = helper.getView(R.id.iv_logo_video);
        // The video badge is hidden on every row here.
        iv_logo_video.setVisibility(View.GONE);


        helper.setText(R.id.tv_title, String2SpannableStringUtil.getPlatformTitle(mContext, StringUtils.nullToEmpty(dataBean.getTitle()), dataBean.getType()));


        // The final price is shown as given, with no currency sign, while the original price below
        // gets a yuan sign and a strike-through.
        helper.setText(R.id.tv_real_price, StringUtils.nullToEmpty(dataBean.getFinal_price()));

        TextView tvOriginPrice = helper.getView(R.id.tv_origin_price);
        tvOriginPrice.setText("￥" + StringUtils.nullToEmpty(dataBean.getOrigin_price()));
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tv_coupon, "购买立省" + StringUtils.nullToEmpty(dataBean.getCoupon_price()) + "元");

        //设置销量
        helper.setText(R.id.tv_month_sale, buildSalesText(StringUtils.formatNumber(dataBean.getSales_num())));

        // The rebate line appears only when isValidAmount accepts fan_price; its label comes from
        // the app config.
        if (addsAppConstants.isValidAmount(dataBean.getFan_price())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, AppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" + dataBean.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }

        //折扣
        View tv_discounts_layout = helper.getView(R.id.fl_discount);
        TextView tv_discount = helper.getView(R.id.tv_discount);
        // A discount of exactly 1 means no discount and hides the badge; otherwise it is
        // multiplied by 10, so 0.8 becomes the string 8.0, which is formatted and followed by the
        // discount suffix.
        float discounts = dataBean.getDiscounts();
        if (discounts == 1) {
            tv_discounts_layout.setVisibility(View.GONE);
        } else {
            tv_discounts_layout.setVisibility(View.VISIBLE);
            tv_discount.setText(BigDecimalMoneyUtils.formatMoney((discounts * 10) + "")+"折");
        }

        String couponTotal = dataBean.getCoupon_total();
        String couponReceive = dataBean.getCoupon_receive();
        //按钮状态  即将开始  已抢完  立即抢购
        TextView buy_go = helper.getView(R.id.tv_buy_go);
        // Status 2 is the upcoming state: the green button shows the round's start hour for every
        // row.
        if (roundsBean.getStatus()==2) {
            //即将开始
            buy_go.setBackgroundResource(R.drawable.addsseckill_button_green);
            buy_go.setTextColor(ColorUtils.parseColor("#ffffff"));
            buy_go.setText(DateUtils.getHour(roundsBean.getDdqTime())+"点开抢");
        } else {
            // TextUtils.equals also returns true when both counts are null, so a row with no
            // coupon counts shows as sold out.
            if (TextUtils.equals(couponReceive, couponTotal)) {
                buy_go.setBackgroundResource(R.drawable.addsseckill_button_gary);
                buy_go.setTextColor(ColorUtils.parseColor("#ffffff"));
                buy_go.setText("已抢完");
            } else {

                buy_go.setBackgroundResource(R.drawable.addsseckill_button_bg);
                buy_go.setTextColor(ColorUtils.parseColor("#FF6E4C0E"));
                buy_go.setText("立即抢购");

            }
        }
    }
    /**
     * Builds "this month, N people have bought" with the grey prefix, highlighted number and grey
     * suffix each spanned by offsets taken from the growing length; the 3 in the last span is the
     * length of the three-character suffix.
     */
    private SpannableStringBuilder buildSalesText(String o) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("本月");
        ssb.setSpan(new ForegroundColorSpan(ColorUtils.parseColor("#666666")), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append(o);
        ssb.setSpan(new ForegroundColorSpan(ColorUtils.parseColor("#fa2156")), ssb.length() - o.length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.append("人已抢");
        ssb.setSpan(new ForegroundColorSpan(ColorUtils.parseColor("#666666")), ssb.length() - 3, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }
}
