/*
 * Abstract base for commodity list adapters that show the same data in several layouts chosen by
 * the integer viewType, where 0 to 5 are handled and any other value behaves like 0 for layout,
 * span and binding. getLayoutByType maps viewType to a row layout and getSpanCount maps it to a
 * column count; elder mode overrides both, and getLayoutByType also forces viewType to 2. initData
 * fills one row in three stages: first the title, prices, coupon, rebate and upgrade labels
 * according to viewType, then overrides for the coupon, sales and member-price views by web type,
 * and last a click handler that opens the detail page only after the user agreement has been
 * accepted. addGoodsItemDecoration replaces any existing decorations on a RecyclerView with a
 * single GoodsItemDecoration.
 */
package com.norviro.app.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.CommonConstant;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.ElderManager;
import com.commonlib.manager.SPManager;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

/**
 * Subclasses supply the context, row layout and list; this class holds the viewType state that
 * layout choice, span count and binding all read.
 */
public abstract class addsBaseCommodityAdapter extends RecyclerViewBaseAdapter<addsCommodityInfoBean> {

    /**
     * initData branches on this value to decide which views to fill, so it must match the layout
     * the rows were inflated with; getLayoutByType overwrites it with 2 in elder mode.
     */
    protected int viewType = 0;

    public addsBaseCommodityAdapter(Context context, @LayoutRes int layoutResId, List<addsCommodityInfoBean> data) {
        super(context, layoutResId, data);
    }

    protected int getLayoutByType() {
        int layoutRes;

        // Elder mode wins over any viewType set before and writes 2 back into the field, so once
        // this method has run, initData binds rows with the case 2 branch.
        if (ElderManager.isElderMode()) {
            viewType = 2;
            layoutRes = R.layout.item_goods_elder_linear;
        }else {
            // For example, viewType 3 picks the type_2 layout, and getSpanCount gives it 2
            // columns; 0 or an unhandled value such as 7 falls to the default layout with 1
            // column.
            switch (viewType) {
                case 1:
                    layoutRes = R.layout.addsitem_commodity_search_result_type_1;
                    break;
                case 2:
                    layoutRes = R.layout.addsitem_commodity_search_result_1;
                    break;
                case 3:
                    layoutRes = R.layout.addsitem_commodity_search_result_type_2;
                    break;
                case 4:
                    layoutRes = R.layout.addsitem_commodity_search_result_type_4;
                    break;
                case 5:
                    layoutRes = R.layout.addsitem_commodity_search_result_type_5;
                    break;
                default:
                    layoutRes = R.layout.addsitem_commodity_search_result_2;
                    break;
            }
        }
        return layoutRes;
    }

    /**
     * notifyDataSetChanged rebinds every row, so initData runs again with the new value.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    /**
     * Does nothing here; a subclass can override it to react to a layout switch.
     */
    public void onLayoutChanged(int viewType) {
    }

    /**
     * Columns per row: 2 in elder mode; otherwise 1 for viewType 0, 1, 4 and any unhandled value,
     * and 2 for viewType 2, 3 and 5.
     */
    public int getSpanCount() {
        if (ElderManager.isElderMode()) {
            return 2;
        }

        switch (viewType) {
            default:
            case 0:
            case 1:
            case 4:
                return 1;
            case 2:
            case 3:
            case 5:
                return 2;
        }
    }

    @Override
    protected void initData(ViewHolder viewHolder, final addsCommodityInfoBean commodity, int postion) {
        ImageView photo = (ImageView) viewHolder.getView(R.id.iv_commodity_photo);
        ImageView video = (ImageView) viewHolder.getView(R.id.iv_logo_video);
        TextView commodityName = (TextView) viewHolder.getView(R.id.tv_commodity_name);
        // The video badge shows only when is_video is exactly "1"; a null or any other value hides
        // it, because TextUtils.equals accepts null.
        if (TextUtils.equals(commodity.getIs_video(),"1")) {
            video.setVisibility(View.VISIBLE);
        } else {
            video.setVisibility(View.GONE);
        }
        // When the subtitle flag is set, the subtitle replaces the name as the title text; both
        // paths pass the commodity's web type to the title formatter.
        if (commodity.isShowSubTitle()) {
            // ViewTypes 4 and 5 use the compact title format; the choice is made by
            // viewType, not by position.
            if (viewType == 4 || viewType == 5) {
                commodityName.setText(String2SpannableStringUtil.getPlatformTitleCompact(context, StringUtils.nullToEmpty(commodity.getSubTitle()), commodity.getWebType()));
            } else {
                commodityName.setText(String2SpannableStringUtil.getPlatformTitle(context, StringUtils.nullToEmpty(commodity.getSubTitle()), commodity.getWebType()));
            }
        } else {
            if (viewType == 4 || viewType == 5) {
                commodityName.setText(String2SpannableStringUtil.getPlatformTitleCompact(context, StringUtils.nullToEmpty(commodity.getName()), commodity.getWebType()));
            } else {
                commodityName.setText(String2SpannableStringUtil.getPlatformTitle(context, StringUtils.nullToEmpty(commodity.getName()), commodity.getWebType()));
            }
        }



        // A plain number here; cases 4 and 5 below overwrite it with a leading yuan sign.
        viewHolder.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(commodity.getRealPrice()));
        // An is_lijin value of 1 selects the gift-money coupon prefix; any other value selects the
        // plain coupon prefix.
        if (commodity.getIs_lijin() == 1) {
            viewHolder.setText(R.id.view_commodity_coupon_str, "礼金券￥");
        } else {
            viewHolder.setText(R.id.view_commodity_coupon_str, "券￥");
        }

        // The coupon block shows only for an amount parsed above zero; web types 9 and 11 override
        // this visibility further down.
        if (StringUtils.parseFloat(commodity.getCoupon(), 0f) > 0) {
            viewHolder.setViewVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
        } else {
            viewHolder.setViewVisibility(R.id.ll_commodity_coupon_view, View.GONE);
        }

        // Written even when the block is hidden; web type 9 replaces it with a discount.
        viewHolder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(commodity.getCoupon()));
        final String originalPriceTxt = "￥" + StringUtils.nullToEmpty(commodity.getOriginalPrice());

        // Only the sales text is set here; its visibility is decided later by web type.
        viewHolder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNumber(commodity.getSalesNum()));
        // Read from the config on every bind, unlike the adapters that cache it in a field.
        String fan_price_text = AppConfigManager.getInstance().getAppConfig().getFan_price_text();

        TextView tvCommodityStoreName = (TextView) viewHolder.getView(R.id.tv_commodity_store_name);
        if (tvCommodityStoreName != null) {
            tvCommodityStoreName.setText(String2SpannableStringUtil.formatStoreName(context, commodity.getStoreName()));
        }
        // Per-layout extras: cases 0, 1, 2, 3 and 5 show a struck original price, cases 1 and 3
        // add the upgrade label, and only cases 0 and 1 let customised brokerage text replace the
        // default prefix.
        switch (viewType) {
            case 0:
            default:
                TextView tvCommodityOriginalPriceDefault = (TextView) viewHolder.getView(R.id.tv_commodity_original_price);
                tvCommodityOriginalPriceDefault.setText(originalPriceTxt);
                // setFlags replaces the paint's whole flag set with strike-through rather than
                // adding to it.
                tvCommodityOriginalPriceDefault.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (addsAppConstants.isValidAmount(commodity.getBrokerage())) {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);

                    // Customised text is used only when customisation is on and the text is
                    // non-empty; the amount follows it directly with no yuan sign, so a prefix
                    // plus "1.5" shows just those two joined.
                    if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getBrokerageText())) {
                        viewHolder.setText(R.id.tv_commodity_brokerage, TextCustomizedManager.getBrokerageText() + commodity.getBrokerage());
                    } else {
                        viewHolder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodity.getBrokerage());
                    }
                } else {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }

                break;
            // Same as case 0, except that customised brokerage text is ignored.
            case 2:
                TextView tvCommodityOriginalPrice0 = (TextView) viewHolder.getView(R.id.tv_commodity_original_price);
                tvCommodityOriginalPrice0.setText(originalPriceTxt);
                tvCommodityOriginalPrice0.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (addsAppConstants.isValidAmount(commodity.getBrokerage())) {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);

                    viewHolder.setText(R.id.tv_commodity_brokerage,fan_price_text + "￥" + commodity.getBrokerage());
                } else {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }

                break;
            // Shows the introduce text as a subtitle and an upgrade label with a fixed prefix,
            // then the struck price and brokerage as in case 2.
            case 3:
                viewHolder.setText(R.id.tv_commodity_sub_title, StringUtils.nullToEmpty(commodity.getIntroduce()));

                if (addsAppConstants.isValidAmount(commodity.getUpgrade_money())) {
                    viewHolder.setViewVisibility(R.id.tv_commodity_update, View.VISIBLE);
                    {
                        viewHolder.setText(R.id.tv_commodity_update, "升级赚￥" + commodity.getUpgrade_money());
                    }
                } else {
                    viewHolder.setViewVisibility(R.id.tv_commodity_update, View.GONE);
                }

                TextView tvCommodityOriginalPrice4 = (TextView) viewHolder.getView(R.id.tv_commodity_original_price);
                tvCommodityOriginalPrice4.setText(originalPriceTxt);
                tvCommodityOriginalPrice4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (addsAppConstants.isValidAmount(commodity.getBrokerage())) {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);

                    viewHolder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodity.getBrokerage());
                } else {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }

                break;
            case 4:
                // In this compact layout the real price gets a yuan sign, so "9.9" becomes "￥9.9";
                // the original price view is not set in this case.
                viewHolder.setText(R.id.tv_commodity_real_price, "￥" + StringUtils.nullToEmpty(commodity.getRealPrice()));

                if (addsAppConstants.isValidAmount(commodity.getBrokerage())) {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    {
                        viewHolder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodity.getBrokerage());
                    }
                } else {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                break;
            // Like case 4, but it also sets the struck original price after the brokerage label.
            case 5:
                viewHolder.setText(R.id.tv_commodity_real_price, "￥" + StringUtils.nullToEmpty(commodity.getRealPrice()));

                if (addsAppConstants.isValidAmount(commodity.getBrokerage())) {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    viewHolder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodity.getBrokerage());
                } else {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                viewHolder.setText(R.id.tv_commodity_original_price, StringUtils.nullToEmpty(originalPriceTxt));
                ((TextView) viewHolder.getView(R.id.tv_commodity_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            // Both the upgrade label and the brokerage label use customised text when it is
            // enabled and non-empty, otherwise their default prefixes.
            case 1:
                if (addsAppConstants.isValidAmount(commodity.getUpgrade_money())) {
                    viewHolder.setViewVisibility(R.id.tv_commodity_update, View.VISIBLE);

                    if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getUpgradeText())) {
                        viewHolder.setText(R.id.tv_commodity_update, TextCustomizedManager.getUpgradeText() + commodity.getUpgrade_money());
                    } else {
                        viewHolder.setText(R.id.tv_commodity_update, "升级赚￥" + commodity.getUpgrade_money());
                    }

                } else {
                    viewHolder.setViewVisibility(R.id.tv_commodity_update, View.GONE);
                }
                if (addsAppConstants.isValidAmount(commodity.getBrokerage())) {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);

                    if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getBrokerageText())) {
                        viewHolder.setText(R.id.tv_commodity_brokerage, TextCustomizedManager.getBrokerageText() + commodity.getBrokerage());
                    } else {
                        viewHolder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodity.getBrokerage());
                    }
                } else {
                    viewHolder.setViewVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }

                TextView tvCommodityOriginalPrice = (TextView) viewHolder.getView(R.id.tv_commodity_original_price);
                tvCommodityOriginalPrice.setText(originalPriceTxt);
                tvCommodityOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                break;

        }


        // The URL is rewritten by PicSizeUtils for a resized image, and ic_pic_default is passed
        // to the loader.
        String picUrl = StringUtils.nullToEmpty(commodity.getPicUrl());
        ImageLoader.loadImage(context, photo, PicSizeUtils.getResizedUrl(picUrl), R.drawable.ic_pic_default);
        //销量
        TextView tvSales = (TextView) viewHolder.getView(R.id.tv_commodity_sales);
        // For web type 9, sales, the coupon prefix and the member price are hidden, and the coupon
        // block is reused for a discount: "8.5" shows "8.5折", while an empty discount hides the
        // block.
        if (commodity.getWebType() == 9) {
            if (tvSales != null) {
                viewHolder.setViewVisibility(R.id.tv_commodity_sales, View.GONE);
            }
            viewHolder.setViewVisibility(R.id.view_commodity_coupon_str, View.GONE);
            if (TextUtils.isEmpty(commodity.getDiscount())) {
                viewHolder.setViewVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            } else {
                viewHolder.setViewVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
                viewHolder.setText(R.id.view_commodity_coupon, commodity.getDiscount() + "折");
            }
            viewHolder.setViewVisibility(R.id.view_black_price, View.GONE);
        } else {
            // Restores the coupon prefix that web type 9 hides, since a recycled row may carry
            // that state.
            viewHolder.setViewVisibility(R.id.view_commodity_coupon_str, View.VISIBLE);
            // For web type 11, the coupon block and sales are hidden whatever the coupon value set
            // above, and the member price shows with a yuan sign only when it is non-empty.
            if (commodity.getWebType() == 11) {
                //黑号价格
                viewHolder.setViewVisibility(R.id.ll_commodity_coupon_view, View.GONE);
                viewHolder.setViewVisibility(R.id.tv_commodity_sales, View.GONE);
                String black_price = commodity.getMember_price();
                if (TextUtils.isEmpty(black_price)) {
                    viewHolder.setViewVisibility(R.id.view_black_price, View.GONE);
                } else {
                    viewHolder.setViewVisibility(R.id.view_black_price, View.VISIBLE);
                    viewHolder.setText(R.id.tv_black_price, "￥" + black_price);
                }
            } else {
                // Any other web type hides the member price and shows sales again, undoing what a
                // recycled type 9 or 11 row left behind.
                viewHolder.setViewVisibility(R.id.view_black_price, View.GONE);
                if (tvSales != null) {
                    viewHolder.setViewVisibility(R.id.tv_commodity_sales, View.VISIBLE);
                }
            }
        }

        //商品点击
        viewHolder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The acceptance flag is re-read from SPManager on each tap, defaulting to false,
                // and stored in the static CommonConstant field, so a change made elsewhere takes
                // effect without rebinding.
                CommonConstant.userAgreementAccepted = SPManager.getInstance().getBoolean("10USER_SERVICE", false);
                // Without acceptance the tap only shows a toast and the detail page is not opened.
                if(CommonConstant.userAgreementAccepted){
                    addsPageManager.openCommodityDetailWithInfo(context, commodity.getCommodityId(),commodity);
                }else {
                    ToastUtils.show(context,"未同意用户协议，仅有浏览功能");

                }
            }
        });
    }

    /**
     * Uses style 0.
     */
    public GoodsItemDecoration addGoodsItemDecoration(RecyclerView recyclerView) {
        return addGoodsItemDecoration(recyclerView, 0);
    }

    public GoodsItemDecoration addGoodsItemDecoration(RecyclerView recyclerView, int style) {
        // Removes every existing decoration before adding exactly one new GoodsItemDecoration, so
        // repeated calls do not stack spacing.
        int count = recyclerView.getItemDecorationCount();
        if (count > 0) {
            // Removes from the last index down so that no removal shifts an index still to be
            // visited; with 3 decorations it removes 2, then 1, then 0.
            for (int i = count - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }

        // The new decoration takes its context from the RecyclerView and is returned to the
        // caller.
        GoodsItemDecoration itemDecoration = new GoodsItemDecoration(recyclerView.getContext(), style);
        recyclerView.addItemDecoration(itemDecoration);
        return itemDecoration;
    }
}
