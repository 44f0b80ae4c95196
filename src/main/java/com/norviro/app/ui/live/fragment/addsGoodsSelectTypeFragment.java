/*
 * Shows a paged list of goods for a live-stream goods picker, with the source chosen by type. Type
 * 1 fetches official goods filtered by search_key, 4 fetches collected goods, and 3 fetches custom
 * shop goods; other values send no request. type and pageFunction are restored from the arguments
 * and set the adapter's display mode. initDataList stores the page in pageNum, replaces rows on
 * page 1, appends them on later pages and advances pageNum only after a non-empty page. Selection
 * changes in the adapter go to the host addsLiveGoodsSelectActivity together with type, and the
 * collected-goods list reloads in lazyInitData after a static flag is raised.
 */
package com.norviro.app.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CommonConstant;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.manager.LiveRequestManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.ui.live.adapter.addsLiveGoodsSelectTypeAdapter;
import com.norviro.app.ui.live.addsLiveGoodsSelectActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class addsGoodsSelectTypeFragment extends addsBasePageFragment {
    List<LiveGoodsTypeListEntity.GoodsInfoBean> dataList = new ArrayList<>();
    /**
     * Only the type 1 request sends this key; on other types, searchGoods just reloads the same
     * list from page 1.
     */
    String search_key = "";
    private int pageNum = 1;
    private static final int PAGE_SIZE = 10;
    addsLiveGoodsSelectTypeAdapter myAdapter;
    /**
     * Source selector restored from the arguments in initView. Values 1, 3 and 4 load data; any
     * other value sends no request, and the loading page stays shown.
     */
    int type;
    /**
     * Not used in any request; it reaches only the adapter's display mode, together with type.
     */
    int pageFunction;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    public addsGoodsSelectTypeFragment() {
    }

    public addsGoodsSelectTypeFragment(int type, int pageFunction) {
        this.type = type;
        this.pageFunction = pageFunction;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("pageFunction", pageFunction);
        setArguments(args);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_live_goods_select_type;
    }

    @Override
    protected void initView(View rootView) {
        // Missing keys read as 0, a type for which nothing is loaded.
        type = getArguments().getInt("type");
        pageFunction = getArguments().getInt("pageFunction");
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum already points one past the last loaded page; for example, it is 3 after
                // pages 1 and 2 succeeded.
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initDataList(1);
            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myAdapter = new addsLiveGoodsSelectTypeAdapter(mContext, dataList);
        // The adapter's display mode comes from the same type and pageFunction that select the
        // request below.
        myAdapter.setDisplayMode(type, pageFunction);
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(myAdapter);


        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button shows once the first visible row is at index 2 or later.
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
                initDataList(1);
            }
        });
        // Shown before the first request and hidden by the first successful response. For a type
        // outside 1, 3 and 4 no response arrives, so it stays.
        showLoadingPage();
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        initDataList(1);

        // The host must be addsLiveGoodsSelectActivity; under any other activity the cast throws
        // ClassCastException.
        myAdapter.setOnSelectedChangeListener(new addsLiveGoodsSelectTypeAdapter.OnSelectedChangeListener() {
            @Override
            public void onSelectionChanged(List<LiveGoodsTypeListEntity.GoodsInfoBean> selectedList) {
                addsLiveGoodsSelectActivity m=(addsLiveGoodsSelectActivity)getActivity();
                // type is passed along so the activity can tell which source the selected list
                // came from.
                m.updateGoodsList(type, selectedList);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {
        // Only the collected-goods list reacts. The static flag is cleared before reloading, so
        // one raise of needRefreshCollectGoods causes one reload.
        if (type == 4) {
            if (CommonConstant.needRefreshCollectGoods) {
                CommonConstant.needRefreshCollectGoods = false;
                initDataList(1);
            }
        }
    }


    /**
     * 搜索商品
     */
    public void searchGoods(String etString) {
        // Replacing the key and restarting at page 1 makes the results replace the previous rows
        // rather than append to them.
        search_key = etString;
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
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * pn must be 1 for a fresh list; the callbacks read pageNum, set here, to decide between
     * replacing and appending.
     */
    private void initDataList(int pn) {
        pageNum = pn;
        if (type == 1) {
            addsBaseRequestManager.liveOfficialGoodsList(search_key, 0, 1, pageNum, PAGE_SIZE, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
                @Override
                public void success(LiveGoodsTypeListEntity commodityInfoBeanList) {
                    super.success(commodityInfoBeanList);
                    // Views are null after unbinding, so the check skips UI work for responses
                    // that arrive late.
                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        hideLoadingPage();
                    }
                    List<LiveGoodsTypeListEntity.GoodsInfoBean> list = commodityInfoBeanList.getList();

                    if (null == list) {
                        list = new ArrayList<>();
                    }
                    // Example: page 1 with 10 goods replaces the rows and pageNum becomes 2; page
                    // 2 with 3 goods appends, giving 13 rows, and pageNum becomes 3. An empty or
                    // null list goes to error with code 0.
                    if (list.size() > 0) {
                        if (pageNum == 1) {
                            myAdapter.setDataList(list);
                        } else {
                            myAdapter.addData(list);
                        }
                        pageNum++;
                    } else {
                        error(0, commodityInfoBeanList.getRsp_msg());
                    }
                }

                @Override
                public void error(int e, String errorMsg) {
                    super.error(e, errorMsg);
                    if (refreshLayout != null && pageLoading != null) {
                        // Code 0 means an empty page. On page 1 the empty layout shows the fixed
                        // code 5007 with the server message, and only load-more is closed because
                        // success already ended the refresh.
                        if (e == 0) {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(5007, errorMsg);
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (pageNum == 1) {
                                // Only the official-goods branch clears old rows when page 1 fails
                                // with a real error, so results for a previous search key do not
                                // stay under the error layout.
                                myAdapter.clearData();
                                pageLoading.setErrorCode(e, errorMsg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                }
            });
        } else if (type == 4) {
            // Collected goods take no search key, and an empty first page shows code 5003.
            LiveRequestManager.liveCollectGoodsList(pageNum,PAGE_SIZE, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
                @Override
                public void success(LiveGoodsTypeListEntity liveGoodsGroupListEntity) {
                    super.success(liveGoodsGroupListEntity);
                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        hideLoadingPage();
                    }
                    List<LiveGoodsTypeListEntity.GoodsInfoBean> list = liveGoodsGroupListEntity.getList();

                    if (null == list) {
                        list = new ArrayList<>();
                    }
                    if (list.size() > 0) {
                        if (pageNum == 1) {
                            myAdapter.setDataList(list);
                        } else {
                            myAdapter.addData(list);
                        }
                        pageNum++;
                    } else {
                        error(0, liveGoodsGroupListEntity.getRsp_msg());
                    }
                }

                @Override
                public void error(int e, String errorMsg) {
                    super.error(e, errorMsg);
                    if (refreshLayout != null && pageLoading != null) {
                        if (e == 0) {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(5003, errorMsg);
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
        } else if (type == 3) {
            // Custom shop goods are requested with an empty first argument, so search_key does not
            // filter them; an empty first page shows 5007, like the official list.
            LiveRequestManager.liveCustomShopGoodsList("", pageNum, PAGE_SIZE, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
                @Override
                public void success(LiveGoodsTypeListEntity commodityInfoBeanList) {
                    super.success(commodityInfoBeanList);
                    if (refreshLayout != null && pageLoading != null) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        hideLoadingPage();
                    }
                    List<LiveGoodsTypeListEntity.GoodsInfoBean> list = commodityInfoBeanList.getList();

                    if (null == list) {
                        list = new ArrayList<>();
                    }
                    if (list.size() > 0) {
                        if (pageNum == 1) {
                            myAdapter.setDataList(list);
                        } else {
                            myAdapter.addData(list);
                        }
                        pageNum++;
                    } else {
                        error(0, commodityInfoBeanList.getRsp_msg());
                    }
                }

                @Override
                public void error(int e, String errorMsg) {
                    super.error(e, errorMsg);
                    if (refreshLayout != null && pageLoading != null) {
                        if (e == 0) {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(5007, errorMsg);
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) event;
            switch (eventBusBean.getType()) {
                case "login":


                    break;
                case "login_out":

                    break;
            }
        }
    }

}
