/*
 * Builds a location-based group-buy home screen: a server-configured header, a flash-sale strip,
 * category tabs in a ViewPager, and four filter popups above the tabs. Location comes first.
 * startLocation fills the static MeituanLocation fields, and only after that do initSeckillGoods
 * and initClassifyView run, both keyed by MeituanLocation.cityId. The category load sets cat0_id
 * and meituanTabFragment, which the filter popups and the search button then use. Each popup
 * writes its choice into the shared addsMeituanFilterInfoBean instance and asks the current tab
 * fragment to reload with it. App bar collapse state drives the header colours, the status bar
 * style and the delay before a popup opens.
 */
package com.norviro.app.ui.groupBuy;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.config.addsCommonConstants.MeituanLocation;
import com.commonlib.entity.addsCustomAppCfgEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsLocationManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TimeCountDownButton;
import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsBusinessListEntity;
import com.norviro.app.entity.meituan.addsCityCategoryListEntity;
import com.norviro.app.entity.meituan.addsMeituanFilterInfoBean;
import com.norviro.app.entity.meituan.addsSeckillTabListEntity;
import com.norviro.app.entity.meituan.addsSeckillTimeListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsPopWindowManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.groupBuy.adapter.addsMeituanSeckillHorizontalAdapter;
import com.norviro.app.ui.groupBuy.fragment.addsMeituanTabFragment;
import com.norviro.app.ui.newHomePage.addsBaseHomeTypeFragment;
import com.norviro.app.widget.addsAppBarStateChangeListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 美团  团购
 */
public class addsGroupBuyHomeFragment extends addsBaseHomeTypeFragment {

    /**
     * Argument key that newInstance writes and onCreate reads into intentType. A value of 1 shows
     * the back button and always starts location in initView. Any other value hides the back
     * button and starts location there only if coarse location permission is already held.
     */
    private static final String PARAM_INTENT_TYPE = "INTENT_TYPE";
    private int intentType;

    /**
     * The type is stored in the fragment arguments rather than a field, so onCreate can read it
     * back when the framework recreates the fragment.
     */
    public static addsGroupBuyHomeFragment newInstance(int type) {
        addsGroupBuyHomeFragment fragment = new addsGroupBuyHomeFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_INTENT_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.seckill_goods_tips)
    TextView seckill_goods_tips;
    @BindView(R.id.header_empty_Layout)
    LinearLayout emptyLayout;
    /**
     * Countdown to the end of the current flash-sale session. It is GONE when no session is
     * running, and the pull-to-refresh handler uses that GONE state to decide whether to request
     * the session list again.
     */
    @BindView(R.id.commodity_time_bt)
    TimeCountDownButton commodity_time_bt;
    @BindView(R.id.recycler_view_seckill_goods)
    RecyclerView recycler_view_seckill_goods;

    /**
     * Titles come from the top-level category list, and the tabs are bound to myViewPager in
     * initClassifyView.
     */
    @BindView(R.id.group_buy_tab_type)
    SlidingTabLayout tabLayout;
    @BindView(R.id.group_buy_viewPager)
    ShipViewPager myViewPager;

    /**
     * Shows the location error text set in initView; its option button retries startLocation.
     */
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;

    @BindView(R.id.tv_meituan_location)
    TextView tv_meituan_location;

    @BindView(R.id.bar_back)
    ImageView bar_back;

    @BindView(R.id.header_root_view1)
    RoundGradientLinearLayout2 header_root_view1;

    @BindView(R.id.header_root_view2)
    RoundGradientLinearLayout2 header_root_view2;

    @BindView(R.id.view_meituan_search)
    RoundGradientLinearLayout2 view_meituan_search;
    @BindView(R.id.tab_layout_root)
    View tab_layout_root;

    /**
     * Location icons for the city label, white on the coloured header and gray on the white
     * collapsed header. toggleHeaderViewWhiteBg swaps them.
     */
    Drawable drawableLeft_white;
    Drawable drawableLeft_gray;

    @BindView(R.id.tv_filter_1)
    TextView tv_filter_1;
    @BindView(R.id.tv_filter_2)
    TextView tv_filter_2;
    @BindView(R.id.tv_filter_3)
    TextView tv_filter_3;
    @BindView(R.id.tv_filter_4)
    TextView tv_filter_4;

    @BindView(R.id.icon_filter_1)
    ImageView icon_filter_1;
    @BindView(R.id.icon_filter_2)
    ImageView icon_filter_2;
    @BindView(R.id.icon_filter_3)
    ImageView icon_filter_3;
    @BindView(R.id.icon_filter_4)
    ImageView icon_filter_4;

    @BindView(R.id.view_filter_1)
    View view_filter_1;
    @BindView(R.id.view_filter_2)
    View view_filter_2;
    @BindView(R.id.view_filter_3)
    View view_filter_3;
    @BindView(R.id.view_filter_4)
    View view_filter_4;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    /**
     * Kept so toggleFilterViewState can tell which popup is showing and dismiss it. Each field is
     * replaced every time its popup is opened.
     */
    private PopupWindow myPopupWindow_1;
    private PopupWindow myPopupWindow_2;
    private PopupWindow myPopupWindow_3;

    private PopupWindow myPopupWindow_4;

    @BindView(R.id.layout_seckill_view)
    View layout_seckill_view;

    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;

    @BindView(R.id.no_permission_layout)
    View no_permission_layout;

    /**
     * Passed to customAppcfg to select which app config the header is built from.
     */
    private static final int platform_id = 2;

    /**
     * Id and name of the selected top-level category. They are set to the first category after a
     * load and updated on each page change. The id is the parent id for the filter 1 list, and
     * both values go to the search page.
     */
    private String cat0_id;
    private String cat0_name;

    boolean isHasInit = false;

    /**
     * Becomes true when the app bar reports COLLAPSED. Later non-collapsed states repaint the
     * header only while it is true, so the transparent restore runs once per collapse rather than
     * on every state report.
     */
    boolean flag_header_isOpen = false;

    /**
     * Minimum delay in milliseconds before a filter popup appears while the app bar is not
     * collapsed. It gives the collapse started by toggleFilterViewState time to run before the
     * popup is anchored to the filter row. flag_latency_time drops to 0 once collapsed, because
     * there is no movement left to wait for. It is static, so its value is shared across
     * instances.
     */
    private static final long DEFAULT_TIME = 300;
    private static long flag_latency_time = DEFAULT_TIME;

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_group_buy_home;
    }

    @Override
    protected void headBannerOnScroll(int i) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentType = getArguments().getInt(PARAM_INTENT_TYPE);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Sizes the spacer view to the status bar height so the header content starts below the
        // status bar.
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);

        commodity_time_bt.setTextSize(11f);
        commodity_time_bt.setDotColor(ColorUtils.parseColor("#333333"));
        seckill_goods_tips.setText("查看更多");

        // Registered here and unregistered in onDestroyView, so each created view is paired with
        // one unregister.
        addsEventBusManager.getInstance().register(this);

        // setCompoundDrawables draws a drawable inside its own bounds, so bounds are set to the
        // intrinsic size once here. Without them the icons would be drawn with zero size.
        drawableLeft_white = getResources().getDrawable(R.mipmap.group_buy_location);
        drawableLeft_white.setBounds(0, 0, drawableLeft_white.getIntrinsicWidth(), drawableLeft_white.getIntrinsicHeight());
        drawableLeft_gray = getResources().getDrawable(R.mipmap.group_buy_location_gray);
        drawableLeft_gray.setBounds(0, 0, drawableLeft_gray.getIntrinsicWidth(), drawableLeft_gray.getIntrinsicHeight());

        // Retrying from the error view goes back through startLocation, which reloads the flash
        // sales and categories if a position is obtained.
        pageLoading.setErrorCode(6008, "获取不到位置,附近商家无法正常显示。请开启定位权限或手动选择城市");
        pageLoading.getOptionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation();
            }
        });

        // Pull-down refresh only; loading more is switched off.
        refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, Color.WHITE));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // An empty cityId means location has never resolved, so refresh retries location,
                // which loads everything on success. Otherwise it reloads the header config and,
                // when the countdown is hidden (no running session), the flash-sale section as
                // well.
                if (TextUtils.isEmpty(MeituanLocation.cityId)) {
                    startLocation();
                } else {
                    getCustomAppCfg();
                    if (commodity_time_bt != null && commodity_time_bt.getVisibility() == View.GONE) {
                        initSeckillGoods();
                    }
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });

        appBarLayout.addOnOffsetChangedListener(new addsAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {

                // Collapsed state gives a white tab row and header with dark text and gray icons.
                // toggleHeaderViewWhiteBg(true) also switches the status bar to the non-white-text
                // style. Popups then open without delay.
                if (state == State.COLLAPSED) {
                    //收起状态
                    flag_latency_time = 0;
                    tab_layout_root.setBackgroundColor(Color.WHITE);
                    toggleHeaderViewWhiteBg(true);
                    flag_header_isOpen = true;
                } else {

                    // Any other state restores the popup delay. The header is repainted only if
                    // the previous state was collapsed.
                    flag_latency_time = DEFAULT_TIME;

                    if (flag_header_isOpen) {
                        tab_layout_root.setBackgroundColor(Color.TRANSPARENT);
                        toggleHeaderViewWhiteBg(false);
                        flag_header_isOpen = false;
                    }
                }
            }
        });

        // Clears the shared filter instance so tab fragments created by this screen start without
        // any filter. The config request sends cfg_hash, which is still empty at this point.
        addsMeituanFilterInfoBean.reset();
        getCustomAppCfg();

        if (intentType == 1) {
            bar_back.setVisibility(View.VISIBLE);
            startLocation();
        } else {
            bar_back.setVisibility(View.GONE);
            // For the embedded case location starts here only with permission already granted;
            // initData covers the case where it is missing.
            if (addsPermissionManager.getInstance(mContext).hasPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
                startLocation();
            }
        }
    }

    private boolean isWhiteTxt;

    /**
     * Mirrors the check in initView. For an intentType other than 1, exactly one of the two
     * methods calls startLocation, depending on whether coarse location permission is held.
     */
    @Override
    protected void initData() {
        if (!addsPermissionManager.getInstance(mContext).hasPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
             startLocation();
        }
    }

    /**
     * showStatusBarStyle stores the requested style even when it cannot apply it. Running it again
     * 200 ms after lazy init applies whatever style was last requested while the page was not yet
     * visible.
     */
    @Override
    protected void lazyInitData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showStatusBarStyle(isWhiteTxt);
            }
        }, 200);
    }

    @Override
    public void setScrollToStart() {

    }

    /**
     * Header colour parsed from the config template, with red as the fallback. The expanded header
     * uses it, and toggleHeaderViewWhiteBg(false) restores it.
     */
    int header_color_main;

    /**
     * Used when no position and no cached city are available: hides the tabs, pager and flash-sale
     * strip and shows the no-permission view. hideNoPermissionLayout reverses it only after
     * categories load.
     */
    private void showNoPermissionLayout() {
        myViewPager.setVisibility(View.GONE);
        layout_seckill_view.setVisibility(View.GONE);
        tab_layout_root.setVisibility(View.GONE);
        no_permission_layout.setVisibility(View.VISIBLE);
    }

    private void hideNoPermissionLayout() {
        myViewPager.setVisibility(View.VISIBLE);
        layout_seckill_view.setVisibility(View.VISIBLE);
        tab_layout_root.setVisibility(View.VISIBLE);
        no_permission_layout.setVisibility(View.GONE);
    }

    /**
     * Hash of the config last applied. It is sent with each request and replaced only when the
     * response reports hasdata == 1, so a response without data leaves the existing header in
     * place.
     */
    private String cfg_hash = "";

    private void getCustomAppCfg() {
        addsRequestManager.customAppcfg("", cfg_hash, platform_id, new SimpleHttpCallback<addsCustomAppCfgEntity>(mContext) {
            @Override
            public void success(addsCustomAppCfgEntity customAppCfgEntity) {
                super.success(customAppCfgEntity);

                // Both callbacks end the refresh animation; the field is null-checked because the
                // response can arrive after the view is gone.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                if (customAppCfgEntity.getHasdata() == 1) {
                    //数据更新，需要发生改变
                    cfg_hash = customAppCfgEntity.getHash();
                    initHeaderView(customAppCfgEntity);

                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

            }
        });

    }

    //初始化头部颜色
    private void initHeaderViewColor(addsCustomAppCfgEntity appCfgEntity) {
        // A missing or unparsable template colour falls back to red. The whole refresh layout is
        // tinted so the area above the pulled-down header matches.
        header_color_main = ColorUtils.parseColorWithDefault(appCfgEntity.getAppcfg().getTemplate_color_start(), Color.RED);
        refreshLayout.setBackgroundColor(header_color_main);
        // Puts the header into its expanded look with the new colour. This also re-applies the
        // white-text status bar style.
        toggleHeaderViewWhiteBg(false);

        // The second header view fades from the theme colour to transparent.
        header_root_view2.setGradientColor(header_color_main, Color.TRANSPARENT);
    }

    /**
     * isWhite true gives the collapsed look: white header, gray search box, dark back arrow, black
     * city text with the gray icon. False gives the coloured look with white text and icons. The
     * status bar text style is always the inverse of isWhite.
     */
    private void toggleHeaderViewWhiteBg(Boolean isWhite) {
        if (isWhite) {
            header_root_view1.setGradientColor(Color.WHITE);
            view_meituan_search.setGradientColor(getResources().getColor(R.color.background_gray));
            bar_back.setImageResource(R.drawable.ic_back);

            tv_meituan_location.setTextColor(getResources().getColor(R.color.text_black));
            tv_meituan_location.setCompoundDrawables(drawableLeft_gray, null, null, null);
        } else {
            header_root_view1.setGradientColor(header_color_main);
            view_meituan_search.setGradientColor(Color.WHITE);
            bar_back.setImageResource(R.drawable.addsic_back_white);

            tv_meituan_location.setTextColor(getResources().getColor(R.color.text_white));
            tv_meituan_location.setCompoundDrawables(drawableLeft_white, null, null, null);
        }

        showStatusBarStyle(!isWhite);
    }

    /**
     * Always remembers the requested style in isWhiteTxt for lazyInitData. It applies the style
     * only when running as the standalone screen (intentType 1) or when the base-class
     * flag_UIVisible is set, and only if the host is a BaseActivity. White text maps to mode 4,
     * anything else to mode 3.
     */
    private void showStatusBarStyle(boolean isWhiteTxt) {
        this.isWhiteTxt = isWhiteTxt;
        if (intentType == 1 || flag_UIVisible) {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).setStatusBarMode(isWhiteTxt ? 4 : 3);
            }
        }
    }


    /**
     * Rebuilds the header modules from scratch in the order the config lists them. A null module
     * list leaves the header empty, and module types not listed in the switch add nothing.
     */
    private void initHeaderView(addsCustomAppCfgEntity appCfgEntity) {

        initHeaderViewColor(appCfgEntity);

        List<addsCustomAppCfgEntity.Index> indexs = appCfgEntity.getIndex();
        if (indexs == null) {
            indexs = new ArrayList<>();
        }

        // Earlier modules are removed first, so a refreshed config replaces the header instead of
        // appending to it.
        if (emptyLayout.getChildCount() > 0) {
            emptyLayout.removeAllViews();
        }
        emptyLayout.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < indexs.size(); i++) {
            String module_type = indexs.get(i).getModule_type();
            String module_extends = indexs.get(i).getModule_extends();
            List<addsRouteInfoBean> src_list = indexs.get(i).getExtend_data();
            if (src_list == null) {
                src_list = new ArrayList<>();
            }
            // extend_type is parsed with 0 as the fallback passed in.
            int extend_type = StringUtils.parseInt(indexs.get(i).getExtend_type(), 0);

            int margin = indexs.get(i).getMargin();
            int side_margin = indexs.get(i).getSide_margin();

            switch (module_type) {
                case "focus":
                    initHeadBannerStyle2(src_list, emptyLayout, margin, side_margin);
                    break;

                case "free_focus":
                    initCustomFreeFocusStyle2(emptyLayout, margin, side_margin, src_list);
                    break;

                case "eye_slide":
                    initCustomSlideEyeStyle2(emptyLayout, margin, side_margin,
                            module_extends, src_list);
                    break;
                case "eye":
                    initCustomEyeStyle2(emptyLayout, margin, side_margin,
                            module_extends, src_list, extend_type);
                    break;
                case "pic":
                    // The position in the list picks the picture style. For modules [pic, focus,
                    // pic], the first pic goes through initCustomPicStyleTop and the third through
                    // initCustomPicStyle2.
                    if (i == 0) {
                        initCustomPicStyleTop(emptyLayout, margin, side_margin, src_list, extend_type);
                    } else {
                        initCustomPicStyle2(emptyLayout, margin, side_margin, src_list, extend_type);
                    }
                    break;

                case "movie":
                    //电影票
                    initCustomMovieTicketsStyle2(emptyLayout, margin, side_margin);
                    break;

                case "elema":
                    //饿了么
                    initElemaViewStyple2(emptyLayout, margin, side_margin);
                    break;

                case "kb_happy":
                    //口碑
                    initKouBeiStyle2(emptyLayout, margin, side_margin);
                    break;
            }
        }
    }

    /**
     * Requests one position and then takes one of three paths: a real fix, a previously stored
     * city with coordinates, or the manual-selection fallback with the no-permission layout.
     */
    private void startLocation() {
        addsLocationManager.getInstance().requestLocation(mContext, new addsLocationManager.LocationListener() {
            @Override
            public void onLocationChanged(final double lat, final double lng, String province, String city, String district) {

            }

            @Override
            public void onLocationResult(final double lat, final double lng, String province, String city, String district, String address) {

                // ButterKnife sets bound views to null when the view is unbound, so a late
                // callback after the view is gone returns here.
                if (tv_meituan_location == null) {
                    return;
                }

                // A non-zero fix is stored in MeituanLocation before the flash-sale and category
                // requests, because both read cityId and coordinates from there. A 0,0 result with
                // an earlier cityId and non-zero stored coordinates reuses that city instead.
                if (lat != 0 && lng != 0) {
                    getLocationInfo(lat, lng, province, city, district);
                    initSeckillGoods();
                    initClassifyView();
                    tv_meituan_location.setText(StringUtils.nullToEmpty(district));
                } else if (!TextUtils.isEmpty(MeituanLocation.cityId) && MeituanLocation.longitude != 0 && MeituanLocation.latitude != 0) {
                    initSeckillGoods();
                    initClassifyView();
                    tv_meituan_location.setText(StringUtils.nullToEmpty(MeituanLocation.district));
                } else {
                    tv_meituan_location.setText("手动选择");
                    showNoPermissionLayout();
                }

            }
        });

        // Ends the pull-to-refresh animation 600 ms after the request regardless of whether or
        // when the location callback arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        }, 600);

    }

    @OnClick({
            R.id.bar_back,
            R.id.tv_meituan_location,
            R.id.view_filter_1,
            R.id.view_filter_2,
            R.id.view_filter_3,
            R.id.view_filter_4,
            R.id.seckill_goods_tap_rootView,
            R.id.view_meituan_search
    })
    public void onViewClicked(View view) {
        // Filter clicks are handed to toggleFilterViewState with the filter's TextView, because
        // that method decides the action by the TextView id.
        switch (view.getId()) {
            case R.id.bar_back:
                getActivity().finish();
                break;
            case R.id.tv_meituan_location:
                addsPageManager.openMeituanCheckLocation(mContext);
                break;

            case R.id.view_meituan_search:

                // Search needs a logged-in user and opens scoped to the current top-level
                // category.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addsPageManager.openMeituanSearch(mContext, cat0_id, cat0_name);
                    }
                });

                break;

            case R.id.view_filter_1:
                toggleFilterViewState(tv_filter_1, icon_filter_1);
                break;
            case R.id.view_filter_2:
                toggleFilterViewState(tv_filter_2, icon_filter_2);
                break;
            case R.id.view_filter_3:
                toggleFilterViewState(tv_filter_3, icon_filter_3);
                break;
            case R.id.view_filter_4:
                toggleFilterViewState(tv_filter_4, icon_filter_4);
                break;

            case R.id.seckill_goods_tap_rootView:
                addsPageManager.openMeituanSeckill(mContext);
                break;
        }
    }

    // 接收Event事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(Object event) {
        // Only addsEventBusBean instances are handled; any other posted object is ignored.
        if (event instanceof addsEventBusBean) {
            addsEventBusBean eventBean = (addsEventBusBean) event;
            switch (eventBean.getType()) {
                // A new city invalidates the cached filter 1 and filter 2 lists, so the next popup
                // opening fetches them for the new cityId. Flash sales, categories and the
                // district label are then reloaded from MeituanLocation.
                case "meituan_location_change":
                    //更换城市刷新
                    filter_datas_1 = null;
                    filter_datas_2 = null;
                    filter_datas_2_one = null;

                    initSeckillGoods();
                    initClassifyView();
                    tv_meituan_location.setText(StringUtils.nullToEmpty(MeituanLocation.district));

                    break;

                case "meituan_seckill_refresh":
                    initSeckillGoods();
                    break;

                // Lets other screens re-expand the collapsed header.
                case "meituan_open_header":
                    appBarLayout.setExpanded(true);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        addsEventBusManager.getInstance().unregister(this);
    }

    /**
     * Requests the session list for the current city and uses only the first entry. An empty or
     * null list leaves the flash-sale strip unchanged.
     */
    private void initSeckillGoods() {
        addsRequestManager.meituanGetSecKillSession(2, MeituanLocation.cityId, new SimpleHttpCallback<addsSeckillTimeListEntity>(mContext) {
            @Override
            public void success(addsSeckillTimeListEntity seckillTimeListEntity) {
                super.success(seckillTimeListEntity);

                List<addsSeckillTimeListEntity.TimeBean> list = seckillTimeListEntity.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }

                if (list.size() > 0) {
                    String show_id = list.get(0).getShow_id();
                    long start_time = list.get(0).getStart_time_timestamp();
                    long end_time = list.get(0).getEnd_time_timestamp();

                    // Timestamps are compared in seconds. For example, start 1000, end 4600 and
                    // now 2000 show the countdown to 4600. A start of 3000 with now 2000, or an
                    // end of 1500 with now 2000, hides it instead.
                    long currentTimes = System.currentTimeMillis() / 1000;
                    if (commodity_time_bt == null) {
                        return;
                    }

                    if (start_time > currentTimes) {
                        commodity_time_bt.setVisibility(View.GONE);
                    } else {
                        if (currentTimes > end_time) {
                            commodity_time_bt.setVisibility(View.GONE);
                        } else {
                            commodity_time_bt.setVisibility(View.VISIBLE);
                            // When the countdown ends the sessions are requested again, so the
                            // strip moves to whatever session comes first next.
                            commodity_time_bt.startLong(end_time + "");
                            commodity_time_bt.setOnPresellFinishListener(new TimeCountDownButton.OnTimeFinishListener() {
                                @Override
                                public void onTimeFinish() {
                                    initSeckillGoods();
                                }
                            });
                        }

                    }

                    // Products are requested for the first session even when the countdown is
                    // hidden because the session has not started or has ended.
                    requestDataList(show_id);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });
    }

    /**
     * Writes the fix into the static MeituanLocation fields that all later requests read. cityId
     * is resolved from the province and city names by addsMeituanUtils.findCityId.
     */
    private void getLocationInfo(double lat, double lng, String province, String city, String district) {
        MeituanLocation.province = province;
        MeituanLocation.city = city;
        MeituanLocation.cityId = addsMeituanUtils.findCityId(mContext, province, city);
        MeituanLocation.district = district;
        MeituanLocation.latitude = lat;
        MeituanLocation.longitude = lng;
    }

    /**
     * Loads the products of one session for the current city and coordinates. An empty result
     * keeps whatever adapter is already shown. Otherwise a new horizontal layout manager and
     * adapter replace the old ones.
     */
    private void requestDataList(String show_id) {

        addsRequestManager.meituanGetSecKillList(2, MeituanLocation.cityId, show_id, 2, MeituanLocation.latitude, MeituanLocation.longitude, 1, new SimpleHttpCallback<addsSeckillTabListEntity>(mContext) {
            @Override
            public void success(addsSeckillTabListEntity commodityListBeanX) {
                super.success(commodityListBeanX);
                List<addsSeckillTabListEntity.ListBean> list = commodityListBeanX.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }

                if (list.size() == 0) {
                    return;
                }

                if (recycler_view_seckill_goods == null) {
                    return;
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycler_view_seckill_goods.setLayoutManager(linearLayoutManager);

                addsMeituanSeckillHorizontalAdapter horizontalAdapter = new addsMeituanSeckillHorizontalAdapter(mContext, list);
                // Nested scrolling is turned off so horizontal swipes in the strip are not passed
                // on to the collapsing app bar.
                recycler_view_seckill_goods.setNestedScrollingEnabled(false);
                recycler_view_seckill_goods.setAdapter(horizontalAdapter);

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * One addsMeituanTabFragment per category, in category order, so mFragments.get(i) matches
     * categories.get(i) in the page listener.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();
    private addsMeituanTabFragment meituanTabFragment;
    private ViewPager.OnPageChangeListener categoryPageListener;

    /**
     * Loads the top-level categories (parent "0") for the current city and rebuilds the tabs and
     * pages from them. Empty or failed results only close the progress dialog, leaving existing
     * tabs and the no-permission state as they were.
     */
    private void initClassifyView() {

        showProgressDialog();
        addsRequestManager.meituanGetCityCategoryList(2, MeituanLocation.cityId, "0", new SimpleHttpCallback<addsCityCategoryListEntity>(mContext) {
            @Override
            public void success(addsCityCategoryListEntity cityCategoryListEntity) {
                super.success(cityCategoryListEntity);
                final List<addsCityCategoryListEntity.CategoriesBean> categories = cityCategoryListEntity.getList();
                if (categories == null || categories.size() == 0) {
                    dismissProgressDialog();
                    return;
                }


                //创建Fragment
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    titles.add(categories.get(i).getName());
                }
                String[] titleStr = titles.toArray(new String[titles.size()]);


                mFragments = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    mFragments.add(new addsMeituanTabFragment(categories.get(i).getId()));
                }

                // When tabs already exist, the tab row is moved back to the first tab before the
                // adapter is replaced.
                if (myViewPager.getAdapter() != null && mFragments.size() > 0) {
                    tabLayout.setCurrentTab(0);
                }

                myViewPager.removeAllViewsInLayout();
                myViewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, titleStr));
                tabLayout.setViewPager(myViewPager, titleStr);

                // The first page is the active one until a page change. Filter selections refresh
                // this fragment.
                meituanTabFragment = (addsMeituanTabFragment) mFragments.get(0);

                myViewPager.setOffscreenPageLimit(1);

                dismissProgressDialog();

                // Categories are non-empty here, so index 0 exists.
                cat0_id = categories.get(0).getId();
                cat0_name = categories.get(0).getName();

                // Removes the listener from the previous load. Without this each reload would add
                // another listener that holds its own category list and fragment list.
                if (categoryPageListener != null) {
                    myViewPager.removeOnPageChangeListener(categoryPageListener);
                }
                categoryPageListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Each page change clears every filter: labels, the shared filter
                        // instance, the remembered district positions and the filter 1 cache. The
                        // filter 1 list depends on cat0_id, while the district data depends only
                        // on the city and is kept. The new page then reloads with the cleared
                        // filter.
                        cat0_id = categories.get(position).getId();
                        cat0_name = categories.get(position).getName();

                        resetFilterViewState();
                        addsMeituanFilterInfoBean.reset();
                        checkedPositionOne = 0;
                        checkedPositionTwo = 0;
                        filter_datas_1 = null;
                        meituanTabFragment = (addsMeituanTabFragment) mFragments.get(position);
                        if (meituanTabFragment != null) {
                            addsMeituanFilterInfoBean instance = addsMeituanFilterInfoBean.getIntance();
                            meituanTabFragment.gotoRefreshDatas(instance);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                myViewPager.addOnPageChangeListener(categoryPageListener);

                hideNoPermissionLayout();

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }


    /**
     * Sub-categories of cat0_id with a leading "全部分类" entry. It is null when not loaded, and is
     * cleared on page and city changes.
     */
    private List<addsCityCategoryListEntity.CategoriesBean> filter_datas_1;

    /**
     * A cached list opens after flag_latency_time. Otherwise the sub-categories are fetched, and
     * the popup waits until at least DEFAULT_TIME has passed since the request unless the header
     * is already collapsed.
     */
    private void requestFilterCfg() {

        if (filter_datas_1 != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initFilterPop1();
                }
            }, flag_latency_time);
            return;
        }

        final long startTime = System.currentTimeMillis();
        addsRequestManager.meituanGetCityCategoryList(2, MeituanLocation.cityId, cat0_id, new SimpleHttpCallback<addsCityCategoryListEntity>(mContext) {
            @Override
            public void success(addsCityCategoryListEntity cityCategoryListEntity) {
                super.success(cityCategoryListEntity);
                filter_datas_1 = cityCategoryListEntity.getList();
                if (filter_datas_1 == null) {
                    filter_datas_1 = new ArrayList<>();
                }
                // The leading entry carries an empty id, which setCat1_id receives when "全部分类" is
                // picked.
                filter_datas_1.add(0, new addsCityCategoryListEntity.CategoriesBean("", "全部分类"));

                // If a response comes back after 120 ms while not collapsed, the popup is posted
                // 180 ms later, so it appears 300 ms after the click. A response after 450 ms
                // shows it at once.
                if (flag_latency_time == 0) {
                    initFilterPop1();
                } else {
                    long endTime = System.currentTimeMillis();

                    long timeDifference = endTime - startTime;
                    if (timeDifference > DEFAULT_TIME) {
                        initFilterPop1();
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initFilterPop1();
                            }
                        }, DEFAULT_TIME - timeDifference);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });

    }

    private void initFilterPop1() {

        // The current label is passed as the selected entry so the popup marks the active choice.
        myPopupWindow_1 = addsPopWindowManager.newInstance(mContext).showMeituanClassifyPopWindow(view_filter_1, tv_filter_1.getText().toString().trim(), filter_datas_1, new addsPopWindowManager.MeituanClassifySelectListener() {
            @Override
            public void onSelected(addsCityCategoryListEntity.CategoriesBean bean) {
                tv_filter_1.setText(bean.getName());

                addsMeituanFilterInfoBean instance = addsMeituanFilterInfoBean.getIntance();
                instance.setCat1_id(bean.getId());

                if (meituanTabFragment != null) {
                    meituanTabFragment.gotoRefreshDatas(instance);
                }
            }

            @Override
            public void onDismiss() {
                // After closing, the label stays red unless it reads "全部分类", and the arrow points
                // down again.
                toggleFilterViewColor(tv_filter_1, icon_filter_1, !tv_filter_1.getText().equals("全部分类"), false);
            }
        });
    }

    /**
     * Two fixed sort options. Their ids "1" and "11" are passed unchanged to setSort_type.
     */
    private void initFilterPop3() {

        List<addsCityCategoryListEntity.CategoriesBean> filter_datas_3 = new ArrayList<>();
        filter_datas_3.add(new addsCityCategoryListEntity.CategoriesBean("1", "离我最近"));
        filter_datas_3.add(new addsCityCategoryListEntity.CategoriesBean("11", "优惠最大"));

        myPopupWindow_3 = addsPopWindowManager.newInstance(mContext).showMeituanClassifyPopWindow(view_filter_3, tv_filter_3.getText().toString().trim(), filter_datas_3, new addsPopWindowManager.MeituanClassifySelectListener() {
            @Override
            public void onSelected(addsCityCategoryListEntity.CategoriesBean bean) {
                tv_filter_3.setText(bean.getName());

                addsMeituanFilterInfoBean instance = addsMeituanFilterInfoBean.getIntance();
                instance.setSort_type(bean.getId());

                if (meituanTabFragment != null) {
                    meituanTabFragment.gotoRefreshDatas(instance);
                }
            }

            @Override
            public void onDismiss() {
                // Red unless the default "离我最近" is shown.
                toggleFilterViewColor(tv_filter_3, icon_filter_3, !tv_filter_3.getText().equals("离我最近"), false);
            }
        });


    }

    /**
     * Last confirmed goods filter. It starts with empty prices and filter type 0, and is passed
     * back in so the popup reopens with the previous values.
     */
    private addsPopWindowManager.MeituanGoodsFilterConditionBean conditionBeanTaobao = new addsPopWindowManager.MeituanGoodsFilterConditionBean("", "", 0);

    private void initFilterPop4() {
        myPopupWindow_4 = addsPopWindowManager.newInstance(mContext).showMeituanGoodsFilterPopWindow(view_filter_4, conditionBeanTaobao, new addsPopWindowManager.MeituanGoodsFilterPopOnClickListener() {
            @Override
            public void onReset() {
                toggleFilterViewColor(tv_filter_4, icon_filter_4, false, false);
            }

            @Override
            public void onConfirm(addsPopWindowManager.MeituanGoodsFilterConditionBean conditionBean) {
                // The confirmed bean replaces the stored one, so onDismiss and the next opening
                // see the new values.
                conditionBeanTaobao = conditionBean;

                addsMeituanFilterInfoBean instance = addsMeituanFilterInfoBean.getIntance();

                // Filter type 0 means no deal type and becomes an empty string; any other type
                // becomes its decimal text, so 3 is sent as "3".
                if (conditionBean.getFilterType() == 0) {
                    instance.setDeal_type("");
                } else {
                    instance.setDeal_type(conditionBean.getFilterType() + "");
                }
                instance.setLower(conditionBean.getMinPrice());
                instance.setUpper(conditionBean.getMaxPrice());

                if (meituanTabFragment != null) {
                    meituanTabFragment.gotoRefreshDatas(instance);
                }
                // Highlighted when any of deal type, lower price or upper price is non-empty.
                toggleFilterViewColor(tv_filter_4, icon_filter_4, !TextUtils.isEmpty(instance.getDeal_type()) || !TextUtils.isEmpty(instance.getLower()) || !TextUtils.isEmpty(instance.getUpper()), false);
            }

            @Override
            public void onDismiss() {
                // Read from conditionBeanTaobao so that reset, which only recolours, does not
                // leave the highlight out of step with the stored values.
                toggleFilterViewColor(tv_filter_4, icon_filter_4, conditionBeanTaobao.getFilterType() != 0 || !TextUtils.isEmpty(conditionBeanTaobao.getMinPrice()) || !TextUtils.isEmpty(conditionBeanTaobao.getMaxPrice()), false);
            }
        });

    }

    /**
     * Maps a district id to its sub-regions, with the key "" holding the distance options.
     * filter_datas_2_one is the district column, headed by a "附近" entry with id "". Both are null
     * until loaded and are cleared on a city change.
     */
    private Map<String, List<addsBusinessListEntity.DistrictInfosBean>> filter_datas_2;
    List<addsBusinessListEntity.DistrictInfosBean> filter_datas_2_one;

    /**
     * Same cache-then-delay flow as requestFilterCfg. The cache counts only when both the map and
     * the district column are present.
     */
    private void requestFilterCfg2() {
        if (filter_datas_2 != null && filter_datas_2_one != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initFilterPop2();
                }
            }, flag_latency_time);

            return;
        }

        final long startTime = System.currentTimeMillis();
        addsRequestManager.meituanGetMtBusinessDistrictList(MeituanLocation.cityId, 1, new SimpleHttpCallback<addsBusinessListEntity>(mContext) {
            @Override
            public void success(addsBusinessListEntity businessListEntity) {
                super.success(businessListEntity);

                filter_datas_2_one = businessListEntity.getDistrict_infos();
                if (filter_datas_2_one == null) {
                    filter_datas_2_one = new ArrayList<>();
                }
                filter_datas_2_one.add(0, new addsBusinessListEntity.DistrictInfosBean("", "附近"));

                filter_datas_2 = businessListEntity.getDistrict_to_region_maps();
                if (filter_datas_2 == null) {
                    filter_datas_2 = new HashMap<>();
                }

                // Distance choices stored under the key "", matching the id of the leading "附近"
                // district. Choosing that district shows these options in the second column.
                List<addsBusinessListEntity.DistrictInfosBean> tmp = new ArrayList<>();
                tmp.add(new addsBusinessListEntity.DistrictInfosBean("", "附近"));
                tmp.add(new addsBusinessListEntity.DistrictInfosBean("500m", "500米"));
                tmp.add(new addsBusinessListEntity.DistrictInfosBean("1000m", "1000米"));
                tmp.add(new addsBusinessListEntity.DistrictInfosBean("2000m", "2000米"));
                tmp.add(new addsBusinessListEntity.DistrictInfosBean("5000m", "5000米"));

                filter_datas_2.put("", tmp);

                if (flag_latency_time == 0) {
                    initFilterPop2();
                } else {
                    long endTime = System.currentTimeMillis();

                    long timeDifference = endTime - startTime;
                    if (timeDifference > DEFAULT_TIME) {
                        initFilterPop2();
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initFilterPop2();
                            }
                        }, DEFAULT_TIME - timeDifference);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Column positions of the last district pick, handed back to the popup so it reopens on the
     * same entry. Page changes reset both to 0.
     */
    int checkedPositionOne;
    int checkedPositionTwo;

    private void initFilterPop2() {
        myPopupWindow_2 = addsPopWindowManager.newInstance(mContext).showMeituanBusinessPopWindow(view_filter_2, "", checkedPositionOne, checkedPositionTwo, filter_datas_2_one, filter_datas_2, new addsPopWindowManager.MeituanBusinessSelectListener() {
            @Override
            public void onBusinessSelected(addsBusinessListEntity.DistrictInfosBean bean, int one, int two) {
                checkedPositionOne = one;
                checkedPositionTwo = two;

                tv_filter_2.setText(StringUtils.nullToEmpty(bean.getName()));
                String filter_id = bean.getId();

                addsMeituanFilterInfoBean instance = addsMeituanFilterInfoBean.getIntance();

                // Ids containing "m" are radius choices: "500m" sets radii "500" and clears
                // region_id. Other ids set region_id and clear radii, so the two fields are never
                // both set. The empty "附近" id takes the else branch and clears both.
                if (filter_id.contains("m")) {
                    instance.setRadii(bean.getId().replace("m", ""));
                    instance.setRegion_id("");
                } else {
                    instance.setRegion_id(bean.getId());
                    instance.setRadii("");
                }

                if (meituanTabFragment != null) {
                    meituanTabFragment.gotoRefreshDatas(instance);
                }
            }

            @Override
            public void onDismiss() {
                toggleFilterViewColor(tv_filter_2, icon_filter_2, !tv_filter_2.getText().equals("附近"), false);
            }
        });
    }


    /**
     * Dismisses whichever popup is showing and remembers its number. Clicking the filter whose
     * popup was open therefore only closes it, while clicking another filter closes the old popup
     * and opens the new one. The app bar is collapsed first in both cases.
     */
    private void toggleFilterViewState(TextView view, ImageView imageView) {
        int flag = 0;
        if (myPopupWindow_1 != null && myPopupWindow_1.isShowing()) {
            myPopupWindow_1.dismiss();
            flag = 1;
        }

        if (myPopupWindow_2 != null && myPopupWindow_2.isShowing()) {
            myPopupWindow_2.dismiss();
            flag = 2;
        }

        if (myPopupWindow_3 != null && myPopupWindow_3.isShowing()) {
            myPopupWindow_3.dismiss();
            flag = 3;
        }

        if (myPopupWindow_4 != null && myPopupWindow_4.isShowing()) {
            myPopupWindow_4.dismiss();
            flag = 4;
        }

        appBarLayout.setExpanded(false);

        switch (view.getId()) {
            case R.id.tv_filter_1:
                // Highlights the label and turns the arrow up right away, before the popup
                // appears; the popup's onDismiss sets the final colour.
                if (flag != 1) {
                    requestFilterCfg();
                    toggleFilterViewColor(view, imageView, true, true);
                }

                break;
            case R.id.tv_filter_2:
                if (flag != 2) {
                    requestFilterCfg2();
                    toggleFilterViewColor(view, imageView, true, true);
                }

                break;
            case R.id.tv_filter_3:

                if (flag != 3) {
                    // Sorting and goods filters need no request, so only the collapse delay
                    // applies.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initFilterPop3();
                        }
                    }, flag_latency_time);
                    toggleFilterViewColor(view, imageView, true, true);
                }

                break;
            case R.id.tv_filter_4:
                if (flag != 4) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initFilterPop4();
                        }
                    }, flag_latency_time);
                    toggleFilterViewColor(view, imageView, true, true);
                }

                break;
        }
    }

    /**
     * toRed marks the filter active with red, otherwise gray. openPop turns the arrow up while a
     * popup is open and down otherwise.
     */
    private void toggleFilterViewColor(TextView view, ImageView imageView, boolean toRed, boolean openPop) {
        view.setTextColor(ColorUtils.parseColor(toRed ? "#e62626" : "#999999"));

        int imageRes = openPop ? R.mipmap.icon_meituan_arrows_top : R.mipmap.icon_meituan_arrows_bottom;
        imageView.setImageResource(imageRes);
    }

    /**
     * Closes any popup and puts all four filters back to their default labels, gray text and down
     * arrows. The filter values themselves are cleared by the caller through
     * addsMeituanFilterInfoBean.reset.
     */
    private void resetFilterViewState() {
        if (myPopupWindow_1 != null) {
            myPopupWindow_1.dismiss();
        }

        if (myPopupWindow_2 != null) {
            myPopupWindow_2.dismiss();
        }

        if (myPopupWindow_3 != null) {
            myPopupWindow_3.dismiss();
        }

        if (myPopupWindow_4 != null) {
            myPopupWindow_4.dismiss();
        }

        tv_filter_1.setText("全部分类");
        tv_filter_2.setText("附近");
        tv_filter_3.setText("离我最近");
        tv_filter_4.setText("筛选");

        tv_filter_1.setTextColor(ColorUtils.parseColor("#999999"));
        tv_filter_2.setTextColor(ColorUtils.parseColor("#999999"));
        tv_filter_3.setTextColor(ColorUtils.parseColor("#999999"));
        tv_filter_4.setTextColor(ColorUtils.parseColor("#999999"));

        icon_filter_1.setImageResource(R.mipmap.icon_meituan_arrows_bottom);
        icon_filter_2.setImageResource(R.mipmap.icon_meituan_arrows_bottom);
        icon_filter_3.setImageResource(R.mipmap.icon_meituan_arrows_bottom);
        icon_filter_4.setImageResource(R.mipmap.icon_meituan_arrows_bottom);
    }

}
