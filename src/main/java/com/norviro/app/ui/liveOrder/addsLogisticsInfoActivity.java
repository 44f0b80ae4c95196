/*
 * Shows shipping progress for one order. initView reads the order id from the intent, sets up a
 * vertical list backed by an adapter and starts the request at once. On success the callback hides
 * the loading view, fills the goods image, company name, status text and tracking number, and
 * hands the progress entries to the adapter. On failure the loading view shows the error code and
 * message instead.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.image.ImageLoader;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsLogisticsInfoEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.live.adapter.addsLogisticsProgessAdapter;

import java.util.ArrayList;
import java.util.List;

public class addsLogisticsInfoActivity extends BaseActivity {



    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    @BindView(R.id.refund_progress_recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.pageLoading)
    EmptyView pageLoading;

    @BindView(R.id.goods_pic)
    ImageView goods_pic;
    @BindView(R.id.logistics_name)
    TextView logistics_name;
    @BindView(R.id.logistics_status)
    TextView logistics_status;
    @BindView(R.id.logistics_No)
    TextView logistics_No;
    addsLogisticsProgessAdapter logisticsAdapter;
    String orderId;
    /**
     * Starts empty and is handed to the adapter when it is created, so the list shows no rows
     * until a response replaces its data.
     */
    List<addsLogisticsInfoEntity.LogisticsInfo> logisticsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_logistics_info;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("物流信息");
        titleBar.setFinishActivity(this);

        // Null if the caller put no order_id extra; it is passed to the request unchanged.
        orderId = getIntent().getStringExtra("order_id");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        logisticsAdapter = new addsLogisticsProgessAdapter(mContext, logisticsList);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(logisticsAdapter);
        // Runs only after the adapter is attached, because the success callback writes into
        // logisticsAdapter.
        loadLogisticsInfo();
        initSteps();
    }


    @OnClick({

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
    private void loadLogisticsInfo(){
        addsRequestManager.alibbLogisticsInfo(orderId, new SimpleHttpCallback<addsLogisticsInfoEntity>(mContext) {
            @Override
            public void success(addsLogisticsInfoEntity info) {
                super.success(info);
                // The loading view is hidden on every successful response, before any field is
                // filled.
                pageLoading.setVisibility(View.GONE);
                addsLogisticsInfoEntity.GoodsDetailBean detailBean = info.getGoods_detail();
                // The goods image is loaded only when the response has goods details.
                if (detailBean != null) {
                    ImageLoader.loadImage(addsLogisticsInfoActivity.this.mContext,goods_pic,detailBean.getGoods_img(),R.drawable.ic_pic_default);
                }
                // nullToEmpty turns a missing company name, status or bill number into blank text.
                logistics_name.setText(StringUtils.nullToEmpty(info.getLogisticsCompanyName()));
                logistics_status.setText(StringUtils.nullToEmpty(info.getStatus_text()));
                logistics_No.setText(StringUtils.nullToEmpty(info.getLogisticsBillNo()));
                List<addsLogisticsInfoEntity.LogisticsInfo> list = info.getList();

                // A response without a progress list still resets the adapter, with an empty list,
                // so the adapter is never handed null.
                if (list == null){
                    list = new ArrayList<>() ;
                }
                logisticsAdapter.setDataList(list);

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // unbind sets pageLoading to null, so this check keeps a failure that arrives
                // after the bindings are cleared from throwing.
                if (pageLoading != null){
                    pageLoading.setErrorCode(code,msg);
                }
            }
        });
    }


    @Override
    protected void initData() {

    }

    private void initSteps() {

        initStepOne();
        initStepTwo();
        initStepThree();
    }


    private void initStepThree() {

    }

    private void initStepTwo() {

    }

    private void initStepOne() {

    }
}
