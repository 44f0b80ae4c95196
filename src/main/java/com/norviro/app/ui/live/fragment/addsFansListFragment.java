/*
 * Shows a paged list of live-stream users in a RecyclerView with pull-to-refresh and auto
 * load-more, fetched from the fans endpoint or the follow endpoint depending on flag_isFans.
 * initView wires the refresh layout, adapter, scroll-to-top button and reload handler, then
 * requests page 1. Every request goes through initDataList, which stores the page in pageNum and,
 * on a non-empty result, replaces or appends adapter rows and advances pageNum for the next
 * load-more. Each successful response also posts a "fans_num_success" event carrying the
 * response's extend value, and an incoming "fans_num_change" event for the other list reloads page
 * 1. Event-bus registration lasts from onViewCreated to onDestroyView.
 */
package com.norviro.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.entity.live.addsLiveFansListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.live.adapter.addsLiveFansListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class addsFansListFragment extends addsBasePageFragment {
    /**
     * Backing list handed to the adapter at construction; after that, rows change only through the
     * adapter's setDataList and addData.
     */
    List<addsLiveFansListEntity.FansInfoBean> dataList = new ArrayList<>();
    /**
     * Page to request on the next load-more. initDataList sets it, and it is incremented only
     * after a non-empty page, so a failed or empty page is requested again next time.
     */
    private int pageNum = 1;
    private static final int PAGE_SIZE = 10;
    addsLiveFansListAdapter myAdapter;
    /**
     * True selects the fans endpoint and the error code 5006 for an empty first page; false
     * selects the follow endpoint and 5011.
     */
    boolean flag_isFans;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    public addsFansListFragment() {
    }

    /**
     * Non-default constructor, hence the ValidFragment suppression; it also keeps flag_isFans in
     * the arguments, so a fragment rebuilt by the system through the no-arg path gets it back.
     */
    public addsFansListFragment(boolean flag_isFans) {
        this.flag_isFans = flag_isFans;
        Bundle args = new Bundle();
        args.putBoolean("flag_isFans", flag_isFans);
        setArguments(args);
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_live_fans_list;
    }

    @Override
    protected void initView(View rootView) {
        // A missing key reads as false, which selects the follow list.
        flag_isFans = getArguments().getBoolean("flag_isFans");
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum already points one past the last page loaded; for example, after pages 1
                // and 2 succeed it is 3.
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, so the next success replaces the rows
                // instead of appending to them.
                initDataList(1);
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter gets the same flag so its rows match the fans or follow variant.
        myAdapter = new addsLiveFansListAdapter(mContext, dataList, flag_isFans);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the first visible row is at index 2 or later, that is,
                // after the user scrolls past the first two rows.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        //空布局
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Retry from the empty layout always restarts at page 1.
                initDataList(1);
            }
        });
        // The loading state is shown before the first request and hidden by the first successful
        // response.
        showLoadingPage();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        initDataList(1);
    }

    /**
     * 返回到顶部
     */
    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                //返回到顶部
                recyclerView.scrollToPosition(0);
                // Hidden here as well as in the scroll listener, so the button is gone as soon as
                // the jump is made.
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Loads page pn of the list chosen by flag_isFans. pn must be 1 for a fresh load, because only
     * page 1 replaces the adapter data and every later page appends.
     */
    private void initDataList(int pn) {
        // pageNum is written before the request because the callbacks read the field, not pn, to
        // tell whether this was the first page.
        pageNum = pn;
        if (flag_isFans) {
            //粉丝
            addsRequestManager.liveFansList(pageNum, PAGE_SIZE, new SimpleHttpCallback<addsLiveFansListEntity>(mContext) {
                @Override
                public void success(addsLiveFansListEntity liveFansListEntity) {
                    super.success(liveFansListEntity);
                    // The bound views are null after unbinding, so UI updates are skipped when the
                    // response arrives after the view is gone.
                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        hideLoadingPage();
                    }
                    // The count event is posted for every successful response, including empty
                    // pages, and before the list is examined.
                    addsEventBusManager.getInstance().post(
                            new addsEventBusBean(
                                    "fans_num_success",liveFansListEntity.getExtend())
                    );
                    List<addsLiveFansListEntity.FansInfoBean> list = liveFansListEntity.getList();

                    // A null list is treated like an empty one, so it also ends up in the error
                    // path with code 0.
                    if (null == list) {
                        list = new ArrayList<>();
                    }
                    if (list.size() > 0) {
                        // Example: page 1 with 10 rows replaces the list and pageNum becomes 2;
                        // page 2 with 4 rows appends, giving 14 rows, and pageNum becomes 3.
                        if (pageNum == 1) {
                            myAdapter.setDataList(list);
                        } else {
                            myAdapter.addData(list);
                        }
                        pageNum++;
                    } else {
                        // An empty page is sent through error with code 0, which the handler
                        // treats as having no more data rather than as a network failure.
                        error(0, liveFansListEntity.getRsp_msg());
                    }
                }

                @Override
                public void error(int e, String errorMsg) {
                    super.error(e, errorMsg);
                    if (refreshLayout != null && pageLoading != null) {
                        // Code 0 means no rows came back. Refresh was already finished in success,
                        // so only load-more is closed, marked as failed.
                        if (e == 0) {
                            if (pageNum == 1) {
                                // Only an empty first page shows the empty layout, with the fixed
                                // code 5006 and the server message; on later pages the rows
                                // already shown remain.
                                pageLoading.setErrorCode(5006, errorMsg);
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(e, errorMsg);
                            }
                            // A real error ends the refresh or load-more; on page 1 it also shows the server
                            // code and message in the empty layout.
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                }
            });
        } else {
            //关注
            addsRequestManager.liveFollowList(pageNum, PAGE_SIZE, new SimpleHttpCallback<addsLiveFansListEntity>(mContext) {
                @Override
                public void success(addsLiveFansListEntity liveFansListEntity) {
                    super.success(liveFansListEntity);
                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        hideLoadingPage();
                    }
                    List<addsLiveFansListEntity.FansInfoBean> list = liveFansListEntity.getList();
                    if (null == list) {
                        list = new ArrayList<>();
                    }
                    // Here the count event is posted after the null check, but still before the
                    // rows are examined and for empty pages too.
                    addsEventBusManager.getInstance().post(
                            new addsEventBusBean(
                                    "fans_num_success",liveFansListEntity.getExtend())
                    );


                    if (list.size() > 0) {
                        if (pageNum == 1) {
                            myAdapter.setDataList(list);
                        } else {
                            myAdapter.addData(list);
                        }
                        pageNum++;
                    } else {
                        error(0, liveFansListEntity.getRsp_msg());
                    }
                }

                @Override
                public void error(int e, String errorMsg) {
                    super.error(e, errorMsg);
                    if (refreshLayout != null && pageLoading != null) {
                        if (e == 0) {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(5011, errorMsg);
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(e, errorMsg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * loading页  显示
     */
    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    /**
     * 隐藏  loading 页面
     */
    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paired with the unregister in onDestroyView, so events are delivered only while this
        // view exists and each new view registers once.
        addsEventBusManager.getInstance().register(this);
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void lazyInitData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        addsEventBusManager.getInstance().unregister(this);
    }


    /**
     * Runs on the main thread, because a reload touches the refresh layout and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) event;
            switch (eventBusBean.getType()) {
                case "fans_num_change":
                    // The bean must be a Boolean; it is unboxed here, so a null bean or a bean of
                    // another type throws.
                    boolean is_fans = (boolean) eventBusBean.getBean();
                    // Only the other list reloads: a change reported with is_fans true reloads the
                    // follow list, and false reloads the fans list.
                    if (flag_isFans != is_fans) {
                        initDataList(1);
                    }
                    break;
            }
        }
    }
}
