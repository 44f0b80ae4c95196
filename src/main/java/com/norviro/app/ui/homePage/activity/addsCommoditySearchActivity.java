/*
 * Runs the commodity search screen: it builds platform tabs from the app config, collects keywords
 * from the search box, history tags, hot keywords or suggestions, and opens a result, route or
 * detail page. Every keyword search goes through searchByKeyword, which either asks the server for
 * a direct route or falls through to performSearch and jumpToResult. searchType starts from the
 * intent, changes when a tab is selected, and decides which result type jumpToResult opens.
 * searchHistory is re-read from the cache on each onResume, and isKeywordRequesting lets only one
 * direct-route request run at a time. The banner, hot keywords, hot products and hot list are each
 * loaded by their own request and fill their views only when that request succeeds.
 */
package com.norviro.app.ui.homePage.activity;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.entity.HotSearchEntity;
import com.commonlib.entity.PlatformEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsUpgradeEarnMsgBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsEmptyViewFragment;
import com.commonlib.manager.addsReWardManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.KeyWordDirectEntity;
import com.norviro.app.entity.comm.addsSearchBannerEntity;
import com.norviro.app.entity.commodity.addsSearchHistoryBean;
import com.norviro.app.entity.commodity.addsSearchHotKeyEntity;
import com.norviro.app.entity.home.addsAdListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsKeywordsAdapter;
import com.norviro.app.ui.homePage.adapter.addsSearchHotListAdapter;
import com.norviro.app.util.addsSearchKeysUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页
 */
@Route(path = "/android/SearchPage")
public class addsCommoditySearchActivity extends BaseActivity {


    /**
     * Used as the page name for both the statistics start call in onResume and the end call in
     * onPause, so the two calls match.
     */
    private static final String TAG = "CommoditySearchActivity";
    @BindView(R.id.search_et)
    EditTextWithIcon search_et;
    @BindView(R.id.search_tab_type)
    SlidingTabLayout search_tab_type;
    @BindView(R.id.search_viewPager)
    ShipViewPager search_viewPager;
    @BindView(R.id.flowLayout1)
    TagFlowLayout flowLayout1;
    @BindView(R.id.flowLayout2)
    TagFlowLayout flowLayout2;
    @BindView(R.id.flowLayout_hot)
    TagFlowLayout flowLayout_hot;
    @BindView(R.id.keywords_recyclerView)
    RecyclerView keywords_recyclerView;

    @BindView(R.id.search_back)
    TextView searchBack;
    @BindView(R.id.ll_search_bg)
    RoundGradientLinearLayout2 ll_search_bg;


    @BindView(R.id.tv_hot_title)
    TextView tvHotTitle;
    @BindView(R.id.tv_change_other)
    ImageView tv_change_other;
    @BindView(R.id.iv_hot_bg)
    View iv_hot_bg;
    @BindView(R.id.iv_hot_list)
    RecyclerView iv_hot_list;
    @BindView(R.id.iv_search_guidance)
    ImageView iv_search_guidance;

    //标题列表
    String[] tabTitles;
    /**
     * Holds one empty fragment per enabled tab. The pager needs them so the tab layout can be
     * driven, and their index lines up with tabTitles and typeIntList.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * The intent extra is read as a string and converted to an int in initView.
     */
    public static final String SEARCH_TYPE_KEY = "search_type";
    //搜索类型
    int searchType = 0;

    /**
     * 记录搜索历史
     */
    List<addsSearchHistoryBean> searchHistory;


    /**
     * 历史搜索记录
     */
    List<String> historyKeys;
    /**
     * A new adapter is created on every refreshHistoryTags call rather than updated in place.
     */
    TagAdapter<String> historyAdapter;
    /**
     * 热门搜索
     */
    List<String> hotKeywords;
    /**
     * Replaced on each successful hot-keyword load, including the reload that the refresh icon
     * triggers.
     */
    TagAdapter<String> hotSearchAdapter;
    /**
     * 是否正在查询
     */
    private boolean isKeywordRequesting = false;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_commodity_search;
    }

    @Override
    protected void initView() {
        // When this value equals the type of an enabled tab, that tab is selected further down.
        // Otherwise searchType keeps this value until the user selects a tab.
        searchType = CommonUtils.stringToInt(getIntent().getStringExtra(SEARCH_TYPE_KEY));
        // The banner request starts before the platform check, so it runs even when initView
        // returns early below.
        loadSearchBanner();
        ll_search_bg.setStrokeColor(AppConfigManager.getInstance().getThemeColor());
        List<String> platforms = new ArrayList<>();
        List<Integer> typeIntList = new ArrayList<>();
        PlatformEntity platformEntity = AppConfigManager.getInstance().getPlatformEntity();
        // With no platform entity, everything after this point is skipped: tabs, text listeners,
        // the keyboard, the hint and the hot list. tabTitles stays null, so hasTabs returns false
        // and jumpToResult shows its "not supported" toast.
        if (platformEntity == null) {
            return;
        }
        List<PlatformEntity.LmTabBean> lmTab = platformEntity.getLm_tab();
        for (int i = 0; i < lmTab.size(); i++) {
            PlatformEntity.LmTabBean tabBean = lmTab.get(i);
            // Only entries whose status is "1" become tabs, and platforms and typeIntList are
            // filled in step so they share indexes. For example, entries with statuses "1", "0",
            // "1" give two tabs carrying the types of the first and third entries.
            if (TextUtils.equals("1", tabBean.getStatus())) {
                platforms.add(StringUtils.nullToEmpty(tabBean.getName()));
                typeIntList.add(tabBean.getType());
            }
        }
        //取得默认的Tabs名称
        tabTitles = platforms.toArray(new String[platforms.size()]);
        for (int i = 0; i < platforms.size(); i++) {
            fragments.add(new addsEmptyViewFragment());
        }
        // The tab bar, pager and tab listener are set up only when at least one enabled tab
        // exists.
        if (hasTabs()) {
            setupTabStyle();
            search_tab_type.setVisibility(View.VISIBLE);
            search_viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
            search_tab_type.setViewPager(search_viewPager, tabTitles);
            search_tab_type.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
                @Override
                public void onTabSelect(int i) {
                    // Tab index i maps to the platform type at the same index, and that type
                    // becomes the search type used for the result page.
                    searchType = typeIntList.get(i);
                }

                @Override
                public void onTabReselect(int i) {

                }

                @Override
                public boolean canSelectTab(int position) {
                    return true;
                }
            });

            // Selects the first tab whose type matches searchType. If none matches, no tab is set
            // explicitly here.
            for (int i = 0; i < typeIntList.size(); i++) {
                if (searchType == typeIntList.get(i)) {
                    search_tab_type.setCurrentTab(i);
                    break;
                }
            }
        }

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends the whole current text to the suggestion lookup, and the
                // returned list is shown by showKeywordSuggestions.
                addsSearchKeysUtils.searchKeywords(addsCommoditySearchActivity.this, editable.toString(), new addsSearchKeysUtils.OnResultListener() {
                    @Override
                    public void onResult(List<String> keywords) {
                        showKeywordSuggestions(keywords);
                    }
                });
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search. Returning true consumes every editor
                // action, including the ones that are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                return true;
            }
        });
        showKeyboard();
        if (search_et != null) {
            String searchWords = AppConfigManager.getInstance().getAppConfig().getSearch_box_words();
            // Uses the configured hint words when present, otherwise the built-in hint text.
            search_et.setHint(TextUtils.isEmpty(searchWords) ? "粘贴宝贝标题/输入关键字搜索" : searchWords);
        }
        initHotList();
    }


    @Override
    protected void initData() {
        // Hot keywords and hot products are requested independently, and each fills its own flow
        // layout when it succeeds.
        loadHotKeywords();
        loadHotProducts();
    }

    /**
     * Showing the keyboard is posted to the view's queue so it runs after the current pass, once
     * the edit text is attached.
     */
    private void showKeyboard() {
        //自动弹出键盘
        search_et.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(search_et);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.search_back, R.id.tv_change_other, R.id.iv_record_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The keyboard is hidden before finish so it does not stay open over the previous
                // screen.
                KeyboardUtils.hideSoftInput(mContext);
                finish();
                break;
            case R.id.search_back:
                // The search_back view starts a search with the box text, the same as the
                // keyboard's search action.
                doSearch();
                break;

            case R.id.tv_change_other:
                // Spins the refresh icon from 0 to 360 and back to 0 over 600 ms while the hot
                // keywords reload. The animator is kept in a field so the error callback and
                // onDestroy can cancel it.
                rotateAnimator = ObjectAnimator.ofFloat(tv_change_other, "rotation", 0f, 360f, 0f);
                rotateAnimator.setDuration(600);  //时间
                rotateAnimator.start();
                loadHotKeywords();
                break;

            case R.id.iv_record_clean:
                clearSearchHistory();
                break;
        }
    }

    private void doSearch() {
        String keyword = search_et.getText().toString();
        // Only a fully empty box is rejected. Text made only of spaces still goes on to
        // searchByKeyword.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(mContext, "请输入搜索关键字");
            return;
        }
        searchByKeyword(keyword);
    }


    /**
     * 跳转到搜索结果页面
     */
    private void performSearch(String keyword) {
        // Opens the result first, then hides the keyboard. When jumpToResult finishes the
        // activity, the hide call still runs.
        jumpToResult(keyword);
        //关闭软键盘
        KeyboardUtils.hideSoftInput(mContext);
    }

    ObjectAnimator rotateAnimator;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator is null until the refresh icon is tapped for the first time.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    //获取顶部banner
    private void loadSearchBanner() {

        addsRequestManager.searchBanner(new SimpleHttpCallback<addsSearchBannerEntity>(mContext) {
            @Override
            public void success(final addsSearchBannerEntity bean) {
                super.success(bean);
                // The banner image and its click route are set only when the switch equals 1.
                // Otherwise the view keeps whatever the layout gives it.
                if (bean.getTopbanner_switch() == 1) {
                    ImageLoader.loadImage(mContext, iv_search_guidance, StringUtils.nullToEmpty(bean.getTopbanner_image()));
                    iv_search_guidance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addsPageManager.openRoute(mContext, bean.getExtendsX());
                        }
                    });
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // History is re-read on every resume, so entries saved while another screen was on top
        // appear when the user returns. A null read becomes an empty list so refreshHistoryTags
        // can iterate it.
        searchHistory = DataCacheUtils.readList(mContext, addsSearchHistoryBean.class);
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        refreshHistoryTags();
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    private void setupTabStyle() {
        // tabTitles is always set before this is called from initView, and the call happens only
        // when hasTabs is true.
        int curTotal = tabTitles.length;
        if (curTotal == 0) {
            return;
        }
        // With more than six tabs they are laid out with padding 15 and unequal spacing. With six
        // or fewer they share the width equally and the indicator matches the title width.
        if (curTotal > 6) {
            search_tab_type.setTabPadding(15);
            search_tab_type.setTabSpaceEqual(false);
        } else {
            search_tab_type.setTabSpaceEqual(true);
            search_tab_type.setIndicatorWidthEqualTitle(true);
        }
        // The indicator gradient takes its start and end colors from the app template.
        int color_start = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int color_end = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());
        search_tab_type.setIndicatorColor(color_start, color_end);
        search_tab_type.setIndicatorWidth(20);
        search_tab_type.setIndicatorCornerRadius(3);
    }


    /**
     * 显示关键字联想
     */
    private void showKeywordSuggestions(List<String> keywords) {
        // Appends ten empty strings to the list it receives, so three suggestions become thirteen
        // rows. Because of the empty check below, tapping a blank row only hides the list.
        if (keywords.size() > 0) {
            for (int i = 0; i < 10; i++) { //补空
                keywords.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            keywords_recyclerView.setLayoutManager(linearLayoutManager);
            // A new layout manager and adapter are created for every suggestion result.
            addsKeywordsAdapter keywordsAdapter = new addsKeywordsAdapter(mContext, keywords, new addsKeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onKeywordSelected(String keyword) {
                    keywords_recyclerView.setVisibility(View.GONE);
                    // A chosen suggestion is copied into the box with the cursor at its end, then
                    // searched.
                    if (!TextUtils.isEmpty(keyword)) {
                        search_et.setText(keyword);
                        search_et.setSelection(keyword.length());
                        searchByKeyword(keyword);
                    }
                }
            });
            keywords_recyclerView.setAdapter(keywordsAdapter);
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * 检查关键字是否可用
     */
    private void searchByKeyword(String keyword) {
        // When the keyword_direct setting is anything other than "1", the server check is skipped
        // and the normal result search runs directly.
        if (!TextUtils.equals(AppConfigManager.getInstance().getAppConfig().getKeyword_direct(), "1")) { //不用检查关键字
            performSearch(keyword);
            return;
        }
        // While a direct-route request is in flight, further searches are dropped, not queued.
        if (isKeywordRequesting) {
            return;
        }
        isKeywordRequesting = true;
        addsRequestManager.keywordDirect(keyword, new SimpleHttpCallback<KeyWordDirectEntity>(mContext) {
            @Override
            public void success(KeyWordDirectEntity result) {
                super.success(result);
                // A null bound view is taken to mean the screen's views are gone, so the callback
                // returns before touching any view.
                if (searchBack == null) {
                    return;
                }
                isKeywordRequesting = false;
                // A status of 1 means the server supplied a route, which opens instead of the
                // result page. Any other status falls back to the normal search.
                if (result.getStatus() == 1) {
                    keywords_recyclerView.setVisibility(View.GONE);
                    addsPageManager.openRoute(mContext, result.getExtendsX());
                } else {
                    performSearch(keyword);
                }
            }

            // A failed direct-route request also falls back to the normal keyword search, so the
            // user still gets results.
            @Override
            public void error(int code, String msg) {
                if (searchBack == null) {
                    return;
                }
                isKeywordRequesting = false;
                performSearch(keyword);
            }
        });
    }

    /**
     * 搜索跳转搜索结果页
     */
    private void jumpToResult(String keywords) {
        // Keywords reach this point from typed text, history, hot keywords or suggestions.
        if (TextUtils.isEmpty(keywords)) {
            ToastUtils.show(mContext, "搜索内容不能为空哦");
            return;
        }
        // A reward keyword opens the reward web page and leaves this screen open. Any other
        // keyword needs at least one tab, then opens the result page with the current searchType
        // and finishes this screen.
        if (addsReWardManager.isRewardKeyword(keywords)) {
            addsPageManager.openH5(mContext, addsReWardManager.rewardUrl, "");
        } else {
            if (!hasTabs()) {
                ToastUtils.show(mContext, "暂不支持");
                return;
            }
            addsPageManager.openCommoditySearchResult(mContext, keywords, searchType, false);
            finish();
        }
    }

    /**
     * 清除记录
     */
    private void clearSearchHistory() {
        // Clears both the cached list and the in-memory list, then rebuilds the tags, which hides
        // the history layout because the list is now empty.
        DataCacheUtils.deleteList(mContext, addsSearchHistoryBean.class);
        searchHistory = new ArrayList<>();
        refreshHistoryTags();
    }

    /**
     * Starts false, which shows history in at most two lines with an expand tag. It is set to true
     * only when that tag is tapped and is never reset, so history stays expanded for the rest of
     * this activity.
     */
    boolean showAllHistory = false;

    /**
     * 刷新历史记录标签
     */
    private void refreshHistoryTags() {
        // Rebuilds the keys from searchHistory on every call, so the expand placeholder added
        // below never piles up across refreshes.
        historyKeys = new ArrayList<>();
        for (int i = 0; i < searchHistory.size(); i++) {
            historyKeys.add(searchHistory.get(i).getKey());
        }
        if (historyKeys.size() > 0) {
            flowLayout1.setVisibility(View.VISIBLE);
            flowLayout1.setIsShowDropDown(!showAllHistory);
            if (!showAllHistory) {
                // In collapsed mode an empty string is appended as the last tag and drawn as the
                // expand control. For example, history [a, b] becomes tags [a, b, ""], and tapping
                // index 2 expands the list.
                historyKeys.add("");
                flowLayout1.setMaxLine(2);
            }
            historyAdapter = new TagAdapter<String>(historyKeys) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View tagView;
                    // Only the last tag in collapsed mode gets the down-arrow icon and a 50 dp
                    // width cap.
                    if (position == historyKeys.size() - 1 && !showAllHistory) {
                        tagView = getLayoutInflater().inflate(R.layout.addsflowlayout_item, flowLayout1, false);
                        TextView mTvTag = tagView.findViewById(R.id.fl_item_tv);
                        mTvTag.setText(s);
                        Drawable leftDrawable = getResources().getDrawable(R.drawable.addsdown_gray);
                        leftDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight());
                        mTvTag.setCompoundDrawables(leftDrawable, null, null, null);
                        mTvTag.setMaxWidth(CommonUtils.dp2px(mContext, 50));
                    } else {
                        tagView = getLayoutInflater().inflate(R.layout.addsflowlayout_item, flowLayout1, false);
                        TextView mTvTag = tagView.findViewById(R.id.fl_item_tv);
                        // Normal tags are capped at the screen width minus 58 dp, and in collapsed
                        // mode a further 50 dp is taken off to leave room for the expand tag. For
                        // example, on a 1080 px screen at density 3 the cap is 1080 - 174 = 906
                        // px, or 756 px when collapsed.
                        mTvTag.setMaxWidth(showAllHistory ? ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 58) : (ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 58) - CommonUtils.dp2px(mContext, 50)));
                        mTvTag.setText(s);
                    }
                    return tagView;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // Tapping the expand tag switches to full mode and rebuilds the tags. Any
                    // other tag searches its own keyword.
                    if (position == historyKeys.size() - 1 && !showAllHistory) {
                        showAllHistory = true;
                        refreshHistoryTags();
                    } else {
                        searchByKeyword(historyKeys.get(position));
                    }

                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                }
            };
            flowLayout1.setAdapter(historyAdapter);
        } else {
            flowLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * 加载热门搜索接口
     */
    private void loadHotKeywords() {
        // Each successful load replaces both the keyword list and the adapter.
        addsRequestManager.searchHotKey(1, new SimpleHttpCallback<addsSearchHotKeyEntity>(mContext) {

            @Override
            public void success(addsSearchHotKeyEntity searchHotKeyEntity) {
                super.success(searchHotKeyEntity);
                List<addsSearchHotKeyEntity.KeyInfo> list = searchHotKeyEntity.getData();
                // Missing data is treated as an empty list, which leaves the hot-keyword layout
                // with no tags.
                if (list == null) {
                    list = new ArrayList<>();
                }
                hotKeywords = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    hotKeywords.add(list.get(i).getKeyword());
                }

                hotSearchAdapter = new TagAdapter<String>(hotKeywords) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        View tagView = getLayoutInflater().inflate(R.layout.addsflowlayout_item, flowLayout2, false);
                        TextView mTvTag = tagView.findViewById(R.id.fl_item_tv);
                        mTvTag.setText(s);
                        return tagView;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        searchByKeyword(hotKeywords.get(position));
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                    }
                };
                flowLayout2.setAdapter(hotSearchAdapter);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Only the error path cancels the spin. On success the 600 ms animation simply
                // runs to its end.
                if (rotateAnimator != null) {
                    rotateAnimator.cancel();
                }
            }
        });
    }

    private void showHotProducts(List<addsAdListEntity.ListBean> list) {
        flowLayout_hot.setAdapter(new TagAdapter<addsAdListEntity.ListBean>(list) {

            @Override
            public View getView(FlowLayout parent, int position, addsAdListEntity.ListBean model) {
                View tagView = getLayoutInflater().inflate(R.layout.addsflowlayout_item, flowLayout_hot, false);
                ImageView iv_hot = (ImageView) tagView.findViewById(R.id.iv_hot);
                TextView mTvTag = tagView.findViewById(R.id.fl_item_tv);
                // The first two entries get the hot icon and red text, and every later entry is
                // shown in gray.
                if (position == 1 || position == 0) {
                    iv_hot.setVisibility(View.VISIBLE);
                    mTvTag.setTextColor(ColorUtils.parseColor("#FFFF404C"));
                } else {
                    iv_hot.setVisibility(View.GONE);
                    mTvTag.setTextColor(ColorUtils.parseColor("#FF666666"));
                }
                mTvTag.setText(StringUtils.nullToEmpty(model.getKw_text()));
                return tagView;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Reads from the list captured when the adapter was built, so the position matches
                // the tag that was tapped.
                addsAdListEntity.ListBean listBean = list.get(position);
                if (listBean == null) {
                    return;
                }
                // Converts the ad entry into a commodity bean for the detail page. Coupon times
                // are formatted with DateUtils, and the image URL goes through PicSizeUtils first.
                addsCommodityInfoBean itemDTO = new addsCommodityInfoBean();
                itemDTO.setCommodityId(listBean.getOrigin_id());
                itemDTO.setBiz_scene_id(listBean.getBiz_scene_id());
                itemDTO.setName(listBean.getTitle());
                itemDTO.setSubTitle(listBean.getSub_title());
                itemDTO.setPicUrl(PicSizeUtils.getResizedUrl(listBean.getImage()));
                itemDTO.setBrokerage(listBean.getFan_price());
                itemDTO.setSubsidy_price(listBean.getSubsidy_price());
                itemDTO.setIntroduce(listBean.getIntroduce());
                itemDTO.setCoupon(listBean.getCoupon_price());
                itemDTO.setOriginalPrice(listBean.getOrigin_price());

                itemDTO.setRealPrice(listBean.getFinal_price());
                itemDTO.setSalesNum(listBean.getSales_num());
                itemDTO.setWebType(listBean.getType());
                itemDTO.setIs_pg(listBean.getIs_pg());
                itemDTO.setIs_lijin(listBean.getIs_lijin());
                itemDTO.setSubsidy_amount(listBean.getSubsidy_amount());
                itemDTO.setStoreName(listBean.getShop_title());
                itemDTO.setStoreId(listBean.getShop_id());
                itemDTO.setCouponStartTime(DateUtils.formatDateTime(listBean.getCoupon_start_time()));
                itemDTO.setCouponEndTime(DateUtils.formatDateTime(listBean.getCoupon_end_time()));
                itemDTO.setCouponUrl(listBean.getCoupon_link());
                itemDTO.setActivityId(listBean.getCoupon_id());
                addsUpgradeEarnMsgBean upgradeEarnMsgBean = listBean.getUpgrade_earn_msg();
                // The upgrade fields are copied only when the entry carries an upgrade message,
                // and are otherwise left as the new bean holds them.
                if (upgradeEarnMsgBean != null) {
                    itemDTO.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    itemDTO.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    itemDTO.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    itemDTO.setNative_url(upgradeEarnMsgBean.getNative_url());
                }

                // Opens the detail page with the built bean and the entry's commodity id.
                addsPageManager.openCommodityDetailRequest(mContext, itemDTO.getCommodityId(), itemDTO, false);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }

        });

    }

    private void loadHotProducts() {
        addsRequestManager.getAdList(1, 5, new SimpleHttpCallback<addsAdListEntity>(mContext) {

            @Override
            public void success(addsAdListEntity adListEntity) {
                super.success(adListEntity);
                List<addsAdListEntity.ListBean> list = adListEntity.getList();
                // With no entries, the title and flow layout are not made visible here, so they
                // keep their layout state.
                if (list == null || list.size() == 0) {
                    return;
                }
                tvHotTitle.setVisibility(View.VISIBLE);
                flowLayout_hot.setVisibility(View.VISIBLE);
                showHotProducts(list);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

        });
    }


    private void initHotList() {
        // When the hot list is configured as hidden, it is neither set up nor requested.
        if (AppConfigManager.getInstance().isHotSearchHidden()) {
            return;
        }
        iv_hot_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty so item clicks can be wired before the data arrives, and it is
        // filled when the request succeeds.
        List<HotSearchEntity.ListBean> empty = new ArrayList<>();
        final addsSearchHotListAdapter adapter = new addsSearchHotListAdapter(empty);
        iv_hot_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An item opens a page only when both the item and its extends data are present,
                // using that data's type, page, extra data, page name and extra array.
                HotSearchEntity.ListBean listBean = (HotSearchEntity.ListBean) adapter.getItem(position);
                if (listBean != null) {
                    HotSearchEntity.ListBean.ExtendsBean extendsBean = listBean.getExtendsX();
                    if (extendsBean != null) {
                        addsPageManager.openRouteByType(mContext, extendsBean.getType(), extendsBean.getPage(),
                                extendsBean.getExt_data(), extendsBean.getPage_name(), extendsBean.getExt_array());
                    }
                }
            }
        });
        addsRequestManager.hotSearch(new SimpleHttpCallback<HotSearchEntity>(mContext) {
            @Override
            public void success(HotSearchEntity hotSearchEntity) {
                super.success(hotSearchEntity);
                // The background and list become visible only when the response has a non-null
                // list.
                if (hotSearchEntity.getList() != null) {
                    iv_hot_bg.setVisibility(View.VISIBLE);
                    iv_hot_list.setVisibility(View.VISIBLE);
                    adapter.setNewData(hotSearchEntity.getList());
                }

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the statistics page that onResume started, using the same TAG.
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    /**
     * True only after initView has found at least one enabled tab.
     */
    private boolean hasTabs() {
        return tabTitles != null && tabTitles.length != 0;
    }
}
