/*
 * Builds a home page whose collapsing header is assembled from the configured index module list
 * and whose lower area is a ViewPager of sub-fragments. initData runs initCustomList, which styles
 * the header, binds the top tab strip, sets up pull-to-refresh and the app bar offset listener,
 * and requests the small ad. It then walks AppConfigManager's index list and hands each
 * module_type to a builder that appends views to emptyLayout. A sector_category or goods module
 * decides the bottom tabs: either the module's route list, or a category list fetched over the
 * network when sector_source is "1". The offset listener and the EventBus handler (registered in
 * onCreateView, unregistered in onDestroyView) share currentDis, lastDis, totalScrollRange,
 * isAdShowing and subFragmentList to drive header animation callbacks, the bottom tab style, the
 * back-to-top button, the ad slide and DDQUtil flags.
 */
package com.norviro.app.ui.newHomePage;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.entity.NewHomeBottomTabEntity;
import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.JsonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.SlidingTabLayout3;
import com.commonlib.widget.common.ShipHomeRefreshHeader;
import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.norviro.app.R;
import com.norviro.app.entity.addsAdInfoEntity;
import com.norviro.app.entity.addsCustomBottomTabEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.flyco.tablayout.IconSlidingTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addsHomeNewTypeFragment extends addsBaseHomeTypeFragment {

    /**
     * Key passed to every statistics call for page create, start, end and destroy.
     */
    private static final String PAGE_TAG = "HomeNewTypeFragment";
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM_TAB_HIDE = "ARG_PARAM_TAB_HIDE";
    private static final String ARG_PARAM_TAB_TITLE = "ARG_PARAM_TAB_TITLE";

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    //下拉刷新
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.iv_classic)
    ImageView ivClassic;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_head_top)
    View viewHeadTop;
    @BindView(R.id.view_head_tab)
    LinearLayout viewHeadTab;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;
    @BindView(R.id.view_empty_head)
    LinearLayout emptyLayout;
    @BindView(R.id.tab_bottom)
    SlidingTabLayout3 tabBottom;
    @BindView(R.id.view_pager_bottom)
    ViewPager viewPagerBottom;
    @BindView(R.id.iv_small_ad)
    ImageView ivSmallAd;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.tab_bottom2)
    IconSlidingTabLayout tabBottom2;

    /**
     * Assigned only when the commodity title layout is inflated in initCustomList, so setMainImg
     * loads into a null view if neither a sector_category nor a goods module exists.
     */
    private ImageView commodity_main_img;

    /**
     * Kept so animHeadSearch can remove the previous listener before adding a new one; otherwise
     * each initCustomList run would stack another listener on the app bar.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    /**
     * Top tab titles from the arguments; null or empty makes initHeadTab hide the tab strip.
     */
    private String[] titleArray;
    /**
     * Both animators stay null until the ad request succeeds with a status other than "0", and
     * until then animHide and animShow do nothing.
     */
    private ObjectAnimator animatorAdsHide;
    private ObjectAnimator animatorAdsShow;
    /**
     * 60dp in pixels, the translationX distance the ad slides out to the right.
     */
    private int smallAdIWidth;
    /**
     * Latest app bar scroll range; currentDis equal to it means the header is fully collapsed.
     */
    private int totalScrollRange;
    /**
     * Set by a "goods" module; mainGoodsId holds that module's extend_type and is used as a bottom
     * page type only when no sector_category module exists.
     */
    private boolean hasMainGoods;
    private int mainGoodsId;

    /**
     * 其他底部界面的集合
     */
    private ArrayList<Fragment> subFragmentList = new ArrayList<>();

    /**
     * Absolute app bar offset in pixels: 0 when fully expanded, equal to totalScrollRange when
     * fully collapsed.
     */
    private float currentDis;
    /**
     * Header threshold of 44dp in pixels; past it the header takes the template colour.
     */
    private float scrollTotal;

    /**
     * The previous two offsets; three equal consecutive offsets are read as the scroll having
     * stopped, which brings the ad back.
     */
    private float lastDis = 0;
    private float lastLastDis = 0;

    private boolean isHideTab;
    /**
     * Starts true because the ad begins at translationX 0; the flag lets each animator start only
     * on a real state change.
     */
    private boolean isAdShowing = true;


    /**
     * Packs the tab flags into the fragment arguments so they are restored with the fragment.
     */
    public static addsHomeNewTypeFragment newInstance(boolean isHide,String[] titleArray) {
        addsHomeNewTypeFragment fragment = new addsHomeNewTypeFragment();
        Bundle args = new Bundle();

        args.putBoolean(ARG_PARAM_TAB_HIDE, isHide);
        args.putStringArray(ARG_PARAM_TAB_TITLE, titleArray);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments isHideTab stays false and titleArray stays null, which initHeadTab
        // treats as no top tabs.
        if (getArguments() != null) {
            isHideTab = getArguments().getBoolean(ARG_PARAM_TAB_HIDE);
            titleArray = getArguments().getStringArray(ARG_PARAM_TAB_TITLE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_new_type;
    }


    @Override
    protected void initView(View view) {
        super.initView(view);
        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        // A minimum height of 0 lets the collapsing toolbar scroll completely out of view, so the
        // offset can reach the full scroll range.
        collapsingToolbarLayout.setMinimumHeight(0);
    }

    @Override
    protected void initData() {
        // All building happens here; lazyInitData is left empty.
        initCustomList();
    }

    @Override
    protected void lazyInitData() {

    }

    private void initHeadTab() {
        // The top spacer height depends on the announcement text: 0 without one, 36dp when the
        // tabs are hidden, and 30dp otherwise.
        boolean haveAnnouncement = !TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getNative_top_content());
        ViewGroup.LayoutParams lp = viewHeadTop.getLayoutParams();
        // Assumes viewHeadTop is a direct child of a LinearLayout; any other parent makes this
        // cast throw.
        LinearLayout.LayoutParams headTopLp = (LinearLayout.LayoutParams) lp;
        if (!haveAnnouncement) {
            headTopLp.height = 0;
        } else if (isHideTab) {
            headTopLp.height = CommonUtils.dp2px(mContext, 36);
        } else {
            headTopLp.height = CommonUtils.dp2px(mContext, 30);
        }

        if (isHideTab) {
            viewHeadTab.setVisibility(View.GONE);
            emptyLayout.setPadding(0, 0, 0, 0);
        } else {
            viewHeadTab.setVisibility(View.VISIBLE);
            emptyLayout.setPadding(0, 0, 0, 0);
        }
        // With no titles the tab strip is hidden whatever isHideTab says.
        if (titleArray == null || titleArray.length == 0) {
            viewHeadTab.setVisibility(View.GONE);
        } else {
            // A non-scrollable pager of empty pages exists only so tabLayout has something to bind
            // the titles to; the selected tab reaches the home page through onFragmentTopTab.
            viewPager.setScrollable(false);
            viewPager.setAdapter(new addsEmptyViewPagerAdapter(mContext, titleArray.length));
            tabLayout.setViewPager(viewPager, titleArray);

            // The classify button shows only past six titles: seven titles show it, six hide it.
            if (titleArray.length > 6) {
                ivClassic.setVisibility(View.VISIBLE);
            } else {
                ivClassic.setVisibility(View.GONE);
            }
        }

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Forwards the position to the home page fragment and expands the app bar so the
                // new content starts from the top.
                if (getHomePageFragment() != null) {
                    getHomePageFragment().onFragmentTopTab(position);
                }
                if (appBarLayout != null) {
                    appBarLayout.setExpanded(true);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                return false;
            }

        });
    }

    /**
     * Scrolls the tab strip back to its start and selects the first tab; it does nothing before
     * the views are bound.
     */
    @Override
    public void setScrollToStart() {
        if (tabLayout != null) {
            tabLayout.scrollTo(0, 0);
            tabLayout.setCurrentTab(0);
        }
    }


    private void initRefresh() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
        // Top margin is the status bar height plus 44dp; for example a status height of 72px with
        // 44dp at density 3 (132px) gives 204px.
        lp.topMargin = statusHeight + CommonUtils.dp2px(mContext, 44);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh posts EVENT_HOME_CONTROL_REFRESH; the spinner is stopped in
        // onEventChange when EVENT_HOME_UI_CONFIG arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getHomePageFragment() != null) {
                    EventBus.getDefault().post(new addsEventBusBean("EVENT_HOME_CONTROL_REFRESH", true));

                }
            }

        });
    }

    /**
     * Applies one of two header looks and picks the refresh header class by whether an
     * announcement is shown.
     */
    private void setSimpleHeaderStyle() {
        ivClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openHomeClassify(mContext);
            }
        });

        boolean haveAnnouncement = !TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getNative_top_content());
        // Simple style uses a white tab background, theme-coloured selected text and grey accents;
        // the other style uses a transparent background and white text over the header image.
        if (AppConfigManager.getInstance().isSimpleStyle()) {
            ivClassic.setImageResource(R.drawable.addsic_sort_classic_grey);
            ivClassic.setPadding(CommonUtils.dp2px(mContext, 16), 0, CommonUtils.dp2px(mContext, 16), 0);

            viewHeadTab.setBackgroundColor(ColorUtils.parseColor("#ffffff"));
            tabLayout.setTextSelectColor(AppConfigManager.getInstance().getThemeColor());
            tabLayout.setTextUnselectColor(ColorUtils.parseColor("#999999"));

            if (haveAnnouncement) {
                refreshLayout.setRefreshHeader(new ShipHomeRefreshHeader(mContext, ColorUtils.parseColor("#999999")));
            } else {
                refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, ColorUtils.parseColor("#999999")));
            }
        } else {
            ivClassic.setImageResource(R.drawable.addsic_sort_classic);
            viewHeadTab.setBackgroundColor(ColorUtils.parseColor("#00000000"));
            ivClassic.setPadding(CommonUtils.dp2px(mContext, 15), 0, CommonUtils.dp2px(mContext, 15), 0);

            tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
            tabLayout.setTextUnselectColor(getResources().getColor(R.color.white2));

            if (haveAnnouncement) {
                refreshLayout.setRefreshHeader(new ShipHomeRefreshHeader(mContext, Color.WHITE));
            } else {
                refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, Color.WHITE));
            }
        }
    }

    /**
     * nullToEmpty keeps a null URL from reaching the image loader.
     */
    public void setMainImg(String topImg) {
        ImageLoader.loadImage(mContext, commodity_main_img, StringUtils.nullToEmpty(topImg));
    }

    /**
     * Parses module_extends. A sector_source of "1" selects the network category tabs; any other
     * value, and data that parses to null such as the goods fallback's "", uses the route list.
     */
    private void initBottomTabByType(List<addsRouteInfoBean> lists, String data) {
        addsCustomBottomTabEntity tabBottom2NewData = JsonUtils.fromJson(data, addsCustomBottomTabEntity.class);
        if (tabBottom2NewData != null && TextUtils.equals(tabBottom2NewData.getSector_source(), "1")) {
            initBottomTab2(tabBottom2NewData);
        } else {
            initBottomTab(lists, data);
        }
    }

    private void initBottomTab(List<addsRouteInfoBean> lists, String data) {
        // Returns early when the views are not bound.
        if (tabBottom == null) {
            return;
        }
        tabBottom.setVisibility(View.VISIBLE);
        tabBottom2.setVisibility(View.GONE);
        // An empty route list hides both the tab strip and the bottom pager.
        if (lists.size() == 0) {
            tabBottom.setVisibility(View.GONE);
            viewPagerBottom.setVisibility(View.GONE);
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        // Each tab is a quarter of the screen width in dp; a 1080px screen at density 3 gives
        // 270px, which is 90dp.
        tabBottom.setTabWidth(ScreenUtils.px2dp(mContext, screenWidth / 4f));


        addsCustomBottomTabEntity tabBottomNewData = JsonUtils.fromJson(data, addsCustomBottomTabEntity.class);
        // Falls back to "#fff" when the data did not parse or high_color is empty.
        String forceColor = tabBottomNewData != null ? tabBottomNewData.getHigh_color() : "";
        if (TextUtils.isEmpty(forceColor)) {
            forceColor = "#fff";
        }


        viewPagerBottom.setVisibility(View.VISIBLE);
        // With a single route the strip and bottom margin view are hidden and the pager shows that
        // one page alone.
        if (lists.size() == 1) {
            if (bottomMarginView != null) {
                bottomMarginView.setVisibility(View.GONE);
            }
            tabBottom.setVisibility(View.GONE);
        } else {
            if (bottomMarginView != null) {
                bottomMarginView.setVisibility(View.VISIBLE);
            }
            tabBottom.setVisibility(View.VISIBLE);
        }
        tabBottom.setForceColor(forceColor);
        String[] tabTitles = new String[lists.size()];
        // This local shadows the field: titleArray holds the main names and tabTitles the
        // sub-names, both handed to the strip.
        String[] titleArray = new String[lists.size()];

        subFragmentList.clear();

        int listSize = lists.size();

        for (int i = 0; i < lists.size(); i++) {
            addsRouteInfoBean bean = lists.get(i);
            String tabTitle = bean.getName();
            String page = bean.getPage();
            String tabSubTitle = bean.getSub_name();

            tabTitles[i] = tabSubTitle;
            titleArray[i] = tabTitle;

            // A page value that does not parse leaves pageType 0; the goods fallback writes
            // mainGoodsId as text so it parses back to the same number.
            int pageType = 0;
            try {
                pageType = Integer.parseInt(page);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each page also receives the total tab count.
            subFragmentList.add(addsHomePageSubFragment.newInstance(pageType, listSize));
        }
        // Old page views are dropped before the new adapter is set.
        viewPagerBottom.removeAllViewsInLayout();
        viewPagerBottom.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), subFragmentList, tabTitles));
        // The offscreen limit equals the tab count, so all pages stay alive; five tabs give a
        // limit of 5.
        viewPagerBottom.setOffscreenPageLimit(tabTitles.length);
        tabBottom.setViewPager(viewPagerBottom, tabTitles, titleArray);

    }

    /**
     * Set from the sector_category module's second margin view; initBottomTab hides it for a
     * single tab and shows it otherwise.
     */
    private View bottomMarginView;
    /**
     * Guards on tabBottom2 being bound.
     */
    private void initBottomTab2(addsCustomBottomTabEntity tabBottom2NewData) {
        if (tabBottom2 == null) {
            return;
        }
        tabBottom.setVisibility(View.GONE);
        tabBottom2.setVisibility(View.VISIBLE);

        // high_color is applied to both the selected text and the indicator.
        int forceColor = ColorUtils.parseColor(tabBottom2NewData.getHigh_color());
        tabBottom2.setTextSelectColor(forceColor);
        tabBottom2.setIndicatorColor(forceColor);

        // The tabs are filled asynchronously; until the response arrives, subFragmentList and the
        // pager keep whatever state initCustomList left them in.
        addsRequestManager.cateList(new SimpleHttpCallback<NewHomeBottomTabEntity>(mContext) {
            @Override
            public void success(NewHomeBottomTabEntity entity) {
                // The view may be unbound by the time the response arrives, so the callback stops
                // there.
                if (tabBottom2 == null) {
                    return;
                }

                List<NewHomeBottomTabEntity.DataBean> list = entity.getData();
                // An empty or missing category list leaves the bottom pager without an adapter.
                if (list == null || list.size() == 0) {
                    return;
                }

                String[] titles = new String[list.size()];
                NewHomeBottomTabEntity.DataBean[] dataBean = new NewHomeBottomTabEntity.DataBean[list.size()];


                subFragmentList.clear();
                for (int i = 0; i < list.size(); i++) {
                    NewHomeBottomTabEntity.DataBean item = list.get(i);
                    String name = item.getName();
                    titles[i] = name;
                    dataBean[i] = item;

                    String cate_id = item.getCate_id();
                    // Each category id becomes one bottom page, created with a second argument of
                    // 0.
                    subFragmentList.add(addsNewHomePageSubBottomFragment.newInstance(cate_id,0));

                }

                viewPagerBottom.removeAllViewsInLayout();
                // The same adapter setup as initBottomTab: old views dropped, all pages kept
                // offscreen, and the strip bound to the item array.
                viewPagerBottom.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), subFragmentList, titles));
                viewPagerBottom.setOffscreenPageLimit(titles.length);
                tabBottom2.setViewPager(viewPagerBottom, dataBean);


            }
        });
    }

    /**
     * Asks each bottom page in order to scroll to top and stops at the first that returns false;
     * the result is true only if all returned true, or the list is empty. Every element must be an
     * addsBaseHomePageBottomFragment or the cast throws.
     */
    private boolean setBottomFragmentsScrollToTop() {
        boolean result = true;
        for (int i = 0; i < subFragmentList.size(); i++) {
            addsBaseHomePageBottomFragment fragment = (addsBaseHomePageBottomFragment) subFragmentList.get(i);
            if (!fragment.scrollToTop()) {
                result = false;
                break;
            }

        }
        return result;
    }


    /**
     * 监听 appBar 的滚动，联动头部背景、底部标签和小广告
     */
    private void animHeadSearch() {

        // Background colour callbacks are sent only when the style is not simple and both the
        // header colour and the template background image are set.
        boolean isSimple = AppConfigManager.getInstance().isSimpleStyle();
        String headerBgColor = AppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
        String tmp_bg_img = AppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();
        boolean applyBgColor = !isSimple &&
                !TextUtils.isEmpty(headerBgColor) &&
                !TextUtils.isEmpty(tmp_bg_img);

        scrollTotal = CommonUtils.dp2px(mContext, 44);
        if (appBarLayout == null) {
            return;
        }

        if (onOffsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
        }

        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i is 0 or negative, so its absolute value is the distance scrolled.
                currentDis = Math.abs(i);
                totalScrollRange = appBarLayout.getTotalScrollRange();
                if (applyBgColor) {
                    if (getHomePageFragment() != null) {
                        getHomePageFragment().onFragmentBgMove(i);
                    }
                }
                // On reaching full collapse, DDQUtil's canRefresh is switched off and handlerDDQ
                // runs; the else branch switches it back on, so handlerDDQ runs only when the
                // state changes.
                if (currentDis == totalScrollRange) {
                    if (DDQUtil.getInstance().isCanRefresh()) {
                        DDQUtil.getInstance().setCanRefresh(false);
                        handlerDDQ();
                    }

                    // The ad slides back in only when arriving at collapse from a smaller offset,
                    // not on repeated reports at the same position.
                    if (lastDis < totalScrollRange) {
                        animShow();
                    }

                    // The bottom strip switches to its collapsed look and the back-to-top button
                    // shows while collapsed; both are reversed in the else branch.
                    if (tabBottom != null) {
                        tabBottom.changeView(false);
                        go_back_top.setVisibility(View.VISIBLE);
                    }

                    if (tabBottom2 != null) {
                        tabBottom2.setBackgroundColor(ColorUtils.parseColor("#ffffff"));
                    }
                } else {
                    if (!DDQUtil.getInstance().isCanRefresh()) {
                        DDQUtil.getInstance().setCanRefresh(true);
                        handlerDDQ();
                    }

                    if (tabBottom != null) {
                        tabBottom.changeView(true);
                        go_back_top.setVisibility(View.GONE);
                    }

                    if (tabBottom2 != null) {
                        tabBottom2.setBackgroundColor(ColorUtils.parseColor("#F8F8F8"));
                    }


                    // While not collapsed the ad hides during movement and shows once three
                    // consecutive offsets match; for example 120, 120, 120 shows it, and 100 then
                    // 120 hides it.
                    if (currentDis == lastDis && currentDis == lastLastDis) {
                        animShow();
                    } else {
                        animHide();
                    }
                }

                // Past the threshold the header takes the template colour. On crossing it, the
                // animation is finished at the threshold: with scrollTotal 132, lastDis 100 and
                // current 150 the call is onFragmentHeadAnim(100, 132, 132).
                if (currentDis > scrollTotal) {
                    if (applyBgColor) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadBgNew(headerBgColor);
                        }
                    }

                    if (lastDis < scrollTotal) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadAnim(lastDis, scrollTotal, scrollTotal);
                        }
                    }
                } else {
                    if (applyBgColor) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadBgNew("#00000000");
                        }
                    }
                    // Coming back from above the threshold starts the animation at the threshold,
                    // so lastDis 200 and current 80 give (132, 80, 132); otherwise it runs from
                    // lastDis to currentDis.
                    if (lastDis > scrollTotal) {

                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadAnim(scrollTotal, currentDis, scrollTotal);
                        }
                    } else {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadAnim(lastDis, currentDis, scrollTotal);
                        }
                    }

                }
                // Shifts the history after all comparisons, which read the previous values.
                lastLastDis = lastDis;

                lastDis = Math.abs(i);
            }
        });
    }


    /**
     * True only after an eyeslide_category module has been built; gates the collect-change event.
     */
    private boolean flag_has_init_eyeslide_category = false;

    /**
     * Styling, tabs, refresh, scroll listener and ad request come first; then emptyLayout and the
     * bottom pager are emptied so a repeat run rebuilds from scratch.
     */
    private void initCustomList() {
        if (emptyLayout == null) {
            return;
        }

        setSimpleHeaderStyle();

        initHeadTab();
        initRefresh();
        animHeadSearch();
        getAdInfo();

        emptyLayout.removeAllViews();
        if (viewPagerBottom != null) {
            viewPagerBottom.removeAllViewsInLayout();
            subFragmentList.clear();
        }

        // 是否有标题
        boolean has_header = false;

        boolean has_sector_category = false;
        boolean has_seckill = false;

        // Modules are appended to emptyLayout in list order, so the configured order is the
        // on-screen order.
        List<addsAppTemplateEntity.Index> dataList = AppConfigManager.getInstance().getIndexList();
        flag_has_init_eyeslide_category=false;
        hasMainGoods = false;
        for (int i = 0; i < dataList.size(); i++) {
            String module_type = dataList.get(i).getModule_type();
            String module_extends = dataList.get(i).getModule_extends();
            List<addsRouteInfoBean> extend_data = dataList.get(i).getExtend_data();
            if (extend_data == null) {
                extend_data = new ArrayList<>();
            }
            // A missing or non-numeric extend_type becomes 0.
            int extend_type = StringUtils.parseInt(dataList.get(i).getExtend_type(), 0);
            int margin = dataList.get(i).getMargin();
            int sideMargin = dataList.get(i).getSide_margin();
            // Module types not listed here fall through to default and add nothing.
            switch (module_type) {
                case "header":// 标题
                    has_header = true;
                    initCustomHead(extend_data,extend_type);
                    break;
                case "focus":// 头部轮播
                    initHeadBanner(extend_data, emptyLayout, margin);
                    break;
                case "home_broadcast":// 播报
                    initCustomHomeBroadcast(emptyLayout, margin, sideMargin);
                    break;
                case "eyeslide_category": {// 一键转换
                    flag_has_init_eyeslide_category=true;
                    initCustomSwitchEye(emptyLayout, margin, sideMargin);
                    break;
                }
                case "eye_slide_upgrade": {//活动不对称布局
                    initSwitchAsymmetry(emptyLayout, margin, sideMargin, module_extends, extend_data);
                    break;
                }
                case "hot_recommend":// 热销榜
                    initCustomHotRecommend(emptyLayout, margin, sideMargin);
                    break;
                case "seckill":// 限时秒杀
                    initCustomLimitTime(emptyLayout, margin, sideMargin);
                    has_seckill = true;
                    break;
                case "custom_link": {// 功能区
                    initCustomLink(emptyLayout, margin, module_extends, sideMargin);
                    break;
                }
                case "free_focus": {// 自由广告位
                    initCustomFreeFocus(emptyLayout, margin, sideMargin, extend_data);
                    break;
                }
                case "eye_slide": {// 左右滑动
                    initCustomSlideEye(emptyLayout, margin, sideMargin, module_extends, extend_data);
                    break;
                }
                case "eye": {
                    initCustomEye(emptyLayout, margin, sideMargin, module_extends, extend_data, extend_type);
                    break;
                }
                case "pic": {// 多条等比例图片
                    initCustomPic(emptyLayout, margin, sideMargin, extend_data, extend_type);
                    break;
                }
                case "goods_hot": {//爆款热销
                    initCustomHGoods(emptyLayout, margin, sideMargin, extend_type);
                    break;
                }
                case "douquan": {
                    initCustomDouQuan(emptyLayout, margin, sideMargin);
                    break;
                }
                case "movie": {// 电影
                    initCustomMovieTickets(emptyLayout, margin, sideMargin);
                    break;
                }
                case "elema": {// 饿了么
                    initElemaView(emptyLayout, margin, sideMargin);
                    break;
                }
                case "focus_pic": {//轮播图+等比例图片
                    initVpPuzzle(emptyLayout, margin, sideMargin, extend_data, module_extends);
                    break;
                }
                case "sector_category": {//自定义分区
                    // Adds the module margin plus a second margin view that is kept as
                    // bottomMarginView, then inflates the title layout.
                    initMarginView(emptyLayout, margin);

                    bottomMarginView = initMarginView(emptyLayout, 1);

                    has_sector_category = true;
                    // With a non-null root, View.inflate attaches the layout to emptyLayout and
                    // returns emptyLayout, so the lookup searches the whole container.
                    View view = View.inflate(mContext, R.layout.addslayout_commodity_main_title, emptyLayout);
                    commodity_main_img = view.findViewById(R.id.commodity_main_img);

                    initBottomTabByType(extend_data, module_extends);
                    break;
                }
                case "goods":{
                    initMarginView(emptyLayout, margin);
                    hasMainGoods = true;
                    // The goods module adds only a margin here; its bottom list is built after the
                    // loop.
                    mainGoodsId=extend_type;
                    break;
                }
                default:
                    break;
            }
        }
        // Without a header module, the home page's search layout is initialised with nulls.
        if (!has_header) {// 没有标题时，初始化标题的内容
            if (getHomePageFragment() != null) {
                getHomePageFragment().setTopSearchLayoutNew(null, null);
            }
        }

        // Tells DDQUtil whether a seckill module was present.
        DDQUtil.getInstance().setInitialized(has_seckill);

        // 没有分区但有商品模块时，用商品模块生成底部列表
        if(!has_sector_category && hasMainGoods){
            View view = View.inflate(mContext, R.layout.addslayout_commodity_main_title, emptyLayout);
            commodity_main_img = view.findViewById(R.id.commodity_main_img);

            List<addsRouteInfoBean> lst = new ArrayList<>();
            addsRouteInfoBean bean = new addsRouteInfoBean();
            bean.setPage(""+mainGoodsId);
            bean.setName("title");
            bean.setSub_name("subName");
            lst.add(bean);
            initBottomTabByType(lst,"");
        }
    }

    /**
     * 头部轮播背景图
     *
     * @param index 当前第几张
     */

    @Override
    protected void headBannerOnScroll(int index) {
        // Banner colours are applied only for an index inside colorInfoList and while the header
        // is not fully collapsed, so a collapsed header keeps its colour.
        if (colorInfoList != null && colorInfoList.size() > 0 && colorInfoList.size() > index && appBarLayout != null
                && currentDis != appBarLayout.getTotalScrollRange()
        ) {
            getHomePageFragment().setHeaderBgColor(colorInfoList.get(index).getStartColor(), colorInfoList.get(index).getEndColor());
        }
    }

    /**
     * An advert_status of "0" leaves the ad hidden and its animators null.
     */
    private void getAdInfo() {
        addsRequestManager.getAdvertInfo(new SimpleHttpCallback<addsAdInfoEntity>(mContext) {
            @Override
            public void success(addsAdInfoEntity adInfoEntity) {
                super.success(adInfoEntity);
                if (ivSmallAd == null) {
                    return;
                }
                if (TextUtils.equals(adInfoEntity.getAdvert_status(), "0")) {
                    return;
                }
                ImageLoader.loadImage(mContext, ivSmallAd, adInfoEntity.getImage());

                smallAdIWidth = ScreenUtils.dp2px(mContext, 60);
                // Hiding slides the ad 60dp to the right over 500ms, and showing slides it back to
                // 0.
                animatorAdsHide = ObjectAnimator.ofFloat(ivSmallAd, "translationX", 0, smallAdIWidth).setDuration(500);
                animatorAdsShow = ObjectAnimator.ofFloat(ivSmallAd, "translationX", smallAdIWidth, 0).setDuration(500);
                ivSmallAd.setVisibility(View.VISIBLE);

                ivSmallAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap opens a route built from the ad's type, page, extra data, title
                        // and extra array.
                        addsPageManager.openRoute(mContext,
                                new addsRouteInfoBean(
                                        adInfoEntity.getType(),
                                        adInfoEntity.getPage(),
                                        adInfoEntity.getExt_data(),
                                        adInfoEntity.getTitle(),
                                        adInfoEntity.getExt_array()));
                    }
                });
            }
        });

    }

    /**
     * Starts the hide animation only when the ad is showing and the animator exists.
     */
    private void animHide() {
        if (isAdShowing && animatorAdsHide != null) {
            isAdShowing = false;
            animatorAdsHide.start();
        }
    }

    /**
     * The counterpart of animHide; isAdShowing keeps repeated calls from restarting the animation.
     */
    private void animShow() {
        if (!isAdShowing && animatorAdsShow != null) {
            isAdShowing = true;
            animatorAdsShow.start();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registration happens on each view creation and is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Receives every posted object on the main thread, but acts only on addsEventBusBean types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean addsEventBusBean = (com.commonlib.entity.eventbus.addsEventBusBean) event;
            String type = addsEventBusBean.getType();
            switch (type) {
                //刷新
                case "EVENT_HOME_UI_CONFIG":
                    // Ends the spinner started by pull-to-refresh.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    break;
                case "EVENT_HOME_BOTTOM_SCROLL_STATE":
                    // The bean must be a Boolean. The bottom list's scroll state moves the ad only
                    // while the header is fully collapsed.
                    boolean enable = (boolean) addsEventBusBean.getBean();
                    if (currentDis == totalScrollRange) {
                        if (enable) {
                            animShow();
                        } else {
                            animHide();
                        }
                    }
                    break;
                case "EVENT_HOME_PAGE_SHOW":
                    // Forwards page visibility to DDQUtil and lets handlerDDQ act on it.
                    DDQUtil.getInstance().setCanLoad((Boolean) addsEventBusBean.getBean());
                    handlerDDQ();
                    break;
                case "event_custom_eye_collect_chaneg"://和收藏的同步
                    // Resyncs the custom eye view with collect changes only if it was built.
                    if(flag_has_init_eyeslide_category){
                        postChangeCustomEye();
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                toTop();
                break;
        }
    }

    /**
     * Expands the app bar only after every bottom page reports it reached its top.
     */
    private void toTop() {
        boolean toTopFinish = setBottomFragmentsScrollToTop();
        if (toTopFinish && appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered here so a destroyed view receives no more events.
        EventBus.getDefault().unregister(this);
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause bracket the page visit for statistics.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);

    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }
}
