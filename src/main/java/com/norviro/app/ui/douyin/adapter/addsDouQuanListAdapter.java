/*
 * Binds each coupon item to the addsitem_list_douquan row: title, current price, struck-through
 * original price, coupon amount, sales count, an optional estimated-earnings line and a cover
 * image. The earnings label is read from app config once, in the constructor, and every row shares
 * it. convert casts each item to addsDouQuanBean.ListBean and hands it to bindItem.
 */
package com.norviro.app.ui.douyin.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.widget.showpic.RatioImageView;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.addsDouQuanBean;

import java.util.List;

/**
 * 抖券列表
 */
public class addsDouQuanListAdapter extends BaseQuickAdapter {

    /**
     * Label read from app config at construction; when it is empty, rows fall back to "预估赚" before
     * the amount.
     */
    private String fanPriceText;

    public addsDouQuanListAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_douquan, data);
        fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
    }

    protected void bindItem(BaseViewHolder helper, addsDouQuanBean.ListBean itemBean) {
        //标题
        helper.setText(R.id.tv_dou_list_title, itemBean.getItemtitle());

        //现价
        helper.setText(R.id.tv_dou_list_money, itemBean.getItemendprice() + "");

        //原价
        helper.setText(R.id.tv_dou_list_money_delete, "￥" + itemBean.getItemprice());

        //券
        helper.setText(R.id.tv_dou_list_quan, "券 ￥" + itemBean.getCouponmoney());

        //销量
        helper.setText(R.id.tv_douquan_people, itemBean.getItemsale()+"人已买");

        //平台logo
        ImageView logo = helper.getView(R.id.iv_douquan_logo);
        // The logo view shows the same bundled drawable on every row, whatever the item holds.
        ImageLoader.loadImageRes(mContext, logo, R.drawable.gif_wave);

        //预估赚
        String fanPrice = itemBean.getFan_price();
        // setGone(id, true) shows the view and false hides it. Both branches are needed because a
        // recycled row keeps whatever state its previous item left.
        if (addsAppConstants.isValidAmount(fanPrice)) {
            helper.setGone(R.id.tv_dou_list_est, true);
            helper.setText(R.id.tv_dou_list_est,
                    (TextUtils.isEmpty(fanPriceText) ? "预估赚" : fanPriceText) + " ￥" + fanPrice);
        } else {
            helper.setGone(R.id.tv_dou_list_est, false);
        }

        //第一条隐藏标题、价格和券
        if (helper.getAdapterPosition() == 0) {
            // The row at adapter position 0 hides its title, price block and coupon block. Every
            // other row shows them again, so a holder recycled from position 0 gets them back.
            helper.setGone(R.id.tv_dou_list_title, false);
            helper.setGone(R.id.ll_money, false);
            helper.setGone(R.id.ll_quan, false);
        }else {
            helper.setGone(R.id.tv_dou_list_title, true);
            helper.setGone(R.id.ll_money, true);
            helper.setGone(R.id.ll_quan, true);
        }

        //原价加删除线
        TextView tvDel = helper.getView(R.id.tv_dou_list_money_delete);
        tvDel.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //图片
        RatioImageView imageView = (RatioImageView) helper.getView(R.id.iv_dou_list_img);
        String url;
        // With no first frame the image uses ratio 1 and the item picture; otherwise it uses ratio
        // 0.75 and the first-frame URL. bg_detail_dou is passed as the placeholder in both cases.
        if (TextUtils.isEmpty(itemBean.getFirst_frame())){
            imageView.setRatio(1f);
            url = itemBean.getItempic();
        }else {
            imageView.setRatio(0.75f);
            url = itemBean.getFirst_frame();
        }
        ImageLoader.loadImage(mContext, imageView, url, R.drawable.bg_detail_dou);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        addsDouQuanBean.ListBean itemBean = (addsDouQuanBean.ListBean) item;
        bindItem(helper, itemBean);
    }
}
