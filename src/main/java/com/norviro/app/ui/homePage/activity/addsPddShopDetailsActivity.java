/*
 * Shows one shop's header (logo, name, type, category, sales and three scores) above a two-column
 * grid of its goods that loads a page at a time. The header comes from the bean passed in the
 * intent, or else from one shop-info request. The goods grid is filled by loadGoodsList, which is
 * called by the first load, pull-to-refresh, load-more and the empty view's reload. pageNum is
 * shared by all of these: refresh and reload set it back to 1, and each non-empty response adds 1.
 * So page 1 replaces the adapter's list and every later page is appended to it. A skeleton covers
 * the grid during a first-page load while needShowSkeleton is set, and scrolling the app bar past
 * half its range shows a back-to-top button.
 */
package com.norviro.app.ui.homePage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.commodity.addsCommodityPddshopListEntity;
import com.norviro.app.entity.commodity.addsPddShopInfoEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsSearchResultCommodityAdapter;
import com.norviro.app.widget.addsShopScoreTextView;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多店铺详情页
 */
public class addsPddShopDetailsActivity extends BaseActivity {

    /**
     * Intent key for the shop id that both requests send; the goods request always needs it.
     */
    public final static String EXTRA_SHOP_ID = "shop_id";
    /**
     * Intent key for the title text; when it is absent or empty the title bar is left as the
     * layout sets it.
     */
    public final static String EXTRA_SHOP_NAME = "shop_name";
    /**
     * Intent key for an optional serializable shop bean; when present it fills the header and no
     * shop-info request is made.
     */
    public final static String EXTRA_SHOP_INFO_BEAN = "shop_info_bean";

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.pdd_shop_info_view)
    LinearLayout pdd_shop_info_view;
    @BindView(R.id.iv_shop_photo)
    ImageView iv_shop_photo;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_shop_type)
    TextView tv_shop_type;
    @BindView(R.id.tv_shop_type2)
    TextView tv_shop_type2;
    @BindView(R.id.tv_shop_sales)
    TextView tv_shop_sales;
    @BindView(R.id.tv_shop_evaluate_1)
    addsShopScoreTextView tv_shop_evaluate_1;
    @BindView(R.id.tv_shop_evaluate_2)
    addsShopScoreTextView tv_shop_evaluate_2;
    @BindView(R.id.tv_shop_evaluate_3)
    addsShopScoreTextView tv_shop_evaluate_3;
    @BindView(R.id.pdd_recyclerView)
    RecyclerView myRecyclerView;

    String shopId;
    /**
     * Read from the intent in initView, then overwritten by bindShopInfo with the bean's name
     * (null becomes ""); the title bar keeps the intent value.
     */
    String shopName;
    addsPddShopInfoEntity.ListBean shopInfoBean;

    /**
     * The adapter receives this list when it is constructed.
     */
    List<addsCommodityInfoBean> commodityList = new ArrayList<>();
    addsSearchResultCommodityAdapter commodityAdapter;

    /**
     * Page number to request next. It starts at 1 and goes up only after a page that has items.
     */
    int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarMode(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_pdd_shop_details;
    }

    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);

        // The extras must be read before loadShopInfo, because it chooses between the bean and a
        // request by whether shopInfoBean is null, and the request needs shopId.
        shopName = getIntent().getStringExtra(EXTRA_SHOP_NAME);
        shopId = getIntent().getStringExtra(EXTRA_SHOP_ID);
        shopInfoBean = (addsPddShopInfoEntity.ListBean) getIntent().getSerializableExtra(EXTRA_SHOP_INFO_BEAN);

        // 店铺信息
        loadShopInfo();

        if (!TextUtils.isEmpty(shopName)) {
            titleBar.setTitle(shopName);
        }
        initWidgets();
    }

    /**
     * The listeners and the adapter are set up before the first loadGoodsList, because its
     * callback writes into commodityAdapter and showSkeleton binds that adapter.
     */
    @Override
    protected void initData() {

        //  设置启用加载更多
        refreshLayout.setEnableLoadMore(true);
        //  设置启用上拉自动加载更多
        refreshLayout.setEnableAutoLoadMore(true);
        //  设置页面监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Uses pageNum as the last successful page left it, so this requests the next page.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the response replaces the list; no skeleton is
                // shown because needShowSkeleton was already cleared.
                pageNum = 1;
                loadGoodsList();
            }
        });

        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // needShowSkeleton is reset so the reload shows the skeleton again, the same as the
                // initial load.
                needShowSkeleton = true;
                pageNum = 1;
                loadGoodsList();
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Integer division. With a total scroll range of 400 the threshold is 200: an
                // offset of -250 shows the button, while -200 hides it because the test is strict.
                if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() / 2) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // A grid-type adapter paired with a 2-span GridLayoutManager, with the store name hidden
        // on each card.
        commodityAdapter = new addsSearchResultCommodityAdapter(mContext, commodityList, addsSearchResultCommodityAdapter.TYPE_GRID);
        commodityAdapter.setShowStoreName(false);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(manager);
        myRecyclerView.setAdapter(commodityAdapter);
        commodityAdapter.applyItemDecoration(myRecyclerView).setEnabled(true);

        // The first load shows the skeleton; loadGoodsList clears the flag again.
        needShowSkeleton = true;
        loadGoodsList();
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Scrolls the list to the top, expands the app bar and hides the button at once. It does
        // not wait for the offset listener to hide it.
        if (i == R.id.go_back_top) {
            myRecyclerView.scrollToPosition(0);
            appBarLayout.setExpanded(true);
            go_back_top.setVisibility(View.GONE);
        }
    }

    /**
     * 加载店铺信息（优先使用传入的数据，否则请求接口）
     */
    private void loadShopInfo() {
        // A bean from the intent is bound directly with no network call; otherwise shopId is sent
        // with a fixed "1" argument.
        if (shopInfoBean != null) {
            bindShopInfo(shopInfoBean);
            return;
        } else {
            addsRequestManager.pddShopInfo(shopId, "1", new SimpleHttpCallback<addsPddShopInfoEntity>(mContext) {
                @Override
                public void success(addsPddShopInfoEntity entity) {
                    super.success(entity);
                    // Only the first entry is used. A null or empty list leaves the header as the
                    // layout has it.
                    List<addsPddShopInfoEntity.ListBean> list = entity.getList();
                    if (list != null && list.size() > 0) {
                        addsPddShopInfoEntity.ListBean bean = list.get(0);
                        bindShopInfo(bean);
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    // On failure the whole header block is hidden.
                    pdd_shop_info_view.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Makes the header visible and fills each field. Null text becomes "" through nullToEmpty, and
     * the logo falls back to the bundled drawable.
     */
    private void bindShopInfo(addsPddShopInfoEntity.ListBean bean) {
        pdd_shop_info_view.setVisibility(View.VISIBLE);
        // 图片
        ImageLoader.loadImage(mContext, iv_shop_photo, bean.getShop_logo(), R.drawable.addsicon_tk_pdd_big);
        // 店铺名
        shopName = StringUtils.nullToEmpty(bean.getShop_name());
        tv_shop_name.setText(shopName);
        // 店铺类型
        tv_shop_type.setText(StringUtils.nullToEmpty(bean.getShop_type()));
        // 店铺类目
        tv_shop_type2.setText(StringUtils.nullToEmpty(bean.getCategory_name()));
        // 销量
        tv_shop_sales.setText(StringUtils.nullToEmpty(bean.getSales_num()));
        // 店铺评分 （宝贝与描述/卖家的服务/物流服务）
        tv_shop_evaluate_1.setPddScoreGrade(bean.getDesc_txt());
        tv_shop_evaluate_2.setPddScoreGrade(bean.getServ_txt());
        tv_shop_evaluate_3.setPddScoreGrade(bean.getLgst_txt());
    }


    /**
     * Requests page pageNum of shopId's goods, maps each item onto addsCommodityInfoBean and then
     * replaces or appends the grid depending on the page.
     */
    private void loadGoodsList() {
        // The skeleton is shown only when both conditions hold, and needShowSkeleton is cleared
        // straight away so later load-more calls never show it again.
        if (pageNum == 1 && needShowSkeleton) {
            showLoadingState();
            needShowSkeleton = false;
        }
        addsRequestManager.pddShopGoodsList(shopId, pageNum, new SimpleHttpCallback<addsCommodityPddshopListEntity>(mContext) {
            @Override
            public void success(addsCommodityPddshopListEntity entity) {
                super.success(entity);
                // Runs before pageNum is advanced, so on page 1 hideSkeleton still sees pageNum ==
                // 1 and removes the skeleton.
                hideEmptyView();
                refreshLayout.finishRefresh();
                List<addsCommodityPddshopListEntity.PddGoodsInfo> list = entity.getList();
                // A null list is treated like an empty page.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Each server item becomes one bean with webType fixed at 4. The collected flag is
                // true only when is_collect equals 1.
                List<addsCommodityInfoBean> commodityInfoBeans = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    addsCommodityInfoBean bean = new addsCommodityInfoBean();
                    bean.setCommodityId(list.get(i).getOrigin_id());
                    bean.setName(list.get(i).getTitle());
                    bean.setIntroduce(list.get(i).getIntroduce());
                    bean.setPicUrl(list.get(i).getImage());
                    bean.setCoupon(list.get(i).getQuan_price());
                    bean.setOriginalPrice(list.get(i).getOrigin_price());
                    bean.setRealPrice(list.get(i).getCoupon_price());
                    bean.setSalesNum(list.get(i).getSales_num());
                    bean.setWebType(4);
                    bean.setIs_pg(list.get(i).getIs_pg());
                    bean.setIs_lijin(list.get(i).getIs_lijin());
                    bean.setSubsidy_amount(list.get(i).getSubsidy_amount());
                    bean.setBrokerage(list.get(i).getFan_price());
                    bean.setSubsidy_price(list.get(i).getSubsidy_price());
                    // 是否收藏
                    bean.setCollect(list.get(i).getIs_collect() == 1);
                    bean.setSearch_id(list.get(i).getSearch_id());
                    commodityInfoBeans.add(bean);
                }
                // Example: page 1 with 20 items calls setDataList and pageNum becomes 2. A
                // load-more with 20 items calls addData and pageNum becomes 3. An empty load-more
                // then calls finishLoadMore(false) and pageNum stays 3.
                if (list.size() > 0) {
                    if (pageNum == 1) {
                        commodityAdapter.setDataList(commodityInfoBeans);
                    } else {
                        commodityAdapter.addData(commodityInfoBeans);
                    }
                    refreshLayout.finishLoadMore();
                    pageNum++;
                } else {
                    // An empty first page shows error state 5007 with an empty message. An empty
                    // later page keeps the grid and ends load-more with false.
                    if (pageNum == 1) {
                        pageLoading.setErrorCode(5007, "");
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // hideSkeleton acts only while pageNum is 1. On later pages the grid already shown
                // is left as it is.
                hideSkeleton();
                // Code 0 is handled like an empty result: page 1 gets the 5007 state. Any other
                // code shows that code on page 1. Both end the refresh and the load-more.
                if (code == 0) {
                    if (pageNum == 1) {
                        pageLoading.setErrorCode(5007, msg);
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(false);
                } else {
                    if (pageNum == 1) {
                        pageLoading.setErrorCode(code, msg);
                    }
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Hides the empty view first, so that only the skeleton is visible while page 1 loads.
     */
    private void showLoadingState() {
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    /**
     * Clears both loading indicators. pageLoading is null-checked before use.
     */
    private void hideEmptyView() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
        hideSkeleton();
    }

    /**
     * Null until the first showSkeleton call. Each call replaces it with a new screen bound to the
     * same RecyclerView.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Skeleton.bind shows placeholder grid items in place of commodityAdapter until hide() is
     * called, and hide() puts the adapter back.
     */
    private void showSkeleton() {
        skeletonScreen = Skeleton.bind(myRecyclerView)
                .adapter(commodityAdapter)
                .color(R.color.skeleton_shimmer_color)
                .load(R.layout.addsskeleton_item_commondity_result_grid)
                .show();
    }

    /**
     * Does nothing before any skeleton has been shown or once pageNum has moved past 1.
     */
    private void hideSkeleton() {
        if (skeletonScreen != null && pageNum == 1) {
            skeletonScreen.hide();
        }
    }

    private void initWidgets() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
    }


    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }

    private void initStep6() {
    }

    private void initStep7() {
    }

    private void initStep8() {
    }

    private void initStep9() {
    }

    private void initStep10() {
    }

}
