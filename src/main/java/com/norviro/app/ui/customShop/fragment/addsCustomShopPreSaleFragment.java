/*
 * Shows a paged list of either pre-sale or limited-time-sale items, filtered by an activity state
 * and an optional search keyword. newInstance stores the type and state as arguments, and onCreate
 * reads them back. initView builds a recycler helper. The helper's getData, the public search
 * method and the adapter's countdown-finish listener all call getHttp, which picks the endpoint by
 * actType and passes results or errors back to the helper. Item clicks open the goods detail page,
 * and onDestroyView calls release on the adapter.
 */
package com.norviro.app.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCSPreSaleEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.adapter.addsCustomShopPreSaleListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A simple {@link Fragment} subclass.
 */
public class addsCustomShopPreSaleFragment extends addsBasePageFragment {
    /**
     * Argument keys. newInstance writes under them and onCreate reads under the same ones.
     */
    private static final String ARG_PARAM_ACT_TYPE = "ACT_TYPE";
    private static final String ARG_PARAM_ACT_STATE = "ACT_STATE";

    private addsRecyclerViewHelper<addsCSPreSaleEntity.ListBean> helper;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * 0 selects the presale request and any other value selects limitTimeSale. The value is also
     * handed to the list adapter.
     */
    int actType;
    private int actState;
    /**
     * Search term sent with each request. A null value is sent as an empty string.
     */
    String keyword;

    public addsCustomShopPreSaleFragment() {
        // Required empty public constructor
    }

    public static addsCustomShopPreSaleFragment newInstance(int actType, int actState) {
        addsCustomShopPreSaleFragment fragment = new addsCustomShopPreSaleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_ACT_TYPE, actType);
        args.putInt(ARG_PARAM_ACT_STATE, actState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, actType and actState stay 0, so the fragment lists presale items with
        // state 0.
        if (getArguments() != null) {
            actType = getArguments().getInt(ARG_PARAM_ACT_TYPE);
            actState = getArguments().getInt(ARG_PARAM_ACT_STATE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_custom_shop_pre_sale;
    }

    @Override
    protected void initView(View viewRoot) {
        mRefreshLayout = viewRoot.findViewById(R.id.refreshLayout);
        mRecyclerView = viewRoot.findViewById(R.id.recyclerView);
        helper = new addsRecyclerViewHelper<addsCSPreSaleEntity.ListBean>(mRefreshLayout) {
            @Override
            protected View getHeaderView() {
                return getViewByLayId(R.layout.empty_head_view);
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // The adapter is given the helper's own dataList, so rows reflect whatever the
                // helper has loaded.
                return new addsCustomShopPreSaleListAdapter(dataList, actType);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                addsCSPreSaleEntity.ListBean listBean = (addsCSPreSaleEntity.ListBean) adapter.getItem(position);
                if (listBean != null) {
                    // Opens the goods detail page with the item id, an empty string and 0. A null
                    // item at the position is ignored.
                    addsPageManager.openCustomShopGoodsDetails(mContext, listBean.getId(), "", 0);
                }
            }

            @Override
            protected void afterInit() {
                super.afterInit();
                BaseQuickAdapter adapter = getListAdapter();
                if (adapter instanceof addsCustomShopPreSaleListAdapter) {
                    ((addsCustomShopPreSaleListAdapter) adapter).setOnTimeFinishListener(new addsCustomShopPreSaleListAdapter.OnTimeFinishListener() {
                        @Override
                        public void onTimeFinish() {
                            helper.setPageIndex(1);
                            getHttp(1);
                        }
                    });
                }
            }

            @Override
            protected void getData() {
                // A load of page 1 through the helper, such as a pull-to-refresh, clears the
                // keyword, so refreshing drops a previous search. Later pages keep it, so paging
                // stays within the search results.
                if (getPageIndex() == 1) {
                    keyword = "";
                }
                getHttp(getPageIndex());
            }
        };
    }

    /**
     * Resets to page 1 and calls getHttp directly instead of going through getData, which would
     * otherwise wipe the keyword just set. Example: search("tea") requests page 1 with "tea", and
     * a later load of page 2 still sends "tea".
     */
    public void search(String keyword) {
        this.keyword = keyword;
        helper.setPageIndex(1);
        showProgressDialog();
        getHttp(1);
    }

    /**
     * Page size is fixed at 10. Both callbacks dismiss the progress dialog, which search shows and
     * which the other callers may not have shown.
     */
    final void getHttp(int index) {
        SimpleHttpCallback callback = new SimpleHttpCallback<addsCSPreSaleEntity>(mContext) {
            @Override
            public void success(addsCSPreSaleEntity addsCSPreSaleEntity) {
                super.success(addsCSPreSaleEntity);
                dismissProgressDialog();
                helper.onDataLoaded(addsCSPreSaleEntity.getList());
            }

            @Override
            public void error(int code, String msg) {
                dismissProgressDialog();
                helper.onDataLoadFailed(code, msg);
            }
        };
        // Type 0 goes to the presale endpoint. Every other type goes to the limited-time-sale
        // endpoint with the same state, page, size and keyword.
        if (actType == 0) {
            addsRequestManager.presale(actState, index, 10, StringUtils.nullToEmpty(keyword), callback);
        } else {
            addsRequestManager.limitTimeSale(actState, index, 10, StringUtils.nullToEmpty(keyword), callback);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes initView has run and created the helper. The release call is made only when the
        // adapter is the pre-sale list adapter.
        BaseQuickAdapter adapter = helper.getListAdapter();
        if (adapter instanceof addsCustomShopPreSaleListAdapter) {
            ((addsCustomShopPreSaleListAdapter) adapter).release();
        }
    }

    @Override
    protected void lazyInitData() {

    }
}
