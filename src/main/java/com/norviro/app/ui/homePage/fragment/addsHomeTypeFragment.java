/*
 * Builds a home tab as a vertical stack of configured modules, followed by a two-column commodity
 * grid that loads 20 items per page, with a small floating ad that slides aside while the list
 * scrolls. initView sets up the refresh layout, grid, adapter and scroll listener, and requests
 * the ad. initAllView builds the module stack from the config index list and records the goods
 * sector id, which initMainCommodityView uses for every page request. pageNum is shared by
 * refresh, load-more and config updates: page 1 replaces the grid, later pages append, and it only
 * advances when a page returns items. The EventBus subscription is registered in onCreateView and
 * removed in onDestroyView.
 */
package com.norviro.app.ui.homePage.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.config.AdConstant;
import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.entity.eventbus.addsConfigUiUpdateMsg;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.norviro.app.R;
import com.norviro.app.entity.addsAdInfoEntity;
import com.norviro.app.entity.commodity.addsCommodityListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsMainCommodityAdapter;
import com.norviro.app.ui.homePage.adapter.addsSearchResultCommodityAdapter;
import com.norviro.app.ui.homePage.addsHomePageFragment;
import com.norviro.app.ui.newHomePage.DDQUtil;
import com.norviro.app.ui.newHomePage.addsBaseHomeTypeFragment;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab fragment. The commodity grid lives in the bound RecyclerView, and the module stack is
 * placed into whatever container is passed to initAllView.
 */
@SuppressLint("ValidFragment")
public class addsHomeTypeFragment extends addsBaseHomeTypeFragment {
    /**
     * Page name passed to the statistics manager on create, start, end and destroy, so those four
     * calls are reported as one page.
     */
    private static final String PAGE_TAG = "HomeTypeFragment";
    /**
     * Number of items asked for per commodity page request.
     */
    private static final int    PAGE_SIZE = 20;

    /**
     * Argument key under which newInstance stores the source value.
     */
    private static final String PARAM_INTENT_SOURCE = "INTENT_SOURCE";
    private static final String PARAM_INTENT_TITLE  = "INTENT_TITLE";
    private static final String PARAM_INTENT_ID     = "INTENT_ID";

    private static final String 主商品板块 = "goods";

    @BindView(R.id.recyclerView)
    RecyclerView      commodity_main_recyclerView;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.iv_small_ad)
    ImageView         ivSmallAd;

    /**
     * Module container built by initAllView; a non-null value tells initAllView that the modules
     * already exist.
     */
    LinearLayout emptyLayout;

    /**
     * Grid data; initList starts it with one TOP_VIEW_TYPE entry, and it is rebuilt with that same
     * leading entry on every first page.
     */
    private List<addsCommodityInfoBean> commodityList;

    /**
     * Parent home page fragment, cached after the first lookup in getMyActivity.
     */
    private addsHomePageFragment activity;

    private addsMainCommodityAdapter mainCommodityAdapter;

    /**
     * Title image inflated below the modules, just before the commodity grid section.
     */
    ImageView            commodity_main_img;
    /**
     * Stays null until a first page returns images, so a module rebuild after that reloads the
     * last known title picture.
     */
    private String       mainCommodityPhoto;
    /**
     * Margin of the "goods" module, applied by initMarginView above the title image.
     */
    private int          mainCommodityMargin;
    private GoodsItemDecoration goodsItemDecoration;

    /**
     * 1-based number of the next page to request.
     */
    private int pageNum = 1;

    @BindView(R.id.go_back_top)
    View go_back_top;

    /**
     * Two columns by default; the adapter's configureSpanSize decides how many columns each item
     * spans.
     */
    private GridLayoutManager layoutManager;

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_type;
    }

    /**
     * Only the source value goes into the arguments; nothing else is set on the new instance.
     */
    public static addsHomeTypeFragment newInstance(int source) {
        addsHomeTypeFragment fragment = new addsHomeTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_SOURCE, source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        addsStatisticsManager.onPageCreate(mContext,PAGE_TAG);

        // Reset before the list is set up, so the first load always asks for page 1 even if the
        // view is recreated.
        pageNum = 1;
        initList();
        // The ad request runs on its own; the slide animations exist only once it succeeds.
        getAdInfo();
        initEmptyHooks();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    /**
     * Ignores positions with no color entry. For example, with three colors, pos 3 returns at
     * once. Header colors only follow the banner while the list is near the top.
     */
    @Override
    protected void headBannerOnScroll(int pos) {
        if (colorInfoList == null || colorInfoList.size() == 0 || colorInfoList.size() <= pos){
            return;
        }
        // Past the second item, the back-to-top button shows and the header keeps its current
        // colors.
        if (layoutManager.findFirstVisibleItemPosition() > 1) {
            go_back_top.setVisibility(View.VISIBLE);
        } else {
            go_back_top.setVisibility(View.GONE);
            if (getHomePageFragment() != null) {
                getHomePageFragment().setHeaderBgColor(colorInfoList.get(pos).getStartColor(), colorInfoList.get(pos).getEndColor());
            }
        }
    }

    private void initList() {
        boolean isDefaultUI = AppConfigManager.getInstance().isDefaultWhiteStyle();
        final String headerBgColor = AppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
        final String bgImage = AppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();

        // The scrolling background effect is enabled only for a non-default style whose template
        // gives both a header color and a background image.
        final boolean canSetBgColor = !isDefaultUI
                && !TextUtils.isEmpty(headerBgColor)
                && !TextUtils.isEmpty(bgImage);

        // Default white style uses the plain refresh header; other styles get a white one.
        if (AppConfigManager.getInstance().isDefaultWhiteStyle()) {
            refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext));
        } else {
            refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, Color.WHITE));
        }
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                reLoadMoreDate();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Tells other home components to refresh, then restarts paging at page 1 so the
                // loader replaces the grid instead of appending.
                EventBus.getDefault().post(new addsEventBusBean("EVENT_HOME_CONTROL_REFRESH", true));
                pageNum = 1;
                reLoadMoreDate();
            }
        });

        layoutManager = new GridLayoutManager(mContext, 2);
        commodity_main_recyclerView.setLayoutManager(layoutManager);

        commodityList = new ArrayList<>();
        // Placeholder top entry kept at position 0, ahead of all commodities.
        commodityList.add(new addsCommodityInfoBean(addsMainCommodityAdapter.TOP_VIEW_TYPE));
        mainCommodityAdapter = new addsMainCommodityAdapter(mContext,  commodityList,this);
        mainCommodityAdapter.configureSpanSize(layoutManager);
        commodity_main_recyclerView.setAdapter(mainCommodityAdapter);

        goodsItemDecoration = mainCommodityAdapter.addGoodsItemDecoration(commodity_main_recyclerView, ColorUtils.parseColor("#f6f6f6"));
        // Marks that one leading placeholder as a header so the decoration spaces only the
        // commodity items.
        goodsItemDecoration.setHeaderCount(1);

        commodity_main_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (canSetBgColor) {
                    // Moves the background by the negative scroll offset so it follows the
                    // content, and switches the header to the template color once the list has
                    // left the top (offset above 0).
                    int offset = recyclerView.computeVerticalScrollOffset();
                    if (getHomePageFragment() != null) {
                        getHomePageFragment().onFragmentBgMove(-offset);//设置背景动态移动效果
                    }

                    if (offset > 0) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadBgNew(headerBgColor);
                        }
                    } else {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadBgNew("#00000000");
                        }
                    }
                }
                // canRefresh is toggled only when the first visible index crosses 1, so handlerDDQ
                // runs once per crossing. Scrolling from index 0 to 5 sets it false and calls
                // once; further scrolling down calls nothing until the list returns to index 1 or
                // 0.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                    if (DDQUtil.getInstance().isCanRefresh()) {
                        DDQUtil.getInstance().setCanRefresh(false);
                        handlerDDQ();
                    }
                } else {
                    go_back_top.setVisibility(View.GONE);
                    if (!DDQUtil.getInstance().isCanRefresh()) {
                        DDQUtil.getInstance().setCanRefresh(true);
                        handlerDDQ();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Before the ad has loaded there is nothing to animate; afterwards the ad slides
                // out while scrolling and back when the list goes idle.
                if (!smallAdShow) return;

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    animShow();
                } else {
                    animHide();
                }
            }
        });
    }

    @OnClick({
            R.id.go_back_top,
    })
    public void onViewClicked(View view) {
        int id = view.getId();

        if (id == R.id.go_back_top) {
            // Jumps without animation, asks the parent home page to unfold its header, and hides
            // the button right away instead of waiting for a scroll event.
            commodity_main_recyclerView.scrollToPosition(0);
            getMyActivity().unfoldHeaderView();
            go_back_top.setVisibility(View.GONE);
        }
    }

    @Override
    public void setScrollToStart() {

    }

    /**
     * Both refresh and load-more go through here; pageNum alone decides whether the result
     * replaces or extends the grid.
     */
    private void reLoadMoreDate() {
        initMainCommodityView();
    }


    boolean visibleRect = true;

    /**
     * Set true only after an ad image has been shown; gates the scroll-driven slide animations.
     */
    boolean smallAdShow = false;
    /**
     * Set by a config update event so that the next initAllView rebuilds the modules even if the
     * container is already filled.
     */
    boolean uiStyleHasChange = false;

    /**
     * Returns early when the container has children, the modules exist and the style is unchanged.
     * Otherwise it discards the old stack, builds a fresh one, clears the style flag and makes the
     * new stack the container's only child.
     */
    public void initAllView(final LinearLayout layoutAll) {
        if (layoutAll.getChildCount() != 0 && emptyLayout != null && !uiStyleHasChange) {
            return;
        }
        if (emptyLayout != null) {
            emptyLayout.removeAllViews();
            emptyLayout = null;
        }
        emptyLayout = new LinearLayout(mContext);
        initCustomList(emptyLayout);
        uiStyleHasChange = false;
        layoutAll.removeAllViews();
        layoutAll.addView(emptyLayout);
    }

    /**
     * Walks the config index list in order, appending each module to the layout. Unlisted module
     * types are skipped. It ends by adding the goods title and loading the commodity grid with the
     * current pageNum.
     */
    private void initCustomList(final LinearLayout layout) {
        List<addsAppTemplateEntity.Index> flagList = AppConfigManager.getInstance().getIndexList();
        layout.setOrientation(LinearLayout.VERTICAL);
        // Cleared before the loop so the collect-change event only reaches the custom eye when the
        // current config still has that module.
        flag_has_init_eyeslide_category = false;
        boolean hasSeckill = false;
        boolean isExitCustomHead = false;
        for (int i = 0; i < flagList.size(); i++) {
            String module_type = flagList.get(i).getModule_type();
            String viewType = flagList.get(i).getModule_extends();
            List<addsRouteInfoBean> data = flagList.get(i).getExtend_data();
            // Missing extend data becomes an empty list so every builder receives a non-null list.
            if (data == null) {
                data = new ArrayList<>();
            }
            // Non-numeric or missing extend_type falls back to 0.
            int extendType = StringUtils.parseInt(flagList.get(i).getExtend_type(), 0);
            int margin = flagList.get(i).getMargin();
            int side_margin = flagList.get(i).getSide_margin();
            Log.e("kkkkqq0","type="+module_type);
            switch (module_type) {
                case "focus":
                    initHeadBanner(data, layout, margin);
                    break;
                case "eyeslide_category":
                    flag_has_init_eyeslide_category = true;
                    initCustomSwitchEye(layout, margin, side_margin);
                    break;
                case "eye_slide_upgrade":
                    initSwitchAsymmetry(layout, margin, side_margin, viewType, data);
                    break;
                case "hot_recommend":
                    initCustomHotRecommend(layout, margin, side_margin);
                    break;
                case "seckill":
                    initCustomLimitTime(layout, margin, side_margin);
                    hasSeckill = true;
                    break;
                case "header":
                    isExitCustomHead = true;
                    initCustomHead(data, extendType);
                    break;
                case "custom_link":
                    initCustomLink(layout, margin, viewType, side_margin);
                    break;
                case "free_focus":
                    initCustomFreeFocus(layout, margin, side_margin, data);
                    break;
                case "eye_slide":
                    initCustomSlideEye(layout, margin, side_margin, viewType, data);
                    break;
                case "eye":
                    initCustomEye(layout, margin, side_margin, viewType, data, extendType);
                    break;
                case "pic":
                    initCustomPic(layout, margin, side_margin, data, extendType);
                    break;
                case "goods_hot":
                    initCustomHGoods(layout, margin, side_margin, extendType);
                    break;
                case "home_broadcast":
                    initCustomHomeBroadcast(layout, margin, side_margin);
                    break;
                case "douquan":
                    initCustomDouQuan(layout, margin, side_margin);
                    break;
                case "movie":
                    initCustomMovieTickets(layout, margin, side_margin);
                    break;
                case "focus_pic":
                    initVpPuzzle(layout, margin, side_margin, data, viewType);
                    break;
                case "elema":
                    initElemaView(layout, margin, side_margin);
                    break;
                case "goods":
                    // Records the goods sector id; this is the only place it is written, so the id
                    // keeps its earlier value when a rebuilt config has no goods module.
                    mainCommodity_id = extendType;
                    mainCommodityMargin = margin;
                    refreshLayout.setEnableLoadMore(true);
                    break;
            }
        }
        // Reports whether any seckill module was built in this pass.
        DDQUtil.getInstance().setInitialized(hasSeckill);
        // With no header module in the config, the parent's top search layout is set with null
        // values.
        if (!isExitCustomHead && getHomePageFragment() != null) {
            getHomePageFragment().setTopSearchLayoutNew(null,null);
        }
        initMarginView(layout,mainCommodityMargin);
        // inflate with a root attaches the title layout to it and returns the root, so
        // findViewById searches the whole module layout for the title image.
        commodity_main_img = (ImageView) LayoutInflater.from(mContext).inflate(R.layout.addslayout_commodity_main_title, layout).findViewById(R.id.commodity_main_img);
        ImageLoader.loadImage(mContext, commodity_main_img, mainCommodityPhoto);
        initMainCommodityView();
    }

    /**
     * Goods sector id; 0 means no goods module, and in that case no commodity request is made.
     */
    private int mainCommodity_id = 0;

    private void initMainCommodityView() {
        int mainCommodityId = mainCommodity_id;
        // With no sector, it ends any running refresh and turns off load-more so the footer cannot
        // keep calling back here.
        if (mainCommodityId == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        // Requests page pageNum of the sector with PAGE_SIZE items; the callbacks below update the
        // grid and the paging state.
        addsRequestManager.commodityList(mainCommodityId, pageNum, PAGE_SIZE, new SimpleHttpCallback<addsCommodityListEntity>(mContext) {
            @Override
            public void success(final addsCommodityListEntity entity) {
                super.success(entity);
                // The view may be destroyed before the response arrives; the binding is then gone
                // and nothing is updated.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                List<addsCommodityListEntity.CommodityInfo> lists;
                int type = 0;
                boolean showBottomBtn = false;
                // Sector info is optional; without it the list type stays 0 and the sub-title flag
                // stays false.
                addsCommodityListEntity.Sector_infoBean sectorInfo = entity.getSector_info();
                if (sectorInfo != null) {
                    type = sectorInfo.getNative_list_type();
                    // The sub-title is shown only when the server sends exactly 1.
                    showBottomBtn = sectorInfo.getIs_show_sub_title() == 1;
                }
                lists = entity.getList();
                if (lists == null) {
                    lists = new ArrayList<>();
                }
                // Copies each server item into the adapter's bean type, resizing the image URL and
                // applying the same sub-title flag to all items.
                List<addsCommodityInfoBean> newlist = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    addsCommodityInfoBean mainCommodityEntity = new addsCommodityInfoBean();
                    mainCommodityEntity.setCommodityId(lists.get(i).getOrigin_id());
                    mainCommodityEntity.setBiz_scene_id(lists.get(i).getBiz_scene_id());
                    mainCommodityEntity.setName(lists.get(i).getTitle());
                    mainCommodityEntity.setSubTitle(lists.get(i).getSub_title());
                    mainCommodityEntity.setPicUrl(PicSizeUtils.getResizedUrl(lists.get(i).getImage()));
                    mainCommodityEntity.setBrokerage(lists.get(i).getFan_price());
                    mainCommodityEntity.setSubsidy_price(lists.get(i).getSubsidy_price());
                    mainCommodityEntity.setIntroduce(lists.get(i).getIntroduce());
                    mainCommodityEntity.setCoupon(lists.get(i).getQuan_price());
                    mainCommodityEntity.setOriginalPrice(lists.get(i).getOrigin_price());
                    mainCommodityEntity.setRealPrice(lists.get(i).getCoupon_price());
                    mainCommodityEntity.setSalesNum(lists.get(i).getSales_num());
                    mainCommodityEntity.setWebType(lists.get(i).getType());
                    mainCommodityEntity.setIs_pg(lists.get(i).getIs_pg());
                    mainCommodityEntity.setIs_lijin(lists.get(i).getIs_lijin());
                    mainCommodityEntity.setSubsidy_amount(lists.get(i).getSubsidy_amount());
                    mainCommodityEntity.setCollect(lists.get(i).getIs_collect() == 1);
                    mainCommodityEntity.setStoreName(lists.get(i).getShop_title());
                    mainCommodityEntity.setStoreId(lists.get(i).getShop_id());
                    mainCommodityEntity.setCouponUrl(lists.get(i).getQuan_link());
                    mainCommodityEntity.setVideoid(lists.get(i).getVideoid());
                    mainCommodityEntity.setIs_video(lists.get(i).getIs_video());
                    mainCommodityEntity.setVideo_link(lists.get(i).getVideo_link());
                    mainCommodityEntity.setCouponStartTime(lists.get(i).getCoupon_start_time());
                    mainCommodityEntity.setCouponEndTime(lists.get(i).getCoupon_end_time());
                    mainCommodityEntity.setActivityId(lists.get(i).getQuan_id());
                    mainCommodityEntity.setDiscount(lists.get(i).getDiscount());
                    mainCommodityEntity.setBrokerageDes(lists.get(i).getTkmoney_des());
                    mainCommodityEntity.setShowSubTitle(showBottomBtn);
                    mainCommodityEntity.setSearch_id(lists.get(i).getSearch_id());
                    mainCommodityEntity.setIs_custom(lists.get(i).getIs_custom());

                    addsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg = lists.get(i).getUpgrade_earn_msg();
                    // Upgrade-earning fields are set only when the item carries that block.
                    if (upgrade_earn_msg != null) {
                        mainCommodityEntity.setUpgrade_go(upgrade_earn_msg.getGo());
                        mainCommodityEntity.setUpgrade_money(upgrade_earn_msg.getMoney());
                        mainCommodityEntity.setUpgrade_msg(upgrade_earn_msg.getMsg());
                        mainCommodityEntity.setNative_url(upgrade_earn_msg.getNative_url());
                    }
                    newlist.add(mainCommodityEntity);
                }

                // An empty page changes nothing and leaves pageNum as is, so the next load-more
                // asks for the same page again.
                if (newlist.size() > 0) {
                    if (pageNum == 1) {
                        // An ad slot is inserted at index 4 only when more than 4 items came back
                        // and the home list ad is enabled. With 20 items, newlist grows to 21 and
                        // the ad sits at grid position 5, after the placeholder.
                        if (newlist.size() > 4 && AppUnionAdManager.isAdEnabled(AdConstant.UnionAdConfig.HOME_LIST_AD)) {
                            addsCommodityInfoBean infoBean = new addsCommodityInfoBean();
                            infoBean.setView_type(addsSearchResultCommodityAdapter.TYPE_AD);
                            newlist.add(4, infoBean);
                        }
                        // The list type from the sector sets the item layout, and the decoration
                        // switches to single-column spacing when the adapter reports a span count
                        // of 1.
                        mainCommodityAdapter.setViewType(type);
                        goodsItemDecoration.setSingleColumn(mainCommodityAdapter.getSpanCount() == 1);
                        // A first page replaces everything, keeping the placeholder at position 0
                        // ahead of the new items.
                        commodityList = new ArrayList<>();
                        commodityList.add(new addsCommodityInfoBean(addsMainCommodityAdapter.TOP_VIEW_TYPE));
                        commodityList.addAll(newlist);
                        // Both ad refresh flags are set so ad slots reload with the new first
                        // page.
                        AdConstant.TencentAd.needRefreshFirstAd = true;
                        AdConstant.TencentAd.needRefreshSecondAd = true;
                        mainCommodityAdapter.setDataList(commodityList);
                        List<String> topImages = entity.getImages();
                        // Only the first image is used for the title; without images the previous
                        // title picture stays.
                        if (topImages != null && topImages.size() > 0) {
                            mainCommodityPhoto = topImages.get(0);
                            ImageLoader.loadImage(mContext, commodity_main_img, mainCommodityPhoto);
                        }
                    } else {
                        mainCommodityAdapter.addData(newlist);
                    }
                    // Advanced only after items were added, so it always points at the next
                    // unloaded page.
                    pageNum++;
                }
            }

            // On failure both indicators stop and pageNum is kept, so a retry asks for the same
            // page.
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Fetches the floating ad. When it is enabled, it shows the image, builds the two slide
     * animators and routes clicks through the page manager.
     */
    private void getAdInfo() {

        addsRequestManager.getAdvertInfo(new SimpleHttpCallback<addsAdInfoEntity>(mContext) {
            @Override
            public void success(addsAdInfoEntity entity) {
                super.success(entity);
                if (ivSmallAd == null) {
                    return;
                }
                // Status "0" leaves the ad view and animators untouched, so smallAdShow stays
                // false and scrolling never animates it.
                if (TextUtils.equals(entity.getAdvert_status(), "0")) {
                    return;
                }
                ImageLoader.loadImage(mContext, ivSmallAd, entity.getImage());
                // Slide distance is 60dp; hiding moves the image right by that amount over 500 ms
                // and showing moves it back to 0.
                smallAdIWidth = ScreenUtils.dp2px(mContext, 60);
                animatorAdsHide = ObjectAnimator.ofFloat(ivSmallAd, "translationX", 0, smallAdIWidth).setDuration(500);
                animatorAdsShow = ObjectAnimator.ofFloat(ivSmallAd, "translationX", smallAdIWidth, 0).setDuration(500);

                ivSmallAd.setVisibility(View.VISIBLE);
                smallAdShow = true;
                ivSmallAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addsPageManager.openRoute(mContext, new addsRouteInfoBean(entity.getType(), entity.getPage(), entity.getExt_data(), entity.getTitle(),entity.getExt_array()));
                    }
                });
            }
        });
    }


    /**
     * Skips when already hidden or before the ad loaded, so the repeated scroll-state callbacks do
     * not restart the animation.
     */
    private void animHide() {
        if (!isAdShowing) return;
        if (animatorAdsHide == null) return;
        isAdShowing = false;

        animatorAdsHide.start();
    }

    /**
     * Mirror of animHide: runs only when hidden and the animator exists, and marks the ad as
     * showing before it starts.
     */
    private void animShow() {
        if (isAdShowing) return;
        if (animatorAdsShow == null) return;
        isAdShowing = true;

        animatorAdsShow.start();
    }

    private int smallAdIWidth;

    ObjectAnimator animatorAdsHide;
    ObjectAnimator animatorAdsShow;

    /**
     * Starts true because the ad begins in its unshifted position, so the first scroll runs the
     * hide animation.
     */
    private boolean isAdShowing = true;

    /**
     * Resolves the parent fragment once and caches it; it returns null when there is no parent.
     */
    private addsHomePageFragment getMyActivity() {
        if (activity != null) {
            return activity;
        }
        Fragment parentTemp = getParentFragment();
        if (parentTemp == null) {
            return null;
        }
        activity = (addsHomePageFragment) parentTemp;
        return activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any slide still running so no animation keeps working on the view after destroy.
        if (animatorAdsShow != null) {
            animatorAdsShow.cancel();
        }
        if (animatorAdsHide != null) {
            animatorAdsHide.cancel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered once per view creation and paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs on the main thread because both branches touch views or view-driven state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) event;
            switch (eventBusBean.getType()) {
                case "EVENT_HOME_PAGE_SHOW":
                    // The bean of this event is cast straight to boolean and passed on to
                    // handlerDDQ.
                    DDQUtil.getInstance().setCanLoad((boolean) eventBusBean.getBean());
                    handlerDDQ();
                    break;
                case "event_custom_eye_collect_chaneg":
                    if (flag_has_init_eyeslide_category) {
                        postChangeCustomEye();
                    }
                    break;
                default:
                    break;
            }
        } else if (event instanceof addsConfigUiUpdateMsg) {
            // A config update forces the module stack to rebuild on the next initAllView and
            // reloads the grid from page 1 right away.
            uiStyleHasChange = true;
            pageNum = 1;
            reLoadMoreDate();
        }

    }

    @Override
    public void onDestroyView() {
        // Unregisters before releasing ads so no event arrives for a view that is being torn down.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        addsStatisticsManager.onPageDestroy(mContext,PAGE_TAG);
        // Destroys all union ads as well as the adapter's own ad views.
        AppUnionAdManager.destroyAll();

        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.releaseAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so each visible period is reported as one span; union
        // ads resume together with the page.
        addsStatisticsManager.onPageStart(mContext,PAGE_TAG);
        AppUnionAdManager.resumeAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext,PAGE_TAG);
    }

    private void initEmptyHooks() {
        initEmptyHook0();
        initEmptyHook1();
        initEmptyHook2();
        initEmptyHook3();
        initEmptyHook4();
        initEmptyHook5();
        initEmptyHook6();
        initEmptyHook7();
    }

    private void initEmptyHook0() {

    }

    private void initEmptyHook1() {

    }

    private void initEmptyHook2() {

    }

    private void initEmptyHook3() {

    }

    private void initEmptyHook4() {

    }

    private void initEmptyHook5() {

    }

    private void initEmptyHook6() {

    }

    private void initEmptyHook7() {

    }

    //初始化虫洞切换控件
    private boolean flag_has_init_eyeslide_category = false;
}
