/*
 * Shows the current user's group-buy orders as a paged, refreshable list. A helper bound to the
 * refresh layout owns the data list and page index; when it asks for data, loadGroupOrders
 * requests that page and hands the result or error back to it. The adapter receives the helper's
 * list and the user's avatar, and tapping an item's order info opens that order's detail page.
 */
package com.norviro.app.ui.customShop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsMyGroupEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.adapter.addsMyCSGroupListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Route(path = "/android/MyCSGroupPage")
public class MyCSGroupActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TitleBar titleBar;

    /**
     * Created in initView and used by the request callbacks, so it must exist before any load
     * starts.
     */
    private addsRecyclerViewHelper<addsMyGroupEntity.ListBean> recyclerViewHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_my_c_s_group;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("我的拼团");
        titleBar.setFinishActivity(this);
        titleBar.setTitleBlackTextStyle(false, ColorUtils.parseColor("#ffffff"));

        recyclerViewHelper = new addsRecyclerViewHelper<addsMyGroupEntity.ListBean>(refreshLayout) {
            @Override
            protected BaseQuickAdapter getAdapter() {
                // The avatar is read once when the adapter is built, so every row uses the value
                // current at that moment.
                return new addsMyCSGroupListAdapter(dataList, UserManager.getInstance().getUserInfo().getAvatar());
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                addsMyGroupEntity.ListBean listBean = (addsMyGroupEntity.ListBean) adapter.getItem(position);
                // getItem can yield null, in which case the click is ignored.
                if (listBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_order_info:
                        addsPageManager.openNewCustomShopOrderDetail(MyCSGroupActivity.this.mContext, listBean.getOrder_id());
                        break;

                    case R.id.tv_order_other:
                        listBean.getGroup_status().intValue();
                        break;
                }
            }

            @Override
            protected void getData() {
                // The page number comes from the helper, which tracks it across loads.
                loadGroupOrders(getPageIndex());
            }
        };
    }

    private void loadGroupOrders(int page) {
        // Pages are requested 10 items at a time.
        addsRequestManager.groupOrderList(page, 10, new SimpleHttpCallback<addsMyGroupEntity>(mContext) {
            @Override
            public void success(addsMyGroupEntity addsMyGroupEntity) {
                super.success(addsMyGroupEntity);
                // Both success and failure go back to the helper, which owns the list contents and
                // the refresh state.
                recyclerViewHelper.onDataLoaded(addsMyGroupEntity.getList());
            }

            @Override
            public void error(int code, String msg) {
                recyclerViewHelper.onDataLoadFailed(code, msg);
            }
        });
    }

    @Override
    protected void initData() {

    }
}
