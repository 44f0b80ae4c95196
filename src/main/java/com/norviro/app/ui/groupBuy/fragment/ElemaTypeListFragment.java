/*
 * Shows a paged, pull-to-refresh list of shops for one material_id, fetched with the location held
 * in addsCommonConstants.MeituanLocation. newInstance puts the id in the arguments and onCreate
 * reads it back. initView wires refresh, adapter, back-to-top and reload, then requests page 1.
 * requestDatas stores the page in the pageNum field. The callback reads that field to choose
 * between replacing and appending rows, and it advances the field after each non-empty page, so
 * the next load-more asks for the following page. Each response's request_id is sent with the next
 * request.
 */
package com.norviro.app.ui.groupBuy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.ElemaShopEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.groupBuy.adapter.ElemaListAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElemaTypeListFragment extends addsBasePageFragment {
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;

    /**
     * Same key is written by newInstance and read by onCreate; changing one without the other
     * leaves material_id null.
     */
    private static final String INTENT_SOURCE_ID = "material_id";
    private static final String INTENT_SOURCE_TYPE = "material_type";


    private RecyclerViewSkeletonScreen skeletonScreen;
    private ElemaListAdapter commodityAdapter;
    private List<ElemaShopEntity.ListBean> commodityList = new ArrayList<>();
    private String material_id;

    /**
     * Starts empty and is replaced by each successful response's request_id, so every request
     * after the first carries the id returned by the one before it.
     */
    private String request_id = "";

    public static ElemaTypeListFragment newInstance(String param1) {
        ElemaTypeListFragment fragment = new ElemaTypeListFragment();
        Bundle args = new Bundle();
        args.putString(INTENT_SOURCE_ID, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_elema_goods_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments material_id stays null and is passed as null in every request.
        if (getArguments() != null) {
            material_id = getArguments().getString(INTENT_SOURCE_ID);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum already names the next page here, because success increments it after
                // each non-empty page; after page 1 loads it is 2, so load-more asks for page 2.
                requestDatas(pageNum);
            }

            // refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes success replace the adapter data instead of appending to
                // it.
                pageNum = 1;
                requestDatas(pageNum);
            }
        });

        commodityAdapter = new ElemaListAdapter(mContext, commodityList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);      //设置为纵向滚动
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(commodityAdapter);

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the first visible row index reaches 2, meaning two rows
                // have scrolled off; at index 0 or 1 it is hidden.
                int itemPosition = layoutManager.findFirstVisibleItemPosition();
                if (itemPosition > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload always restarts from page 1, so the list is replaced rather than
                // extended.
                requestDatas(1);
            }
        });

        // The skeleton goes up before the first request; hideLoadingPage takes it down when page 1
        // succeeds.
        showLoadingPage();
        requestDatas(1);
    }

    /**
     * Next page to request. The requestDatas parameter shadows this field, which is why that
     * method and the callbacks write this.pageNum or ElemaTypeListFragment.this.pageNum.
     */
    private int pageNum = 1;

    private void requestDatas(int pageNum) {
        this.pageNum = pageNum;
        if (this.pageNum == 1) {
            // needShowSkeleton is cleared after use, so the loading page shows at most once
            // per set of the flag.
            if (needShowSkeleton) {
                showLoadingPage();
                needShowSkeleton = false;
            }
        }
        // Latitude and longitude are read from shared static fields at call time, and the page
        // size is fixed at 10.
        addsRequestManager.elemaShopList("", material_id, request_id, addsCommonConstants.MeituanLocation.latitude, addsCommonConstants.MeituanLocation.longitude, this.pageNum, 10, new SimpleHttpCallback<ElemaShopEntity>(mContext) {
            @Override
            public void success(ElemaShopEntity elemaShopEntity) {
                super.success(elemaShopEntity);
                // Stored before any other step, so it is kept even when the returned list is
                // empty.
                request_id = elemaShopEntity.getRequest_id();
                // Runs on every success, but the skeleton is hidden only while pageNum is 1, the
                // only case that showed it.
                hideLoadingPage();
                List<ElemaShopEntity.ListBean> list = elemaShopEntity.getList();
                // A null list is treated like an empty one, so it takes the empty-page branch
                // below.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() > 0) {
                    // Page 1 replaces the rows, for example after a pull-to-refresh, and later
                    // pages append.
                    if (ElemaTypeListFragment.this.pageNum == 1) {
                        commodityAdapter.setDataList(list);
                    } else {
                        commodityAdapter.addData(list);
                    }
                    // Advanced only for non-empty pages; after an empty page pageNum stays put,
                    // and the next load-more asks for the same page again.
                    ElemaTypeListFragment.this.pageNum++;
                    // The views can already be cleared when a response arrives after unbind, hence
                    // the null checks.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty first page puts error code 6007 on pageLoading; an empty later page
                    // only ends load-more, passing false.
                    if (ElemaTypeListFragment.this.pageNum == 1) {
                        if (pageLoading != null) {
                            pageLoading.setErrorCode(6007, "");
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                // Both the refresh and the load-more are ended, and the error view is shown for the first page only.
                super.error(code, msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(false);
                }
                if (pageLoading != null && ElemaTypeListFragment.this.pageNum == 1) {
                    pageLoading.setErrorCode(code, msg);
                }
            }
        });
    }

    @Override
    protected void lazyInitData() {

    }

    /**
     * Hides the empty/error view and lays skeleton rows over the list; pageLoading itself stays
     * hidden.
     */
    private void showLoadingPage() {
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    /**
     * pageLoading is hidden on every success, while the skeleton is removed only for page 1.
     */
    private void hideLoadingPage() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
        if (pageNum == 1) {
            hideSkeleton();
        }
    }

    private void showSkeleton() {
        // The skeleton temporarily stands in for commodityAdapter on the list, and keeping
        // skeletonScreen lets hideSkeleton restore the real rows.
        skeletonScreen = Skeleton.bind(recycler_commodity)
                .adapter(commodityAdapter)
                .color(R.color.skeleton_shimmer_color)//设置闪光颜色
                .load(R.layout.addsskeleton_item_flash_sale_type_commodity)//设置骨架屏幕资源
                .show();//开始加载
    }

    private void hideSkeleton() {
        // If no skeleton was ever shown, hiding does nothing.
        if (skeletonScreen != null) {
            skeletonScreen.hide();//停止加载
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBean) {
        if (eventBean instanceof addsEventBusBean) {
            String eventType = ((addsEventBusBean) eventBean).getType();
            switch (eventType) {

            }
        }
    }


    /**
     * Unregistering here balances the registration in onCreateView, so events reach this fragment
     * only while its view exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
