/*
 * Lays out a browsing-history grid in which date header rows and product cards share one list,
 * told apart by view type: DATE_ITEM_TYPE for headers and 0 for products. bindItem fills either
 * the date text or a product card with image, platform-tagged title, prices, coupon or discount
 * badge, shop name and sales, and switches some fields by the item's type code. setupSpanSize must
 * be given the grid's layout manager so that products take one span and every other row takes two.
 */
package com.norviro.app.ui.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.ElderManager;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.mine.addsFootListEntity;

import java.util.List;

public class addsFootPrintCommodityAdapter extends BaseMultiItemQuickAdapter {

    /**
     * View type for date header rows; 0 is the product card. Items must report one of these types,
     * because the multi-item adapter chooses the layout from the type each item reports.
     */
    public static int DATE_ITEM_TYPE = 1;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        bindItem(holder, (addsFootListEntity.FootPrintInfo) item);
    }

    /**
     * Margin in pixels applied to all four sides of each product card.
     */
    private int itemMargin;

    public addsFootPrintCommodityAdapter(List<addsFootListEntity.FootPrintInfo> data, int itemMargin) {
        super(data);
        addItemType(DATE_ITEM_TYPE, R.layout.addsitem_foot_print_commodity_date);
        // The product layout is chosen once, here, from elder mode. Switching elder mode later
        // takes effect only in a new adapter.
        addItemType(0, ElderManager.isElderMode() ? R.layout.item_goods_elder_grid : R.layout.addsitem_commodity_search_result_2);
        this.itemMargin = itemMargin;
    }

    protected void bindItem(@NonNull BaseViewHolder holder, addsFootListEntity.FootPrintInfo item) {
        // The row kind comes from the view type at the holder's current position, not from a field
        // read off the item.
        if (getItemViewType(holder.getAdapterPosition()) == DATE_ITEM_TYPE) {
            holder.setText(R.id.tv_foot_print_date, item.getUpdatetime());
        } else {
            View view = holder.getView(R.id.item_view_bg_layout);
            // This cast works only if item_view_bg_layout is the row's root view, because only the
            // root view carries the RecyclerView's layout params.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            lp.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
            view.setLayoutParams(lp);

            ImageView ivLogoVideo = holder.getView(R.id.iv_logo_video);

            // Any is_video value other than 0 shows the video badge.
            if (item.getIs_video() == 0){
                ivLogoVideo.setVisibility(View.GONE);

            }else{
                ivLogoVideo.setVisibility(View.VISIBLE);
            }

            ImageView ivCommodityPhoto = holder.getView(R.id.iv_commodity_photo);
            ImageLoader.loadImage(mContext, ivCommodityPhoto, StringUtils.nullToEmpty(item.getImage()), R.drawable.ic_pic_default);

            TextView tvCommodityName = holder.getView(R.id.tv_commodity_name);
            CharSequence spannableString = null;
            int goodsType = item.getType();
            // For group-buy items (is_pg 1), the title is tagged as type 1003 instead of the
            // item's own type. The branches further down still use getType().
            if (item.getIs_pg() == 1){
                goodsType = 1003;
            }

            spannableString = String2SpannableStringUtil.getPlatformTitle(mContext, StringUtils.nullToEmpty(item.getTitle()), goodsType);

            tvCommodityName.setText(spannableString);

            //显示券后价
            holder.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(item.getCoupon_price()));

            // The coupon block shows only when quan_price parses to a positive float. Null or
            // unparsable text falls back to 0 and hides the block. Both branches still set the
            // coupon text.
            if (StringUtils.parseFloat(item.getQuan_price(), 0.0F) > 0.0F) {
                holder.setGone(R.id.ll_commodity_coupon_view, true);
                holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getQuan_price()));
            } else {
                holder.setGone(R.id.ll_commodity_coupon_view, false);
                holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(item.getQuan_price()));
            }

            //原价划线
            String originPrice = "￥" + StringUtils.nullToEmpty(item.getOrigin_price());


            TextView tvShopName = holder.getView(R.id.tv_commodity_store_name);
            // The chosen layout may lack a store-name view; when it does, the shop name is simply
            // skipped.
            if (tvShopName != null){
                CharSequence shopNameStrBuilder = null;
                shopNameStrBuilder = String2SpannableStringUtil.formatStoreName(mContext,item.getShop_title());
                tvShopName.setText(shopNameStrBuilder);
            }


            TextView tvOriginalPrice = holder.getView(R.id.tv_commodity_original_price);
            tvOriginalPrice.setText(originPrice);
            // setFlags replaces the paint's whole flag set with the strike-through flag alone.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);




            holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNumber(item.getSales_num()));
            // Brokerage is hidden for every product row in this list.
            holder.setGone(R.id.tv_commodity_brokerage, false);


            TextView tvSales = holder.getView(R.id.tv_commodity_sales);



            // Type 9 shows a discount in place of a coupon: sales, coupon label and member price
            // are hidden. The badge shows a discount of "8.5" as "8.5折", or is hidden when the
            // discount is empty. This overrides the quan_price decision above.
            if (item.getType() == 9) {

                // Guarded because setGone on a view the layout lacks would fail.
                if (tvSales != null) {
                    holder.setGone(R.id.tv_commodity_sales, false);
                }

                holder.setGone(R.id.view_commodity_coupon_str, false);
                holder.setGone(R.id.view_black_price, false);
                if (TextUtils.isEmpty(item.getDiscount())) {
                    holder.setGone(R.id.ll_commodity_coupon_view, false);
                } else {
                    //显示icon
                    holder.setGone(R.id.ll_commodity_coupon_view, true);
                    //设置折扣
                    holder.setText(R.id.view_commodity_coupon, item.getDiscount() + "折");

                }
            } else {
                holder.setGone(R.id.view_commodity_coupon_str, true);

                // Type 11 hides the coupon badge and sales. It shows the member price with a ￥
                // prefix, so "99" becomes "￥99", or hides the price row when the member price is
                // empty.
                if (item.getType() == 11) {

                    holder.setGone(R.id.ll_commodity_coupon_view, false);

                    holder.setGone(R.id.tv_commodity_sales, false);

                    String member_price = item.getMember_price();
                    if (TextUtils.isEmpty(member_price)) {
                        holder.setGone(R.id.view_black_price, false);
                    } else {
                        holder.setGone(R.id.view_black_price, true);
                        holder.setText(R.id.tv_black_price, "￥" + member_price);
                    }
                } else {
                    // All other types: no member price, sales shown, and the coupon badge keeps
                    // the quan_price decision.
                    holder.setGone(R.id.view_black_price, false);

                    if (tvSales != null) {
                        holder.setGone(R.id.tv_commodity_sales, true);
                    }

                }


            }
        }

    }

    public void setupSpanSize(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getItemViewType(position);
                // Only product cards take one span; date headers and any other type take two.
                if (type == 0) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
    }
}
