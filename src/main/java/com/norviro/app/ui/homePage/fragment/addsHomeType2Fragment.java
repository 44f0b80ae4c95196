/*
 * Shows one home-page category as a two-column grid of goods below three header rows (menu group,
 * filter and head-top), with pull-to-refresh and paged load-more. The constructor turns the
 * category's subcategories into menu entries and puts the type id and new-type flag into the
 * arguments, which initView reads back. A sort code picked from the filter bar or its popup is
 * turned by setFilterState into four 0/1 flags. initChoicenessCommodity sends those flags with
 * typeId, the page number and a request id, replaces the list on page 1 and appends on later
 * pages. Ads are fetched on their own and handed to the adapter.
 */
package com.norviro.app.ui.homePage.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.FilterView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.norviro.app.R;
import com.norviro.app.entity.classify.addsCommodityClassifyEntity;
import com.norviro.app.entity.commodity.addsCommodityTypeListEntity;
import com.norviro.app.entity.home.addsAdListEntity;
import com.norviro.app.manager.addsPopWindowManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsTypeCommodityAdapter;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页分类
 */
@SuppressLint("ValidFragment")
public class addsHomeType2Fragment extends addsBasePageFragment {


    /**
     * Cap on menu entries built from the category list: only indexes 0 to 999 are turned into
     * entries, and the rest are skipped.
     */
    private static final int MAX__SHOW_TYPE_NUM = 1000;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.view_empty_top)
    View viewEmptyTop;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    private addsTypeCommodityAdapter commodityAdapter;
    private GridLayoutManager layoutManager;
    private GoodsItemDecoration goodsItemDecoration;
    private List<addsCommodityInfoBean> commodityList = new ArrayList<>();


    private String typeId = "";
    private int pageNum = 1;
    private static final int PAGE_SIZE = 20;
    private static final String PAGE_TAG = "HomeType2Fragment";
    /**
     * Paging token sent with each list request. It is reset to "_" for page 1, then replaced by
     * the id each successful response returns, so later pages continue the same result set.
     */
    private String request_id = "_";

    /**
     * Picks when the first load runs: in initData when true, in initView when false. When true it
     * also sizes the top spacer view.
     */
    private boolean isNewType;
    private int currentPosition = 0;

    @BindView(R.id.filter_item_zonghe)
    FilterView filter_item_zonghe;
    @BindView(R.id.filter_item_sales)
    FilterView filter_item_sales;
    @BindView(R.id.filter_item_price)
    FilterView filter_item_price;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;

    @BindView(R.id.go_back_top)
    View go_back_top;
    /**
     * Sort codes are 0 and 2 to 6; no constant uses 1. The code is held in sort and mapped to
     * request flags by setFilterState.
     */
    private static final int 综合 = 0;

    @BindView(R.id.ll_top_f)
    View ll_top;
    /**
     * Kept so a second tap on the same trigger closes the open popup instead of opening another.
     */
    private PopupWindow popupWindow;

    private List<addsMenuGroupBean> classifyList;


    public addsHomeType2Fragment() {
    }

    /**
     * Builds the menu entries here, before any view exists, and hands them to the adapter in
     * initView. typeId and isNewType also go into the arguments, because initView reads them back
     * from there rather than from these fields.
     */
    public addsHomeType2Fragment(String typeId, addsCommodityClassifyEntity.BigCommodityInfo commodityInfo, boolean isNewType) {
        this.typeId = typeId;
        this.isNewType = isNewType;
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putBoolean("isNewType", isNewType);
        setArguments(args);

        List<addsCommodityClassifyEntity.CommodityInfo> category = commodityInfo.getCategory();
        // With no category list, classifyList stays null and the adapter's menu group gets null.
        if(category == null){
            return;
        }

        classifyList = new ArrayList<>();

        for (int i = 0; i < category.size(); i++) {

            if (i < MAX__SHOW_TYPE_NUM) {
                addsCommodityClassifyEntity.CommodityInfo classifyInfo = category.get(i);
                // A null entry still yields a menu item with empty name, id and icon, so menu
                // positions keep matching the category list.
                if (classifyInfo == null) {
                    classifyInfo = new addsCommodityClassifyEntity.CommodityInfo();
                }

                addsMenuGroupBean groupBean = new addsMenuGroupBean();

                groupBean.setName(StringUtils.nullToEmpty(classifyInfo.getTitle()));
                groupBean.setId(StringUtils.nullToEmpty(classifyInfo.getId()));
                groupBean.setIconUrl(StringUtils.nullToEmpty(classifyInfo.getImage()));

                classifyList.add(groupBean);

            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_type2;
    }

    @Override
    protected void initView(View view) {
        // Overwrites the fields set in the constructor with the saved arguments, so the values
        // also hold when the fragment is created through the no-argument constructor with
        // arguments set.
        typeId = getArguments().getString("typeId");
        isNewType = getArguments().getBoolean("isNewType");
        if (AppConfigManager.getInstance().isDefaultWhiteStyle()) {
            refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext));
        } else {
            refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, -1));
        }

        // Pads the top spacer to sit below the status bar plus 84dp, or 114dp when the native top
        // content config is non-empty. For example, at density 2 with an 80px status bar: 168 + 80
        // = 248px, or 228 + 80 = 308px.
        if (isNewType) {
            if (TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getNative_top_content())) {
                ((LinearLayout.LayoutParams) viewEmptyTop.getLayoutParams()).height = CommonUtils.dp2px(mContext, 84) + StatusBarUtil.getStatusBarHeight(mContext);
            } else {
                ((LinearLayout.LayoutParams) viewEmptyTop.getLayoutParams()).height = CommonUtils.dp2px(mContext, 114) + StatusBarUtil.getStatusBarHeight(mContext);
            }
        }

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the current pageNum, which the success callback has already
                // moved one past the last page that returned goods.
                initChoicenessCommodity(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which also resets request_id, and it fetches
                // the ads again. needShowSkeleton is not set here, so no progress dialog appears
                // unless a sort change left it pending.
                pageNum = 1;
                initChoicenessCommodity(1);

                getAdList();
            }
        });

        // Two columns. The adapter's span setup lets header rows take the full width.
        layoutManager = new GridLayoutManager(mContext, 2);
        commodityAdapter = new addsTypeCommodityAdapter(mContext, commodityList, this);
        commodityAdapter.setupSpanSize(layoutManager);
        commodityAdapter.setMenuGroups(classifyList);
        commodityList.clear();
        // The three header placeholders always take positions 0 to 2. Page-1 results rebuild them
        // in the same order, and the item decoration is told about them via setHeaderCount(3).
        commodityList.add(new addsCommodityInfoBean(addsTypeCommodityAdapter.viewTypeMenuGroup));
        commodityList.add(new addsCommodityInfoBean(addsTypeCommodityAdapter.viewTypeFilter));
        commodityList.add(new addsCommodityInfoBean(addsTypeCommodityAdapter.viewTypeHeadTop));
        commodityAdapter.notifyDataSetChanged();
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(commodityAdapter);
        goodsItemDecoration = commodityAdapter.addGoodsItemDecoration(recycler_commodity);
        goodsItemDecoration.setHasHeader(true);
        goodsItemDecoration.setHeaderCount(3);


        // The filter row inside the list opens the same sort popup as the zonghe filter view.
        commodityAdapter.setOnFilterListener(new addsTypeCommodityAdapter.OnFilterListener() {
            @Override
            public void onFilterClick(View itemView) {
                showPop(itemView);
            }
        });

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button shows once the first visible item is past position 1,
                // meaning both the menu group and the filter row have scrolled away.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // Retry from the error page reloads page 1 with the current sort flags. Ads are not
        // reloaded.
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                initChoicenessCommodity(1);
            }
        });

        showLoadingPage();

        // A second listener drives ll_top from the filter row at position 1. It hides while
        // position 0 is first visible, shows once the filter row's top reaches the list's top
        // edge, and stays shown further down.
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (layoutManager == null) {
                    return;
                }
                currentPosition = layoutManager.findFirstVisibleItemPosition();
                if (currentPosition == 1) {
                    View viewByPosition = layoutManager.findViewByPosition(currentPosition);
                    if (viewByPosition == null) {
                        return;
                    }
                    int top = viewByPosition.getTop();
                    // A top of 0 or less means the filter row touches or has passed the top edge.
                    // For example, top = -5 shows ll_top, while top = 12 hides it.
                    if (top <= 0) {
                        ll_top.setVisibility(View.VISIBLE);
                    } else {
                        ll_top.setVisibility(View.GONE);
                    }
                } else if (currentPosition > 1) {
                    ll_top.setVisibility(View.VISIBLE);
                } else {
                    ll_top.setVisibility(View.GONE);
                }
            }
        });


        // Paired with onPageDestroy in onDestroyView under the same PAGE_TAG.
        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        // Starts on sort code 0. setFilterState then clears all four flags and puts only the
        // zonghe filter into the down state.
        sort = 综合;
        commodityAdapter.setSortType(sort);

        // Non-new types load goods and ads right away. New types wait for initData, so exactly one
        // of the two methods starts the first load.
        if (!isNewType) {
            setSortInfo();
            getAdList();
        }
        callEmptyHooks();
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void initData() {
        if (isNewType) {
            setSortInfo();

            getAdList();
        }
    }

    @OnClick({R.id.filter_item_zonghe, R.id.filter_item_sales, R.id.filter_item_price, R.id.go_back_top})
    public void onViewClicked(View view) {
        // Sales and price each toggle between their two directions. zonghe opens the popup
        // instead, and go_back_top jumps to the top.
        switch (view.getId()) {
            case R.id.filter_item_zonghe:
                showPop(filter_item_zonghe);
                break;
            case R.id.filter_item_sales:
                // From any other sort, the first tap picks 销量高到低, and the next tap switches to
                // 销量低到高. The price branch works the same way, starting from 价格高到低.
                if (sort == 销量高到低) {
                    sort = 销量低到高;
                } else {
                    sort = 销量高到低;
                }
                // Flags the reload so its page-1 request shows the progress dialog.
                // initChoicenessCommodity clears the flag again.
                needShowSkeleton = true;
                commodityAdapter.setSortType(sort);
                setSortInfo();
                break;
            case R.id.filter_item_price:
                if (sort == 价格高到低) {
                    sort = 价格低到高;
                } else {
                    sort = 价格高到低;
                }
                needShowSkeleton = true;
                commodityAdapter.setSortType(sort);
                setSortInfo();
                break;
            case R.id.go_back_top:
                // Hides the button at once rather than waiting for a scroll event to do it.
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;


        }
    }


    /**
     * Returns early while the filter views are unbound. Otherwise it sets each filter view's state
     * and the four 0/1 request flags from sort. At most one flag is 1 for any code, and an unknown
     * code leaves both views and flags unchanged.
     */
    private void setFilterState() {
        if (filter_item_zonghe == null) {
            return;
        }
        switch (sort) {
            case 综合:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case 销量高到低:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateDown();
                filter_item_price.setStateNormal();
                sales_down = 1;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case 销量低到高:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateUp();
                filter_item_price.setStateNormal();
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case 价格低到高:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateUp();
                sales_down = 0;
                price_up = 1;
                price_down = 0;
                commission_down = 0;
                break;
            case 价格高到低:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateDown();
                sales_down = 0;
                price_up = 0;
                price_down = 1;
                commission_down = 0;
                break;

            // Shows the same filter view states as 综合. The only difference is commission_down = 1,
            // which the request then carries.
            case 佣金比例:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 1;
                break;
        }

    }

    /**
     * Current sort code. Package-private, and read by setFilterState and showPop. The four ints
     * below are the 0/1 flags the list request sends.
     */
    int sort;
    private int sales_down;
    private int price_down;
    private int price_up;
    private int commission_down;

    /**
     * Lets callers set a sort code directly. It marks the reload for the progress dialog, then
     * maps the flags and fetches page 1.
     */
    public void setSortInfo(int sort) {
        needShowSkeleton = true;
        this.sort = sort;
        setSortInfo();
    }

    /**
     * Flags must be mapped before the request, because initChoicenessCommodity reads the four
     * fields when it builds the call.
     */
    private void setSortInfo() {
        setFilterState();
        initChoicenessCommodity(1);
    }

    private static final int 销量高到低 = 2;
    private static final int 销量低到高 = 3;
    private static final int 价格低到高 = 4;
    private static final int 价格高到低 = 5;
    private static final int 佣金比例 = 6;

    /**
     * Toggles the sort popup: an open popup is dismissed and nothing more happens. Otherwise the
     * popup receives type 1 for 综合, 2 for 佣金比例 and 0 for any other sort.
     */
    private void showPop(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        int type = 0;
        switch (sort) {
            case 综合:
                type = 1;
                break;
            case 佣金比例:
                type = 2;
                break;

        }
        popupWindow = addsPopWindowManager.newInstance(mContext).showFilterSortPopWindow(view, type, new addsPopWindowManager.FilterPopWindowOnClickListener() {
            @Override
            public void onSortSelected(int type) {
                // Selection 0 leaves the sort unchanged. 1 and 2 set the matching code, update the
                // adapter and reload page 1 with the progress dialog.
                switch (type) {
                    case 0:
                        break;
                    case 1:
                        sort = 综合;
                        commodityAdapter.setSortType(sort);
                        needShowSkeleton = true;
                        setSortInfo();
                        break;
                    case 2:
                        sort = 佣金比例;
                        commodityAdapter.setSortType(sort);
                        needShowSkeleton = true;
                        setSortInfo();
                        break;

                }
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * 商品列表
     */
    private void initChoicenessCommodity(int pageNum) {
        // Stores the page being requested, so the callbacks can tell a first page (replace) from a
        // later one (append).
        this.pageNum = pageNum;
        // The progress dialog appears only on page 1 and only when a sort change or
        // setSortInfo(int) asked for it. The flag is cleared at once, so later loads don't show it
        // again.
        if (this.pageNum == 1 && needShowSkeleton) {
            showProgressDialog();
            needShowSkeleton = false;
        }

        if (this.pageNum == 1) {
            request_id = "_";
        }

        // The empty string is passed as is on every call. Flags come from the last setFilterState
        // run, with a page size of 20.
        addsRequestManager.commodityClassifyCommodityList(request_id, typeId, this.pageNum, PAGE_SIZE, sales_down, commission_down, price_up, price_down, "", new SimpleHttpCallback<addsCommodityTypeListEntity>(mContext) {
            @Override
            public void success(final addsCommodityTypeListEntity bean) {
                super.success(bean);
                dismissProgressDialog();
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideLoadingPage();
                }

                // Saved before the list is checked, so even an empty page updates the token for
                // the next request.
                request_id = bean.getRequest_id();
                List<addsCommodityTypeListEntity.CommodityInfo> list = bean.getList();

                // A null list is treated like an empty page.
                if (list == null) {
                    list = new ArrayList<>();
                }

                List<addsCommodityInfoBean> commodityInfoList_new = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    addsCommodityInfoBean commodityInfoBean = new addsCommodityInfoBean();
                    commodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                    commodityInfoBean.setBiz_scene_id(list.get(i).getBiz_scene_id());
                    commodityInfoBean.setName(list.get(i).getTitle());
                    commodityInfoBean.setSubTitle(list.get(i).getSub_title());
                    commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(list.get(i).getImage()));
                    commodityInfoBean.setBrokerage(list.get(i).getFan_price());
                    commodityInfoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                    commodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                    commodityInfoBean.setCoupon(list.get(i).getQuan_price());
                    commodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                    commodityInfoBean.setRealPrice(list.get(i).getCoupon_price());
                    commodityInfoBean.setSalesNum(list.get(i).getSales_num());
                    commodityInfoBean.setWebType(list.get(i).getType());
                    commodityInfoBean.setIs_pg(list.get(i).getIs_pg());
                    commodityInfoBean.setIs_lijin(list.get(i).getIs_lijin());
                    commodityInfoBean.setSubsidy_amount(list.get(i).getSubsidy_amount());
                    commodityInfoBean.setStoreName(list.get(i).getShop_title());
                    commodityInfoBean.setStoreId(list.get(i).getShop_id());
                    // Only the value 1 counts as collected; any other value maps to false.
                    commodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                    commodityInfoBean.setIs_video(list.get(i).getIs_video());
                    commodityInfoBean.setVideo_link(list.get(i).getVideo_link());
                    commodityInfoBean.setVideoid(list.get(i).getVideoid());
                    commodityInfoBean.setCouponUrl(list.get(i).getQuan_link());
                    commodityInfoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                    commodityInfoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                    commodityInfoBean.setActivityId(list.get(i).getQuan_id());
                    commodityInfoBean.setDiscount(list.get(i).getDiscount());
                    commodityInfoBean.setBrokerageDes(list.get(i).getTkmoney_des());
                    commodityInfoBean.setSearch_id(list.get(i).getSearch_id());
                    commodityInfoBean.setIs_custom(list.get(i).getIs_custom());

                    // Upgrade fields are copied only when the nested object is present, and are
                    // otherwise left at the bean's defaults.
                    addsCommodityTypeListEntity.CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg = list.get(i).getUpgrade_earn_msg();
                    if (upgrade_earn_msg != null) {
                        commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                        commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                        commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                        commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                    }

                    commodityInfoList_new.add(commodityInfoBean);
                }

                // pageNum advances only when goods came back. After an empty page, load-more asks
                // for the same page again.
                if (commodityInfoList_new.size() > 0) {
                    if (addsHomeType2Fragment.this.pageNum == 1) {
                        // Page 1 swaps in a fresh list holding the three header rows, then the
                        // goods, so a re-sort or refresh drops earlier pages. For example, 20
                        // goods give 23 rows.
                        commodityList = new ArrayList<>();
                        commodityList.add(new addsCommodityInfoBean(addsTypeCommodityAdapter.viewTypeMenuGroup));
                        commodityList.add(new addsCommodityInfoBean(addsTypeCommodityAdapter.viewTypeFilter));
                        commodityList.add(new addsCommodityInfoBean(addsTypeCommodityAdapter.viewTypeHeadTop));
                        commodityList.addAll(commodityInfoList_new);
                        commodityAdapter.setDataList(commodityList);
                    } else {
                        // Later pages are appended after the goods already shown.
                        commodityAdapter.addData(commodityInfoList_new);
                    }
                    addsHomeType2Fragment.this.pageNum++;
                } else {
                    // An empty page after page 1 shows a toast. An empty first page leaves the
                    // current rows as they are.
                    if (addsHomeType2Fragment.this.pageNum != 1)
                        ToastUtils.show(mContext, "没有更多数据");
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                // Nothing else runs once either bound view is null.
                if (refreshLayout == null || pageLoading == null) {
                    return;
                }
                // Code 0 is shown on the first page as error code 5007; any other code is shown
                // as given. Both end the refresh and the load-more. On later pages the loading
                // view is left untouched, so the already loaded goods stay visible.
                if (code == 0) {
                    if (addsHomeType2Fragment.this.pageNum == 1) {
                        pageLoading.setErrorCode(5007, msg);
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(false);
                } else {
                    if (addsHomeType2Fragment.this.pageNum == 1) {
                        pageLoading.setErrorCode(code, msg);
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(false);
                }
            }

        });
    }


    /**
     * The loading state shows until the first successful response hides the view.
     */
    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    /**
     * Hidden once and never shown again here. Later errors on page 1 still call setErrorCode on
     * it.
     */
    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so each view creation has one
        // registration.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        if (eventBusBean instanceof addsEventBusBean) {
        }
    }

    private void getAdList() {
        // The 7 is passed as given. The adapter's ads are replaced only when the response has at
        // least one entry, so a null or empty result keeps any ads already shown.
        addsRequestManager.getAdList(7, new SimpleHttpCallback<addsAdListEntity>(mContext) {
            @Override
            public void success(addsAdListEntity model) {
                super.success(model);
                ArrayList<addsAdListEntity.ListBean> list = model.getList();
                if (list == null || list.size() == 0) {
                    return;
                }
                commodityAdapter.setAdList(list);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end events follow onResume and onPause, so each visible period is reported as
        // a pair.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }



    private void callEmptyHooks() {
        emptyHook0();
        emptyHook1();
        emptyHook2();
        emptyHook3();
        emptyHook4();
        emptyHook5();
        emptyHook6();
        emptyHook7();
        emptyHook8();
        emptyHook9();
        emptyHook10();
        emptyHook11();
        emptyHook12();
        emptyHook13();
        emptyHook14();
        emptyHook15();
        emptyHook16();
    }
private void emptyHook0() {
}
private void emptyHook1() {
}
private void emptyHook2() {
}
private void emptyHook3() {
}
private void emptyHook4() {
}
private void emptyHook5() {
}
private void emptyHook6() {
}
private void emptyHook7() {
}
private void emptyHook8() {
}
private void emptyHook9() {
}
private void emptyHook10() {
}
private void emptyHook11() {
}
private void emptyHook12() {
}
private void emptyHook13() {
}
private void emptyHook14() {
}
private void emptyHook15() {
}
private void emptyHook16() {
}
}
