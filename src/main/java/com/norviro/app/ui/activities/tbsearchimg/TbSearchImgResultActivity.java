/*
 * Shows the results of an image search. The first page comes straight from the intent's list, and
 * later pages are fetched again using the searched image's URL. initView reads the two extras and
 * finds the views. initData sizes the header to the screen, loads the searched image, and builds
 * two lists: a horizontal tab list and a two-column result grid driven by the recycler helper.
 * After each load, groupResultsByCategory rebuilds categoryMap from the helper's data list and
 * refills the tabs from its keys. Picking a tab swaps the grid's data for that category's list.
 */
package com.norviro.app.ui.activities.tbsearchimg;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsAlibcManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.commonlib.widget.itemdecoration.ItemDecorationTBType;
import com.norviro.app.R;
import com.norviro.app.entity.SearchResultBean;
import com.norviro.app.manager.addsPageManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TbSearchImgResultActivity extends BaseActivity {

    /**
     * Key of the combined tab. groupResultsByCategory always inserts it first, so it is always tab
     * position 0. Items whose category equals it are skipped, so they are not appended to the list
     * that is being iterated.
     */
    private static final String ALL_TAB_TITLE = "全部";
    /**
     * Extra holding a Parcelable list that becomes page 1 with no network call. Its companion
     * extra below carries the image URL, which is used for display, by the list adapter and for
     * every later page request.
     */
    public static final String EXTRA_RESULT_LIST = "TbSearchImgResult";
    public static final String EXTRA_IMAGE_URL = "TbSearchImgUrl";

    private ImageView bgImage;
    private ImageView picImage;
    private SmartRefreshLayout refreshLayout;

    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    private View headView;
    private TextView titleText;
    private ImageView searchButton;
    private ImageView backButton;
    private RecyclerView tabRecyclerView;

    private SearchTbImgTabListAdapter tabAdapter;

    private String imageUrl;
    private List<SearchResultBean.ListBean> resultList;
    /**
     * Maps category name to its items. Being linked, it keeps tabs in first-appearance order
     * behind the combined entry. It is cleared and rebuilt on every load. The combined entry holds
     * the same list object that was passed in, not a copy.
     */
    private final LinkedHashMap<String, List<SearchResultBean.ListBean>> categoryMap = new LinkedHashMap<>();
    private addsRecyclerViewHelper<SearchResultBean.ListBean> listHelper;

    @Override
    protected void initView() {
        setStatusBarMode(4);
        // Null if the extra is absent. The title code below checks for null, but onDataLoaded
        // receives the value as is.
        resultList = getIntent().getParcelableArrayListExtra(EXTRA_RESULT_LIST);
        imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        bgImage = (ImageView) findViewById(R.id.iv_bg);
        picImage = (ImageView) findViewById(R.id.iv_pic);
        backButton = (ImageView) findViewById(R.id.tv_back);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);

        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbarLayout);
        tabRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_tab);
        searchButton = (ImageView) findViewById(R.id.iv_search);
        headView = findViewById(R.id.view_head);

        titleText = (TextView) findViewById(R.id.tv_search_title);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tb_search_img_result;
    }

    @Override
    protected void initData() {
        // The background is the screen width plus 10dp tall, and the head spacer is the width
        // minus 10dp. If 10dp is 30px, a 1080px screen gives 1110 and 1050.
        ViewGroup.LayoutParams params = bgImage.getLayoutParams();
        params.height = ScreenUtils.getScreenWidth(mContext) + CommonUtils.dp2px(mContext, 10);
        bgImage.setLayoutParams(params);
        ViewGroup.LayoutParams params2 = headView.getLayoutParams();
        params2.height = ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 10);
        headView.setLayoutParams(params2);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCommoditySearch(mContext);
            }
        });
        // The collapsed toolbar keeps the status bar height plus 45dp, so the back and search
        // buttons stay reachable below the status bar.
        collapsingToolbar.setMinimumHeight(StatusBarUtil.getStatusBarHeight(mContext) + CommonUtils.dp2px(mContext, 45));
        appBarLayout.setExpanded(false);
        ImageLoader.loadImage(this, bgImage, StringUtils.nullToEmpty(imageUrl));
        ImageLoader.loadRoundImage(this, picImage, StringUtils.nullToEmpty(imageUrl), 6, R.drawable.ic_pic_default);

        tabRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Starts empty; tabs appear only once groupResultsByCategory runs after the first load.
        tabAdapter = new SearchTbImgTabListAdapter(mContext, new ArrayList<String>());
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                tabAdapter.setSelectedPosition(i);
                // Paging is allowed only on the combined tab. A category tab shows a fixed slice
                // of what is already loaded, so loading more pages there would not update it.
                if(i == 0){
                    refreshLayout.setEnableLoadMore(true);
                }else{
                    refreshLayout.setEnableLoadMore(false);
                }
                // Tab titles come from categoryMap's keys, so this lookup finds the list built for
                // that tab.
                listHelper.getListAdapter().setNewData(categoryMap.get(tabAdapter.getItem(i)));
            }
        });
        tabRecyclerView.setAdapter(tabAdapter);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The helper drives refreshLayout and the grid. It calls getData with its own page index,
        // and the overrides below supply layout, adapter, decoration and click handling.
        listHelper = new addsRecyclerViewHelper<SearchResultBean.ListBean>(refreshLayout) {
            @Override
            protected void beforeInit() {
                super.beforeInit();
                mRefreshLayout.setEnableOverScrollBounce(false);
                mRefreshLayout.setEnableOverScrollDrag(false);
                GoodsItemDecoration decoration = new GoodsItemDecoration(mContext);
                decoration.setShowSpacing(true);
                decoration.setType(ItemDecorationTBType.BOTTOM);
                mRecyclerView.addItemDecoration(decoration);
            }

            @Override
            protected RecyclerView.LayoutManager getLayoutManager() {
                // Two columns of goods cards.
                return new GridLayoutManager(mContext, 2);
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                return new TbSearchImgListAdapter(imageUrl);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                SearchResultBean.ListBean goodsDetailBean = (SearchResultBean.ListBean) adapter.getItem(position);
                // getItem may return null for an out-of-range position; the click is then ignored.
                if (goodsDetailBean == null) {
                    return;
                } else {
                    String couponLink = goodsDetailBean.getCoupon_link();
                    // A non-empty coupon link wins over the plain item URL. Both go through
                    // openUrl, with null turned into an empty string.
                    if (TextUtils.isEmpty(couponLink)) {
                        openUrl(StringUtils.nullToEmpty(goodsDetailBean.getItem_url()));
                    } else {
                        openUrl(StringUtils.nullToEmpty(couponLink));
                    }
                }
            }

            @Override
            protected void getData() {
                // Page 1 is served from the intent list with no request. Later pages go to
                // requestSearchResults, and refresh is switched off after each load.
                if (getPageIndex() == 1) {
                    onDataLoaded(resultList);
                    refreshLayout.setEnableRefresh(false);
                    if (resultList != null && resultList.size() > 0) {
                        SearchResultBean.ListBean listBean = resultList.get(0);
                        if (listBean != null) {
                            titleText.setText(StringUtils.nullToEmpty(listBean.getCategory_name()));
                        }
                    }
                    // Runs after onDataLoaded so that the grouping sees the list the helper now
                    // holds.
                    groupResultsByCategory(getDataList());
                } else {
                    requestSearchResults(getPageIndex());
                }
            }

            @Override
            public boolean isAutoRefresh() {
                return false;
            }
        };
    }

    private void openUrl(String url) {
        addsAlibcManager.getInstance(mContext).openUrl(url);
    }

    private void requestSearchResults(int page) {
        // Requests 20 items per page for the same image. The three middle arguments are passed as
        // empty strings.
        addsBaseRequestManager.searchGoodsByImage(StringUtils.nullToEmpty(imageUrl), "", "", "", page, 20, new SimpleHttpCallback<SearchResultBean>(mContext) {
            @Override
            public void success(SearchResultBean searchResultBean) {
                super.success(searchResultBean);
                listHelper.onDataLoaded(searchResultBean.getList());
                refreshLayout.setEnableRefresh(false);
                // Regroups from the helper's whole data list rather than just this page, so the
                // tabs cover everything loaded so far.
                groupResultsByCategory(listHelper.getDataList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // On failure the helper is told, and the existing categoryMap and tabs are left as
                // they were.
                listHelper.onDataLoadFailed(code, msg);
                refreshLayout.setEnableRefresh(false);
            }
        });
    }

    /**
     * Null input returns without touching the map or the tabs. Example: items A(shoes), B(no
     * category), C(bags), D(shoes) give keys 全部[A,B,C,D], shoes[A,D], bags[C]. B appears only
     * under the combined tab.
     */
    private void groupResultsByCategory(List<SearchResultBean.ListBean> items) {
        if (items == null) {
            return;
        }
        categoryMap.clear();
        categoryMap.put(ALL_TAB_TITLE, items);
        for (int i = 0; i < items.size(); i++) {
            SearchResultBean.ListBean item = items.get(i);
            String categoryName = StringUtils.nullToEmpty(item.getCategory_name());
            if (TextUtils.isEmpty(categoryName) || ALL_TAB_TITLE.equals(categoryName)) {
                continue;
            }
            if (categoryMap.containsKey(categoryName)) {
                List<SearchResultBean.ListBean> list = categoryMap.get(categoryName);
                // Every put in this loop stores a non-null list, so this only guards against a
                // null value under an existing key.
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(item);
                categoryMap.put(categoryName, list);
            } else {
                List<SearchResultBean.ListBean> list = new ArrayList<>();
                list.add(item);
                categoryMap.put(categoryName, list);
            }
        }
        // The tabs get a fresh list of keys, in the map's insertion order.
        tabAdapter.setNewData(new ArrayList<>(categoryMap.keySet()));
    }
}
