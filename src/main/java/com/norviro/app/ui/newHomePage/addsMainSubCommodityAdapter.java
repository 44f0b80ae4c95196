/*
 * Binds a mixed RecyclerView list of commodity cards, a placeholder row and one native ad row,
 * choosing each row's layout from the item's view_type. For the ad row it picks an ad type once
 * and sizes the card for the current span mode. It then either shows a cached ad or starts a load
 * whose callbacks post messages to an inner Handler. That Handler rebinds or removes the row at
 * index 4, so the ad is expected at that position. Loaded ads are cached per provider and per wide
 * or narrow shape, and the host is expected to call the pause and destroy methods from its own
 * lifecycle.
 */
package com.norviro.app.ui.newHomePage;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.ui.homePage.adapter.addsBaseCommodityAdapter;
import com.norviro.app.ui.homePage.adapter.addsSearchResultCommodityAdapter;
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

/**
 * Row types handled here: 999 is the placeholder row and TYPE_AD from the search adapter is the ad
 * row. Every other type is bound by the base class's commodity code.
 */
public class addsMainSubCommodityAdapter extends addsBaseCommodityAdapter {
    public static final int TYPE_LAYOUT_999 = 999;
    public static final int TYPE_LAYOUT_ONE = 1;
    public static final int TYPE_LAYOUT_TWO = 2;
    public static final int TYPE_LAYOUT_ZERO= 0;
    /**
     * Created lazily on the first ad bind, and every callback checks it for null before posting,
     * so nothing is posted before an ad row has been bound.
     */
    private MyHandler adHandler;


    /**
     * Cached loaded ads, one per provider and shape. The wide ones serve the two-span branch and
     * the narrow ones the one-span branch, and once set, later binds show them instead of loading
     * again.
     */
    private UniAdWraper pangolinNarrowAd;
    private UniAdWraper pangolinWideAd;
    private UniAdWraper tencentNarrowAd;
    private UniAdWraper tencentWideAd;
    private UniAdWraper kuaishouWideAd;
    private UniAdWraper kuaishouNarrowAd;
    /**
     * Chosen on the first ad bind and never reset here, so after a later span change the provider
     * picked for the first mode is kept.
     */
    private AD_TYPE adType;

    public addsMainSubCommodityAdapter(Context context, List<addsCommodityInfoBean> data) {
        super(context, R.layout.addsitem_commodity_search_result_2, data);
        onLayoutChanged(12);
    }

    @Override
    public int getItemViewType(int position) {
        // A view_type of 0 means the item has no type of its own, so the adapter-wide viewType is
        // used; any other value, such as 999 or the ad type, is returned unchanged.
        if(dataList.get(position).getView_type() == 0) {
            return viewType;
        }else {
            return dataList.get(position).getView_type();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void bindData(ViewHolder helper, addsCommodityInfoBean item) {

        // Placeholder row: view_state 1 shows an error with code 5007, 2 leaves the view as it is,
        // and any other state shows loading.
        if (helper.getItemViewType() == TYPE_LAYOUT_999) {
            EmptyView emptyView = (EmptyView) helper.getView(R.id.empty_view);
            if (item.getView_state() == 1) {
                emptyView.setErrorCode(5007, "");
            } else if (item.getView_state() != 2) {
                emptyView.onLoading();
            }

        } else if (helper.getItemViewType() == addsSearchResultCommodityAdapter.TYPE_AD) {
            // Created here so it exists before any load callback started below can post to it.
            if (adHandler == null) {
                adHandler = new MyHandler();
            }
            CardView adContainer = (CardView) helper.getView(R.id.ad_container);

            if (adType == null) {
                // A span count of 2 asks for the list ad type, anything else for the grid ad type;
                // the result is cached for all later binds.
                adType = (getSpanCount() == 2) ? AppUnionAdManager.getListAdType(context) : AppUnionAdManager.getGridAdType(context);
            }

            // Wide mode: the card fills the row at a fixed 134dp height, which a provider case may
            // then override.
            if (getSpanCount() == 2) {
                RecyclerView.LayoutParams adContainerParams = (RecyclerView.LayoutParams) adContainer.getLayoutParams();
                adContainerParams.height = ScreenUtils.dp2px(context, 134);
                adContainerParams.width = -1;

                switch (adType) {
                    case PANGOLIN:
                        // dp2px of 0 gives 0, so every margin below, including the doubled left
                        // and right ones, is zero.
                        int margin1 = CommonUtils.dp2px(context, 0);
                        adContainer.setRadius(CommonUtils.dp2px(context, 5));
                        adContainerParams.topMargin = margin1;
                        adContainerParams.bottomMargin = margin1;
                        adContainerParams.rightMargin = adContainerParams.leftMargin = margin1 * 2;
                        // This case sizes the card to its ad view instead of the fixed 134dp.
                        adContainerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                        // A cached ad is attached directly; otherwise a load starts, and the row
                        // stays empty until a later rebind finds the cached ad.
                        if (pangolinWideAd != null) {
                            attachAdView(adContainer, pangolinWideAd);
                        } else {
                            // onAdLoaded only stores the ad. It gets shown when message 1000,
                            // delayed by reqCode milliseconds, rebinds row 4 and takes the cached
                            // path above. A failure posts 1101, which drops the ad row.
                            PangolinAdSdkManager.loadListNativeAd(context, 12, new PangolinNativeLoadListener() {
                                @Override
                                public void onAdLoaded(UniAdWraper ad) {
                                    pangolinWideAd = ad;
                                }

                                @Override
                                public void onRefreshDelayed(int reqCode) {
                                    if (adHandler != null) {
                                        adHandler.sendEmptyMessageDelayed(1000, reqCode);
                                    }
                                }

                                @Override
                                public void onAdFailed() {
                                    if (adHandler != null) {
                                        adHandler.sendEmptyMessage(1101);
                                    }
                                }
                            });
                        }
                        break;

                    case TENCENT:
                        adContainer.setRadius(0);
                        adContainerParams.topMargin = 0;
                        adContainerParams.bottomMargin = 0;
                        adContainerParams.leftMargin = 0;
                        adContainerParams.rightMargin = 0;

                        // Shows the cached ad if there is one; otherwise the container goes to the
                        // load call, the loaded ad is kept for the next bind, and a failure
                        // removes the ad row.
                        if (tencentWideAd != null) {
                            TencentAdManager.showListNativeAd(context, adContainer, tencentWideAd);
                        } else {
                            TencentAdManager.loadListNativeAd(context, adContainer, new TencentNativeLoadListener() {
                                @Override
                                public void onAdLoaded(UniAdWraper ad) {
                                    tencentWideAd = ad;
                                }

                                @Override
                                public void onAdFailed() {
                                    if (adHandler != null) {
                                        adHandler.sendEmptyMessage(1101);
                                    }
                                }
                            });
                        }
                        break;

                    case KUAISHOU:
                        adContainer.setRadius(0);
                        adContainerParams.topMargin = 0;
                        adContainerParams.bottomMargin = 0;
                        adContainerParams.leftMargin = 0;
                        adContainerParams.rightMargin = 0;

                        if (kuaishouWideAd != null) {
                            // true is passed in this two-span branch and false in the one-span
                            // branch below.
                            KuaishouAdManager.showNativeAd(context, true, adContainer, kuaishouWideAd);
                        } else {
                            KuaishouAdManager.loadListNativeAd(context, adContainer, new KuaishouNativeLoadListener() {
                                @Override
                                public void onAdLoaded(UniAdWraper ad) {
                                    kuaishouWideAd = ad;
                                }

                                @Override
                                public void onAdFailed() {
                                    if (adHandler != null) {
                                        adHandler.sendEmptyMessage(1101);
                                    }
                                }
                            });
                        }
                        break;
                }

            } else if (getSpanCount() == 1) {
                RecyclerView.LayoutParams adContainerParams = (RecyclerView.LayoutParams) adContainer.getLayoutParams();
                // Half the screen width less 24dp; for example a 1080px screen at density 3 gives
                // (1080 - 72) / 2 = 504px wide and 504 + 270 = 774px tall.
                int spanWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 24)) / 2;
                adContainerParams.height = spanWidth + ScreenUtils.dp2px(context, 90);
                adContainerParams.width = spanWidth;

                switch (adType) {
                    case PANGOLIN:
                        // This case replaces the half width with MATCH_PARENT for its cell but
                        // keeps the computed height.
                        adContainerParams.width = -1;
                        int margin = CommonUtils.dp2px(context, 0);
                        adContainer.setRadius(CommonUtils.dp2px(context, 5));
                        adContainerParams.topMargin = margin;
                        adContainerParams.bottomMargin = margin;
                        adContainerParams.leftMargin = margin;
                        adContainerParams.rightMargin = margin;

                        // As in wide mode, a missing ad triggers a load and is only attached on a
                        // later rebind of row 4.
                        if (pangolinNarrowAd != null) {
                            attachAdView(adContainer, pangolinNarrowAd);
                        } else {
                            PangolinAdSdkManager.loadGridNativeAd(context, new PangolinNativeLoadListener() {
                                @Override
                                public void onAdLoaded(UniAdWraper ad) {
                                    pangolinNarrowAd = ad;
                                }

                                @Override
                                public void onRefreshDelayed(int reqCode) {
                                    if (adHandler != null) {
                                        adHandler.sendEmptyMessageDelayed(1000, reqCode);
                                    }
                                }

                                @Override
                                public void onAdFailed() {
                                    if (adHandler != null) {
                                        adHandler.sendEmptyMessage(1101);
                                    }
                                }
                            });
                        }
                        break;

                    case TENCENT:
                        adContainer.setRadius(0);
                        adContainerParams.topMargin = 0;
                        adContainerParams.bottomMargin = 0;
                        adContainerParams.leftMargin = 0;
                        adContainerParams.rightMargin = 0;

                        if (tencentNarrowAd != null) {
                            TencentAdManager.showGridNativeAd(context, adContainer, tencentNarrowAd);
                        } else {
                            TencentAdManager.loadGridNativeAd(context, adContainer, new TencentNativeLoadListener() {
                                @Override
                                public void onAdLoaded(UniAdWraper ad) {
                                    tencentNarrowAd = ad;
                                }

                                @Override
                                public void onAdFailed() {
                                    if (adHandler != null) {
                                        adHandler.sendEmptyMessage(1101);
                                    }
                                }
                            });
                        }
                        break;

                    case KUAISHOU:
                        adContainer.setRadius(0);
                        adContainerParams.topMargin = 0;
                        adContainerParams.bottomMargin = 0;
                        adContainerParams.leftMargin = 0;
                        adContainerParams.rightMargin = 0;

                        if (kuaishouNarrowAd != null) {
                            // false selects the narrow presentation, in contrast to the true
                            // passed in the two-span branch.
                            KuaishouAdManager.showNativeAd(context, false, adContainer, kuaishouNarrowAd);
                        } else {
                            KuaishouAdManager.loadGridNativeAd(context, adContainer, new KuaishouNativeLoadListener() {
                                @Override
                                public void onAdLoaded(UniAdWraper ad) {
                                    kuaishouNarrowAd = ad;
                                }

                                @Override
                                public void onAdFailed() {
                                    if (adHandler != null) {
                                        adHandler.sendEmptyMessage(1101);
                                    }
                                }
                            });
                        }
                        break;
                }
            }

        } else {
            // Commodity rows are filled by the base class using the row's view type.
            initData(helper, item, helper.getItemViewType());
        }
    }

    /**
     * Puts a loaded ad's view into the container and hooks its dislike action to message 1101,
     * which removes the ad row at index 4. The context must be an Activity, since it is cast for
     * the dislike binding.
     */
    private void attachAdView(ViewGroup adContainer, @NonNull UniAdWraper ad) {
        PangolinAdSdkManager.bindDislike(ad, (Activity) context, new PangolinAdSdkManager.OnClickDislikeListener() {
            @Override
            public void onDislike() {
                if (adHandler != null) {
                    adHandler.sendEmptyMessage(1101);
                }
            }
        });

        View adView = ad.getAdView();
        if (adView != null) {
            // Clears whatever a recycled holder showed before.
            adContainer.removeAllViews();
            // A View can have only one parent, so if the ad view still sits in another container,
            // that container is emptied first. A parent that is not a ViewGroup leaves the view
            // unattached.
            ViewParent parent = adView.getParent();
            if (parent == null) {
                adContainer.addView(adView);
            } else if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
                adContainer.addView(adView);
            }
        }
    }

    @Override
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Ad and placeholder rows inflate against the parent, so their XML layout params apply.
        if (viewType == addsSearchResultCommodityAdapter.TYPE_AD) {
            View adView = LayoutInflater.from(context).inflate(R.layout.addsitem_tencent_ad_container, parent, false);
            return new ViewHolder(context, adView);
        }else if(viewType == TYPE_LAYOUT_999) {
            View view = LayoutInflater.from(context).inflate(R.layout.addsitem_home_sub_empty, parent, false);
            return new ViewHolder(context, view);
        }else {
            // Inflated with no parent, so the root's XML layout attributes are not turned into
            // LayoutParams; the layout itself comes from the base class's getLayoutByType.
            View view = View.inflate(context, getLayoutByType(), null);
            return new ViewHolder(context, view);
        }
    }
    /**
     * Placeholder rows always take 2 spans. Every other row, ads included, takes getSpanCount(),
     * so under a two-span manager a value of 2 fills the row and 1 puts two items side by side.
     */
    public void configSpanSize(GridLayoutManager manager) {
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return getItemViewType(i) == TYPE_LAYOUT_999 ? 2 : getSpanCount();
            }
        });
    }

    /**
     * Pauses whichever of this provider's wide and narrow ads have been loaded.
     */
    public void pauseTencentAds() {
        if (tencentWideAd != null) {
            tencentWideAd.pause();
        }
        if (tencentNarrowAd != null) {
            tencentNarrowAd.pause();
        }
    }

    /**
     * Destroys each of the four ads checked below that has been loaded.
     */
    public void destroyAds() {
        if (pangolinNarrowAd != null) {
            pangolinNarrowAd.destroy();
        }
        if (pangolinWideAd != null) {
            pangolinWideAd.destroy();
        }
        if (tencentWideAd != null) {
            tencentWideAd.destroy();
        }
        if (tencentNarrowAd != null) {
            tencentNarrowAd.destroy();
        }
    }

    /**
     * Created with no Looper argument, so it runs on the thread that created it, the main thread
     * during binding. Message 1000 rebinds row 4 so a freshly cached ad gets attached; 1101
     * removes row 4 if it is still the ad row.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    notifyItemChanged(4);
                    break;
                case 1101:
                    List<addsCommodityInfoBean> data = getDataList();
                    // The size and type check stops a second 1101, or a list of fewer than five
                    // rows, from removing a commodity row.
                    if (data.size() > 4 && data.get(4).getView_type() == addsSearchResultCommodityAdapter.TYPE_AD ) {
                        data.remove(4);
                        // The removal is announced as an item removal and then as a full data
                        // change, which rebinds every visible row.
                        notifyItemRemoved(4);
                        notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
}
