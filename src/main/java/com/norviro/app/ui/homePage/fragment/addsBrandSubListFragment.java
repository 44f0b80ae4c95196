/*
 * Shows one category's brands in a three-column grid, paged by addsRecyclerViewHelper. onCreate
 * reads the category id from the arguments; initView builds the helper, whose getData requests the
 * current page through superBrandInfo and hands the result or error back to it. Tapping a brand
 * opens its info page. This is the same brand request the goods fragment uses for its header
 * strip, there fixed to page 1, here following the helper's page index.
 */
package com.norviro.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsBandInfoEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsBrandSubListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsBrandSubListFragment extends addsBasePageFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    /**
     * Category id sent with each request; a missing one becomes an empty string through
     * nullToEmpty.
     */
    private String mCatId;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView; the request callbacks report every page and failure to it.
     */
    addsRecyclerViewHelper<addsBandInfoEntity.ListBean> helper;

    public static addsBrandSubListFragment newInstance(String param1, String param2) {
        addsBrandSubListFragment fragment = new addsBrandSubListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mCatId = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_brand_sub_list;
    }

    @Override
    protected void initView(View view) {
        helper = new addsRecyclerViewHelper<addsBandInfoEntity.ListBean>(refreshLayout) {
            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsBrandSubListAdapter(dataList);
            }

            @Override
            protected RecyclerView.LayoutManager getLayoutManager() {
                // Three columns, so each row holds up to three brands.
                return new GridLayoutManager(mContext, 3);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // A null item ends the tap without opening anything.
                addsBandInfoEntity.ListBean item = (addsBandInfoEntity.ListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                addsPageManager.openBrandInfo(mContext, item);
            }

            @Override
            protected void getData() {
                // Every page, including the first, comes from the same request with the helper's
                // current page index.
                getHttpData(getPageIndex());
            }
        };
    }

    private void getHttpData(int page) {
        addsRequestManager.superBrandInfo(page, StringUtils.nullToEmpty(mCatId), new SimpleHttpCallback<addsBandInfoEntity>(mContext) {
            @Override
            public void success(addsBandInfoEntity commodityTypeEntity) {
                // Hands the page's list to the helper, which owns paging and the adapter's data.
                helper.onDataLoaded(commodityTypeEntity.getList());
            }

            @Override
            public void error(int code, String msg) {
                // Failures go to the helper with their code and message.
                helper.onDataLoadFailed(code, msg);
            }
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

}
