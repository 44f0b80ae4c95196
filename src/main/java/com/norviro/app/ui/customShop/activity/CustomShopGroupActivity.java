package com.norviro.app.ui.customShop.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norviro.app.entity.customShop.addsCSGroupSaleEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.addsCSGroupItemDecoration;
import com.norviro.app.ui.customShop.adapter.addsCustomShopGroupListAdapter;

import java.util.ArrayList;

/**
 * 拼团: the running group-buy goods of the custom shop (spell, state 1), two to a row spaced by
 * addsCSGroupItemDecoration, page by page; a goods opens its detail page, and the title action
 * opens the user's own groups.
 */
public class CustomShopGroupActivity extends BaseActivity {

    private addsRecyclerViewHelper<addsCSGroupSaleEntity.ListBean> helper;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_custom_shop_group;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("拼团");
        titleBar.setFinishActivity(this);
        titleBar.setAction("我的拼团", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openMyCsGroup(mContext);
            }
        });

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // The helper owns the list, the refresh and the paging, and asks for each page through
        // getData.
        helper = new addsRecyclerViewHelper<addsCSGroupSaleEntity.ListBean>(refreshLayout) {
            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsCustomShopGroupListAdapter(new ArrayList<addsCSGroupSaleEntity.ListBean>());
            }

            @Override
            protected RecyclerView.LayoutManager getLayoutManager() {
                // Two columns give the two goods per row, which addsCSGroupItemDecoration spaces.
                return new GridLayoutManager(mContext, 2);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // getItem can return null for a position outside the data, hence the check.
                addsCSGroupSaleEntity.ListBean item = (addsCSGroupSaleEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    addsPageManager.openCustomShopGoodsDetails(mContext, item.getId(), "", 0);
                }
            }

            @Override
            protected void getData() {
                // The helper's page index is passed straight through as the request's page.
                loadGroups(getPageIndex());
            }
        };
        // The decoration is added after the helper is built, since the RecyclerView comes from it.
        helper.getRecyclerView().addItemDecoration(new addsCSGroupItemDecoration(mContext));
    }

    /**
     * Nothing is loaded here; loading goes through the helper's getData.
     */
    @Override
    protected void initData() {
    }

    private void loadGroups(int page) {
        // State 1 asks for running groups, 10 per page.
        addsRequestManager.spell(1, page, 10, "", new SimpleHttpCallback<addsCSGroupSaleEntity>(mContext) {
            @Override
            public void success(addsCSGroupSaleEntity entity) {
                super.success(entity);
                helper.onDataLoaded(entity.getList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Failures are handed to the helper with their code and message as well, not only
                // successes.
                helper.onDataLoadFailed(code, msg);
            }
        });
    }
}
