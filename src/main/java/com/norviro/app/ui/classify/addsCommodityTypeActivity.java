/*
 * Shows a paged list of commodities for one category on a two-span grid, with a sort bar, a
 * grid/list toggle, a back-to-top button and a shimmer placeholder while the first page loads.
 * initView reads the intent extras, wires the refresh layout, adapter and scroll listener, then
 * requests page 1. Every later fetch goes through loadCommodityList, which picks one of two
 * request calls depending on whether a plate id was passed. The shared pageIndex field holds the
 * page being requested and, after a non-empty response, the next page to fetch, so refresh resets
 * it to 1 and load-more reuses it. Sort taps change sortState, and applySortState turns it into
 * filter icons and 0/1 request flags and reloads page 1; a "login" event on the default EventBus
 * also reloads page 1.
 */
package com.norviro.app.ui.classify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.FilterView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.norviro.app.R;
import com.norviro.app.entity.commodity.addsCommodityTypeListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsPopWindowManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsSearchResultCommodityAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品分类页面
 */

public class addsCommodityTypeActivity extends BaseActivity {

    /**
     * Intent extra key for the title; read once in initView and passed to titleBar.setTitle.
     */
    public static final String EXTRA_TYPE_NAME = "commodity_type_name";

    /**
     * Intent extra key for the category id; typeId is sent with both request calls.
     */
    public static final String EXTRA_TYPE_ID = "commodity_type_id";

    /**
     * Intent extra key for the plate id; when the value read from it is empty, loadCommodityList
     * uses the category request instead of the plate request.
     */
    public static final String EXTRA_plate_ID = "commodity_plate_id";

    /**
     * Set from the intent in initView and not changed afterwards.
     */
    String typeName;
    String typeId;

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    /**
     * Built in initView over commodityList; receives each page through setDataList for page 1 or
     * addData for later pages.
     */
    addsSearchResultCommodityAdapter adapter;
    @BindView(R.id.lv_search_result)
    RecyclerView myRecyclerView;
    /**
     * Handed to the adapter at construction; the response handlers fill the adapter through its
     * own methods rather than by writing to this list.
     */
    List<addsCommodityInfoBean> commodityList = new ArrayList<>();
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.ll_commodity_filter)
    LinearLayout ll_commodity_filter;
    /**
     * Chosen from the sort pop window's second option; shows the same zonghe icon as SORT_DEFAULT
     * but sets customSort to 1.
     */
    private static final int SORT_CUSTOM = 6;
    @BindView(R.id.filter_item_zonghe)
    FilterView filter_item_zonghe;
    @BindView(R.id.filter_item_sales)
    FilterView filter_item_sales;
    @BindView(R.id.filter_item_price)
    FilterView filter_item_price;
    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;
    @BindView(R.id.go_back_top)
    View go_back_top;

    /**
     * Returned by adapter.applyItemDecoration; toggleViewStyle switches it together with the
     * adapter so the spacing matches the current layout mode.
     */
    GoodsItemDecoration itemDecoration;

    /**
     * Last pop window from showSortPopWindow, kept so a second tap on the zonghe filter closes it
     * instead of opening another.
     */
    private PopupWindow sortPopWindow;

    /**
     * One of the SORT_ constants; onViewClicked and the pop window change it, and applySortState
     * turns it into UI state and request flags.
     */
    private int sortState;

    /**
     * An empty value selects the category request path in loadCommodityList; otherwise it is
     * converted with StringUtils.toLong and sent as the plate id.
     */
    private String plateId;

    /**
     * Items requested per page by both request calls.
     */
    private static final int PAGE_SIZE = 10;

    private static final int SORT_DEFAULT = 0;
    private static final int SORT_SALES_DOWN = 2;
    private static final int SORT_SALES_UP = 3;
    private static final int SORT_PRICE_UP = 4;
    private static final int SORT_PRICE_DOWN = 5;

    /**
     * Request flags derived from sortState in applySortState; each is 0 or 1, and each sort state
     * sets at most one of them to 1, with SORT_DEFAULT setting none. All start at 0, so the first
     * load uses default order.
     */
    private int salesDown;
    private int salesUp;
    private int priceUp;
    private int priceDown;
    private int customSort;

    /**
     * Created by initSkeleton and hidden by hideSkeleton; a new one is bound each time
     * initSkeleton runs.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so onEventChange receives events only
        // while the activity exists; EventBus keeps a reference to each registered subscriber.
        EventBus.getDefault().register(this);
    }

    /**
     * Page passed to the next request. It starts at 1, is reset by refresh and by any reload of
     * page 1, and grows by one after each response that yields at least one item. Example: page 1
     * returns 10 items, pageIndex becomes 2, and the next load-more asks for page 2; if page 2
     * comes back empty it stays 2, and the following load-more asks for page 2 again.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_commodity_type;
    }

    @Override
    protected void initView() {
        typeName = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_TYPE_NAME));
        typeId = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_TYPE_ID));
        plateId = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_plate_ID));

        titleBar.setFinishActivity(this);
        titleBar.setTitle(typeName);
        titleBar.setActionImgRes(R.mipmap.addsicon_search);
        titleBar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCommoditySearch(mContext);
            }
        });


        // Auto load-more lets the layout call onLoadMore as the list reaches its end, without a
        // pull gesture.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//加载
                // pageIndex already points at the next unloaded page, because each non-empty
                // response increments it.
                loadCommodityList(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // Resetting to 1 makes the response replace the adapter's data instead of
                // appending, and in the category path it also resets requestId.
                pageIndex = 1;
                loadCommodityList(pageIndex);
            }
        });

        adapter = new addsSearchResultCommodityAdapter(mContext, commodityList);
        adapter.onPositionSet(12);

        // Two spans; configureSpanSize lets the adapter decide how many spans each item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(layoutManager);
        adapter.configureSpanSize(layoutManager);
        myRecyclerView.setAdapter(adapter);
        itemDecoration = adapter.applyItemDecoration(myRecyclerView);
        // Shows go_back_top once the first visible item position is 2 or more, and hides it at
        // positions 0 and 1; the check runs on every scroll event.
        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int pos = layoutManager.findFirstVisibleItemPosition();
                if (pos > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // The skeleton is bound before the first request, so the placeholder stays until
        // hideSkeleton runs in the first response's handler.
        initSkeleton();

        // Requests page 1 before sortState is set below; this still asks for default order because
        // all sort flags are still 0.
        loadCommodityList(1);

        // Only the field and the zonghe icon are set here; applySortState is not called, so no
        // second request is sent.
        sortState = SORT_DEFAULT;
        filter_item_zonghe.setStateDown();

        initExtraViews();
    }

    /**
     * The skeleton layout follows the checkbox, so a reload after switching modes shows grid
     * placeholders in grid mode and list placeholders in list mode. The real adapter is passed so
     * hiding the skeleton can put it back.
     */
    private void initSkeleton() {
        boolean gridModeChecked = checkbox_change_viewStyle.isChecked();
        skeletonScreen = Skeleton.bind(myRecyclerView)
                .adapter(adapter)
                .color(R.color.skeleton_shimmer_color)
                .load(gridModeChecked ? R.layout.addsskeleton_item_commondity_result_grid : R.layout.addsskeleton_item_commondity_result)
                .show();
    }

    /**
     * Acts only while pageIndex is 1, so responses to load-more requests leave the skeleton alone;
     * the callbacks call this before incrementing pageIndex, so a page-1 response still sees 1.
     */
    private void hideSkeleton() {
        if (skeletonScreen != null && pageIndex == 1) {
            skeletonScreen.hide();
        }
    }

    /**
     * Called through the ButterKnife binding for the five ids listed; any other id falls through
     * the switch and does nothing.
     */
    @OnClick({R.id.filter_item_zonghe, R.id.filter_item_sales, R.id.filter_item_price, R.id.filter_item_change_viewStyle, R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The zonghe item opens or closes the pop window rather than changing the sort
            // directly.
            case R.id.filter_item_zonghe:
                showSortPopWindow();
                break;
            // From any state other than sales-descending, the first tap gives SORT_SALES_DOWN, the
            // next SORT_SALES_UP, then SORT_SALES_DOWN again; the price item cycles the same way.
            case R.id.filter_item_sales://销量
                if (sortState == SORT_SALES_DOWN) {//有降序，要变为升序
                    sortState = SORT_SALES_UP;
                } else {//其他状态都变为降序
                    sortState = SORT_SALES_DOWN;
                }
                applySortState();
                break;
            case R.id.filter_item_price://价格
                if (sortState == SORT_PRICE_DOWN) {//有降序，要变为升序
                    sortState = SORT_PRICE_UP;
                } else {//其他状态都变为降序
                    sortState = SORT_PRICE_DOWN;
                }
                applySortState();
                break;
            // The click comes from the filter_item_change_viewStyle container; the checkbox itself
            // has no click binding and is only flipped in toggleViewStyle.
            case R.id.filter_item_change_viewStyle://网格列表切换
                toggleViewStyle();
                break;
            case R.id.go_back_top://回到顶部
                // The button is hidden at once instead of waiting for a scroll event to hide it.
                myRecyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The pop window marks one of its two options: selectPos 1 for default, 2 for custom, and 0
     * for any sales or price sort, which marks neither. Choosing option 1 or 2 sets the matching
     * state and reloads; other values from onSortSelected are ignored.
     */
    private void showSortPopWindow() {
        if (sortPopWindow != null && sortPopWindow.isShowing()) {//点一下关闭
            sortPopWindow.dismiss();
            return;
        }
        int selectPos = 0;//已选中
        switch (sortState) {
            case SORT_DEFAULT:
                selectPos = 1;
                break;
            case SORT_CUSTOM:
                selectPos = 2;
                break;
            case SORT_SALES_DOWN:
            case SORT_SALES_UP:
            case SORT_PRICE_DOWN:
            case SORT_PRICE_UP:
                selectPos = 0;
                break;
        }
        // A new pop window is built on every open, anchored at filter_item_zonghe, and kept in
        // sortPopWindow for the dismiss check above.
        sortPopWindow = addsPopWindowManager.newInstance(mContext)
                .showFilterSortPopWindow(filter_item_zonghe, selectPos, new addsPopWindowManager.FilterPopWindowOnClickListener() {
                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onSortSelected(int newSort) {
                        switch (newSort) {
                            case 1:
                                sortState = SORT_DEFAULT;
                                applySortState();
                                break;
                            case 2:
                                sortState = SORT_CUSTOM;
                                applySortState();
                                break;
                        }
                    }
                });
    }

    /**
     * The checkbox holds the current mode: it is read, inverted, and the inverted value goes to
     * the adapter and item decoration so all three agree. Example: unchecked (list) becomes
     * checked, and setGridMode(true) is passed to both.
     */
    private void toggleViewStyle() {
        boolean gridModeChecked = checkbox_change_viewStyle.isChecked();
        checkbox_change_viewStyle.setChecked(!gridModeChecked);
        if (adapter != null) {
            adapter.setGridMode(!gridModeChecked);
        }
        if (itemDecoration != null) {
            itemDecoration.setGridMode(!gridModeChecked);
        }
    }

    /**
     * Each branch sets all three filter icons and all five request flags, so no flag from the
     * previous sort survives. SORT_DEFAULT and SORT_CUSTOM both show the zonghe icon as descending
     * and differ only in customSort. The method always ends by reloading page 1 with a fresh
     * skeleton.
     */
    private void applySortState() {
        switch (sortState) {
            case SORT_DEFAULT:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                salesDown = 0;
                salesUp = 0;
                priceUp = 0;
                priceDown = 0;
                customSort = 0;
                break;
            case SORT_SALES_DOWN:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateDown();
                filter_item_price.setStateNormal();
                salesDown = 1;
                salesUp = 0;
                priceUp = 0;
                priceDown = 0;
                customSort = 0;
                break;
            case SORT_SALES_UP:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateUp();
                filter_item_price.setStateNormal();
                salesDown = 0;
                salesUp = 1;
                priceUp = 0;
                priceDown = 0;
                customSort = 0;
                break;
            case SORT_PRICE_UP:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateUp();
                salesDown = 0;
                salesUp = 0;
                priceUp = 1;
                priceDown = 0;
                customSort = 0;
                break;
            case SORT_PRICE_DOWN:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateDown();
                salesDown = 0;
                salesUp = 0;
                priceUp = 0;
                priceDown = 1;
                customSort = 0;
                break;
            case SORT_CUSTOM:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                salesDown = 0;
                salesUp = 0;
                priceUp = 0;
                priceDown = 0;
                customSort = 1;
                break;
        }
        // Consumed by loadCommodityList, which binds a new skeleton for this page-1 load and
        // clears the flag.
        needShowSkeleton = true;
        loadCommodityList(1);
    }

    /**
     * Cursor for the category request path: reset to "_" whenever page 1 is requested and replaced
     * by the response's request_id after each success, so later pages send the id the server
     * returned. The plate path does not use it.
     */
    private String requestId = "_";

    /**
     * Stores the page in pageIndex first, so the callbacks, hideSkeleton and the next load-more
     * all see it. Both branches handle a success the same way: hide the skeleton on page 1,
     * dismiss the progress dialog, finish both loading states, convert each item to
     * addsCommodityInfoBean, then replace the data on page 1 or append it on later pages. Errors
     * only end the loading states; pageIndex and the data stay as they were.
     */
    private void loadCommodityList(final int pageIndex) {
        this.pageIndex = pageIndex;
        // Only page-1 loads after a sort change show the skeleton here; refresh, load-more and the
        // login reload do not set needShowSkeleton.
        if (this.pageIndex == 1 && needShowSkeleton) {
            initSkeleton();
            needShowSkeleton = false;
        }
        // TextUtils.isEmpty is true for both null and "", so either value for plateId selects the
        // category request.
        if (!TextUtils.isEmpty(plateId)) {
            addsRequestManager.plateCommodityClassifyList(StringUtils.toLong(plateId, 0L), this.pageIndex, PAGE_SIZE, salesUp, salesDown, priceUp, priceDown, customSort,
                    typeId, new SimpleHttpCallback<addsCommodityTypeListEntity>(mContext) {
                        @Override
                        public void success(addsCommodityTypeListEntity entity) {
                            super.success(entity);
                            hideSkeleton();
                            addsCommodityTypeActivity.this.dismissProgressDialog();
                            // Both the refresh and the load-more state of refreshLayout are
                            // finished here.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();

                            // A null list is treated as empty, which leaves the adapter and
                            // pageIndex unchanged.
                            List<addsCommodityTypeListEntity.CommodityInfo> list = entity.getList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            List<addsCommodityInfoBean> resultList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                addsCommodityInfoBean addsCommodityInfoBean = new addsCommodityInfoBean();
                                addsCommodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                                addsCommodityInfoBean.setBiz_scene_id(list.get(i).getBiz_scene_id());
                                addsCommodityInfoBean.setName(list.get(i).getTitle());
                                addsCommodityInfoBean.setSubTitle(list.get(i).getSub_title());
                                // The image URL passes through PicSizeUtils.getResizedUrl before
                                // it reaches the adapter.
                                addsCommodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(list.get(i).getImage()));
                                addsCommodityInfoBean.setBrokerage(list.get(i).getFan_price());
                                addsCommodityInfoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                                addsCommodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                                addsCommodityInfoBean.setCoupon(list.get(i).getQuan_price());
                                addsCommodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                                addsCommodityInfoBean.setRealPrice(list.get(i).getCoupon_price());
                                addsCommodityInfoBean.setSalesNum(list.get(i).getSales_num());
                                addsCommodityInfoBean.setWebType(list.get(i).getType());
                                addsCommodityInfoBean.setIs_pg(list.get(i).getIs_pg());
                                addsCommodityInfoBean.setIs_lijin(list.get(i).getIs_lijin());
                                addsCommodityInfoBean.setSubsidy_amount(list.get(i).getSubsidy_amount());
                                // is_collect maps to true only when it equals 1; any other value
                                // counts as not collected.
                                addsCommodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                                addsCommodityInfoBean.setStoreName(list.get(i).getShop_title());
                                addsCommodityInfoBean.setStoreId(list.get(i).getShop_id());
                                addsCommodityInfoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                                addsCommodityInfoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                                addsCommodityInfoBean.setCouponUrl(list.get(i).getQuan_link());
                                addsCommodityInfoBean.setIs_video(list.get(i).getIs_video());
                                addsCommodityInfoBean.setVideo_link(list.get(i).getVideo_link());
                                addsCommodityInfoBean.setVideoid(list.get(i).getVideoid());
                                addsCommodityInfoBean.setActivityId(list.get(i).getQuan_id());
                                addsCommodityInfoBean.setDiscount(list.get(i).getDiscount());
                                addsCommodityInfoBean.setBrokerageDes(list.get(i).getTkmoney_des());
                                // The four upgrade fields are set only when the item has an
                                // upgrade message; otherwise they keep the bean's defaults.
                                addsCommodityTypeListEntity.CommodityInfo.UpgradeEarnMsgBean upEarnMessage = list.get(i).getUpgrade_earn_msg();
                                if (upEarnMessage != null) {
                                    addsCommodityInfoBean.setUpgrade_go(upEarnMessage.getGo());
                                    addsCommodityInfoBean.setUpgrade_money(upEarnMessage.getMoney());
                                    addsCommodityInfoBean.setUpgrade_msg(upEarnMessage.getMsg());
                                    addsCommodityInfoBean.setNative_url(upEarnMessage.getNative_url());
                                }
                                resultList.add(addsCommodityInfoBean);
                            }
                            // An empty page changes nothing, so a load-more past the last page
                            // keeps pageIndex and asks for the same page again next time. On page
                            // 1, setDataList replaces whatever was shown, including results from
                            // an earlier sort.
                            if (resultList.size() > 0) {
                                if (addsCommodityTypeActivity.this.pageIndex == 1) {
                                    adapter.setDataList(resultList);
                                } else {
                                    adapter.addData(resultList);
                                }
                                // Incremented only after a non-empty page, so it now names the
                                // next page to request.
                                addsCommodityTypeActivity.this.pageIndex++;
                            }
                        }

                        // On failure the loading indicators stop but pageIndex is not advanced, so
                        // the next load-more retries the same page.
                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);
                            hideSkeleton();
                            addsCommodityTypeActivity.this.dismissProgressDialog();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        } else {
            // Requesting page 1 drops the previous cursor, so a new sort or a refresh does not
            // continue an older result set.
            if (this.pageIndex == 1) {
                requestId = "_";
            }
            addsRequestManager.commodityClassifyCommodityList(
                    requestId, typeId, this.pageIndex, PAGE_SIZE, salesDown, customSort, priceUp, priceDown,
                    "",
                    new SimpleHttpCallback<addsCommodityTypeListEntity>(mContext) {
                        @Override
                        public void success(addsCommodityTypeListEntity commoditySearchResultEntity) {
                            super.success(commoditySearchResultEntity);
                            hideSkeleton();
                            addsCommodityTypeActivity.this.dismissProgressDialog();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            // Stored before the items are processed, so the next page sends this
                            // id even when the list is empty.
                            requestId = commoditySearchResultEntity.getRequest_id();
                            List<addsCommodityTypeListEntity.CommodityInfo> list = commoditySearchResultEntity.getList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            List<addsCommodityInfoBean> resultList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                addsCommodityInfoBean addsCommodityInfoBean = new addsCommodityInfoBean();
                                addsCommodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                                addsCommodityInfoBean.setBiz_scene_id(list.get(i).getBiz_scene_id());
                                addsCommodityInfoBean.setName(list.get(i).getTitle());
                                addsCommodityInfoBean.setSubTitle(list.get(i).getSub_title());
                                addsCommodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(list.get(i).getImage()));
                                addsCommodityInfoBean.setBrokerage(list.get(i).getFan_price());
                                addsCommodityInfoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                                addsCommodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                                addsCommodityInfoBean.setCoupon(list.get(i).getQuan_price());
                                addsCommodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                                addsCommodityInfoBean.setRealPrice(list.get(i).getCoupon_price());
                                addsCommodityInfoBean.setSalesNum(list.get(i).getSales_num());
                                addsCommodityInfoBean.setWebType(list.get(i).getType());
                                addsCommodityInfoBean.setIs_pg(list.get(i).getIs_pg());
                                addsCommodityInfoBean.setIs_lijin(list.get(i).getIs_lijin());
                                addsCommodityInfoBean.setSubsidy_amount(list.get(i).getSubsidy_amount());
                                addsCommodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                                addsCommodityInfoBean.setStoreName(list.get(i).getShop_title());
                                addsCommodityInfoBean.setStoreId(list.get(i).getShop_id());
                                addsCommodityInfoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                                addsCommodityInfoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                                addsCommodityInfoBean.setCouponUrl(list.get(i).getQuan_link());
                                // Unlike the plate path, this conversion also copies search_id and
                                // is_custom, and does not copy the video fields or quan_id.
                                addsCommodityInfoBean.setDiscount(list.get(i).getDiscount());
                                addsCommodityInfoBean.setBrokerageDes(list.get(i).getTkmoney_des());
                                addsCommodityInfoBean.setSearch_id(list.get(i).getSearch_id());
                                addsCommodityInfoBean.setIs_custom(list.get(i).getIs_custom());
                                addsCommodityTypeListEntity.CommodityInfo.UpgradeEarnMsgBean upEarnMessage = list.get(i).getUpgrade_earn_msg();
                                if (upEarnMessage != null) {
                                    addsCommodityInfoBean.setUpgrade_go(upEarnMessage.getGo());
                                    addsCommodityInfoBean.setUpgrade_money(upEarnMessage.getMoney());
                                    addsCommodityInfoBean.setUpgrade_msg(upEarnMessage.getMsg());
                                    addsCommodityInfoBean.setNative_url(upEarnMessage.getNative_url());
                                }
                                resultList.add(addsCommodityInfoBean);
                            }
                            if (resultList.size() > 0) {
                                if (addsCommodityTypeActivity.this.pageIndex == 1) {
                                    adapter.setDataList(resultList);
                                } else {
                                    adapter.addData(resultList);
                                }
                                addsCommodityTypeActivity.this.pageIndex++;
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);
                            hideSkeleton();
                            addsCommodityTypeActivity.this.dismissProgressDialog();
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    });
        }
    }

    /**
     * Delivered on the main thread, so reloading from here can touch views. Any posted object
     * reaches this method; only an addsEventBusBean with type "login" has an effect, reloading
     * page 1 without a skeleton.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) bean).getType();
            switch (type) {
                case "login":
                    loadCommodityList(1);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs five initialisation hooks in a fixed order after the list and the first request are set
     * up; each hook's body is empty.
     */
    private void initExtraViews() {
        initPresenters();
        initAdapters();
        initTabs();
        initBanners();
        initDialogs();
    }

    private void initPresenters() {
    }

    private void initAdapters() {
    }

    private void initTabs() {
    }

    private void initBanners() {
    }

    private void initDialogs() {
    }

}
