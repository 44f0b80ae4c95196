/*
 * Runs a keyword search for group-buy goods and switches between three view states: saved search
 * history (0), a live suggestion list (1) and per-category tab pages with four filter tabs (2).
 * Typing non-empty text calls searchGoods, which fills goodsAdapter. The search key or button
 * calls performSearch, which writes the keyword into the shared addsMeituanFilterInfoBean
 * instance, refreshes currentFragment and then saves history. Each filter popup writes its choice
 * into that same shared instance and refreshes currentFragment. Category and district data are
 * fetched on first use and cached in fields, and a tab change resets the shared filter, the filter
 * labels and the cached categories.
 */
package com.norviro.app.ui.groupBuy.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsBusinessListEntity;
import com.norviro.app.entity.meituan.addsCityCategoryListEntity;
import com.norviro.app.entity.meituan.addsMeituanFilterInfoBean;
import com.norviro.app.entity.meituan.addsMeituanGoodsListEntity;
import com.norviro.app.entity.meituan.addsMeituanSearchHistoryBean;
import com.norviro.app.manager.addsPopWindowManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.groupBuy.adapter.addsMeituanSearchGoodsAdapter;
import com.norviro.app.ui.groupBuy.fragment.addsMeituanTabFragment;
import com.norviro.app.util.addsSoftKeyBoardListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class addsMeituanSearchActivity extends BaseActivity {
    /**
     * Shortest time between starting a popup's data request and showing that popup. When the
     * response is faster, the rest of this time is waited out.
     */
    private static final long DEFAULT_DELAY_MS = 300L;
    public static final String EXTRA_TYPE_ID = "meituan_search_type_id";
    public static final String EXTRA_TYPE_NAME = "meituan_search_type_name";
    /**
     * Delay before a popup is shown when its data is already cached, and before the sort and
     * filter popups. When it is 0, freshly loaded popups also show at once.
     */
    private static long delayMs = 300L;
    /**
     * Value passed to setViewState for the tabbed result pages. States 0 and 1 are passed as
     * literals.
     */
    private static final int DEFAULT_VIEW_STATE_RESULT = 2;
    /**
     * Saved history, newest first. setViewState(0) in initView runs showSearchHistory, which sets
     * this list before saveSearchHistory can run, so it is never null there.
     */
    List<addsMeituanSearchHistoryBean> searchHistory;
    /**
     * Category list for the first filter popup, with the "全部分类" entry at index 0. Null means it
     * must be fetched again. A page change sets it to null so that the next fetch uses the new
     * categoryId.
     */
    private List<addsCityCategoryListEntity.CategoriesBean> categories;
    /**
     * The last popup shown for each filter tab. It is kept so the popup can be dismissed, and so
     * onFilterTabClicked can tell which tab's popup was open.
     */
    private PopupWindow categoryPopup;
    private PopupWindow businessPopup;
    private PopupWindow sortPopup;
    private PopupWindow filterPopup;
    /**
     * Regions for each district id. The "" key holds the nearby distance choices that are added
     * locally after loading.
     */
    private Map<String, List<addsBusinessListEntity.DistrictInfosBean>> districtRegionMap;
    /**
     * District list with "附近" at index 0. Unlike categories, this list and the map above stay
     * cached across tab changes. Only the two selected indices are reset.
     */
    List<addsBusinessListEntity.DistrictInfosBean> districts;
    /**
     * Indices last chosen in the business popup, passed back so a reopened popup shows the same
     * selection.
     */
    int selectedDistrictIndex;
    int selectedRegionIndex;
    @BindView(R.id.icon_filter_1)
    ImageView icon_filter_1;
    @BindView(R.id.icon_filter_2)
    ImageView icon_filter_2;
    @BindView(R.id.icon_filter_3)
    ImageView icon_filter_3;
    @BindView(R.id.icon_filter_4)
    ImageView icon_filter_4;
    @BindView(R.id.tv_filter_1)
    TextView tv_filter_1;
    @BindView(R.id.tv_filter_2)
    TextView tv_filter_2;
    @BindView(R.id.tv_filter_3)
    TextView tv_filter_3;
    @BindView(R.id.tv_filter_4)
    TextView tv_filter_4;
    @BindView(R.id.view_filter_1)
    View view_filter_1;
    @BindView(R.id.view_filter_2)
    View view_filter_2;
    @BindView(R.id.view_filter_3)
    View view_filter_3;
    @BindView(R.id.view_filter_4)
    View view_filter_4;
    @BindView(R.id.search_fragment_type_root)
    View search_fragment_type_root;
    @BindView(R.id.group_buy_viewPager)
    ShipViewPager myViewPager;
    @BindView(R.id.group_buy_tab_type)
    SlidingTabLayout tabLayout;
    @BindView(R.id.meituan_search_et)
    EditTextWithIcon search_et;
    @BindView(R.id.search_result_root)
    View search_result_root;
    @BindView(R.id.search_result_typeName)
    TextView search_result_typeName;
    @BindView(R.id.search_result_recyclerView)
    RecyclerView recycler_commodity;
    @BindView(R.id.flowLayout1)
    TagFlowLayout flowLayout1;
    /**
     * Tags shown in flowLayout1. While the history is collapsed, a trailing "" entry stands for
     * the expand tag.
     */
    TagAdapter<String> historyTagAdapter;
    List<String> historyKeys;
    /**
     * Backs the suggestion list that is visible in state 1.
     */
    addsMeituanSearchGoodsAdapter goodsAdapter;
    boolean hasPendingRequest = false;
    /**
     * One fragment per category, in the same order as the category list, so a page index selects
     * both the fragment and its category.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Receives every refresh request. It stays null until the categories load, or if the list is
     * empty. In that case the filter choices are only stored in the shared instance.
     */
    private addsMeituanTabFragment currentFragment;
    /**
     * Starts from the intent extra, which picks the first selected tab. After that, each page
     * change overwrites it. It is sent with every suggestion request.
     */
    private String categoryId;
    private String categoryName;
    /**
     * Last condition confirmed in the filter popup, used to prefill that popup. The starting
     * values "", "" and 0 mean no deal type and no price bounds.
     */
    private addsPopWindowManager.MeituanGoodsFilterConditionBean filterCondition = new addsPopWindowManager.MeituanGoodsFilterConditionBean("", "", 0);
    /**
     * Set to true by tapping the expand tag. Nothing resets it, so the history stays expanded for
     * the life of the activity.
     */
    boolean historyExpanded = false;
    /**
     * Starting list handed to the adapter. Later results go in through setDataList and do not pass
     * through this field.
     */
    private List<addsMeituanGoodsListEntity.ListBean> goodsList = new ArrayList<>();

    /**
     * Wires the search field, the suggestion list and the keyboard listener, then starts loading
     * the category tabs.
     */
    @Override
    protected void initView() {
        // A missing extra becomes "", which matches no category id unless one is empty, so the
        // first tab is selected.
        categoryId = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_TYPE_ID));
        categoryName = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_TYPE_NAME));
        // Starting in state 0 also loads the saved history from the cache.
        setViewState(0);
        // The keyboard request is posted 200 ms later instead of being made during initView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(search_et);
            }
        }, 200);

        // The adapter keeps the goodsList reference passed here. Results arrive later through
        // setDataList.
        goodsAdapter=new addsMeituanSearchGoodsAdapter(mContext,goodsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_commodity.setLayoutManager(linearLayoutManager);
        recycler_commodity.setAdapter(goodsAdapter);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (TextUtils.isEmpty(str)) {
                    setViewState(0);
                } else {
                    setViewState(1);
                    searchGoods(str);
                }
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        performSearch();
                        // Runs after performSearch. That method stores the raw text as key_words,
                        // while history stores the trimmed text.
                        saveSearchHistory();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        search_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String aimContent = search_et.getText().toString();
                    if (TextUtils.isEmpty(aimContent)) {
                        setViewState(0);
                    } else {
                        setViewState(1);
                        searchGoods(aimContent);
                    }
                }

            }
        });

        // When the keyboard opens, every open filter popup is closed, and the cursor is shown only
        // while the keyboard is up.
        addsSoftKeyBoardListener.attachListener(this, new addsSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int keyBoardHeight) {
                if (categoryPopup != null) {
                    categoryPopup.dismiss();
                }
                if (businessPopup != null) {
                    businessPopup.dismiss();
                }
                if (sortPopup != null) {
                    sortPopup.dismiss();
                }
                if (filterPopup != null) {
                    filterPopup.dismiss();
                }
                search_et.setCursorVisible(true);
            }

            @Override
            public void onKeyboardHidden(int keyBoardHeight) {
                search_et.setCursorVisible(false);
            }
        });

        // The filter instance is shared through getIntance by every method here, so it is cleared
        // before the first category load.
        addsMeituanFilterInfoBean.reset();// 重置所有筛选数据
        loadCityCategories();
    }

    @OnClick({R.id.bar_back,
            R.id.view_filter_1,
            R.id.view_filter_2,
            R.id.view_filter_3,
            R.id.view_filter_4,
            R.id.iv_record_clean,
            R.id.meituan_search_bt
    })
    public void onViewClicked(View view) {
        // The four filter tab containers pass their own label and arrow views. onFilterTabClicked
        // picks the popup by the label's id.
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.view_filter_1:
                onFilterTabClicked(tv_filter_1, icon_filter_1);
                break;
            case R.id.view_filter_2:
                onFilterTabClicked(tv_filter_2, icon_filter_2);
                break;
            case R.id.view_filter_3:
                onFilterTabClicked(tv_filter_3, icon_filter_3);
                break;
            case R.id.view_filter_4:
                onFilterTabClicked(tv_filter_4, icon_filter_4);
                break;
            case R.id.iv_record_clean:
                clearSearchHistory();
                break;
            case R.id.meituan_search_bt:
                performSearch();
                saveSearchHistory();
                break;
        }
    }

    /**
     * Shows one of the two roots. State 0 hides both and rebuilds the history tags. State 1 shows
     * the suggestion root titled with the current category name. State 2 shows the tab pages. Any
     * other value changes nothing.
     */
    private void setViewState(int state) {
        switch (state) {
            case 0:
                search_result_root.setVisibility(View.GONE);
                search_fragment_type_root.setVisibility(View.GONE);
                showSearchHistory();
                break;
            case 1:
                search_result_typeName.setText(StringUtils.nullToEmpty(categoryName));
                search_result_root.setVisibility(View.VISIBLE);
                search_fragment_type_root.setVisibility(View.GONE);
                break;
            case DEFAULT_VIEW_STATE_RESULT:
                search_result_root.setVisibility(View.GONE);
                search_fragment_type_root.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void loadCityCategories() {
        // Fetches the categories used as tabs, passing a fixed "0" where
        // loadCategoriesThenShowPopup passes categoryId.
        addsRequestManager.meituanGetCityCategoryList(2,
                addsCommonConstants.MeituanLocation.cityId, "0",
                new SimpleHttpCallback<addsCityCategoryListEntity>(mContext) {
                    @Override
                    public void success(addsCityCategoryListEntity model) {
                        super.success(model);
                        List<addsCityCategoryListEntity.CategoriesBean> categories = model.getList();
                        // A null list leaves no tabs and currentFragment stays null, so searches
                        // and filters then refresh nothing.
                        if (categories == null) {
                            return;
                        }
                        // Index of the last category whose id equals categoryId, or 0 if none
                        // match. For example, ids [a, b, c] with categoryId "b" give selIndex 1.
                        int selIndex = 0;
                        List<String> items = new ArrayList<>();
                        for (int i = 0; i < categories.size(); i++) {
                            items.add(categories.get(i).getName());
                            if (categories.get(i).getId().equals(categoryId)) {
                                selIndex = i;
                            }
                        }
                        String[] stringArray = items.toArray(new String[items.size()]);
                        // A new list replaces any earlier one. Each fragment receives the search
                        // field along with its category id.
                        fragments = new ArrayList<>();
                        for (int i = 0; i < categories.size(); i++) {
                            fragments.add(new addsMeituanTabFragment(categories.get(i).getId(), search_et));
                        }
                        // Views from any earlier adapter are removed before the new pager adapter
                        // is set.
                        myViewPager.removeAllViewsInLayout();
                        myViewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(),
                                fragments, stringArray));
                        tabLayout.setViewPager(myViewPager, stringArray);
                        // Set to the fragment at selIndex, since the page listener is added only
                        // after setCurrentTab. Left null if the list is empty.
                        currentFragment = fragments.isEmpty() ? null : (addsMeituanTabFragment) fragments.get(selIndex);
                        myViewPager.setOffscreenPageLimit(1);
                        // setCurrentTab is skipped when there are no pages.
                        if (myViewPager.getAdapter() != null && fragments.size() > 0) {
                            tabLayout.setCurrentTab(selIndex);
                        }

                        // The listener is added after the starting tab is set, so selecting that
                        // tab does not trigger the reset below.
                        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            @Override
                            public void onPageSelected(int i) {
                                // Reads the list captured from this response, not the categories
                                // field, so index i matches fragments.get(i).
                                categoryId = categories.get(i).getId();
                                categoryName = categories.get(i).getName();
                                goodsAdapter.setKeyword(categoryId);
                                // A new tab starts with a cleared shared filter, default filter
                                // labels and reset district selections before its fragment
                                // refreshes.
                                addsMeituanFilterInfoBean.reset();
                                resetFilterViews();
                                selectedDistrictIndex = 0;
                                selectedRegionIndex = 0;
                                // The popup's category list depends on categoryId, so clearing it
                                // makes the next category popup fetch again for the new tab.
                                addsMeituanSearchActivity.this.categories = null;
                                currentFragment = (addsMeituanTabFragment) fragments.get(i);
                                if (currentFragment != null) {
                                    currentFragment.gotoRefreshDatas(addsMeituanFilterInfoBean.getIntance());
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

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
     * Switches to the tab pages and stores the untrimmed field text as key_words. The current tab
     * then reloads, and the keyboard is hidden. If the tabs are not loaded yet, only the keyword
     * is stored.
     */
    private void performSearch() {
        setViewState(DEFAULT_VIEW_STATE_RESULT);
        addsMeituanFilterInfoBean instance = addsMeituanFilterInfoBean.getIntance();
        instance.setKey_words(search_et.getText().toString());
        if (currentFragment != null) {
            currentFragment.gotoRefreshDatas(instance);
        }
        KeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * Shows the category popup after delayMs when the list is cached. Otherwise it fetches the
     * list first and waits so that at least DEFAULT_DELAY_MS passes between the request and the
     * popup.
     */
    private void loadCategoriesThenShowPopup() {
        if (categories != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCategoryPopup();
                }
            }, delayMs);
            return;
        }

        // Taken before the request so the wait after it can be shortened by the time the request
        // took.
        long startTime = System.currentTimeMillis();
        addsRequestManager.meituanGetCityCategoryList(2,
                addsCommonConstants.MeituanLocation.cityId, categoryId,
                new SimpleHttpCallback<addsCityCategoryListEntity>(mContext) {
                    @Override
                    public void success(addsCityCategoryListEntity model) {
                        super.success(model);
                        categories = model.getList();
                        if (categories == null) {
                            categories = new ArrayList<>();
                        }
                        // Adds a "全部分类" entry with an empty id at the top. Selecting it clears
                        // cat1_id.
                        categories.add(0, new addsCityCategoryListEntity.CategoriesBean("", "全部分类"));
                        // For example, a 120 ms response waits another 180 ms, and a 450 ms
                        // response shows at once. When delayMs is 0, the popup always shows at
                        // once.
                        if (delayMs == 0) {
                            showCategoryPopup();
                        } else {
                            long timeUsed = System.currentTimeMillis() - startTime;
                            if (timeUsed > DEFAULT_DELAY_MS) {
                                showCategoryPopup();
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showCategoryPopup();
                                    }
                                }, DEFAULT_DELAY_MS - timeUsed);
                            }
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }

    private void showCategoryPopup() {
        // The current label is passed so the popup can tell which entry is active.
        categoryPopup = addsPopWindowManager.newInstance(mContext).showMeituanClassifyPopWindow(view_filter_1, tv_filter_1.getText().toString().trim(), categories, new addsPopWindowManager.MeituanClassifySelectListener() {
            @Override
            public void onSelected(addsCityCategoryListEntity.CategoriesBean typeBean) {

                tv_filter_1.setText(typeBean.getName());

                addsMeituanFilterInfoBean instance = addsMeituanFilterInfoBean.getIntance();
                // The chosen id goes into cat1_id, so "全部分类" sends an empty id.
                instance.setCat1_id(typeBean.getId());
                if (currentFragment != null) {
                    currentFragment.gotoRefreshDatas(instance);
                }
            }

            @Override
            public void onDismiss() {
                // On close, the arrow points down and the label stays highlighted unless it reads
                // "全部分类".
                updateFilterStyle(tv_filter_1, icon_filter_1, !tv_filter_1.getText().equals("全部分类"), false);
            }
        });
    }

    private void showSortPopup() {
        // Two fixed sort choices. Their ids "1" and "11" are sent unchanged as sort_type.
        List<addsCityCategoryListEntity.CategoriesBean> orders = new ArrayList<>();
        orders.add(new addsCityCategoryListEntity.CategoriesBean("1", "离我最近"));
        orders.add(new addsCityCategoryListEntity.CategoriesBean("11", "优惠最大"));
        sortPopup = addsPopWindowManager.newInstance(mContext).showMeituanClassifyPopWindow(view_filter_3, tv_filter_3.getText().toString().trim(), orders, new addsPopWindowManager.MeituanClassifySelectListener() {
            @Override
            public void onSelected(addsCityCategoryListEntity.CategoriesBean bean) {
                tv_filter_3.setText(bean.getName());

                addsMeituanFilterInfoBean instance = addsMeituanFilterInfoBean.getIntance();
                instance.setSort_type(bean.getId());
                if (currentFragment != null) {
                    currentFragment.gotoRefreshDatas(instance);
                }
            }

            @Override
            public void onDismiss() {
                // On close, the label is highlighted unless it reads "离我最近".
                updateFilterStyle(tv_filter_3, icon_filter_3, !tv_filter_3.getText().equals("离我最近"), false);
            }
        });
    }

    /**
     * The popup is prefilled from filterCondition, which changes only when the user confirms.
     */
    private void showFilterPopup() {
        filterPopup = addsPopWindowManager.newInstance(mContext).showMeituanGoodsFilterPopWindow(view_filter_4, filterCondition, new addsPopWindowManager.MeituanGoodsFilterPopOnClickListener() {
            @Override
            public void onReset() {
                // Reset only greys the tab. It neither refreshes nor changes filterCondition, so
                // closing afterwards without confirming brings the highlight back from the last
                // confirmed condition.
                updateFilterStyle(tv_filter_4, icon_filter_4, false, false);
            }

            @Override
            public void onConfirm(addsPopWindowManager.MeituanGoodsFilterConditionBean bean) {
                filterCondition = bean;
                addsMeituanFilterInfoBean instance = addsMeituanFilterInfoBean.getIntance();
                // A filter type of 0 means no deal type. Any other value is sent as its decimal
                // text, for example 2 becomes "2".
                if (bean.getFilterType() == 0) {
                    instance.setDeal_type("");
                } else {
                    instance.setDeal_type(bean.getFilterType() + "");
                }
                instance.setLower(bean.getMinPrice());
                instance.setUpper(bean.getMaxPrice());

                if (currentFragment != null) {
                    currentFragment.gotoRefreshDatas(instance);
                }
                // The tab stays highlighted when a deal type or either price bound is set.
                updateFilterStyle(tv_filter_4,
                        icon_filter_4,
                        !TextUtils.isEmpty(instance.getDeal_type())
                                || !TextUtils.isEmpty(instance.getLower())
                                || !TextUtils.isEmpty(instance.getUpper()),
                        false);
            }

            @Override
            public void onDismiss() {
                updateFilterStyle(tv_filter_4,
                        icon_filter_4,
                        filterCondition.getFilterType() != 0
                                || !TextUtils.isEmpty(filterCondition.getMinPrice())
                                || !TextUtils.isEmpty(filterCondition.getMaxPrice()),
                        false);
            }
        });
    }

    /**
     * Follows the same cache-or-fetch timing as the category popup. Both the district list and the
     * region map must be cached to skip the request.
     */
    private void loadDistrictsThenShowPopup() {
        if (districtRegionMap != null && districts != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBusinessPopup();
                }
            }, delayMs);
            return;
        }
        long startTime = System.currentTimeMillis();
        addsRequestManager.meituanGetMtBusinessDistrictList(addsCommonConstants.MeituanLocation.cityId, 1,
                new SimpleHttpCallback<addsBusinessListEntity>(mContext) {
                    @Override
                    public void success(addsBusinessListEntity model) {
                        super.success(model);

                        districts = model.getDistrict_infos();
                        // A "附近" entry with an empty id is placed first. Its empty id is the map
                        // key for the distance list built below.
                        districts.add(0, new addsBusinessListEntity.DistrictInfosBean("", "附近"));

                        districtRegionMap = model.getDistrict_to_region_maps();
                        if (districtRegionMap == null) {
                            districtRegionMap = new HashMap<String, List<addsBusinessListEntity.DistrictInfosBean>>();
                        }
                        List<addsBusinessListEntity.DistrictInfosBean> nearby = new ArrayList<>();
                        nearby.add(new addsBusinessListEntity.DistrictInfosBean("", "附近"));
                        nearby.add(new addsBusinessListEntity.DistrictInfosBean("500m", "500米"));
                        nearby.add(new addsBusinessListEntity.DistrictInfosBean("1000m", "1000米"));
                        nearby.add(new addsBusinessListEntity.DistrictInfosBean("2000m", "2000米"));
                        nearby.add(new addsBusinessListEntity.DistrictInfosBean("5000m", "5000米"));
                        // Choosing "附近" shows these distance choices. Their ids end in "m", for
                        // example "1000m".
                        districtRegionMap.put("", nearby);
                        if (delayMs == 0) {
                            showBusinessPopup();
                        } else {
                            long timeUsed = System.currentTimeMillis() - startTime;
                            if (timeUsed > DEFAULT_DELAY_MS) {
                                showBusinessPopup();
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showBusinessPopup();
                                    }
                                }, DEFAULT_DELAY_MS - timeUsed);
                            }
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }
                });
    }

    private void showBusinessPopup() {
        // The popup always receives an empty label. The saved indices restore its last selection.
        businessPopup = addsPopWindowManager.newInstance(mContext).showMeituanBusinessPopWindow(view_filter_2, "", selectedDistrictIndex, selectedRegionIndex, districts, districtRegionMap, new addsPopWindowManager.MeituanBusinessSelectListener() {
            @Override
            public void onBusinessSelected(addsBusinessListEntity.DistrictInfosBean bean, int districtIndex, int regionIndex) {
                // Stored before the filter is applied so the next opening shows this choice.
                selectedDistrictIndex = districtIndex;
                selectedRegionIndex = regionIndex;

                tv_filter_2.setText(StringUtils.nullToEmpty(bean.getName()));

                // Distance ids end in "m" and become a radius, for example "500m" becomes radii
                // "500". Any other id is treated as a region id. Setting one of these clears the
                // other, so only one is sent at once. A null id throws here.
                String item = bean.getId();

                addsMeituanFilterInfoBean instance = addsMeituanFilterInfoBean.getIntance();
                if (item.contains("m")) {
                    instance.setRadii(bean.getId().replace("m", ""));
                    instance.setRegion_id("");
                } else {
                    instance.setRegion_id(bean.getId());
                    instance.setRadii("");
                }
                if (currentFragment != null) {
                    currentFragment.gotoRefreshDatas(instance);
                }
            }

            @Override
            public void onDismiss() {
                // On close, the label is highlighted unless it reads "附近".
                updateFilterStyle(tv_filter_2, icon_filter_2, !tv_filter_2.getText().equals("附近"), false);
            }
        });
    }

    /**
     * Closes any open filter popup and remembers the last one closed. Tapping the tab whose popup
     * was open only closes it, and tapping another tab closes that popup and opens its own. For
     * example, with the category popup open, tapping tab 3 opens sorting after delayMs, while
     * tapping tab 1 just closes it.
     */
    private void onFilterTabClicked(TextView textView, ImageView imageView) {
        int alreadyShowingIndex = 0;
        if (categoryPopup != null && categoryPopup.isShowing()) {
            categoryPopup.dismiss();
            alreadyShowingIndex = 1;
        }
        if (businessPopup != null && businessPopup.isShowing()) {
            businessPopup.dismiss();
            alreadyShowingIndex = 2;
        }
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
            alreadyShowingIndex = 3;
        }
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            alreadyShowingIndex = 4;
        }
        // The keyboard is hidden first, because opening it would dismiss the popup again through
        // the keyboard listener.
        KeyboardUtils.hideSoftInput(search_et);
        switch (textView.getId()) {
            case R.id.tv_filter_1:
                if (alreadyShowingIndex != 1) {
                    loadCategoriesThenShowPopup();
                    // The tab is highlighted with the arrow up right away, before the popup
                    // appears. The popup's onDismiss later sets the final style.
                    updateFilterStyle(textView, imageView, true, true);
                }
                break;
            case R.id.tv_filter_2:
                if (alreadyShowingIndex != 2) {
                    loadDistrictsThenShowPopup();
                    updateFilterStyle(textView, imageView, true, true);
                }
                break;
            case R.id.tv_filter_3:
                if (alreadyShowingIndex != 3) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSortPopup();
                        }
                    }, delayMs);
                    updateFilterStyle(textView, imageView, true, true);
                }
                break;
            case R.id.tv_filter_4:
                if (alreadyShowingIndex != 4) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showFilterPopup();
                        }
                    }, delayMs);
                    updateFilterStyle(textView, imageView, true, true);
                }
                break;
        }
    }

    /**
     * selected sets red text (grey otherwise), and expanded points the arrow up (down otherwise).
     */
    private void updateFilterStyle(TextView textView, ImageView imageView, boolean selected, boolean expanded) {
        textView.setTextColor(ColorUtils.parseColor(selected ? "#e62626" : "#999999"));
        imageView.setImageResource(expanded ? R.mipmap.icon_meituan_arrows_top : R.mipmap.icon_meituan_arrows_bottom);
    }

    /**
     * Closes every popup and restores the default labels, grey text and down arrows. It does not
     * touch filterCondition, so the filter popup still prefills the last confirmed condition.
     */
    private void resetFilterViews() {
        if (categoryPopup != null) {
            categoryPopup.dismiss();
        }
        if (businessPopup != null) {
            businessPopup.dismiss();
        }
        if (sortPopup != null) {
            sortPopup.dismiss();
        }
        if (filterPopup != null) {
            filterPopup.dismiss();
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

    /**
     * Rebuilds the history tags from the cache. An empty history hides the layout.
     */
    private void showSearchHistory() {
        searchHistory = DataCacheUtils.readList(mContext, addsMeituanSearchHistoryBean.class);
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        historyKeys = new ArrayList<>();
        for (int i = 0; i < searchHistory.size(); i++) {
            historyKeys.add(searchHistory.get(i).getKey());
        }
        if (historyKeys.size() > 0) {
            flowLayout1.setVisibility(View.VISIBLE);
            flowLayout1.setIsShowDropDown(!historyExpanded);
            // When collapsed, a "" tag is added last to act as the expand control, and the layout
            // is limited to two lines. For example, saved keys [a, b, c] give tags [a, b, c, ""],
            // and position 3 expands the history.
            if (!historyExpanded) {
                historyKeys.add("");
                flowLayout1.setMaxLine(2);
            }
            historyTagAdapter = new TagAdapter<String>(historyKeys) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view;
                    // The expand tag is drawn with a down icon and a 50 dp width limit. Other tags
                    // may use the screen width minus 58 dp, and a further 50 dp is subtracted
                    // while collapsed.
                    if (position == historyKeys.size() - 1 && !historyExpanded) {
                        view = getLayoutInflater().inflate(R.layout.addsflowlayout_item, flowLayout1, false);
                        TextView tv = view.findViewById(R.id.fl_item_tv);
                        tv.setText(s);
                        Drawable drawable = getResources().getDrawable(R.drawable.addsdown_gray);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tv.setCompoundDrawables(drawable, null, null, null);
                        tv.setMaxWidth(CommonUtils.dp2px(mContext, 50));
                    } else {
                        view = getLayoutInflater().inflate(R.layout.addsflowlayout_item, flowLayout1, false);
                        TextView tv = view.findViewById(R.id.fl_item_tv);
                        tv.setMaxWidth(historyExpanded ? ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 58) : ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 58) - CommonUtils.dp2px(mContext, 50));
                        tv.setText(s);
                    }
                    return view;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // Tapping the expand tag redraws the full list. Any other tag fills the field,
                    // and that text change first switches to state 1 and fetches suggestions.
                    // performSearch then moves to state 2. Tapping a history tag does not move it
                    // to the front.
                    if (position == historyKeys.size() - 1 && !historyExpanded) {
                        historyExpanded = true;
                        showSearchHistory();
                    } else {
                        search_et.setText(StringUtils.nullToEmpty(historyKeys.get(position)));
                        performSearch();
                    }
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                }
            };
            flowLayout1.setAdapter(historyTagAdapter);
        } else {
            flowLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * With the cache deleted, the redraw finds no keys and hides the tag layout.
     */
    private void clearSearchHistory() {
        DataCacheUtils.deleteList(mContext, addsMeituanSearchHistoryBean.class);
        searchHistory = new ArrayList<>();
        showSearchHistory();
    }

    /**
     * Stores the trimmed text at the front of the history and ignores empty text. The list holds
     * at most ten keys, and it is written back whole to the cache. The tags on screen are not
     * redrawn here.
     */
    private void saveSearchHistory() {
        String key = search_et.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Removes only the first matching key. The break ends the loop right after the removal, so
        // iteration does not continue over the changed list.
        for (addsMeituanSearchHistoryBean bean : searchHistory) {
            if (key.equals(bean.getKey())) {
                searchHistory.remove(bean);
                break;
            }
        }
        // When the list is full, index 9 (the oldest key) is dropped before the new one is
        // inserted. For example, [b, a] saving "a" becomes [b] and then [a, b].
        if (searchHistory.size() >= 10) {
            searchHistory.remove(9);
        }

        addsMeituanSearchHistoryBean bean = new addsMeituanSearchHistoryBean();
        bean.setKey(key);
        searchHistory.add(0, bean);
        DataCacheUtils.saveList(mContext, searchHistory);
    }

    /**
     * Requests suggestions for the keyword using the current categoryId, the shared filter fields
     * and the fixed location values.
     */
    private void searchGoods(String keyword) {
        addsMeituanFilterInfoBean instance = addsMeituanFilterInfoBean.getIntance();
        addsRequestManager.meituanSearch(2,
                categoryId, addsCommonConstants.MeituanLocation.latitude,
                addsCommonConstants.MeituanLocation.longitude, instance.getSort_type(),
                keyword, instance.getUpper(),
                instance.getLower(), addsCommonConstants.MeituanLocation.cityId,
                instance.getCat1_id(), instance.getRegion_id(), instance.getRadii(),
                instance.getDeal_type(),
                1, 10,
                new SimpleHttpCallback<addsMeituanGoodsListEntity>(mContext) {
                    @Override
                    public void success(addsMeituanGoodsListEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        List<addsMeituanGoodsListEntity.ListBean> goodsList = entity.getList();
                        // A null list becomes empty, so the adapter is cleared rather than left
                        // showing older results.
                        if (goodsList == null) {
                            goodsList = new ArrayList<>();
                        }
                        goodsAdapter.setKeyword(categoryId);
                        goodsAdapter.setDataList(goodsList);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                    }
                });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_meituan_search;
    }

    /**
     * Left empty, because the first request is started in initView.
     */
    @Override
    protected void initData() {
    }

}
