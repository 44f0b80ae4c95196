/*
 * Builds the app's home screen: a collapsible header with a search bar, optional side icons and a
 * title, a row of category tabs over a view pager, a bottom notice marquee and a login prompt.
 * initView picks the header layout from app config, then starts the category load whose callback
 * builds the tabs and pager pages. After the header exists, the base class can push icons and
 * colors into it through the overridden hooks. When a title is configured, an AppBarLayout offset
 * listener fades the title and slides and widens the search row as the header collapses, carrying
 * its last offset across calls in lastPos. EventBus events move to the first tab or refresh the
 * login prompt.
 */
package com.norviro.app.ui.homePage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.norviro.app.ui.homePage.fragment.addsHomeTypeFragment;
import com.norviro.app.ui.newHomePage.TopSearchImgListAdapter;
import com.norviro.app.ui.newHomePage.addsBaseHomePageFragment;
import com.norviro.app.ui.webview.addsApiLinkH5Frgment;
import com.norviro.app.util.addsCommdityClassifyUtils;
import com.norviro.app.util.addsScaleTabHelper;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home page fragment. Most header view fields are not bound by ButterKnife but found inside
 * layouts inflated at runtime by setHomePageTittle, so any code that reads them must run after
 * that method.
 */
public class addsHomePageFragment extends addsBaseHomePageFragment {
    /**
     * Page name reported to addsStatisticsManager on create, start, end and destroy.
     */
    private static final String PAGE_TAG = "HomePageFragment";
    /**
     * SharedPreferences key holding the time key of the notice set the user last closed; compared
     * in initBottomVp.
     */
    public static String SP_KEY_NOTICE_HIDE_TIME = "bottom_notice_hide_time";

    @BindView(R.id.bbs_home_viewPager)
    ShipViewPager bbsHomeViewPager;


    boolean flag_has_init = false;


    /**
     * Padding in dp that showTopSearchImg applies beside the side icon lists.
     */
    private static final int DP_TOP_SEARCH_IMG_ITEM_SIZE = 24;
    private static final int DP_TOP_SEARCH_IMG_ITEM_PADDING = 8;

    @BindView(R.id.view_head_placeholder)
    View viewHeadPlaceholder;


    @BindView(R.id.home_collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Title view found in the inflated header, not bound; null until initHeaderPart runs.
     */
    TextView home_home_page_tittle;
    @BindView(R.id.iv_tb_search_icon)
    ImageView iv_tb_search_icon;

    @BindView(R.id.bbs_home_show_all_tab)
    ImageView showAllTab;
    @BindView(R.id.view_to_login)
    View viewToLogin;

    @BindView(R.id.iv_home_bg)
    ImageView iv_home_bg;

    /**
     * Scrolling text of the bottom notice; each item maps by position to an entry of the list
     * built in initBottomVp.
     */
    @BindView(R.id.bottom_notice_view)
    MarqueeView bottom_notice_view;

    @BindView(R.id.bottom_notice_layout)
    RoundGradientLinearLayout2 bottom_notice_layout;

    @BindView(R.id.bottom_notice_close)
    View bottom_notice_close;

    /**
     * Search bar container from the inflated header or search row layout; setSimpleHeaderStyle
     * sets its background, so it must be found first.
     */
    LinearLayout ll_goto_search;

    /**
     * Horizontal icon lists on each side of the search bar, filled by setTopSearchLayoutNew.
     */
    RecyclerView rv_top_search_right;
    RecyclerView rv_top_search_left;
    TextView tv_search_view;
    ImageView iv_tb_img_search;

    @BindView(R.id.header_view_de)
    ImageView header_view_de;
    @BindView(R.id.headerChangeBgView)
    RoundGradientView headerChangeBgView;

    @BindView(R.id.view_tab_layout)
    View view_tab_layout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.bbs_home_tab_type)
    ScaleSlidingTabLayout bbsHomeTabType;

    /**
     * One menu entry per commodity category, in tab order after the fixed and theme tabs; only set
     * when categories are shown.
     */
    List<addsMenuGroupBean> classifyDataList;

    @BindView(R.id.statusbar_bg)
    View statusbarBg;


    /**
     * Pager pages, kept index-aligned with mTitles; initClassifyView replaces both together.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    String[] mTitles;

    @BindView(R.id.home_classfly_empty_layout)
    LinearLayout home_classfly_empty_layout;

    @BindView(R.id.home_header_empty_layout)
    LinearLayout home_header_empty_layout;

    PopupWindow popupWindow;

    /**
     * Total width in px taken by the left and right search icons (icon count times 32dp); the
     * collapse animation widens the search row's side padding up to these values.
     */
    private int homeEditLeftPaddingChange = 0;
    private int homeEditRightPaddingChange = 0;
    /**
     * Base right margin and top offset for the search tip icon, 3dp each, set in initView.
     */
    private int tbSearchMarginRight = 0;
    private int tbSearchMarginTopPx = 0;

    /**
     * Spacer under the search row in the two-part header; stays null when the single header is
     * used, so showOrHideEditPaddingBottomView does nothing.
     */
    View view_edit_padding_bottom;

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_home_page2;
    }

    /**
     * Order matters: setHomePageTittle inflates the header and finds its views before
     * requestTbSearchImg gets iv_tb_img_search and before the category callback styles them.
     */
    @Override
    protected void initView(View view) {
        // Registration here is paired with unregister in onDestroyView; a view created twice
        // without that pairing would register the same subscriber twice.
        EventBus.getDefault().register(this);
        // Sizes the status bar background to the device status bar so the header begins below it.
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        tbSearchMarginRight = CommonUtils.dp2px(mContext, 3);
        tbSearchMarginTopPx = CommonUtils.dp2px(mContext, 3);
        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        setHomePageTittle();
        requestDatas();
        // The bottom notice and login prompt are set up half a second later on the main thread;
        // both methods return early if their views are already gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initBottomVp();
                showUnLoginTip();
            }
        }, 500);

        getUserIsShop();

        // Tapping the tip icon records in preferences that it was seen and hides it.
        iv_tb_search_icon.setOnClickListener(v -> {
            SPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
            iv_tb_search_icon.setVisibility(View.GONE);
        });

        requestTbSearchImg(iv_tb_search_icon, iv_tb_img_search);

        // The login strip opens the login page; showUnLoginTip decides whether it is shown.
        viewToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openLogin(mContext);
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Shows the bottom notice marquee for logged-in users only. One notice plus any partner
     * notices are combined; the concatenation of their times forms a key, and the bar stays hidden
     * while that key equals the one saved when the user last closed it.
     */
    public void initBottomVp() {
        // Skips work when the bound layout is null.
        if (bottom_notice_layout == null) return;

        if (!UserManager.getInstance().isLogin()) {
            bottom_notice_layout.setVisibility(View.GONE);
            return;
        }

        // The callback may arrive after the view is gone, so the layout is checked again in
        // success.
        addsRequestManager.bottomNotice("0", new SimpleHttpCallback<addsBottomNoticeEntity>(mContext) {
            @Override
            public void success(addsBottomNoticeEntity bean) {
                super.success(bean);
                if (bottom_notice_layout == null) return;

                // Index 0 is the main notice, indexes 1 and up are the partner notices in server
                // order; item clicks depend on this order.
                List<addsBottomNotifyEntity> noticeList = new ArrayList<>();
                addsBottomNotifyEntity base = new addsBottomNotifyEntity(bean.getExtendsX());
                base.setContent(StringUtils.nullToEmpty(bean.getTitle()));
                noticeList.add(base);

                // Key built from the main update time followed by every partner end time, nulls
                // treated as empty; e.g. times "A", "B", "C" give "ABC". Any changed time gives a
                // new key, so the bar shows again.
                StringBuilder builder = new StringBuilder();
                builder.append(StringUtils.nullToEmpty(bean.getUpdatetime()));

                List<addsBottomNoticeEntity.PartnerExtendsBean> partner_extends = bean.getPartner_extends();
                if (partner_extends != null) {
                    for (addsBottomNoticeEntity.PartnerExtendsBean partnerBean : partner_extends) {
                        builder.append(StringUtils.nullToEmpty(partnerBean.getEnd_time()));

                        addsBottomNotifyEntity base2 = new addsBottomNotifyEntity(partnerBean.getExtendsX());
                        base2.setContent(StringUtils.nullToEmpty(partnerBean.getContent()));
                        noticeList.add(base2);
                    }
                }

                String time = SPManager.getInstance().getString(SP_KEY_NOTICE_HIDE_TIME,"");
                // Same key as the last closed set: return before making the bar visible.
                if(TextUtils.equals(builder.toString(),time)){
                    return;
                }

                bottom_notice_layout.setVisibility(View.VISIBLE);

                // Background and text colors come from the server, with the given fixed colors
                // used as defaults.
                int bgColor = ColorUtils.parseColorWithDefault(bean.getBgcolor(), Color.parseColor("#80000000"));
                bottom_notice_layout.setGradientColor(bgColor);
                bottom_notice_view.setmTextColor(ColorUtils.parseColorWithDefault(bean.getColor(), Color.parseColor("#FFFFFF")));
                bottom_notice_view.setContent(noticeList);
                // position indexes noticeList, whose order matches the content passed to the
                // marquee just above.
                bottom_notice_view.setOnClickMarqueeItemListener(new MarqueeView.OnClickMarqueeItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        addsPageManager.openRoute(mContext,noticeList.get(position).getRouteInfoBean());
                    }
                });
                // Closing hides the bar and saves this set's key so later loads with the same
                // times stay hidden.
                bottom_notice_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottom_notice_layout.setVisibility(View.GONE);
                        SPManager.getInstance().putString(SP_KEY_NOTICE_HIDE_TIME,builder.toString());
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Only error code 0 hides the bar; other codes leave its visibility unchanged.
                if (code == 0) {
                    if (bottom_notice_layout != null) {
                        bottom_notice_layout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Colors the header for one of two looks. In the default white style header images go away and
     * text and bars use dark-on-white colors; otherwise bars are transparent, text is white, and
     * either the template background image or the default tinted banner shows.
     */
    private void setSimpleHeaderStyle() {
        if (header_view_de == null) {
            return;
        }
        // The default banner is tinted with a light gray and sized to its own bounds before it is
        // set.
        int mainColor = ColorUtils.parseColor("#F6F6F6");
        Drawable mDrawable = CommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.addsic_bg_banner_white), mainColor);
        mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
        header_view_de.setImageDrawable(mDrawable);

        if (AppConfigManager.getInstance().isDefaultWhiteStyle()) {
            header_view_de.setVisibility(View.GONE);
            headerChangeBgView.setVisibility(View.GONE);

            home_home_page_tittle.setTextColor(ColorUtils.parseColor("#000000"));
            showAllTab.setImageResource(R.drawable.addsic_sort_classic_grey);
            showAllTab.setPadding(CommonUtils.dp2px(mContext, 16), 0, CommonUtils.dp2px(mContext, 16), 0);
            ll_goto_search.setBackground(getResources().getDrawable(R.drawable.round_shape_search_et_bg_gray));
            bbsHomeTabType.setTextSelectColor(AppConfigManager.getInstance().getThemeColor());
            bbsHomeTabType.setTextUnselectColor(ColorUtils.parseColor("#999999"));
            tv_search_view.setTextColor(ColorUtils.parseColor("#565656"));
            iv_home_bg.setVisibility(View.GONE);
            appBarLayout.setBackgroundColor(ColorUtils.parseColor("#ffffff"));

            view_tab_layout.setBackgroundColor(ColorUtils.parseColor("#ffffff"));
            statusbarBg.setBackgroundColor(ColorUtils.parseColor("#ffffff"));
        } else {
            // The template image is used only when both the header color and the image are
            // non-empty; if either is empty the tinted banner and gradient view show.
            String headerBgColor = AppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
            String headerBg = AppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();

            if (TextUtils.isEmpty(headerBgColor) || TextUtils.isEmpty(headerBg)) {
                iv_home_bg.setVisibility(View.GONE);
                header_view_de.setVisibility(View.VISIBLE);
                headerChangeBgView.setVisibility(View.VISIBLE);
            } else {
                iv_home_bg.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, iv_home_bg, headerBg);
                header_view_de.setVisibility(View.GONE);
                headerChangeBgView.setVisibility(View.GONE);
            }
            home_home_page_tittle.setTextColor(getResources().getColor(R.color.white));
            showAllTab.setImageResource(R.drawable.addsic_sort_classic);
            showAllTab.setPadding(CommonUtils.dp2px(mContext, 15), 0, CommonUtils.dp2px(mContext, 15), 0);
            ll_goto_search.setBackground(getResources().getDrawable(R.drawable.round_shape_search_et_bg_white));
            bbsHomeTabType.setTextSelectColor(getResources().getColor(R.color.white));
            bbsHomeTabType.setTextUnselectColor(getResources().getColor(R.color.white2));
            tv_search_view.setTextColor(getResources().getColor(R.color.text_gray));
            // Transparent bars let the header image or gradient behind them show through.
            appBarLayout.setBackgroundColor(ColorUtils.parseColor("#00000000"));
            view_tab_layout.setBackgroundColor(ColorUtils.parseColor("#00000000"));
            statusbarBg.setBackgroundColor(ColorUtils.parseColor("#00000000"));
        }
    }


    /**
     * Loads the category list and builds the tabs and pages from the result; the second argument
     * is passed through to the loader as is.
     */
    private void requestDatas() {
        addsCommdityClassifyUtils.loadClassify(mContext, true, new addsCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onResult(addsCommodityClassifyEntity bean) {
                initClassifyView(bean);
            }
        });
    }

    @Override
    protected void lazyInitData() {

    }

    /**
     * false hides the spacer; true only sets its background (white in the default white style,
     * else transparent) and leaves its visibility as it is.
     */
    private void showOrHideEditPaddingBottomView(boolean edittPaddingBottom) {
        if (view_edit_padding_bottom == null) {
            return;
        }
        if (edittPaddingBottom) {
            if (AppConfigManager.getInstance().isDefaultWhiteStyle()) {
                view_edit_padding_bottom.setBackgroundResource(R.color.white);
            } else {
                view_edit_padding_bottom.setBackgroundResource(R.color.transparent);
            }
        } else {
            view_edit_padding_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化分类tab
     */
    private void initClassifyView(addsCommodityClassifyEntity bean) {
        // Null header view means the layout is gone; nothing is built.
        if (headerChangeBgView == null) {
            return;
        }
        // A fresh list so pages from an earlier build are not mixed in.
        mFragments = new ArrayList<>();

        // Empty native top content means the single header without a title; it, together with
        // is_category, picks one of four header heights.
        String nativeTopContent = AppConfigManager.getInstance().getAppConfig().getNative_top_content();

        final boolean headerTopContentEmpty = TextUtils.isEmpty(nativeTopContent);

        // is_category 0 means only the featured template page is shown, with no category tabs.
        final boolean only_show_tmp = AppConfigManager.getInstance().getAppTemplate().getTemplate().getIs_category() == 0 ? true : false;


        showOrHideEditPaddingBottomView(false);

        // Template only, no title: one page, tab bar hidden, 180dp header background.
        if (only_show_tmp && headerTopContentEmpty) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 180)));
            mTitles = new String[]{""};
            mFragments.add(addsHomeTypeFragment.newInstance(0));
            bbsHomeTabType.setVisibility(View.GONE);
            showOrHideEditPaddingBottomView(true);
        } else if (only_show_tmp && !headerTopContentEmpty) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 210)));
            mTitles = new String[]{""};
            mFragments.add(addsHomeTypeFragment.newInstance(0));
            bbsHomeTabType.setVisibility(View.GONE);
            showOrHideEditPaddingBottomView(true);
        } else if (!only_show_tmp && headerTopContentEmpty) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 220)));

            // A null category list is replaced by an empty one so the loops below run zero times.
            List<addsCommodityClassifyEntity.BigCommodityInfo> classifyList = bean.getList();
            List<addsHomeThemeClassicEntity> classifyList2 = bean.getTheme_list();
            if (classifyList == null) {
                classifyList = new ArrayList<>();
            }

            classifyDataList = new ArrayList<>();

            List<String> classifyNames = new ArrayList<>();
            // The first tab is always the featured page built at index 0 below.
            classifyNames.add("精选");
            if (classifyList2 != null) {
                for (addsHomeThemeClassicEntity item2 : classifyList2) {
                    if (item2 == null) {
                        continue;
                    }
                    classifyNames.add(getTabLinkTitle(item2));
                }
            }
            // Each category adds both a tab name and a menu entry; a null title becomes an empty
            // tab name but is passed as is to the menu entry.
            for (int i = 0; i < classifyList.size(); i++) {
                classifyNames.add(StringUtils.nullToEmpty(classifyList.get(i).getTitle()));
                addsMenuGroupBean classifyTwoEntity = new addsMenuGroupBean(classifyList.get(i).getTitle(), classifyList.get(i).getImage());
                classifyDataList.add(classifyTwoEntity);
            }
            // toArray fills the presized array and returns it.
            mTitles = new String[classifyNames.size()];
            mTitles = classifyNames.toArray(mTitles);
            // More than six tabs shows the all-categories button; e.g. featured plus 2 themes plus
            // 4 categories gives 7, so it is visible.
            if (mTitles.length > 6) {
                showAllTab.setVisibility(View.VISIBLE);
            } else {
                showAllTab.setVisibility(View.GONE);
            }
            // Pages are added in the same order and with the same null skips as the names above,
            // so tab i opens page i.
            mFragments.add(addsHomeTypeFragment.newInstance(0));
            if (classifyList2 != null) {
                for (addsHomeThemeClassicEntity item2 : classifyList2) {
                    if (item2 == null) {
                        continue;
                    }
                    // Each theme tab opens its URL in a web page fragment, passing fixed settings
                    // as a JSON string; this branch also passes true as an extra argument.
                    mFragments.add(new addsApiLinkH5Frgment(item2.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}", true));
                }
            }

            // Each category tab opens a native list for that category id.
            for (int i = 0; i < classifyList.size(); i++) {
                mFragments.add(new addsHomeType2Fragment(classifyList.get(i).getId(), classifyList.get(i), false));
            }
        } else {
            // Tabs with a title: the tallest header, 250dp; tabs and pages are built as in the
            // branch above.
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 250)));

            List<addsHomeThemeClassicEntity> classifyList2 = bean.getTheme_list();
            List<addsCommodityClassifyEntity.BigCommodityInfo> classifyList = bean.getList();
            if (classifyList == null) {
                classifyList = new ArrayList<>();
            }

            classifyDataList = new ArrayList<>();
            List<String> classifyNames = new ArrayList<>();
            classifyNames.add("精选");
            if (classifyList2 != null) {
                for (addsHomeThemeClassicEntity item2 : classifyList2) {
                    if (item2 == null) {
                        continue;
                    }
                    classifyNames.add(getTabLinkTitle(item2));
                }
            }

            for (int i = 0; i < classifyList.size(); i++) {
                classifyNames.add(StringUtils.nullToEmpty(classifyList.get(i).getTitle()));
                addsMenuGroupBean classifyTwoEntity = new addsMenuGroupBean(classifyList.get(i).getTitle(), classifyList.get(i).getImage());
                classifyDataList.add(classifyTwoEntity);
            }
            mTitles = new String[classifyNames.size()];
            mTitles = classifyNames.toArray(mTitles);
            if (mTitles.length > 6) {
                showAllTab.setVisibility(View.VISIBLE);
            } else {
                showAllTab.setVisibility(View.GONE);
            }
            mFragments.add(addsHomeTypeFragment.newInstance(0));
            if (classifyList2 != null) {
                for (addsHomeThemeClassicEntity item2 : classifyList2) {
                    if (item2 == null) {
                        continue;
                    }
                    // Same web page fragment as the branch above but built without the extra true
                    // argument.
                    mFragments.add(new addsApiLinkH5Frgment(item2.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}"));
                }
            }

            for (int i = 0; i < classifyList.size(); i++) {
                mFragments.add(new addsHomeType2Fragment(classifyList.get(i).getId(), classifyList.get(i), false));
            }
        }

        // Styling runs after the branches because it sets showAllTab padding and tab colors on
        // views that exist in every case.
        setSimpleHeaderStyle();

        // Drops the pager's current child views before the new adapter, whose pages come from the
        // child fragment manager.
        bbsHomeViewPager.removeAllViewsInLayout();
        bbsHomeViewPager.setAdapter(new addsBaseFragmentPagerAdapter(this.getChildFragmentManager(), mFragments, mTitles));

        // Tabs are bound to the pager with the same titles array, then initTab adds scaling
        // behavior on top.
        bbsHomeTabType.setViewPager(bbsHomeViewPager, mTitles);
        initTab();
        // Keeps one page on each side of the current one alive.
        bbsHomeViewPager.setOffscreenPageLimit(1);
    }

    /**
     * Tab label for a theme entry: its icon image string when non-empty, otherwise its name with
     * null becoming empty.
     */
    private String getTabLinkTitle(addsHomeThemeClassicEntity item2) {
        String icon = item2.getIcon_img();
        String title = item2.getName();
        if (TextUtils.isEmpty(icon)) {
            return StringUtils.nullToEmpty(title);
        } else {
            return icon;
        }
    }

    private void initTab() {
        new addsScaleTabHelper(bbsHomeTabType, bbsHomeViewPager).bind();
    }

    /**
     * Expands the collapsing header fully.
     */
    public void unfoldHeaderView() {
        appBarLayout.setExpanded(true);
    }

    @Override
    public void setHeaderBgColor(int headerStartColor, int headerEndColor) {
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(headerStartColor, headerEndColor);
        }
    }

    /**
     * Moves the template background image to the given Y so it follows the page's scrolling.
     */
    @Override
    public void onFragmentBgMove(float y) {
        iv_home_bg.setY(y);
    }

    @Override
    public void onFragmentHeadAnim(float verticalOffset, float verticalProgress, float y) {

    }

    /**
     * Paints the app bar, tab row and status bar background with one color so they match; an empty
     * color string is ignored.
     */
    @Override
    public void onFragmentHeadBgNew(String headerEndColor) {
        if (TextUtils.isEmpty(headerEndColor)) {
            return;
        }
        appBarLayout.setBackgroundColor(ColorUtils.parseColor(headerEndColor));

        view_tab_layout.setBackgroundColor(ColorUtils.parseColor(headerEndColor));
        statusbarBg.setBackgroundColor(ColorUtils.parseColor(headerEndColor));
    }

    @Override
    public void onFragmentTopTab(int position) {

    }

    @OnClick({R.id.bbs_home_show_all_tab})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bbs_home_show_all_tab_ll) {
            addsPageManager.openHomeClassify(mContext);
        }
    }

    /**
     * Selects the tab at controlPosition; 0 is the featured page.
     */
    public void gotoFirstPage(int controlPosition) {
        if (bbsHomeTabType != null) {
            bbsHomeTabType.setCurrentTab(controlPosition);
        }
    }

    /**
     * Chooses and inflates the header. With no top content a single header holds title, search bar
     * and icons; with content the header shows the title and the search row is inflated apart into
     * home_classfly_empty_layout, which the collapse animation moves on its own.
     */
    private void setHomePageTittle() {
        if (home_classfly_empty_layout == null) {
            return;
        }
        // Hidden until the branch with a title fills it and shows it.
        home_classfly_empty_layout.setVisibility(View.GONE);
        String content = AppConfigManager.getInstance().getAppConfig().getNative_top_content();
        boolean hideTitle = TextUtils.isEmpty(content);

        // Template-only mode gives the placeholder 6dp more height in the titled header.
        boolean only_show_tmp = AppConfigManager.getInstance().getAppTemplate().getTemplate().getIs_category() == 0 ? true : false;

        // Clears both containers so the new layouts are the only children.
        home_header_empty_layout.removeAllViews();
        home_classfly_empty_layout.removeAllViews();

        // No title: the single header is used and the placeholder hidden.
        if (hideTitle) {
            View header = View.inflate(mContext, R.layout.addspart_home_page_header, null);
            home_header_empty_layout.addView(header);
            viewHeadPlaceholder.setVisibility(View.GONE);
            initHeaderPart(header);
        } else {
            View header = View.inflate(mContext, R.layout.addspart_home_page_header2, null);
            home_header_empty_layout.addView(header);

            // Search row layout; its spacer is kept for showOrHideEditPaddingBottomView.
            View layoutEt = View.inflate(mContext, R.layout.addspart_home_page_header2_et, null);

            view_edit_padding_bottom = layoutEt.findViewById(R.id.view_edit_padding_bottom);

            viewHeadPlaceholder.setVisibility(View.VISIBLE);
            // The placeholder reserves header space for the search row that now sits in its own
            // container: 81dp in template-only mode, otherwise 75dp.
            CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) viewHeadPlaceholder.getLayoutParams();

            if (only_show_tmp) {
                params.height = CommonUtils.dp2px(mContext, 75 + 6);
            } else {
                params.height = CommonUtils.dp2px(mContext, 75);
            }
            viewHeadPlaceholder.setLayoutParams(params);

            // The search row sits 45dp below the status bar, under the title.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) home_classfly_empty_layout.getLayoutParams();

            params1.topMargin = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 45);
            home_classfly_empty_layout.setLayoutParams(params1);
            home_classfly_empty_layout.setVisibility(View.VISIBLE);
            home_classfly_empty_layout.addView(layoutEt);
            initHeaderPart(header, layoutEt);
            home_home_page_tittle.setText(content);
        }

        // Default search hint when the configured words are empty.
        if (tv_search_view != null) {
            String searchWords = AppConfigManager.getInstance().getAppConfig().getSearch_box_words();
            tv_search_view.setText(TextUtils.isEmpty(searchWords) ? "粘贴宝贝标题/输入关键字搜索" : searchWords);
        }
    }


    /**
     * Finds header views in the single header and sets search clicks. Any collapse listener is
     * removed, since this layout has no separate search row to move.
     */
    private void initHeaderPart(View root) {
        iv_tb_img_search = root.findViewById(R.id.iv_tb_img_search);
        home_home_page_tittle = root.findViewById(R.id.home_home_page_tittle);
        rv_top_search_right = root.findViewById(R.id.rv_top_search_right);
        rv_top_search_left = root.findViewById(R.id.rv_top_search_left);

        ll_goto_search = root.findViewById(R.id.ll_goto_search);
        tv_search_view = root.findViewById(R.id.tv_search_view);
        ll_goto_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCommoditySearch(mContext);
            }
        });

        // The image search button hides the tip icon and records it as seen before opening image
        // search.
        iv_tb_img_search.setOnClickListener(view -> {
            SPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
            iv_tb_search_icon.setVisibility(View.GONE);
            addsPageManager.openTbSearchImg(mContext);
        });

        // The listener field is only set by animHeadSearch.
        if (onOffsetChangedListener != null)
            appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);

    }

    /**
     * Same wiring for the two-part header: title and side icon lists come from the header, search
     * bar and image search button from the search row. It then starts the collapse animation,
     * which needs all these views.
     */
    private void initHeaderPart(View root, View rootEt) {
        iv_tb_img_search = rootEt.findViewById(R.id.iv_tb_img_search);
        home_home_page_tittle = root.findViewById(R.id.home_home_page_tittle);
        rv_top_search_right = root.findViewById(R.id.rv_top_search_right);
        rv_top_search_left = root.findViewById(R.id.rv_top_search_left);

        ll_goto_search = rootEt.findViewById(R.id.ll_goto_search);
        tv_search_view = rootEt.findViewById(R.id.tv_search_view);
        ll_goto_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCommoditySearch(mContext);
            }
        });

        iv_tb_img_search.setOnClickListener(view -> {
            SPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
            iv_tb_search_icon.setVisibility(View.GONE);
            addsPageManager.openTbSearchImg(mContext);
        });

        animHeadSearch();
    }

    /**
     * Collapse listener kept so initHeaderPart(View) can remove it; null until animHeadSearch
     * runs.
     */
    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;


    /**
     * Installs the listener that links header collapse to the search row. verticalOffset is 0 when
     * expanded and grows more negative as the bar collapses. tempMain is the collapse distance
     * over which the title fades out and the search padding fully changes.
     */
    private void animHeadSearch() {
        final boolean emptyHeader = TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getNative_top_content());

        final boolean only_show_tmp = AppConfigManager.getInstance().getAppTemplate().getTemplate().getIs_category() == 0 ? true : false;

        // 36dp when a title is shown in template-only mode (the taller placeholder), otherwise
        // 30dp.
        float tempMain;

        if (!emptyHeader && only_show_tmp) {
            tempMain = CommonUtils.dp2px(mContext, 36);
        } else {
            tempMain = CommonUtils.dp2px(mContext, 30);
        }

        // Search padding reaches its full value when half of tempMain has collapsed.
        float halfRange = tempMain / 2;

        float distance = CommonUtils.dp2px(mContext, 37.5f);

        CommonUtils.dp2px(mContext, 62);

        // Search row moves 37.5dp per tempMain of collapse; e.g. with tempMain 30px and 37.5px,
        // offset -30 gives translationY -37.5.
        float valueScale = distance / tempMain;

        // Alpha is offset / tempMain + 1: offset 0 gives 1, offset -15 of 30 gives 0.5, offset -30
        // gives 0.
        float valueScale2 = 1 / tempMain;

        onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Repeated offsets are ignored so no redundant animations start.
                if (lastPos == verticalOffset) {
                    return;
                }

                // Both old and new positions inside the first half: animate padding between them.
                if (Math.max(Math.abs(lastPos), Math.abs(verticalOffset)) < halfRange) {
                    animSearchPadding(Math.abs(lastPos), Math.abs(verticalOffset), halfRange);
                } else if (Math.min(Math.abs(lastPos), Math.abs(verticalOffset)) > halfRange) {
                    home_classfly_empty_layout.setPadding(
                            homeEditLeftPaddingChange,
                            home_classfly_empty_layout.getPaddingTop(),
                            homeEditRightPaddingChange,
                            home_classfly_empty_layout.getPaddingBottom()
                    );
                    RelativeLayout.LayoutParams tbSearchLp = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
                    tbSearchLp.rightMargin = homeEditRightPaddingChange + tbSearchMarginRight;
                    iv_tb_search_icon.setLayoutParams(tbSearchLp);
                } else if (Math.abs(verticalOffset) > Math.abs(lastPos)) {
                    animSearchPadding(Math.abs(lastPos), halfRange, halfRange);
                } else {
                    // Crossed halfway while expanding: animate down from halfRange to the new
                    // position.
                    animSearchPadding(halfRange, Math.abs(verticalOffset), halfRange);
                }

                // 10ms animators from the previous to the new value give a short transition per
                // offset step.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(home_home_page_tittle, "alpha", lastPos * valueScale2 + 1, verticalOffset * valueScale2 + 1);
                objectAnimator.setDuration(10);
                objectAnimator.start();

                // Search row and tip icon use the same translation so the icon stays on the search
                // bar.
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(home_classfly_empty_layout, "translationY", lastPos * valueScale, verticalOffset * valueScale);
                objectAnimator2.setDuration(10);
                objectAnimator2.start();

                ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(iv_tb_search_icon, "translationY", lastPos * valueScale, verticalOffset * valueScale);
                objectAnimator4.setDuration(10);
                objectAnimator4.start();

                //记录上一次的位置
                lastPos = verticalOffset;
            }
        };
        // Added once per call; initHeaderPart(View) is the only place that removes it.
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    /**
     * Animates the search row's side padding over positions from begin to end, with padding
     * proportional to position / total. E.g. left width 64px, total 15: position 7.5 gives 32px,
     * position 15 gives 64px.
     */
    private void animSearchPadding(float begin, float end, float total) {
        Log.e("ValueAnimator", begin + " ==== " + end + " = == " + total);
        // Equal ends mean no change to animate.
        if (begin == end) {
            return;
        }

        // Px per unit of position; values are read now, so later icon changes apply to the next
        // animation.
        final float paddingL = homeEditLeftPaddingChange / total;
        final float paddingR = homeEditRightPaddingChange / total;

        ValueAnimator va = ValueAnimator.ofFloat(begin, end);
        va.addUpdateListener(valueAnimator -> {
            // Updates can arrive after the view is released, so null is checked each frame.
            if (home_classfly_empty_layout == null) return;

            float animatedValue = (float) valueAnimator.getAnimatedValue();

            final int pR = (int) (animatedValue * paddingR);

            home_classfly_empty_layout.setPadding((int) (animatedValue * paddingL),
                    home_classfly_empty_layout.getPaddingTop(),
                    pR,
                    home_classfly_empty_layout.getPaddingBottom()
            );
            // The tip icon's right margin follows the right padding so it stays at the bar's right
            // edge.
            RelativeLayout.LayoutParams tbSearchLp = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
            tbSearchLp.rightMargin = pR + tbSearchMarginRight;
            iv_tb_search_icon.setLayoutParams(tbSearchLp);
        });
        // 15ms animation keeps up with continuous scroll steps.
        va.setDuration(15);
        va.start();
    }


    /**
     * Offset from the previous listener call; starts at 0, the expanded state.
     */
    float lastPos = 0;

    @Override
    public void setHeaderBgColor(String startColor, String endColor) {
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(startColor, endColor);
        }
    }

    /**
     * 设置顶部搜索栏两侧图标
     */
    @Override
    public void setTopSearchLayoutNew(List<addsRouteInfoBean> left, List<addsRouteInfoBean> right) {
        // Returns if the header has not been inflated.
        if (rv_top_search_left == null) {
            return;
        }

        // Each icon is counted as 32dp; e.g. 2 left icons give 64dp of extra left padding in the
        // collapse animation. A null list counts as zero.
        homeEditLeftPaddingChange = (left == null ? 0 : left.size()) * CommonUtils.dp2px(mContext, 32);
        // Left list gets 8dp only as right padding, the right list only as left padding.
        showTopSearchImg(rv_top_search_left, left, 0, CommonUtils.dp2px(mContext, DP_TOP_SEARCH_IMG_ITEM_PADDING));

        homeEditRightPaddingChange = (right == null ? 0 : right.size()) * CommonUtils.dp2px(mContext, 32);
        showTopSearchImg(rv_top_search_right, right, CommonUtils.dp2px(mContext, DP_TOP_SEARCH_IMG_ITEM_PADDING), 0);

        // The tip icon position depends on which header layout setHomePageTittle chose.
        boolean emptyHeader = TextUtils.isEmpty(AppConfigManager.getInstance().getAppConfig().getNative_top_content());

        {
            RelativeLayout.LayoutParams tbSearchLp = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
            // Single header: icon sits left of the right icons, 10dp inside, and 10dp above the
            // point 45dp below the status bar.
            if (emptyHeader) {
                tbSearchLp.rightMargin = homeEditRightPaddingChange + CommonUtils.dp2px(mContext, 10);
                tbSearchLp.topMargin = ScreenUtils.getStatusBarHeight(mContext) + CommonUtils.dp2px(mContext, 45) - CommonUtils.dp2px(mContext, 10);
            } else {
                // Two-part header: the search row starts at full width, so only the base margin,
                // placed 3dp above the point 75dp below the status bar.
                tbSearchLp.rightMargin = tbSearchMarginRight;
                tbSearchLp.topMargin = ScreenUtils.getStatusBarHeight(mContext) + CommonUtils.dp2px(mContext, 75) - tbSearchMarginTopPx;
            }
            iv_tb_search_icon.setLayoutParams(tbSearchLp);
            iv_tb_search_icon.setImageResource(R.drawable.tip_select_bg);
        }

    }

    /**
     * Hides the list when null or empty; otherwise shows the items in a horizontal list, each
     * opening its route on tap.
     */
    private void showTopSearchImg(RecyclerView recyclerView, List<addsRouteInfoBean> list, int leftPadding, int rightPadding) {
        int length = list == null ? 0 : list.size();
        if (length == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            TopSearchImgListAdapter mAdapter = new TopSearchImgListAdapter(list, leftPadding, rightPadding);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    addsRouteInfoBean routeInfoBean = (addsRouteInfoBean) adapter.getItem(position);
                    addsPageManager.openRoute(mContext, routeInfoBean);
                }
            });
        }
    }

    /**
     * Delivered on the main thread, so the handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {

        // Other event types are ignored, as is EVENT_SELECT_HOME_PAGE.
        if (event instanceof addsEventBusBean) {
            switch (((addsEventBusBean) event).getType()) {
                case "EVENT_HOME_GO_TO_FIRST_PAGE":
                    gotoFirstPage(0);
                    break;
                case "EVENT_SELECT_HOME_PAGE":
                    break;
                // Both login and logout refresh the login prompt.
                case "login":
                case "login_out":
                    showUnLoginTip();
                    break;
            }
        }
    }


    /**
     * Starts the shop check with a null callback, so its result is not handled here.
     */
    private void getUserIsShop() {
        LiveUserUtils.checkUserIsShop(mContext, false, null);
    }

    /**
     * Login strip visible only while logged out; skipped if the view is null.
     */
    private void showUnLoginTip() {

        if (viewToLogin == null) return;

        if (UserManager.getInstance().isLogin()) {
            viewToLogin.setVisibility(View.GONE);
        } else {
            viewToLogin.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        // Pairs with register in initView so no events reach the destroyed views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Page start and end are reported on resume and pause, inside the create and destroy reports.
     */
    @Override
    public void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

}
