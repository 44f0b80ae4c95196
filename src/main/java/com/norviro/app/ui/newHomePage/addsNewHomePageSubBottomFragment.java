/*
 * Shows a paged, pull-to-refresh list of goods for one plate id taken from the fragment arguments,
 * and opens a detail screen when an item is tapped. A RecyclerView helper owns paging: it calls
 * getData for a page, and the request callback hands the list or the error back to it. Page 1 is
 * requested from initData. The fragment also reports page statistics in its lifecycle methods and
 * posts the list's scroll state over EventBus.
 */
package com.norviro.app.ui.newHomePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.norviro.app.R;
import com.norviro.app.entity.NewGoodsListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;

/**
 * 二级页面
 */
public class addsNewHomePageSubBottomFragment extends addsBaseHomePageBottomFragment {
    private static final String PAGE_TAG = "NewHomePageBottomFragment";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM_INDEX = "ARG_PARAM_INDEX";
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Must be set by initView before any response arrives, since getHttpData's callbacks call into
     * it.
     */
    addsRecyclerViewHelper<NewGoodsListEntity.ListBean> helper;

    private String mPlateId;
    private int tabCount;

    @Override
    protected int getLayoutRes() {
        return R.layout.addsinclude_base_list;
    }
    /**
     * param1 becomes the plate id sent with every request, and tabCount is stored next to it.
     */
    public static addsNewHomePageSubBottomFragment newInstance(String param1, int tabCount) {
        addsNewHomePageSubBottomFragment fragment = new addsNewHomePageSubBottomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM_INDEX, tabCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the plate id stays null and tabCount stays 0.
        if (getArguments() != null) {
            mPlateId = getArguments().getString(ARG_PARAM1);
            tabCount = getArguments().getInt(ARG_PARAM_INDEX);
        }
    }

    @Override
    protected void initView(View view) {
        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        helper = new addsRecyclerViewHelper<NewGoodsListEntity.ListBean>(refreshLayout) {
            @Override
            protected BaseQuickAdapter getAdapter() {
                return createAdapter();
            }

            @Override
            protected void beforeInit() {
                // 5dp of top padding with clipToPadding off leaves a gap above the first row while
                // still letting rows scroll through it.
                mRecyclerView.setPadding(0, CommonUtils.dp2px(mContext, 5), 0, 0);
                mRecyclerView.setClipToPadding(false);
            }

            protected NewGoodsListAdapter createAdapter() {
                return new NewGoodsListAdapter(dataList);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // The tapped entity is passed whole to the detail screen under INTENT_ENTITY, so
                // ListBean must be a type an Intent extra can carry.
                NewGoodsListEntity.ListBean entity = (NewGoodsListEntity.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, addsNewGoodsDetailActivity.class);
                intent.putExtra("INTENT_ENTITY", entity);
                startActivity(intent);
            }

            @Override
            protected void getData() {
                // The helper supplies the page number, so refresh and load-more both go through
                // this one request path.
                getHttpData(getPageIndex());
            }
        };
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle posts true and any other state, dragging or settling, posts false, so
                // listeners can tell when scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new addsEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", true));
                } else {
                    EventBus.getDefault().post(new addsEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", false));
                }
            }
        });
    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    protected void initData() {
        getHttpData(1);
    }

    //获取商品列表数据
    private void getHttpData(int page) {
        // Fixed page size of 20. Success hands the list to the helper, and an error is passed on
        // with its code so the helper can show the failure.
        addsRequestManager.disclosureGoodsList(mPlateId, page, 20, new SimpleHttpCallback<NewGoodsListEntity>(mContext) {
            @Override
            public void success(NewGoodsListEntity newGoodsListEntity) {
                super.success(newGoodsListEntity);
                helper.onDataLoaded(newGoodsListEntity.getList());
            }

            @Override
            public void error(int code, String err) {
                super.error(code, err);
                helper.onDataLoadFailed(code, err);
            }
        });
    }


    @Override
    boolean scrollToTop() {
        if (recyclerView != null) {
            RefreshState state = refreshLayout.getState();
            if (state != RefreshState.None) {
                return false;
            }
            // Stops any fling first, since a fling still running would carry the list away from
            // position 0.
            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
        return true;
    }


    /**
     * Page statistics follow the lifecycle: create and destroy track the view, while start and end
     * track onResume and onPause.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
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
