/*
 * Binds each coupon entry into a list row: a title tagged by shop type, the final price, the
 * coupon amount, the sales count, an animated logo and a rounded cover image. convert only
 * delegates to bindItemData, which is protected, so a subclass can replace the binding. The price
 * label text from the app config is read once, when the adapter is built.
 */
package com.norviro.app.ui.douyin;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.BigDecimalMoneyUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsDouQuanBean;

import java.util.List;

public class addsHomeDouQuanListAdapter extends BaseQuickAdapter<addsDouQuanBean.ListBean, com.chad.library.adapter.base.BaseViewHolder> {
    private String fanPriceText;



    public addsHomeDouQuanListAdapter(@Nullable List<addsDouQuanBean.ListBean> data) {
        super(R.layout.addsitem_list_home_dou_quan, data);
        // Read once here, so a config change made after construction is not picked up by this
        // adapter.
        fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, addsDouQuanBean.ListBean bean) {
        bindItemData(helper, bean);
    }

    protected void bindItemData(com.chad.library.adapter.base.BaseViewHolder helper, addsDouQuanBean.ListBean bean) {
        String itemShortTitle = bean.getItemshorttitle();
        // An empty or null short title falls back to the full item title.
        if (TextUtils.isEmpty(itemShortTitle)) {
            itemShortTitle = bean.getItemtitle();
        }
        // Shop type "B" maps to 2 and every other value, null included, maps to 1; the number goes
        // to getPlatformTitle to choose the title's tag.
        int shopType = TextUtils.equals(bean.getShoptype(), "B") ? 2 : 1;
        helper.setText(R.id.tv_dou_list_title, String2SpannableStringUtil.getPlatformTitle(mContext, itemShortTitle, shopType));

        helper.setText(R.id.tv_dou_list_money, BigDecimalMoneyUtils.formatMoney(bean.getItemendprice()));
        // The coupon amount is appended as returned, without the money formatting applied to the
        // final price above.
        helper.setText(R.id.tv_dou_list_quan,"券 ￥"+ bean.getCouponmoney());
        helper.setText(R.id.tv_douquan_people, StringUtils.formatNumber(bean.getItemsale()) + "人已买");

        ImageLoader.loadImageRes(mContext,helper.getView(R.id.iv_douquan_logo),R.drawable.gif_wave);
        ImageView ivItemImg = helper.getView(R.id.iv_dou_list_img);
        String itemPicUrl = bean.getItempic();
        String first_frame_Url = bean.getFirst_frame();
        // The first-frame image is preferred, and the item picture is used only when it is null or
        // empty; the image loads with corner radius 3 and a default placeholder.
        if (TextUtils.isEmpty(first_frame_Url) ){
            first_frame_Url = itemPicUrl;
        }
        ImageLoader.loadRoundImage(mContext,ivItemImg,first_frame_Url,3, com.norviro.app.R.drawable.ic_pic_default);
    }

}
