/*
 * Refund detail screen built on the shared base activity. initView wires an empty progress list
 * into a vertical RecyclerView and relabels the inherited cancel button. handleHttp receives the
 * loaded refund entity, passes its goods and refund beans to the base class's setGoodsInfo and
 * setRefundState, and then replaces the list rows with the refund log. The adapter is created in
 * initView, so initView must run before handleHttp. The countdown button's text colour is
 * overridden to red.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.commonlib.widget.TimeCountDownButton2;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsNewRefundOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class addsNewRefundDetailActivity extends addsNewBaseRefundDetailActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_new_refund_detail;
    }

    @Override
    protected void initData() {
    }

    /**
     * Created in initView and refilled in handleHttp; it stays null until initView has run, so a
     * handleHttp call before that would fail on setNewData.
     */
    addsNewRefundDetailListAdapter refundProgressAdapter;
    @BindView(R.id.refund_progress_recyclerView)
    RecyclerView refundProgressRecyclerView;

    @Override
    protected void initView() {
        // The base setup runs before this screen changes inherited views such as cancelButton.
        super.initView();
        refundProgressRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list starts empty; rows arrive only when handleHttp calls setNewData.
        List<addsNewRefundOrderEntity.RefundLogBean> datas = new ArrayList<>();
        refundProgressAdapter = new addsNewRefundDetailListAdapter(datas);
        refundProgressRecyclerView.setAdapter(refundProgressAdapter);
        cancelButton.setText("取消退款");
        initStep5();
    }

    @Override
    protected void handleHttp(addsNewRefundOrderEntity entity) {
        addsNewRefundOrderEntity.OrderGoodsBean orderGoods = entity.getOrder_goods();
        // Missing parts of the response are replaced by empty beans, so setGoodsInfo and
        // setRefundState never receive null.
        if (null == orderGoods) {
            orderGoods = new addsNewRefundOrderEntity.OrderGoodsBean();
        }

        addsNewRefundOrderEntity.RefundBean refund = entity.getRefund();
        if (null == refund) {
            refund = new addsNewRefundOrderEntity.RefundBean();
        }

        setGoodsInfo(orderGoods, refund);
        setRefundState(orderGoods, refund);

        List<addsNewRefundOrderEntity.RefundLogBean> refundLogBeanList = entity.getRefund_log();
        // An absent log becomes an empty list, which clears any earlier rows instead of leaving
        // stale ones on screen.
        if (null == refundLogBeanList) {
            refundLogBeanList = new ArrayList<>();
        }
        refundProgressAdapter.setNewData(refundLogBeanList);
    }

    @Override
    protected void setTimeCountDownColor(TimeCountDownButton2 timeCountDownButton2) {
        // Keeps the base styling and then overrides only the text colour, using text_red.
        super.setTimeCountDownColor(timeCountDownButton2);
        timeCountDownButton2.setTextColor(timeCountDownButton2.getResources().getColor(R.color.text_red));
    }

    private void initStep5() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }
}
