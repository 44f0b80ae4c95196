package com.norviro.app.ui.activities.tbsearchimg;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.SearchResultBean;

/**
 * The two-column grid of image-search results: picture, title, price after coupon, original
 * price, coupon, sales and shop of each found item.
 */
public class TbSearchImgListAdapter extends BaseQuickAdapter<SearchResultBean.ListBean, BaseViewHolder> {

    /** searchImageUrl is the picture that was searched; each cell shows its own item's picture. */
    public TbSearchImgListAdapter(String searchImageUrl) {
        // With null data the list starts empty; items are set later. The searched picture is not
        // kept by the adapter.
        super(R.layout.addsitem_commodity_search_result_2, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.ListBean item) {
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo),
                StringUtils.nullToEmpty(item.getImage()), R.drawable.ic_pic_default);
        helper.setText(R.id.tv_commodity_name, StringUtils.nullToEmpty(item.getTitle()));
        // Null fields show as empty text, so a missing price reads "￥" alone.
        helper.setText(R.id.tv_commodity_real_price, "￥" + StringUtils.nullToEmpty(item.getFinal_price()));
        TextView originalPrice = helper.getView(R.id.tv_commodity_original_price);
        originalPrice.setText("￥" + StringUtils.nullToEmpty(item.getOrigin_price()));
        // setFlags replaces every paint flag, so anti-aliasing is set again next to
        // strike-through. This is done on each bind because cells are recycled.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        String coupon = StringUtils.nullToEmpty(item.getCoupon_price());
        // An empty coupon or "0" means no coupon. The view is hidden and its text cleared, so a
        // recycled cell doesn't show the last item's coupon.
        boolean hasCoupon = !TextUtils.isEmpty(coupon) && !"0".equals(coupon);
        helper.setGone(R.id.ll_commodity_coupon_view, hasCoupon);
        helper.setText(R.id.view_commodity_coupon, hasCoupon ? coupon + "元券" : "");
        helper.setText(R.id.tv_commodity_sales, "已售" + StringUtils.nullToEmpty(item.getSales_num()));
        helper.setText(R.id.tv_commodity_store_name, StringUtils.nullToEmpty(item.getShop_title()));
    }
}
