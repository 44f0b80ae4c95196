/*
 * Shows one platform's commodity search results in a paged two-column list, with sort, coupon and
 * filter controls, inside a lazily loaded base page fragment. The platform type and keyword come
 * from newInstance arguments, and initView picks which controls appear for that type. lazyInitData
 * or setKeyword start a search through request(). Every search runs through requestSearchResult,
 * which maps the current sort to the platform's own sort code, calls one addsRequestManager
 * method, converts the reply into addsCommodityInfoBean items and passes them to setDatas.
 * pageNum, request_id, sort and is_coupon are shared state: setDatas advances pageNum, replies
 * replace request_id, and click handlers change sort or filters and restart at page 1.
 */
package com.norviro.app.ui.homePage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.config.AdConstant;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsUpgradeEarnMsgBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.HidingScrollListener;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.norviro.app.R;
import com.norviro.app.entity.SearchComCommodityListEntity;
import com.norviro.app.entity.addsSearchDYEntity;
import com.norviro.app.entity.addsSearchKaolaEntity;
import com.norviro.app.entity.addsSearchKuaiShouEntity;
import com.norviro.app.entity.addsSearchSuningCommodityListEntity;
import com.norviro.app.entity.commodity.addsSearchJDCommodityListEntity;
import com.norviro.app.entity.commodity.addsSearchPDDCommodityListEntity;
import com.norviro.app.entity.commodity.addsSearchTBCommodityListEntity;
import com.norviro.app.entity.commodity.addsSearchVipshipCommodityListEntity;
import com.norviro.app.manager.addsPopWindowManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsSearchResultCommodityAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class addsCommoditySearchResultFragment extends addsBasePageFragment {

    /**
     * Grid or list mode as set through toggleItemViewStyle. initSkeleton reads it to pick the grid
     * or list placeholder layout. changeViewStyle flips the adapter without touching this flag.
     */
    boolean flag_checkbox_chang_style = false;

    /**
     * Its checked state is flipped by changeViewStyle on each click of filterItemChangeViewStyle
     * and handed to the adapter as the grid mode.
     */
    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;
    @BindView(R.id.tv_sort_all)
    TextView tvSortAll;
    @BindView(R.id.tv_sort_commission_per_high)
    TextView tvSortCommissionPerHigh;
    @BindView(R.id.tv_sort_commission_per_low)
    TextView tvSortCommissionPerLow;
    /**
     * Dropdown holding the sort rows. hideAllSort fades its dark background in or out and hides
     * it. setTransition gives the rows appearing or leaving inside it a vertical slide.
     */
    @BindView(R.id.ll_all_sort)
    LinearLayout llAllSort;
    /**
     * Overlay shown together with the dropdown opened from ll_filter_zh, and hidden each time the
     * dropdown collapses.
     */
    @BindView(R.id.ll_anim_sort)
    View ll_anim_sort;
    /**
     * Decoration returned by the adapter when it is attached to the list. toggleItemViewStyle
     * switches its grid mode together with the adapter's, so item spacing matches the item layout.
     */
    GoodsItemDecoration goodsItemDecoration;
    /**
     * Created in initView with commodityList. setDatas replaces its data on page 1 and appends on
     * later pages. It also owns the ad views that onDestroyView and onDestroy free.
     */
    private addsSearchResultCommodityAdapter commodityAdapter;
    //搜索结果
    private List<addsCommodityInfoBean> commodityList = new ArrayList<>();
    //是否筛选拼多多百亿补贴商品
    private boolean isPddBillionSelect;
    //当前是第几页面
    private int pageNum = 1;
    //综合/销量/券后价/佣金
    private int sort;
    /**
     * 是否只显示优惠券 1=是 0否
     */
    private int is_coupon = 0;
    //搜索关键词
    private String keyword;
    //预搜索关键词
    private String preKey;
    //显示结果的主界面
    @BindView(R.id.lv_search_result)
    RecyclerView myRecyclerView;
    @BindView(R.id.filter_item_zonghe)
    TextView filter_item_zonghe;
    @BindView(R.id.filter_item_sales)
    TextView filter_item_sales;
    /**
     * Arrow for the sales sort, set by setSortState to default, up or down. initView makes it
     * INVISIBLE for types 11 and 12, so it keeps its space in the row while hidden.
     */
    @BindView(R.id.cddv_item_sales)
    ImageView cddvItemSales;
    @BindView(R.id.filter_item_price)
    TextView filter_item_price;
    /**
     * Arrow for the price sort, driven by setSortState from setFilterStyleAndSearch.
     */
    @BindView(R.id.cddv_item_price)
    ImageView cddvItemPrice;

    /**
     * Label of the extra filter popup, reachable only for type 1. It is highlighted while the
     * popup is open and stays highlighted while any popup value differs from its default.
     */
    @BindView(R.id.filter_item_filtrate)
    TextView filter_item_filtrate;

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.ll_commodity_filter)
    LinearLayout llCommodityFilter;
    /**
     * Opens or closes the sort dropdown. initView disables it for type -1. For type 25 a click
     * applies the 综合 sort directly instead of opening anything.
     */
    @BindView(R.id.ll_filter_zh)
    View ll_filter_zh;
    @BindView(R.id.iv_sort_zh)
    ImageView iv_sort_zh;
    @BindView(R.id.ll_filter_item_sales)
    LinearLayout llFilterItemSales;
    @BindView(R.id.ll_filter_item_price)
    LinearLayout llFilterItemPrice;
    /**
     * Shown only for type -1, where the sales and price sort entries are hidden.
     */
    @BindView(R.id.view_ext)
    View view_ext;

    /**
     * Pull-to-refresh and load-more container. Every reply callback checks it for null and returns
     * early, so a reply that arrives once the bound views are gone touches neither views nor
     * adapter.
     */
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    //筛选
    @BindView(R.id.ll_filter_item_filtrate)
    View ll_filter_item_filtrate;
    @BindView(R.id.filter_item_change_viewStyle)
    LinearLayout filterItemChangeViewStyle;
    /**
     * Empty state shown by setDatas when page 1 comes back with no items, and hidden again when a
     * page 1 has items.
     */
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;

    //最低价
    private String 最低价 = "";
    //最高价
    private String 最高价 = "";

    //淘宝 店铺类型
    private int 淘宝店铺类型 = 1;

    //是否包邮
    private int 是否包邮 = 0;

    //是否跳过无佣金商品
    private int skipNoCommission = 1;


    //是否显示优惠券
    boolean flag_show_coupon;


    /**
     * Continuation token. It is cleared before each page-1 request and replaced by the request_id
     * of every successful reply, so each later page is requested with the token from the page
     * before it.
     */
    private String request_id = "";


    /**
     * Subsidy filter toggle, used only for type 4. A click flips isPddBillionSelect. That makes
     * searchPdd receive "7" instead of an empty string, and makes setDatas turn on the adapter's
     * highlight mode.
     */
    @BindView(R.id.tv_pdd_billion_subsidy)
    RoundGradientTextView2 tvPddBillionSubsidy;
    /**
     * Bar holding the subsidy toggle. initView shows it for type 4, and the scroll listener from
     * initScrollListener fades it out and back in while the list scrolls.
     */
    @BindView(R.id.view_pdd_billion_subsidy)
    View view_pdd_billion_subsidy;

    /**
     * Last result confirmed in the filter popup, passed back into the popup so it reopens with the
     * chosen values. The request reads the four separate fields 最低价, 最高价, 淘宝店铺类型 and 是否包邮 instead.
     */
    private addsPopWindowManager.CommoditySearchFilterConditionBean conditionBeanTaobao = new addsPopWindowManager.CommoditySearchFilterConditionBean("", "", 0, 1);

    /**
     * Check mark visible only while the subsidy filter is on.
     */
    @BindView(R.id.iv_pdd_billion_subsidy_checked)
    ImageView iv_pdd_billion_subsidy_checked;

    /**
     * Shimmer placeholder over the list while a reset page 1 loads. initSkeleton creates it and
     * hideSkeleton removes it.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    //搜索平台类型
    private int mParamType;
    /**
     * Bundle keys. ARG_PARAM1 carries the platform type into mParamType and ARG_PARAM2 the
     * keyword.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Coupon toggle icon. setCouponSelect keeps its selected state in step with the label style.
     */
    @BindView(R.id.iv_filter_coupon)
    ImageView iv_filter_coupon;


    /**
     * Coupon toggle row. Its visibility comes from the app's search mode in initView, and types
     * 11, 25, 9 and 22 hide it.
     */
    @BindView(R.id.ll_filter_coupon)
    LinearLayout ll_filter_coupon;

    /**
     * Coupon label. setCouponSelect bolds it when selected, and type 11 relabels it "佣金".
     */
    @BindView(R.id.tv_filter_coupon)
    TextView tv_filter_coupon;

    //是否已经记录当前拼多多账号的状态
    private boolean isPddRecord = false;
    //综合排序弹层的高度
    private int filterZhHeight;

    /**
     * Owner filter row, shown only for type 3. A click flips isSelectOwen and restarts the search.
     */
    @BindView(R.id.ll_filter_jd_owen)
    View ll_filter_jd_owen;
    @BindView(R.id.iv_filter_jd_owen)
    View iv_filter_jd_owen;
    @BindView(R.id.tv_filter_jd_owen)
    TextView tv_filter_jd_owen;

    /**
     * When true, searchJD gets "g" as its second argument, otherwise an empty string. Only type 3
     * reads it.
     */
    private boolean isSelectOwen = false;


    /**
     * Values taken by sort. There is no code 1. requestSearchResult and setFilterStyleAndSearch
     * branch on these values. A value outside them would send the 综合 codes and leave every sort
     * indicator reset.
     */
    private static final int 综合 = 0;
    private static final int 销量高到低 = 2;
    private static final int 销量低到高 = 3;
    private static final int 价格低到高 = 4;
    private static final int 价格高到低 = 5;
    private static final int 佣金比例高到低 = 6;
    private static final int 预估佣金由高到低 = 7;

    /**
     * Puts the type and keyword in a Bundle, so they come back through onCreate when the framework
     * re-creates the fragment. Example: newInstance(3, "phone") gives mParamType 3 and keyword
     * "phone" once onCreate runs.
     */
    public static addsCommoditySearchResultFragment newInstance(int param1, String param2) {
        addsCommoditySearchResultFragment fragment = new addsCommoditySearchResultFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParamType stays 0 and keyword stays null. No case in initView or
        // requestSearchResult matches 0, so no platform controls are adjusted and no request is
        // sent.
        if (getArguments() != null) {
            mParamType = getArguments().getInt(ARG_PARAM1);
            // This keyword is what refresh and load-more search with. request() ignores it and
            // only searches when setKeyword has stored a pending preKey.
            keyword = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_commodity_search_result;
    }

    @Override
    protected void initView(View view) {
        // Reads the app-wide search mode. 0 starts with the coupon filter on and visible, 1
        // visible but off, and 2 hidden and off. Any other value leaves is_coupon 0 and
        // flag_show_coupon false, and does not change the toggle's visibility.
        final int cpTypeT = AppConfigManager.getInstance().getAppConfig().getTaobao_search_mode();
        if (cpTypeT == 0) {
            is_coupon = 1;
            ll_filter_coupon.setVisibility(View.VISIBLE);
            setCouponSelect(true);
            flag_show_coupon = true;
        } else if (cpTypeT == 1) {
            is_coupon = 0;
            ll_filter_coupon.setVisibility(View.VISIBLE);
            setCouponSelect(false);
            flag_show_coupon = true;
        } else if (cpTypeT == 2) {
            is_coupon = 0;
            ll_filter_coupon.setVisibility(View.GONE);
            setCouponSelect(false);
            flag_show_coupon = false;
        }


        // The adapter is given the same commodityList object the fragment holds. Later data
        // reaches it only through setDataList and addData in setDatas.
        commodityAdapter = new addsSearchResultCommodityAdapter(mContext, commodityList);
        commodityAdapter.onPositionSet(18);
        // Two-column grid. configureSpanSize receives this same manager before the adapter is
        // attached, so the adapter decides each item's span.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        //设置布局管理器
        myRecyclerView.setLayoutManager(gridLayoutManager);
        commodityAdapter.configureSpanSize(gridLayoutManager);
        myRecyclerView.setAdapter(commodityAdapter);
        goodsItemDecoration = commodityAdapter.applyItemDecoration(myRecyclerView);


        // Load-more is enabled and triggered automatically as the list nears its end, with no
        // button tap.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more sends pageNum as it stands, which setDatas has already moved past the
                // last non-empty page. Example: page 1 returns 20 items, pageNum becomes 2, and
                // the next load-more requests page 2.
                requestSearchResult(pageNum, keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. In requestSearchResult that clears request_id, and
                // in setDatas it makes the reply replace the list instead of appending to it.
                pageNum = 1;
                requestSearchResult(pageNum, keyword);
            }
        });

        // Defaults for every type, which the switch below then adjusts. The extra filter is
        // hidden, the coupon toggle is shown only when the search mode allows it, the sales arrow
        // and filter bar are visible, and the owner filter is hidden.
        ll_filter_item_filtrate.setVisibility(View.GONE);
        if (flag_show_coupon) {
            ll_filter_coupon.setVisibility(View.VISIBLE);
        }
        cddvItemSales.setVisibility(View.VISIBLE);
        llCommodityFilter.setVisibility(View.VISIBLE);
        ll_filter_jd_owen.setVisibility(View.GONE);
        //类型 1 淘宝搜索 12 苏宁搜索 4 拼多多搜索 -1 标记是开头的搜索
        switch (mParamType) {
            // Type -1 disables the dropdown and hides the sales and price entries, so no sort
            // control is reachable and sort keeps its initial 综合 value.
            case -1: {
                //开头的搜索框
                ll_filter_zh.setEnabled(false);
                iv_sort_zh.setVisibility(View.GONE);
                llFilterItemSales.setVisibility(View.GONE);
                llFilterItemPrice.setVisibility(View.GONE);
                view_ext.setVisibility(View.VISIBLE);
                break;
            }
            // Type 11 gets two sort rows, an invisible sales arrow, and a hidden coupon toggle
            // drawn as selected with the label "佣金". setCouponSelect only changes the look;
            // is_coupon keeps its value from the search mode, and the type 11 request does not
            // send it.
            case 11:
                tvSortCommissionPerLow.setVisibility(View.GONE);
                // The dropdown height is 35 dp per visible sort row: 2 rows when
                // tvSortCommissionPerLow is hidden, 3 when it is shown. setTransition uses this
                // height as the slide distance.
                filterZhHeight = CommonUtils.dp2px(mContext, 35) * 2;
                cddvItemSales.setVisibility(View.INVISIBLE);
                ll_filter_coupon.setVisibility(View.GONE);
                setCouponSelect(true);
                tv_filter_coupon.setText("佣金");
                llCommodityFilter.setVisibility(View.VISIBLE);
                break;
            // Only type 1 shows the filter popup entry, which matches the only request that sends
            // the popup's price, shop type and pinkage values.
            case 1: {
                ll_filter_item_filtrate.setVisibility(View.VISIBLE);
                tvSortCommissionPerLow.setVisibility(View.GONE);
                filterZhHeight = CommonUtils.dp2px(mContext, 35) * 2;
                break;
            }
            // Type 3 shows all three sort rows and the owner filter read by searchJD.
            case 3: {
                tvSortCommissionPerLow.setVisibility(View.VISIBLE);
                filterZhHeight = CommonUtils.dp2px(mContext, 35) * 3;
                ll_filter_jd_owen.setVisibility(View.VISIBLE);
                break;
            }
            // Type 12 shows three sort rows but hides the sales arrow, keeping its space.
            case 12: {
                tvSortCommissionPerLow.setVisibility(View.VISIBLE);
                filterZhHeight = CommonUtils.dp2px(mContext, 35) * 3;
                cddvItemSales.setVisibility(View.INVISIBLE);
                break;
            }
            // Type 4 shows the subsidy bar. initScrollListener later adds the matching list
            // padding and fading, also only for type 4.
            case 4: {
                view_pdd_billion_subsidy.setVisibility(View.VISIBLE);
                tvSortCommissionPerLow.setVisibility(View.VISIBLE);
                filterZhHeight = CommonUtils.dp2px(mContext, 35) * 3;
                break;
            }
            // Type 25 never sets filterZhHeight, so it stays 0. Its dropdown is never opened,
            // because onViewClicked applies 综合 directly for this type.
            case 25: {
                //抖音
                iv_sort_zh.setVisibility(View.GONE);
                ll_filter_coupon.setVisibility(View.GONE);
                break;
            }
            // Types 9 and 22 get two sort rows and no coupon toggle.
            case 9: {
                //唯品会
                tvSortCommissionPerLow.setVisibility(View.GONE);
                filterZhHeight = CommonUtils.dp2px(mContext, 35) * 2;
                ll_filter_coupon.setVisibility(View.GONE);
                break;
            }
            case 22: {
                //快手
                tvSortCommissionPerLow.setVisibility(View.GONE);
                filterZhHeight = CommonUtils.dp2px(mContext, 35) * 2;
                ll_filter_coupon.setVisibility(View.GONE);
                break;
            }

        }

        // Must run after the switch, because setTransition builds its slide animators from
        // filterZhHeight. For types -1 and 25, which leave filterZhHeight at 0, the slide covers
        // no distance.
        setTransition();

        initScrollListener();


        // Runs last in initView, after the list, listeners and transitions have been set up.
        prepareSteps();

    }

    /**
     * Does no loading. The first search is started by lazyInitData through request().
     */
    @Override
    protected void initData() {

    }

    /**
     * Runs when the page is first shown. It starts the registration check, which only acts for
     * type 4. It then runs request() right away without waiting for the check's callback, and
     * request() searches only if setKeyword left a pending keyword.
     */
    @Override
    protected void lazyInitData() {
        Log.d("lazyInitData", "lazyInitData===");
        checkPddBeiAn(mParamType, new PddCallback() {
            @Override
            public void onComplete() {

            }

        });
        request();
    }

    /**
     * Stores the keyword as pending in preKey. With request true it searches at once; with false
     * it waits for the next request(), such as the one in lazyInitData.
     */
    public void setKeyword(String value, boolean request) {
        preKey = value;
        if (request) {
            request();
        }
    }

    /**
     * Moves preKey into keyword and clears it, so a second call without a new setKeyword does
     * nothing. An empty or null preKey also does nothing. The search restarts at page 1 with every
     * sort indicator reset by setFilterStyleAndSearch.
     */
    private void request() {
        if (!TextUtils.isEmpty(preKey)) {
            keyword = preKey;
            preKey = "";
            pageNum = 1;
            setFilterStyleAndSearch();
        }
    }

    private void initScrollListener() {
        // Only type 4 has the subsidy bar, so only that type gets the padding and the
        // hide-on-scroll behaviour.
        if (mParamType != 4) {
            return;
        }
        // 3 dp on the sides, 43 dp at the top and none at the bottom, which offsets the first row
        // downward for type 4.
        myRecyclerView.setPadding(CommonUtils.dp2px(mContext, 3), CommonUtils.dp2px(mContext, 43), CommonUtils.dp2px(mContext, 3), 0);

        myRecyclerView.addOnScrollListener(new HidingScrollListener() {

            @Override
            public void onHide() {
                // Fades the bar out over 100 ms and sets it GONE only when the fade ends, so the
                // fade stays visible. The null check covers the field having been cleared before
                // the animation finished.
                ObjectAnimator animator = ObjectAnimator.ofFloat(view_pdd_billion_subsidy, "alpha", 1, 0);
                animator.setDuration(100).start();
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (view_pdd_billion_subsidy != null) {
                            view_pdd_billion_subsidy.setVisibility(View.GONE);
                        }

                    }
                });
            }

            @Override
            public void onShow() {
                // Made visible before the fade starts, because a GONE view would not show the
                // fade-in.
                view_pdd_billion_subsidy.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(view_pdd_billion_subsidy, "alpha", 0, 1);
                animator.setDuration(100).start();
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (view_pdd_billion_subsidy != null) {
                            view_pdd_billion_subsidy.setVisibility(View.VISIBLE);
                        }

                    }
                });
            }
        });
    }

    /**
     * Slides sort rows inside llAllSort in from above when they appear and back up when they
     * disappear, each over 200 ms. Rows enter from -filterZhHeight to 0 and leave from 0 to
     * -filterZhHeight. The animators have no target because LayoutTransition applies them to each
     * child that changes.
     */
    private void setTransition() {
        LayoutTransition transition = new LayoutTransition();
        llAllSort.setLayoutTransition(transition);
        ObjectAnimator animIn;
        // The duration read from the transition is replaced by 200 ms on the next line, as it is
        // for animOut.
        animIn = ObjectAnimator.ofFloat(null, "translationY", -filterZhHeight, 0f).setDuration(transition.getDuration(LayoutTransition.APPEARING));
        animIn.setDuration(200);
        transition.setAnimator(LayoutTransition.APPEARING, animIn);
        final ObjectAnimator animOut = ObjectAnimator.ofFloat(null, "translationY", 0f, -filterZhHeight).setDuration(transition.getDuration(LayoutTransition.DISAPPEARING));
        animOut.setDuration(200);
        transition.setAnimator(LayoutTransition.DISAPPEARING, animOut);
    }


    /**
     * Central search path used by every trigger. It normalizes and stores the keyword, records the
     * page, and maps sort to the platform's sort code. It then fires one asynchronous request.
     * Each platform branch follows the same pattern: reset request_id on page 1, then on reply
     * hide placeholders, finish refresh and load-more, convert the items and call setDatas.
     */
    public void requestSearchResult(int pageNum, String keyword) {
        keyword = StringUtils.normalize(keyword);
        this.keyword = keyword;
        // A blank keyword sends no request. It shows a toast, hides the skeleton and passes an
        // empty page to setDatas, which shows the empty state when pageNum is 1.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(mContext, "搜索内容不能为空哦");
            hideSkeleton();
            setDatas(new ArrayList<>());
            return;
        }
        this.pageNum = pageNum;
        // needShowSkeleton is consumed here. The placeholder appears only on a page-1 request
        // after setFilterStyleAndSearch or a filter confirm has set the flag. Clearing it means
        // plain pull-to-refresh does not show the placeholder again.
        if (this.pageNum == 1 && needShowSkeleton) {
            initSkeleton();
            needShowSkeleton = false;
        }
        //是否只显示优惠券
        final int _isCoupon = is_coupon == 0 ? 2 : is_coupon == 1 ? 1 : 2;
        // Each platform numbers its sort orders differently. These locals hold the code for every
        // platform at once and start at the 综合 values, so a sort value with no branch keeps them.
        // Only the variable for the current mParamType is sent.
        int sortGy = 0;
        int sortMy = 0;
        int sortKs = 0;
        int sortJd = 0;
        int sortTb = 0;
        int sortKl = 0;
        int couponKL = 1;
        int sortSn = 1;
        int sortPdd = 0;
        if (sort == 综合) {
            sortGy = 0;
            sortMy = 0;
            sortKs = 0;
            sortJd = 0;
            sortTb = 0;
            sortKl = 0;
            couponKL = 1;
            sortSn = 1;
            sortPdd = 0;
        } else if (sort == 销量高到低) {
            sortGy = 1;
            sortMy = 2;
            sortKs = 6;
            sortJd = 7;
            sortTb = 2;
            sortKl = 2;
            couponKL = 1;
            sortSn = 2;
            sortPdd = 6;
        } else if (sort == 销量低到高) {
            sortGy = 2;
            sortMy = 3;
            sortKs = 5;
            sortJd = 8;
            sortTb = 3;
            sortKl = 2;
            couponKL = 1;
            sortSn = 2;
            sortPdd = 5;
        } else if (sort == 价格高到低) {
            //高到低
            sortGy = 3;
            sortMy = 4;
            sortKs = 4;
            sortJd = 3;
            sortTb = 4;
            sortKl = 1;
            couponKL = 1;
            sortSn = 3;
            sortPdd = 4;
        } else if (sort == 价格低到高) {
            sortGy = 4;
            sortMy = 5;
            sortKs = 3;
            sortJd = 4;
            sortTb = 5;
            sortKl = 1;
            // couponKL is 0 only for 价格低到高 and 1 in every other branch. Only the type 11 request
            // reads it.
            couponKL = 0;
            sortSn = 4;
            sortPdd = 3;
        } else if (sort == 佣金比例高到低) {
            // For the commission sorts several platforms keep code 0, the same as 综合, while others
            // get their own codes.
            sortGy = 0;
            sortMy = 6;
            sortKs = 2;
            sortJd = 1;
            sortTb = 6;
            sortKl = 10;
            couponKL = 1;
            sortSn = 5;
            sortPdd = 2;
        } else if (sort == 预估佣金由高到低) {
            sortGy = 0;
            sortMy = 0;
            sortKs = 0;
            sortJd = 5;
            sortTb = 0;
            sortKl = 0;
            couponKL = 1;
            sortSn = 6;
            sortPdd = 14;
        }

        // Sends exactly one request for the current platform type. Types with no case here send
        // nothing.
        switch (mParamType) {
            case 1: {
                // Page 1 drops the previous continuation token so the platform starts a fresh
                // result set for this keyword and sort.
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Type 1 also sends the four popup filter values and is_coupon as it stands,
                // together with the page number.
                addsRequestManager.searchTB(keyword, sortTb, "Android", this.pageNum, is_coupon, 0, 最低价, 最高价, 淘宝店铺类型, 是否包邮, request_id, 1, new SimpleHttpCallback<addsSearchTBCommodityListEntity>(mContext) {
                    @Override
                    public void success(addsSearchTBCommodityListEntity searchTbCommodityEntity) {
                        super.success(searchTbCommodityEntity);
                        // hideSkeleton runs before setDatas advances pageNum, so its page-1 check
                        // still sees the page that was requested.
                        hideSkeleton();
                        // Returns when refreshLayout is null, so a reply arriving without the
                        // bound views touches neither views nor adapter.
                        if (refreshLayout == null) {
                            return;
                        }
                        dismissProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Kept for the next page's request. A page-1 request clears it again
                        // before sending.
                        request_id = searchTbCommodityEntity.getRequest_id();
                        List<addsSearchTBCommodityListEntity.CommodityInfo> list = searchTbCommodityEntity.getList();
                        List<addsCommodityInfoBean> commodityInfoBeanList = new ArrayList<>();
                        // A missing list is treated as empty, so setDatas still runs and page 1
                        // shows the empty state.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Copies each item into the shared bean the adapter displays. The collect
                        // flag is true only when is_collect is exactly 1.
                        for (int i = 0; i < list.size(); i++) {
                            addsCommodityInfoBean goodsDetailEntity = new addsCommodityInfoBean();
                            goodsDetailEntity.setCommodityId(list.get(i).getOrigin_id());
                            goodsDetailEntity.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            goodsDetailEntity.setName(list.get(i).getTitle());
                            goodsDetailEntity.setSubTitle(list.get(i).getSub_title());
                            goodsDetailEntity.setIntroduce(list.get(i).getIntroduce());
                            goodsDetailEntity.setPicUrl(list.get(i).getImage());
                            goodsDetailEntity.setBrokerage(list.get(i).getFan_price());
                            goodsDetailEntity.setSubsidy_price(list.get(i).getSubsidy_price());
                            goodsDetailEntity.setCoupon(list.get(i).getQuan_price());
                            goodsDetailEntity.setOriginalPrice(list.get(i).getOrigin_price());
                            goodsDetailEntity.setRealPrice(list.get(i).getCoupon_price());
                            goodsDetailEntity.setSalesNum(list.get(i).getSales_num());
                            goodsDetailEntity.setWebType(list.get(i).getType());
                            goodsDetailEntity.setIs_pg(list.get(i).getIs_pg());
                            goodsDetailEntity.setIs_lijin(list.get(i).getIs_lijin());
                            goodsDetailEntity.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            goodsDetailEntity.setCollect(list.get(i).getIs_collect() == 1);
                            goodsDetailEntity.setStoreName(list.get(i).getShop_title());
                            goodsDetailEntity.setStoreId(list.get(i).getShop_id());
                            goodsDetailEntity.setCouponUrl(list.get(i).getQuan_link());
                            goodsDetailEntity.setCouponStartTime(list.get(i).getCoupon_start_time());
                            goodsDetailEntity.setCouponEndTime(list.get(i).getCoupon_end_time());
                            goodsDetailEntity.setActivityId(list.get(i).getQuan_id());
                            goodsDetailEntity.setSearch_id(list.get(i).getSearch_id());
                            goodsDetailEntity.setIs_custom(list.get(i).getIs_custom());
                            // Both values are turned into strings by concatenation, so a null
                            // value becomes the text "null".
                            goodsDetailEntity.setIs_video(list.get(i).getIs_video() + "");
                            goodsDetailEntity.setVideo_link(list.get(i).getVideo_link() + "");
                            // Upgrade fields are filled only when the item carries upgrade data.
                            // For this type native_url is copied as well.
                            addsSearchTBCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgarde_bean = list.get(i).getUpgrade_earn_msg();
                            if (upgarde_bean != null) {
                                goodsDetailEntity.setUpgrade_go(upgarde_bean.getGo());
                                goodsDetailEntity.setUpgrade_money(upgarde_bean.getMoney());
                                goodsDetailEntity.setUpgrade_msg(upgarde_bean.getMsg());
                                goodsDetailEntity.setNative_url(upgarde_bean.getNative_url());
                            }
                            commodityInfoBeanList.add(goodsDetailEntity);
                        }
                        setDatas(commodityInfoBeanList);
                        // An empty page 1 with the coupon filter on turns the filter off and
                        // restarts the search. The page was empty, so setDatas left pageNum at 1.
                        // Because is_coupon is then 0, this fallback runs at most once. Example: 0
                        // coupon items, so is_coupon goes from 1 to 0 and the same keyword is
                        // searched without the filter.
                        if(commodityInfoBeanList.size() == 0 && is_coupon == 1 && addsCommoditySearchResultFragment.this.pageNum == 1){
                            is_coupon = 0;
                            setCouponSelect(false);
                            setFilterStyleAndSearch();
                        }
                    }

                    @Override
                    public void error(int type, String error) {
                        super.error(type, error);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Only error type 0 changes the list. It adds an empty page, which on page
                        // 1 shows the empty state, and on page 1 with the coupon filter on it
                        // falls back to a search without the filter. Other error types keep the
                        // current list.
                        if (type == 0) {
                            setDatas(new ArrayList<>());
                            if (is_coupon == 1 && addsCommoditySearchResultFragment.this.pageNum == 1) {
                                is_coupon = 0;
                                setCouponSelect(false);
                                setFilterStyleAndSearch();
                            }
                        }
                    }
                });
                break;
            }
            // Type 9 sends sortMy and no coupon value. Its items carry no upgrade data but add a
            // discount and a brokerage description. Its error path clears the list but never drops
            // the coupon filter.
            case 9:
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Unlike type 1, the token comes first and the page number last.
                addsRequestManager.searchVipship(request_id, keyword, sortMy, this.pageNum, new SimpleHttpCallback<addsSearchVipshipCommodityListEntity>(mContext) {
                    @Override
                    public void success(addsSearchVipshipCommodityListEntity searchVipshipCommodityEntity) {
                        super.success(searchVipshipCommodityEntity);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        request_id = searchVipshipCommodityEntity.getRequest_id();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<addsSearchVipshipCommodityListEntity.CommodityInfo> list = searchVipshipCommodityEntity.getList();
                        List<addsCommodityInfoBean> commodityInfoBeanList = new ArrayList<>();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            addsCommodityInfoBean goodsDetailEntity = new addsCommodityInfoBean();
                            goodsDetailEntity.setCommodityId(list.get(i).getOrigin_id());
                            goodsDetailEntity.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            goodsDetailEntity.setName(list.get(i).getTitle());
                            goodsDetailEntity.setSubTitle(list.get(i).getSub_title());
                            goodsDetailEntity.setPicUrl(list.get(i).getImage());
                            goodsDetailEntity.setIntroduce(list.get(i).getIntroduce());
                            goodsDetailEntity.setBrokerage(list.get(i).getFan_price());
                            goodsDetailEntity.setSubsidy_price(list.get(i).getSubsidy_price());
                            goodsDetailEntity.setCoupon(list.get(i).getQuan_price());
                            goodsDetailEntity.setOriginalPrice(list.get(i).getOrigin_price());
                            goodsDetailEntity.setRealPrice(list.get(i).getCoupon_price());
                            goodsDetailEntity.setSalesNum(list.get(i).getSales_num());
                            goodsDetailEntity.setWebType(list.get(i).getType());
                            goodsDetailEntity.setIs_pg(list.get(i).getIs_pg());
                            goodsDetailEntity.setIs_lijin(list.get(i).getIs_lijin());
                            goodsDetailEntity.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            goodsDetailEntity.setCollect(list.get(i).getIs_collect() == 1);
                            goodsDetailEntity.setStoreName(list.get(i).getShop_title());
                            goodsDetailEntity.setStoreId(list.get(i).getShop_id());
                            goodsDetailEntity.setCouponUrl(list.get(i).getQuan_link());
                            goodsDetailEntity.setCouponStartTime(list.get(i).getCoupon_start_time());
                            goodsDetailEntity.setCouponEndTime(list.get(i).getCoupon_end_time());
                            goodsDetailEntity.setDiscount(list.get(i).getDiscount());
                            goodsDetailEntity.setBrokerageDes(list.get(i).getTkmoney_des());
                            goodsDetailEntity.setSearch_id(list.get(i).getSearch_id());
                            commodityInfoBeanList.add(goodsDetailEntity);
                        }
                        setDatas(commodityInfoBeanList);
                    }

                    @Override
                    public void error(int type, String error) {
                        super.error(type, error);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (type == 0) {
                            setDatas(new ArrayList<>());
                        }
                    }
                });
                break;
            // Type 22 asks for 20 items per call and sends no page number. Paging rests on
            // request_id alone, which is why it is cleared on page 1 and carried forward after
            // each reply.
            case 22: {
                //快手
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Sends sortKs; is_coupon is not part of this request.
                addsRequestManager.ksFullSearch(keyword, sortKs, 20, request_id, new SimpleHttpCallback<addsSearchKuaiShouEntity>(mContext) {

                    @Override
                    public void success(addsSearchKuaiShouEntity commodityEntity) {
                        super.success(commodityEntity);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        request_id = commodityEntity.getRequest_id();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<addsSearchKuaiShouEntity.ListBean> list = commodityEntity.getList();
                        List<addsCommodityInfoBean> commodityInfoBeanList = new ArrayList<>();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            addsCommodityInfoBean goodsDetailEntity = new addsCommodityInfoBean();
                            goodsDetailEntity.setCommodityId(list.get(i).getOrigin_id());
                            goodsDetailEntity.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            goodsDetailEntity.setName(list.get(i).getTitle());
                            // This reply's title fills both the name and the subtitle.
                            goodsDetailEntity.setSubTitle(list.get(i).getTitle());
                            goodsDetailEntity.setPicUrl(list.get(i).getImage());
                            goodsDetailEntity.setIntroduce(list.get(i).getIntroduce());
                            goodsDetailEntity.setBrokerage(list.get(i).getFan_price());
                            goodsDetailEntity.setSubsidy_price(list.get(i).getSubsidy_price());
                            goodsDetailEntity.setCoupon(list.get(i).getCoupon_price());
                            goodsDetailEntity.setOriginalPrice(list.get(i).getOrigin_price());
                            goodsDetailEntity.setRealPrice(list.get(i).getFinal_price());
                            goodsDetailEntity.setSalesNum(list.get(i).getSales_num());
                            goodsDetailEntity.setWebType(list.get(i).getType());
                            goodsDetailEntity.setIs_pg(list.get(i).getIs_pg());
                            goodsDetailEntity.setIs_lijin(list.get(i).getIs_lijin());
                            goodsDetailEntity.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            goodsDetailEntity.setCollect(list.get(i).getIs_collect() == 1);
                            goodsDetailEntity.setStoreName(list.get(i).getShop_title());
                            goodsDetailEntity.setStoreId(list.get(i).getSeller_id());
                            goodsDetailEntity.setCouponUrl(list.get(i).getCoupon_link());
                            goodsDetailEntity.setCouponStartTime(list.get(i).getCoupon_start_time());
                            goodsDetailEntity.setCouponEndTime(list.get(i).getCoupon_end_time());
                            goodsDetailEntity.setIs_custom(list.get(i).getIs_custom());
                            addsUpgradeEarnMsgBean upgarde_bean = list.get(i).getUpgrade_earn_msg();
                            if (upgarde_bean != null) {
                                goodsDetailEntity.setUpgrade_go(upgarde_bean.getGo());
                                goodsDetailEntity.setUpgrade_money(upgarde_bean.getMoney());
                                goodsDetailEntity.setUpgrade_msg(upgarde_bean.getMsg());
                            }
                            commodityInfoBeanList.add(goodsDetailEntity);
                        }
                        setDatas(commodityInfoBeanList);
                    }

                    @Override
                    public void error(int type, String error) {
                        super.error(type, error);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (type == 0) {
                            setDatas(new ArrayList<>());
                            if (is_coupon == 1 && addsCommoditySearchResultFragment.this.pageNum == 1) {
                                is_coupon = 0;
                                setCouponSelect(false);
                                setFilterStyleAndSearch();
                            }
                        }
                    }
                });
                break;
            }

            // Type 25 pages the same way as type 22: 20 items per call, no page number,
            // continuation through request_id.
            case 25: {
                //抖音
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Sends sortGy. Only 综合 is reachable for this type, because its 综合 control applies
                // that sort directly and the dropdown never opens.
                addsRequestManager.dyFullSearch(keyword, sortGy, 20, request_id, new SimpleHttpCallback<addsSearchDYEntity>(mContext) {
                    @Override
                    public void success(addsSearchDYEntity commodityEntity) {
                        super.success(commodityEntity);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        request_id = commodityEntity.getRequest_id();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<addsSearchDYEntity.ListBean> list = commodityEntity.getList();
                        List<addsCommodityInfoBean> commodityInfoBeanList = new ArrayList<>();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            addsCommodityInfoBean goodsDetailEntity = new addsCommodityInfoBean();
                            goodsDetailEntity.setCommodityId(list.get(i).getOrigin_id());
                            goodsDetailEntity.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            goodsDetailEntity.setName(list.get(i).getTitle());
                            goodsDetailEntity.setSubTitle(list.get(i).getTitle());
                            goodsDetailEntity.setPicUrl(list.get(i).getImage());
                            goodsDetailEntity.setIntroduce(list.get(i).getIntroduce());
                            goodsDetailEntity.setBrokerage(list.get(i).getFan_price());
                            goodsDetailEntity.setSubsidy_price(list.get(i).getSubsidy_price());
                            goodsDetailEntity.setCoupon(list.get(i).getCoupon_price());
                            goodsDetailEntity.setOriginalPrice(list.get(i).getOrigin_price());
                            goodsDetailEntity.setRealPrice(list.get(i).getFinal_price());
                            goodsDetailEntity.setSalesNum(list.get(i).getSales_num());
                            goodsDetailEntity.setWebType(list.get(i).getType());
                            goodsDetailEntity.setIs_pg(list.get(i).getIs_pg());
                            goodsDetailEntity.setIs_lijin(list.get(i).getIs_lijin());
                            goodsDetailEntity.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            goodsDetailEntity.setCollect(list.get(i).getIs_collect() == 1);
                            goodsDetailEntity.setStoreName(list.get(i).getShop_title());
                            goodsDetailEntity.setStoreId(list.get(i).getSeller_id());
                            goodsDetailEntity.setCouponUrl(list.get(i).getCoupon_link());
                            goodsDetailEntity.setCouponStartTime(list.get(i).getCoupon_start_time());
                            goodsDetailEntity.setCouponEndTime(list.get(i).getCoupon_end_time());
                            goodsDetailEntity.setIs_custom(list.get(i).getIs_custom());
                            addsUpgradeEarnMsgBean upgarde_bean = list.get(i).getUpgrade_earn_msg();
                            if (upgarde_bean != null) {
                                goodsDetailEntity.setUpgrade_go(upgarde_bean.getGo());
                                goodsDetailEntity.setUpgrade_money(upgarde_bean.getMoney());
                                goodsDetailEntity.setUpgrade_msg(upgarde_bean.getMsg());
                            }
                            commodityInfoBeanList.add(goodsDetailEntity);
                        }
                        setDatas(commodityInfoBeanList);
                    }

                    @Override
                    public void error(int type, String error) {
                        super.error(type, error);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (type == 0) {
                            setDatas(new ArrayList<>());
                            if (is_coupon == 1 && addsCommoditySearchResultFragment.this.pageNum == 1) {
                                is_coupon = 0;
                                setCouponSelect(false);
                                setFilterStyleAndSearch();
                            }
                        }
                    }
                });
                break;
            }

            case 3: {
                //京东
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Type 3 sends the owner flag as "g" or an empty string, then sortJd, the page
                // number and _isCoupon. This is the only place the 1-or-2 coupon code is used.
                addsRequestManager.searchJD(request_id, isSelectOwen ? "g" : "", keyword, sortJd, this.pageNum, _isCoupon, 0, 0, new SimpleHttpCallback<addsSearchJDCommodityListEntity>(mContext) {
                    @Override
                    public void success(addsSearchJDCommodityListEntity commodityEntity) {
                        super.success(commodityEntity);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        request_id = commodityEntity.getRequest_id();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<addsSearchJDCommodityListEntity.CommodityInfo> list = commodityEntity.getList();
                        List<addsCommodityInfoBean> commodityInfoBeanList = new ArrayList<>();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            addsCommodityInfoBean goodsDetailEntity = new addsCommodityInfoBean();
                            goodsDetailEntity.setCommodityId(list.get(i).getOrigin_id());
                            goodsDetailEntity.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            goodsDetailEntity.setName(list.get(i).getTitle());
                            goodsDetailEntity.setSubTitle(list.get(i).getSub_title());
                            goodsDetailEntity.setPicUrl(list.get(i).getImage());
                            goodsDetailEntity.setIntroduce(list.get(i).getIntroduce());
                            goodsDetailEntity.setBrokerage(list.get(i).getFan_price());
                            goodsDetailEntity.setSubsidy_price(list.get(i).getSubsidy_price());
                            goodsDetailEntity.setCoupon(list.get(i).getQuan_price());
                            goodsDetailEntity.setOriginalPrice(list.get(i).getOrigin_price());
                            goodsDetailEntity.setRealPrice(list.get(i).getCoupon_price());
                            goodsDetailEntity.setSalesNum(list.get(i).getSales_num());
                            goodsDetailEntity.setWebType(list.get(i).getType());
                            goodsDetailEntity.setIs_pg(list.get(i).getIs_pg());
                            goodsDetailEntity.setIs_lijin(list.get(i).getIs_lijin());
                            goodsDetailEntity.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            goodsDetailEntity.setCollect(list.get(i).getIs_collect() == 1);
                            goodsDetailEntity.setStoreName(list.get(i).getShop_title());
                            goodsDetailEntity.setStoreId(list.get(i).getShop_id());
                            goodsDetailEntity.setCouponUrl(list.get(i).getQuan_link());
                            goodsDetailEntity.setCouponStartTime(list.get(i).getCoupon_start_time());
                            goodsDetailEntity.setCouponEndTime(list.get(i).getCoupon_end_time());
                            goodsDetailEntity.setSearch_id(list.get(i).getSearch_id());
                            goodsDetailEntity.setIs_custom(list.get(i).getIs_custom());
                            goodsDetailEntity.setIs_video(list.get(i).getIs_video() + "");
                            goodsDetailEntity.setVideo_link(list.get(i).getVideo_link() + "");
                            // Owner is copied only for types 3 and -1.
                            goodsDetailEntity.setOwner(list.get(i).getOwner());
                            addsSearchJDCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgarde_bean = list.get(i).getUpgrade_earn_msg();
                            if (upgarde_bean != null) {
                                goodsDetailEntity.setUpgrade_go(upgarde_bean.getGo());
                                goodsDetailEntity.setUpgrade_money(upgarde_bean.getMoney());
                                goodsDetailEntity.setUpgrade_msg(upgarde_bean.getMsg());
                            }
                            commodityInfoBeanList.add(goodsDetailEntity);
                        }
                        setDatas(commodityInfoBeanList);
                        // Same empty-page coupon fallback as type 1, run after the empty page has
                        // been shown.
                        if(commodityInfoBeanList.size() == 0 && is_coupon == 1 && addsCommoditySearchResultFragment.this.pageNum == 1){
                            is_coupon = 0;
                            setCouponSelect(false);
                            setFilterStyleAndSearch();
                        }
                    }

                    @Override
                    public void error(int type, String error) {
                        super.error(type, error);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (type == 0) {
                            setDatas(new ArrayList<>());
                            if (is_coupon == 1 && addsCommoditySearchResultFragment.this.pageNum == 1) {
                                is_coupon = 0;
                                setCouponSelect(false);
                                setFilterStyleAndSearch();
                            }
                        }
                    }
                });
                break;
            }
            case 4: {
                //拼多多搜索
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Type 4 sends "7" as the second argument while the subsidy toggle is on,
                // otherwise an empty string, plus is_coupon unchanged.
                addsRequestManager.searchPdd(request_id, isPddBillionSelect ? "7" : "", keyword, sortPdd, this.pageNum, is_coupon, 0, new SimpleHttpCallback<addsSearchPDDCommodityListEntity>(mContext) {
                    @Override
                    public void success(addsSearchPDDCommodityListEntity searchPddCommodityEntity) {
                        super.success(searchPddCommodityEntity);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        request_id = searchPddCommodityEntity.getRequest_id();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<addsSearchPDDCommodityListEntity.CommodityInfo> list = searchPddCommodityEntity.getList();
                        List<addsCommodityInfoBean> commodityInfoBeanList = new ArrayList<>();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            addsCommodityInfoBean goodsDetailEntity = new addsCommodityInfoBean();
                            goodsDetailEntity.setCommodityId(list.get(i).getOrigin_id());
                            goodsDetailEntity.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            goodsDetailEntity.setName(list.get(i).getTitle());
                            goodsDetailEntity.setSubTitle(list.get(i).getSub_title());
                            goodsDetailEntity.setPicUrl(list.get(i).getImage());
                            goodsDetailEntity.setIntroduce(list.get(i).getIntroduce());
                            goodsDetailEntity.setBrokerage(list.get(i).getFan_price());
                            goodsDetailEntity.setSubsidy_price(list.get(i).getSubsidy_price());
                            goodsDetailEntity.setCoupon(list.get(i).getQuan_price());
                            goodsDetailEntity.setOriginalPrice(list.get(i).getOrigin_price());
                            goodsDetailEntity.setRealPrice(list.get(i).getCoupon_price());
                            goodsDetailEntity.setSalesNum(list.get(i).getSales_num());
                            goodsDetailEntity.setWebType(list.get(i).getType());
                            goodsDetailEntity.setIs_pg(list.get(i).getIs_pg());
                            goodsDetailEntity.setIs_lijin(list.get(i).getIs_lijin());
                            goodsDetailEntity.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            goodsDetailEntity.setCollect(list.get(i).getIs_collect() == 1);
                            goodsDetailEntity.setStoreName(list.get(i).getShop_title());
                            goodsDetailEntity.setStoreId(list.get(i).getShop_id());
                            goodsDetailEntity.setCouponUrl(list.get(i).getQuan_link());
                            goodsDetailEntity.setCouponStartTime(list.get(i).getCoupon_start_time());
                            goodsDetailEntity.setCouponEndTime(list.get(i).getCoupon_end_time());
                            goodsDetailEntity.setSearch_id(list.get(i).getSearch_id());
                            goodsDetailEntity.setIs_custom(list.get(i).getIs_custom());
                            goodsDetailEntity.setIs_video(list.get(i).getIs_video() + "");
                            goodsDetailEntity.setVideo_link(list.get(i).getVideo_link() + "");
                            addsSearchPDDCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgarde_bean = list.get(i).getUpgrade_earn_msg();
                            if (upgarde_bean != null) {
                                goodsDetailEntity.setUpgrade_go(upgarde_bean.getGo());
                                goodsDetailEntity.setUpgrade_money(upgarde_bean.getMoney());
                                goodsDetailEntity.setUpgrade_msg(upgarde_bean.getMsg());
                            }
                            commodityInfoBeanList.add(goodsDetailEntity);
                        }
                        setDatas(commodityInfoBeanList);
                        // Same empty-page coupon fallback as type 1 on success.
                        if(commodityInfoBeanList.size() == 0 && is_coupon == 1 && addsCommoditySearchResultFragment.this.pageNum == 1){
                            is_coupon = 0;
                            setCouponSelect(false);
                            setFilterStyleAndSearch();
                        }
                    }

                    @Override
                    public void error(int type, String error) {
                        super.error(type, error);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Unlike most types, an error here only shows an empty page and keeps the
                        // coupon filter as it is.
                        if (type == 0) {
                            setDatas(new ArrayList<>());
                        }
                    }
                });
                break;
            }
            case 11: {
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Type 11 sends sortKl, couponKL from the sort branch and skipNoCommission instead
                // of is_coupon, 20 items per page.
                addsRequestManager.searchKaoLaGoods(request_id, keyword, sortKl, couponKL, skipNoCommission, this.pageNum, 20, new SimpleHttpCallback<addsSearchKaolaEntity>(mContext) {
                    @Override
                    public void success(addsSearchKaolaEntity baseEntity) {
                        super.success(baseEntity);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        request_id = baseEntity.getRequest_id();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<addsSearchKaolaEntity.ListBean> goodsList = baseEntity.getList();
                        List<addsCommodityInfoBean> commodityInfoBeanList = new ArrayList<>();
                        if (goodsList == null) {
                            goodsList = new ArrayList<>();
                        }
                        for (int i = 0; i < goodsList.size(); i++) {
                            addsCommodityInfoBean goodsDetailEntity = new addsCommodityInfoBean();
                            // Member price is copied only for type 11. No coupon amount is set for
                            // these items, and sales come from month_sales.
                            goodsDetailEntity.setMember_price(goodsList.get(i).getMember_price());
                            goodsDetailEntity.setCommodityId(goodsList.get(i).getOrigin_id());
                            goodsDetailEntity.setBiz_scene_id(goodsList.get(i).getBiz_scene_id());
                            goodsDetailEntity.setName(goodsList.get(i).getTitle());
                            goodsDetailEntity.setSubTitle(goodsList.get(i).getSub_title());
                            goodsDetailEntity.setPicUrl(goodsList.get(i).getImage());
                            goodsDetailEntity.setIntroduce(goodsList.get(i).getIntroduce());
                            goodsDetailEntity.setBrokerage(goodsList.get(i).getFan_price());
                            goodsDetailEntity.setSubsidy_price(goodsList.get(i).getSubsidy_price());
                            goodsDetailEntity.setOriginalPrice(goodsList.get(i).getOrigin_price());
                            goodsDetailEntity.setRealPrice(goodsList.get(i).getCoupon_price());
                            // Monthly sales fill the same sales field that other types fill from
                            // sales_num.
                            goodsDetailEntity.setSalesNum(goodsList.get(i).getMonth_sales());
                            goodsDetailEntity.setWebType(goodsList.get(i).getType());
                            goodsDetailEntity.setIs_pg(goodsList.get(i).getIs_pg());
                            goodsDetailEntity.setIs_lijin(goodsList.get(i).getIs_lijin());
                            goodsDetailEntity.setSubsidy_amount(goodsList.get(i).getSubsidy_amount());
                            goodsDetailEntity.setCollect(goodsList.get(i).getIs_collect() == 1);
                            goodsDetailEntity.setStoreName(goodsList.get(i).getShop_title());
                            goodsDetailEntity.setStoreId(goodsList.get(i).getSeller_id());
                            goodsDetailEntity.setCouponUrl(goodsList.get(i).getCoupon_link());
                            goodsDetailEntity.setCouponStartTime(goodsList.get(i).getCoupon_start_time());
                            goodsDetailEntity.setCouponEndTime(goodsList.get(i).getCoupon_end_time());
                            goodsDetailEntity.setIs_custom(goodsList.get(i).getIs_custom());
                            addsUpgradeEarnMsgBean upgarde_bean = goodsList.get(i).getUpgrade_earn_msg();
                            if (upgarde_bean != null) {
                                goodsDetailEntity.setUpgrade_go(upgarde_bean.getGo());
                                goodsDetailEntity.setUpgrade_money(upgarde_bean.getMoney());
                                goodsDetailEntity.setUpgrade_msg(upgarde_bean.getMsg());
                            }
                            commodityInfoBeanList.add(goodsDetailEntity);
                        }
                        setDatas(commodityInfoBeanList);
                    }

                    @Override
                    public void error(int type, String error) {
                        super.error(type, error);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (type == 0) {
                            setDatas(new ArrayList<>());
                            if (is_coupon == 1 && addsCommoditySearchResultFragment.this.pageNum == 1) {
                                is_coupon = 0;
                                setCouponSelect(false);
                                setFilterStyleAndSearch();
                            }
                        }
                    }
                });
                break;
            }
            case 12: {
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Type 12 asks for 10 items per page and sends sortSn and is_coupon. Its items
                // carry no upgrade data.
                addsRequestManager.searchSuningCommodity(request_id, keyword, sortSn, is_coupon, this.pageNum, 10, new SimpleHttpCallback<addsSearchSuningCommodityListEntity>(mContext) {
                    @Override
                    public void success(addsSearchSuningCommodityListEntity searchSuningCommodityEntity) {
                        super.success(searchSuningCommodityEntity);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        request_id = searchSuningCommodityEntity.getRequest_id();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<addsSearchSuningCommodityListEntity.ListBean> list = searchSuningCommodityEntity.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        List<addsCommodityInfoBean> commodityInfoBeanList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            addsCommodityInfoBean goodsDetailEntity = new addsCommodityInfoBean();
                            goodsDetailEntity.setCommodityId(list.get(i).getOrigin_id());
                            goodsDetailEntity.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            goodsDetailEntity.setName(list.get(i).getTitle());
                            goodsDetailEntity.setSubTitle(list.get(i).getSub_title());
                            goodsDetailEntity.setPicUrl(list.get(i).getImage());
                            goodsDetailEntity.setIntroduce(list.get(i).getIntroduce());
                            goodsDetailEntity.setBrokerage(list.get(i).getFan_price());
                            goodsDetailEntity.setSubsidy_price(list.get(i).getSubsidy_price());
                            goodsDetailEntity.setCoupon(list.get(i).getCoupon_price());
                            goodsDetailEntity.setOriginalPrice(list.get(i).getOrigin_price());
                            goodsDetailEntity.setRealPrice(list.get(i).getFinal_price());
                            goodsDetailEntity.setSalesNum(list.get(i).getMonth_sales());
                            goodsDetailEntity.setWebType(list.get(i).getType());
                            goodsDetailEntity.setIs_pg(list.get(i).getIs_pg());
                            goodsDetailEntity.setIs_lijin(list.get(i).getIs_lijin());
                            goodsDetailEntity.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            goodsDetailEntity.setCollect(list.get(i).getIs_collect() == 1);
                            goodsDetailEntity.setStoreName(list.get(i).getShop_title());
                            goodsDetailEntity.setStoreId(list.get(i).getSeller_id());
                            goodsDetailEntity.setCouponUrl(list.get(i).getCoupon_link());
                            goodsDetailEntity.setCouponStartTime(list.get(i).getCoupon_start_time());
                            goodsDetailEntity.setCouponEndTime(list.get(i).getCoupon_end_time());
                            goodsDetailEntity.setIs_custom(list.get(i).getIs_custom());
                            goodsDetailEntity.setIs_video(list.get(i).getIs_video() + "");
                            goodsDetailEntity.setVideo_link(list.get(i).getVideo_link() + "");
                            commodityInfoBeanList.add(goodsDetailEntity);
                        }
                        setDatas(commodityInfoBeanList);
                    }

                    @Override
                    public void error(int type, String error) {
                        super.error(type, error);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (type == 0) {
                            setDatas(new ArrayList<>());
                            if (is_coupon == 1 && addsCommoditySearchResultFragment.this.pageNum == 1) {
                                is_coupon = 0;
                                setCouponSelect(false);
                                setFilterStyleAndSearch();
                            }
                        }
                    }
                });
                break;
            }
            // Type -1 sends only keyword, is_coupon and request_id, with no sort and no page
            // number, so later pages depend on the token alone.
            case -1:
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Neither the sort nor the page number reaches this request, which matches the
                // hidden sort controls for type -1.
                addsRequestManager.comSearch(keyword, is_coupon, request_id, new SimpleHttpCallback<SearchComCommodityListEntity>(mContext) {
                    @Override
                    public void success(SearchComCommodityListEntity searchComCommodityEntity) {
                        super.success(searchComCommodityEntity);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        request_id = searchComCommodityEntity.getRequest_id();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<SearchComCommodityListEntity.ListBean> list = searchComCommodityEntity.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        List<addsCommodityInfoBean> commodityInfoBeanList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            addsCommodityInfoBean goodsDetailEntity = new addsCommodityInfoBean();
                            goodsDetailEntity.setCommodityId(list.get(i).getOrigin_id());
                            goodsDetailEntity.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            goodsDetailEntity.setName(list.get(i).getTitle());
                            goodsDetailEntity.setSubTitle(list.get(i).getSub_title());
                            goodsDetailEntity.setPicUrl(list.get(i).getImage());
                            goodsDetailEntity.setIntroduce(list.get(i).getIntroduce());
                            goodsDetailEntity.setBrokerage(list.get(i).getFan_price());
                            goodsDetailEntity.setSubsidy_price(list.get(i).getSubsidy_price());
                            goodsDetailEntity.setCoupon(list.get(i).getCoupon_price());
                            goodsDetailEntity.setOriginalPrice(list.get(i).getOrigin_price());
                            goodsDetailEntity.setRealPrice(list.get(i).getFinal_price());
                            goodsDetailEntity.setSalesNum(list.get(i).getSales_num());
                            goodsDetailEntity.setWebType(list.get(i).getType());
                            goodsDetailEntity.setIs_pg(list.get(i).getIs_pg());
                            goodsDetailEntity.setIs_lijin(list.get(i).getIs_lijin());
                            goodsDetailEntity.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            goodsDetailEntity.setCollect(list.get(i).getIs_collect() == 1);
                            goodsDetailEntity.setStoreName(list.get(i).getShop_title());
                            goodsDetailEntity.setStoreId(list.get(i).getSeller_id());
                            goodsDetailEntity.setCouponUrl(list.get(i).getCoupon_link());
                            goodsDetailEntity.setCouponStartTime(list.get(i).getCoupon_start_time());
                            goodsDetailEntity.setCouponEndTime(list.get(i).getCoupon_end_time());
                            goodsDetailEntity.setSearch_id(list.get(i).getSearch_id());
                            goodsDetailEntity.setIs_custom(list.get(i).getIs_custom());
                            goodsDetailEntity.setIs_video(list.get(i).getIs_video() + "");
                            goodsDetailEntity.setVideo_link(list.get(i).getVideo_link() + "");
                            goodsDetailEntity.setOwner(list.get(i).getOwner());
                            addsUpgradeEarnMsgBean upgarde_bean = list.get(i).getUpgrade_earn_msg();
                            if (upgarde_bean != null) {
                                goodsDetailEntity.setUpgrade_go(upgarde_bean.getGo());
                                goodsDetailEntity.setUpgrade_money(upgarde_bean.getMoney());
                                goodsDetailEntity.setUpgrade_msg(upgarde_bean.getMsg());
                            }
                            commodityInfoBeanList.add(goodsDetailEntity);
                        }
                        setDatas(commodityInfoBeanList);
                        // Same empty-page coupon fallback as type 1.
                        if(commodityInfoBeanList.size() == 0 && is_coupon == 1 && addsCommoditySearchResultFragment.this.pageNum == 1){
                            is_coupon = 0;
                            setCouponSelect(false);
                            setFilterStyleAndSearch();
                        }
                    }

                    @Override
                    public void error(int type, String error) {
                        super.error(type, error);
                        dismissProgressDialog();
                        hideSkeleton();
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (type == 0) {
                            setDatas(new ArrayList<>());
                            if (is_coupon == 1 && addsCommoditySearchResultFragment.this.pageNum == 1) {
                                is_coupon = 0;
                                setCouponSelect(false);
                                setFilterStyleAndSearch();
                            }
                        }
                    }
                });

        }

    }

    /**
     * Single click handler for the filter bar and the dropdown. Sort and coupon changes go through
     * setFilterStyleAndSearch, which resets the indicators and restarts at page 1. The subsidy and
     * owner toggles reset pageNum themselves and call requestSearchResult behind a progress
     * dialog, leaving the sort indicators as they are.
     */
    @OnClick({R.id.ll_filter_jd_owen, R.id.tv_pdd_billion_subsidy, R.id.ll_filter_coupon, R.id.ll_all_sort, R.id.tv_sort_all, R.id.tv_sort_commission_per_high, R.id.tv_sort_commission_per_low,
            R.id.ll_filter_item_sales, R.id.ll_filter_zh, R.id.ll_filter_item_price, R.id.filter_item_change_viewStyle, R.id.ll_filter_item_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The dropdown rows set sort directly. setFilterStyleAndSearch then collapses the
            // dropdown and marks the chosen row.
            case R.id.tv_sort_commission_per_low://预估佣金由高到低
                sort = 预估佣金由高到低;
                setFilterStyleAndSearch();
                break;
            case R.id.tv_sort_commission_per_high://佣金比例降序
                sort = 佣金比例高到低;
                setFilterStyleAndSearch();
                break;
            case R.id.tv_sort_all://综合
                sort = 综合;
                setFilterStyleAndSearch();
                break;
            // Tapping the dimmed dropdown area closes it without changing the sort.
            case R.id.ll_all_sort:
                ll_anim_sort.setVisibility(View.GONE);
                hideAllSort(true);
                break;
            case R.id.ll_filter_zh:
                // Type 25 has no dropdown rows to choose from, so a tap applies 综合 and searches
                // again.
                if (mParamType == 25) {//抖音
                    sort = 综合;
                    setFilterStyleAndSearch();
                    break;
                }
                // Toggles the dropdown. Opening shows the rows before the overlay, and closing
                // hides the overlay and fades out the rows.
                if (llAllSort.getVisibility() == View.VISIBLE) {
                    ll_anim_sort.setVisibility(View.GONE);
                    hideAllSort(true);
                } else {
                    hideAllSort(false);
                    ll_anim_sort.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_filter_coupon://优惠券过滤
                // Flips the coupon filter between 1 and 0 and restarts the search with the new
                // value.
                if (is_coupon == 1) {
                    is_coupon = 0;
                    setCouponSelect(false);
                } else {
                    is_coupon = 1;
                    setCouponSelect(true);
                }
                setFilterStyleAndSearch();
                break;
            case R.id.tv_pdd_billion_subsidy: {//拼多多百亿补贴
                // The wider stroke and bold text mark the on state. setDatas passes the same flag
                // to the adapter as its highlight mode.
                isPddBillionSelect = !isPddBillionSelect;
                if (isPddBillionSelect) {
                    tvPddBillionSubsidy.setStrokeWidth(CommonUtils.dp2px(mContext, 1));
                    tvPddBillionSubsidy.setText(Html.fromHtml("<strong>筛选百亿补贴商品</strong>"));
                    iv_pdd_billion_subsidy_checked.setVisibility(View.VISIBLE);
                } else {
                    tvPddBillionSubsidy.setStrokeWidth(CommonUtils.dp2px(mContext, 0.5f));
                    tvPddBillionSubsidy.setText(Html.fromHtml("筛选百亿补贴商品"));
                    iv_pdd_billion_subsidy_checked.setVisibility(View.GONE);
                }
                // Starts again at page 1 without setting the skeleton flag, so only the progress
                // dialog shows while the request runs.
                pageNum = 1;
                showProgressDialog();
                requestSearchResult(this.pageNum, this.keyword);
                break;
            }
            case R.id.ll_filter_item_filtrate: {
                // The label is highlighted while the popup is open. onCancel and onConfirm remove
                // the highlight only when every value is at its default: both prices empty, shop
                // type 1 and pinkage flag 0.
                setSelectOther(filter_item_filtrate, true);
                addsPopWindowManager popWindowManager = addsPopWindowManager.newInstance(mContext);
                popWindowManager.showCommoditySearchFilter(llCommodityFilter, conditionBeanTaobao, new addsPopWindowManager.CommoditySearchFilterPopOnClickListener() {
                    @Override
                    public void onCancel() {
                        // Checks the values already in use, so cancelling keeps the highlight when
                        // an earlier filter is still active.
                        if (TextUtils.isEmpty(最低价) && TextUtils.isEmpty(最高价) && 淘宝店铺类型 == 1 && 是否包邮 == 0) {
                            setSelectOther(filter_item_filtrate, false);
                        }
                    }

                    @Override
                    public void onConfirm(addsPopWindowManager.CommoditySearchFilterConditionBean commoditySearchFilterConditionBean) {
                        // Stored first, so the popup reopens with these values even when no new
                        // search follows.
                        conditionBeanTaobao = commoditySearchFilterConditionBean;
                        if (TextUtils.isEmpty(commoditySearchFilterConditionBean.getMinPrice()) && TextUtils.isEmpty(commoditySearchFilterConditionBean.getMaxPrice()) && commoditySearchFilterConditionBean.getShopType() == 1 && commoditySearchFilterConditionBean.getPinkageFlag() == 0) {
                            setSelectOther(filter_item_filtrate, false);
                        }
                        // No new search when the confirmed values equal the ones already in use.
                        if (TextUtils.equals(最低价, commoditySearchFilterConditionBean.getMinPrice()) && TextUtils.equals(最高价, commoditySearchFilterConditionBean.getMaxPrice()) && 淘宝店铺类型 == commoditySearchFilterConditionBean.getShopType() && 是否包邮 == commoditySearchFilterConditionBean.getPinkageFlag()) {
                            return;
                        }
                        // Set so the page-1 request below shows the skeleton. The sort and its
                        // indicators stay as they are.
                        needShowSkeleton = true;
                        最低价 = commoditySearchFilterConditionBean.getMinPrice();
                        最高价 = commoditySearchFilterConditionBean.getMaxPrice();
                        淘宝店铺类型 = commoditySearchFilterConditionBean.getShopType();
                        是否包邮 = commoditySearchFilterConditionBean.getPinkageFlag();
                        requestSearchResult(1, keyword);
                    }
                });
            }
            break;
            case R.id.ll_filter_jd_owen:
                // Flips the owner filter, mirrors it on the icon and the label, and restarts at
                // page 1 behind a progress dialog.
                isSelectOwen = !isSelectOwen;
                iv_filter_jd_owen.setSelected(isSelectOwen);
                setSelectOther(tv_filter_jd_owen, isSelectOwen);
                pageNum = 1;
                showProgressDialog();
                requestSearchResult(this.pageNum, this.keyword);
                break;
            case R.id.ll_filter_item_sales:
                // The sales sort flips between high-to-low and low-to-high, and from any other
                // sort the first tap gives high-to-low. Example: 综合, then 销量高到低, then 销量低到高, then
                // 销量高到低 again.
                sort = sort == 销量高到低 ? 销量低到高 : 销量高到低;
                setFilterStyleAndSearch();
                break;
            case R.id.ll_filter_item_price:
                // The price sort works the same way: from any other sort the first tap gives
                // 价格高到低, and the next gives 价格低到高.
                sort = sort == 价格高到低 ? 价格低到高 : 价格高到低;
                setFilterStyleAndSearch();
                break;
            // Switches item style only. No search is made.
            case R.id.filter_item_change_viewStyle:
                changeViewStyle();
                break;

        }
    }

    /**
     * Public switch between grid and list items. Unlike changeViewStyle it also records the mode
     * for initSkeleton and updates the item decoration. The null checks let it be called before
     * initView has created the adapter and decoration.
     */
    public void toggleItemViewStyle(boolean isGrid) {
        flag_checkbox_chang_style = isGrid;
        if (commodityAdapter != null) {
            commodityAdapter.setGridMode(isGrid);
        }
        if (goodsItemDecoration != null) {
            goodsItemDecoration.setGridMode(flag_checkbox_chang_style);
        }
    }


    /**
     * Fades the dropdown's dark background in or out over 200 ms. When collapsing, it sets the
     * dropdown GONE only after the fade ends; when expanding, it makes the dropdown visible first
     * so the fade-in can be seen.
     */
    private void hideAllSort(final boolean isCollapsed) {
        if (llAllSort == null) {
            return;
        }
        ValueAnimator va;
        if (isCollapsed) {
            // The animated value runs from 80 down to 0 when collapsing and from 0 up to 80 when
            // expanding. The update listener turns it into the background alpha.
            va = ValueAnimator.ofInt(80, 0);
        } else {
            llAllSort.setVisibility(View.VISIBLE);
            va = ValueAnimator.ofInt(0, 80);
        }
        va.setDuration(200);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value's decimal digits become the two alpha hex digits of a black colour,
                // padded to two characters. Example: 45 gives "#45000000", 7 gives "#07000000",
                // and the end value 80 gives "#80000000".
                int value = (Integer) animation.getAnimatedValue();
                String ss = value + "";
                if (value < 10) {
                    ss = "0" + value;
                }
                // Updates can still arrive after llAllSort has been cleared, so each one checks
                // for null first.
                if (llAllSort != null) {
                    llAllSort.setBackgroundColor(ColorUtils.parseColor("#" + ss + "000000"));
                }
            }
        });
        va.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only collapsing hides the view at the end. An expanding animation leaves it
                // visible.
                if (isCollapsed) {
                    if (llAllSort != null) {
                        llAllSort.setVisibility(View.GONE);
                    }
                }
            }
        });
        va.start();
    }

    /**
     * Resets every sort and filter indicator, collapses the dropdown, and starts a page-1 search
     * with the skeleton. It then marks the controls for the current sort. Clearing the filter
     * label only changes its look: 最低价, 最高价 and the other popup values still go into type 1
     * requests.
     */
    private void setFilterStyleAndSearch() {
        //重置其他
        setSelectOther(filter_item_filtrate, false);
        setSelectOther(filter_item_zonghe, false);
        setSelectOther(filter_item_sales, false);
        setSelectOther(filter_item_price, false);
        //重置综合underLine
        setSelectZh(tvSortAll, false);
        setSelectZh(tvSortCommissionPerHigh, false);
        setSelectZh(tvSortCommissionPerLow, false);
        //重置综合状态
        setSortBlackState(iv_sort_zh, false);
        //重置销量状态
        setSortState(cddvItemSales, 0);
        //重置价格状态
        setSortState(cddvItemPrice, 0);
        // Hides the overlay at once, while hideAllSort fades out the dropdown.
        ll_anim_sort.setVisibility(View.GONE);
        hideAllSort(true);
        // Set before the request, so requestSearchResult shows the skeleton for this new page 1.
        needShowSkeleton = true;
        //搜索
        requestSearchResult(1, this.keyword);
        // Each sort marks its own control. The three dropdown sorts share the 综合 label and arrow
        // and also mark their row. Sales and price set their arrow to up (1) or down (2).
        switch (sort) {
            case 综合:
                setSelectOther(filter_item_zonghe, true);
                setSortBlackState(iv_sort_zh, true);
                setSelectZh(tvSortAll, true);
                break;
            case 佣金比例高到低:
                setSortBlackState(iv_sort_zh, true);
                setSelectOther(filter_item_zonghe, true);
                setSelectZh(tvSortCommissionPerHigh, true);
                break;
            case 预估佣金由高到低:
                setSortBlackState(iv_sort_zh, true);
                setSelectOther(filter_item_zonghe, true);
                setSelectZh(tvSortCommissionPerLow, true);
                break;
            case 销量高到低:
                setSelectOther(filter_item_sales, true);
                //设置向下的箭头
                setSortState(cddvItemSales, 2);
                break;
            case 销量低到高:
                setSelectOther(filter_item_sales, true);
                //设置箭头向上
                setSortState(cddvItemSales, 1);
                break;
            case 价格高到低:
                setSelectOther(filter_item_price, true);
                //设置向下的箭头
                setSortState(cddvItemPrice, 2);
                break;
            case 价格低到高:
                setSelectOther(filter_item_price, true);
                //设置向上的箭头
                setSortState(cddvItemPrice, 1);
                break;

        }
    }

    /**
     * Chooses between two arrow images for the 综合 control: addsic_search_sort_down when active,
     * the black variant when not.
     */
    private void setSortBlackState(ImageView iv_sort_zh, boolean b) {
        if (iv_sort_zh == null) {
            return;
        }
        iv_sort_zh.setImageResource(b ? R.drawable.addsic_search_sort_down : R.drawable.addsic_search_sort_down_black);
    }

    /**
     * Maps the state to an arrow image. Any state other than 1 or 2 shows the default image.
     */
    private void setSortState(ImageView imageView, int state) {
        if (imageView == null) {
            return;
        }
        //  0= 默认 1 向上 2 向下
        int id = R.drawable.addsic_search_sort_default;
        // Example: 销量低到高 passes 1 and shows addsic_search_sort_up.
        if (state == 1) {
            id = R.drawable.addsic_search_sort_up;
        } else if (state == 2) {
            id = R.drawable.addsic_search_sort_down;
        }
        imageView.setImageResource(id);
    }

    /**
     * Changes only the look of the coupon toggle. Callers set is_coupon themselves.
     */
    private void setCouponSelect(boolean select) {
        iv_filter_coupon.setSelected(select);
        setSelectOther(tv_filter_coupon, select);
    }

    /**
     * Marks a label as selected with the first colour and fake bold, or as unselected with the
     * second colour and normal weight. A null label is ignored.
     */
    private void setSelectOther(TextView textView, boolean select) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(ColorUtils.parseColor(select ? "#333333" : "#333334"));
        textView.getPaint().setFakeBoldText(select);
    }


    /**
     * Same styling as setSelectOther, plus a small marker drawable on the left of the row when it
     * is selected.
     */
    private void setSelectZh(TextView textView, boolean select) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(ColorUtils.parseColor(select ? "#333333" : "#333334"));
        textView.getPaint().setFakeBoldText(select);
        if (select) {
            Drawable drawable = getResources().getDrawable(R.drawable.addsic_search_sort_right);
            // setCompoundDrawables draws with the bounds set here, at half the intrinsic size.
            // Example: a 48 by 48 drawable is drawn at 24 by 24.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2,
                    drawable.getIntrinsicHeight() / 2);
            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * 商品条目显示样式：切换列表和大图
     */
    private void changeViewStyle() {
        // Flips the checkbox and the adapter mode together. It leaves flag_checkbox_chang_style
        // and the item decoration as they are, so the skeleton layout follows toggleItemViewStyle
        // alone.
        boolean checked = checkbox_change_viewStyle.isChecked();
        checkbox_change_viewStyle.setChecked(!checked);
        if (commodityAdapter != null) {
            commodityAdapter.setGridMode(!checked);
        }
    }


    /**
     * When the page is hidden, the dropdown and its overlay are hidden at once without the fade,
     * so the dropdown is closed when the page shows again. llAllSort is null before the view is
     * bound, hence the check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && llAllSort != null) {
            ll_anim_sort.setVisibility(View.GONE);
            llAllSort.setVisibility(View.GONE);
        }
    }


    /**
     * Takes one converted page; its parameter hides the field commodityList. Page 1 replaces the
     * adapter data and may insert an ad, and later pages are appended. pageNum advances only for a
     * non-empty page, so an empty later page leaves it unchanged and the next load-more asks for
     * that page again.
     */
    private void setDatas(List<addsCommodityInfoBean> commodityList) {
        // The highlight follows the subsidy toggle on every page, so newly appended pages match
        // the current state.
        commodityAdapter.setHighlight(isPddBillionSelect);

        if (pageNum == 1) {
            // An empty page 1 shows the empty state and still replaces the list, clearing earlier
            // results.
            if (commodityList.size() == 0) {
                pageLoading.setVisibility(View.VISIBLE);
                pageLoading.setErrorCode(5007, "");
            } else {
                pageLoading.setVisibility(View.GONE);
                //首次加载4条数据之后再加广告
                if (commodityList.size() > 4) {
                    // The ad placeholder becomes the fifth item, only when more than 4 results
                    // came back and the search-result ad slot is enabled. Example: 20 results give
                    // 21 items with the ad at index 4, while exactly 4 results get no ad.
                    if (AppUnionAdManager.isAdEnabled(AdConstant.UnionAdConfig.SEARCH_RESULT)) {
                        addsCommodityInfoBean bean = new addsCommodityInfoBean();
                        bean.setView_type(addsSearchResultCommodityAdapter.TYPE_AD);
                        commodityList.add(4, bean);
                    }
                }
            }
            // Both ad refresh flags are set on every page-1 load, whether or not an ad was
            // inserted.
            AdConstant.TencentAd.needRefreshFirstAd = true;
            AdConstant.TencentAd.needRefreshSecondAd = true;
            commodityAdapter.setDataList(commodityList);
        } else {
            // Later pages are appended as they are, with no ad inserted.
            commodityAdapter.addData(commodityList);
        }

        // Example: page 1 with 20 items moves pageNum from 1 to 2, which is the next page
        // onLoadMore requests.
        if (commodityList.size() > 0) {
            pageNum++;
        }
    }

    /**
     * Covers the list with shimmer placeholders, using the grid or list item layout that matches
     * flag_checkbox_chang_style, until hideSkeleton is called.
     */
    private void initSkeleton() {
        int rlId = flag_checkbox_chang_style ? R.layout.addsskeleton_item_commondity_result_grid : R.layout.addsskeleton_item_commondity_result;
        //添加骨骼屏
        skeletonScreen = Skeleton.bind(myRecyclerView).adapter(commodityAdapter).color(R.color.skeleton_shimmer_color).load(rlId).show();
    }


    /**
     * Hides only while pageNum is 1. Reply callbacks call it before setDatas advances pageNum, so
     * a page-1 reply removes the placeholder and later pages leave it alone.
     */
    private void hideSkeleton() {
        if (skeletonScreen != null && pageNum == 1) {
            skeletonScreen.hide();
        }
    }


    /**
     * Frees the adapter's ad views when the view goes. onDestroy repeats this and also destroys
     * all ads through AppUnionAdManager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (commodityAdapter != null) {
            commodityAdapter.destroyAds();
        }
    }


    /**
     * Destroys all ads managed by AppUnionAdManager, then the adapter's ads if the adapter was
     * created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUnionAdManager.destroyAll();
        if (commodityAdapter != null) {
            commodityAdapter.destroyAds();
        }
    }


    /**
     * Resumes all ads managed by AppUnionAdManager each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUnionAdManager.resumeAll();
    }

    //拼多多搜索时检查备案状态，检查结束后回调
    public void checkPddBeiAn(int mSearchType, PddCallback callback) {
        // Any type other than 4 completes at once without a check. A null callback is allowed on
        // every path.
        if (mSearchType != 4) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        // A logged-out user also completes at once, without a check.
        if (!UserManager.getInstance().isLogin()) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        // For a logged-in user searching type 4, CheckBeiAnUtils runs the check and shows a
        // progress dialog from onStart to onEnd. The callback runs only from onSuccess.
        CheckBeiAnUtils.getInstance().checkBeiAn(mContext, 4, new CheckBeiAnUtils.BeiAnListener() {
            @Override
            public boolean hasChecked() {
                // Reports whether the check already happened by returning isPddRecord.
                return isPddRecord;
            }

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onEnd() {
                dismissProgressDialog();
            }

            // Only success reaches the callback; this listener passes no other outcome to it.
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onComplete();
                }

            }

        });
    }


    /**
     * Completion hook for checkPddBeiAn. lazyInitData passes one that does nothing.
     */
    public interface PddCallback {
        void onComplete();
    }

    /**
     * Called last in initView. Runs prepareStep0 through prepareStep12 in that order.
     */
    private void prepareSteps() {
        prepareStep0();
        prepareStep1();
        prepareStep2();
        prepareStep3();
        prepareStep4();
        prepareStep5();
        prepareStep6();
        prepareStep7();
        prepareStep8();
        prepareStep9();
        prepareStep10();
        prepareStep11();
        prepareStep12();
    }

    private void prepareStep0() {

    }

    private void prepareStep1() {


    }


    private void prepareStep2() {


    }


    private void prepareStep3() {


    }


    private void prepareStep4() {


    }


    private void prepareStep5() {


    }


    private void prepareStep6() {


    }

    private void prepareStep7() {

    }

    private void prepareStep8() {

    }

    private void prepareStep9() {

    }

    private void prepareStep10() {

    }

    private void prepareStep11() {

    }

    private void prepareStep12() {


    }


}
