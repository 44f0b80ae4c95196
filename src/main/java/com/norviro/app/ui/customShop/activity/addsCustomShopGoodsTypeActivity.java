/*
 * Shows a paged list of custom-shop goods filtered by a category id and a search keyword, with
 * sort switches, a grid/list toggle and keyword suggestions. initView reads the Intent extras,
 * wires the title bar, refresh layout, list, scroll and search listeners, shows a skeleton and
 * fetches page 1. Every fetch goes through loadGoods, which sends the current text of search_et,
 * commodityTypeId and sortType, then replaces or appends adapter data depending on pageIndex.
 * pageIndex and refreshPending are shared between the listeners and the request callback, and a
 * "login" event on EventBus reloads page 1.
 */
package com.norviro.app.ui.customShop.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.CustomDropDownView;
import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.addsMyShopEntity;
import com.norviro.app.entity.addsMyShopItemEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.adapter.addsCustomShopTypeGoodsAdapter;
import com.norviro.app.ui.homePage.adapter.addsKeywordsAdapter;
import com.norviro.app.util.addsSearchKeysUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义商城 - 商品筛选
 */
@Route(path = "/android/CustomShopGoodsTypePage")
public class addsCustomShopGoodsTypeActivity extends BaseActivity {

    // 排序类型常量
    private static final String SORT_COMPREHENSIVE = "0";      // 综合排序
    /**
     * sortType is sent to the goods request as one of these values; each sales or price pair
     * differs only by a trailing d, and onViewClicked flips between the two values of a pair.
     */
    private static final String SORT_SALES_ASC = "2";          // 按销量升序
    private static final String SORT_SALES_DESC = "2d";        // 按销量降序
    private static final String SORT_PRICE_ASC = "3";          // 按价格升序
    private static final String SORT_PRICE_DESC = "3d";        // 按价格降序

    // 常量定义
    private static final int PAGE_SIZE = 10;

    // 商品分类类型常量
    public static final String EXTRA_COMMODITY_TYPE_NAME = "commodity_type_name";
    /**
     * Sent with every goods request as the category filter; an absent extra becomes an empty
     * string.
     */
    public static final String EXTRA_COMMODITY_TYPE_ID = "commodity_type_id";
    /**
     * When true the search header ll_top replaces the title bar, and the key below prefills
     * search_et, so it becomes the first request's keyword.
     */
    public static final String EXTRA_IS_GOODS_SEARCH = "is_goods_search";
    public static final String EXTRA_GOODS_SEARCH_KEY = "goods_search_key";

    /**
     * These views are assigned by addsCustomShopGoodsTypeActivity_ViewBinding from the layout ids
     * in the annotations and set back to null by its unbind.
     */
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.search_et)
    EditTextWithIcon search_et;
    @BindView(R.id.keywords_recyclerView)
    RecyclerView keywords_recyclerView;
    /**
     * Shown by the scroll listener once the first visible position passes 1, and hidden again when
     * it is tapped.
     */
    @BindView(R.id.go_back_top)
    View go_back_top;

    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.lv_search_result)
    RecyclerView myRecyclerView;

    @BindView(R.id.filter_item_zonghe)
    TextView filter_item_zonghe;
    @BindView(R.id.filter_item_sales)
    TextView filter_item_sales;
    @BindView(R.id.filter_item_price)
    TextView filter_item_price;
    /**
     * Checked means grid mode; its state also picks the skeleton layout each time createSkeleton
     * runs.
     */
    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;
    /**
     * Arrow state is set only in applySortFilter, from sortType.
     */
    @BindView(R.id.cddv_item_sales)
    CustomDropDownView cddvItemSales;
    @BindView(R.id.cddv_item_price)
    CustomDropDownView cddvItemPrice;
    /**
     * Search header, visible only in search mode; hideSearchPanel also makes it focusable.
     */
    @BindView(R.id.ll_top)
    View ll_top;
    /**
     * Set together with sortType in applySortFilter: exactly one is 1 for a sales or price sort,
     * and all are 0 for the comprehensive sort.
     */
    int priceDescending;
    int salesAscending;
    int salesDescending;
    int priceAscending;
    /**
     * Set true just before a user-driven reload of page 1 so that loadGoods rebuilds the skeleton,
     * and cleared there. Pull-to-refresh and login reloads leave it false, so they show no
     * skeleton.
     */
    protected boolean refreshPending = false;

    // 数据相关
    List<addsMyShopItemEntity> goodsList = new ArrayList<>();
    /**
     * Created in initView over goodsList; success either replaces or appends its data.
     */
    addsCustomShopTypeGoodsAdapter goodsAdapter;
    private RecyclerViewSkeletonScreen skeletonScreen;

    // 从上个页面传递的参数
    String commodityTypeName;
    String commodityTypeId;
    boolean isGoodsSearch = false;
    /**
     * Holds the extra's key at first. afterTextChanged resets it to "" after every edit, and a
     * picked suggestion sets it just before setText, so the text change that setText causes skips
     * the suggestion lookup.
     */
    String searchKeyword = "";

    // 状态变量
    int pageIndex = 1;
    /**
     * Matches filter_item_zonghe, which initView highlights at start.
     */
    private String sortType = SORT_COMPREHENSIVE;
    /**
     * Cached theme color, used to highlight the active sort label.
     */
    private int themeColor;
    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_custom_shop_goods_type;
    }

    @Override
    protected void initView() {

        // Extras may be absent; the nullToEmpty results are used later as non-null, for example
        // searchKeyword.length() for the cursor.
        commodityTypeName = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_COMMODITY_TYPE_NAME));
        commodityTypeId = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_COMMODITY_TYPE_ID));

        isGoodsSearch = getIntent().getBooleanExtra(EXTRA_IS_GOODS_SEARCH, false);
        searchKeyword = StringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_GOODS_SEARCH_KEY));

        // Search mode shows the ll_top header and hides the title bar; category mode does the
        // reverse.
        if(isGoodsSearch){//这个页面有只用于搜索
            ll_top.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.GONE);
        }else{
            ll_top.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
        }

        themeColor = AppConfigManager.getInstance().getThemeColor();
        filter_item_zonghe.setTextColor(themeColor);

        // 1. 头部TitleBar配置
        titleBar.setFinishActivity(this);
        titleBar.setTitle(commodityTypeName);
        titleBar.setActionImgRes(R.mipmap.addsicon_search);///标题右侧图标
        // The title bar's search icon opens a separate custom shop search page instead of
        // filtering this list.
        titleBar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCustomShopSearch(mContext);
            }
        });

        // 2. 初始化RefreshLayout
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Load-more requests pageIndex, which success has already moved past the last loaded page.
        // For example, after page 1 returns data pageIndex is 2, so load-more fetches page 2.
        // Refresh resets it to 1 so that success replaces the data.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoods(pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadGoods(pageIndex);
            }
        });
        // 视图样式：默认小图（网格）
        checkbox_change_viewStyle.setChecked(true);
        // 3. 初始化列表与适配器
        goodsAdapter = new addsCustomShopTypeGoodsAdapter(mContext, goodsList);
        // Two-column grid. The adapter receives the manager so it can set span sizes, and that
        // lets the same manager also serve list mode.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,2);
        myRecyclerView.setLayoutManager(gridLayoutManager);
        goodsAdapter.applySpanSizeLookup(gridLayoutManager);
        // 默认小图：网格模式，2列
        goodsAdapter.setGridMode(true);
        myRecyclerView.setAdapter(goodsAdapter);
        // 4. 初始化回到顶部按钮
        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With two columns, a position above 1 means the first row has scrolled out of
                // view, so the button appears from the second row on.
                int findFirstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();//获取第一个可见的位置
                if(findFirstVisibleItemPosition > 1){
                    go_back_top.setVisibility(View.VISIBLE);
                }else{
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        // 6. 初始化搜索框
        search_et.setText(searchKeyword);
        search_et.setSelection(searchKeyword.length());
        // The watcher is added after the prefill above, so the initial key does not trigger a
        // suggestion lookup.
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Example: picking "shoes" sets searchKeyword to "shoes" and calls setText. This
                // callback then sees equal text and skips the lookup, and the reset below means
                // only that one echo is skipped, so later edits fetch suggestions again.
                if (!s.toString().equals(searchKeyword)) {
                    addsSearchKeysUtils.searchKeywords(addsCustomShopGoodsTypeActivity.this, s.toString(), new addsSearchKeysUtils.OnResultListener() {
                        @Override
                        public void onResult(List<String> result) {
                            showSearchKeywords(result);
                        }
                    });
                }
                searchKeyword = "";
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action reloads, but the method returns true for every
                // action, so all of them are consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The reload uses the trimmed text of search_et, not searchKeyword, and
                    // rebuilds the skeleton because of refreshPending.
                    refreshPending = true;
                    hideSearchPanel();//隐藏搜索联想
                    loadGoods(1);
                    KeyboardUtils.hideSoftInput(mContext);
                }
                return true;
            }
        });
        // 7. 创建骨架屏
        createSkeleton();
        // 8. 加载商品
        loadGoods(1);
        //调用模块
        initModules();
    }

    // 搜索框显示搜索联想
    private void showSearchKeywords(List<String> keyword) {
        // An empty result hides the panel.
        if (keyword.size() > 0) {
            // Ten empty strings are appended to the passed list itself, after the real
            // suggestions. A new layout manager and adapter are built for each result.
            for(int i =0;i<10;i++){
                keyword.add("");///用来占位
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            keywords_recyclerView.setLayoutManager(manager);
            addsKeywordsAdapter adapter = new addsKeywordsAdapter(mContext, keyword, new addsKeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onKeywordSelected(String name) {
                    hideSearchPanel();//隐藏搜索联想
                    keywords_recyclerView.setVisibility(View.GONE);
                    // An empty name, such as a placeholder row, only closes the panel and does not
                    // reload.
                    if (!TextUtils.isEmpty(name)) {
                        searchKeyword = name;
                        search_et.setText(name);
                        search_et.setSelection(name.length());
                        refreshPending = true;
                        loadGoods(1);
                    }
                    KeyboardUtils.hideSoftInput(mContext);
                }
            });
            keywords_recyclerView.setAdapter(adapter);
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }

    // 隐藏搜索面板（输入法和搜索联想）
    private void hideSearchPanel() {
        // Hides the keyboard and the suggestions and takes focus off the field; it does not reload
        // anything.
        KeyboardUtils.hideSoftInput(search_et);
        search_et.clearFocus();
        ll_top.setFocusable(true);
        ll_top.setFocusableInTouchMode(true);
        keywords_recyclerView.setVisibility(View.GONE);
    }

    // 创建骨架屏
    private void createSkeleton() {
        // Shows placeholder rows in myRecyclerView until hide puts goodsAdapter back. The grid
        // skeleton is used when the checkbox is checked at the time of the call.
        skeletonScreen = Skeleton.bind(myRecyclerView)
                .adapter(goodsAdapter)
                .color(R.color.skeleton_shimmer_color)
                .load(checkbox_change_viewStyle.isChecked() ? R.layout.addsskeleton_item_commondity_result_grid : R.layout.addsskeleton_item_commondity_result)
                .show();
    }
    // 隐藏骨架屏
    private void hideSkeleton() {
        // Only page-1 responses hide it. success calls this before pageIndex++, so pageIndex still
        // equals the page that was requested.
        if (skeletonScreen != null && pageIndex == 1) {
            skeletonScreen.hide();
        }
    }

    /**
     * 点击事件：
     * - filter_item_zonghe / ll_filter_item_sales / ll_filter_item_price：综合/销量/价格排序
     * - ll_filter_item_sales / ll_filter_item_price：使用 CustomDropDownView 显示排序方向
     * - filter_item_change_viewStyle：切换 Grid 与 List 视图
     */
    @OnClick({R.id.filter_item_zonghe,
            R.id.ll_filter_item_sales, R.id.ll_filter_item_price,
            R.id.filter_item_change_viewStyle,
            R.id.search_back, R.id.iv_mine_shop, R.id.iv_mine_buy,
            R.id.go_back_top, R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_item_change_viewStyle:
                // 切换视图样式
                toggleViewStyle();
                break;
            case R.id.filter_item_zonghe:
                // Resets both arrows and reloads page 1 with a skeleton, even if comprehensive
                // sort was already active.
                sortType = SORT_COMPREHENSIVE;
                applySortFilter();
                filter_item_zonghe.setTextColor(themeColor);  // 主题色高亮
                filter_item_sales.setTextColor(getResources().getColor(R.color.text_gray));
                filter_item_price.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case R.id.ll_filter_item_sales:
                // 销量：在两种排序之间切换
                if (sortType == SORT_SALES_ASC) {
                    sortType = SORT_SALES_DESC;
                } else {
                    sortType = SORT_SALES_ASC;
                }
                applySortFilter();
                // 销量高亮
                filter_item_zonghe.setTextColor(getResources().getColor(R.color.text_gray));
                filter_item_sales.setTextColor(themeColor);
                filter_item_price.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case R.id.ll_filter_item_price:
                // 价格：在两种排序之间切换
                if (sortType == SORT_PRICE_ASC) {
                    sortType = SORT_PRICE_DESC;
                } else {
                    sortType = SORT_PRICE_ASC;
                }
                applySortFilter();
                // 价格高亮
                filter_item_zonghe.setTextColor(getResources().getColor(R.color.text_gray));
                filter_item_sales.setTextColor(getResources().getColor(R.color.text_gray));
                filter_item_price.setTextColor(themeColor);
                break;
            case R.id.iv_mine_buy:
                addsPageManager.openShoppingCart(mContext);
                break;
            case R.id.iv_mine_shop:
                addsPageManager.openCustomShopMine(mContext);
                break;
            // The button hides at once; the scroll listener will show it again once the list
            // scrolls past the first row.
            case R.id.go_back_top:
                // 回到顶部
                myRecyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
            case R.id.search_back:
                finish();
                break;
            // Closes the suggestion panel and reloads page 1 with whatever text is left in
            // search_et.
            case R.id.tv_search_cancel:
                refreshPending = true;
                hideSearchPanel();
                loadGoods(1);
                break;
        }
    }

    /**
     * 切换视图样式：小图（Grid）与 大图（List）
     */
    private void toggleViewStyle() {
        // The checkbox and the adapter are set to the same new value, checked meaning grid, and
        // the next skeleton follows that value.
        boolean current = checkbox_change_viewStyle.isChecked();
        checkbox_change_viewStyle.setChecked(!current);
        // 同步适配器视图样式
        if (goodsAdapter != null) {
            goodsAdapter.setGridMode(!current);
        }
    }

    /**
     * 应用排序：更新排序箭头状态并重新请求数据
     */
    private void applySortFilter() {
        // 更新销量/价格控件的三态显示（CustomDropDownView）
        switch (sortType) {
            // Ascending sorts call setDown and descending sorts call setUp on the matching arrow,
            // and the other arrow returns to normal.
            case SORT_SALES_ASC: // 销量正序
                cddvItemSales.setDown();
                cddvItemPrice.setNormal();
                salesAscending = 1;
                salesDescending = 0;
                priceAscending = 0;
                priceDescending  = 0;
                break;
            case SORT_SALES_DESC: // 销量倒序
                cddvItemSales.setUp();
                cddvItemPrice.setNormal();
                salesAscending = 0;
                salesDescending = 1;
                priceAscending = 0;
                priceDescending  = 0;
                break;
            case SORT_PRICE_ASC: // 价格正序
                cddvItemSales.setNormal();
                cddvItemPrice.setDown();
                salesAscending = 0;
                salesDescending = 0;
                priceAscending = 1;
                priceDescending  = 0;
                break;
            case SORT_PRICE_DESC: // 价格倒序
                cddvItemSales.setNormal();
                cddvItemPrice.setUp();
                salesAscending = 0;
                salesDescending = 0;
                priceAscending = 0;
                priceDescending  = 1;
                break;
            case SORT_COMPREHENSIVE: // 综合排序（重置为 normal）
            default:
                cddvItemSales.setNormal();
                cddvItemPrice.setNormal();
                salesAscending = 0;
                salesDescending = 0;
                priceAscending = 0;
                priceDescending  = 0;
                break;
        }
        // Every sort change reloads from page 1 with a skeleton.
        refreshPending = true;
        loadGoods(1);
    }

    /**
     * 加载商品数据
     * @param page 页码
     */
    private void loadGoods(int page) {
        // pageIndex is set first because the callbacks and hideSkeleton read this field when the
        // response arrives, not the page argument.
        this.pageIndex = page;

        // 重新加载第一页时重建骨架屏
        if (pageIndex == 1&&refreshPending) {
            createSkeleton();
            refreshPending =false;
        }
        String keyword = search_et.getText().toString().trim();
        String id = StringUtils.nullToEmpty(commodityTypeId);///商品分类id
        addsRequestManager.customShopGoodsList(page,
                PAGE_SIZE,
                keyword,
                id,
                sortType,
                new SimpleHttpCallback<addsMyShopEntity>(mContext) {
                    @Override
                    public void success(addsMyShopEntity entity) {
                        super.success(entity);
                        hideSkeleton();
                        dismissProgressDialog();
                        // The views are checked for null because they may already be cleared by
                        // unbind when the response arrives.
                        if (refreshLayout != null && pageLoading != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            pageLoading.setVisibility(View.GONE);
                        }

                        List<addsMyShopItemEntity> dataList = entity.getData();
                        // A null data list is treated as empty.
                        if (dataList == null ) {
                            dataList = new ArrayList<>();
                        }
                        // A non-empty page 1 replaces the adapter data and any later page is
                        // appended. pageIndex then moves to the next page. An empty list is sent
                        // to error with code 0.
                        if(dataList.size() > 0) {
                            if (pageIndex == 1) {
                                goodsAdapter.setDataList(dataList);
                            } else {
                                goodsAdapter.addData(dataList);
                            }
                            pageIndex++;
                        } else {
                            error(0,entity.getRsp_msg());
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        hideSkeleton();
                        dismissProgressDialog();

                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }

                        // Code 0 is the empty-data case that success produces. On page 1 only the
                        // empty view is updated, with code 5007 and the server message. Load-more
                        // is finished as failed in both branches.
                        if (code == 0) {//数据为空
                            if (pageIndex == 1) {
                                pageLoading.setErrorCode(5007, msg);
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            // A real error on page 1 clears the list before showing the error code
                            // in the empty view.
                            if (pageIndex == 1) {
                                goodsAdapter.clearData();
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //事件总线用户登录判断
        EventBus.getDefault().register(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Every posted object arrives here. Only an addsEventBusBean of type "login" reloads page
        // 1, and it does so without a skeleton because refreshPending is not set.
        if (object instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) object).getType();
            switch (type) {
                case "login":
                    loadGoods(1);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //事件总线用户登录判断
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs the setup hooks in this fixed order at the end of initView; each hook is empty here.
     */
    private void initModules() {
        initLayout();
        initAdapter();
        initListeners();
        initTabs();
        initObservers();
        initCache();
    }

    private void initLayout() {
    }

    private void initAdapter() {
    }

    private void initListeners() {
    }

    private void initTabs() {
    }

    private void initObservers() {
    }

    private void initCache() {
    }

}
