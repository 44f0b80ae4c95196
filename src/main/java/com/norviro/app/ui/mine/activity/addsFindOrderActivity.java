package com.norviro.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norviro.app.entity.order.addsOrderListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.adapter.addsOrderListAdapter;

import java.util.ArrayList;

/**
 * 订单查找: finds the user's orders by order number through the order list request (all states,
 * all platforms, filtered by order_sn) and lists them as the order list does.
 */
public class addsFindOrderActivity extends BaseActivity {

    private EditText etOrderSn;
    private addsRecyclerViewHelper<addsOrderListEntity.OrderInfo> helper;
    /**
     * Holds the last searched number, not the live text. Paging keeps using it even after the
     * field is edited without searching again.
     */
    private String orderSn = "";

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_find_order;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("订单查找");
        titleBar.setFinishActivity(this);
        etOrderSn = (EditText) findViewById(R.id.et_order_sn);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = etOrderSn.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.show(mContext, "请输入订单号");
                    return;
                }
                KeyboardUtils.hideSoftInput(etOrderSn);
                // Stored and the page reset to 1 before loading, so a new search replaces the list
                // instead of appending to it.
                orderSn = input;
                helper.setPageIndex(1);
                loadOrders(1);
            }
        });

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        helper = new addsRecyclerViewHelper<addsOrderListEntity.OrderInfo>(refreshLayout) {
            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsOrderListAdapter(new ArrayList<addsOrderListEntity.OrderInfo>(), true);
            }

            @Override
            protected boolean isFirstGetData() {
                // Nothing is requested when the screen opens. The list stays empty until the first
                // search.
                return false;
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                addsOrderListEntity.OrderInfo orderInfo = (addsOrderListEntity.OrderInfo) adapter.getItem(position);
                // Only a tap on the order-number row copies anything. Other child clicks get only
                // the default handling.
                if (orderInfo != null && view.getId() == R.id.ll_order_sn) {
                    ClipBoardUtil.copyText(mContext, orderInfo.getOrder_sn());
                    ToastUtils.show(mContext, "订单号复制成功");
                }
            }

            @Override
            protected void getData() {
                loadOrders(getPageIndex());
            }
        };
    }

    @Override
    protected void initData() {
    }

    private void loadOrders(int page) {
        // A refresh or load-more before any search reports an empty page without sending a
        // request.
        if (TextUtils.isEmpty(orderSn)) {
            helper.onDataLoaded(new ArrayList<addsOrderListEntity.OrderInfo>());
            return;
        }
        // The page comes from the helper, so load-more pages through the same order number's
        // results.
        addsRequestManager.orderList("", page, 0, orderSn, "", new SimpleHttpCallback<addsOrderListEntity>(mContext) {
            @Override
            public void success(addsOrderListEntity entity) {
                super.success(entity);
                helper.onDataLoaded(entity.getOrderList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                helper.onDataLoadFailed(code, msg);
            }
        });
    }
}
