/*
 * Shows product search results for a keyword, with one results page per enabled platform tab, and
 * lets the user edit the keyword, pick from suggestions, switch the item layout and go back.
 * initView reads the intent and the saved history, then setupTabs builds tab titles, tab types and
 * result fragments in parallel lists and triggers a first search. Every search path ends in
 * doSearch, which saves history and calls requestKeywordDirect. That call either opens a route
 * returned by the server or falls through to dispatchKeyword, which hands the keyword to each
 * fragment. The activity listens on EventBus between onCreate and onDestroy and re-runs the search
 * after a login event.
 */
package com.norviro.app.ui.homePage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.act.addsBaseCommoditySearchResultActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.entity.PlatformEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.ReYunManager;
import com.commonlib.manager.addsReWardManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.KeyWordDirectEntity;
import com.norviro.app.entity.commodity.addsSearchHistoryBean;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsKeywordsAdapter;
import com.norviro.app.ui.homePage.addsCommoditySearchResultFragment;
import com.norviro.app.util.addsIntegralTaskUtils;
import com.norviro.app.util.addsSearchKeysUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galderel.moduletencentad.AppUnionAdManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索结果
 */
@Route(path = "/android/CommoditySearchResultPage")
public class addsCommoditySearchResultActivity extends addsBaseCommoditySearchResultActivity {
    private static final String TAG = "CommoditySearchResultActivity";

    @BindView(R.id.goto_change_viewStyle)
    View goto_change_viewStyle;

    /**
     * Every click first hides the keyboard and the suggestion list. The search button re-reads the
     * box, searches with the direct-jump lookup enabled and switches the header back to the
     * view-style toggle. The toggle flips the checkbox and pushes the new state to each result
     * fragment; isSingle is the inverted checked state, so an unchecked box gives true.
     */
    @OnClick({R.id.tv_search_cancel, R.id.goto_change_viewStyle, R.id.search_back})
    public void onViewClicked(View view) {
        hideKeyboard();
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.tv_search_cancel:
                isUserSearch = true;
                hideKeyboard();
                doSearch(true);
                toggleSearchButtons(false);
                ReYunManager.getInstance().onSearch(StringUtils.nullToEmpty(search_et.getText().toString()));
                break;
            case R.id.goto_change_viewStyle:
                boolean isSingle = !checkbox_change_viewStyle.isChecked();
                checkbox_change_viewStyle.setChecked(isSingle);
                for (int i = 0; i < fragments.size(); i++) {
                    if(fragments.get(i) instanceof addsCommoditySearchResultFragment){
                        ((addsCommoditySearchResultFragment) fragments.get(i)).toggleItemViewStyle(isSingle);
                    }
                }
                break;
        }
    }

    /**
     * Holds a tab type from the intent, not a position; setupTabs maps it to the index of the
     * first tab with that type.
     */
    private int tabIndex;
    /**
     * Cleared once the clipboard-search task reports success.
     */
    boolean isFromClipboard;

    /**
     * Order matters here. History must be loaded before saveSearchHistory runs, and the intent
     * keyword must be stored before setupTabs, because each fragment is created with whatever
     * keyword is current at that moment.
     */
    @Override
    protected void initView() {
        searchHistory = DataCacheUtils.readList(mContext, addsSearchHistoryBean.class);
        // A null read becomes an empty list, so later history saves can iterate and insert without
        // null checks.
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        String keyword = getIntent().getStringExtra("keyWord");
        // Defaults to 0 when the intent carries no tab type; if no tab has type 0, the first tab
        // is shown.
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        isFromClipboard = getIntent().getBooleanExtra("is_from_clipboard_copy", false);
        checkClipboardTask();
        if (!TextUtils.isEmpty(keyword)) {
            this.keyword = keyword;
            search_et.setText(keyword);
            // Places the cursor after the prefilled text.
            search_et.setSelection(keyword.length());
            if (!TextUtils.isEmpty(keyword)) {
                saveSearchHistory(keyword);
            }
            ReYunManager.getInstance().onSearch(StringUtils.nullToEmpty(keyword));
        }
        setupTabs();
        search_tab_type.setmTextSelectBold(true);
        search_tab_type.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                hideKeyboard();
            }

            @Override
            public void onTabReselect(int i) {
                hideKeyboard();
            }

            @Override
            public boolean canSelectTab(int i) {
                // Returning true from canSelectTab accepts every tab selection.
                return true;
            }
        });
        // Each edit fetches suggestions unless the new text equals the keyword just picked from
        // the suggestion list. selectedKeyword is then reset, so only the single change caused by
        // a pick is skipped. Any edit also switches the header to search-button mode.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals(selectedKeyword)) {
                    addsSearchKeysUtils.searchKeywords(addsCommoditySearchResultActivity.this, editable.toString(), new addsSearchKeysUtils.OnResultListener() {
                        @Override
                        public void onResult(List<String> list) {
                            showKeywords(list);
                        }
                    });
                }
                selectedKeyword = "";
                toggleSearchButtons(true);

            }
        });

        search_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    toggleSearchButtons(true);
                }
            }
        });
        // Only the keyboard's search action runs a search, but returning true consumes every
        // editor action, so other actions do nothing here.
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    isUserSearch = true;
                    hideKeyboard();
                    doSearch(true);
                    KeyboardUtils.hideSoftInput(mContext);
                    toggleSearchButtons(false);

                }
                return true;
            }
        });
        applyIndicatorStyle();

        if (search_et != null) {
            // Falls back to a fixed hint when the app config supplies no search box text.
            String searchBoxWords = AppConfigManager.getInstance().getAppConfig().getSearch_box_words();
            search_et.setHint(TextUtils.isEmpty(searchBoxWords) ? "粘贴宝贝标题/输入关键字搜索" : searchBoxWords);
        }
        initSteps();
    }

    /**
     * Entry i matches tab i and tabTypes entry i, which dispatchKeyword relies on when it compares
     * i with the current tab.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Rebuilds the tabs from the platform config, keeping only entries whose status is "1". If the
     * config has no platform entity, it returns before setting an adapter or running a search,
     * which leaves tabTypes empty.
     */
    private void setupTabs() {
        toggleSearchButtons(false);
        search_viewPager.removeAllViewsInLayout();
        fragments.clear();
        List<String> titles = new ArrayList<>();
        tabTypes = new ArrayList<>();
        PlatformEntity entity = AppConfigManager.getInstance().getPlatformEntity();
        if (entity == null) {
            return;
        }
        for (PlatformEntity.LmTabBean lmTabBean : entity.getLm_tab()) {
            if (TextUtils.equals("1", lmTabBean.getStatus())) {
                titles.add(StringUtils.nullToEmpty(lmTabBean.getName()));
                tabTypes.add(lmTabBean.getType());
                fragments.add(addsCommoditySearchResultFragment.newInstance(lmTabBean.getType(), keyword));
            }
        }
        String[] titleArray = titles.toArray(new String[titles.size()]);
        search_viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleArray));
        search_tab_type.setViewPager(search_viewPager, titleArray);

        // More than six tabs are laid out scrollable with a padding of 15. Six or fewer share the
        // width equally, with indicators as wide as their titles.
        if (titleArray.length > 6) {
            search_tab_type.setTabSpaceEqual(false);
            search_tab_type.setTabPadding((float) 15);
        } else {
            search_tab_type.setTabSpaceEqual(true);
            search_tab_type.setIndicatorWidthEqualTitle(true);
        }
        // Example: with tabTypes [1, 2, 4] and tabIndex 4, position 2 is selected; a type that is
        // absent leaves position 0.
        int currentIndex = 0;
        for (int i = 0; i < tabTypes.size(); i++) {
            if (tabIndex == tabTypes.get(i)) {
                currentIndex = i;
                break;
            }
        }
        search_tab_type.setCurrentTab(currentIndex);
        // Keeps every page alive so each fragment stays ready to receive a keyword.
        search_viewPager.setOffscreenPageLimit(search_tab_type.getTabCount());
        // The initial search skips the direct-jump lookup, so opening the page never redirects
        // right away.
        doSearch(false);

    }

    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;

    String keyword;
    /**
     * Holds the suggestion the user just picked, so the text change it causes does not trigger a
     * new suggestion fetch.
     */
    String selectedKeyword = "";
    List<Integer> tabTypes;
    List<addsSearchHistoryBean> searchHistory;
    @BindView(R.id.keywords_recyclerView)
    RecyclerView keywords_recyclerView;
    @BindView(R.id.search_viewPager)
    ShipViewPager search_viewPager;
    @BindView(R.id.search_tab_type)
    SlidingTabLayout search_tab_type;
    @BindView(R.id.search_et)
    EditTextWithIcon search_et;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.tv_search_cancel)
    View tv_search_cancel;

    /**
     * Appends ten empty strings to a non-empty suggestion list before showing it, so two
     * suggestions become twelve rows. Picking an empty row is ignored by the isEmpty check. An
     * empty list hides the suggestion view instead.
     */
    private void showKeywords(List<String> list) {
        if (list.size() > 0) {
            for (int i = 0; i < 10; i++) {
                list.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            keywords_recyclerView.setLayoutManager(manager);
            keywords_recyclerView.setAdapter(new addsKeywordsAdapter(mContext, list, new addsKeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onKeywordSelected(String keyword) {
                    hideKeyboard();
                    KeyboardUtils.hideSoftInput(mContext);
                    keywords_recyclerView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(keyword)) {
                        // Set before setText so afterTextChanged sees the match and skips fetching
                        // suggestions for the picked word.
                        selectedKeyword = keyword;
                        search_et.setText(keyword);
                        search_et.setSelection(keyword.length());
                        isUserSearch = true;
                        doSearch(true);
                        ReYunManager.getInstance().onSearch(StringUtils.nullToEmpty(keyword));

                    }
                }
            }));
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Search mode shows the search button and hides the layout toggle, and the other mode does the
     * reverse, so exactly one of the two is visible.
     */
    private void toggleSearchButtons(boolean isSearchMode) {
        if (isSearchMode) {

            tv_search_cancel.setVisibility(View.VISIBLE);
            goto_change_viewStyle.setVisibility(View.GONE);
        } else {
            tv_search_cancel.setVisibility(View.GONE);
            goto_change_viewStyle.setVisibility(View.VISIBLE);
        }
    }

    private void applyIndicatorStyle() {
        // 应用tab颜色
        int colorStart = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int colorEnd = ColorUtils.parseColor(AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());
        search_tab_type.setIndicatorColor(colorStart,colorEnd);
        search_tab_type.setIndicatorWidth(20);
        search_tab_type.setIndicatorCornerRadius(3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_commodity_search_result;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so login events reach the
        // activity only while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Also destroys all ads held by the ad manager when the page is left.
        AppUnionAdManager.destroyAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Only addsEventBusBean events of type "login" have an effect; they re-run the current
        // search with the direct-jump lookup enabled.
        if (event instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) event).getType();
            switch (type) {
                case "login": //登录成功
                    doSearch(true);
                    break;
            }
        }
    }

    /**
     * 搜索
     */
    private void doSearch(boolean needDirect) {
        // Always reads the keyword from the search box, so callers must set the box text first.
        // Empty keywords are still searched but are not saved to history.
        keyword = search_et.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            saveSearchHistory(keyword);
        }
        keywords_recyclerView.setVisibility(View.GONE);
        requestKeywordDirect(keyword, needDirect);
    }

    /**
     * A reward keyword opens the reward page instead, and no fragment is updated. Otherwise every
     * fragment gets the keyword, and only the fragment at the selected tab receives the direct
     * flag. For example, with tab 1 selected and needDirect true, fragments 0 and 2 get false and
     * fragment 1 gets true.
     */
    private void dispatchKeyword(boolean needDirect) {
        if (addsReWardManager.isRewardKeyword(keyword)) {
            addsPageManager.openH5(mContext, addsReWardManager.rewardUrl, "");
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            addsCommoditySearchResultFragment fragment = ((addsCommoditySearchResultFragment) fragments.get(i));
            if (fragment != null) {
                fragment.setKeyword(keyword, needDirect && search_tab_type.getCurrentTab() == i);
            }
        }
    }

    /**
     * True while a direct-jump request is in flight; searches that need the lookup during that
     * time return without dispatching anything.
     */
    private boolean keywordDirectRequesting = false;

    /**
     * The network lookup runs only when needDirect is set and the app config's keyword_direct
     * equals "1"; otherwise the keyword goes straight to the fragments.
     */
    private void requestKeywordDirect(String keyWord, final boolean needDirect) {
        if (!needDirect) {
            dispatchKeyword(needDirect);
            return;
        }
        if (!TextUtils.equals(AppConfigManager.getInstance().getAppConfig().getKeyword_direct(), "1")) {
            dispatchKeyword(needDirect);
            return;
        }
        if (keywordDirectRequesting) {
            return;
        }

        keywordDirectRequesting = true;

        addsRequestManager.keywordDirect(keyWord, new SimpleHttpCallback<KeyWordDirectEntity>(mContext) {
            @Override
            public void success(KeyWordDirectEntity keyWordDirectEntity) {
                super.success(keyWordDirectEntity);
                // A null view field means the bindings were cleared, so the callback stops before
                // touching the UI.
                if (keywords_recyclerView == null) return;
                keywordDirectRequesting = false;
                // Status 1 opens the route in the response's extends data instead of showing
                // results. Any other status, and any error, falls back to dispatching the keyword.
                if (keyWordDirectEntity.getStatus() == 1) {
                    keywords_recyclerView.setVisibility(View.GONE);
                    addsPageManager.openRoute(mContext, keyWordDirectEntity.getExtendsX());
                } else {
                    dispatchKeyword(needDirect);
                }
            }

            @Override
            public void error(int code, String msg) {
                if (keywords_recyclerView == null) return;
                keywordDirectRequesting = false;
                dispatchKeyword(needDirect);
            }
        });
    }

    /**
     * Clearing focus from the search box and making the top bar focusable in touch mode gives
     * focus somewhere else to go; the suggestion list is hidden as well.
     */
    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(search_et);
        search_et.clearFocus();
        llTop.setFocusable(true);
        llTop.setFocusableInTouchMode(true);
        keywords_recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end are reported under the same name in onResume and onPause, so the
        // statistics calls stay paired.
        addsStatisticsManager.onPageStart(mContext, "CommoditySearchResultActivity");
        AppUnionAdManager.resumeAll();
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, "CommoditySearchResultActivity");
    }

    /**
     * 保存加入历史记录
     */
    private void saveSearchHistory(String key) {
        // Moves the key to the front of a history capped at ten entries, and the key must be
        // non-null. An existing equal entry is removed first, and the loop breaks right after the
        // removal, so the iterator is never advanced afterward. Example: with ten entries that
        // lack the key, index 9 is dropped and the new key is inserted at 0, which keeps ten; a
        // duplicate key simply moves to the front. The whole list is then persisted.
        Iterator<addsSearchHistoryBean> iterator = searchHistory.iterator();
        while (iterator.hasNext()) {
            addsSearchHistoryBean bean = iterator.next();
            if (key.equals(bean.getKey())) {
                searchHistory.remove(bean);
                break;
            }
        }
        // Runs after the duplicate removal, so a repeated key never trims an extra entry.
        if (searchHistory.size() >= 10) {
            searchHistory.remove(9);
        }
        addsSearchHistoryBean bean = new addsSearchHistoryBean();
        bean.setKey(key);
        searchHistory.add(0, bean);
        DataCacheUtils.saveList(mContext, searchHistory);
    }


    /**
     * Runs the clipboard-search reward task only for pages opened from a clipboard copy; a failure
     * leaves the flag set.
     */
    private void checkClipboardTask() {
        if (isFromClipboard) {
            addsIntegralTaskUtils.doTask(mContext, addsIntegralTaskUtils.TaskEvent.searchCopy, new addsIntegralTaskUtils.OnTaskResultListener() {
                @Override
                public void onSuccess() {
                    isFromClipboard = false;
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }

    private void initSteps() {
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
