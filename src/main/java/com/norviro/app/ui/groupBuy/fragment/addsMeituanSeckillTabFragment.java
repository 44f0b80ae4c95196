/*
 * Shows one tab of seckill deals for a type id as a paged vertical list with pull-to-refresh,
 * automatic load-more and a back-to-top button. Every load runs through requestDataList, which
 * writes the requested page into the shared pageNum before calling
 * addsRequestManager.meituanGetSecKillList. The callback reads pageNum to choose between replacing
 * and appending rows, then advances it after each non-empty page. A skeleton over the list covers
 * page 1 while needShowSkeleton is set, and pageLoading carries the empty or error state for page
 * 1.
 */
package com.norviro.app.ui.groupBuy.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsSeckillTabListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.groupBuy.adapter.addsMeituanSeckillAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment takes its type id through the constructor, so it must be created with new
 * addsMeituanSeckillTabFragment(typeId); the constructor also keeps it in the arguments, so a
 * system re-creation restores typeId.
 */
@SuppressLint("ValidFragment")
public class addsMeituanSeckillTabFragment extends addsBasePageFragment {

    private static final int platform_id  = 2;

    /**
     * Filled by the view binding and set to null on unbind, which is why the network callbacks
     * check pageLoading and refreshLayout for null.
     */
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    addsMeituanSeckillAdapter commodityAdapter;
    /**
     * Only handed to the adapter at creation; responses go through setDataList and addData, and
     * the callback's local list of the same name shadows this field.
     */
    List<addsSeckillTabListEntity.ListBean> commodityList = new ArrayList<>();
    /**
     * Replaced by every showSkeleton call and null before the first one, hence the null check in
     * hideSkeleton.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;

    /**
     * Page of the request in flight, advanced by one after each non-empty response so onLoadMore
     * asks for the next page: page 1 with rows leaves it at 2, while an empty page leaves it
     * unchanged.
     */
    private int pageNum = 1;
    String typeId;

    public addsMeituanSeckillTabFragment() {
    }

    public addsMeituanSeckillTabFragment(String typeId) {
        this.typeId = typeId;
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        setArguments(args);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_meituan_seckill_tab;
    }

    @Override
    protected void initView(View view) {
        // Requires the arguments to be set, as the one-argument constructor does.
        typeId = getArguments().getString("typeId");

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // In this listener onLoadMore is the load-more callback and onRefresh is pull-to-refresh. Refresh
        // resets pageNum to 1 before requesting, so a later load-more starts again from page 2.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestDataList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestDataList(1);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_commodity.setLayoutManager(layoutManager);
        commodityAdapter = new addsMeituanSeckillAdapter(mContext, commodityList);
        recycler_commodity.setAdapter(commodityAdapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button shows only from index 2 on, so it stays hidden until two rows have
                // scrolled off; an empty list gives -1 and also hides it.
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // The earlier request cleared the flag, so it is set again to bring the skeleton
                // back for this page-1 load.
                needShowSkeleton = true;
                requestDataList(1);
            }
        });

        needShowSkeleton = true;
        requestDataList(1);
    }

    /**
     * All loading starts in initView, so these base-class hooks do nothing here.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    @OnClick({R.id.go_back_top, })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                recycler_commodity.scrollToPosition(0);
                // Hidden at once instead of waiting for the next onScrolled call.
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }




    /*
     * 请求商品
     *
     * */
    private void requestDataList(int pageNum) {

        // The parameter shadows the field; storing it before the call lets the callback tell which
        // page it answers.
        this.pageNum = pageNum;

        // The flag is cleared after use, so a later pull-to-refresh reloads page 1 without the
        // skeleton.
        if (pageNum == 1 && needShowSkeleton) {
            showLoadingPage();
            needShowSkeleton = false;
        }

        // Arguments in order: platform id, the shared location's city id, typeId, a fixed 2,
        // latitude, longitude and the page number.
        addsRequestManager.meituanGetSecKillList(
                platform_id, addsCommonConstants.MeituanLocation.cityId, typeId, 2,
                addsCommonConstants.MeituanLocation.latitude,
                addsCommonConstants.MeituanLocation.longitude,
                pageNum, new SimpleHttpCallback<addsSeckillTabListEntity>(mContext) {
            @Override
            public void success(addsSeckillTabListEntity bean) {
                super.success(bean);

                // Runs before the empty check, so the skeleton goes away even when page 1 comes
                // back empty.
                hideLoadingPage();
                List<addsSeckillTabListEntity.ListBean> commodityList = bean.getList();

                if (commodityList == null) {
                    commodityList = new ArrayList<>();
                }
                if (commodityList.size() > 0) {//处理分页数据
                    // Page 1 replaces the rows, as after a refresh, and later pages append; a
                    // page-3 response with rows therefore appends and moves pageNum to 4.
                    if (addsMeituanSeckillTabFragment.this.pageNum == 1) {
                        commodityAdapter.setDataList(commodityList);
                    } else {
                        commodityAdapter.addData(commodityList);
                    }
                    addsMeituanSeckillTabFragment.this.pageNum++;
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                } else {//处理数据无数据
                    // An empty page 1 shows code 5007 on pageLoading and ends the refresh; an
                    // empty later page ends load-more with false, marking that load as failed.
                    if (addsMeituanSeckillTabFragment.this.pageNum == 1) {
                        if (pageLoading != null) {
                            pageLoading.setErrorCode(5007, "");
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
                // On error the refresh and any pending load-more are finished. The skeleton is not
                // hidden.
                super.error(code, msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore(false);
                }
                // A failed load-more keeps the rows already shown.
                if (pageLoading != null && addsMeituanSeckillTabFragment.this.pageNum == 1) {
                    pageLoading.setErrorCode(code, msg);
                }
            }
        });
    }

    /*
     * 显示骨架屏
     * */
    private void showLoadingPage() {
        // Hiding pageLoading first keeps an earlier empty or error state from showing alongside
        // the skeleton.
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    /*
     * 隐藏骨架屏
     * */
    private void hideLoadingPage() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
        // Only a page-1 request ever shows the skeleton, so later pages skip hiding it.
        if (pageNum == 1) {
            hideSkeleton();
        }
    }

    /*
     * 显示骨架屏
     * */
    private void showSkeleton() {
        // Skeleton.bind swaps the list's adapter for placeholder rows from the item layout until
        // hide() restores commodityAdapter.
        skeletonScreen = Skeleton.bind(recycler_commodity)
                .adapter(commodityAdapter)
                .color(R.color.skeleton_shimmer_color)
                .load(R.layout.addsskeleton_item_flash_sale_type_commodity)
                .show();
    }

    /*
     * 隐藏骨架屏
     * */
    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }
}
