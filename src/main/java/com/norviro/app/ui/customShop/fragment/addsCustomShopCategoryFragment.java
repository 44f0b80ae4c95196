/*
 * Shows one shop category as a two-column, paged grid of shop items, with an optional row of
 * sub-category menu entries and a filter bar offering three sort tabs. newInstance packs the
 * category id and sub-category list into the arguments, onCreate reads them back, and initView
 * builds the menu, paints the filter bar, creates the paging helper and attaches the back-to-top
 * scroll listener. The sort field is shared state: a filter click changes it, setFilter repaints
 * the bar from it, request() restarts at page 1, and every page request sends the current value.
 * Page statistics start in onResume and end in onPause under the same tag.
 */
package com.norviro.app.ui.customShop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.CustomDropDownView;
import com.norviro.app.R;
import com.norviro.app.entity.addsCustomShopCategory;
import com.norviro.app.entity.addsMyShopEntity;
import com.norviro.app.entity.addsMyShopItemEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.adapter.addsMyCategroyListAdapter;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;
import com.norviro.app.widget.menuGroupView.addsMenuGroupPageView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class addsCustomShopCategoryFragment extends addsBasePageFragment {

    private static final String PAGE_TAG = "CustomShopCategoryFragment";

    private static final String PARAM_CATEGORY_ID = "CATEGORY_ID";
    private static final String PARAM_CATEGORY_CLASSIFY = "CATEGORY_classify";

    private String mCategoryId;
    /**
     * Stays null when the fragment has no arguments; initView then hides the menu row.
     */
    ArrayList<addsCustomShopCategory.CategoryBean> classifyList;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.go_back_top)
    View goBackTop;
    @BindView(R.id.mg_type_commodity)
    addsMenuGroupPageView menuGroupView;
    @BindView(R.id.filter_item_zonghe)
    TextView filterItemZonghe;
    @BindView(R.id.filter_item_sales)
    TextView filterItemSales;
    @BindView(R.id.cddv_item_sales)
    CustomDropDownView cddvItemSales;
    @BindView(R.id.filter_item_price)
    TextView filterItemPrice;
    @BindView(R.id.cddv_item_price)
    CustomDropDownView cddvItemPrice;
    private addsRecyclerViewHelper helper;
    /**
     * Sort code sent with every page request and read by setFilter; it holds "5", "2", "2d", "3"
     * or "3d", and the code only compares these as strings.
     */
    private String sort = "5";

    /**
     * The category id may be null; request turns it into an empty string before sending. The list
     * is stored as a Serializable, so it must be an ArrayList.
     */
    public static addsCustomShopCategoryFragment newInstance(String categoryId, ArrayList<addsCustomShopCategory.CategoryBean> classifyList) {
        addsCustomShopCategoryFragment fragment = new addsCustomShopCategoryFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_CATEGORY_ID, categoryId);
        args.putSerializable(PARAM_CATEGORY_CLASSIFY, classifyList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCategoryId = getArguments().getString(PARAM_CATEGORY_ID);
            // Unchecked cast; it relies on newInstance having stored an ArrayList of CategoryBean
            // under this key.
            classifyList = (ArrayList<addsCustomShopCategory.CategoryBean>) getArguments().getSerializable(PARAM_CATEGORY_CLASSIFY);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_custom_shop_category;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View mainView) {
        // A null or empty list hides the whole menu row, so no click listener is ever set on it.
        if (classifyList == null || classifyList.size() <= 0) {
            menuGroupView.setVisibility(View.GONE);
        } else {
            menuGroupView.setVisibility(View.VISIBLE);
            // Each CategoryBean becomes one menu entry in the same order, carrying its id, title
            // as name, and image as icon URL.
            List<addsMenuGroupBean> menuDatas = new ArrayList<>();
            for (int i = 0; i < classifyList.size(); i++) {
                addsMenuGroupBean menuGroupBean = new addsMenuGroupBean();
                menuGroupBean.setId(classifyList.get(i).getId());
                menuGroupBean.setName(classifyList.get(i).getTitle());
                menuGroupBean.setIconUrl(classifyList.get(i).getImage());
                menuDatas.add(menuGroupBean);
            }
            menuGroupView.setMenuDatas(menuDatas, new addsMenuGroupView.MenuGroupViewListener() {
                @Override
                public void onItemClick(int position, addsMenuGroupBean bean) {
                    addsPageManager.openCustomShopGoodsType(mContext, bean.getName(), bean.getId(), false, "");
                }
            });
        }
        // Runs before the helper exists, so the bar first shows the default "5" tab as selected.
        setFilter();
        // The helper owns the refresh layout, the adapter and dataList, and calls getData whenever
        // it needs a page; results must come back through onDataLoaded or onDataLoadFailed.
        helper = new addsRecyclerViewHelper<addsMyShopItemEntity>(refreshLayout) {
            @Override
            protected RecyclerView.LayoutManager getLayoutManager() {
                return new GridLayoutManager(addsCustomShopCategoryFragment.this.mContext, 2);
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsMyCategroyListAdapter(dataList);
            }

            @Override
            protected void getData() {
                // Loads whatever page the helper currently points at, so refresh and load-more go
                // through the same request path.
                request(getPageIndex());
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // The adapter is built on dataList, so the clicked position indexes straight into
                // it.
                addsMyShopItemEntity entity = dataList.get(position);
                addsPageManager.openCustomShopGoodsWithInfo(addsCustomShopCategoryFragment.this.mContext, entity.getGoods_id(), entity);
            }

        };
        showTop();
    }

    private void showTop() {
        // Threshold for showing the back-to-top button, converted from 500dp to pixels for this
        // screen.
        int leastHeight = CommonUtils.dp2px(mContext, 500.0F);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d("Staggered", "dy=====" + dy);
                // Adds up vertical scroll since the last back-to-top click; for example, with
                // leastHeight at 1000 px, three scrolls of 400 px give 1200 and show the button,
                // while a later scroll of -300 drops it to 900 and hides it.
                totalOffset += dy;
                if (totalOffset > leastHeight) {
                    goBackTop.setVisibility(View.VISIBLE);
                } else {
                    goBackTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }

    /**
     * Running scroll offset read by the scroll listener; only the back-to-top click resets it.
     */
    private int totalOffset;

    /**
     * 数据请求
     */
    private void request(int page) {
        // Sends the page number, the category id (or an empty string) and the current sort code;
        // both callbacks feed the result back into the helper.
        addsRequestManager.shopList(page, StringUtils.nullToEmpty(mCategoryId), sort,
                new SimpleHttpCallback<addsMyShopEntity>(mContext) {
                    @Override
                    public void success(addsMyShopEntity addsMyShopEntity) {
                        super.success(addsMyShopEntity);
                        // Closes the dialog that request() opens for filter reloads; on plain
                        // refresh or load-more pages no dialog was opened.
                        dismissProgressDialog();
                        helper.onDataLoaded(addsMyShopEntity.getData());
                        // A fresh first page, such as after a sort change, jumps the grid to its
                        // top. The null check covers a response that arrives after the bound views
                        // have been cleared.
                        if (page == 1 && recyclerView != null) {
                            recyclerView.scrollToPosition(0);
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        helper.onDataLoadFailed(code, msg);
                    }
                });
    }

    @OnClick({R.id.filter_item_zonghe, R.id.ll_filter_item_sales, R.id.ll_filter_item_price})
    public void onViewClicked(View view) {
        // Each branch sets the new sort, repaints the bar and reloads from page 1.
        switch (view.getId()) {
            case R.id.filter_item_zonghe:
                // The first tab always resets to "5", even when it is already selected.
                sort = "5";
                setFilter();
                request();
                break;
            case R.id.ll_filter_item_sales:
                // Sales toggles between two codes: from any other tab a click gives "2", a second
                // click gives "2d", and a third goes back to "2".
                if (TextUtils.equals(sort, "2")) {
                    sort = "2d";
                } else {
                    sort = "2";
                }
                setFilter();
                request();
                break;
            case R.id.ll_filter_item_price:
                // Price follows the same pattern with "3" and "3d".
                if (TextUtils.equals(sort, "3")) {
                    sort = "3d";
                } else {
                    sort = "3";
                }
                setFilter();
                request();
                break;
        }
    }

    @Override
    protected void lazyInitData() {

    }

    /**
     * Colours the selected tab with the theme colour and the others gray, then sets each drop-down
     * arrow: the "d" code gives setUp, the plain code setDown, and any other tab setNormal.
     */
    private void setFilter() {
        int selectColor = AppConfigManager.getInstance().getThemeColor();
        filterItemZonghe.setTextColor(TextUtils.equals(sort, "5") ? selectColor : getResources().getColor(R.color.text_gray));

        filterItemSales.setTextColor(TextUtils.equals(sort, "2") || TextUtils.equals(sort, "2d") ? selectColor : getResources().getColor(R.color.text_gray));
        if (TextUtils.equals(sort, "2d")) {
            cddvItemSales.setUp();
        } else if (TextUtils.equals(sort, "2")) {
            cddvItemSales.setDown();
        } else {
            cddvItemSales.setNormal();
        }
        filterItemPrice.setTextColor(TextUtils.equals(sort, "3") || TextUtils.equals(sort, "3d") ? selectColor : getResources().getColor(R.color.text_gray));
        if (TextUtils.equals(sort, "3d")) {
            cddvItemPrice.setUp();
        } else if (TextUtils.equals(sort, "3")) {
            cddvItemPrice.setDown();
        } else {
            cddvItemPrice.setNormal();
        }
    }

    /**
     * Resetting the helper to page 1 first makes later load-more calls continue from the new first
     * page rather than the old index.
     */
    private void request() {
        helper.setPageIndex(1);
        showProgressDialog();
        request(1);
    }

    @OnClick(R.id.go_back_top)
    public void onViewClicked() {
        // Resetting the offset keeps the button hidden until the user scrolls past the threshold
        // again.
        recyclerView.scrollToPosition(0);
        goBackTop.setVisibility(View.GONE);
        totalOffset = 0;
    }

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
