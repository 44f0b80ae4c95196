package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.BaseActivity;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsCustomLogisticsInfoEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.live.adapter.addsCustomLogisticsProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息 of a custom-shop order: the customLogisticsInfo progress of the order_id extra, for the
 * express number of order_delivery_id (empty for the order's own delivery) and the KEY_ORDER_TYPE
 * type (0 unless given). Uses the layout of addsLogisticsInfoActivity.
 */
public class addsLogisticsInfoCustomActivity extends BaseActivity {

    private EmptyView pageLoading;
    private addsCustomLogisticsProgessAdapter logisticsAdapter;
    private String orderId;
    private String deliveryId;
    private int orderType;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_logistics_info;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("物流信息");
        titleBar.setFinishActivity(this);

        // Missing extras become empty strings, so neither the request nor the number label gets
        // null.
        orderId = StringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));
        deliveryId = StringUtils.nullToEmpty(getIntent().getStringExtra("order_delivery_id"));
        orderType = getIntent().getIntExtra("KEY_ORDER_TYPE", 0);

        // Also shows deliveryId as the express number, which is empty when no extra was given.
        pageLoading = (EmptyView) findViewById(R.id.pageLoading);
        ((TextView) findViewById(R.id.logistics_No)).setText(deliveryId);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.refund_progress_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty and is filled when the answer arrives.
        logisticsAdapter = new addsCustomLogisticsProgessAdapter(mContext, new ArrayList<addsCustomLogisticsInfoEntity.LogisticsInfoBean>());
        recyclerView.setAdapter(logisticsAdapter);
    }

    @Override
    protected void initData() {
        addsRequestManager.customLogisticsInfo(orderId, deliveryId, orderType, new SimpleHttpCallback<addsCustomLogisticsInfoEntity>(mContext) {
            @Override
            public void success(addsCustomLogisticsInfoEntity entity) {
                super.success(entity);
                // The loading view is hidden only on success; on error it shows the code and
                // message instead.
                pageLoading.setVisibility(View.GONE);
                List<addsCustomLogisticsInfoEntity.LogisticsInfoBean> list = entity.getList();
                // A null list becomes an empty one, so the adapter always gets a list.
                if (list == null) {
                    list = new ArrayList<>();
                }
                logisticsAdapter.setDataList(list);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (pageLoading != null) {
                    pageLoading.setErrorCode(code, msg);
                }
            }
        });
    }
}
