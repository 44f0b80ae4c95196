/*
 * Binds search-result commodity items into a RecyclerView in a linear, grid or horizontal layout,
 * with ad slots mixed into the list. getItemViewType uses an item's own view_type when it is
 * nonzero and the adapter-wide layoutMode otherwise. onCreateViewHolder inflates a layout for that
 * type, and bindData fills either a product card or an ad container. Each ad slot caches one
 * loaded ad wrapper per provider and layout in a field, so later binds reuse it. Load callbacks
 * post messages to MyHandler, which either rebinds or removes the item at index 4; callers drive
 * the ad lifecycle through pauseAds and destroyAds.
 */
package com.norviro.app.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsVipshopUrlEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.ElderManager;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.LoadingDialog;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.manager.addsPageManager;
import com.galderel.moduletencentad.AD_TYPE;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.KuaishouAdManager;
import com.galderel.moduletencentad.PangolinAdSdkManager;
import com.galderel.moduletencentad.TencentAdManager;
import com.galderel.moduletencentad.UniAdWraper;
import com.galderel.moduletencentad.listener.KuaishouNativeLoadListener;
import com.galderel.moduletencentad.listener.PangolinNativeLoadListener;
import com.galderel.moduletencentad.listener.TencentNativeLoadListener;

import java.util.List;

public class addsSearchResultCommodityAdapter extends RecyclerViewBaseAdapter<addsCommodityInfoBean> {
    /**
     * Passed both to the title formatter and to the detail page on click. setHighlight does not
     * notify the adapter, so a change only reaches rows bound afterwards.
     */
    private boolean highlight;

    public static int TYPE_LINEAR = 1;
    public static int TYPE_GRID = 2;
    public static int PAGE_SIZE = 20;
    /**
     * Matched against an item's own view_type, so an item carrying 101 becomes an ad slot whatever
     * layoutMode is.
     */
    public static int TYPE_AD=101;
    public static int TYPE_HORIZONTAL = 10;
    /**
     * Serves as the view type for items whose view_type is 0, and selects the branch taken in
     * bindData and the ad loaders. Assigning it directly skips the notifyDataSetChanged that
     * setGridMode performs.
     */
    public int layoutMode = TYPE_LINEAR;
    private LoadingDialog loadingDialog;
    /**
     * Read only while binding, so setShowStoreName affects rows bound after the call.
     */
    public boolean showStoreName = true;



    /**
     * Elder mode is read once, here, to choose the layout handed to the base class. View types not
     * matched in onCreateViewHolder fall through to createHolder.
     */
    public addsSearchResultCommodityAdapter(Context context, List<addsCommodityInfoBean> list) {
        super(context, ElderManager.isElderMode() ? R.layout.item_goods_elder_linear : R.layout.addsitem_commodity_search_result_1_new, list);
    }

    /**
     * Same as the two-argument constructor, but also seeds layoutMode, for example TYPE_HORIZONTAL
     * for a sideways strip.
     */
    public addsSearchResultCommodityAdapter(Context context, List<addsCommodityInfoBean> list, int layoutMode) {
        super(context, ElderManager.isElderMode() ? R.layout.item_goods_elder_linear : R.layout.addsitem_commodity_search_result_1_new, list);
        this.layoutMode = layoutMode;
    }

    public void setHighlight(boolean is) {
        this.highlight = is;
    }

    /**
     * Maps true to TYPE_GRID and false to TYPE_LINEAR, so it can never return to TYPE_HORIZONTAL.
     * A full notify is required because every plain item's view type changes and its holder must
     * be re-created from another layout.
     */
    public void setGridMode(boolean has) {
        if (has) {
            layoutMode = TYPE_GRID;
        } else {
            layoutMode = TYPE_LINEAR;
        }
        notifyDataSetChanged();



    }

    public void setShowStoreName(boolean show) {
        showStoreName = show;
    }

    @Override
    public int getItemViewType(int position) {

        // Example: with layoutMode 2, an item with view_type 0 reports 2, while an item with
        // view_type 101 reports 101 in any mode.
        if (dataList.get(position).getView_type() == 0) {
            return layoutMode;
        } else {
            return dataList.get(position).getView_type();
        }
    }

    /**
     * Hook that always allows binding here; an override returning false leaves the holder exactly
     * as it was.
     */
    protected boolean canBind(ViewHolder holder, addsCommodityInfoBean item) {
        return true;
    }

    @Override
    public void bindData(ViewHolder holder, final addsCommodityInfoBean itemData) {
        if (!canBind(holder, itemData)) {
            return;
        }
        // The handler is created lazily on the first ad bind. Because every ad callback checks it
        // for null, messages can only flow once an ad slot has been bound. In TYPE_HORIZONTAL mode
        // neither loader runs.
        if (holder.getItemViewType()==TYPE_AD){
            if(handler==null){
                handler=new MyHandler();
            }
            CardView ad_container = holder.getView(R.id.ad_container);
            if(layoutMode==TYPE_LINEAR){
                loadFeedAd(ad_container);
            }else if(layoutMode==TYPE_GRID){
                loadGridAd(ad_container);
            }

        }else {
            ImageView logo_video = holder.getView(R.id.iv_logo_video);
            if (TextUtils.equals(itemData.getIs_video(),"1")){
                logo_video.setVisibility(View.VISIBLE);
            }else {
                logo_video.setVisibility(View.GONE);
            }

            ImageView imageView = holder.getView(R.id.iv_commodity_photo);
            String pic = StringUtils.nullToEmpty(itemData.getPicUrl());
            int linkType;
            TextView tv_commodity_name = holder.getView(R.id.tv_commodity_name);
            // The badge type for the title is webType, except that webType 3 combined with owner
            // "g" is remapped to 1004.
            if (itemData.getWebType() == 3 && TextUtils.equals(itemData.getOwner(), "g")) {
                linkType = 1004;
            } else {
                linkType = itemData.getWebType();
            }
            tv_commodity_name.setText(String2SpannableStringUtil.getGoodsTitle(context, StringUtils.nullToEmpty(itemData.getName()), linkType, highlight));

            int is_lijin = itemData.getIs_lijin();
            // The coupon label string is chosen by is_lijin == 1; every other value gets the
            // shorter label.
            if (is_lijin == 1) {
                holder.setText(R.id.view_commodity_coupon_str, "礼金券￥");
            } else {
                holder.setText(R.id.view_commodity_coupon_str, "券￥");
            }

            // The coupon row is shown only when the coupon parses to a positive float. Null or
            // unparseable text falls back to 0 and hides it, so "5" shows the row and "0.00" hides
            // it. The coupon text is set either way.
            if (StringUtils.parseFloat(itemData.getCoupon(), 0.0f) > 0) {
                holder.setViewVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            }
            holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(itemData.getCoupon()));
            holder.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(itemData.getRealPrice()));
            String price = "￥" + StringUtils.nullToEmpty(itemData.getOriginalPrice());
            // Some inflated layouts may lack this view, hence the null check before using it.
            TextView tv_store_name = holder.getView(R.id.tv_commodity_store_name);
            if (tv_store_name != null) {
                tv_store_name.setText(itemData.getStoreName());

                if (!showStoreName) {
                    tv_store_name.setVisibility(View.GONE);
                } else {
                    tv_store_name.setVisibility(View.VISIBLE);
                }
            }
            // Captured before the mode branches because the horizontal branch and the webType 9
            // handling below both use it, and it may be null.
            TextView tv_sales = holder.getView(R.id.tv_commodity_sales);
            if (layoutMode == TYPE_LINEAR) {

                String imageUrl = PicSizeUtils.getResizedUrl(pic);
                // Linear mode loads a rounded image with radius 5, grid mode an unrounded one, and
                // horizontal mode radius 2.
                ImageLoader.loadRoundImage(context, imageView, imageUrl, 5, R.drawable.ic_pic_default);

                TextView tv_commodity_original_price = holder.getView(R.id.tv_commodity_original_price);
                tv_commodity_original_price.setText(price);
                tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNumber(itemData.getSalesNum()));
                // Brokerage is shown only for a valid amount. Customized text wins when it is
                // enabled and non-empty; otherwise the configured fan_price_text is followed by
                // the currency sign.
                if (addsAppConstants.isValidAmount(itemData.getBrokerage())) {

                    holder.setViewVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    if(TextCustomizedManager.isCustomized()&&!TextUtils.isEmpty(TextCustomizedManager.getBrokerageText())){
                        holder.setText(R.id.tv_commodity_brokerage,TextCustomizedManager.getBrokerageText()+itemData.getBrokerage());
                    }else {
                        holder.setText(R.id.tv_commodity_brokerage, AppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" + itemData.getBrokerage());
                    }
                } else {
                    holder.setViewVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                // For webType 11, sales are hidden and the member-price block appears only when
                // member_price is neither empty nor "0". Every other webType hides that block.
                if (itemData.getWebType() == 11) {
                    holder.getView(R.id.tv_commodity_sales).setVisibility(View.GONE);
                    
                    String member_price = itemData.getMember_price();
                    if (TextUtils.isEmpty(member_price) || TextUtils.equals(member_price, "0")) {
                        holder.getView(R.id.view_black_price).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.view_black_price).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_black_price, StringUtils.nullToEmpty("￥" + member_price));
                    }

                } else {
                    holder.getView(R.id.tv_commodity_sales).setVisibility(View.VISIBLE);
                    holder.getView(R.id.view_black_price).setVisibility(View.GONE);
                }

            } else if (layoutMode == TYPE_GRID) {

                ImageLoader.loadImage(context, imageView, PicSizeUtils.getResizedUrl(pic), R.drawable.ic_pic_default);

                TextView tv_commodity_original_price = holder.getView(R.id.tv_commodity_original_price);
                tv_commodity_original_price.setText(price);
                tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNumber(itemData.getSalesNum()));
                if (addsAppConstants.isValidAmount(itemData.getBrokerage())) {
                    String tx = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
                    holder.setViewVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);

                    if(TextCustomizedManager.isCustomized()&&!TextUtils.isEmpty(TextCustomizedManager.getBrokerageText())){
                        holder.setText(R.id.tv_commodity_brokerage,TextCustomizedManager.getBrokerageText()+itemData.getBrokerage());
                    }else {
                        holder.setText(R.id.tv_commodity_brokerage, tx + "￥" + itemData.getBrokerage());
                    }
                } else {
                    holder.setViewVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                if (itemData.getWebType() == 11) {
                    holder.getView(R.id.tv_commodity_sales).setVisibility(View.GONE);
                    
                    String member_price = itemData.getMember_price();
                    if (TextUtils.isEmpty(member_price) || TextUtils.equals(member_price, "0")) {
                        holder.getView(R.id.view_black_price).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.view_black_price).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_black_price, StringUtils.nullToEmpty("￥" + member_price));
                    }

                } else {
                    holder.getView(R.id.tv_commodity_sales).setVisibility(View.VISIBLE);
                    holder.getView(R.id.view_black_price).setVisibility(View.GONE);
                }

            } else if (layoutMode == TYPE_HORIZONTAL) {
                String imageUrl = PicSizeUtils.getResizedUrl(pic);
                ImageLoader.loadRoundImage(context, imageView, imageUrl, 2, R.drawable.ic_pic_default);
                holder.setViewVisibility(R.id.ll_commodity_coupon_view, View.GONE);

                TextView tv_commodity_original_price = holder.getView(R.id.tv_commodity_original_price);
                tv_commodity_original_price.setText(price);
                tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                // Overwrites the spannable title from above with the plain name, so horizontal
                // cards show no badge or highlight.
                tv_commodity_name.setText(StringUtils.nullToEmpty(itemData.getName()));

                if (is_lijin == 1) {
                    holder.setText(R.id.tv_commodity_coupon, StringUtils.nullToEmpty("礼金券" + " ￥" + StringUtils.nullToEmpty(itemData.getCoupon())));
                } else {
                    holder.setText(R.id.tv_commodity_coupon, StringUtils.nullToEmpty("券" + " ￥" + StringUtils.nullToEmpty(itemData.getCoupon())));
                }

                // Sales text is right-aligned beside a visible coupon and left-aligned when the
                // coupon is hidden, so it fills the empty space.
                if (StringUtils.parseFloat(itemData.getCoupon(), 0.0f) > 0) {
                    holder.setViewVisibility(R.id.tv_commodity_coupon, View.VISIBLE);
                    tv_sales.setGravity(Gravity.RIGHT);

                } else {
                    holder.setViewVisibility(R.id.tv_commodity_coupon, View.GONE);
                    tv_sales.setGravity(Gravity.LEFT);

                }
                View spaceContent = holder.getView(R.id.fl_space_content);
                // Only the first card gets a 10dp left inset, so the strip starts indented while
                // neighbouring cards sit flush.
                if (holder.getAdapterPosition() == 0) {
                    spaceContent.setPadding(CommonUtils.dp2px(context, 10f), CommonUtils.dp2px(context, 10f), CommonUtils.dp2px(context, 1f), CommonUtils.dp2px(context, 15f));

                } else {
                    spaceContent.setPadding(0, CommonUtils.dp2px(context, 10f), CommonUtils.dp2px(context, 1f), CommonUtils.dp2px(context, 15f));

                }

                holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNumber(itemData.getSalesNum()));
            }

            // Runs after the per-mode branches, so these visibility rules override theirs. webType
            // 9 hides sales and the coupon label and shows the discount with a suffix, hiding the
            // row when there is no discount. webType 11 hides sales, and every other type restores
            // the label and sales.
            if (itemData.getWebType() == 9) {
                if (tv_sales != null) {
                    holder.setViewVisibility(R.id.tv_commodity_sales, View.GONE);
                }
                holder.setViewVisibility(R.id.view_commodity_coupon_str, View.GONE);
                if (TextUtils.isEmpty(itemData.getDiscount())) {
                    holder.setViewVisibility(R.id.ll_commodity_coupon_view, View.GONE);
                } else {
                    holder.setViewVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
                    holder.setText(R.id.view_commodity_coupon, itemData.getDiscount() + "折");
                }
            } else {

                if (itemData.getWebType() == 11) {
                    holder.getView(R.id.tv_commodity_sales).setVisibility(View.GONE);

                } else {
                    holder.setViewVisibility(R.id.view_commodity_coupon_str, View.VISIBLE);
                    if (tv_sales != null) {
                        holder.setViewVisibility(R.id.tv_commodity_sales, View.VISIBLE);
                    }
                }


            }
            // Re-set on every bind so that a recycled holder opens the item it currently shows,
            // not the one it was first bound to.
            holder.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addsPageManager.openCommodityDetailWithSubsidy(context, highlight, itemData.getCommodityId(), itemData);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad, grid and horizontal types inflate their own layouts without attaching them to the
        // parent. TYPE_LINEAR and any unrecognised type go to the base class's createHolder.
        if (viewType == TYPE_AD){
            View convertView = LayoutInflater.from(context).inflate(R.layout.addsitem_tencent_ad_container, parent, false);
            ViewHolder vh = new ViewHolder(context, convertView);
            return vh;
        }else if (viewType == TYPE_GRID) {
            View convertView = LayoutInflater.from(context).inflate(ElderManager.isElderMode() ? R.layout.item_goods_elder_grid : R.layout.addsitem_commodity_search_result_2_new, parent, false);
            ViewHolder vh = new ViewHolder(context, convertView);
            return vh;
        } else if (viewType == TYPE_HORIZONTAL) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.addsitem_commodity_horizontal, parent, false);
            ViewHolder vh = new ViewHolder(context, convertView);
            return vh;
        }

        return createHolder(parent, viewType);
    }

    /**
     * Assumes a two-span manager. In linear mode every row takes both spans, one per line. In
     * every other mode each item, ad slots included, takes one span, two per line. The lookup
     * reads layoutMode at layout time, so it follows later setGridMode calls.
     */
    public void configureSpanSize(GridLayoutManager gridLayoutManager) {

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (layoutMode == TYPE_LINEAR) {
                    return 2;
                }
                return 1;
            }
        });
    }


    /**
     * Callback contract that hands a single url info entity to the listener.
     */
    public interface OnVipshopUrlInfoListener {
        void onUrlInfo(addsVipshopUrlEntity urlInfoEntity);
    }


    /**
     * 显示loading框
     */
    private void showLoading() {
        // ensureLoadingDialog runs first so the field is non-null, and the showing check keeps
        // repeated calls from re-showing the dialog.
        ensureLoadingDialog();

        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }
    }

    /**
     * 关闭loading框
     */
    private void hideLoading() {
        // Also creates the dialog when none exists, then dismisses it only if it is showing.
        ensureLoadingDialog();

        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Lazily built with the adapter's context and a fixed style, and reused after that.
     */
    private void ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, R.style.CommonDialog_none_bg2, null, null);
        }
    }

    /**
     * Stays null until the first ad slot is bound; all ad callbacks rely on that null check.
     */
    private MyHandler handler;
    private class MyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1101:
                    // drop the ad placeholder at position 4 when no ad can be shown
                    List<addsCommodityInfoBean> list = getDataList();
                    // The ad placeholder is assumed to sit at list index 4; a list of four or
                    // fewer items has no placeholder to remove when this message arrives.
                    if (list.size() > 4 && list.get(4).getView_type()==TYPE_AD){
                        list.remove(4);
                        // The full notify after the removal rebinds every row, so rows after index
                        // 4 pick up their shifted positions, such as the first-item padding check.
                        notifyItemRemoved(4);
                        notifyDataSetChanged();
                    }
                    break;
                // Rebinding position 4 runs bindData and the ad loader again, and the loader now
                // finds the cached wrapper and shows it instead of loading.
                case 1000:
                    notifyItemChanged(4);
                    break;
            }
        }
    }
    /**
     * Resolved once and shared by both loaders, so whichever loader runs first fixes the provider
     * for the adapter's lifetime.
     */
    private AD_TYPE adType;
    /**
     * One cached wrapper per provider and layout. Once a wrapper is set, later binds of an ad slot
     * show it instead of starting another load.
     */
    private UniAdWraper tencentGridAd;
    private UniAdWraper tencentFeedAd;
    private UniAdWraper pangolinGridAd;
    private UniAdWraper pangolinFeedAd;
    private UniAdWraper kuaishouFeedAd;
    private UniAdWraper kuaishouGridAd;
    /**
     * The cast to RecyclerView.LayoutParams requires the container to be the root of the item
     * view. The slot starts at 134dp tall and full width, and each provider case then adjusts
     * margins and radius.
     */
    private void loadFeedAd(CardView ad_container) {
        if (adType==null){
            adType = AppUnionAdManager.getFeedAdType(context);
        }
        ViewGroup.LayoutParams lp = ad_container.getLayoutParams();
        RecyclerView.LayoutParams layoutParams=(RecyclerView.LayoutParams)lp;
        layoutParams.height =ScreenUtils.dp2px(context, 134.0f);
        layoutParams.width =ViewGroup.LayoutParams.MATCH_PARENT;
        switch (adType){
            case PANGOLIN:
                int px = CommonUtils.dp2px(context,0);
                ad_container.setRadius(CommonUtils.dp2px(context,5));
                layoutParams.topMargin=layoutParams.bottomMargin=px;
                layoutParams.rightMargin=layoutParams.leftMargin =px*2;
                // The PANGOLIN case lets the ad size itself, replacing the fixed 134dp height.
                layoutParams.height =ViewGroup.LayoutParams.WRAP_CONTENT;
                if (pangolinFeedAd!=null){
                    bindAdView(ad_container,pangolinFeedAd);
                }else {
                    // onAdLoaded only caches the wrapper. The display happens when
                    // onRefreshDelayed posts message 1000 after loadedNum milliseconds, which
                    // rebinds index 4 and takes the cached bindAdView path.
                    PangolinAdSdkManager.loadNativeAd(context, 15, new PangolinNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper ad) {
                            pangolinFeedAd =ad;
                        }
                        @Override
                        public void onRefreshDelayed(int loadedNum) {
                            if (handler!=null){
                                handler.sendEmptyMessageDelayed(1000,loadedNum);
                            }
                        }
                        @Override
                        public void onAdFailed() {
                            if (handler!=null){
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case TENCENT:
                ad_container.setRadius(0);
                layoutParams.topMargin=layoutParams.bottomMargin=0;
                layoutParams.leftMargin =layoutParams.rightMargin =0;
                if (tencentFeedAd!=null){
                    TencentAdManager.showFeedAd(context,ad_container,tencentFeedAd);
                }else {
                    // On success only the wrapper is stored here; the next bind of the slot
                    // reaches showFeedAd through the cached branch. Failure removes the slot.
                    TencentAdManager.loadFeedAd(context,ad_container, new TencentNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper ad) {
                            tencentFeedAd =ad;

                        }

                        @Override
                        public void onAdFailed() {
                            if (handler!=null){
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case KUAISHOU:
                ad_container.setRadius(0);
                layoutParams.topMargin=layoutParams.bottomMargin=0;
                layoutParams.leftMargin =layoutParams.rightMargin =0;
                if (kuaishouFeedAd!=null){
                    KuaishouAdManager.showNativeAd(context, true,ad_container, kuaishouFeedAd);
                }else {
                    // Same cache-then-show pattern; a cached wrapper is later shown with the feed
                    // flag true, while the grid loader passes false.
                    KuaishouAdManager.loadFeedAd(context,ad_container, new KuaishouNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper ad) {
                            kuaishouFeedAd =ad;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler!=null){
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }

                break;
            // A provider outside the three handled cases cannot fill the slot, so it is removed
            // through message 1101.
            default:
                if (handler!=null){
                    handler.sendEmptyMessage(1101);
                }
                break;
        }
    }
    private void loadGridAd(CardView ad_container) {
        if (adType==null){
            adType = AppUnionAdManager.getGridAdType(context);
        }
        ViewGroup.LayoutParams lp = ad_container.getLayoutParams();
        RecyclerView.LayoutParams layoutParams=(RecyclerView.LayoutParams)lp;
        // Sized like a grid card: half the screen after 24dp of gutters, plus 90dp of height.
        // Example: a 1080px screen at density 3 gives (1080 − 72) / 2 = 504px wide and 270 + 504 =
        // 774px tall.
        int gridWidth=(ScreenUtils.getScreenWidth(context)- ScreenUtils.dp2px(context, 24))/2;
        layoutParams.height =ScreenUtils.dp2px(context, 90f)+gridWidth;
        layoutParams.width =gridWidth;
        switch (adType){
            case PANGOLIN:
                // The PANGOLIN case overrides the computed width with match_parent but keeps the
                // grid card height.
                layoutParams.width =ViewGroup.LayoutParams.MATCH_PARENT;
                int px = CommonUtils.dp2px(context,0);
                ad_container.setRadius(CommonUtils.dp2px(context,5));
                layoutParams.topMargin=layoutParams.bottomMargin=px;
                layoutParams.rightMargin=layoutParams.leftMargin =px;
                if (pangolinGridAd!=null){
                    bindAdView(ad_container,pangolinGridAd);
                }else {
                    // Like the feed case, the ad appears only after the delayed 1000 message
                    // rebinds index 4 and finds pangolinGridAd cached.
                    PangolinAdSdkManager.loadGridNativeAd(context, new PangolinNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper ad) {
                            pangolinGridAd =ad;
                        }
                        @Override
                        public void onRefreshDelayed(int loadedNum) {
                            if (handler!=null){
                                handler.sendEmptyMessageDelayed(1000,loadedNum);
                            }
                        }
                        @Override
                        public void onAdFailed() {
                            if (handler!=null){
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case TENCENT:
                ad_container.setRadius(0);
                layoutParams.topMargin=layoutParams.bottomMargin=0;
                layoutParams.leftMargin =layoutParams.rightMargin =0;
                if (tencentGridAd!=null){
                    TencentAdManager.showGridNativeAd(context,ad_container,tencentGridAd);
                }else {
                    TencentAdManager.loadGridNativeAd(context,ad_container, new TencentNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper ad) {
                            tencentGridAd =ad;

                        }

                        @Override
                        public void onAdFailed() {
                            if (handler!=null){
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case KUAISHOU:
                ad_container.setRadius(0);
                layoutParams.topMargin=layoutParams.bottomMargin=0;
                layoutParams.leftMargin =layoutParams.rightMargin =0;
                if (kuaishouGridAd!=null){
                    KuaishouAdManager.showNativeAd(context, false,ad_container, kuaishouGridAd);
                }else {
                    KuaishouAdManager.loadGridNativeAd(context, ad_container, new KuaishouNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper ad) {
                            kuaishouGridAd =ad;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler!=null){
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            default:
                if (handler!=null){
                    handler.sendEmptyMessage(1101);
                }
                break;
        }
    }

    private void bindAdView(ViewGroup ad_container,@NonNull UniAdWraper uniAdWraper){
        // Casts the adapter's context to Activity, so constructing the adapter with a non-Activity
        // context throws ClassCastException here. A dislike removes the slot through message 1101.
        PangolinAdSdkManager.bindDislike(uniAdWraper, (Activity) context, new PangolinAdSdkManager.OnClickDislikeListener() {
            @Override
            public void onDislike() {
                if (handler!=null){
                    handler.sendEmptyMessage(1101);
                }
            }
        });
        View feedAdView = uniAdWraper.getAdView();
        if (feedAdView!=null){
            // Clears whatever the container held before, so a rebound or recycled slot never
            // stacks two ad views.
            ad_container.removeAllViews();
            // A view can have only one parent, and addView throws IllegalStateException otherwise.
            // When the cached ad view is still attached to an earlier container, that parent is
            // emptied first. A non-ViewGroup parent leaves the container empty.
            ViewParent parent=feedAdView.getParent();
            if (parent==null){
                ad_container.addView(feedAdView);
            }else if (parent instanceof ViewGroup){
                ViewGroup viewGroup= (ViewGroup) parent;
                viewGroup.removeAllViews();
                ad_container.addView(feedAdView);
            }
        }
    }

    /**
     * Calls destroy on the cached PANGOLIN and TENCENT wrappers. The fields keep their references,
     * so a later bind would take the cached branch with a destroyed wrapper.
     */
    public void destroyAds() {
        if (pangolinGridAd!=null){
            pangolinGridAd.destroy();
        }
        if (pangolinFeedAd!=null){
            pangolinFeedAd.destroy();
        }
        if (tencentFeedAd!=null){
            tencentFeedAd.destroy();
        }
        if (tencentGridAd!=null){
            tencentGridAd.destroy();
        }
    }
    /**
     * Pauses only the cached TENCENT wrappers.
     */
    public void pauseAds() {
        if (tencentFeedAd!=null){
            tencentFeedAd.pause();
        }
        if (tencentGridAd!=null){
            tencentGridAd.pause();
        }
    }

    public GoodsItemDecoration applyItemDecoration(RecyclerView recyclerView){
        int itemDcorationCount = recyclerView.getItemDecorationCount();
        if (itemDcorationCount > 0){
            // Removal runs from the last index down, so each remaining index stays valid while
            // decorations are taken out. The view ends with exactly one GoodsItemDecoration, which
            // is returned to the caller.
            for (int index = itemDcorationCount - 1;index >=0;index--){
                recyclerView.removeItemDecorationAt(index);
            }
        }
        GoodsItemDecoration onlyItemDecoration = new GoodsItemDecoration(recyclerView.getContext());
        recyclerView.addItemDecoration(onlyItemDecoration);
        return onlyItemDecoration;
    }

    /**
     * Empty hook; a call to it has no effect in this class.
     */
    public void onPositionSet(final int pos) {

    }
}
