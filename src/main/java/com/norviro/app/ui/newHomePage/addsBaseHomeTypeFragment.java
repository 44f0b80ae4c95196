/*
 * Builds the configurable blocks of a home tab (head banners, icon grids, switchable tab panels,
 * product, web, puzzle, marquee, movie, koubei, elema and douquan lists) into a LinearLayout
 * supplied by a subclass. Each protected init method may first add an 8dp spacer. It then inflates
 * a layout, adds side padding and a corner radius when id_side_margin_style is 1, and fills it
 * from route data or an async request. Banner paging pushes blended header colors and the top
 * search data to the parent home fragment. Fields keep views and adapters so later callbacks and
 * onResume/onStop can reach them.
 */
package com.norviro.app.ui.newHomePage;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseApplication;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsSlideEyeEntity;
import com.commonlib.entity.addsVpPuzzleEntity;
import com.commonlib.entity.common.addsImageEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.SPManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.util.JsonUtils;
import com.commonlib.util.ListUtils;
import com.commonlib.util.LogUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipImageViewPager;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TimeCountDownButton;
import com.commonlib.widget.UpDownMarqueeView;
import com.commonlib.widget.UpDownMarqueeViewAdapter;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.DDQListEntity;
import com.norviro.app.entity.KBGoodsListEntity;
import com.norviro.app.entity.addsDouQuanBean;
import com.norviro.app.entity.addsIframEntity;
import com.norviro.app.entity.addsMovieListEntity;
import com.norviro.app.entity.app.addsModuleExtendsEntity;
import com.norviro.app.entity.comm.addsHomeBroadcastEntity;
import com.norviro.app.entity.commodity.addsCommodityListEntity;
import com.norviro.app.entity.home.addsDDQEntity;
import com.norviro.app.entity.home.addsHotRecommendEntity;
import com.norviro.app.entity.meituan.ElemaTypeEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.douyin.addsHomeDouQuanListAdapter;
import com.norviro.app.ui.groupBuy.fragment.ElemaTypeListFragment_home;
import com.norviro.app.ui.homePage.adapter.CustomEyeCollectCacheBean;
import com.norviro.app.ui.homePage.adapter.addsCustomEyeViewPagerAdapter;
import com.norviro.app.ui.homePage.adapter.addsHomeHotRecommendAdapter;
import com.norviro.app.ui.homePage.adapter.addsHomeLimitTimeAdapter;
import com.norviro.app.ui.homePage.adapter.addsHomeLimitTimeTabListAdapter;
import com.norviro.app.ui.homePage.adapter.addsSearchResultCommodityAdapter;
import com.norviro.app.ui.homePage.addsHomePageFragment;
import com.norviro.app.ui.material.adapter.addsSwitchAsyViewPagerAdapter;
import com.norviro.app.ui.movie.addsHomeMovieListAdapter;
import com.norviro.app.ui.webview.widget.addsCommWebView;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.norviro.app.widget.addsPuzzleBtView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;
import com.norviro.app.widget.menuGroupView.addsMenuGroupHorizontalView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses choose which blocks appear, and in what order, by calling the protected init methods.
 * slideMarginValue is only set in initView, so any block that pads by it must be built after
 * initView has run.
 */
public abstract class addsBaseHomeTypeFragment extends addsBasePageFragment {

    /**
     * Corner radius for modules with side margins. RoundGradient views get this raw value, while
     * CardView-based modules first pass it through dp2px, so the two kinds receive different pixel
     * radii.
     */
    int customModuleRadius = 5;//自定义模板圆角
    /**
     * The 10dp side margin converted to pixels in initView. It is used as left and right padding
     * when id_side_margin_style is 1, and doubled as the width reduction handed to menu and puzzle
     * views.
     */
    protected int slideMarginValue;
    /**
     * The most recently built horizontal commodity block. Each initCustomHGoods call reassigns it
     * and tags it with that call's module_id.
     */
    private View horizontalView;
    /**
     * Status bar height in pixels, read once in initView and visible to package code and
     * subclasses.
     */
    int statusHeight;
    /**
     * Head banner pager. Each run of initAds or initAdsStyle2 replaces it, so it always refers to
     * the most recently built head banner.
     */
    protected ShipImageViewPager myAdsVp;
    /**
     * Radius passed to setImageResources for head banners. Both banner paths set it to 0 right
     * before use.
     */
    protected int eadius;

    @Override
    protected void initView(View view) {
        // dp2px scales by screen density; for example, 10dp at density 3 gives 30px for
        // slideMarginValue.
        statusHeight = StatusBarUtil.getStatusBarHeight(mContext);
        slideMarginValue = CommonUtils.dp2px(mContext, 10f);
    }

    /**
     * Returns the parent only when it is one of the two home page fragment types, otherwise null.
     * getParentFragment is null when the fragment is not nested. For that reason every caller here
     * checks for null before pushing colors or search data.
     */
    protected addsBaseHomePageFragment getHomePageFragment() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof addsHomePageNewFragment) {
            return (addsHomePageNewFragment) fragment;
        }

        if (fragment instanceof addsHomePageFragment) {
            return (addsHomePageFragment) fragment;
        }
        return null;
    }

    /**
     * Adds an 8dp full-width spacer to the parent only when id_margin_style is 1, and returns null
     * for any other value. Callers that keep the result (hotMarginView, limitMarginView) must
     * null-check it before hiding it. Its color follows the template rule in
     * setRootViewBgByMarginTransparent.
     */
    protected View initMarginView(ViewGroup view, int id_margin_style)   //间隔高度
    {
        View marginView = null;
        if (id_margin_style == 1) {
            marginView = new View(mContext);
            setRootViewBgByMarginTransparent(marginView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(mContext, 8f));
            marginView.setLayoutParams(layoutParams);
            view.addView(marginView);
        }

        return marginView;
    }

    /**
     * Same 8dp spacer as initMarginView, but always transparent whatever the template says. The
     * Style2 and top variants use it so the header background shows through the gap.
     */
    protected View initMarginViewStyle2(ViewGroup view, int id_margin_style)   //间隔高度
    {
        View marginView = null;
        if (id_margin_style == 1) {
            marginView = new View(mContext);
            setRootViewBgTransparent(marginView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(mContext, 8f));
            marginView.setLayoutParams(layoutParams);
            view.addView(marginView);
        }

        return marginView;
    }

    //判断间隔背景是否透明
    private boolean isMarginTransparent() {
        // Gaps count as transparent only when custom color is off and the template has both a
        // header color and a background image. For example, custom color off, header color set and
        // image empty gives false, so gaps are painted gray.
        boolean flag_use_custom_color = AppConfigManager.getInstance().isUseCustomColor();
        String bg_color = AppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
        String bg_img = AppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();

        if (!flag_use_custom_color && !TextUtils.isEmpty(bg_color) && !TextUtils.isEmpty(bg_img)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Paints a module's outer container (the strip its side padding reveals) to match the spacers.
     * It uses transparent over a template background image, and the gray background color
     * otherwise.
     */
    private void setRootViewBgByMarginTransparent(View marginView) {
        if (isMarginTransparent()) {
            marginView.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            marginView.setBackgroundColor(getResources().getColor(R.color.background_gray));
        }
    }

    /**
     * Unconditionally transparent. Style2 and top variants use it where the header background
     * should show through.
     */
    private void setRootViewBgTransparent(View marginView) {
        marginView.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Splits the slide items between the parent's top search entry and its tabs. For types 2 and 3
     * the whole list goes to tabs and there is no search entry. Otherwise item 0 is the search
     * entry and the rest become tabs. For example, four items give search [0] and tabs [1,2,3]. An
     * empty list sends null for both. slideData must not be null, because size() is read first.
     */
    protected void initCustomHead(List<addsRouteInfoBean> slideData, int type) {
        int total = slideData.size();

        if (type == 2 || type == 3) {
            if (getHomePageFragment() != null)
                getHomePageFragment().setTopSearchLayoutNew(null, slideData);
        } else {
            if (getHomePageFragment() != null) {
                if (total == 0) {
                    getHomePageFragment().setTopSearchLayoutNew(null, null);
                } else if (total == 1) {
                    // subList returns a view backed by slideData, so it is copied into a new
                    // ArrayList before being handed to the parent fragment.
                    List<addsRouteInfoBean> mSearch = new ArrayList<>(slideData.subList(0, 1));
                    getHomePageFragment().setTopSearchLayoutNew(mSearch, null);
                } else {
                    List<addsRouteInfoBean> mSearch = new ArrayList<>(slideData.subList(0, 1));
                    // For total 5 this takes indices 1 to 4; subList's end index is exclusive.
                    List<addsRouteInfoBean> tabList = new ArrayList<>(slideData.subList(1, total));

                    getHomePageFragment().setTopSearchLayoutNew(mSearch, tabList);
                }

            }
        }
    }

    //首页banner
    protected void initHeadBanner(List<addsRouteInfoBean> bannerList, LinearLayout view_home_header, int id_margin_style) {
        // This top gap is always transparent, whatever the template says, unlike the spacer from
        // initMarginView.
        if (id_margin_style == 1) {
            View mView = new View(mContext);
            mView.setBackgroundColor(getResources().getColor(R.color.transparent));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(mContext, 8f));
            mView.setLayoutParams(layoutParams);
            view_home_header.addView(mView);
        }

        // The template's start and end colors are the fallback for banner items that have no focus
        // colors of their own.
        String template_start_color = AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start();
        String template_end_color = AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end();
        List<addsAppConstants.ColorInfo> colorInfoList = new ArrayList<>();
        ArrayList<addsImageEntity> infos = new ArrayList<>();
        // Each route item yields one image entity and one color pair at the same index. That keeps
        // colorInfoList.get(i) aligned with banner page i for the scroll blending in initAds.
        for (int i = 0; i < bannerList.size(); i++) {
            addsRouteInfoBean routeInfoBean = bannerList.get(i);
            addsImageEntity entity = new addsImageEntity();
            entity.setUrl(routeInfoBean.getImage_full());
            entity.setType(routeInfoBean.getType());
            entity.setPage(routeInfoBean.getPage());
            entity.setExt_data(routeInfoBean.getExt_data());
            entity.setPage_name(routeInfoBean.getName());
            entity.setExt_array(routeInfoBean.getExt_array());
            infos.add(entity);

            String start = routeInfoBean.getFocus_color();
            String end = routeInfoBean.getFocus_other_color();
            // Fallback order for each color: the item's own value, then the template value, then
            // the fixed literal. For example, an empty item start with template start "#FF0000"
            // gives "#FF0000". If both are empty, the literal is used.
            if (TextUtils.isEmpty(start)) {
                if (TextUtils.isEmpty(template_start_color)) {
                    start = "#E8C48A";
                } else {
                    start = template_start_color;
                }
            }
            if (TextUtils.isEmpty(end)) {
                if (TextUtils.isEmpty(template_end_color)) {
                    end = "#E8C48A";
                } else {
                    end = template_end_color;
                }
            }
            colorInfoList.add(new addsAppConstants.ColorInfo((start), (end)));
        }
        // An empty banner list adds nothing beyond the optional spacer; no pager is inflated.
        if (infos.size() > 0)
            initAds(infos, colorInfoList, view_home_header);
    }

    /**
     * Stores the colors in the shared field read by the scroll listener. When the color count
     * differs from the image count, the field is replaced by an empty list, which turns blending
     * off through the size check below. Called from initHeadBanner the sizes always match, because
     * both lists grow in the same loop. In that case the header gets page 0's colors immediately.
     */
    private void initAds(ArrayList<addsImageEntity> infos, List<addsAppConstants.ColorInfo> color, LinearLayout view_home_header) {
        this.colorInfoList = color;
        if (colorInfoList.size() != infos.size()) {
            this.colorInfoList = new ArrayList<>();
        } else {
            if (getHomePageFragment() != null)
                getHomePageFragment().setHeaderBgColor(colorInfoList.get(0).getStartColor(), colorInfoList.get(0).getEndColor());
        }
        // Focus type 0 selects the inset "window" layout, and any other value selects the
        // full-width layout.
        boolean isLogoOffset = AppConfigManager.getInstance().getAppTemplate().getTemplate().getFocus_type() == 0;
        View view_header = null;
        if (isLogoOffset) {
            //有偏移
            eadius = 0;
            // View.inflate with a root attaches the layout to view_home_header and returns that
            // root, so the lookups below search the whole header.
            view_header = View.inflate(mContext, R.layout.addslayout_view_homepage_ads_viewpager2, view_home_header);
        } else {
            //无偏移
            eadius = 0;
            view_header = View.inflate(mContext, R.layout.addslayout_view_homepage_ads_viewpager, view_home_header);
        }
        myAdsVp = view_header.findViewById(R.id.home_header_type_ads);
        myAdsVp.setVisibility(View.VISIBLE);
        int width = ScreenUtils.getScreenWidth(mContext);
        if (isLogoOffset) {
            // Inset height keeps the pager at 270/750 of the width left after 20dp. For example,
            // width 1080 at density 3: (1080 - 60) * 270 / 750 = 367 after integer division.
            int height = (width - ScreenUtils.dp2px(mContext, 20)) * 270 / 750;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            myAdsVp.setLayoutParams(layoutParams);
            myAdsVp.setWindowStyle();
        } else {
            // Full-width height: 1080 * 270 / 750 = 388 after integer division.
            int height = width * 270 / 750;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            myAdsVp.setLayoutParams(layoutParams);
        }
        // A click maps the pager position back to the same index in infos and opens a route
        // rebuilt from that entry's stored fields.
        myAdsVp.setImageResources(eadius, infos, new ShipImageViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                addsImageEntity info = infos.get(position);
                addsPageManager.openRoute(mContext,
                        new addsRouteInfoBean((info.getType()), info.getPage(),
                                info.getExt_data(), info.getPage_name(),
                                info.getExt_array()));
            }
        });

        // Both callbacks do nothing while the parent home fragment is missing or flag_UIVisible,
        // inherited from the base class, is false. This keeps a hidden tab from repainting the
        // shared header.
        myAdsVp.setImageCycleViewScrollListener(new ShipImageViewPager.ImageCycleViewScrollListener() {
            @Override
            public void onPageSelected(int index) {
                if (getHomePageFragment() == null || !flag_UIVisible)
                    return;
                // Subclass hook, told which banner page is now selected.
                headBannerOnScroll(index);
            }

            @Override
            public void onPageScrolled(int index, int nextIndex, float offset) {
                if (getHomePageFragment() == null || !flag_UIVisible)
                    return;
                // offset runs from 0 to 1 while moving from index toward nextIndex. Each of the
                // start and end colors is blended separately; offset 0.5 gives a color halfway
                // between the two pages. Both indices must be valid for colorInfoList, which holds
                // because it has one entry per banner page.
                if (colorInfoList != null && colorInfoList.size() > 0) {
                    int curColorStart = ColorUtils.parseColor(colorInfoList.get(index).getStartColor());
                    int nextColorStart = ColorUtils.parseColor(colorInfoList.get(nextIndex).getStartColor());

                    int curColorEnd = ColorUtils.parseColor(colorInfoList.get(index).getEndColor());
                    int nextColorEnd = ColorUtils.parseColor(colorInfoList.get(nextIndex).getEndColor());

                    int resultColorStart = ColorUtils.blendColor(curColorStart, nextColorStart, offset);
                    int resultColorEnd = ColorUtils.blendColor(curColorEnd, nextColorEnd, offset);

                    getHomePageFragment().setHeaderBgColor(resultColorStart, resultColorEnd);
                }
            }
        });
    }

    /**
     * Called with the selected head banner index, and only while the tab is visible and the parent
     * home fragment exists.
     */
    protected abstract void headBannerOnScroll(int position);

    /**
     * Color pairs of the latest head banner. It is shared by both banner paths, so whichever
     * banner was built last drives the header blending.
     */
    protected List<addsAppConstants.ColorInfo> colorInfoList;

    /**
     * Declared for subclasses to implement. Nothing in this class calls it.
     */
    public abstract void setScrollToStart();

    //样式2
    protected void initHeadBannerStyle2(List<addsRouteInfoBean> bannerList, LinearLayout view_home_header, int id_top_margin_style, int id_side_margin_style) {
        // Same item and color mapping as initHeadBanner but with no leading spacer. The top and
        // side margin flags are passed on, and initAdsStyle2 turns them into card margins.
        String template_start_color = AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start();
        String template_end_color = AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end();
        List<addsAppConstants.ColorInfo> colorInfoList = new ArrayList<>();
        ArrayList<addsImageEntity> infos = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            addsRouteInfoBean routeInfoBean = bannerList.get(i);
            addsImageEntity entity = new addsImageEntity();
            entity.setUrl(routeInfoBean.getImage_full());
            entity.setType(routeInfoBean.getType());
            entity.setPage(routeInfoBean.getPage());
            entity.setExt_data(routeInfoBean.getExt_data());
            entity.setPage_name(routeInfoBean.getName());
            entity.setExt_array(routeInfoBean.getExt_array());
            infos.add(entity);

            // Same fallback order as initHeadBanner: item color, template color, then the literal.
            String start = routeInfoBean.getFocus_color();
            String end = routeInfoBean.getFocus_other_color();
            if (TextUtils.isEmpty(start)) {
                if (TextUtils.isEmpty(template_start_color)) {
                    start = "#E8C48A";
                } else {
                    start = template_start_color;
                }
            }
            if (TextUtils.isEmpty(end)) {
                if (TextUtils.isEmpty(template_end_color)) {
                    end = "#E8C48A";
                } else {
                    end = template_end_color;
                }
            }
            colorInfoList.add(new addsAppConstants.ColorInfo((start), (end)));
        }
        // Nothing is inflated when there are no banner items.
        if (infos.size() > 0)
            initAdsStyle2(infos, colorInfoList, view_home_header, id_top_margin_style, id_side_margin_style);
    }

    /**
     * Always inflates the inset layout with a CardView root. When both margin flags are 0, the
     * card margins are cleared and the pager spans the full width. Any other combination gives the
     * window style, with side margins of slideMarginValue and a 10dp top margin. Color list
     * handling and listeners match initAds.
     */
    private void initAdsStyle2(ArrayList<addsImageEntity> infos, List<addsAppConstants.ColorInfo> color, LinearLayout view_home_header, int id_top_margin_style, int id_side_margin_style) {
        this.colorInfoList = color;
        if (colorInfoList.size() != infos.size()) {
            this.colorInfoList = new ArrayList<>();
        } else {
            if (getHomePageFragment() != null)
                getHomePageFragment().setHeaderBgColor(colorInfoList.get(0).getStartColor(), colorInfoList.get(0).getEndColor());
        }
        View view_header = null;
        view_header = View.inflate(mContext, R.layout.addslayout_view_homepage_ads_viewpager2, view_home_header);
        eadius = 0;
        CardView root = view_header.findViewById(R.id.home_header_ads_root);
        myAdsVp = view_header.findViewById(R.id.home_header_type_ads);
        myAdsVp.setVisibility(View.VISIBLE);
        int width = ScreenUtils.getScreenWidth(mContext);
        // Both flags must be 0 for the edge-to-edge case; either one set to 1 (or any nonzero
        // value) selects the inset branch.
        if (id_top_margin_style == 0 && id_side_margin_style == 0) {
            int height = width * 270 / 750;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            myAdsVp.setLayoutParams(layoutParams);
            // Changes the card's existing params in place rather than setting new ones.
            LinearLayout.LayoutParams rootLp = (LinearLayout.LayoutParams) root.getLayoutParams();
            rootLp.setMargins(0, 0, 0, 0);
        } else {
            // Height comes from the width minus dp2px of twice slideMarginValue, scaled by 270/750
            // with integer division.
            int height = (width - ScreenUtils.dp2px(mContext, slideMarginValue * 2))
                    * 270 / 750;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            myAdsVp.setLayoutParams(layoutParams);

            myAdsVp.setWindowStyle();
            // New WRAP_CONTENT params replace the card's own, so its height follows the pager
            // height set above.
            LinearLayout.LayoutParams rootLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rootLp.setMargins(slideMarginValue, ScreenUtils.dp2px(mContext, 10f), slideMarginValue, 0);
            root.setLayoutParams(rootLp);
        }
        myAdsVp.setImageResources(eadius, infos, new ShipImageViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                addsImageEntity info = infos.get(position);
                addsPageManager.openRoute(mContext,
                        new addsRouteInfoBean((info.getType()), info.getPage(),
                                info.getExt_data(), info.getPage_name(),
                                info.getExt_array()));
            }
        });

        // Same gating and color blending as in initAds, reading the same shared colorInfoList
        // field.
        myAdsVp.setImageCycleViewScrollListener(new ShipImageViewPager.ImageCycleViewScrollListener() {
            @Override
            public void onPageSelected(int index) {
                if (getHomePageFragment() == null || !flag_UIVisible)
                    return;
                headBannerOnScroll(index);
            }

            @Override
            public void onPageScrolled(int index, int nextIndex, float offset) {
                if (getHomePageFragment() == null || !flag_UIVisible)
                    return;
                if (colorInfoList != null && colorInfoList.size() > 0) {
                    int curColorStart = ColorUtils.parseColor(colorInfoList.get(index).getStartColor());
                    int nextColorStart = ColorUtils.parseColor(colorInfoList.get(nextIndex).getStartColor());

                    int curColorEnd = ColorUtils.parseColor(colorInfoList.get(index).getEndColor());
                    int nextColorEnd = ColorUtils.parseColor(colorInfoList.get(nextIndex).getEndColor());

                    int resultColorStart = ColorUtils.blendColor(curColorStart, nextColorStart, offset);
                    int resultColorEnd = ColorUtils.blendColor(curColorEnd, nextColorEnd, offset);

                    getHomePageFragment().setHeaderBgColor(resultColorStart, resultColorEnd);
                }
            }
        });
    }

    //切换数据
    private FrameLayout mAsymViewContentSwitch;
    /**
     * Views of the latest switch-asymmetry module. The page listener reads them, and each new call
     * overwrites them.
     */
    private RoundGradientLinearLayout2 mAsymViewInsideContentSwitch;
    private RoundGradientTextView2 mAsymViewPoint1;
    private RoundGradientTextView2 mAsymViewPoint2;
    private ShipViewPager mAsymViewPager;

    /**
     * Lays out route items on at most two pages. Null data returns before any spacer is added.
     * With more than 10 items, page one holds 10 in 2 rows and page two holds the rest. With 6 to
     * 10 items, page one holds 5 and page two the rest, one row each. With 5 or fewer there is one
     * page, and the second entry keeps no items. For example, 13 items give page one 10 items in 2
     * rows and page two 3 items in max(2, 1) = 2 rows.
     */
    protected void initSwitchAsymmetry(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, String module_name, List<addsRouteInfoBean> data) {
        if (data == null)
            return;
        initMarginView(linearLayout, id_margin_style);

        int itemSize = data.size();

        List<addsSlideEyeEntity.ListBean> mcsList = new ArrayList<>();
        addsSlideEyeEntity.ListBean mcs1 = new addsSlideEyeEntity.ListBean();
        addsSlideEyeEntity.ListBean mcs2 = new addsSlideEyeEntity.ListBean();


        // Row counts also become the layout weights of the two indicator segments below.
        int numRow1 = 1;
        int numRow2 = 1;
        if (itemSize > 10) {
            //分页
            numRow1 = 2;
            // Ceiling of the remainder over 5 per row; for example, 12 leftover items give 3 rows.
            numRow2 = getSecondPageRow(itemSize - 10, 5);
            // Page two never gets fewer rows than page one, which keeps height2 at least height1.
            numRow2 = Math.max(numRow1, numRow2);

            mcs1.setExtendsX(changeSwitchAysData(data.subList(0, 10)));
            mcs2.setExtendsX(changeSwitchAysData(data.subList(10, data.size())));
        } else {
            if (itemSize > 5) {
                //分页
                mcs1.setExtendsX(changeSwitchAysData(data.subList(0, 5)));
                mcs2.setExtendsX(changeSwitchAysData(data.subList(5, data.size())));
            } else {
                mcs1.setExtendsX(changeSwitchAysData(data.subList(0, data.size())));
            }
        }
        // Row height is 76dp when any item on the page has a sub name and 64dp otherwise, times
        // the row count. height2 is computed the same way for page two but never below height1.
        // With 5 or fewer items, page two has no items, the helper returns 64, and both heights
        // are usually 64.
        int height1 = numRow1 * getItemHeightSwitchAsy(mcs1.getExtendsX(), 76, 64);

        //高度根据文字行数
        int height2 = Math.max(height1, numRow2 * getItemHeightSwitchAsy(mcs2.getExtendsX(), 76, 64));
        // Both page entries are always added, even when page two is empty; the adapter receives
        // both heights.
        mcsList.add(mcs1);
        mcsList.add(mcs2);

        // Inflated without attaching (false) so the layout params come from the parent, then added
        // explicitly below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.addslayout_switch_dissymmetry, linearLayout, false);
        mAsymViewContentSwitch = view.findViewById(R.id.view_content_switch);
        mAsymViewInsideContentSwitch = view.findViewById(R.id.view_inside_content_switch);
        mAsymViewPager = view.findViewById(R.id.view_pager);
        mAsymViewPoint1 = view.findViewById(R.id.view_point1);
        mAsymViewPoint2 = view.findViewById(R.id.view_point2);
        ImageView ivJGScrollTip = view.findViewById(R.id.iv_scroll_tip);

        linearLayout.addView(view);

        // Page 0 starts selected, so its segment gets the darker shade; onPageSelected swaps the
        // shades.
        mAsymViewPoint1.setGradientColor("#30000000");
        mAsymViewPoint2.setGradientColor("#10000000");

        // Weights split the indicator track in proportion to each page's rows; for example, rows 2
        // and 3 give segments of 40% and 60%.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) (mAsymViewPoint1).getLayoutParams();
        params.weight = numRow1;
        mAsymViewPoint1.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) (mAsymViewPoint2).getLayoutParams();
        params2.weight = numRow2;
        mAsymViewPoint2.setLayoutParams(params2);

        setRootViewBgByMarginTransparent(mAsymViewContentSwitch);
        if (id_side_margin_style == 1) {
            mAsymViewContentSwitch.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mAsymViewInsideContentSwitch.setRadius(customModuleRadius);
        } else {
            mAsymViewContentSwitch.setPadding(0, 0, 0, 0);
            mAsymViewInsideContentSwitch.setRadius(0);
        }
        // The pager starts at page one's height converted from dp; the scroll listener updates
        // this same params object.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAsymViewPager.getLayoutParams();
        layoutParams.height = CommonUtils.dp2px(mContext, height1);
        mAsymViewPager.setLayoutParams(layoutParams);
        mAsymViewPager.setAdapter(new addsSwitchAsyViewPagerAdapter(mContext, mcsList, height1, height2));
        // While swiping from page 0, the pager height moves linearly from height1 toward height2.
        // For example, height1 152, height2 228 and offset 0.5 give dp2px(190). At position 1 or
        // later the height stays at height2.
        mAsymViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.d("onPageScrolled", position + "::" + positionOffset + "::" + positionOffsetPixels);
                int height = 0;
                if (position == 0) {
                    height = CommonUtils.dp2px(mContext, height1 + (height2 - height1) * positionOffset);
                    LogUtils.d("onPageScrolled", "onPageScrolled=height::" + height);
                    layoutParams.height = height;
                } else {
                    height = CommonUtils.dp2px(mContext, height2);
                    LogUtils.d("onPageScrolled", "onPageScrolled=height::" + height);
                    layoutParams.height = height;
                }
                mAsymViewPager.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
                // The darker shade always marks the selected page's segment.
                if (position == 0) {
                    mAsymViewPoint1.setGradientColor("#30000000");
                    mAsymViewPoint2.setGradientColor("#10000000");
                } else {
                    mAsymViewPoint1.setGradientColor("#10000000");
                    mAsymViewPoint2.setGradientColor("#30000000");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The hint for this module is keyed "SwitchAsymmetry" and counts page 0 as its starting
        // page.
        showTipAnim("SwitchAsymmetry", ivJGScrollTip, mAsymViewPager, 0);


    }

    /**
     * Shows a swaying hint icon until the user selects a page other than selectedPage. From then
     * on, a boolean stored under getKey through SPManager hides the hint at once on every later
     * build. A null icon or pager skips everything.
     */
    private void showTipAnim(final String getKey, final ImageView ivTip, ViewPager vpTip, int selectedPage) {
        if (ivTip == null || vpTip == null)
            return;
        final boolean alreadyHintRunning = SPManager.getInstance().getBoolean(getKey, false);
        if (alreadyHintRunning) {
            ivTip.setVisibility(View.GONE);
            return;
        }

        ivTip.setVisibility(View.VISIBLE);
        float v = CommonUtils.dp2px(mContext, 10);
        // Keyframes move the icon 0 to +10dp to 0 to -10dp to 0. The cycle lasts 3000ms, is
        // linear, and repeats without end until cancelled.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(ivTip, "translationX", 0.0f, v, 0.0f, -v, 0);
        animator.setDuration(3000);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        // The listener stays attached after the first change, so each later selection away from
        // selectedPage writes the flag and cancels again.
        vpTip.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // selectedPage is fixed when the listener is added; coming back to it does not
                // bring the hint back.
                if (selectedPage != position) {
                    SPManager.getInstance().putBoolean(getKey, true);
                    //stop anim
                    animator.cancel();
                    ivTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Same hint as showTipAnim, driven by the horizontal menu's first visible item instead of a
     * pager page. When the menu fits on one page (finalNumLine1 true), the hint is hidden without
     * looking at the stored flag.
     */
    private void showTipAnim2(final String getKey, final ImageView ivTip, addsMenuGroupHorizontalView menuView, int selectedPage, boolean finalNumLine1) {
        if (ivTip == null || menuView == null)
            return;

        if (finalNumLine1) {
            ivTip.setVisibility(View.GONE);
            return;
        } else {
            final boolean alreadyHintRunning = SPManager.getInstance().getBoolean(getKey, false);
            if (alreadyHintRunning) {
                ivTip.setVisibility(View.GONE);
                return;
            }
        }

        ivTip.setVisibility(View.VISIBLE);
        float v = CommonUtils.dp2px(mContext, 10);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(ivTip, "translationX", 0.0f, v, 0.0f, -v, 0);
        animator.setDuration(3000);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        menuView.setMenuGroupViewScrollListener(new addsMenuGroupHorizontalView.MenuGroupViewScrollListener() {
            @Override
            public void onFirstVisibleItemChanged(int position) {
                // Any first visible item other than selectedPage (0 at the call site) counts as
                // having scrolled.
                if (selectedPage != position) {
                    SPManager.getInstance().putBoolean(getKey, true);
                    //stop anim
                    animator.cancel();
                    ivTip.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Returns move when at least one item has a non-empty sub name, and moveSec otherwise,
     * including for a null list. For example, items with sub names "" and "x" give 76 at the call
     * site.
     */
    private int getItemHeightSwitchAsy(List<addsSlideEyeEntity.ListBean.ExtendsBean> extendsX, int move, int moveSec) {
        if (extendsX == null)
            return moveSec;
        for (addsSlideEyeEntity.ListBean.ExtendsBean extendsBean : extendsX) {
            if (!TextUtils.isEmpty(extendsBean.getSub_name())) {
                return move;
            }
        }
        return moveSec;

    }

    /**
     * Ceiling division: 7 items at 5 per row gives 1 remainder 2, so 2 rows; 0 items give 0. An
     * itemSize of zero would throw ArithmeticException.
     */
    private int getSecondPageRow(int size, int itemSize) {
        int mod = size / itemSize;
        if (size % itemSize != 0) {
            mod++;
        }
        return mod;
    }

    /**
     * Copies each route item into a new extends bean, field by field and in order; an empty
     * sublist yields an empty list.
     */
    private List<addsSlideEyeEntity.ListBean.ExtendsBean> changeSwitchAysData(List<addsRouteInfoBean> subList) {
        List<addsSlideEyeEntity.ListBean.ExtendsBean> mac = new ArrayList<>();
        for (addsRouteInfoBean entity : subList) {
            addsSlideEyeEntity.ListBean.ExtendsBean m = new addsSlideEyeEntity.ListBean.ExtendsBean();
            m.setName(entity.getName());
            m.setImage_full(entity.getImage_full());
            m.setImage(entity.getImage());
            m.setPage(entity.getPage());
            m.setPage_name(entity.getPage_name());
            m.setExt_array(entity.getExt_array());
            m.setExt_data(entity.getExt_data());
            m.setSub_name(entity.getSub_name());
            m.setType(entity.getType());
            m.setType_name(entity.getType_name());
            mac.add(m);
        }
        return mac;
    }

    //自定义切换
    protected void initCustomSwitchEye(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style) {
        // Adds the optional spacer, then builds the tab panel; data loads from cache first and
        // then from the network.
        initMarginView(linearLayout, id_margin_style);
        initSwitchEye(linearLayout, id_side_margin_style);
    }

    /**
     * Views of the switch-eye panel, set in initSwitchEye and reused by every later showSwitchEye
     * render.
     */
    private SlidingTabLayout mVpTabLayout;
    private ViewPager mVpViewPager;
    private RoundGradientLinearLayout2 mVpLayoutPoint;
    private RoundGradientTextView2 mVpViewPoint;

    /**
     * Must run before showSwitchEye, because that method reads mVpViewPager, mVpTabLayout,
     * mVpViewPoint and ivJGScrollTip from these fields.
     */
    private void initSwitchEye(LinearLayout linearLayout, int id_side_margin_style) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.addscustom_home_vp, linearLayout, false);
        mVpTabLayout = view.findViewById(R.id.tabLayout);
        mVpViewPager = view.findViewById(R.id.view_pager);
        mVpLayoutPoint = view.findViewById(R.id.layout_point);
        mVpViewPoint = view.findViewById(R.id.view_point);
        View viewRoot = view.findViewById(R.id.view_content_switch);
        RoundGradientLinearLayout2 mViewInside = view.findViewById(R.id.view_inside_content_switch);

        // Stored in a field because the hint is started later in showSwitchEye, after the data has
        // arrived.
        ivJGScrollTip = view.findViewById(R.id.iv_scroll_tip);
        linearLayout.addView(view);
        setRootViewBgByMarginTransparent(viewRoot);
        if (id_side_margin_style == 1) {
            viewRoot.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mViewInside.setRadius(customModuleRadius);
        } else {
            viewRoot.setPadding(0, 0, 0, 0);
            mViewInside.setRadius(0);
        }
        // Renders the cached panel at once, then asks the network for newer data.
        getCustomEyeData();
    }

    /**
     * One-shot request to land on tab index 0 (the collect tab, when one is shown) on the next
     * render; showSwitchEye resets it.
     */
    private boolean FLAG_SHOW_COLLECT_TAB = false;

    /**
     * Sets the flag and reloads. The synchronous cache render inside getCustomEyeData is the first
     * to read and clear the flag.
     */
    protected void postChangeCustomEye() {
        //收藏的数据发生变更
        //刷新收藏tab
        FLAG_SHOW_COLLECT_TAB = true;
        getCustomEyeData();


    }

    /**
     * The cached entity is rendered synchronously, then its hash goes with the request. Only a
     * response whose hasdata is 1 is saved back under the same key and rendered again. The cache
     * lookup must return an object, because getHash is called on it with no null check.
     */
    protected void getCustomEyeData() {
        //缓存
        addsSlideEyeEntity cache = AppConfigManager.getInstance().getSlideEyeEntity("com.norviro.app");
        showSwitchEye(cache);
        //获取数据
        addsRequestManager.slideCategory(StringUtils.nullToEmpty(cache.getHash()),
                new SimpleHttpCallback<addsSlideEyeEntity>(mContext) {
                    @Override
                    public void success(addsSlideEyeEntity addsloginBean) {
                        super.success(addsloginBean);
                        // Any other hasdata value leaves the cached render on screen.
                        if (addsloginBean.getHasdata() == 1) {
                            //保存缓存
                            AppConfigManager.getInstance().saveSlideEyeEntity(addsloginBean, "com.norviro.app");
                            showSwitchEye(addsloginBean);
                        }
                    }
                });
    }

    /**
     * Indicator translationX from the previous scroll callback, used as the start of the next
     * short animation.
     */
    private int last;
    /**
     * Scroll hint icon of the switch-eye panel, assigned in initSwitchEye and read in
     * showSwitchEye.
     */
    private ImageView ivJGScrollTip;

    /**
     * Builds the tabs from the entity. An empty or null list returns and leaves the previous
     * render in place. When the collect switch is on, the collect tab is inserted at index 0 of
     * the entity's own list, and page 1 becomes the default selection.
     */
    private void showSwitchEye(addsSlideEyeEntity cache) {
        List<addsSlideEyeEntity.ListBean> list = cache.getList();
        if (list == null || list.size() == 0) {
            return;
        }
        int selectedTab = 0;
        addsSlideEyeEntity.CfgBean cfg = cache.getCfg();
        // A missing config falls back to a default CfgBean, so every getter below has an object to
        // read from.
        if (cfg == null) {
            cfg = new addsSlideEyeEntity.CfgBean();
        }
        //收藏
        if (cfg.getEyeslide_collect_switch() == 1) {
            // Collect tab items come from the first cached CustomEyeCollectCacheBean. When it has
            // items, an edit entry with the config's image is appended at the end. With no cache
            // or no items, the tab is added with no extends.
            addsSlideEyeEntity.ListBean collectTab = new addsSlideEyeEntity.ListBean();
            collectTab.setName("收藏");
            //适配器显示
            ArrayList<CustomEyeCollectCacheBean> homeTab_1_collect = DataCacheUtils.readList(mContext, CustomEyeCollectCacheBean.class);
            List<addsSlideEyeEntity.ListBean.ExtendsBean> extendsX = null;
            if (homeTab_1_collect != null && homeTab_1_collect.size() > 0) {
                extendsX = homeTab_1_collect.get(0).getList();
                if (extendsX == null) {
                    extendsX = new ArrayList<>();
                }

                if (extendsX.size() != 0) {
                    addsSlideEyeEntity.ListBean.ExtendsBean editTab = new addsSlideEyeEntity.ListBean.ExtendsBean();
                    editTab.setImage_full(cfg.getEyeslide_collect_image());
                    editTab.setName("添加特权");
                    editTab.setType("native");
                    editTab.setPage("EyeCollectEditPage");
                    extendsX.add(editTab);

                    collectTab.setExtendsX(extendsX);
                }
            }

            // Inserting at 0 shifts the server tabs up by one, so selectedTab 1 is the first
            // server tab.
            list.add(0, collectTab);
            selectedTab = 1;
        }


        int tabSize = list.size();
        String color = cfg.getEyeslide_name_color();
        // These values go into static fields of addsAppConstants, so every screen that reads them
        // sees the last rendered config.
        addsAppConstants.eyeSlideTagBgColor = cfg.getEyeslide_float_tag_bg_color();
        addsAppConstants.eyeSlideTagFontColor = cfg.getEyeslide_float_tag_font_color();
        addsAppConstants.eyeSlideTagAnimOpen = cfg.getEyeslide_float_tag_anim_is_open() == 1;

        String highStyle = cfg.getEyeslide_high_style();

        // An empty name color falls back to a fixed gray, and an empty high style to "0", the
        // underline style.
        if (TextUtils.isEmpty(color))
            color = "#333333";
        if (TextUtils.isEmpty(highStyle))
            highStyle = "0";

        String[] mTabTextList = new String[tabSize];
        int maxSub = 0;
        // maxSub becomes the largest item count of any tab; it sets the pager height so the
        // fullest tab fits.
        for (int i = 0; i < list.size(); i++) {
            addsSlideEyeEntity.ListBean listBean = list.get(i);
            mTabTextList[i] = listBean.getName();
            List<addsSlideEyeEntity.ListBean.ExtendsBean> sub = listBean.getExtendsX();
            maxSub = Math.max(maxSub, sub == null ? 0 : sub.size());
        }
        // Rows are the ceiling of maxSub over 5; for example, 12 items give 3 rows and a height of
        // dp2px(207). When no tab has items, rows and height are 0.
        int row = maxSub % 5 == 0 ? maxSub / 5 : maxSub / 5 + 1;
        addsAppConstants.customEyeRowCount = row;
        //动态行高
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVpViewPager.getLayoutParams();
        layoutParams.height = CommonUtils.dp2px(mContext, row * 69);
        mVpViewPager.setLayoutParams(layoutParams);

        // Keeping every tab offscreen stops pages from being rebuilt as the user switches between
        // them.
        mVpViewPager.setOffscreenPageLimit(tabSize);
        mVpViewPager.setAdapter(new addsCustomEyeViewPagerAdapter(mContext, list));


        //动态点宽度
        int point_width = CommonUtils.dp2px(mContext, 50) / tabSize;

        // Segment width is 50dp divided by the tab count, truncated. For example, 150px over 4
        // tabs gives 37px, which also sets the slide step in the scroll listener.
        mVpViewPoint.setLayoutParams(new LinearLayout.LayoutParams(point_width, ViewGroup.LayoutParams.MATCH_PARENT));

        // Up to six tabs share the width equally; more tabs use natural widths. The highStyle "1"
        // branch below turns equal spacing off again.
        if (tabSize <= 6) {
            mVpTabLayout.setTabSpaceEqual(true);
        } else {
            mVpTabLayout.setTabSpaceEqual(false);
        }
        mVpTabLayout.setViewPager(mVpViewPager, mTabTextList);
        // Each render adds another listener to the same pager; the cache render and the network
        // render each add one.
        mVpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // The target offset is whole pages plus the fraction. For example, width 37,
                // position 1 and offset 0.5 give 37 + 18 = 55. The segment then animates from last
                // to that value over 20ms.
                int current = position * point_width + (int) (positionOffset * point_width);
                //动画移动到哪个位置
                ObjectAnimator animator = ObjectAnimator.ofFloat(mVpViewPoint, "translationX", last, current);
                animator.setDuration(20);
                animator.start();
                //记录此时的位置
                last = current;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // Style "1" uses a filled indicator in the name color with white selected text. Any other
        // style uses an 8x3 underline with selected text in the name color.
        if (TextUtils.equals("1", highStyle)) {
            mVpTabLayout.setTabSpaceEqual(false);
            mVpTabLayout.setIndicatorStyle(3);
            mVpTabLayout.setIndicatorColor(ColorUtils.parseColor(color));
            mVpTabLayout.setIndicatorWidth(-1);
            mVpTabLayout.setIndicatorHeight(24);
            mVpTabLayout.setTextSelectColor(ColorUtils.parseColor("#ffffff"));
            mVpTabLayout.setTextUnselectColor(ColorUtils.parseColor("#fe444444"));
            mVpTabLayout.setIndicatorMargin(5, 0, 5, 8);
        } else {
            mVpTabLayout.setIndicatorWidth(8);
            mVpTabLayout.setIndicatorHeight(3);
            mVpTabLayout.setIndicatorStyle(0);
            mVpTabLayout.setIndicatorColor(ColorUtils.parseColor(color));
            mVpTabLayout.setTextSelectColor(ColorUtils.parseColor(color));
            mVpTabLayout.setTextUnselectColor(ColorUtils.parseColor("#fe444444"));
            mVpTabLayout.setIndicatorMargin(0, 0, 0, 5);
        }
        mVpTabLayout.setmTextSelectBold(true);

        // Consuming the flag here makes only one render honour it.
        if (FLAG_SHOW_COLLECT_TAB) {
            FLAG_SHOW_COLLECT_TAB = false;
            selectedTab = 0;
        }

        // When the target is 0, the pager first goes to page 1 so that the move to 0 is a real
        // page change that the pager and tab layout react to.
        if (selectedTab == 0) {
            //先切到index=1 以刷新界面
            mVpViewPager.setCurrentItem(1);
        }
        //选中position
        mVpViewPager.setCurrentItem(selectedTab);
        //fix refresh layout
        mVpViewPager.requestLayout();


        // The current item is the hint's starting page, so only a move away from the selected tab
        // stores the flag.
        showTipAnim("SwitchEye", ivJGScrollTip, mVpViewPager, mVpViewPager.getCurrentItem());

    }

    //自定义热销
    private RecyclerView mRecyclerView;
    /**
     * Hot-recommend views. hotRootView is null until the module is built, and the request
     * callbacks check it before touching views.
     */
    private RoundGradientTextView2 mTvCount;
    private addsHomeHotRecommendAdapter homeHotRecommendAdapter;
    private View hotRootView;
    private View hotMarginView;

    /**
     * The spacer is kept in hotMarginView so it can be hidden along with the module when the list
     * comes back empty or fails.
     */
    protected void initCustomHotRecommend(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style) {
        hotMarginView = initMarginView(linearLayout, id_margin_style);
        initHotRecommend(linearLayout, id_side_margin_style);
    }

    /**
     * The layout is inflated, the list adapter starts empty, and the request fills it later.
     */
    private void initHotRecommend(LinearLayout linearLayout, int id_side_margin_style) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.addshome_head_hot_recommend, linearLayout, false);
        hotRootView = view.findViewById(R.id.fl_content_hot_recommend);
        mTvCount = view.findViewById(R.id.tv_count);
        RoundGradientTextView2 mTvMore = view.findViewById(R.id.tv_more);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        CardView mViewContentInside = view.findViewById(R.id.view_inside_content_hot_recommend);
        setRootViewBgByMarginTransparent(hotRootView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        homeHotRecommendAdapter = new addsHomeHotRecommendAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(homeHotRecommendAdapter);
        // The clicked item is fetched by position only after the login check passes, then its
        // detail page opens.
        homeHotRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addsHotRecommendEntity.ListBean item = (addsHotRecommendEntity.ListBean) adapter.getItem(position);
                        addsPageManager.openHotRecommendDetail(mContext, item);
                    }
                });
            }
        });
        mTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openHotRecommendList(mContext);
            }
        });

        linearLayout.addView(view);
        if (id_side_margin_style == 1) {
            hotRootView.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            // The CardView radius is converted with dp2px here, unlike the RoundGradient modules.
            mViewContentInside.setRadius(CommonUtils.dp2px(mContext, customModuleRadius));
        } else {
            hotRootView.setPadding(0, 0, 0, 0);
            mViewContentInside.setRadius(0);
        }
        getHotRecommend();
    }

    /**
     * Requests page 1 with 3 items. On success the buying count is shown, and an empty list hides
     * the module and its spacer. An error hides both as well.
     */
    private void getHotRecommend() {
        addsRequestManager.getSuperAdList(1, 3,
                new SimpleHttpCallback<addsHotRecommendEntity>(mContext) {
                    @Override
                    public void success(addsHotRecommendEntity addsHotRecommendEntity) {
                        super.success(addsHotRecommendEntity);
                        // Skips the callback when the module was never built.
                        if (hotRootView == null)
                            return;
                        mTvCount.setText(StringUtils.nullToEmpty(addsHotRecommendEntity.getBuying()));
                        List<addsHotRecommendEntity.ListBean> list = addsHotRecommendEntity.getList();
                        if (list == null || list.size() == 0) {
                            hotRootView.setVisibility(View.GONE);
                            if (hotMarginView != null)
                                hotMarginView.setVisibility(View.GONE);
                            return;
                        }
                        hotRootView.setVisibility(View.VISIBLE);
                        homeHotRecommendAdapter.setNewData(list);
                    }

                    @Override
                    public void error(int code, String msg) {
                        if (hotRootView == null)
                            return;
                        hotRootView.setVisibility(View.GONE);
                        if (hotMarginView != null)
                            hotMarginView.setVisibility(View.GONE);
                    }
                });
    }


    //自定义限时购
    private RecyclerView commonTabLayout;
    /**
     * Limit-time module views and adapters. The DDQUtil listener callbacks read them, and
     * ddqHandler is created lazily by stopDDQTimer.
     */
    private RecyclerView mRecyclerViewLimitTime;
    private TimeCountDownButton commodity_time_bt;
    private addsHomeLimitTimeTabListAdapter timeTabListAdapter;
    private addsHomeLimitTimeAdapter homeLimitTimeAdapter;

    private View limitMarginView;
    private View viewLimitLayout;
    private Handler ddqHandler;

    /**
     * The spacer is kept in limitMarginView so onEmpty can hide it along with the module.
     */
    protected void initCustomLimitTime(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style) {
        limitMarginView = initMarginView(linearLayout, id_margin_style);
        initLimitTime(linearLayout, id_side_margin_style);
    }

    /**
     * Wires the tabs, goods list and countdown to DDQUtil. Tapping a round selects it and loads
     * that round's goods. When the countdown ends, handlerDDQ decides whether to refetch. init is
     * called last, after the listener is registered, so its callbacks reach these views.
     */
    private void initLimitTime(LinearLayout linearLayout, int id_side_margin_style) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.addshome_head_limit_time, linearLayout, false);
        viewLimitLayout = view.findViewById(R.id.fl_content_limit_time);
        setRootViewBgByMarginTransparent(viewLimitLayout);
        RoundGradientLinearLayout2 mCardView = view.findViewById(R.id.view_inside_content_limit_time);
        commonTabLayout = view.findViewById(R.id.slide_tab_layout);
        mRecyclerViewLimitTime = view.findViewById(R.id.recycler_view_limit_time);
        commodity_time_bt = view.findViewById(R.id.commodity_time_bt);
        commodity_time_bt.setTextSize(10);
        commodity_time_bt.setDotColor(ColorUtils.parseColor("#333333"));
        commonTabLayout.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        timeTabListAdapter = new addsHomeLimitTimeTabListAdapter(new ArrayList<>());
        commonTabLayout.setAdapter(timeTabListAdapter);
        timeTabListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab is marked selected before loading, so the adapter shows the choice even
                // if the load is slow.
                timeTabListAdapter.setSelectedPosition(position);
                addsDDQEntity.RoundsListBean item = (addsDDQEntity.RoundsListBean) adapter.getItem(position);
                if (item != null) {
                    DDQUtil.getInstance().loadGoodsList(item.getDdqTime());
                }

            }
        });

        mRecyclerViewLimitTime.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        homeLimitTimeAdapter = new addsHomeLimitTimeAdapter(new ArrayList<>());
        mRecyclerViewLimitTime.setAdapter(homeLimitTimeAdapter);
        homeLimitTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the full page with the current rounds and the selected tab item; the
                // tapped position is not passed.
                addsPageManager.openTimeLimitBuy(mContext, DDQUtil.getInstance().getRoundsList(), timeTabListAdapter.getSelectedItem());

            }
        });
        linearLayout.addView(view);
        if (id_side_margin_style == 1) {
            viewLimitLayout.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mCardView.setRadius(customModuleRadius);
        } else {
            viewLimitLayout.setPadding(0, 0, 0, 0);
            mCardView.setRadius(0);
        }

        commodity_time_bt.setOnPresellFinishListener(new TimeCountDownButton.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                handlerDDQ();
            }
        });

        DDQUtil.getInstance().setOnFirstDataListener(new DDQUtil.OnDataListener() {
            @Override
            public void onTimeReady(String remainTime) {
                // The remaining time arrives as a string in the given date pattern; the button
                // counts down from it.
                if (commodity_time_bt != null)
                    commodity_time_bt.start(remainTime, "yyyy-MM-dd HH:mm:ss");
            }

            @Override
            public void onListLoaded(DDQListEntity ddqListEntity) {
                if (timeTabListAdapter != null) {
                    timeTabListAdapter.setNewData(ddqListEntity.getTimeTabList());
                    // The tab list is filled, then the current round index is selected and its
                    // time recorded.
                    timeTabListAdapter.setSelectedPosition(ddqListEntity.getCurrentIndex());
                    timeTabListAdapter.setCurrentTime(ddqListEntity.getDdqTime());
                }
            }

            @Override
            public void onGoodsLoaded(List<addsDDQEntity.GoodsListBean> goodsListBeans) {
                if (homeLimitTimeAdapter != null) {
                    // The goods are copied into a new list, with null turned into an empty list,
                    // so the adapter never receives null.
                    List<addsDDQEntity.GoodsListBean> dataList = new ArrayList<>();
                    if (goodsListBeans != null)
                        dataList.addAll(goodsListBeans);
                    homeLimitTimeAdapter.setNewData(dataList);

                }
            }

            // With no rounds, both the module and its spacer are hidden.
            @Override
            public void onEmpty() {
                if (limitMarginView != null)
                    limitMarginView.setVisibility(View.GONE);
                if (viewLimitLayout != null) {
                    viewLimitLayout.setVisibility(View.GONE);
                }
            }
        });
        DDQUtil.getInstance().init(mContext);

    }

    /**
     * Creates the handler on first use, then drops every pending callback. startDDQTimer depends
     * on it to leave ddqHandler non-null.
     */
    private void stopDDQTimer() {
        if (ddqHandler == null)
            ddqHandler = new Handler();
        ddqHandler.removeCallbacksAndMessages(null);

    }

    /**
     * Clears any pending run before posting, so at most one delayed DDQUtil.init is queued, 2000ms
     * from the latest call.
     */
    private void startDDQTimer() {
        stopDDQTimer();
        ddqHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DDQUtil.getInstance().init(mContext);
            }
        }, ddqDelay);
    }

    /**
     * Delay in milliseconds before DDQUtil is initialised again.
     */
    private static final int ddqDelay = 2000;

    /**
     * The loaded flag is set before handlerDDQ runs, so DDQUtil's state reflects the visible
     * fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        DDQUtil.getInstance().setLoaded(true);
        Log.d("HomePageControl", "onResume=222=");
        handlerDDQ();
    }


    /**
     * The loaded flag is cleared before handlerDDQ re-checks for upcoming rounds.
     */
    @Override
    public void onStop() {
        super.onStop();
        DDQUtil.getInstance().setLoaded(false);
        Log.d("HomePageControl", "onStop=222=");
        handlerDDQ();
    }

    /**
     * A delayed re-init is scheduled only when DDQUtil reports an upcoming round; otherwise
     * pending re-inits are cancelled.
     */
    protected void handlerDDQ() {
        if (DDQUtil.getInstance().hasUpcomingRound()) {
            startDDQTimer();
        } else {
            stopDDQTimer();
        }
    }

    //自定义web
    protected void initCustomLink(LinearLayout linearLayout, int id_margin_style, String module_name, int id_side_margin_style) {
        // initWeb can return without adding anything, in which case only the spacer remains.
        initMarginView(linearLayout, id_margin_style);
        initWeb(linearLayout, module_name, id_side_margin_style);
    }

    /**
     * Web view of the most recent link module; the touch listener and title callback read it.
     */
    private addsCommWebView webView;

    /**
     * module_name is JSON whose page field holds the URL. Bad JSON prints a stack trace, and an
     * empty URL returns before anything is inflated. The web view starts 1dp tall and switches to
     * WRAP_CONTENT once a title is reported.
     */
    private void initWeb(LinearLayout linearLayout, String module_name, int id_side_margin_style) {
        String url = null;
        try {
            Gson gson = new Gson();
            url = gson.fromJson(module_name, addsIframEntity.class).getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(url))
            return;
        FrameLayout view = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.addshome_head_webview, linearLayout, false);
        webView = view.findViewById(R.id.com_web_view);
        CardView cardView = view.findViewById(R.id.card_view);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        // Side margins on the card equal slideMarginValue only for side style 1.
        int rightDp = id_side_margin_style == 1 ? slideMarginValue : 0;
        lp.setMargins(rightDp, 0, rightDp, 0);
        cardView.setLayoutParams(lp);
        cardView.setRadius(id_side_margin_style == 1 ? CommonUtils.dp2px(mContext, customModuleRadius) : 0);

        // The 1dp starting height keeps the block nearly invisible until the page reports a title.
        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(mContext, 1));
        webView.setLayoutParams(mLayoutParams);
        webView.loadUrl(StringUtils.nullToEmpty(url));
        // Replacing the params with WRAP_CONTENT lets the block grow to the page's height.
        webView.setWebViewListener(new addsCommWebView.WebViewListener() {
            @Override
            public void onTitleChanged(String title) {
                super.onTitleChanged(title);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                webView.setLayoutParams(lp);
            }
        });
        linearLayout.addView(view);
        // For each move, the larger of the horizontal and vertical deltas decides who handles it.
        // Horizontal moves ask the parents not to intercept, so the page can pan sideways.
        // Vertical moves let the parent scroll. Returning false passes every event on to the web
        // view.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastWebTouchX = event.getX();
                        lastWebTouchY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //当前触摸点
                        float x = event.getX();
                        float y = event.getY();
                        float xabs = Math.abs(x - lastWebTouchX);
                        float yabs = Math.abs(y - lastWebTouchY);
                        // For example, a move of dx 12 and dy 3 gives true, so the parents do not
                        // intercept.
                        webView.requestDisallowInterceptTouchEvent(xabs > yabs);
                        //设置此刻的位置为移动前的X值初始位置
                        lastWebTouchX = x;
                        lastWebTouchY = y;
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Last touch position, updated on down and on each move, so each delta covers only one step.
     */
    private float lastWebTouchX = 0f;
    private float lastWebTouchY = 0f;

    //自定义轮播图
    protected void initCustomFreeFocus(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, List<addsRouteInfoBean> slideData) {
        // Maps slides to image entities and builds the carousel; the shipViewPager background
        // follows the template rule.
        initMarginView(linearLayout, id_margin_style);
        ArrayList<addsImageEntity> infos = new ArrayList<>();
        for (int i = 0; i < slideData.size(); i++) {
            addsRouteInfoBean routeInfoBean = slideData.get(i);
            addsImageEntity entity = new addsImageEntity();
            entity.setUrl(routeInfoBean.getImage_full());
            entity.setType(routeInfoBean.getType());
            entity.setPage(routeInfoBean.getPage());
            entity.setExt_data(routeInfoBean.getExt_data());
            entity.setPage_name(routeInfoBean.getName());
            entity.setExt_array(routeInfoBean.getExt_array());
            infos.add(entity);
        }

        // false: the pager background uses the template transparency rule.
        initFocusAds(infos, linearLayout, id_side_margin_style, false);

    }

    //自定义轮播图
    protected void initCustomFreeFocusStyle2(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, List<addsRouteInfoBean> slideData) {
        // Same as initCustomFreeFocus but with the transparent spacer and a transparent pager
        // background.
        initMarginViewStyle2(linearLayout, id_margin_style);
        ArrayList<addsImageEntity> infos = new ArrayList<>();
        for (int i = 0; i < slideData.size(); i++) {
            addsRouteInfoBean routeInfoBean = slideData.get(i);
            addsImageEntity entity = new addsImageEntity();
            entity.setUrl(routeInfoBean.getImage_full());
            entity.setType(routeInfoBean.getType());
            entity.setPage(routeInfoBean.getPage());
            entity.setExt_data(routeInfoBean.getExt_data());
            entity.setPage_name(routeInfoBean.getName());
            entity.setExt_array(routeInfoBean.getExt_array());
            infos.add(entity);
        }

        initFocusAds(infos, linearLayout, id_side_margin_style, true);

    }

    /**
     * An empty list adds nothing. The pager height comes from the first image's aspect ratio at
     * the inner width. That image is loaded into a throwaway ImageView only to read its size.
     * Images are assigned only after that load succeeds, so a failed first load leaves the pager
     * empty.
     */
    private void initFocusAds(ArrayList<addsImageEntity> imageList, LinearLayout linearLayout, int marginStyle, boolean isTopMarginTransparent) {
        if (imageList.size() == 0)
            return;

        View freeFocusView = LayoutInflater.from(mContext).inflate(R.layout.addslayout_custom_free_focus_ad, null);
        View contentView = freeFocusView.findViewById(R.id.view_content_free_focus);
        setRootViewBgByMarginTransparent(contentView);
        ShipImageViewPager shipViewPager = freeFocusView.findViewById(R.id.shipViewPager);
        if (isTopMarginTransparent) {
            setRootViewBgTransparent(shipViewPager);
        } else {
            setRootViewBgByMarginTransparent(shipViewPager);
        }

        int width = ScreenUtils.getScreenWidth(mContext);
        if (marginStyle == 1) {
            contentView.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            // With side padding, the image width shrinks by both paddings; for example, 1080 - 60
            // = 1020.
            width = width - 2 * slideMarginValue;
        } else {
            contentView.setPadding(0, 0, 0, 0);
        }

        linearLayout.addView(freeFocusView);

        final int imageWidth = width;
        ImageLoader.loadImageWithListener(mContext, new ImageView(getContext()),
                imageList.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {


                    @Override
                    public void onLoadSuccess(ImageView imageView, String iconUrl, Bitmap bitmap) {
                        // Skips the callback when the fragment no longer has a context.
                        if (mContext == null)
                            return;
                        // For example, width 1020 and a 750x300 bitmap give 1020 * 300 / 750 =
                        // 408.
                        int height = imageWidth * bitmap.getHeight() / bitmap.getWidth();

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                        shipViewPager.setLayoutParams(layoutParams);

                        shipViewPager.setImageResources(imageList, new ShipImageViewPager.ImageCycleViewListener() {
                            @Override
                            public void onImageClick(int position, View imageView) {

                                addsImageEntity info = imageList.get(position);
                                addsPageManager.openRoute(mContext,
                                        new addsRouteInfoBean((info.getType()), info.getPage(),
                                                info.getExt_data(), info.getPage_name(),
                                                info.getExt_array()));
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed(ImageView imageView, String iconUrl) {

                    }
                });
    }

    //自定义导航
    protected void initCustomSlideEye(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, String module_name, List<addsRouteInfoBean> slideData) {
        // The module extras come from JSON. A parse failure or null falls back to icon size 2 with
        // top and bottom margins on.
        addsModuleExtendsEntity extendsBean = null;
        try {
            Gson gson = new Gson();
            extendsBean = gson.fromJson(module_name, addsModuleExtendsEntity.class);
        } catch (Exception e) {
        }
        if (extendsBean == null) {
            extendsBean = new addsModuleExtendsEntity();
            extendsBean.setIcon_size_switch(2);
            extendsBean.setTop_margin_switch(1);
            extendsBean.setBottom_margin_switch(1);
        }

        initMarginView(linearLayout, id_margin_style);
        //三排图标模型
        int groupSize = 2;
        // Icon layout 3 gives three rows per page; any other value gives two.
        if (extendsBean.getIcon_layout() == 3) {
            groupSize = 3;
        }
        int maxItem = groupSize * 5;
        List<addsMenuGroupBean> mMenuGroupBeanList2 = new ArrayList<>();
        // Pages hold groupSize * 5 items, five columns each.
        List<List<addsRouteInfoBean>> pageList = ListUtils.splitList(slideData, maxItem);
        boolean has_subName = false;
        for (int i = 0; i < pageList.size(); i++) {

            List<addsRouteInfoBean> routeInfoBeanList = pageList.get(i);
            int xs = routeInfoBeanList.size() % groupSize;
            // Column count is size / groupSize + size % groupSize. For example, 7 items in 2 rows
            // give 3 + 1 = 4 columns.
            int columnCount = routeInfoBeanList.size() / groupSize + xs;
            for (int mod = 0; mod < columnCount; mod++) {
                for (int j = 0; j < groupSize; j++) {
                    // Items are reordered column by column so the menu's fill order puts the first
                    // part of each page in the top row. A 10-item two-row page becomes
                    // 0,5,1,6,2,7,3,8,4,9. A 7-item page becomes 0,4,1,5,2,6,3.
                    int index = j * columnCount + mod;
                    if (index < routeInfoBeanList.size()) {
                        addsRouteInfoBean routeInfoBean = routeInfoBeanList.get(index);
                        addsMenuGroupBean mMenuGroupBean = new addsMenuGroupBean();
                        mMenuGroupBean.setName(routeInfoBean.getName());
                        mMenuGroupBean.setIconUrl(routeInfoBean.getImage_full());
                        mMenuGroupBean.setPage(routeInfoBean.getPage());
                        mMenuGroupBean.setSubName(routeInfoBean.getSub_name());
                        mMenuGroupBean.setType(routeInfoBean.getType());
                        mMenuGroupBean.setPageName(routeInfoBean.getName());
                        mMenuGroupBean.setExtData(routeInfoBean.getExt_data());
                        mMenuGroupBean.setExtArray(routeInfoBean.getExt_array());
                        // A single sub name anywhere makes the whole menu lay out with sub-name
                        // space.
                        if (!TextUtils.isEmpty(routeInfoBean.getSub_name())) {
                            has_subName = true;
                        }

                        mMenuGroupBeanList2.add(mMenuGroupBean);
                    }

                }
            }


        }
        final int numLine1 = groupSize;
        //游标
        int identifier = 3;
        int identifier_top = extendsBean.getTop_margin_switch();
        int identifier_bottom = extendsBean.getBottom_margin_switch();

        // The margin switches map to a code: 3 for both, 1 for top only, 2 for bottom only, 0 for
        // neither. For example, top 1 and bottom 0 give 1.
        if (identifier_top == 1 && identifier_bottom == 1) {
            identifier = 3;
        } else if (identifier_top == 1) {
            identifier = 1;
        } else if (identifier_bottom == 1) {
            identifier = 2;
        } else {
            identifier = 0;
        }
        // The icon size switch is passed unchanged as spanX.
        int spanX = extendsBean.getIcon_size_switch();

        // false: the container background follows the template rule.
        initMenuGroupView(id_side_margin_style, mMenuGroupBeanList2, has_subName, linearLayout, numLine1, identifier, spanX, false);


    }


    /**
     * Root of the most recent horizontal menu module, replaced on each build.
     */
    private View menuGroupHRootView;

    //自定义导航
    protected void initCustomSlideEyeStyle2(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, String module_name, List<addsRouteInfoBean> slideData) {
        // Same parsing, reordering and margin code as initCustomSlideEye, with a transparent
        // spacer and container.
        addsModuleExtendsEntity extendsBean = null;
        try {
            Gson gson = new Gson();
            extendsBean = gson.fromJson(module_name, addsModuleExtendsEntity.class);
        } catch (Exception e) {
        }
        if (extendsBean == null) {
            extendsBean = new addsModuleExtendsEntity();
            extendsBean.setIcon_size_switch(2);
            extendsBean.setTop_margin_switch(1);
            extendsBean.setBottom_margin_switch(1);
        }

        initMarginViewStyle2(linearLayout, id_margin_style);
        //三排图标模型
        int groupSize = 2;
        if (extendsBean.getIcon_layout() == 3) {
            groupSize = 3;
        }
        int maxItem = groupSize * 5;
        List<addsMenuGroupBean> mMenuGroupBeanList2 = new ArrayList<>();
        List<List<addsRouteInfoBean>> pageList = ListUtils.splitList(slideData, maxItem);
        boolean has_subName = false;
        for (int i = 0; i < pageList.size(); i++) {

            List<addsRouteInfoBean> routeInfoBeanList = pageList.get(i);
            int xs = routeInfoBeanList.size() % groupSize;
            int columnCount = routeInfoBeanList.size() / groupSize + xs;
            for (int mod = 0; mod < columnCount; mod++) {
                for (int j = 0; j < groupSize; j++) {
                    int index = j * columnCount + mod;
                    if (index < routeInfoBeanList.size()) {
                        addsRouteInfoBean routeInfoBean = routeInfoBeanList.get(index);
                        addsMenuGroupBean mMenuGroupBean = new addsMenuGroupBean();
                        mMenuGroupBean.setName(routeInfoBean.getName());
                        mMenuGroupBean.setIconUrl(routeInfoBean.getImage_full());
                        mMenuGroupBean.setPage(routeInfoBean.getPage());
                        mMenuGroupBean.setSubName(routeInfoBean.getSub_name());
                        mMenuGroupBean.setType(routeInfoBean.getType());
                        mMenuGroupBean.setPageName(routeInfoBean.getName());
                        mMenuGroupBean.setExtData(routeInfoBean.getExt_data());
                        mMenuGroupBean.setExtArray(routeInfoBean.getExt_array());
                        if (!TextUtils.isEmpty(routeInfoBean.getSub_name())) {
                            has_subName = true;
                        }

                        mMenuGroupBeanList2.add(mMenuGroupBean);
                    }

                }
            }


        }
        final int numLine1 = groupSize;
        //游标
        int identifier = 3;
        int identifier_top = extendsBean.getTop_margin_switch();
        int identifier_bottom = extendsBean.getBottom_margin_switch();

        if (identifier_top == 1 && identifier_bottom == 1) {
            identifier = 3;
        } else if (identifier_top == 1) {
            identifier = 1;
        } else if (identifier_bottom == 1) {
            identifier = 2;
        } else {
            identifier = 0;
        }
        int spanX = extendsBean.getIcon_size_switch();

        // true: the container background is forced transparent.
        initMenuGroupView(id_side_margin_style, mMenuGroupBeanList2, has_subName, linearLayout, numLine1, identifier, spanX, true);


    }

    /**
     * findId is the side margin style. An empty list adds nothing. The container is painted by the
     * template rule, then repainted per isTopTransparent. With side margins, the menu is told
     * twice slideMarginValue so it can reduce its item width.
     */
    private void initMenuGroupView(int findId, List<addsMenuGroupBean> mMenuGroupBeanList2, boolean has_subName, LinearLayout linearLayout, int numLine1, int identifier, int spanX, boolean isTopTransparent) {
        if (mMenuGroupBeanList2.size() > 0) {
            menuGroupHRootView = LayoutInflater.from(mContext).inflate(R.layout.addslayout_custom_slide_eye, null);
            View viewContentSlideEye = menuGroupHRootView.findViewById(R.id.view_content_slide_eye);
            ImageView ivGetTip = menuGroupHRootView.findViewById(R.id.iv_scroll_tip);
            setRootViewBgByMarginTransparent(viewContentSlideEye);
            CardView viewContentInsideSlideEye = menuGroupHRootView.findViewById(R.id.view_content_inside_slide_eye);
            addsMenuGroupHorizontalView mMenuGroupHorizontalView = menuGroupHRootView.findViewById(R.id.menu_group_h_view);
            mMenuGroupHorizontalView.setBackgroundColor(getResources().getColor(R.color.white));
            linearLayout.addView(menuGroupHRootView);
            if (isTopTransparent) {
                setRootViewBgTransparent(viewContentSlideEye);
            } else {
                setRootViewBgByMarginTransparent(viewContentSlideEye);
            }
            if (findId == 1) {
                viewContentSlideEye.setPadding(slideMarginValue, 0, slideMarginValue, 0);
                viewContentInsideSlideEye.setRadius(CommonUtils.dp2px(mContext, customModuleRadius));
                mMenuGroupHorizontalView.setMargin(slideMarginValue * 2);
            } else {
                viewContentSlideEye.setPadding(0, 0, 0, 0);
                viewContentInsideSlideEye.setRadius(0);
                mMenuGroupHorizontalView.setMargin(0);
            }
            mMenuGroupHorizontalView.setMenuDatas(mMenuGroupBeanList2, has_subName, numLine1, identifier, spanX, null);
            // The menu fits on one page when it has at most numLine1 * 5 items; for example, 2
            // rows and 10 items give true, and then no hint is shown.
            boolean finalRow1 = mMenuGroupBeanList2.size() > numLine1 * 5 ? false : true;
            // Every horizontal menu module shares the "eye_slide" key, so scrolling any one of
            // them hides the hint on all of them.
            showTipAnim2("eye_slide", ivGetTip, mMenuGroupHorizontalView, 0, finalRow1);
        }
    }

    //自定义TAG组
    protected void initCustomEye(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, String module_name, List<addsRouteInfoBean> data, int type) {
        // Builds a fixed-grid icon menu. Types 10 and 5 get 5 columns, and every other type keeps
        // 4. Icon size switch 1 maps to span 2 and any other value to 1. The margin code follows
        // the same four-way rule as the slide menus.
        addsModuleExtendsEntity extendsBean = null;
        try {
            Gson gson = new Gson();
            extendsBean = gson.fromJson(module_name, addsModuleExtendsEntity.class);
        } catch (Exception e) {
        }
        if (extendsBean == null) {
            extendsBean = new addsModuleExtendsEntity();
            extendsBean.setIcon_size_switch(2);
            extendsBean.setTop_margin_switch(1);
            extendsBean.setBottom_margin_switch(1);
        }
        initMarginView(linearLayout, id_margin_style);
        View eyeView = LayoutInflater.from(mContext).inflate(R.layout.addslayout_custom_eye, null);
        linearLayout.addView(eyeView);
        View viewContentEye = eyeView.findViewById(R.id.view_content_eye);
        setRootViewBgByMarginTransparent(viewContentEye);
        CardView viewContentInsideEye = eyeView.findViewById(R.id.view_content_inside_eye);
        addsMenuGroupView mMenuGroupView = eyeView.findViewById(R.id.view_menu_group_view);
        if (id_side_margin_style == 1) {
            viewContentEye.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            viewContentInsideEye.setRadius(CommonUtils.dp2px(mContext, customModuleRadius));
        } else {
            viewContentEye.setPadding(0, 0, 0, 0);
            viewContentInsideEye.setRadius(0);
        }
        // Unlike the slide menus, items keep their original order and no sub names are passed.
        ArrayList<addsMenuGroupBean> mMenuGroupBeanList = new ArrayList<>();
        int column = 4;
        if (type == 8 || type == 4) {
            column = 4;
        } else if (type == 10 || type == 5) {
            column = 5;
        }
        for (int i = 0; i < data.size(); i++) {
            addsMenuGroupBean mMenuGroupBean = new addsMenuGroupBean();

            mMenuGroupBean.setName(data.get(i).getName());
            mMenuGroupBean.setIconUrl(data.get(i).getImage_full());
            mMenuGroupBean.setExtData(data.get(i).getExt_data());

            mMenuGroupBean.setPageName(data.get(i).getName());
            mMenuGroupBean.setPage(data.get(i).getPage());
            mMenuGroupBean.setType(data.get(i).getType());
            mMenuGroupBean.setExtArray(data.get(i).getExt_array());
            mMenuGroupBeanList.add(mMenuGroupBean);
        }
        //游标
        int identifier = 3;
        int identifier_top = extendsBean.getTop_margin_switch();
        int identifier_bottom = extendsBean.getBottom_margin_switch();

        if (identifier_top == 1 && identifier_bottom == 1) {
            identifier = 3;
        } else if (identifier_top == 1) {
            identifier = 1;
        } else if (identifier_bottom == 1) {
            identifier = 2;
        } else {
            identifier = 0;
        }
        int spanX = extendsBean.getIcon_size_switch();
        // The grid receives the mapped span, not the raw switch value.
        mMenuGroupView.setMenuDatas(mMenuGroupBeanList,
                null, column, spanX == 1 ? 2 : 1, identifier);
    }


    //自定义TAG组
    protected void initCustomEyeStyle2(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, String module_name, List<addsRouteInfoBean> data, int type) {
        // Same as initCustomEye, but the spacer and container are always transparent.
        addsModuleExtendsEntity extendsBean = null;
        try {
            Gson gson = new Gson();
            extendsBean = gson.fromJson(module_name, addsModuleExtendsEntity.class);
        } catch (Exception e) {
        }
        if (extendsBean == null) {
            extendsBean = new addsModuleExtendsEntity();
            extendsBean.setIcon_size_switch(2);
            extendsBean.setTop_margin_switch(1);
            extendsBean.setBottom_margin_switch(1);
        }
        initMarginViewStyle2(linearLayout, id_margin_style);
        View eyeView = LayoutInflater.from(mContext).inflate(R.layout.addslayout_custom_eye, null);
        linearLayout.addView(eyeView);
        View viewContentEye = eyeView.findViewById(R.id.view_content_eye);
        // Transparent regardless of the template, so the header background shows behind this grid.
        setRootViewBgTransparent(viewContentEye);
        CardView viewContentInsideEye = eyeView.findViewById(R.id.view_content_inside_eye);
        addsMenuGroupView mMenuGroupView = eyeView.findViewById(R.id.view_menu_group_view);
        if (id_side_margin_style == 1) {
            viewContentEye.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            viewContentInsideEye.setRadius(CommonUtils.dp2px(mContext, customModuleRadius));
        } else {
            viewContentEye.setPadding(0, 0, 0, 0);
            viewContentInsideEye.setRadius(0);
        }
        ArrayList<addsMenuGroupBean> mMenuGroupBeanList = new ArrayList<>();
        int column = 4;
        if (type == 8 || type == 4) {
            column = 4;
        } else if (type == 10 || type == 5) {
            column = 5;
        }
        for (int i = 0; i < data.size(); i++) {
            addsMenuGroupBean mMenuGroupBean = new addsMenuGroupBean();

            mMenuGroupBean.setName(data.get(i).getName());
            mMenuGroupBean.setIconUrl(data.get(i).getImage_full());
            mMenuGroupBean.setExtData(data.get(i).getExt_data());

            mMenuGroupBean.setPageName(data.get(i).getName());
            mMenuGroupBean.setPage(data.get(i).getPage());
            mMenuGroupBean.setType(data.get(i).getType());
            mMenuGroupBean.setExtArray(data.get(i).getExt_array());
            mMenuGroupBeanList.add(mMenuGroupBean);
        }
        //游标
        int identifier = 3;
        int identifier_top = extendsBean.getTop_margin_switch();
        int identifier_bottom = extendsBean.getBottom_margin_switch();

        if (identifier_top == 1 && identifier_bottom == 1) {
            identifier = 3;
        } else if (identifier_top == 1) {
            identifier = 1;
        } else if (identifier_bottom == 1) {
            identifier = 2;
        } else {
            identifier = 0;
        }
        int spanX = extendsBean.getIcon_size_switch();
        mMenuGroupView.setMenuDatas(mMenuGroupBeanList,
                null, column, spanX == 1 ? 2 : 1, identifier);
    }


    //自定义拼图
    protected void initCustomPic(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, List<addsRouteInfoBean> data, int style_id) {
        // Converts route items into puzzle entries and lets the puzzle view arrange them by
        // style_id. Both the container and the puzzle view follow the template transparency rule.
        initMarginView(linearLayout, id_margin_style);

        List<addsPuzzleBtView.PussleBtInfo> mPuzzleBtlist = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            addsRouteInfoBean entity = data.get(i);
            addsPuzzleBtView.PussleBtInfo m = new addsPuzzleBtView.PussleBtInfo();
            m.setImageUrl(entity.getImage_full());
            m.setExtData(entity.getExt_data());
            m.setPage(entity.getPage());
            m.setPageName(entity.getName());
            m.setType(entity.getType());
            m.setExtArray(entity.getExt_array());
            mPuzzleBtlist.add(m);
        }


        View viewContentInside = LayoutInflater.from(mContext).
                inflate(R.layout.addslayout_custom_puzzle, null);
        linearLayout.addView(viewContentInside);
        View mViewContentPuzzle = viewContentInside.findViewById(R.id.view_content_puzzle);
        addsPuzzleBtView mPuzzleView = viewContentInside.findViewById(R.id.view_puzzle);

        setRootViewBgByMarginTransparent(mViewContentPuzzle);
        setRootViewBgByMarginTransparent(mPuzzleView);

        if (id_side_margin_style == 1) {
            mViewContentPuzzle.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            // The puzzle view gets the total horizontal padding so it can size its pieces to the
            // inner width.
            mPuzzleView.setViewMarginWidth(slideMarginValue * 2);
        } else {
            mViewContentPuzzle.setPadding(0, 0, 0, 0);
            mPuzzleView.setViewMarginWidth(0);
        }
        mPuzzleView.setStyleAndDatas(style_id, mPuzzleBtlist, null);

    }

    //自定义拼图
    protected void initCustomPicStyle2(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, List<addsRouteInfoBean> data, int style_id) {
        // The container is transparent while the puzzle view still follows the template rule.
        initMarginViewStyle2(linearLayout, id_margin_style);

        List<addsPuzzleBtView.PussleBtInfo> mPuzzleBtlist = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            addsRouteInfoBean entity = data.get(i);
            addsPuzzleBtView.PussleBtInfo m = new addsPuzzleBtView.PussleBtInfo();
            m.setImageUrl(entity.getImage_full());
            m.setExtData(entity.getExt_data());
            m.setPage(entity.getPage());
            m.setPageName(entity.getName());
            m.setType(entity.getType());
            m.setExtArray(entity.getExt_array());
            mPuzzleBtlist.add(m);
        }


        View viewContentInside = LayoutInflater.from(mContext).
                inflate(R.layout.addslayout_custom_puzzle, null);
        linearLayout.addView(viewContentInside);
        View mViewContentPuzzle = viewContentInside.findViewById(R.id.view_content_puzzle);
        addsPuzzleBtView mPuzzleView = viewContentInside.findViewById(R.id.view_puzzle);
        setRootViewBgTransparent(mViewContentPuzzle);
        setRootViewBgByMarginTransparent(mPuzzleView);
        if (id_side_margin_style == 1) {
            mViewContentPuzzle.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mPuzzleView.setViewMarginWidth(slideMarginValue * 2);
        } else {
            mViewContentPuzzle.setPadding(0, 0, 0, 0);
            mPuzzleView.setViewMarginWidth(0);
        }
        mPuzzleView.setStyleAndDatas(style_id, mPuzzleBtlist, null);

    }

    //自定义拼图
    protected void initCustomPicStyleTop(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, List<addsRouteInfoBean> data, int style_id) {
        // The container and the puzzle view are both forced transparent, for placement at the very
        // top.
        initMarginViewStyle2(linearLayout, id_margin_style);

        List<addsPuzzleBtView.PussleBtInfo> mPuzzleBtlist = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            addsRouteInfoBean entity = data.get(i);
            addsPuzzleBtView.PussleBtInfo m = new addsPuzzleBtView.PussleBtInfo();
            m.setImageUrl(entity.getImage_full());
            m.setExtData(entity.getExt_data());
            m.setPage(entity.getPage());
            m.setPageName(entity.getName());
            m.setType(entity.getType());
            m.setExtArray(entity.getExt_array());
            mPuzzleBtlist.add(m);
        }


        View viewContentInside = LayoutInflater.from(mContext).
                inflate(R.layout.addslayout_custom_puzzle, null);
        linearLayout.addView(viewContentInside);
        View mViewContentPuzzle = viewContentInside.findViewById(R.id.view_content_puzzle);
        addsPuzzleBtView mPuzzleView = viewContentInside.findViewById(R.id.view_puzzle);

        setRootViewBgTransparent(mViewContentPuzzle);
        setRootViewBgTransparent(mPuzzleView);
        if (id_side_margin_style == 1) {
            mViewContentPuzzle.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mPuzzleView.setViewMarginWidth(slideMarginValue * 2);
        } else {
            mViewContentPuzzle.setPadding(0, 0, 0, 0);
            mPuzzleView.setViewMarginWidth(0);
        }
        mPuzzleView.setStyleAndDatas(style_id, mPuzzleBtlist, null);

    }


    //自定义横幅组件
    protected void initCustomHGoods(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, int module_id) {
        // The module is tagged with module_id, and its products load asynchronously by that id.
        initMarginView(linearLayout, id_margin_style);

        horizontalView = View.inflate(mContext, R.layout.addslayout_horizontal_commodity, null);
        horizontalView.setTag(module_id);
        View contentView = horizontalView.findViewById(R.id.view_content_horizontal_commodity);
        setRootViewBgByMarginTransparent(contentView);
        CardView cardView = horizontalView.findViewById(R.id.view_content_inside_horizontal_commodity);
        linearLayout.addView(horizontalView);

        if (id_side_margin_style == 1) {
            contentView.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            cardView.setRadius(CommonUtils.dp2px(mContext, customModuleRadius));
        } else {
            contentView.setPadding(0, 0, 0, 0);
            cardView.setRadius(0);
        }
        initHorizontalCommodityDatas(module_id, horizontalView);

    }


    /**
     * Requests page 1 with 10 items for the sector. A wide sector image wins over the
     * icon-and-title row, which wins over no header. Both the image and the "more" link open the
     * sector list. Each item is copied into a commodity bean for the horizontal adapter. No error
     * override exists, so failures use the callback's default handling.
     */
    private void initHorizontalCommodityDatas(int sectorId, View horizontalView) {
        addsRequestManager.commodityList(sectorId, 1, 10, new SimpleHttpCallback<addsCommodityListEntity>(mContext) {
            @Override
            public void success(addsCommodityListEntity addsCommodityListEntity) {
                super.success(addsCommodityListEntity);
                addsCommodityListEntity.Sector_infoBean sector_info = addsCommodityListEntity.getSector_info();

                ImageView iv_big = horizontalView.findViewById(R.id.iv_big);
                RecyclerView mRecyclerView = horizontalView.findViewById(R.id.layout_horizontal_commodity_recyclerView);
                LinearLayout ll_horizontal_commodity_tittle = horizontalView.findViewById(R.id.ll_horizontal_commodity_tittle);
                ImageView horizontal_commodity_view_icon = horizontalView.findViewById(R.id.horizontal_commodity_view_icon);
                TextView horizontal_commodity_view_tittle = horizontalView.findViewById(R.id.horizontal_commodity_view_tittle);
                TextView horizontal_commodity_goto_more = horizontalView.findViewById(R.id.horizontal_commodity_goto_more);
                // Nested scrolling is off so the horizontal list does not compete with the page's
                // vertical scroll.
                mRecyclerView.setNestedScrollingEnabled(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                mRecyclerView.setLayoutManager(layoutManager);

                // A missing sector info becomes an empty bean, so every header field reads as an
                // empty string.
                if (sector_info == null)
                    sector_info = new addsCommodityListEntity.Sector_infoBean();
                String sector_img_hor = StringUtils.nullToEmpty(sector_info.getSector_img_hor());

                String sector_icon = StringUtils.nullToEmpty(sector_info.getSector_icon());
                String name = StringUtils.nullToEmpty(sector_info.getName());
                if (!TextUtils.isEmpty(sector_img_hor)) {
                    iv_big.setVisibility(View.VISIBLE);
                    ll_horizontal_commodity_tittle.setVisibility(View.GONE);
                    ImageLoader.loadImage(mContext, iv_big, sector_img_hor);
                    iv_big.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addsPageManager.openPlateCommodityType(mContext, name, "" + sectorId);
                        }
                    });
                } else if (!TextUtils.isEmpty(sector_icon)) {
                    iv_big.setVisibility(View.GONE);
                    ll_horizontal_commodity_tittle.setVisibility(View.VISIBLE);

                    ImageLoader.loadImage(mContext, horizontal_commodity_view_icon, sector_icon);
                    horizontal_commodity_view_tittle.setText(name);
                    horizontal_commodity_goto_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addsPageManager.openPlateCommodityType(mContext, name, "" + sectorId);
                        }
                    });
                } else {
                    ll_horizontal_commodity_tittle.setVisibility(View.GONE);
                }
                // A null list becomes empty, and the adapter is then set with no items.
                List<addsCommodityListEntity.CommodityInfo> list = addsCommodityListEntity.getList();
                if (list == null)
                    list = new ArrayList<>();
                List<addsCommodityInfoBean> mdata = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    addsCommodityInfoBean entity = new addsCommodityInfoBean();
                    entity.setCommodityId(list.get(i).getOrigin_id());
                    entity.setBiz_scene_id(list.get(i).getBiz_scene_id());
                    entity.setName(list.get(i).getTitle());
                    entity.setSubTitle(list.get(i).getSub_title());
                    entity.setIntroduce(list.get(i).getIntroduce());
                    // The product image URL is passed through PicSizeUtils before display.
                    entity.setPicUrl(PicSizeUtils.getResizedUrl(list.get(i).getImage()));
                    entity.setBrokerage(list.get(i).getFan_price());
                    entity.setSubsidy_price(list.get(i).getSubsidy_price());
                    entity.setCoupon(list.get(i).getQuan_price());

                    entity.setOriginalPrice(list.get(i).getOrigin_price());
                    entity.setRealPrice(list.get(i).getCoupon_price());
                    entity.setSalesNum(list.get(i).getSales_num());
                    entity.setWebType(list.get(i).getType());
                    entity.setIs_pg(list.get(i).getIs_pg());

                    entity.setIs_lijin(list.get(i).getIs_lijin());
                    entity.setSubsidy_amount(list.get(i).getSubsidy_amount());
                    // is_collect equal to 1 means collected; any other value means not collected.
                    entity.setCollect(list.get(i).getIs_collect() == 1 ? true : false);
                    entity.setStoreName(list.get(i).getShop_title());
                    entity.setStoreId(list.get(i).getShop_id());
                    entity.setCouponUrl(list.get(i).getQuan_link());
                    entity.setCouponStartTime(list.get(i).getCoupon_start_time());
                    entity.setCouponEndTime(list.get(i).getCoupon_end_time());
                    entity.setActivityId(list.get(i).getQuan_id());
                    entity.setDiscount(list.get(i).getDiscount());
                    entity.setBrokerageDes(list.get(i).getTkmoney_des());
                    entity.setSearch_id(list.get(i).getSearch_id());
                    entity.setIs_custom(list.get(i).getIs_custom());
                    entity.setIs_lijin(list.get(i).getIs_lijin());
                    entity.setSubsidy_amount(list.get(i).getSubsidy_amount());
                    // The upgrade fields are set only when the item carries that message.
                    addsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg = list.get(i).getUpgrade_earn_msg();
                    if (upgrade_earn_msg != null) {
                        entity.setUpgrade_go(upgrade_earn_msg.getGo());
                        entity.setUpgrade_money(upgrade_earn_msg.getMoney());
                        entity.setUpgrade_msg(upgrade_earn_msg.getMsg());
                        entity.setNative_url(upgrade_earn_msg.getNative_url());
                    }
                    mdata.add(entity);
                }
                addsSearchResultCommodityAdapter homeInfoRecommendAdapter = new addsSearchResultCommodityAdapter(mContext, mdata, addsSearchResultCommodityAdapter.TYPE_HORIZONTAL);
                mRecyclerView.setAdapter(homeInfoRecommendAdapter);


            }
        });
    }

    //自定义跑马灯
    protected void initCustomHomeBroadcast(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style) {
        // Adds the spacer, then the marquee; the marquee text comes from the broadcast request.
        initMarginView(linearLayout, id_margin_style);

        initMarquee(linearLayout, id_side_margin_style);
    }

    //首页跑马灯
    private UpDownMarqueeView marqueeView;

    /**
     * The layout is attached to the parent by View.inflate, so the lookups search the whole parent
     * layout. The title image comes from app config and is loaded only when set.
     */
    private void initMarquee(LinearLayout linearLayout, int id_side_margin_style) {
        View view = View.inflate(mContext, R.layout.addsitem_marquee, linearLayout);
        ImageView marquee_title_pic = view.findViewById(R.id.marquee_title_pic);
        marqueeView = view.findViewById(R.id.home_marquee_view);
        RoundGradientLinearLayout2 ll_marquee = view.findViewById(R.id.ll_marquee);
        View view_content_marquee = view.findViewById(R.id.view_content_marquee);
        setRootViewBgByMarginTransparent(view_content_marquee);
        if (id_side_margin_style == 1) {
            view_content_marquee.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            ll_marquee.setRadius(customModuleRadius);
        } else {
            view_content_marquee.setPadding(0, 0, 0, 0);
            ll_marquee.setRadius(0);
        }
        String broadCast_pic_url = AppConfigManager.getInstance().getAppConfig().getBroadcast_banner();
        if (!TextUtils.isEmpty(broadCast_pic_url)) {
            ImageLoader.loadImage(mContext, marquee_title_pic, broadCast_pic_url);
        }
        // Builds one item view per broadcast. An item with a title shows the title. An item
        // without one shows its message as HTML, with each em-wrapped part turned into bold
        // colored text.
        addsRequestManager.homeBroadcast(new SimpleHttpCallback<addsHomeBroadcastEntity>(mContext) {
            @Override
            public void success(addsHomeBroadcastEntity addsHomeBroadcastEntity) {
                super.success(addsHomeBroadcastEntity);
                final List<addsHomeBroadcastEntity.BroadcastInfo> broadcastInfoList = addsHomeBroadcastEntity.getBroadcastInfoList();
                marqueeView.setViewAdapter(new UpDownMarqueeViewAdapter<addsHomeBroadcastEntity.BroadcastInfo>(broadcastInfoList) {
                    @Override
                    public View onCreateView(UpDownMarqueeView parent, int position, addsHomeBroadcastEntity.BroadcastInfo data) {
                        View marqueeItemView = LayoutInflater.from(mContext).inflate(R.layout.addsitem_marquee_layout, null);
                        TextView marquee_title = marqueeItemView.findViewById(R.id.marquee_title);
                        TextView marquee_content = marqueeItemView.findViewById(R.id.marquee_content);
                        String title = data.getTitle();
                        if (TextUtils.isEmpty(title)) {
                            marquee_title.setVisibility(View.GONE);
                            String msg = StringUtils.nullToEmpty(data.getMsg());
                            // Non-greedy match, so "<em>a</em> and <em>b</em>" yields two separate
                            // matches instead of one spanning both.
                            String regex1 = "<em>" + "(.*?)" + "</em>";
                            java.util.regex.Pattern p = Pattern.compile(regex1);
                            Matcher m = p.matcher(msg);
                            while (m.find()) {
                                // For example, "got <em>5</em> coins" becomes "got <font
                                // ...><b>5</b></font> coins" before Html.fromHtml.
                                String mGroup1 = m.group().replace("<em>", "").replace("</em>", "");
                                msg = msg.replace(m.group(), String.format("<font color='#D0021B'><b>%s</b></font>", mGroup1));
                            }
                            marquee_content.setText(Html.fromHtml(msg));
                        } else {
                            marquee_title.setVisibility(View.VISIBLE);
                            marquee_content.setText(title);

                        }
                        return marqueeItemView;
                    }

                    @Override
                    public void onItemClick(int position, View convertView, addsHomeBroadcastEntity.BroadcastInfo data) {
                        super.onItemClick(position, convertView, data);

                        // Items without route data ignore clicks.
                        addsRouteInfoBean ext_data = data.getExt_data();

                        if (ext_data == null)
                            return;
                        addsPageManager.openRoute(mContext, ext_data);
                    }
                });

            }
        });
    }


    //自定义电影票组件
    protected void initCustomMovieTickets(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style) {
        // The spacer follows the template rule and the container uses it too (false).
        initMarginView(linearLayout, id_margin_style);

        initMovieTickets(linearLayout, id_side_margin_style, false);
    }

    //自定义电影票组件
    protected void initCustomMovieTicketsStyle2(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style) {
        initMarginViewStyle2(linearLayout, id_margin_style);

        initMovieTickets(linearLayout, id_side_margin_style, true);
    }

    /**
     * Hot films (type 0) load and show first. Upcoming films (type 1) load into moveList_will and
     * appear only after the second tab is tapped. The tab handlers swap text size, color, bold and
     * data, and tapping the active tab does nothing. These fields are shared, so the last movie
     * module built owns them.
     */
    private void initMovieTickets(LinearLayout linearLayout, int id_side_margin_style, boolean isTopMarginTransparent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.addslayout_home_movie_tickets, linearLayout, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        View viewContentMovie = view.findViewById(R.id.view_content_movie);
        if (isTopMarginTransparent) {
            setRootViewBgTransparent(viewContentMovie);
        } else {
            setRootViewBgByMarginTransparent(viewContentMovie);
        }
        CardView viewContentInsideMovie = view.findViewById(R.id.view_content_inside_movie);
        View movieGotoMore = view.findViewById(R.id.movie_goto_more);

        TextView movieTabHot = view.findViewById(R.id.movie_tab_hot);
        TextView movieTabWill = view.findViewById(R.id.movie_tab_will);
        moveList_hot = new ArrayList<>();
        moveList_will = new ArrayList<>();
        // Index 0 means the hot tab is active, and 1 the upcoming tab.
        flag_movie_tab_index = 0;
        linearLayout.addView(view);
        if (id_side_margin_style == 1) {
            viewContentMovie.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            viewContentInsideMovie.setRadius(CommonUtils.dp2px(mContext, customModuleRadius));
        } else {
            viewContentMovie.setPadding(0, 0, 0, 0);
            viewContentInsideMovie.setRadius(0);
        }
        movieGotoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openMovieH5(mContext);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        addsHomeMovieListAdapter homeMovieListAdapter = new addsHomeMovieListAdapter(new ArrayList<>());
        recyclerView.setAdapter(homeMovieListAdapter);
        homeMovieListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsPageManager.openMovieH5(mContext);
            }
        });
        movieTabHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already on the hot tab, so nothing changes.
                if (flag_movie_tab_index == 0)
                    return;
                movieTabHot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                movieTabWill.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                movieTabHot.setTextColor(ColorUtils.parseColor("#333333"));
                movieTabWill.setTextColor(ColorUtils.parseColor("#666666"));
                //改变字体样式
                movieTabHot.getPaint().setFakeBoldText(true);
                movieTabWill.getPaint().setFakeBoldText(false);
                homeMovieListAdapter.setNewData(moveList_hot);
                flag_movie_tab_index = 0;
            }
        });
        movieTabWill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag_movie_tab_index == 1)
                    return;
                movieTabHot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                movieTabWill.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                movieTabHot.setTextColor(ColorUtils.parseColor("#666666"));
                movieTabWill.setTextColor(ColorUtils.parseColor("#333333"));
                //改变字体样式
                movieTabHot.getPaint().setFakeBoldText(false);
                movieTabWill.getPaint().setFakeBoldText(true);
                homeMovieListAdapter.setNewData(moveList_will);
                flag_movie_tab_index = 1;
            }
        });

        // Page 1 with 10 items. Only this response updates the visible list directly.
        addsRequestManager.cinemaFilmList(0, 1, 10, new SimpleHttpCallback<addsMovieListEntity>(mContext) {
            @Override
            public void success(addsMovieListEntity addsMovieListEntity) {
                super.success(addsMovieListEntity);
                moveList_hot = addsMovieListEntity.getList();
                homeMovieListAdapter.setNewData(moveList_hot);
            }

            @Override
            public void error(int code, String msg) {
            }
        });
        // Stored without display. A tap on the upcoming tab before this arrives shows the empty
        // list created above.
        addsRequestManager.cinemaFilmList(1, 1, 10, new SimpleHttpCallback<addsMovieListEntity>(mContext) {
            @Override
            public void success(addsMovieListEntity addsMovieListEntity) {
                super.success(addsMovieListEntity);
                moveList_will = addsMovieListEntity.getList();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Active movie tab and the two film lists, reset each time a movie module is built.
     */
    private int flag_movie_tab_index;
    private List<addsMovieListEntity.MovieInfoBean> moveList_hot;
    private List<addsMovieListEntity.MovieInfoBean> moveList_will;

    //自定义口碑
    protected void initKouBeiStyle2(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style) {
        // A transparent spacer and container place this block under the header.
        initMarginViewStyle2(linearLayout, id_margin_style);
        initKouBei(linearLayout, id_side_margin_style, true);
    }

    //自定义口碑
    private View kouBeiView;
    /**
     * Koubei block root and adapter, kept for the request callback.
     */
    private KouBeiListAdapter kouBeiListAdapter;

    /**
     * Tapping the "more" link or any item opens the same H5 page. The list starts empty and fills
     * when requestKouBei succeeds.
     */
    private void initKouBei(LinearLayout linearLayout, int id_side_margin_style, boolean isTopMarginTransparent) {
        kouBeiView = LayoutInflater.from(mContext).inflate(R.layout.addslayout_home_koubei, linearLayout, false);
        View viewContentKoubei = kouBeiView.findViewById(R.id.view_content_koubei);
        CardView viewContentInsideKoubei = kouBeiView.findViewById(R.id.view_content_inside_koubei);
        View kouBeiGotoMore = kouBeiView.findViewById(R.id.koubei_goto_more);
        RecyclerView recyclerView = kouBeiView.findViewById(R.id.recycler_view);
        if (isTopMarginTransparent) {
            setRootViewBgTransparent(viewContentKoubei);
        } else {
            setRootViewBgByMarginTransparent(viewContentKoubei);
        }

        if (id_side_margin_style == 1) {
            viewContentKoubei.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            viewContentInsideKoubei.setRadius(CommonUtils.dp2px(mContext, customModuleRadius));
        } else {
            viewContentKoubei.setPadding(0, 0, 0, 0);
            viewContentInsideKoubei.setRadius(0);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        kouBeiListAdapter = new KouBeiListAdapter(new ArrayList<>());
        recyclerView.setAdapter(kouBeiListAdapter);
        linearLayout.addView(kouBeiView);
        kouBeiGotoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toKouBeiH5();
            }
        });
        kouBeiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toKouBeiH5();
            }
        });

        requestKouBei();
    }

    /**
     * The URL is resolved asynchronously, then opened with an empty title.
     */
    private void toKouBeiH5() {
        addsWebUrlHostUtils.getKoubeiUrl(mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                addsPageManager.openH5(mContext, url, "");
            }
        });
    }

    /**
     * Requests page 1. An empty list or an error hides the block, and a null root means the block
     * was never built.
     */
    private void requestKouBei() {
        addsBaseRequestManager.getKBGoodsList(1, new SimpleHttpCallback<KBGoodsListEntity>(mContext) {
            @Override
            public void success(KBGoodsListEntity kbGoodsListEntity) {
                super.success(kbGoodsListEntity);
                if (kouBeiView == null)
                    return;
                List<KBGoodsListEntity.ListBean> list = kbGoodsListEntity.getList();
                if (list == null || list.size() == 0) {
                    kouBeiView.setVisibility(View.GONE);
                    return;
                }
                kouBeiView.setVisibility(View.VISIBLE);
                kouBeiListAdapter.setNewData(kbGoodsListEntity.getList());
            }

            @Override
            public void error(int code, String msg) {
                if (kouBeiView != null) {
                    kouBeiView.setVisibility(View.GONE);
                }

            }
        });
    }

    //自定义饿玛
    protected void initElemaView(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style) {
        // Cached types build the pager at once. The network result is always cached, but it builds
        // the pager only when no cache was used, so it shows on the next build.
        initMarginView(linearLayout, id_margin_style);

        initElema(linearLayout, id_side_margin_style, false);

    }

    //自定义饿玛
    protected void initElemaViewStyple2(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style) {
        initMarginViewStyle2(linearLayout, id_margin_style);

        initElema(linearLayout, id_side_margin_style, true);

    }

    /**
     * The "more" link needs login, then the check in CheckBeiAnUtils unless
     * addsAppConstants.beiAnChecked is already true, before opening the elema page.
     */
    private void initElema(LinearLayout linearLayout, int id_side_margin_style, boolean isTopMarginTransparent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.addslayout_home_elema, linearLayout, false);
        View viewContentMovie = view.findViewById(R.id.view_content_movie);
        if (isTopMarginTransparent) {
            setRootViewBgTransparent(viewContentMovie);
        } else {
            setRootViewBgByMarginTransparent(viewContentMovie);
        }
        CardView viewContentInsideMovie = view.findViewById(R.id.view_content_inside_movie);
        View movieGotoMore = view.findViewById(R.id.movie_goto_more);
        SlidingTabLayout slidingTabLayout = view.findViewById(R.id.tabLayout);
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        ArrayList<ElemaTypeEntity> elemaTypeEntities = DataCacheUtils.readList(BaseApplication.getInstance(), ElemaTypeEntity.class);
        // Reset per build, so a cached pager from an earlier block does not block this one.
        flag_elema_has_init = false;
        if (elemaTypeEntities != null && !elemaTypeEntities.isEmpty()) {
            ElemaTypeEntity elemaTypeCache = elemaTypeEntities.get(0);
            initElemaViewPager(elemaTypeCache, viewPager, slidingTabLayout);
            flag_elema_has_init = true;
        }
        addsRequestManager.elemaShopType(new SimpleHttpCallback<ElemaTypeEntity>(mContext) {
            @Override
            public void success(ElemaTypeEntity elemaTypeEntity) {
                super.success(elemaTypeEntity);
                ArrayList<ElemaTypeEntity> list = new ArrayList<>();
                list.add(elemaTypeEntity);
                // The fresh response replaces the cache as a one-item list, the same shape read
                // back above.
                DataCacheUtils.saveList(mContext, list);


                // Skipped when the cache already built the pager, so the tabs are not rebuilt
                // under the user.
                if (!flag_elema_has_init)
                    initElemaViewPager(elemaTypeEntity, viewPager, slidingTabLayout);

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });
        linearLayout.addView(view);
        if (id_side_margin_style == 1) {
            viewContentMovie.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            viewContentInsideMovie.setRadius(CommonUtils.dp2px(mContext, customModuleRadius));
        } else {
            viewContentMovie.setPadding(0, 0, 0, 0);
            viewContentInsideMovie.setRadius(0);
        }
        movieGotoMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (addsAppConstants.beiAnChecked) {
                            addsPageManager.openElema(mContext);
                        } else {
                            CheckBeiAnUtils.getInstance().checkBeiAn(mContext, new CheckBeiAnUtils.BeiAnListener() {
                                @Override
                                public void onSuccess() {
                                    addsPageManager.openElema(mContext);
                                }

                                @Override
                                public boolean hasChecked() {
                                    // false makes the check run instead of being treated as
                                    // already done.
                                    return false;
                                }

                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }
                    }
                });

            }
        });
    }

    /**
     * True once the current elema block's pager has been built from cache.
     */
    private boolean flag_elema_has_init = false;

    /**
     * One child fragment per type, identified by its material id, with tab titles in the same
     * order. A null list leaves the pager empty. The child fragment manager ties the pages to this
     * fragment's lifecycle.
     */
    private void initElemaViewPager(ElemaTypeEntity elemaTypeEntity, ViewPager viewPager, SlidingTabLayout slidingTabLayout) {
        List<ElemaTypeEntity.TypeListBean> elemaTypeList = elemaTypeEntity.getList();
        if (elemaTypeList == null)
            return;
        ArrayList<Fragment> mFragments = new ArrayList<>();
        String[] mTabTextList = new String[elemaTypeList.size()];
        for (int i = 0; i < elemaTypeList.size(); i++) {
            ElemaTypeEntity.TypeListBean typeListBean = elemaTypeList.get(i);
            mTabTextList[i] = typeListBean.getName();
            mFragments.add(ElemaTypeListFragment_home.newInstance(typeListBean.getMaterial_id()));
        }
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTabTextList));
        viewPager.setOffscreenPageLimit(elemaTypeList.size());
        slidingTabLayout.setViewPager(viewPager, mTabTextList);
    }

    //自定义抖券组件
    protected void initCustomDouQuan(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style) {
        // Adds the spacer, then the douquan block; its list fills when the request succeeds.
        initMarginView(linearLayout, id_margin_style);
        initDouQuanView(linearLayout, id_side_margin_style);
    }

    /**
     * The layout manager and adapter are set only when the request succeeds, so an error leaves
     * the list empty.
     */
    private void initDouQuanView(LinearLayout linearLayout, int id_side_margin_style) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.addslayout_home_douquan, linearLayout, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        View viewContentDouquan = view.findViewById(R.id.view_content_douquan);
        setRootViewBgByMarginTransparent(viewContentDouquan);
        CardView viewContentInsideDouquan = view.findViewById(R.id.view_content_inside_douquan);
        linearLayout.addView(view);
        if (id_side_margin_style == 1) {
            viewContentDouquan.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            viewContentInsideDouquan.setRadius(CommonUtils.dp2px(mContext, customModuleRadius));
        } else {
            viewContentDouquan.setPadding(0, 0, 0, 0);
            viewContentInsideDouquan.setRadius(0);
        }
        // Page 1 with 10 items, type 0.
        addsRequestManager.getTrill(0, 1, 10, new SimpleHttpCallback<addsDouQuanBean>(mContext) {
            @Override
            public void success(final addsDouQuanBean addsDouQuanBean) {
                super.success(addsDouQuanBean);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                addsHomeDouQuanListAdapter homeDouQuanListAdapter = new addsHomeDouQuanListAdapter(addsDouQuanBean.getList());
                recyclerView.setAdapter(homeDouQuanListAdapter);

                homeDouQuanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The whole list is saved through DataCacheUtils before the video list
                        // opens at the clicked position.
                        DataCacheUtils.saveList(BaseApplication.getInstance(), addsDouQuanBean.getList());
                        addsPageManager.openVideoList(mContext, 1, position, 0);
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
            }
        });
    }

    //自定义双拼导航
    protected void initVpPuzzle(LinearLayout linearLayout, int id_margin_style, int id_side_margin_style, List<addsRouteInfoBean> slideData, String module_name) {
        initMarginView(linearLayout, id_margin_style);
        initVpPuzzleView(linearLayout, id_side_margin_style, slideData, module_name);
    }

    /**
     * Key string exposed to subclasses.
     */
    protected static final String KEY_VP_PUZZLE = "focus_pic";

    /**
     * A carousel from slideData sits beside two images taken from the first two entries of the
     * list parsed from module_name. The block is hidden when slideData is empty, the JSON is bad,
     * or fewer than two puzzle entries exist. Each height comes from its image's aspect ratio at
     * half the screen width minus 15dp.
     */
    private void initVpPuzzleView(LinearLayout linearLayout, int id_side_margin_style, List<addsRouteInfoBean> slideData, String module_name) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.addslayout_home_vp_puzzle, linearLayout, false);
        RelativeLayout viewVpPuzzle = view.findViewById(R.id.view_vp_puzzle);
        ShipImageViewPager vpPuzzle = view.findViewById(R.id.vp_puzzle);
        ImageView puzzleImg1 = view.findViewById(R.id.puzzle_img1);
        ImageView puzzleImg2 = view.findViewById(R.id.puzzle_img2);
        // The whole block follows the template transparency rule.
        setRootViewBgByMarginTransparent(view);
        linearLayout.addView(view);

        if (slideData == null || slideData.size() == 0) {
            viewVpPuzzle.setVisibility(View.GONE);
        } else {
            addsVpPuzzleEntity puzzleEntity = JsonUtils.fromJson(module_name, addsVpPuzzleEntity.class);
            if (puzzleEntity == null) {
                viewVpPuzzle.setVisibility(View.GONE);
            } else {
                final List<addsRouteInfoBean> puzzles = puzzleEntity.getList();
                if (puzzles == null || puzzles.size() < 2) {
                    viewVpPuzzle.setVisibility(View.GONE);
                } else {

                    puzzleImg1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addsRouteInfoBean routeInfoBean = puzzles.get(0);
                            addsPageManager.openRoute(mContext,
                                    new addsRouteInfoBean((routeInfoBean.getType()), routeInfoBean.getPage(),
                                            routeInfoBean.getExt_data(), routeInfoBean.getName(),
                                            routeInfoBean.getExt_array()));
                        }
                    });
                    puzzleImg2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addsRouteInfoBean routeInfoBean = puzzles.get(1);
                            addsPageManager.openRoute(mContext,
                                    new addsRouteInfoBean((routeInfoBean.getType()), routeInfoBean.getPage(),
                                            routeInfoBean.getExt_data(), routeInfoBean.getName(),
                                            routeInfoBean.getExt_array()));
                        }
                    });
                    // For example, width 1080 at density 3 gives 540 - 45 = 495px per side.
                    final int imageWidth = ScreenUtils.getScreenWidth(mContext) / 2 - CommonUtils.dp2px(mContext, 15);
                    ImageLoader.loadImageWithListener(mContext, puzzleImg1, StringUtils.nullToEmpty(puzzles.get(0).getImage_full()),
                            0, 0, new ImageLoader.ImageLoadListener() {
                                @Override
                                public void onLoadSuccess(ImageView imageView, String iconUrl, Bitmap bitmap) {
                                    if (mContext == null)
                                        return;
                                    // A 600x400 image at width 495 gives 495 * 400 / 600 = 330px.
                                    int height = imageWidth * bitmap.getHeight() / bitmap.getWidth();
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) puzzleImg1.getLayoutParams();
                                    layoutParams.height = height;
                                    puzzleImg1.setLayoutParams(layoutParams);
                                    // The image is loaded again into the resized view once its
                                    // height is set.
                                    ImageLoader.loadImage(mContext, puzzleImg1, StringUtils.nullToEmpty(puzzles.get(0).getImage_full()));
                                }

                                @Override
                                public void onLoadFailed(ImageView imageView, String iconUrl) {

                                }
                            });

                    ImageLoader.loadImageWithListener(mContext, puzzleImg2, StringUtils.nullToEmpty(puzzles.get(1).getImage_full()),
                            0, 0, new ImageLoader.ImageLoadListener() {


                                @Override
                                public void onLoadSuccess(ImageView imageView, String iconUrl, Bitmap bitmap) {
                                    if (mContext == null)
                                        return;
                                    int height = imageWidth * bitmap.getHeight() / bitmap.getWidth();
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) puzzleImg2.getLayoutParams();
                                    layoutParams.height = height;
                                    puzzleImg2.setLayoutParams(layoutParams);
                                    ImageLoader.loadImage(mContext, puzzleImg2, StringUtils.nullToEmpty(puzzles.get(1).getImage_full()));
                                }

                                @Override
                                public void onLoadFailed(ImageView imageView, String iconUrl) {

                                }
                            });

                    // The first slide's size, loaded into a throwaway ImageView, decides the
                    // carousel container height. The carousel images are assigned only after that
                    // load succeeds.
                    ImageLoader.loadImageWithListener(mContext, new ImageView(getContext()),
                            StringUtils.nullToEmpty(slideData.get(0).getImage_full()),
                            0, 0, new ImageLoader.ImageLoadListener() {


                                @Override
                                public void onLoadSuccess(ImageView imageView, String iconUrl, Bitmap bitmap) {
                                    if (mContext == null)
                                        return;

                                    // The same half-width as the puzzle images, so both columns
                                    // scale alike.
                                    int vpWidth = ScreenUtils.getScreenWidth(mContext) / 2 - CommonUtils.dp2px(mContext, 15);
                                    int height = vpWidth * bitmap.getHeight() / bitmap.getWidth();
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewVpPuzzle.getLayoutParams();
                                    layoutParams.height = height;
                                    viewVpPuzzle.setLayoutParams(layoutParams);

                                    ArrayList<addsImageEntity> infos = new ArrayList<>();
                                    for (int i = 0; i < slideData.size(); i++) {
                                        addsRouteInfoBean routeInfoBean = slideData.get(i);
                                        addsImageEntity entity = new addsImageEntity();
                                        entity.setUrl(routeInfoBean.getImage_full());
                                        entity.setType(routeInfoBean.getType());
                                        entity.setPage(routeInfoBean.getPage());
                                        entity.setExt_data(routeInfoBean.getExt_data());
                                        entity.setPage_name(routeInfoBean.getName());
                                        entity.setExt_array(routeInfoBean.getExt_array());
                                        infos.add(entity);
                                    }
                                    // A click maps the position back to its entry in infos and
                                    // opens that route.
                                    vpPuzzle.setImageResources(infos, new ShipImageViewPager.ImageCycleViewListener() {
                                        @Override
                                        public void onImageClick(int position, View imageView) {

                                            addsImageEntity info = infos.get(position);
                                            addsPageManager.openRoute(mContext,
                                                    new addsRouteInfoBean((info.getType()), info.getPage(),
                                                            info.getExt_data(), info.getPage_name(),
                                                            info.getExt_array()));
                                        }
                                    });
                                }

                                @Override
                                public void onLoadFailed(ImageView imageView, String iconUrl) {

                                }
                            });
                }
            }
        }
    }


}
