/*
 * Shows a paged grid of commodities for one category id, along with a banner, a sub-category menu,
 * a sort bar and share buttons, all driven by the same list request. newInstance stores the id,
 * title and source in the arguments, onCreate reads them, and initView wires the views and fires
 * the first page-1 request. requestDatas is the single entry for loading: refresh, reload, sort
 * changes and login events call it with page 1, load-more calls it with the pageNum field, and
 * each success rebuilds the header views and, when items arrive, replaces or appends them. Sharing
 * reads the share fields left by the latest response and passes through login, a check step, a
 * cached long URL, a sector URL and a short URL before reaching the chosen media.
 */
package com.norviro.app.ui.classify;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.common.addsImageEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsBaseShareManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.SharePicUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.FilterView;
import com.commonlib.widget.ShipImageViewPager;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.norviro.app.R;
import com.norviro.app.entity.addsPlatformShortUrlEntity;
import com.norviro.app.entity.addsShopShareUrlEntity;
import com.norviro.app.entity.commodity.addsCommodityListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsPopWindowManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsShareManager;
import com.norviro.app.ui.homePage.addsPlateCommodityTypeAdapter;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.norviro.app.widget.addsShareDialog;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;
import com.norviro.app.widget.menuGroupView.addsMenuGroupPageView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 板块商品分类页
 */
@SuppressLint("ValidFragment")
public class addsPlateCommodityTypeFragment extends addsBasePageFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate. Both sides must use the same
     * constants, or the fragment starts with a null id and title and source 0.
     */
    private static final String KEY_SOURCE = "SOURCE";
    private static final String KEY_COMMODITY_TYPE_ID = "commodity_type_id";
    private static final String KEY_COMMODITY_TYPE_NAME = "commodity_type_name";
    /**
     * Read from the arguments. The value 1 shows a back button that finishes the host activity and
     * collapses the status-bar spacer. Any other value, including 0 when absent, hides the button
     * and sizes the spacer to the status bar height.
     */
    private int mSourceType;
    @BindView(R.id.plate_commodity_type_ads)
    ShipImageViewPager myAdsVp;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_action_img)
    ImageView barActionImg;
    @BindView(R.id.bar_action_img_share)
    ImageView barActionImgShare;
    @BindView(R.id.ll_page_bg)
    View ll_page_bg;

    @BindView(R.id.filter_item_zonghe)
    FilterView filter_item_zonghe;
    @BindView(R.id.filter_item_sales)
    FilterView filter_item_sales;
    @BindView(R.id.filter_item_price)
    FilterView filter_item_price;
    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;
    @BindView(R.id.filter_item_change_viewStyle)
    LinearLayout filter_item_change_viewStyle;
    /*商品下拉刷新*/
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    /*商品列表*/
    @BindView(R.id.lv_search_result)
    RecyclerView myRecyclerView;
    @BindView(R.id.go_back_top)
    View go_back_top;
    /*筛选*/
    @BindView(R.id.ll_commodity_filter)
    LinearLayout ll_commodity_filter;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    /*子分类*/
    @BindView(R.id.ll_layout_type_commodity)
    View ll_layout_type_commodity;
    @BindView(R.id.mg_type_commodity)
    addsMenuGroupPageView mg_type_commodity;
    /**
     * Second share entry next to barActionImgShare. Both use onShareClick, and each response's
     * share_on value shows or hides the two together.
     */
    @BindView(R.id.iv_bottom_share)
    ImageView iv_bottom_share;
    private addsPlateCommodityTypeAdapter commodityAdapter;
    /**
     * Returned by the adapter in initView. Page-1 loads switch it to single-column mode when the
     * adapter's span count is 1.
     */
    private GoodsItemDecoration goodsItemDecoration;//分隔线
    /**
     * Next page to request. requestDatas overwrites it with its argument, a non-empty success
     * advances it by one, and load-more passes it back in. Pages 1, 2, 3 therefore follow one
     * another only while each page returns items.
     */
    int pageNum = 1;
    /**
     * Items requested per page, sent unchanged with every request.
     */
    private static final int pageSize = 10;
    /**
     * Parsed to a long for the list request with 0L as the fallback argument. It is also passed to
     * the sector share URL and used as the parent id when a sub-category is opened.
     */
    private String typeId;//分类id
    /**
     * Initial bar title. It is replaced by the response's sector name when that name is non-empty.
     */
    private String typeName;

    /**
     * 排序方式 0综合，2销量从高到低，3销量从低到高，4价格从低到高，5价格从高到低，6佣金比例
     */
    private int sort;
    /**
     * Sort codes matching the doc above. They are never sent as-is: setSortInfo turns them into
     * the five 0/1 flags that the request carries.
     */
    private static final int 综合 = 0;
    private static final int 销量高到低 = 2;
    private static final int 销量低到高 = 3;
    private static final int 价格低到高 = 4;
    private static final int 价格高到低 = 5;
    private static final int 佣金比例 = 6;
    /**
     * Backing list handed to the adapter in initView. The fragment only passes it at construction;
     * page results reach the adapter through setDataList and addData.
     */
    private List<addsCommodityInfoBean> commodityList = new ArrayList<>();
    //筛选排序
    private int sales_up, sales_down, price_up, price_down, commission_down;//排序方式
    //popupWindow
    private PopupWindow popupWindow;
    /**
     * Set true after the first successful check in the share flow and reported back through
     * hasChecked on later taps. Nothing in this fragment resets it.
     */
    private boolean isRecord = false;
    /**
     * The share fields are copied from sector info on every successful list response, load-more
     * pages included. share_on equal to "1" enables the share buttons, share_poster chooses
     * between the two dialog styles and short-link types, and the mini-program fields feed the
     * SHARE_MINI path.
     */
    private String shareSwitch;
    private String shareTitle;
    private String shareContent;
    private String shareImgUrl;
    private String share_poster;
    private String shareMiniPath;
    private String shareMiniId;
    private String share_icon_xcx;
    private String shareBtn;

    /**
     * Packs the three values into arguments rather than constructor parameters, so they survive
     * the framework recreating the fragment. onCreate unpacks them.
     */
    public static addsPlateCommodityTypeFragment newInstance(String typeId, String typeName, int mSourceType) {
        addsPlateCommodityTypeFragment fragment = new addsPlateCommodityTypeFragment();
        Bundle args = new Bundle();
        args.putString(KEY_COMMODITY_TYPE_ID, typeId);
        args.putString(KEY_COMMODITY_TYPE_NAME, typeName);
        args.putInt(KEY_SOURCE, mSourceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_plate_commodity_type;
    }

    @Override
    protected void initData() {
    }

    /**
     * Runs before initView, which relies on typeName and mSourceType being set here. Without
     * arguments the three fields keep their defaults: null, null and 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSourceType = getArguments().getInt(KEY_SOURCE);
            typeId = getArguments().getString(KEY_COMMODITY_TYPE_ID);
            typeName = getArguments().getString(KEY_COMMODITY_TYPE_NAME);
        }
    }

    @Override
    protected void initView(View view) {
        // The view-style toggle is hidden on this page.
        filter_item_change_viewStyle
                .setVisibility(View.GONE);
        if (mSourceType == 1) {
            statusbarBg.getLayoutParams().height = 0;
            barBack.setVisibility(View.VISIBLE);
            barBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null)
                        getActivity().finish();
                }
            });
        } else {
            barBack.setVisibility(View.GONE);
            statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        }

        barTitle.setText(typeName);
        // Both share entries use the same listener, so a tap on either runs the same login, check
        // and dialog flow.
        barActionImgShare.setOnClickListener(onShareClick);
        iv_bottom_share.setOnClickListener(onShareClick);
        barActionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCommoditySearch(mContext);
            }
        });
        /*商品下拉刷新*/
        refreshLayout.setEnableLoadMore(true);
        // With auto load-more on, onLoadMore fires as the list nears its end, without a pull
        // gesture.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes the field, which already points at the next page after the last non-empty
                // success. If the last page came back empty, the same page is asked for again.
                requestDatas(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the field before the request. requestDatas sets it too, so both agree on
                // page 1 when the response's page check runs.
                pageNum = 1;
                requestDatas(1);
            }
        });
        /*商品列表*/
        commodityAdapter = new addsPlateCommodityTypeAdapter(mContext, commodityList);
        // Two spans. The adapter's span size lookup decides how many spans each item takes, and
        // getSpanCount later tells whether the grid is single-column.
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(layoutManager);
        commodityAdapter.applySpanSizeLookup(layoutManager);
        myRecyclerView.setAdapter(commodityAdapter);
        goodsItemDecoration = commodityAdapter.addGoodsItemDecoration(myRecyclerView);
        //滑动返回顶部
        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A first visible position above 1 means at least the third item is at the top.
                // Scrolling past two items shows the back-to-top button, and scrolling back until
                // item 0 or 1 is first hides it.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        /*loading*/
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Retrying from the empty or error view reloads page 1 without setting
                // needShowSkeleton.
                requestDatas(1);
            }
        });
        // Starts in sort 0 with all five flags still at 0, which is what sort 0 means, so the
        // first request needs no setSortInfo call.
        sort = 综合;
        filter_item_zonghe.setStateDown();
        requestDatas(1);
        invokeNoOpMethods();
    }


    /**
     * The chain is a login check, then the CheckBeiAnUtils step, whose start and end hooks show
     * and hide the progress dialog, then a share dialog whose style depends on whether
     * share_poster is empty.
     */
    private View.OnClickListener onShareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //登录后方可分享
            LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                @Override
                public void onLogin() {
                    CheckBeiAnUtils.getInstance().checkBeiAn(mContext, new CheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean hasChecked() {
                            // Reports whether an earlier run of this flow already reached
                            // onSuccess.
                            return isRecord;
                        }

                        @Override
                        public void onStart() {

                            showProgressDialog();
                        }

                        @Override
                        public void onEnd() {

                            dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess() {
                            isRecord = true;

                            // Uses goodsPlatform1 when there is no poster and goodsPlatform2
                            // otherwise. toShortUrl makes the same choice as type 1 or 2.
                            addsShareDialog shareDialog = new addsShareDialog(mContext,
                                    TextUtils.isEmpty(share_poster) ? "goodsPlatform1" : "goodsPlatform2");
                            shareDialog.setShareMediaSelectListener(new addsShareDialog.ShareMediaSelectListener() {
                                @Override
                                public void onMediaSelected(addsShareMedia shareMedia) {
                                    // Mini-program shares go straight to the share manager with
                                    // the stored title, path, id and icon. Every other media first
                                    // needs a short link.
                                    if (shareMedia == addsShareMedia.SHARE_MINI) {
                                        showProgressDialog();
                                        addsShareManager.shareMiniProgram(mContext, "", shareTitle, "",
                                                "1", shareMiniPath, shareMiniId, share_icon_xcx, new addsBaseShareManager.ShareActionListener() {
                                                    @Override
                                                    public void onShareFinished() {
                                                        dismissProgressDialog();
                                                    }
                                                });
                                    } else {
                                        getShareUrl(shareMedia);
                                    }
                                }
                            });
                            shareDialog.show();
                        }
                    });
                }
            });


        }
    };

    /*获取最新私域url*/
    private void getShareUrl(addsShareMedia shareMedia) {
        // The long URL is kept in a static field of addsCommonConstants. Once it is non-empty,
        // later shares skip this request entirely.
        if (!TextUtils.isEmpty(addsCommonConstants.shareLongUrl)) {//有缓存
            shareUrl(shareMedia);
        } else {
            showProgressDialog();
            addsRequestManager.getShareUrl(new SimpleHttpCallback<addsShopShareUrlEntity>(mContext) {
                @Override
                public void success(addsShopShareUrlEntity bean) {
                    super.success(bean);
                    dismissProgressDialog();
                    // An empty long_url ends the flow silently after the dialog is dismissed.
                    String long_url = bean.getLong_url();
                    if (TextUtils.isEmpty(long_url)) {
                        return;
                    }
                    // Only the part before the first '#' is cached, so "abc#def" becomes "abc". A
                    // URL without '#' is kept whole.
                    String[] split = long_url.split("#");
                    addsCommonConstants.shareLongUrl = split[0];
                    shareUrl(shareMedia);
                }

                @Override
                public void error(int code, String msg) {
                    ToastUtils.show(mContext, "分享失败");
                    dismissProgressDialog();
                }
            });
        }

    }

    /**
     * Combines the cached long URL with typeId into a sector page URL asynchronously. An empty
     * result stops with a toast, and anything else goes on to toShortUrl.
     */
    private void shareUrl(addsShareMedia shareMedia) {
        //获取到H5 信息后再 获取短链接
        addsWebUrlHostUtils.getShareSectorUrl(mContext, StringUtils.nullToEmpty(addsCommonConstants.shareLongUrl), typeId, new BaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String webUrl) {
                if (TextUtils.isEmpty(webUrl)) {
                    ToastUtils.show(mContext, "获取链接失败");
                    return;
                }
                toShortUrl(webUrl, shareMedia);
            }
        });
    }

    /*获取短链接*/
    private void toShortUrl(String webUrl, addsShareMedia shareMedia) {
        // Sends type 1 without a poster and 2 with one, together with the web URL and the poster
        // value. No progress dialog covers this request.
        addsRequestManager.shareActivityInfo(TextUtils.isEmpty(share_poster) ? 1 : 2,
                StringUtils.nullToEmpty(webUrl),
                StringUtils.nullToEmpty(share_poster),
                new SimpleHttpCallback<addsPlatformShortUrlEntity>(mContext) {
                    @Override
                    public void success(addsPlatformShortUrlEntity bean) {
                        super.success(bean);
                        // COPY_TEXT copies the short link. SAVE_LOCAL ignores the link and saves
                        // share_img once storage permission is granted. Any other media shares a
                        // web page whose link is the short URL.
                        if (shareMedia == addsShareMedia.COPY_TEXT) {
                            ClipBoardUtil.copyText(mContext, StringUtils.nullToEmpty(bean.getShort_url()));
                        } else if (shareMedia == addsShareMedia.SAVE_LOCAL) {
                            //保存图片到本地
                            addsPermissionManager.getInstance(mContext).requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    // The download is skipped when the fragment is no longer
                                    // attached to an activity.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    showProgressDialog();
                                    List<String> urlList = new ArrayList<>();
                                    // Builds a one-element list because downloadPics takes a list.
                                    // The progress dialog is dismissed only in the success
                                    // callback.
                                    urlList.add(StringUtils.nullToEmpty(bean.getShare_img()));
                                    SharePicUtils.getInstance(mContext)
                                            .downloadPics(urlList, true, new SharePicUtils.PicDownSuccessListener() {
                                                @Override
                                                public void onSuccess(List<String> localPicList) {
                                                    dismissProgressDialog();
                                                    ToastUtils.show(mContext, "保存本地成功");
                                                }
                                            });
                                }
                            });

                        } else {
                            //分享到所选平台
                            addsShareManager.shareWeb(getActivity(), shareMedia, shareTitle, shareContent, StringUtils.nullToEmpty(bean.getShort_url()), shareImgUrl);
                        }
                    }

                    // Only the base callback's error handling runs here; no toast or dialog change
                    // is added.
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }


    @OnClick({R.id.filter_item_zonghe, R.id.filter_item_sales, R.id.filter_item_price, R.id.filter_item_change_viewStyle, R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_item_zonghe://综合 显示
                showPop();
                break;
            case R.id.filter_item_sales://销量
                // The first tap on sales from any other sort gives 2 (high to low). Further taps
                // alternate 3, 2, 3.
                if (sort == 销量高到低) {
                    sort = 销量低到高;
                } else {
                    sort = 销量高到低;
                }
                setSortInfo();
                break;
            case R.id.filter_item_price://价格
                // Price works the same way: the first tap gives 5 (high to low), and later taps
                // alternate 4, 5.
                if (sort == 价格高到低) {
                    sort = 价格低到高;
                } else {
                    sort = 价格高到低;
                }
                setSortInfo();
                break;
            case R.id.filter_item_change_viewStyle://商品样式
                changeViewStyle();
                break;
            case R.id.go_back_top://返回顶部
                // Scrolls the list, hides the button at once, and expands the app bar so the
                // header is visible again.
                myRecyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                app_bar_layout.setExpanded(true);
                break;
        }
    }

    /**
     * Toggles the popup, so a second tap on the same item while it is showing closes it.
     */
    private void showPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Popup rows: row 1 is sort 0, row 2 is sort 6, and row 0 is used for every other
            // sort. For example, sort 3 opens with row 0 marked.
            int selectPostition;
            if (sort == 综合) {
                selectPostition = 1;
            } else if (sort == 佣金比例) {
                selectPostition = 2;
            } else {
                selectPostition = 0;
            }
            popupWindow = addsPopWindowManager.newInstance(mContext)
                    .showFilterSortPopWindow(filter_item_zonghe, selectPostition, new addsPopWindowManager.FilterPopWindowOnClickListener() {
                        @Override
                        public void onSortSelected(int position) {
                            // Only rows 1 and 2 change the sort. Any other position leaves the
                            // sort and the list as they are.
                            if (position == 1) {
                                sort = 综合;
                                setSortInfo();
                            } else if (position == 2) {
                                sort = 佣金比例;
                                setSortInfo();
                            }
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
        }
    }


    /**
     * Maps sort to filter states and the five request flags. At most one flag is 1, and all are 0
     * for sort 0. A sort value outside the six cases leaves the flags and states untouched but
     * still reloads.
     */
    private void setSortInfo() {
        switch (sort) {
            case 综合:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                sales_up = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case 销量高到低:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateDown();
                filter_item_price.setStateNormal();
                sales_up = 0;
                sales_down = 1;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case 销量低到高:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateUp();
                filter_item_price.setStateNormal();
                sales_up = 1;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case 价格低到高:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateUp();
                sales_up = 0;
                sales_down = 0;
                price_up = 1;
                price_down = 0;
                commission_down = 0;
                break;
            case 价格高到低:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateDown();
                sales_up = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 1;
                commission_down = 0;
                break;
            // The overall item stays in its down state for commission sort, because this sort is
            // picked from that item's popup.
            case 佣金比例:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                sales_up = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 1;
                break;
        }
        // Every path ends in a page-1 reload with needShowSkeleton set, which requestDatas reads
        // to show the loading page and progress dialog.
        showLoadingPage();
        needShowSkeleton = true;
        requestDatas(1);
    }

    /*商品样式切换*/
    private void changeViewStyle() {
    }

    /**
     * 获取商品列表
     *
     * @param pageNum
     */
    private void requestDatas(final int pageNum) {
        this.pageNum = pageNum;
        // needShowSkeleton is set by setSortInfo just before it calls here, so only a sort
        // change shows the loading page and progress dialog. Pull-to-refresh, reload, and login
        // events skip them. The flag is cleared so later page-1 requests do not show them again.
        if (pageNum == 1 && needShowSkeleton) {
            showLoadingPage();
            showProgressDialog();
            needShowSkeleton = false;
        }
        // typeId is turned into a long with 0L as the fallback. The current five flags and the
        // empty string are sent with every page.
        addsRequestManager.plateCommodityClassifyList(StringUtils.toLong(typeId, 0L), pageNum, pageSize,
                sales_up, sales_down, price_up, price_down, commission_down, "",
                new SimpleHttpCallback<addsCommodityListEntity>(mContext) {
                    @Override
                    public void success(addsCommodityListEntity commodityListEntity) {
                        super.success(commodityListEntity);
                        dismissProgressDialog();
                        // Ends both the refresh and the load-more spinners, whichever gesture
                        // started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        hideLoadingPage();
                        addsCommodityListEntity.Sector_infoBean sector_infoBean = commodityListEntity.getSector_info();
                        // A missing sector_info becomes an empty bean, so the fields below take
                        // that bean's defaults.
                        if (sector_infoBean == null)
                            sector_infoBean = new addsCommodityListEntity.Sector_infoBean();
                        // These fields are overwritten on every success, load-more pages included.
                        // The share flow reads whatever the latest response left.
                        shareSwitch = sector_infoBean.getShare_on();
                        shareTitle = sector_infoBean.getShare_title();
                        shareContent = sector_infoBean.getShare_descr();
                        shareImgUrl = sector_infoBean.getShare_icon();
                        shareMiniId = sector_infoBean.getSmall_original_id();
                        shareMiniPath = sector_infoBean.getPath();
                        share_icon_xcx = sector_infoBean.getShare_icon_xcx();
                        shareBtn = sector_infoBean.getShare_btn();
                        share_poster = sector_infoBean.getShare_poster();
                        // The share buttons appear only when share_on equals "1". Any other value,
                        // null included, hides both.
                        if (TextUtils.equals("1", shareSwitch)) {
                            barActionImgShare.setVisibility(View.VISIBLE);
                            iv_bottom_share.setVisibility(View.VISIBLE);
                            ImageLoader.loadImageWithListener(mContext, iv_bottom_share, StringUtils.nullToEmpty(shareBtn),
                                    0, 0, new ImageLoader.ImageLoadListener() {
                                        @Override
                                        public void onLoadFailed(ImageView view, String url) {
                                        }

                                        @Override
                                        public void onLoadSuccess(ImageView view, String url, Bitmap loadedImage) {
                                            // Scales the button to 50dp height, keeping the aspect
                                            // ratio, and caps the width at screen width minus
                                            // 40dp. Take a 600x100 image where 50dp is 150px: the
                                            // width is 600*150/100 = 900px. On a 1080px screen
                                            // with 40dp at 120px, the cap is 960, so 900 is kept.
                                            int imgWidth = loadedImage.getWidth();
                                            int imgHeight = loadedImage.getHeight();
                                            int bannerHeightPx = CommonUtils.dp2px(mContext, 50);
                                            int widthPx = imgWidth * bannerHeightPx / imgHeight;
                                            int maxWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 40);
                                            // The capped width is written into the button's
                                            // RelativeLayout params, which fits only a
                                            // RelativeLayout parent. The image is then loaded
                                            // again after the width change.
                                            widthPx = Math.min(maxWidth, widthPx);
                                            //修改宽度
                                            ViewGroup.LayoutParams layoutParams = iv_bottom_share.getLayoutParams();
                                            ((RelativeLayout.LayoutParams) layoutParams).width = widthPx;
                                            ImageLoader.loadImage(mContext, iv_bottom_share, StringUtils.nullToEmpty(shareBtn));
                                        }
                                    });
                        } else {
                            barActionImgShare.setVisibility(View.GONE);
                            iv_bottom_share.setVisibility(View.GONE);
                        }
                        int list_type = sector_infoBean.getNative_list_type();
                        String sub_title = sector_infoBean.getName();
                        int is_show_filter = sector_infoBean.getIs_show_filter();
                        String page_bg_color = sector_infoBean.getPage_bg_color();
                        // A value of 1 turns on the item sub-titles and the filter bar; any other
                        // value turns them off.
                        boolean isShowSubTitle = sector_infoBean.getIs_show_sub_title() == 1;
                        boolean isFilter = is_show_filter == 1 ? true : false;
                        // The page background is set on every response, pages after the first
                        // included.
                        int pageBgColor = ColorUtils.parseColor(page_bg_color);
                        ll_page_bg.setBackgroundColor(pageBgColor);
                        // The sector name replaces typeName as the title only when it is
                        // non-empty.
                        if (!TextUtils.isEmpty(sub_title))
                            barTitle.setText(sub_title);
                        if (isFilter) {
                            ll_commodity_filter.setVisibility(View.VISIBLE);
                        } else {
                            ll_commodity_filter.setVisibility(View.GONE);
                        }

                        //ads
                        List<String> images = commodityListEntity.getImages();
                        // The banner is rebuilt from each response's images. A null list counts as
                        // empty and hides the banner.
                        if (images == null)
                            images = new ArrayList<>();
                        initAdsDatas(images);
                        //子分类
                        List<addsCommodityListEntity.CategoryBean> category = commodityListEntity.getCategory();
                        // A null category list and null entries are replaced with empty ones
                        // before the menu beans are built.
                        if (category == null)
                            category = new ArrayList<>();
                        List<addsMenuGroupBean> menuGroupBeanList = new ArrayList<>();
                        for (int i = 0; i < category.size(); i++) {
                            addsCommodityListEntity.CategoryBean categoryBean = category.get(i);
                            if (categoryBean == null) {
                                categoryBean = new addsCommodityListEntity.CategoryBean();
                            }
                            addsMenuGroupBean groupBean = new addsMenuGroupBean();
                            groupBean.setName(StringUtils.nullToEmpty(categoryBean.getTitle()));
                            groupBean.setId(StringUtils.nullToEmpty(categoryBean.getId()));
                            groupBean.setIconUrl(StringUtils.nullToEmpty(categoryBean.getImage()));
                            menuGroupBeanList.add(groupBean);
                        }
                        // The sub-category row is shown only when at least one entry exists. A tap
                        // opens the same kind of page for the tapped child, with the current
                        // typeId as the parent id.
                        if (menuGroupBeanList.size() > 0) {
                            ll_layout_type_commodity.setVisibility(View.VISIBLE);
                            mg_type_commodity.setMenuDatas(menuGroupBeanList, new addsMenuGroupView.MenuGroupViewListener() {
                                @Override
                                public void onItemClick(int viewPositon, addsMenuGroupBean menuGroupBean) {
                                    addsPageManager.openCommodityTypeOfPlate(mContext,
                                            menuGroupBean.getName(),
                                            menuGroupBean.getId(),
                                            typeId + "");
                                }
                            });
                        } else {
                            ll_layout_type_commodity.setVisibility(View.GONE);
                        }
                        //商品列表
                        List<addsCommodityListEntity.CommodityInfo> commodityInfoList = commodityListEntity.getList();
                        if (commodityInfoList == null)
                            commodityInfoList = new ArrayList<>();
                        // Converts each CommodityInfo into the shared bean the adapter renders.
                        // isShowSubTitle from the sector applies to every item, and collect is
                        // true only when is_collect equals 1.
                        List<addsCommodityInfoBean> list1 = new ArrayList<>();
                        for (int i = 0; i < commodityInfoList.size(); i++) {
                            addsCommodityInfoBean commodityInfoBean = new addsCommodityInfoBean();
                            commodityInfoBean.setCommodityId(commodityInfoList.get(i).getOrigin_id());
                            commodityInfoBean.setBiz_scene_id(commodityInfoList.get(i).getBiz_scene_id());
                            commodityInfoBean.setName(commodityInfoList.get(i).getTitle());
                            commodityInfoBean.setShowSubTitle(isShowSubTitle);
                            commodityInfoBean.setSubTitle(commodityInfoList.get(i).getSub_title());
                            // The image URL goes through PicSizeUtils before it reaches the bean.
                            commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(commodityInfoList.get(i).getImage()));
                            commodityInfoBean.setBrokerage(commodityInfoList.get(i).getFan_price());
                            commodityInfoBean.setSubsidy_price(commodityInfoList.get(i).getSubsidy_price());
                            commodityInfoBean.setIntroduce(commodityInfoList.get(i).getIntroduce());
                            commodityInfoBean.setCoupon(commodityInfoList.get(i).getQuan_price());
                            commodityInfoBean.setOriginalPrice(commodityInfoList.get(i).getOrigin_price());
                            commodityInfoBean.setRealPrice(commodityInfoList.get(i).getCoupon_price());
                            commodityInfoBean.setSalesNum(commodityInfoList.get(i).getSales_num());
                            commodityInfoBean.setWebType(commodityInfoList.get(i).getType());
                            commodityInfoBean.setIs_pg(commodityInfoList.get(i).getIs_pg());
                            commodityInfoBean.setIs_lijin(commodityInfoList.get(i).getIs_lijin());
                            commodityInfoBean.setSubsidy_amount(commodityInfoList.get(i).getSubsidy_amount());
                            commodityInfoBean.setCollect(commodityInfoList.get(i).getIs_collect() == 1);
                            commodityInfoBean.setStoreName(commodityInfoList.get(i).getShop_title());
                            commodityInfoBean.setStoreId(commodityInfoList.get(i).getShop_id());
                            commodityInfoBean.setCouponStartTime(commodityInfoList.get(i).getCoupon_start_time());
                            commodityInfoBean.setCouponEndTime(commodityInfoList.get(i).getCoupon_end_time());
                            commodityInfoBean.setCouponUrl(commodityInfoList.get(i).getQuan_link());
                            commodityInfoBean.setIs_video(commodityInfoList.get(i).getIs_video());
                            commodityInfoBean.setVideo_link(commodityInfoList.get(i).getVideo_link());
                            commodityInfoBean.setVideoid(commodityInfoList.get(i).getVideoid());
                            commodityInfoBean.setActivityId(commodityInfoList.get(i).getQuan_id());
                            commodityInfoBean.setDiscount(commodityInfoList.get(i).getDiscount());
                            commodityInfoBean.setBrokerageDes(commodityInfoList.get(i).getTkmoney_des());
                            commodityInfoBean.setSearch_id(commodityInfoList.get(i).getSearch_id());
                            commodityInfoBean.setIs_custom(commodityInfoList.get(i).getIs_custom());

                            commodityInfoBean.setMember_price(commodityInfoList.get(i).getMember_price());
                            final addsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsg = commodityInfoList.get(i).getUpgrade_earn_msg();
                            // The upgrade fields are set only when the item carries an upgrade
                            // message; otherwise they keep the bean's defaults.
                            if (upgradeEarnMsg != null) {
                                commodityInfoBean.setUpgrade_go(upgradeEarnMsg.getGo());
                                commodityInfoBean.setUpgrade_money(upgradeEarnMsg.getMoney());
                                commodityInfoBean.setUpgrade_msg(upgradeEarnMsg.getMsg());
                                commodityInfoBean.setNative_url(upgradeEarnMsg.getNative_url());
                            }

                            list1.add(commodityInfoBean);
                        }
                        // An empty page changes nothing. The adapter keeps its list, so an empty
                        // page 1 leaves the previous results on screen, and pageNum is not
                        // advanced.
                        if (list1.size() > 0) {
                            // requestDatas overwrites the field on every call, so a response whose
                            // page no longer matches the field belongs to an older request and is
                            // dropped. The pageNum parameter decides replace or append.
                            if (pageNum != addsPlateCommodityTypeFragment.this.pageNum) {
                                return;
                            }
                            // Page 1 replaces the list and reapplies the response's list type. The
                            // decoration switches to single-column when the adapter reports one
                            // span.
                            if (pageNum == 1) {
                                commodityAdapter.setViewType(list_type);
                                commodityAdapter.setDataList(list1);
                                goodsItemDecoration.setSingleColumn(commodityAdapter.getSpanCount() == 1);
                            } else {
                                // Later pages are appended without touching the list type or the
                                // decoration.
                                commodityAdapter.addData(list1);
                            }
                            //请求成功，page+1
                            addsPlateCommodityTypeFragment.this.pageNum++;
                        }

                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        // A code of 0 is shown on the first page with the fixed error code 5007.
                        // Any other code is shown on the first page as given. Both end the
                        // refresh and end load-more as failed.
                        if (code == 0) {
                            // Checks the field, not the parameter, so whether the error page
                            // appears depends on the page of the latest request.
                            if (addsPlateCommodityTypeFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(5007, msg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (addsPlateCommodityTypeFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Wraps each URL in an image entity. An empty list hides the banner; otherwise the first image
     * is loaded into a throwaway ImageView only to learn its size.
     */
    private void initAdsDatas(List<String> list) {
        final ArrayList<addsImageEntity> adsData = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            adsData.add(new addsImageEntity(list.get(i)));
        }
        if (adsData.size() == 0) {
            myAdsVp.setVisibility(View.GONE);
        } else {
            myAdsVp.setVisibility(View.VISIBLE);
            ImageLoader.loadImageWithListener(mContext, new ImageView(mContext), adsData.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed(ImageView view, String url) {
                }

                @Override
                public void onLoadSuccess(ImageView view, String url, Bitmap loadedImage) {
                    // The height keeps the first image's aspect ratio at full screen width. For
                    // example, a 750x300 image on a 1080px screen gives 1080*300/750 = 432px, and
                    // every banner image then shares this height.
                    int bannerHeight = ScreenUtils.getScreenWidth(mContext) * loadedImage.getHeight() / loadedImage.getWidth();
                    // New LinearLayout params replace the banner's own, which fits only a
                    // LinearLayout parent.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight);
                    myAdsVp.setLayoutParams(layoutParams);
                    // Images reach the pager only after the size is known. Taps on them do
                    // nothing.
                    myAdsVp.setImageResources(adsData, new ShipImageViewPager.ImageCycleViewListener() {
                        @Override
                        public void onImageClick(int position, View imageView) {
                        }
                    });
                }
            });
        }
    }

    /**
     * Puts the empty view into its loading state. It is called by setSortInfo and by page-1
     * requests that have needShowSkeleton set.
     */
    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    /**
     * Hides the whole empty view after a success. The null check guards against a view that is not
     * bound.
     */
    private void hideLoadingPage() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registers on each view creation and is matched by the unregister in onDestroyView, so
        // events arrive only while the view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object baseEventBusBean) {
        if (baseEventBusBean instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) baseEventBusBean).getType();
            switch (type) {
                case "login_out":
                case "login":
                    requestDatas(1);
                    break;
            }
        }

    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView. Without it, the bus would keep the fragment and
        // deliver events after its view is gone.
        EventBus.getDefault().unregister(this);
    }

    // 以下均为空方法
    private void invokeNoOpMethods() {
        noOpFirst();
        noOpSecond();
        noOpThird();
        noOpFourth();
        noOpFifth();
        noOpSixth();
    }

    private void noOpFirst() {
    }

    private void noOpSecond() {
    }

    private void noOpThird() {
    }

    private void noOpFourth() {
    }

    private void noOpFifth() {
    }

    private void noOpSixth() {
    }

}
