/*
 * Shows one user's videos in a two-column staggered grid, paged through
 * addsRequestManager.videoList. It also answers list requests from elsewhere over the event bus.
 * Refresh, reload, the first load and the "video_publish_success" event request page 1. Load-more
 * requests the stored pageNum, which advances only after a non-empty page. A
 * "live_video_list_request" event fetches the current page, or page 1 when its payload is 1, and
 * posts the loaded page back as "live_video_list_request_result". Every failure, including an
 * empty page, posts a result with success false and an empty list, whichever path started the
 * request.
 */
package com.norviro.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.live.addsVideoListEntity;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.entity.eventbusBean.addsLiveVideoListMsg;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.live.adapter.addsLiveVideoListAdapter;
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
public class addsLiveVideoListFragment extends addsBasePageFragment {

    /**
     * Assigned by the generated binding and nulled on unbind, hence the null checks in the network
     * callbacks.
     */
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;

    @BindView(R.id.go_back_top)
    View go_back_top;


    addsLiveVideoListAdapter myAdapter;
    GridLayoutManager layoutManager;

    List<addsVideoListEntity.VideoInfoBean> dataList = new ArrayList<>();

    /**
     * Reused between scroll callbacks. It holds each column's first visible position, one entry
     * per span.
     */
    int[] mFirstVisibleItems = null;
    String user_id;

    /**
     * Next page to request. It is also the page number carried in result messages, read before the
     * increment.
     */
    private int pageNum = 1;
    private static final int PAGE_SIZE = 10;

    public addsLiveVideoListFragment() {
    }

    /**
     * Saves user_id in the arguments, because initView reads it from there and a recreated
     * fragment only has the no-arg constructor.
     */
    public addsLiveVideoListFragment(String user_id) {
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
    protected void initView(View contentView) {
        // Requires an arguments bundle holding user_id.
        user_id = getArguments().getString("user_id");
        addsEventBusManager.getInstance().register(this);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                initDataList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                initDataList(1);
            }
        });


        final StaggeredGridLayoutManager staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the layout move items between the two columns to close gaps left by items of
        // differing heights.
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);


        myAdapter = new addsLiveVideoListAdapter(mContext, dataList);

        recycler_commodity.setLayoutManager(staggeredLayoutManager);
        recycler_commodity.setAdapter(myAdapter);

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mFirstVisibleItems = staggeredLayoutManager.findFirstVisibleItemPositions(mFirstVisibleItems);
                int pos = 0;
                if (mFirstVisibleItems != null && mFirstVisibleItems.length > 0) {
                    // Uses the last column's first visible position. With [3, 4] pos is 4, so the
                    // button shows. With [0, 1] pos is 1, so it hides.
                    pos = mFirstVisibleItems[mFirstVisibleItems.length - 1];
                }

                if (pos > 2) {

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

        // Remains until the first successful response hides the loading view.
        showLoadingPage();

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // The initial fetch happens here, because initData and lazyInitData are empty.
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
                // Hidden immediately instead of waiting for a scroll callback.
                go_back_top.setVisibility(View.GONE);
                break;

        }
    }


    /**
     * Ordinary loads do not broadcast a success result.
     */
    private void initDataList(int pageNum) {

        initDataList(pageNum, false);

    }

    /**
     * isReply true makes a successful page be posted back on the event bus for whoever sent the
     * request.
     */
    private void initDataList(int pageNum, boolean isReply) {

        // Stored on the field so callbacks can choose replace versus append and decide whether to
        // show the empty view.
        this.pageNum = pageNum;

        //直播间视频列表
        addsRequestManager.videoList(user_id, this.pageNum, PAGE_SIZE, 1, new SimpleHttpCallback<addsVideoListEntity>(mContext) {
            @Override
            public void success(addsVideoListEntity videoListEntity) {
                super.success(videoListEntity);
                // Views may already be unbound when the response arrives. Only the UI finishing is
                // skipped, and the adapter is still updated.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    hideLoadingPage();
                }

                List<addsVideoListEntity.VideoInfoBean> list = videoListEntity.getList();

                // A null list counts as empty and so goes down the no-more-data path.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() > 0) {

                    if (addsLiveVideoListFragment.this.pageNum == 1) {
                        myAdapter.setDataList(list);
                    } else {
                        myAdapter.addData(list);
                    }

                    if (isReply) {
                        // Posted before the increment, so a request for page 3 reports page 3 and
                        // the field then becomes 4.
                        postListMsg(addsLiveVideoListFragment.this.pageNum, true, list);
                    }

                    addsLiveVideoListFragment.this.pageNum += 1;

                } else {
                    // An empty page goes to error with type 0, meaning no more data.
                    error(0, videoListEntity.getRsp_msg());
                }


            }

            @Override
            public void error(int errType, String errMsg) {
                super.error(errType, errMsg);
                // Posted on every failure, even for requests with isReply false, carrying the page
                // that was attempted.
                postListMsg(addsLiveVideoListFragment.this.pageNum, false, new ArrayList<>());

                if (refreshLayout != null && pageLoading != null) {
                    // Type 0 means an empty page. Refresh was already finished in success, so only
                    // load-more is closed as failed. Code 5014 is shown only for page 1.
                    if (errType == 0) {


                        if (addsLiveVideoListFragment.this.pageNum == 1) {
                            pageLoading.setErrorCode(5014, errMsg);

                        }
                        refreshLayout.finishLoadMore(false);

                    } else {

                        // For a real request error success never ran, so both refresh and
                        // load-more are finished here.
                        if (addsLiveVideoListFragment.this.pageNum == 1) {
                            pageLoading.setErrorCode(errType, errMsg);

                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore(false);
                    }
                }

            }
        });

    }

    private void postListMsg(int pageNum, boolean isSuccess, List<addsVideoListEntity.VideoInfoBean> list) {
        // Wraps the outcome so listeners of "live_video_list_request_result" get the page number,
        // success flag and items together.
        addsLiveVideoListMsg msg = new addsLiveVideoListMsg();
        msg.setList(list);
        msg.setPageNum(pageNum);
        msg.setSuccess(isSuccess);
        addsEventBusManager.getInstance().post(new addsEventBusBean("live_video_list_request_result", msg));
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread, so the handlers can start requests that later update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean bean = (addsEventBusBean) event;

            String type = bean.getType();

            switch (type) {
                case "video_publish_success":

                    initDataList(1);

                    break;

                case "live_video_list_request":

                    // The payload must be an Integer when present. Exactly 1 restarts from page 1,
                    // and anything else continues from the stored pageNum.
                    if (bean.getBean() != null && (int) bean.getBean() == 1) {
                        pageNum = 1;
                    }

                    initDataList(pageNum, true);

                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView.
        addsEventBusManager.getInstance().unregister(this);
    }

}
