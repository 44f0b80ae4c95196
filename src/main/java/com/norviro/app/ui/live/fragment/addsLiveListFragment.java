/*
 * Shows one user's live rooms as a paged two-column grid, loaded through
 * addsRequestManager.liveRoomList. Pull-to-refresh, the empty-view reload, the first load and the
 * "live_room_list_need_refresh" bus event all request page 1, which also clears require_id.
 * Load-more requests the stored pageNum, which advances only when a page comes back with items. A
 * non-empty page replaces (page 1) or extends the adapter's list and stores the server's
 * require_id for the next request. initView registers with the event bus and onDestroyView
 * unregisters, so the two must stay paired.
 */
package com.norviro.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.live.addsLiveListEntity;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.live.adapter.addsLiveListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Suppressed because of the one-argument constructor, which the system cannot use to recreate the
 * fragment; it recreates it through the no-arg one, and initView reads user_id back from the
 * arguments.
 */
@SuppressLint("ValidFragment")
public class addsLiveListFragment extends addsBasePageFragment {

    /**
     * Filled by the generated binding and nulled on unbind, which is why the network callbacks
     * check these views for null.
     */
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;

    @BindView(R.id.go_back_top)
    View go_back_top;


    addsLiveListAdapter myAdapter;
    GridLayoutManager layoutManager;

    List<addsLiveListEntity.LiveInfoBean> dataList = new ArrayList<>();

    /**
     * Overwritten in initView from the arguments, so the arguments bundle is the real source.
     */
    String user_id;

    /**
     * Token from the last non-empty page, sent with the next request and reset to empty whenever
     * page 1 is requested.
     */
    String require_id = "";

    /**
     * Next page to ask for. After page 1 returns items it becomes 2, so load-more asks for page 2.
     * An empty page leaves it unchanged.
     */
    private int pageNum = 1;
    private static final int PAGE_SIZE = 10;

    public addsLiveListFragment() {
    }

    /**
     * Putting user_id in the arguments lets a fragment rebuilt through the no-arg constructor
     * still read it in initView.
     */
    public addsLiveListFragment(String user_id) {
        this.user_id = user_id;
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        setArguments(args);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_live_list;
    }

    @Override
    protected void initView(View rootView) {
        // Requires an arguments bundle holding user_id, as the one-argument constructor sets.
        user_id = getArguments().getString("user_id");
        addsEventBusManager.getInstance().register(this);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // pageNum has already been advanced past the last loaded page, so this fetches the
                // next one.
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                initDataList(1);
            }
        });


        layoutManager = new GridLayoutManager(mContext, 2);


        myAdapter = new addsLiveListAdapter(mContext, dataList);

        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(myAdapter);

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The back-to-top button appears once the first visible position exceeds 1, that
                // is, once the first row of two has scrolled off. At position 2 it shows. At 0, 1,
                // or -1 for an empty list it hides.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItem > 1) {

                    go_back_top.setVisibility(View.VISIBLE);

                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {

                initDataList(1);
            }
        });

        // The loading state stays until the first successful response hides it.
        showLoadingPage();

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // The first load starts here, since initData and lazyInitData do nothing.
        initDataList(1);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }


    @OnClick({
            R.id.go_back_top

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.go_back_top:

                recycler_commodity.scrollToPosition(0);
                // Hidden at once instead of waiting for a scroll callback to do it.
                go_back_top.setVisibility(View.GONE);
                break;

        }
    }



    private void initDataList(int pageNum) {

        // Starting over also drops the server token, so page 1 is requested fresh.
        if (pageNum == 1) {
            require_id = "";
        }
        // Callbacks read this field to choose between replacing and appending, and error reads it
        // to decide whether to show the empty view.
        this.pageNum = pageNum;

        addsRequestManager.liveRoomList(user_id, this.pageNum, PAGE_SIZE, require_id, new SimpleHttpCallback<addsLiveListEntity>(mContext) {
            @Override
            public void success(addsLiveListEntity liveListEntity) {
                super.success(liveListEntity);
                // The response may arrive after the views were unbound. The UI finishing is then
                // skipped, but the adapter is still updated.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideLoadingPage();
                }

                List<addsLiveListEntity.LiveInfoBean> list = liveListEntity.getList();

                // A missing list is treated as empty and so takes the no-more-data path.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // An empty page is routed to error with type 0, which marks it as "no more data"
                // rather than a network error.
                if (list.size() > 0) {
                    if (addsLiveListFragment.this.pageNum == 1) {
                        myAdapter.setDataList(list);
                    } else {
                        myAdapter.addData(list);
                    }

                    // Advancing only after items arrive means a failed or empty load-more retries
                    // the same page.
                    addsLiveListFragment.this.pageNum += 1;


                    require_id = liveListEntity.getRequire_id();
                } else {
                    error(0, liveListEntity.getRsp_msg());
                }


            }

            @Override
            public void error(int errType, String errMsg) {
                super.error(errType, errMsg);
                if (refreshLayout != null && pageLoading != null) {
                    // Type 0 is the empty-page case. success has already finished the refresh, so
                    // only load-more is closed as failed. The empty view shows code 5012 only when
                    // nothing is loaded yet (page 1).
                    if (errType == 0) {


                        if (addsLiveListFragment.this.pageNum == 1) {
                            pageLoading.setErrorCode(5012, errMsg);

                        }
                        refreshLayout.finishLoadMore(false);

                    } else {

                        // For a real request failure success never ran, so both refresh and
                        // load-more are finished here.
                        if (addsLiveListFragment.this.pageNum == 1) {
                            pageLoading.setErrorCode(errType, errMsg);

                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore(false);
                    }
                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        addsEventBusManager.getInstance().unregister(this);
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }


    /**
     * Delivered on the main thread, so the reload below may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean bean = (addsEventBusBean) event;

            String type = bean.getType();

            switch (type) {
                // Another screen posts this type to make the list reload from page 1.
                case "live_room_list_need_refresh":

                    initDataList(1);

                    break;
            }
        }
    }
}
