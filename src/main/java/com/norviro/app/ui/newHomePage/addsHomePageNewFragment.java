/*
 * Builds the home screen's header, search bar and category tab pager from app configuration and a
 * loaded classify list, and reshapes the header as the page scrolls. initView converts sizes to
 * pixels, lays out and styles the header through showHeadTitle and setSimpleHeaderStyle, then
 * requests classify data whose callback, initClassifyView, fills mTitles and mFragments in
 * matching order and binds them to viewPager and tabLayout. After 500 ms it shows the bottom
 * notice marquee and the login prompt. The base-class hooks onFragmentHeadAnim, onFragmentTopTab,
 * setHeaderBgColor and setTopSearchLayoutNew drive later changes; setTopSearchLayoutNew stores the
 * search padding amounts that anim and animSearchPadding move toward. EventBus registration in
 * initView is paired with unregistering in onDestroyView.
 */
package com.norviro.app.ui.newHomePage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.live.LiveUserUtils;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.SPManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientView;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.marqueeview.MarqueeView;
import com.norviro.app.R;
import com.norviro.app.entity.addsBottomNotifyEntity;
import com.norviro.app.entity.classify.addsCommodityClassifyEntity;
import com.norviro.app.entity.classify.addsHomeThemeClassicEntity;
import com.norviro.app.entity.comm.addsBottomNoticeEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.fragment.addsHomeType2Fragment;
import com.norviro.app.util.addsCommdityClassifyUtils;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：首页Fragment
 */
public class addsHomePageNewFragment extends addsBaseHomePageFragment {

    /**
     * Page name passed to the statistics manager in onResume, onPause and onDestroyView.
     */
    private static final String PAGE_TAG = "HomePageFragment";
    //搜索icon dp
    private static final int DP_TOP_SEARCH_IMG_ITEM_SIZE = 24;
    //搜索icon padding dp
    private static final int DP_TOP_SEARCH_IMG_ITEM_PADDING = 8;

    /**
     * Search container whose padding, height and bottom padding are rewritten by showHeadTitle,
     * anim and animSearchPadding.
     */
    @BindView(R.id.view_head_search)
    FrameLayout viewHeadSearch;

    /**
     * Clicking this view opens commodity search; the listener is set in showHeadTitle, and its
     * background drawable is chosen in setSimpleHeaderStyle.
     */
    @BindView(R.id.view_head_search_et)
    //搜索背景
            View viewHeadSearchEt;

    @BindView(R.id.tv_head_search)
    TextView tvHeadSearch;

    /**
     * Top header bar; showHeadTitle pads it by the status bar height, and its height is recomputed
     * on each animation frame in anim.
     */
    @BindView(R.id.view_head_top)
    LinearLayout viewHeadTop;

    @BindView(R.id.tv_home_title)
    TextView tvHomeTitle;

    @BindView(R.id.iv_classic)
    ImageView ivClassic;

    @BindView(R.id.view_head_tab)
    View viewHeadTab;

    /**
     * Holds one page per entry of mTitles; initClassifyView calls setScrollable(false) on it
     * before setting the adapter.
     */
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;

    @BindView(R.id.tabLayout)
    com.flyco.tablayout.SlidingTabLayout tabLayout;

    /**
     * Gradient background behind the header; initClassifyView sets its height per layout case and
     * setHeaderBgColor sets its colors.
     */
    @BindView(R.id.headerChangeBgView)
    RoundGradientView headerChangeBgView;

    /**
     * Background image shown only when the template supplies both a header color and an image;
     * onFragmentBgMove moves it vertically.
     */
    @BindView(R.id.iv_home_bg)
    ImageView iv_home_bg;

    @BindView(R.id.header_view_de)
    ImageView headerViewDe;

    /**
     * Shown only to logged-out users by showUnLoginTip, which runs after the 500 ms delay and
     * again on login and logout events.
     */
    @BindView(R.id.view_to_login)
    View viewToLogin;//快速登录

    //左上角搜索
    @BindView(R.id.rv_top_search_left)
    RecyclerView rv_top_search_left;
    //右上角搜索
    @BindView(R.id.rv_top_search_right)
    RecyclerView rv_top_search_right;
    //淘宝搜索
    @BindView(R.id.iv_tb_search_icon)
    ImageView iv_tb_search_icon;

    /**
     * Its click handler stores the tip-seen preference flag, hides iv_tb_search_icon and opens the
     * image search page.
     */
    @BindView(R.id.iv_tb_img_search)
    View iv_tb_img_search;

    //公告条
    @BindView(R.id.bottom_notice_layout)
    RoundGradientLinearLayout2 bottom_notice_layout;
    /**
     * Marquee that receives the combined notice list built in initBottomVp; item clicks open the
     * route of the matching list entry.
     */
    @BindView(R.id.bottom_notice_view)
    MarqueeView bottom_notice_view;
    /**
     * Hides the notice bar and stores the current notice record under SP_KEY_NOTICE_HIDE_TIME; the
     * listener is set in initBottomVp.
     */
    @BindView(R.id.bottom_notice_close)
    View bottom_notice_close;
    /**
     * Preference key for the time record of the notice the user last closed; initBottomVp skips
     * showing a notice whose record is equal to the stored one.
     */
    public static String SP_KEY_NOTICE_HIDE_TIME = "bottom_notice_hide_time";

    /**
     * Status bar height in px, added to every header height so content sits below the status bar.
     */
    private int statusHeight;
    /**
     * Search bar height in px at zero scroll: 30dp, or 36dp in the search-without-tabs case chosen
     * by initClassifyView; anim grows it toward homeTitleHeightPx.
     */
    private int homeEditHeightPx;
    /**
     * Search height reached at full scroll in anim (44dp, the title row height).
     */
    private int homeTitleHeightPx;
    /**
     * Bottom padding of the search container at zero scroll; anim shrinks it to 0 at full scroll.
     * It is 6dp only in the search-without-tabs case.
     */
    private int homeEditPaddingBottomPx;
    /**
     * Total extra upward shift of the tip icon's top margin over a full scroll (7dp), so the
     * margin goes from -3dp to -10dp.
     */
    private int tbSearchMarginTopChange;
    /**
     * Left padding the search bar reaches at half scroll: 32dp per left icon, set in
     * setTopSearchLayoutNew. While it is 0, the padding animation changes nothing.
     */
    private int homeEditLeftPaddingChange = 0;
    private int homeEditRightPaddingChange = 0;
    /**
     * Base right margin (3dp) of the tip icon; animSearchPadding adds the current right padding to
     * it.
     */
    private int tbSearchMarginRight = 0;
    /**
     * Base top offset (3dp) of the tip icon, applied as a negative top margin.
     */
    private int tbSearchMarginTopPx;

    /**
     * Tab titles, same length and order as mFragments; null until initClassifyView has run.
     */
    private String[] mTitles;

    /**
     * Title and image of each category, rebuilt by initClassifyView in the tab cases.
     */
    private List<addsMenuGroupBean> classifyDataList;

    /**
     * First page of the pager; onFragmentTopTab scrolls it to the start when tab 0 is chosen.
     */
    private addsBaseHomeTypeFragment newTypeFragment;

    private boolean flag_has_init = false;

    /**
     * Pager pages; cleared at the start of each initClassifyView run so a repeated classify result
     * does not append duplicates.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_page_new;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    /**
     * Order matters: sizes must be computed before showHeadTitle reads statusHeight, and views are
     * configured before the delayed notice and login steps run.
     */
    @Override
    protected void initView(View rootView) {
        // Must be balanced by the unregister in onDestroyView; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
        statusHeight = StatusBarUtil.getStatusBarHeight(mContext);
        // Pixel sizes derived from dp here feed showHeadTitle, anim and setTopSearchLayoutNew.
        homeEditHeightPx = com.commonlib.util.CommonUtils.dp2px(mContext, 30);
        homeTitleHeightPx = com.commonlib.util.CommonUtils.dp2px(mContext, 44);
        tbSearchMarginRight = com.commonlib.util.CommonUtils.dp2px(mContext, 3);
        tbSearchMarginTopPx = CommonUtils.dp2px(mContext, 3);
        tbSearchMarginTopChange = com.commonlib.util.CommonUtils.dp2px(mContext, 7);
        homeEditPaddingBottomPx = 0;
        showHeadTitle();
        // Classify data arrives asynchronously; initClassifyView builds the tabs when it does.
        requestDatas();
        //底部通告
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms later on the thread that created the Handler. Both called methods
                // return early if their views are no longer bound.
                initBottomVp();
                //快速登录
                showUnLoginTip();
            }
        }, 500);

        getUserIsShop();

        // Saves the tip-seen flag before hiding the tip and opening the page, so the flag is
        // stored even if the page fails to open.
        iv_tb_img_search.setOnClickListener(view -> {
            SPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
            iv_tb_search_icon.setVisibility(View.GONE);
            addsPageManager.openTbSearchImg(mContext);
        });
        // Tapping the tip icon only dismisses it and records that it was seen.
        iv_tb_search_icon.setOnClickListener(view -> {
            SPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
            iv_tb_search_icon.setVisibility(View.GONE);
        });
        requestTbSearchImg(iv_tb_search_icon, iv_tb_img_search);

        viewToLogin.setOnClickListener(view -> {
            addsPageManager.openLogin(mContext);
        });
    }

    /**
     * 设置标题栏
     */
    public void showHeadTitle() {
        // Views are not bound, so there is nothing to lay out.
        if (tvHomeTitle == null) {
            return;
        }

        String content = AppConfigManager.getInstance().getAppConfig().getNative_top_content();
        // An empty native top content selects the new style, where the search bar sits between the
        // left and right icon lists.
        boolean flag_new_style = TextUtils.isEmpty(content);//原生菜单
        // Set when the template's is_category value is 0; in the old style it picks a 36dp search
        // bar with 6dp bottom padding over an 80dp header, or a 30dp bar over a 74dp header.
        boolean flag_need_tab = AppConfigManager.getInstance().getAppTemplate().getTemplate().getIs_category().intValue() == 0;//无标签
        content = StringUtils.nullToEmpty(content);

        tvHomeTitle.setText(content);

        //状态栏高度
        viewHeadTop.setPadding(0, statusHeight, 0, 0);

        // The search container always stays aligned to the bottom of the header; only its
        // horizontal anchors and height change per style.
        RelativeLayout.LayoutParams rlpHeadSearch = ((RelativeLayout.LayoutParams) viewHeadSearch
                .getLayoutParams());
        rlpHeadSearch.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // New style: a 44dp search row anchored between the two icon lists, with the header 44dp
        // plus the status bar height.
        if (flag_new_style) {
            rlpHeadSearch.addRule(RelativeLayout.LEFT_OF, rv_top_search_right.getId());
            rlpHeadSearch.addRule(RelativeLayout.RIGHT_OF, rv_top_search_left.getId());
            rlpHeadSearch.height = com.commonlib.util.CommonUtils.dp2px(mContext, 44);
            viewHeadSearch.setPadding(0, 0, 0, 0);
            ((RelativeLayout.LayoutParams) viewHeadTop.getLayoutParams()).height = com.commonlib.util.CommonUtils
                            .dp2px(mContext, 44)
                    + statusHeight;
        } else {
            // Old style: removing the left and right anchors lets the search bar span the header
            // width.
            RelativeLayout.LayoutParams llpHeadTop = (RelativeLayout.LayoutParams) viewHeadTop
                    .getLayoutParams();
            //旧样式
            rlpHeadSearch.removeRule(RelativeLayout.LEFT_OF);
            rlpHeadSearch.removeRule(RelativeLayout.RIGHT_OF);
            if (flag_need_tab) {
                rlpHeadSearch.height = com.commonlib.util.CommonUtils.dp2px(mContext, 36);
                viewHeadSearch.setPadding(0, 0, 0, com.commonlib.util.CommonUtils.dp2px(mContext,
                        6));
                llpHeadTop.height = com.commonlib.util.CommonUtils.dp2px(mContext, 80) + statusHeight;
            } else {
                rlpHeadSearch.height = com.commonlib.util.CommonUtils.dp2px(mContext, 30);
                viewHeadSearch.setPadding(0, 0, 0, 0);
                llpHeadTop.height = com.commonlib.util.CommonUtils.dp2px(mContext, 74) + statusHeight;
            }
            // Applies the edited params so the new height and rules take effect.
            viewHeadSearch.setLayoutParams(rlpHeadSearch);
            viewHeadTop.setLayoutParams(llpHeadTop);
        }

        // Colors and icons depend on the theme setting, not on the layout style chosen above.
        setSimpleHeaderStyle();//原生头部风格

        viewHeadSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCommoditySearch(mContext);
            }
        });
    }

    /**
     * Loads the commodity classify list with true as the second argument; initClassifyView runs in
     * the result callback.
     */
    private void requestDatas() {
        //分类
        addsCommdityClassifyUtils.loadClassify(mContext, true, new addsCommdityClassifyUtils
                .OnCommodityClassifyResultListener() {
            @Override
            public void onResult(addsCommodityClassifyEntity entity) {
                initClassifyView(entity);
            }
        });
    }

    /**
     * 商品分类相关UI
     */
    private void initClassifyView(addsCommodityClassifyEntity entity) {

        // The callback can arrive after the view is destroyed; then the bound views are null and
        // the update is skipped.
        if (headerChangeBgView == null) {
            return;
        }

        mFragments.clear();

        // notTab uses the same test as flag_new_style in showHeadTitle, and isSimple the same test
        // as flag_need_tab, so the header and pager follow one configuration.
        boolean notTab = TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getNative_top_content());
        boolean isSimple = AppConfigManager.getInstance().getAppTemplate().getTemplate().getIs_category().intValue() == 0;
        // Resets to the 30dp default each run; only the search-without-tabs case raises it below.
        homeEditHeightPx = CommonUtils.dp2px(mContext, 30);
        homeEditPaddingBottomPx = 0;
        // Four cases from the two flags set the gradient height to 170, 206, 214 or 250dp; only
        // the two !isSimple cases build category tabs.
        if (isSimple && notTab) {
            //无搜索、 无标签
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ScreenUtils.dp2px(mContext, 170)));
            // Single page with an empty title, so the pager and tab strip hold just the first
            // fragment.
            mTitles = new String[]{""};
            newTypeFragment = getNewTypeFragment(isSimple);
            mFragments.add(newTypeFragment);
        } else if (isSimple && !notTab) {
            //有搜索、 无标签
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ScreenUtils.dp2px(mContext, 206)));
            mTitles = new String[]{""};//1.没分类的时候
            newTypeFragment = getNewTypeFragment(isSimple);
            mFragments.add(newTypeFragment);
            // Matches the 36dp bar and 6dp bottom padding that showHeadTitle sets in the same
            // configuration, so anim starts from the drawn size.
            homeEditHeightPx = CommonUtils.dp2px(mContext, 36);
            homeEditPaddingBottomPx = CommonUtils.dp2px(mContext, 6);

        } else if (!isSimple && notTab) {
            //无搜索、 有标签
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ScreenUtils.dp2px(mContext, 214)));
            // A null category list is treated as empty; null theme entries are skipped both when
            // titles are built and when pages are built, so the counts stay equal.
            List<addsCommodityClassifyEntity.BigCommodityInfo> mChildTitles = entity.getList();
            List<addsHomeThemeClassicEntity> themeTitles = entity.getTheme_list();
            if (mChildTitles == null) {
                mChildTitles = new ArrayList<>();
            }
            classifyDataList = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // Fixed first title for newTypeFragment. Example: 2 themes and 3 categories give 6
            // titles, and pages are added in the same order, so title i labels page i.
            titles.add("精选");//2.有分类的时候
            if (themeTitles != null) {
                for (addsHomeThemeClassicEntity categroyTitle : themeTitles) {
                    if (categroyTitle != null) {
                        // Theme titles use getTabLinkTitle, which may return the icon image string
                        // instead of the name.
                        titles.add(getTabLinkTitle(categroyTitle));
                    }
                }
            }
            for (int i = 0; i < mChildTitles.size(); i++) {
                titles.add(StringUtils.nullToEmpty(mChildTitles.get(i).getTitle()));
                classifyDataList.add(new addsMenuGroupBean(mChildTitles.get(i).getTitle(),
                        mChildTitles.get(i).getImage()));
            }
            // mTitles must be set before getNewTypeFragment, which passes it to the new fragment.
            mTitles = titles.toArray(new String[titles.size()]);
            newTypeFragment = getNewTypeFragment(isSimple);
            mFragments.add(newTypeFragment);
            if (themeTitles != null) {
                for (addsHomeThemeClassicEntity categroyTitle : themeTitles) {
                    if (categroyTitle != null) {
                        // Theme pages are web tabs built from the theme URL and a fixed
                        // header-options JSON; this case passes a third argument true, which the
                        // both-flags-false case does not.
                        mFragments.add(new addsApiLinkH5HomeTabFrgment(categroyTitle.getUrl(),
                                "{\"native_headershow\":0,\"statusBarAppearance\":1}", true));
                    }
                }
            }
            for (int i = 0; i < mChildTitles.size(); i++) {
                // Each category page gets the category id and its full entry.
                mFragments.add(new addsHomeType2Fragment(mChildTitles.get(i).getId(), mChildTitles.get(i), true));
            }

        } else {
            //有搜索、 有标签
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ScreenUtils.dp2px(mContext, 250)));
            List<addsHomeThemeClassicEntity> themeTitles = entity.getTheme_list();
            List<addsCommodityClassifyEntity.BigCommodityInfo> mChildTitles = entity.getList();
            if (mChildTitles == null) {
                mChildTitles = new ArrayList<>();
            }
            classifyDataList = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            titles.add("精选");//2.有分类的时候
            if (themeTitles != null) {
                for (addsHomeThemeClassicEntity categroyTitle : themeTitles) {
                    if (categroyTitle != null) {
                        titles.add(getTabLinkTitle(categroyTitle));
                    }
                }
            }
            for (int i = 0; i < mChildTitles.size(); i++) {
                titles.add(StringUtils.nullToEmpty(mChildTitles.get(i).getTitle()));
                classifyDataList.add(new addsMenuGroupBean(mChildTitles.get(i).getTitle(),
                        mChildTitles.get(i).getImage()));
            }
            mTitles = titles.toArray(new String[titles.size()]);
            newTypeFragment = getNewTypeFragment(isSimple);
            mFragments.add(newTypeFragment);
            if (themeTitles != null) {
                for (addsHomeThemeClassicEntity categroyTitle : themeTitles) {
                    if (categroyTitle != null) {
                        mFragments.add(new addsApiLinkH5HomeTabFrgment(categroyTitle.getUrl(),
                                "{\"native_headershow\":0,\"statusBarAppearance\":1}"));
                    }
                }
            }
            for (int i = 0; i < mChildTitles.size(); i++) {
                mFragments.add(new addsHomeType2Fragment(mChildTitles.get(i).getId(), mChildTitles.get(i), true));
            }


        }

        // Clears old page views before a new adapter replaces the previous one.
        viewPager.removeAllViewsInLayout();
        viewPager.setScrollable(false);
        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments,
                mTitles));
        // A limit equal to the page count keeps every page alive once created.
        viewPager.setOffscreenPageLimit(mTitles.length);
        tabLayout.setViewPager(viewPager, mTitles);

        // Sets the classify button visibility and the tab select listener for the new titles.
        showHeadTab(mTitles);
    }

    /**
     * Returns icon_img when it is non-empty, otherwise the name, with a null name turned into an
     * empty string.
     */
    private String getTabLinkTitle(addsHomeThemeClassicEntity categroyTitle) {
        String icon_img = categroyTitle.getIcon_img();
        String name = categroyTitle.getName();
        if(TextUtils.isEmpty(icon_img)){
            return StringUtils.nullToEmpty(name);
        }
        return icon_img;
    }

    /**
     * Reads the current mTitles, so callers assign mTitles first.
     */
    private addsBaseHomeTypeFragment getNewTypeFragment(boolean isSimple) {
        return addsHomeNewTypeFragment.newInstance(isSimple, mTitles);
    }


    /**
     * 设置搜索栏的样式
     */
    private void setSimpleHeaderStyle() {
        // Returns if views are not bound; the later view calls rely on this binding.
        if (tvHeadSearch == null) {
            return;
        }

        ivClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openHomeClassify(mContext);
            }
        });

        // Tints the banner drawable to a light gray and sets its bounds to its intrinsic size
        // before showing it in headerViewDe.
        Drawable drawable = com.commonlib.util.CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap
                .addsic_bg_banner_white), com.commonlib.util.ColorUtils.parseColor("#F6F6F6"));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        headerViewDe.setImageDrawable(drawable);

        // White theme: hides the gradient and decoration, uses white bars with dark text, and
        // colors the selected tab with the theme color.
        boolean defaultStyle = AppConfigManager.getInstance().isDefaultWhiteStyle();//原生配置项 主题是否默认样式（白色）
        if (defaultStyle) {
            headerViewDe.setVisibility(View.GONE);
            headerChangeBgView.setVisibility(View.GONE);
            viewHeadTop.setBackgroundColor(com.commonlib.util.ColorUtils.parseColor("#ffffff"));
            viewHeadTab.setBackgroundColor(com.commonlib.util.ColorUtils.parseColor("#ffffff"));
            tvHomeTitle.setTextColor(com.commonlib.util.ColorUtils.parseColor("#000000"));
            viewHeadSearchEt.setBackground(getResources().getDrawable(R.drawable
                    .round_shape_search_et_bg_gray));
            tvHeadSearch.setTextColor(com.commonlib.util.ColorUtils.parseColor("#565656"));
            ivClassic.setImageResource(R.drawable.addsic_sort_classic_grey);
            ivClassic.setPadding(com.commonlib.util.CommonUtils.dp2px(mContext, 16), 0, com
                    .commonlib.util.CommonUtils.dp2px(mContext, 16), 0);
            tabLayout.setTextSelectColor(AppConfigManager.getInstance().getThemeColor());
            tabLayout.setTextUnselectColor(com.commonlib.util.ColorUtils.parseColor("#999999"));
            iv_home_bg.setVisibility(View.GONE);
        } else {
            // Themed style: shows the background image only when both color and image are set;
            // otherwise the gradient and decoration show through transparent bars.
            String tmp_bg_color = AppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
            String tmp_bg_img = AppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();
            if (!TextUtils.isEmpty(tmp_bg_color) && !TextUtils.isEmpty(tmp_bg_img)) {
                //显示背景图
                iv_home_bg.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, iv_home_bg, tmp_bg_img);
                headerViewDe.setVisibility(View.GONE);
                headerChangeBgView.setVisibility(View.GONE);
            } else {
                iv_home_bg.setVisibility(View.GONE);
                headerViewDe.setVisibility(View.VISIBLE);
                headerChangeBgView.setVisibility(View.VISIBLE);
            }
            viewHeadTop.setBackgroundColor(com.commonlib.util.ColorUtils.parseColor("#00000000"));
            viewHeadTab.setBackgroundColor(com.commonlib.util.ColorUtils.parseColor("#00000000"));
            tvHomeTitle.setTextColor(getResources().getColor(R.color.white));
            viewHeadSearchEt.setBackground(getResources().getDrawable(R.drawable
                    .round_shape_search_et_bg_white));
            tvHeadSearch.setTextColor(getResources().getColor(R.color.text_gray));
            ivClassic.setImageResource(R.drawable.addsic_sort_classic);
            ivClassic.setPadding(com.commonlib.util.CommonUtils.dp2px(mContext, 15), 0,
                    com.commonlib.util.CommonUtils.dp2px(mContext, 15), 0);
            tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
            tabLayout.setTextUnselectColor(getResources().getColor(R.color.white2));
        }

        //搜索栏
        String search_word = AppConfigManager.getInstance().getAppConfig().getSearch_box_words();
        // Falls back to a built-in placeholder when no search-box words are configured.
        tvHeadSearch.setText(TextUtils.isEmpty(search_word) ?
                "粘贴宝贝标题/输入关键字搜索"
                : search_word);
    }


    /**
     * Moves the header from scroll offset start to end over the header height all. Horizontal
     * padding changes only in the first half; example all 200, change 100: 40 to 80 animates 40 to
     * 80, 120 to 150 sets full padding, and 80 to 130 animates 80 to 100, so padding ends full.
     */
    private void anim(float start, float end, float all) {

        // No scroll change means no header change and no animators started.
        if (start == end) {
            return;
        }
        float change = all / 2;

        if (Math.max(start, end) < change) {//滑动距离未超前半部分距离（前半部分）
            animSearchPadding(start, end, change);
        } else if (Math.min(start, end) > change) {//后半部分距离
            viewHeadSearch.setPadding(homeEditLeftPaddingChange, viewHeadSearch.getPaddingTop(),
                    homeEditRightPaddingChange, viewHeadSearch.getPaddingBottom());
        } else {//跨前后半段距离
            if (end > start) {
                animSearchPadding(start, change, change);
            } else {
                animSearchPadding(change, end, change);
            }
        }

        // Per-pixel rates over the whole header height; title alpha is 1 minus end/all, e.g. end
        // equal to all gives alpha 0.
        float rate = 1 / all;
        float rateSmall = homeEditHeightPx / all;
        float rateSmall3 = (homeTitleHeightPx - homeEditHeightPx) / all;
        float rateSmall2 = homeEditPaddingBottomPx / all;
        float rateSmall4 = tbSearchMarginTopChange / all;
        ObjectAnimator animator = ObjectAnimator.ofFloat(tvHomeTitle, "alpha", 1 - rate * start,
                1 - rate * end);
        // 10 ms durations make each step nearly immediate, so the header follows the scroll
        // closely.
        animator.setDuration(10);
        animator.start();

        // Runs over negated offsets. At value -all the search bottom padding reaches 0 and its
        // height reaches homeTitleHeightPx, while the header height drops from 44dp plus 30dp plus
        // status (the 74dp layout) to 44dp plus status.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(-start, -end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The frame may run after the view is destroyed, so updates stop when the bound
                // view is null.
                if (viewHeadSearch != null) {
                    float value = (float) animation.getAnimatedValue();
                    int rateValue2 = (int) (rateSmall2 * value) + homeEditPaddingBottomPx;
                    viewHeadSearch.setPadding(viewHeadSearch.getPaddingLeft(), viewHeadSearch
                            .getPaddingTop(), viewHeadSearch.getPaddingRight(), rateValue2);
                    RelativeLayout.LayoutParams rlpHeadSearch = ((RelativeLayout.LayoutParams)
                            viewHeadSearch.getLayoutParams());
                    rlpHeadSearch.height = (int) (homeEditHeightPx - rateSmall3 * value);
                    viewHeadSearch.setLayoutParams(rlpHeadSearch);
                    ((RelativeLayout.LayoutParams) viewHeadTop.getLayoutParams()).height = (int)
                            (com.commonlib.util.CommonUtils.dp2px
                                            (mContext, 44)
                                    + homeEditHeightPx
                                    + rateSmall * value + statusHeight);

                    //旗帜位置移动
                    float tbTopMargin = (rateSmall4 * value);
                    Log.d("tbSearchMarginTopChange", "tbSearchMarginTopChange===" + tbTopMargin);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                            iv_tb_search_icon.getLayoutParams();
                    // With value -all the margin becomes -(3dp + 7dp) = -10dp, the offset
                    // setTopSearchLayoutNew uses in the new style.
                    params.topMargin = -(int) (tbSearchMarginTopPx - tbTopMargin);
                    iv_tb_search_icon.setLayoutParams(params);
                }
            }
        });
        valueAnimator.setDuration(10);
        valueAnimator.start();

    }

    /**
     * Interpolates left and right padding linearly from 0 at value 0 to the full change amounts at
     * value all; example: a 64dp left change gives 32dp at value all/2.
     */
    private void animSearchPadding(float start, float end, float all) {
        Log.e("ValueAnimator", start + " ==== " + end + " = == " + all);
        // Equal endpoints mean nothing to animate.
        if (start == end) {
            return;
        }
        float rateSmall1 = homeEditLeftPaddingChange / all;
        float rateSmall2 = homeEditRightPaddingChange / all;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (viewHeadSearch != null) {
                    float value = (float) animation.getAnimatedValue();
                    int rightPadding = (int) (rateSmall2 * value);
                    viewHeadSearch.setPadding((int) (rateSmall1 * value), viewHeadSearch
                            .getPaddingTop(), rightPadding, viewHeadSearch.getPaddingBottom());

                    //旗帜位置移动
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                            iv_tb_search_icon.getLayoutParams();
                    // Keeps the tip icon a fixed 3dp inside the current right padding.
                    params.rightMargin = rightPadding + tbSearchMarginRight;
                    iv_tb_search_icon.setLayoutParams(params);
                }
            }
        });
        valueAnimator.setDuration(15);
        valueAnimator.start();
    }

    /**
     * The tab strip starts hidden; onFragmentTopTab shows it for tabs after the first.
     */
    private void showHeadTab(String[] mTitles) {
        viewHeadTab.setVisibility(View.GONE);
        if (mTitles == null || mTitles.length <= 0) {
        } else {
            // The classify button appears only when there are more than 6 titles.
            if (mTitles.length > 6) {
                ivClassic.setVisibility(View.VISIBLE);
            } else {
                ivClassic.setVisibility(View.GONE);
            }
        }
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab selection goes through onFragmentTopTab, the same path the base-class hook
                // uses.
                onFragmentTopTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }
        });
    }


    /**
     * Runs the header animation only when native top content is set, i.e. in the old-style layout
     * chosen by showHeadTitle.
     */
    @Override
    public void onFragmentHeadAnim(float scrollYDimen, float scrollYDimenAll, float
            headerHeightY) {
        if (!TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getNative_top_content())) {
            anim(scrollYDimen, scrollYDimenAll, headerHeightY);
        }
    }

    @Override
    public void onFragmentBgMove(float y) {
        // Sets an absolute Y position, not an offset.
        iv_home_bg.setY(y);
    }

    @Override
    public void onFragmentHeadBgNew(String newString) {
        // Empty color strings are ignored, leaving the current background.
        if (TextUtils.isEmpty(newString)) {
            return;
        }
        viewHeadTop.setBackgroundColor(com.commonlib.util.ColorUtils.parseColor(newString));
    }

    @Override
    public void onFragmentTopTab(int pos) {
        // Positions beyond the title count are ignored.
        if (viewPager != null && pos < mTitles.length) {
            // Resets the pager to the first page before deciding which tab state to show.
            viewPager.setCurrentItem(0);
            viewPager.setVisibility(View.VISIBLE);
            if (pos == 0) {
                // Tab 0 scrolls the first page back to its start and hides the strip; other tabs
                // show the strip and select pos on tabLayout, which initClassifyView bound to
                // viewPager.
                newTypeFragment.setScrollToStart();
                viewHeadTab.setVisibility(View.GONE);
            } else {
                if (mTitles != null && mTitles.length != 0) {
                    viewHeadTab.setVisibility(View.VISIBLE);
                    tabLayout.setCurrentTab(pos);
                } else {
                    viewHeadTab.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void setHeaderBgColor(int start, int end) {
        // The white theme keeps its fixed white header, so gradient colors are not applied.
        if (AppConfigManager.getInstance().isDefaultWhiteStyle()) {
            return;
        }
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(start, end);
        }
        if (viewHeadTop != null) {
        }
    }

    @Override
    public void setHeaderBgColor(String start, String end) {
        // Same as the int overload, for color strings.
        if (AppConfigManager.getInstance().isDefaultWhiteStyle()) {
            return;
        }
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(start, end);
        }
        if (viewHeadTop != null) {
        }
    }

    @Override
    public void setTopSearchLayoutNew(List<addsRouteInfoBean> topSearchLeftList, List<addsRouteInfoBean>
            topSearchRightList) {
        if (rv_top_search_left == null) {
            return;
        }

        // Each icon adds 32dp of padding; example: 2 left icons give a 64dp left padding change,
        // reached at half scroll in anim.
        int countLeft = topSearchLeftList == null ? 0 : topSearchLeftList.size();
        homeEditLeftPaddingChange = countLeft * com.commonlib.util.CommonUtils.dp2px(mContext, 32);

        // The left list is padded on its right side and the right list on its left, the sides
        // facing the search bar.
        showTopSearchImg(rv_top_search_left, topSearchLeftList, 0, com.commonlib.util
                .CommonUtils.dp2px
                (mContext, DP_TOP_SEARCH_IMG_ITEM_PADDING));

        int countRight = topSearchRightList == null ? 0 : topSearchRightList.size();
        homeEditRightPaddingChange = countRight * com.commonlib.util.CommonUtils.dp2px(mContext, 32);

        showTopSearchImg(rv_top_search_right, topSearchRightList, com.commonlib.util.CommonUtils
                .dp2px(mContext, DP_TOP_SEARCH_IMG_ITEM_PADDING), 0);

        boolean notTab = TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getNative_top_content());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_tb_search_icon
                .getLayoutParams();
        // New style (empty native top content) places the tip icon 10dp inside the right icons and
        // 10dp up; otherwise it uses the 3dp base offsets, which anim then moves.
        if (notTab) {
            layoutParams.rightMargin = homeEditRightPaddingChange + com.commonlib.util
                    .CommonUtils.dp2px(mContext, 10);
            layoutParams.topMargin = -com.commonlib.util.CommonUtils.dp2px(mContext, 10);
        } else {
            layoutParams.rightMargin = tbSearchMarginRight;
            layoutParams.topMargin = -tbSearchMarginTopPx;
        }
        iv_tb_search_icon.setLayoutParams(layoutParams);
        iv_tb_search_icon.setImageResource(R.drawable.tip_select_bg);
    }

    private void showTopSearchImg(RecyclerView recyclerView, List<addsRouteInfoBean> list, int
            paddingLeft, int paddingRight) {
        // A null or empty list hides the list view; otherwise a horizontal list is built each call
        // and item clicks open the item's route.
        int size = list == null ? 0 : list.size();
        if (size == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            TopSearchImgListAdapter topSearchImgListAdapter = new TopSearchImgListAdapter(list,
                    paddingLeft, paddingRight);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager
                    .HORIZONTAL, false));
            recyclerView.setAdapter(topSearchImgListAdapter);
            topSearchImgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    addsRouteInfoBean routeInfoBean = (addsRouteInfoBean) adapter.getItem(position);
                    addsPageManager.openRoute(mContext, routeInfoBean);
                }
            });
        }
    }

    /**
     * 获取底部公告
     */
    public void initBottomVp() {
        // Returns if views are not bound; logged-out users get the bar hidden with no request.
        if (bottom_notice_layout == null) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            bottom_notice_layout.setVisibility(View.GONE);
            return;
        }
        addsRequestManager.bottomNotice("0", new SimpleHttpCallback<addsBottomNoticeEntity>
                (mContext) {
            @Override
            public void success(final addsBottomNoticeEntity entity) {
                super.success(entity);
                if (bottom_notice_layout == null) {
                    return;
                }

                // First entry comes from the main notice, then one per partner entry, in the order
                // the marquee shows them.
                final List<addsBottomNotifyEntity> notifyList = new ArrayList();
                final addsBottomNotifyEntity popu = new addsBottomNotifyEntity(entity.getExtendsX());
                popu.setContent(StringUtils.nullToEmpty(entity.getTitle()));
                notifyList.add(popu);
                // The record is updatetime followed by each partner end time; any change in these
                // times makes the notice show again after being closed.
                StringBuilder updatetimeRecord = new StringBuilder(com.commonlib.util.StringUtils.nullToEmpty
                        (entity.getUpdatetime()));

                final List<addsBottomNoticeEntity.PartnerExtendsBean> extendsList = entity
                        .getPartner_extends();
                if (extendsList != null) {
                    for (addsBottomNoticeEntity.PartnerExtendsBean ex : extendsList) {
                        updatetimeRecord.append(com.commonlib.util.StringUtils.nullToEmpty(ex.getEnd_time
                                ()));
                        addsBottomNotifyEntity extends1 = new addsBottomNotifyEntity(ex
                                .getExtendsX());
                        extends1.setContent(StringUtils.nullToEmpty(ex.getContent()));
                        notifyList.add(extends1);
                    }
                }

                String noticeTimeRecord = SPManager.getInstance().getString(SP_KEY_NOTICE_HIDE_TIME, "");
                // A matching record means the user closed this same notice, so the bar is left as
                // it is.
                if (TextUtils.equals(updatetimeRecord.toString(), noticeTimeRecord)) {
                    return;
                }

                bottom_notice_layout.setVisibility(View.VISIBLE);
                // Invalid or missing colors fall back to a half-transparent black background and
                // white text.
                int bgColor = ColorUtils.parseColorWithDefault(entity.getBgcolor(), Color.parseColor("#80000000"));
                bottom_notice_layout.setGradientColor(bgColor);
                bottom_notice_view.setmTextColor(ColorUtils.parseColorWithDefault(entity.getColor(),
                        Color.parseColor("#FFFFFF")));

                bottom_notice_view.setContent(notifyList);
                bottom_notice_view.setOnClickMarqueeItemListener(new MarqueeView
                        .OnClickMarqueeItemListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // pos indexes notifyList, which was passed to the marquee as its content.
                        addsPageManager.openRoute(mContext, notifyList.get(pos)
                                .getRouteInfoBean());
                    }
                });
                bottom_notice_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottom_notice_layout.setVisibility(View.GONE);
                        // Stores the record of the closed notice so the same notice is not shown
                        // again.
                        SPManager.getInstance().putString(SP_KEY_NOTICE_HIDE_TIME, updatetimeRecord.toString());
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Only error code 0 hides the bar; other failures leave it as it is.
                if (code == 0 && bottom_notice_layout != null) {
                    bottom_notice_layout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 获取当前用户是否是店主身份
     */
    private void getUserIsShop() {
        // Checks shop status with false and a null callback, so the result is not used here.
        LiveUserUtils.checkUserIsShop(mContext, false, null);
    }

    private void showUnLoginTip() {
        if (viewToLogin == null) {
            return;
        }
        // Shows the login prompt exactly when no user is logged in.
        if (UserManager.getInstance().isLogin()) {
            viewToLogin.setVisibility(View.GONE);
        } else {
            viewToLogin.setVisibility(View.VISIBLE);
        }
    }

    public void gotoFirstPage(int index) {
        // Selects a tab only once views are bound; otherwise the call does nothing.
        if (tabLayout != null) {
            tabLayout.setCurrentTab(index);
        }
    }


    /**
     * Runs on the main thread; only addsEventBusBean events are handled, matched by their type
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) event).getType();
            switch (type) {
                case "EVENT_HOME_GO_TO_FIRST_PAGE":
                    // Home event returns to the first tab.
                    gotoFirstPage(0);
                    break;
                case "login":
                case "login_out":
                    // Login and logout both refresh the login prompt.
                    showUnLoginTip();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters from EventBus to balance the registration in initView.
        super.onDestroyView();
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts page timing in statistics; onPause ends it.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }


}
