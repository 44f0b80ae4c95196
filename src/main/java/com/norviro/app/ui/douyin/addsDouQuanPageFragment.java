/*
 * Shows one category's coupon videos in a two-column staggered grid, with paging and
 * pull-to-refresh run by addsRecyclerViewHelper. The helper calls getData, which requests 10 items
 * for catId at the helper's current page, and the callbacks report back through onDataLoaded or
 * onDataLoadFailed. Tapping an item caches the loaded data and opens the video list at that page
 * and position. A scroll listener sums vertical distance to show or hide the back-to-top button,
 * and clicking the button resets both. The fragment listens on EventBus from onCreateView until
 * onDestroyView, and reloads page 1 on login or logout events.
 */
package com.norviro.app.ui.douyin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseApplication;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DataCacheUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsDouQuanBean;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.douyin.adapter.addsDouQuanListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addsDouQuanPageFragment extends addsBasePageFragment {
    private static final String PARAM_CAT_ID = "PARAM_CAT_ID";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.go_back_top)
    ImageView goBackTop;

    addsRecyclerViewHelper<addsDouQuanBean.ListBean> helper;
    /**
     * Stays 0 when no arguments are set. It is sent with every request and passed on when opening
     * the video list.
     */
    private int catId = 0;

    /**
     * Net vertical scroll distance in pixels since the last back-to-top click. Downward scrolls
     * add to it and upward scrolls subtract from it.
     */
    int totalOffset;

    public static addsDouQuanPageFragment newInstance(int catId) {
        addsDouQuanPageFragment fragment = new addsDouQuanPageFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_CAT_ID, catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            catId = getArguments().getInt(PARAM_CAT_ID);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_dou_quan_page;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void initView(View view) {
        // Adds 5dp of padding on the left, right and bottom, and none on top.
        recyclerView.setPadding(CommonUtils.dp2px(mContext, 5), 0, CommonUtils.dp2px(mContext, 5),
                CommonUtils.dp2px(mContext, 5));
        refreshLayout.setBackgroundColor(Color.parseColor("#25232C"));
        initRecycler();

        initSteps();
    }

    private void initRecycler() {
        helper = new addsRecyclerViewHelper<addsDouQuanBean.ListBean>(refreshLayout) {
            @Override
            protected int getFootTextColor() {
                return Color.parseColor("#ffffff");
            }

            @Override
            protected RecyclerView.LayoutManager getLayoutManager() {
                return initStaggeredGridLayoutManager(2);
            }

            @Override
            protected EmptyDataBean getEmptyStyleBean() {
                // The empty state uses fully transparent colour "#00000000", so the dark refresh
                // background shows through.
                return new EmptyDataBean(5008, "没有数据", "#00000000");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsDouQuanListAdapter(dataList);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cache is written before openVideoList runs, so it holds every item loaded so
                // far. position indexes into that same list.
                DataCacheUtils.saveList(BaseApplication.getInstance(), helper.getListAdapter().getData());
                addsPageManager.openVideoList(mContext, helper.getPageIndex(), position, catId);

            }

            @Override
            protected void getData() {
                // The page index kept by the helper decides which page is requested, whether for a
                // refresh or for loading more.
                getDouQuanList(getPageIndex());
            }
        };
    }

    /**
     * 瀑布流
     */
    private RecyclerView.LayoutManager initStaggeredGridLayoutManager(final int spanCount) {
        // The threshold is 2000dp converted to pixels. For example, at a density of 3 that is
        // 6000px of scrolling before the button appears.
        final int targetOffset = CommonUtils.dp2px(mContext, 2000);

        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the manager does not move items on its own to close column gaps.
        // The idle check below triggers that re-flow by hand.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, scrolling down 7000px and back up 2000px gives 5000. At a density
                // of 3 that is under 6000, so the button hides again.
                totalOffset += dy;
                if (totalOffset > targetOffset) {
                    goBackTop.setVisibility(View.VISIBLE);
                } else {
                    goBackTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The array is sized to spanCount, but the check reads indexes 0 and 1, so
                // spanCount must be at least 2. Only 2 is passed here.
                int[] into = new int[spanCount];
                layoutManager.findFirstCompletelyVisibleItemPositions(into);
                //滚动停止且首行可见时重新计算列分配
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only position 1 is tested. At idle, first visible positions [0,1] trigger a
                    // recalculation, while [4,5] do not.
                    if (into[0] == 1 || into[1] == 1) {
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });

        return layoutManager;
    }


    private void getDouQuanList(final int pageId) {
        // Each request asks for 10 items of catId at page pageId.
        addsRequestManager.getTrill(catId, pageId, 10, new SimpleHttpCallback<addsDouQuanBean>(mContext) {
            @Override
            public void success(addsDouQuanBean douQuanBean) {
                super.success(douQuanBean);
                // The progress dialog is dismissed on both success and error before the result
                // goes to the helper.
                dismissProgressDialog();
                helper.onDataLoaded(douQuanBean.getList());
            }

            @Override
            public void error(int type, String msg) {
                super.error(type, msg);
                dismissProgressDialog();
                helper.onDataLoadFailed(type, msg);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // lifetime. A recreated view registers again.
        EventBus.getDefault().register(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusObj) {
        if (eventBusObj instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) eventBusObj;
            // getType() must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (eventBusBean.getType()) {
                // "login" has no break and falls into "login_out". Both events reset the helper to
                // page 1 and then reload page 1.
                case "login":
                    //登录成功
                case "login_out":
                    //退出登录
                    helper.setPageIndex(1);
                    // The page index is reset before this call, so later load-more requests
                    // continue from page 1.
                    getDouQuanList(1);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call made in onCreateView.
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.go_back_top)
    public void onViewClicked() {
        // The jump does not add to onScrolled's running sum. That is why totalOffset is zeroed by
        // hand, to match the new top position.
        recyclerView.scrollToPosition(0);
        goBackTop.setVisibility(View.GONE);
        totalOffset = 0;
    }


    private void initSteps() {
        this.initStep0();
        this.initStep1();
        this.initStep2();
        this.initStep3();
        this.initStep4();
        this.initStep5();
    }

    private void initStep0() {

    }

    private void initStep1() {

    }

    private void initStep2() {

    }

    private void initStep3() {

    }

    private void initStep4() {

    }

    private void initStep5() {

    }

}
