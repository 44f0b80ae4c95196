/*
 * Shows the current user's team fans screen: a header with the user's recommender and fan counts,
 * a row of tabs that each pick a list type, and a paged fans list with keyword search. initView
 * builds the title bar, search bar and header, and creates a recycler helper whose getData calls
 * requestFansPage, while initData loads the header counts. Tab clicks and searches both reset the
 * helper to page 1 and call loadFansList with the shared fansType and searchKeyword fields. Its
 * success or error callback closes the progress dialog and hands the result back to the helper. A
 * one-time dialog can also ask for a WeChat ID and save it to the user profile.
 */
package com.norviro.app.ui.mine.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.DiyTextCfgEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.mine.fans.addsFansIndexInfo;
import com.norviro.app.entity.mine.fans.addsFansItem;
import com.norviro.app.entity.mine.fans.addsFansListEntity;
import com.norviro.app.manager.UserUpdateManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.adapter.addsFansListAdapter;
import com.norviro.app.widget.addsSimpleTextWatcher;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Reachable through ARouter by this path; it implements OnClickListener so that all seven tab
 * views in the header share the single onClick below.
 */
@Route(path = "/android/FansListPage")
public class addsMyFansActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Views bound by ButterKnife in onCreate; the header fields declared below are instead looked
     * up with findViewById in initHeaderViews.
     */
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Owns paging, the empty state and the list data; it is created in initView, and onClick, the
     * search listeners and loadFansList all rely on it existing by then.
     */
    private addsRecyclerViewHelper recyclerViewHelper;
    private LinearLayout llFansSub, llFansDirect, llFansAll;
    private ImageView ivUpAvatar;
    private TextView tvUpName, tvUpWx, tvFans1, tvDiyFansOne, tvFans2, tvDiyFansSub, tvFansAll;
    /**
     * Sub-tabs; the selected one has its label and count tinted with colorStart, and
     * resetTabSelection returns all of them to #444444.
     */
    private LinearLayout llSubFansAvailable, llSubFansDirect, llSubFansRecommend, llSubFansTeam;
    private TextView tCountView, yCountView, erCountView, moreCountView;
    private TextView tvTotalDes, tvYesDes, tvDiyFansTwo, tvDiyFansMore;
    /**
     * List type sent with each list request; it starts at 1 to match the direct tab pre-selected
     * in initHeaderViews and changes only in onClick.
     */
    private int fansType = 1;
    /**
     * Keyword shared by searches and later pages; an empty value means the list is not filtered.
     */
    private String searchKeyword = "";
    /**
     * Recommender row, removed by loadFansIndex when the response carries no recommender.
     */
    private View rlTopRecommend;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_center_bg)
    ImageView ivCenterBg;
    @BindView(R.id.layout_search)
    View layout_search;
    @BindView(R.id.et_center_search)
    EditText etCenterSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    
    private String colorStart;

    /**
     * Name reported to the statistics manager in onResume and onPause.
     */
    private static final String PAGE_NAME = "MyFansActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_my_fans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The template's start color is kept here to highlight the selected sub-tab.
        colorStart = AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start();
        // Hiding the search bar here clears the field and leaves the search icon visible, so the
        // screen opens with only the title bar; pull-to-refresh is then switched off on the
        // refresh layout.
        initTitleBar();
        bindSearchListeners();
        hideSearchBar();
        refreshLayout.setEnableRefresh(false);

        initHeaderViews(app_bar_layout);
        // The helper keeps dataList and the page index; it calls getData when it needs a page, and
        // loadFansList answers it through onDataLoaded or onDataLoadFailed.
        recyclerViewHelper = new addsRecyclerViewHelper<addsFansItem>(refreshLayout) {
            @Override
            protected EmptyDataBean getEmptyStyleBean() {
                // Empty-state style built from code 5006 and its text, used by the helper for its
                // empty view.
                return new EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                addsFansListAdapter adapter = new addsFansListAdapter(mContext,dataList,0);
                return adapter;
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page for the tapped item, taken from the adapter's own data at
                // that position.
                addsPageManager.openFansDetail(mContext, (addsFansItem) adapter.getData().get(position));
            }

            @Override
            protected void getData() {
                // A page-1 load through the helper drops any keyword, so a reload starts
                // unfiltered, while later pages keep searchKeyword and continue the same search.
                // Searches set the keyword themselves and call loadFansList directly, so this
                // reset does not clear them.
                if (getPageIndex() == 1) {
                    searchKeyword = "";
                }
                requestFansPage(getPageIndex());
            }

            @Override
            protected boolean getShowFullEmpty() {
                return false;
            }
        };

        // Runs after the helper exists; it may show the WeChat ID dialog once.
        showWechatDialogIfNeeded();

        initSteps();
    }

    private void initStage1() { }
    
    private void initStage2() { }
    
    private void initStage3() { }
    
    private void initStage4() { }
    
    private void initStage5() { }
    
    private void initStage6() { }
    
    private void initStage7() { }
    
    private void initStage8() { }
    
    private void initStage9() { }
    
    private void initStage10() { }
    
    private void initStage11() { }

    private void initStage12() { }

    private void initStage13() { }

    private void initStage14() { }

    private void initStage15() { }

    private void initStage16() { }
    
    private void initSteps() {
        initStage1();
        initStage2();
        initStage3();
        initStage4();
        initStage5();
        initStage6();
        initStage7();
        initStage8();
        initStage9();
        initStage10();
        initStage11();
        initStage12();
        initStage13();
        initStage14();
        initStage15();
        initStage16();
    }

    private void initTitleBar() {
        setStatusBarMode(4);
        // Place the title bar below the status bar
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mytitlebar.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setLayoutParams(layoutParams);
        mytitlebar.setTitle("团队粉丝");
        // The fully transparent background lets ivTopBg show behind the white title and icons.
        mytitlebar.setBackgroundColor(Color.parseColor("#00000000"));
        mytitlebar.setActionImgRes(R.drawable.addsic_fans_search_white);
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.getBackView().setVisibility(View.VISIBLE);
        mytitlebar.getBackView().setImageResource(R.drawable.addsic_back_white);

        // The action icon opens the search bar; showSearchBar hides the icon itself while the bar
        // is open.
        mytitlebar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchBar();
            }
        });

        mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes an open search first and finishes only when the search bar
                // is already gone, matching onBackPressed.
                if (layout_search.getVisibility() == View.VISIBLE) {
                    hideSearchBar();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title-bar back arrow: system back closes the search bar before leaving
        // the screen.
        if (layout_search.getVisibility() == View.VISIBLE) {
            hideSearchBar();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called with app_bar_layout, so every header view is found inside the app bar. It applies the
     * custom tab names and wires the seven tabs to onClick. It also sizes the top and center
     * backgrounds, chooses an image or a gradient for them, and toggles the top background on
     * scroll.
     */
    private void initHeaderViews(View headerView) {
        rlTopRecommend = headerView.findViewById(R.id.rl_top_recommend);
        ivUpAvatar = headerView.findViewById(R.id.iv_up_avatar);
        tvUpName = headerView.findViewById(R.id.tv_up_name);
        tvUpWx = headerView.findViewById(R.id.tv_up_wx);
        llFansDirect = headerView.findViewById(R.id.ll_fans_direct);
        tvFans1 = headerView.findViewById(R.id.tv_fans_1);
        tvDiyFansOne = headerView.findViewById(R.id.tv_diy_fans_one);
        llFansSub = headerView.findViewById(R.id.ll_fans_sub);
        tvFans2 = headerView.findViewById(R.id.tv_fans_2);
        tvDiyFansSub = headerView.findViewById(R.id.tv_diy_fans_sub);
        llFansAll = headerView.findViewById(R.id.ll_fans_all);
        tvFansAll = headerView.findViewById(R.id.tv_fans_all);

        llSubFansAvailable = headerView.findViewById(R.id.ll_sub_fans_avable);
        tCountView = headerView.findViewById(R.id.tcount);

        llSubFansDirect = headerView.findViewById(R.id.ll_sub_fans_direct);
        yCountView = headerView.findViewById(R.id.ycount);

        llSubFansRecommend = headerView.findViewById(R.id.ll_sub_fans_recommend);
        tvDiyFansTwo = headerView.findViewById(R.id.tv_diy_fans_two);
        erCountView = headerView.findViewById(R.id.erCount);

        llSubFansTeam = headerView.findViewById(R.id.ll_sub_fans_team);
        tvDiyFansMore = headerView.findViewById(R.id.tv_diy_fans_more);
        moreCountView = headerView.findViewById(R.id.moreCount);

        tvTotalDes = headerView.findViewById(R.id.tv_total_des);
        tvYesDes = headerView.findViewById(R.id.tv_yes_des);

        // Matches the initial fansType of 1, so the direct tab shows as selected before any click.
        llFansDirect.setSelected(true);

        // 设置自定义名称
        DiyTextCfgEntity diyTextConfig = AppConfigManager.getInstance().getDiyTextCfg();
        tvDiyFansOne.setText(diyTextConfig.getFans_one_diy());
        // This label is a fixed prefix joined with the team display name from the app config.
        tvDiyFansSub.setText("下级" + AppConfigManager.getInstance().getAppConfig().getTeam_disname());
        tvDiyFansTwo.setText(diyTextConfig.getFans_two_diy());
        tvDiyFansMore.setText(diyTextConfig.getFans_more_diy());

        llFansDirect.setOnClickListener(this);
        llFansSub.setOnClickListener(this);
        llFansAll.setOnClickListener(this);

        llSubFansAvailable.setOnClickListener(this);
        llSubFansDirect.setOnClickListener(this);
        llSubFansRecommend.setOnClickListener(this);
        llSubFansTeam.setOnClickListener(this);

        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // The sub tab is made visible only for agent level 2; with other levels or no user info it
        // keeps the visibility set by the layout.
        if (userInfo != null && userInfo.getAgent_level() == 2) {
            llFansSub.setVisibility(View.VISIBLE);
        }

        // 动态设置顶部背景高度
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivTopBg.getLayoutParams();
        // The top background covers the status bar plus the 44dp title bar; for example, a 72px
        // status bar and 44dp at 3x density (132px) give a height of 204px.
        layoutParams.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44);
        ivTopBg.setLayoutParams(layoutParams);

        // 动态设置中间部分高度
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rlCenter.getLayoutParams();
        // The initial center height is status bar + 44dp + 168dp; loadFansIndex later uses 65dp or
        // 167dp instead of 168dp, depending on whether a recommender is shown.
        layoutParams1.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44) + ScreenUtils.dp2px(mContext, 168);
        rlCenter.setLayoutParams(layoutParams1);

        // 设置背景图片
        String teamFansBgImage = "";
        addsMinePageConfigEntityNew minePageConfig = AppConfigManager.getInstance().getMinePageConfig();
        if (minePageConfig != null && minePageConfig.getCfg() != null) {
            teamFansBgImage = minePageConfig.getCfg().getTeam_fans_bg_image();
        }
        // With no configured image, both backgrounds use the template's left-to-right gradient
        // from color_start to color_end; otherwise the same image is loaded into both.
        if (TextUtils.isEmpty(teamFansBgImage)) {
            // This local colorStart shadows the field of the same name; both read the same
            // template value.
            String colorStart = AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start();
            String colorEnd = AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end();
            ivTopBg.setImageDrawable(createGradientBackground(colorStart, colorEnd));
            ivCenterBg.setImageDrawable(createGradientBackground(colorStart, colorEnd));
        } else {
            ImageLoader.loadImage(mContext, ivTopBg, teamFansBgImage);
            ImageLoader.loadImage(mContext, ivCenterBg, teamFansBgImage);
        }

        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Once the app bar has scrolled more than 30dp, the top background becomes visible
                // behind the title bar, and below that it is hidden again; where 30dp is 90px, an
                // offset of -100 shows it and -60 hides it.
                if (Math.abs(verticalOffset) > CommonUtils.dp2px(mContext, 30)) {
                    ivTopBg.setVisibility(View.VISIBLE);
                } else {
                    ivTopBg.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * Builds a rectangular left-to-right gradient with square corners from two color strings
     * parsed by ColorUtils.
     */
    private Drawable createGradientBackground(String colorStart, String colorEnd) {
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        int[] colors = {ColorUtils.parseColor(colorStart), ColorUtils.parseColor(colorEnd)};
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0);
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());

        return gradientDrawable;
    }

    @Override
    protected void initData() {
        // Loads only the header data; list pages come through the recycler helper.
        loadFansIndex();
    }

    /**
     * Clears the selected state of all seven tabs and returns the four sub-tab labels and counts
     * to #444444; onClick calls it before marking the tab that was tapped.
     */
    private void resetTabSelection() {
        llFansDirect.setSelected(false);
        llFansSub.setSelected(false);
        llFansAll.setSelected(false);

        llSubFansAvailable.setSelected(false);
        llSubFansDirect.setSelected(false);
        llSubFansRecommend.setSelected(false);
        llSubFansTeam.setSelected(false);

        tvTotalDes.setTextColor(Color.parseColor("#444444"));
        tvYesDes.setTextColor(Color.parseColor("#444444"));
        tvDiyFansTwo.setTextColor(Color.parseColor("#444444"));
        tvDiyFansMore.setTextColor(Color.parseColor("#444444"));

        tCountView.setTextColor(Color.parseColor("#444444"));
        yCountView.setTextColor(Color.parseColor("#444444"));
        erCountView.setTextColor(Color.parseColor("#444444"));
        moreCountView.setTextColor(Color.parseColor("#444444"));

    }

    private void loadFansIndex() {
         // Fills the recommender, the contact line and all seven count views from one response; on
         // error only the base callback's handling runs.
         addsRequestManager.newfans(new SimpleHttpCallback<addsFansIndexInfo>(mContext) {
            @Override
            public void success(addsFansIndexInfo entity) {
                final String wechatId = entity.getWechat_id();
                final String nickName = entity.getNickname();
                final String avatar = entity.getAvatar();
                // When the nickname is exactly "无" and both the WeChat ID and the avatar are
                // empty, the recommender row is removed and the center shrinks to status bar +
                // 44dp + 65dp; otherwise the center uses 167dp.
                if(TextUtils.equals("无", nickName) && TextUtils.isEmpty(wechatId) && TextUtils.isEmpty(avatar)) {
                    rlTopRecommend.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlCenter.getLayoutParams();
                    layoutParams.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44) + ScreenUtils.dp2px(mContext, 65);
                    rlCenter.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlCenter.getLayoutParams();
                    layoutParams.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44) + ScreenUtils.dp2px(mContext, 167);
                    rlCenter.setLayoutParams(layoutParams);
                }
                 // A null avatar or nickname becomes an empty string, and the avatar falls back to
                 // the default white avatar drawable.
                 ImageLoader.loadImage(mContext, ivUpAvatar, StringUtils.nullToEmpty(avatar), R.drawable.addsic_default_avatar_white);
                tvUpName.setText(StringUtils.nullToEmpty(nickName));

                // The WeChat ID is shown only when the team contact switch is "1" and the ID is
                // non-empty; any other switch value hides it.
                if (TextUtils.equals(AppConfigManager.getInstance().getAppConfig().getTeam_contact_switch(), "1")) {
                    if (TextUtils.isEmpty(wechatId)) {
                        tvUpWx.setVisibility(View.GONE);
                    } else {
                        tvUpWx.setVisibility(View.VISIBLE);
                        tvUpWx.setText(wechatId);
                    }
                } else {
                    tvUpWx.setVisibility(View.GONE);
                }

                // Top tab counts: yiCount for direct, sub_agent for sub and count for all.
                tvFans1.setText(String.valueOf(entity.getYiCount()));
                tvFans2.setText(String.valueOf(entity.getSub_agent()));
                tvFansAll.setText(String.valueOf(entity.getCount()));

                // Sub-tab counts in the same order as the sub-tabs: tcount, ycount, erCount,
                // moreCount.
                tCountView.setText(String.valueOf(entity.getTcount()));
                yCountView.setText(String.valueOf(entity.getYcount()));
                erCountView.setText(String.valueOf(entity.getErCount()));
                moreCountView.setText(String.valueOf(entity.getMoreCount()));

                // Tapping the ID copies it to the clipboard; the listener captures this response's
                // wechatId and is replaced on each successful load.
                tvUpWx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(wechatId)) {
                            ClipBoardUtil.copyText(mContext, wechatId);
                            ToastUtils.show(mContext,"复制成功");
                        }

                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * The first load, a refresh and tab switches request with an empty keyword. A search stores
     * its keyword, and paging reuses it so later pages stay filtered.
     */
    private void requestFansPage(int pageNum) {
        String keyword = searchKeyword;
        loadFansList(fansType, pageNum, keyword);
    }
    
    private void loadFansList(int type, int page, String keywords) {
         // Used by paging, tab switches and searches; both outcomes close the progress dialog that
         // tab switches and searches open, then pass the items or the error to the helper.
         addsRequestManager.newfansList(type, page, keywords, new SimpleHttpCallback<addsFansListEntity>(mContext) {
            @Override
            public void success(addsFansListEntity fansItemList) {
                 dismissProgressDialog();
                recyclerViewHelper.onDataLoaded(fansItemList.getFansItemList());
            }
            
            @Override
            public void error(int code, String msg) {
                 dismissProgressDialog();
                recyclerViewHelper.onDataLoadFailed(code, msg);
            }
        });
    }

    private void bindSearchListeners() {
        // The cancel button doubles as the search button: with empty or whitespace-only text it
        // only closes the bar, otherwise it closes the bar and loads page 1 filtered by the
        // trimmed text.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = etCenterSearch.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    hideSearchBar();
                } else {
                    // hideSearchBar clears the field, which is why the text has already been read
                    // into trim.
                    hideSearchBar();
                    showProgressDialog();
                    recyclerViewHelper.setPageIndex(1);
                    // Storing the keyword lets later pages requested by the helper keep the
                    // filter, since getData clears it only on page 1.
                    searchKeyword = trim;
                    loadFansList(fansType, recyclerViewHelper.getPageIndex(), trim);
                }
            }
        });

        etCenterSearch.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The label follows the text: an empty field shows the cancel text, and any other
                // content shows the search text.
                if (s.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });

        etCenterSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false so
                // their default handling runs, and an empty field consumes the action without
                // searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = etCenterSearch.getText().toString();
                    // 执行搜索操作
                    if (!TextUtils.isEmpty(keywords)) {
                        // Same sequence as the search button, except that the raw text is used as
                        // the keyword without trimming.
                        hideSearchBar();
                        showProgressDialog();
                        recyclerViewHelper.setPageIndex(1);
                        searchKeyword = keywords;
                        loadFansList(fansType, recyclerViewHelper.getPageIndex(), keywords);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void showSearchBar() {
        layout_search.setVisibility(View.VISIBLE);
        mytitlebar.getImgAction().setVisibility(View.GONE);
        // The keyboard is requested for etCenterSearch after the bar becomes visible.
        KeyboardUtils.showSoftInput(etCenterSearch);
    }

    private void hideSearchBar() {
        etCenterSearch.clearFocus();
        // Clearing the text fires the text watcher, which resets the button label to the cancel
        // text before the bar is hidden.
        etCenterSearch.setText("");
        KeyboardUtils.hideSoftInput(layout_search);
        layout_search.setVisibility(View.GONE);
        mytitlebar.getImgAction().setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Every tab tap shows the progress dialog, clears all selections and the keyword, and
        // restarts at page 1 before the switch picks the new type; loadFansList's callbacks close
        // the dialog.
        showProgressDialog();
        resetTabSelection();
        recyclerViewHelper.setPageIndex(1);
        searchKeyword = "";

        // Top tabs only change their selected state, while sub-tabs also tint their label and
        // count with colorStart; the types sent are 1 direct, 7 sub, 6 all, 4 available, 5 direct
        // sub, 2 recommend and 3 team.
        switch (v.getId()) {
            case R.id.ll_fans_direct:
                fansType = 1;
                llFansDirect.setSelected(true);
                requestFansPage(recyclerViewHelper.getPageIndex());
                break;
            case R.id.ll_fans_sub:
                fansType = 7;
                llFansSub.setSelected(true);
                requestFansPage(recyclerViewHelper.getPageIndex());
                break;
            case R.id.ll_fans_all:
                fansType = 6;
                llFansAll.setSelected(true);
                requestFansPage(recyclerViewHelper.getPageIndex());
                break;
            case R.id.ll_sub_fans_avable:
                fansType = 4;
                llSubFansAvailable.setSelected(true);
                tvTotalDes.setTextColor(ColorUtils.parseColor(colorStart));
                tCountView.setTextColor(ColorUtils.parseColor(colorStart));
                requestFansPage(recyclerViewHelper.getPageIndex());
                break;
            case R.id.ll_sub_fans_direct:
                fansType = 5;
                llSubFansDirect.setSelected(true);
                tvYesDes.setTextColor(ColorUtils.parseColor(colorStart));
                yCountView.setTextColor(ColorUtils.parseColor(colorStart));
                requestFansPage(recyclerViewHelper.getPageIndex());
                break;
            case R.id.ll_sub_fans_recommend:
                fansType = 2;
                llSubFansRecommend.setSelected(true);
                tvDiyFansTwo.setTextColor(ColorUtils.parseColor(colorStart));
                erCountView.setTextColor(ColorUtils.parseColor(colorStart));
                requestFansPage(recyclerViewHelper.getPageIndex());
                break;
            case R.id.ll_sub_fans_team:
                fansType = 3;
                llSubFansTeam.setSelected(true);
                tvDiyFansMore.setTextColor(ColorUtils.parseColor(colorStart));
                moreCountView.setTextColor(ColorUtils.parseColor(colorStart));
                requestFansPage(recyclerViewHelper.getPageIndex());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each time the page is visible it is reported under
        // PAGE_NAME.
        addsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    /**
     * 检查并显示填写微信号对话框
     */
    private void showWechatDialogIfNeeded() {
        // Each guard returns silently: no page config, no cfg, the fill switch at 0, no user info,
        // or a WeChat ID that is already set.
        addsMinePageConfigEntityNew minePageConfig = AppConfigManager.getInstance().getMinePageConfig();
        if (minePageConfig == null) {
            return;
        }
        if (minePageConfig.getCfg() == null) {
            return;
        }
        if (minePageConfig.getCfg().getFans_fillwechat_switch() == 0) {
            return;
        }
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        String wechatId = userInfo.getWechat_id();
        if (!TextUtils.isEmpty(wechatId)) {
            return;
        }

        // The dialog is shown only once
        if(addsCommonConstants.needShowFillWechatDialog){
            // The flag is read through the class and is cleared before the dialog opens, so later
            // visits skip the dialog whatever the user does with this one.
            addsCommonConstants.needShowFillWechatDialog=false;
        }else{
            return;
        }
        addsDialogManager.getInstance(mContext).showEditInfoDialog("", new addsDialogManager.OnEditInfoClickListener() {
            @Override
            public void onConfirm(String wechatId) {
                // Confirming shows the progress dialog that submitWechatId's callbacks close.
                showProgressDialog();
                submitWechatId(wechatId);
            }
        });
    }


    private void submitWechatId(String wechatId) {
         // On success it writes the ID into the cached user entity, saves that entity through
         // UserUpdateManager and posts a TO_USER_CHANGE event on the default EventBus; on error it
         // shows the server message as a toast.
         addsRequestManager.editUserInfo(wechatId,new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                 dismissProgressDialog();
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                userEntity.getUserinfo().setWechat_id(wechatId);
                UserUpdateManager.updateUser(userEntity);

                EventBus.getDefault().post(new addsEventBusBean("TO_USER_CHANGE"));
                ToastUtils.show( mContext,"保存成功");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                 dismissProgressDialog();
                ToastUtils.show( mContext,msg);
            }
        });
    }
}
