/*
 * Feeds a home-page commodity grid that mixes three kinds of row: a header row whose content the
 * owning fragment builds, native ad rows, and ordinary commodity rows bound through the base
 * class's initData. getItemViewType resolves each row's kind from the bean's view type,
 * createHolder inflates the matching layout, and bindData either hands the header to the fragment,
 * sizes and loads an ad, or binds a commodity. Each ad slot caches one wrapper per network in a
 * field and reattaches it on later binds instead of requesting again. Load failures and dislikes
 * post message 1101 to a lazily created handler, which removes the ad row at index 5, and Pangolin
 * refresh requests post 1000 to rebind that index. releaseAds and pauseAds let the host free or
 * pause the cached ads.
 */
package com.norviro.app.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.ui.homePage.fragment.addsHomeTypeFragment;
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

public class addsMainCommodityAdapter extends addsBaseCommodityAdapter {

    /**
     * Header rows are marked with view type -1; any other non-zero item view type is passed
     * through, and zero falls back to the adapter's layout viewType.
     */
    public static int TOP_VIEW_TYPE = -1;
    /**
     * Receives the header row's empty container on every header bind and fills it.
     */
    private addsHomeTypeFragment homeTypeFragment;
    /**
     * Created on the first ad bind only; until then every ad callback skips posting messages.
     */
    private MyHandler handler;
    /**
     * Resolved once by whichever of loadTopAd or loadGridAd runs first and then reused by both, so
     * the first ad slot bound decides the network for the other slot too.
     */
    private AD_TYPE adType;
    private String filterKey, filterValue;

    /**
     * One cached wrapper per network and slot: "top" is the full-width strip, "grid" the
     * single-column card. A non-null entry is shown again rather than requested anew.
     */
    private UniAdWraper pangolinTopAd;
    private UniAdWraper pangolinGridAd;
    private UniAdWraper tencentTopAd;
    private UniAdWraper tencentGridAd;
    private UniAdWraper kuaishouTopAd;
    private UniAdWraper kuaishouGridAd;

    /**
     * Routes holder creation through createHolder, which is the method that knows the header and
     * ad view types.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public addsMainCommodityAdapter(Context context, List<addsCommodityInfoBean> data, addsHomeTypeFragment homeTypeFragment1) {
        super(context, R.layout.addsitem_commodity_search_result_2, data);
        this.homeTypeFragment = homeTypeFragment1;
        onLayoutChanged(12);
    }

    public void setFilterParams(String filterKey, String filterParams) {
        this.filterKey = filterKey;
        this.filterValue = filterParams;
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position).getView_type() == 0) {
            return viewType;
        } else {
            return dataList.get(position).getView_type();
        }
    }


    @Override
    public void bindData(ViewHolder viewHolder, addsCommodityInfoBean itemBean) {
        int itemViewType = viewHolder.getItemViewType();
        // getSpanCount() is the number of grid columns a commodity item occupies, per
        // configureSpanSize. At 2 the ad row spans the full width at 134dp and uses the top slot.
        // At 1 it takes a single column and uses the grid slot. Any other count leaves the ad
        // container unsized and unloaded.
        if (itemViewType == addsSearchResultCommodityAdapter.TYPE_AD) {
            if (handler == null) {
                handler = new MyHandler();
            }
            CardView adContainer = (CardView) viewHolder.getView(R.id.ad_container);
            if (getSpanCount() == 2) {
                ViewGroup.LayoutParams param = adContainer.getLayoutParams();
                param.height = ScreenUtils.dp2px(context, 134.0F);
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                loadTopAd(adContainer);
            } else if (getSpanCount() == 1) {
                ViewGroup.LayoutParams param = adContainer.getLayoutParams();
                // This first size is overwritten by loadGridAd, which edits the same LayoutParams
                // object. Example on a 1080px-wide screen: the width is set to 540 here, then
                // loadGridAd replaces it with (1080 − dp2px(24)) / 2.
                int width = (ScreenUtils.getScreenWidth(context) ) / 2;
                param.height = ScreenUtils.dp2px(context, 90.0F) + width;
                param.width = width;
                loadGridAd(adContainer);
            }
        } else {
            // A header row gets no initData binding; the fragment rebuilds the header content
            // inside this layout on each bind.
            if (getItemViewType(viewHolder.getAdapterPosition()) == TOP_VIEW_TYPE) {
                LinearLayout homeTypeEmptyLL = (LinearLayout) viewHolder.getView(R.id.home_type_empty_layout);
                homeTypeFragment.initAllView(homeTypeEmptyLL);
            } else {
                initData(viewHolder, itemBean, getItemViewType(viewHolder.getAdapterPosition()));
            }
        }
    }

    @Override
    public ViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        ViewHolder holder;
        // The ad container is inflated against the RecyclerView with attach set to false, so it
        // receives RecyclerView.LayoutParams, which loadTopAd and loadGridAd cast its params to.
        // The header and commodity rows are inflated without a parent.
        if (viewType == TOP_VIEW_TYPE) {
            View topView = View.inflate(context, R.layout.addslayout_home_page_main_top, null);
            holder = new ViewHolder(context, topView);
        } else if (viewType == addsSearchResultCommodityAdapter.TYPE_AD) {
            View adContainer = LayoutInflater.from(context).inflate(R.layout.addsitem_tencent_ad_container, viewGroup, false);
            holder = new ViewHolder(context, adContainer);
        } else {
            holder = new ViewHolder(context, View.inflate(context, getLayoutByType(), null));
        }
        return holder;
    }

    /**
     * The host must call this with the GridLayoutManager it installs. The header spans 2 columns
     * and every other row spans getSpanCount(). For example, with a span count of 1 the
     * commodities sit two per line under a full-width header.
     */
    public void configureSpanSize(GridLayoutManager layoutManager) {
        //让头部占满宽度，其余按当前列数
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (addsMainCommodityAdapter.this.getItemViewType(position) == TOP_VIEW_TYPE) {
                    return 2;
                }
                return addsMainCommodityAdapter.this.getSpanCount();
            }
        });
    }

    /**
     * Sizes the container as a full-width 134dp strip, then styles it for the chosen network. For
     * Pangolin, margin1 is dp2px(0), so every margin is 0 and the height becomes wrap_content.
     * Pangolin's onAdLoaded only caches the wrapper. The ad appears on a later bind, which
     * onRefreshDelayed schedules by posting message 1000. For Tencent and Kuaishou, the container
     * itself is passed to the load call. A failure on any network posts 1101 so the handler can
     * drop the ad row.
     */
    private void loadTopAd(CardView adContainer) {
        if (adType == null) {
            adType = AppUnionAdManager.getTopAdType(context);
        }
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) adContainer.getLayoutParams();
        param.height = ScreenUtils.dp2px(context, 134.0F);
        param.width = ViewGroup.LayoutParams.MATCH_PARENT;
        switch (adType) {
            case PANGOLIN:
                int margin1 = CommonUtils.dp2px(context, 0.0F);
                adContainer.setRadius(CommonUtils.dp2px(context, 5.0F));
                param.topMargin = margin1;
                param.bottomMargin = margin1;
                param.leftMargin = margin1 * 2;
                param.rightMargin = param.leftMargin;
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (pangolinTopAd != null) {
                    attachPangolinView(adContainer, pangolinTopAd);
                } else {
                    PangolinAdSdkManager.loadNativeAd(context, 12, new PangolinNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper wraper) {
                            pangolinTopAd = wraper;
                        }

                        @Override
                        public void onRefreshDelayed(int delayMillis) {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1000, delayMillis);
                            }
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case TENCENT:
                adContainer.setRadius(0);
                param.topMargin = 0;
                param.bottomMargin = 0;
                param.leftMargin = 0;
                param.rightMargin = 0;
                if (tencentTopAd != null) {
                    TencentAdManager.showNativeAd(context, adContainer, tencentTopAd);
                } else {
                    TencentAdManager.loadNativeAd(context, adContainer, new TencentNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper wraper) {
                            tencentTopAd = wraper;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case KUAISHOU:
                adContainer.setRadius(0);
                param.topMargin = 0;
                param.bottomMargin = 0;
                param.leftMargin = 0;
                param.rightMargin = 0;
                if (kuaishouTopAd != null) {
                    KuaishouAdManager.showNativeAd(context, true, adContainer, kuaishouTopAd);
                } else {
                    KuaishouAdManager.loadNativeAd(context, adContainer, new KuaishouNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper wraper) {
                            kuaishouTopAd = wraper;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sizes a single-column card as (screen width − 24dp) / 2 wide and 90dp plus that width tall.
     * Example: a 1080px screen at density 3 gives (1080 − 72) / 2 = 504px wide and 270 + 504 =
     * 774px tall. Pangolin then overrides the width to match_parent. Otherwise the flow mirrors
     * loadTopAd, using the grid slot's fields and load calls.
     */
    private void loadGridAd(CardView adContainer) {
        if (adType == null) {
            adType = AppUnionAdManager.getGridAdType(context);
        }
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) adContainer.getLayoutParams();
        int width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 24.0F)) / 2;
        param.height = ScreenUtils.dp2px(context, 90.0F) + width;
        param.width = width;
        switch (adType) {
            case PANGOLIN:
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                int margin1 = CommonUtils.dp2px(context, 0.0F);
                adContainer.setRadius(CommonUtils.dp2px(context, 5.0F));
                param.topMargin = margin1;
                param.bottomMargin = margin1;
                param.leftMargin = margin1;
                param.rightMargin = margin1;
                if (pangolinGridAd != null) {
                    attachPangolinView(adContainer, pangolinGridAd);
                } else {
                    PangolinAdSdkManager.loadGridNativeAd(context, new PangolinNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper wraper) {
                            pangolinGridAd = wraper;
                        }

                        @Override
                        public void onRefreshDelayed(int delayMillis) {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1000, delayMillis);
                            }
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case TENCENT:
                adContainer.setRadius(0);
                param.topMargin = 0;
                param.bottomMargin = 0;
                param.leftMargin = 0;
                param.rightMargin = 0;
                if (tencentGridAd != null) {
                    TencentAdManager.showGridNativeAd(context, adContainer, tencentGridAd);
                } else {
                    TencentAdManager.loadGridNativeAd(context, adContainer, new TencentNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper wraper) {
                            tencentGridAd = wraper;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case KUAISHOU:
                adContainer.setRadius(0);
                param.topMargin = 0;
                param.bottomMargin = 0;
                param.leftMargin = 0;
                param.rightMargin = 0;
                if (kuaishouGridAd != null) {
                    KuaishouAdManager.showNativeAd(context, false, adContainer, kuaishouGridAd);
                } else {
                    KuaishouAdManager.loadGridNativeAd(context, adContainer, new KuaishouNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper wraper) {
                            kuaishouGridAd = wraper;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    /**
     * Casts context to Activity for the dislike binding, so the adapter must be built with an
     * Activity context whenever Pangolin ads appear. A dislike posts 1101, removing the ad row
     * just like a load failure.
     */
    private void attachPangolinView(ViewGroup adView, @NonNull UniAdWraper ttFeedAd) {
        PangolinAdSdkManager.bindDislike(ttFeedAd, (Activity) context, new PangolinAdSdkManager.OnClickDislikeListener() {
            @Override
            public void onDislike() {
                if (handler != null) {
                    handler.sendEmptyMessage(1101);
                }
            }
        });
        View view = ttFeedAd.getAdView();
        if (view != null) {
            adView.removeAllViews();
            // A cached ad view can still belong to the container of an earlier holder. Android's
            // addView throws IllegalStateException for a child that already has a parent, so the
            // old parent is cleared first. A parent that is not a ViewGroup leaves the view
            // unattached.
            ViewParent parent = view.getParent();
            if (parent == null) {
                adView.addView(view);
            } else if (parent instanceof ViewGroup) {
                // 先从原父容器移除，再添加
                ViewGroup p = (ViewGroup) parent;
                p.removeAllViews();
                adView.addView(view);
            }
        }
    }

    /**
     * Destroys the cached Pangolin and Tencent wrappers of both slots; the fields keep their
     * references.
     */
    public void releaseAds() {
        if (pangolinGridAd != null) {
            pangolinGridAd.destroy();
        }
        if (pangolinTopAd != null) {
            pangolinTopAd.destroy();
        }
        if (tencentTopAd != null) {
            tencentTopAd.destroy();
        }
        if (tencentGridAd != null) {
            tencentGridAd.destroy();
        }
    }

    /**
     * Pauses only the two Tencent wrappers; the Pangolin and Kuaishou ones are left running.
     */
    public void pauseAds() {
        if (tencentTopAd != null) {
            tencentTopAd.pause();
        }
        if (tencentGridAd != null) {
            tencentGridAd.pause();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it. It is created
     * inside bindData on the UI thread, so adapter notifications here run on that thread.
     */
    private class MyHandler extends Handler {

        public MyHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1101:

                    List<addsCommodityInfoBean> data = getDataList();
                    // The ad row is assumed to sit at index 5; a list of five or fewer items, or
                    // a non-ad item there, leaves the list unchanged.
                    if (data.size() > 5 && data.get(5).getView_type() == addsSearchResultCommodityAdapter.TYPE_AD) {
                        data.remove(5);
                        notifyItemRemoved(5);
                        notifyDataSetChanged();//移除广告后刷新数据
                    }
                    break;
                // Rebinding index 5 runs loadTopAd or loadGridAd again, which now finds the
                // Pangolin wrapper cached by onAdLoaded and attaches its view.
                case 1000:
                    //单纯刷新穿山甲
                    notifyItemChanged(5);
                    break;
                default:
                    break;
            }
        }
    }
}
