/*
 * Shows the refund progress of an order through customQueryRefundDetail, reusing the layout of
 * addsRefundProgessActivity. The detail response drives the screen: refund_status decides which of
 * the cancel and reapply buttons, the reject reason and the platform-intervention row are visible,
 * and refund_log feeds the list. From here the user can cancel the request
 * (customCancelRefundApply, then the page closes), apply again (opens the apply page and closes)
 * or ask for platform intervention (customRefundOrderUp, then the detail reloads). Both write
 * requests show a progress dialog and post an "order_has_change" event on success.
 */
package com.norviro.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomOrderRefundDetailsEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.live.adapter.addsCustomRefundProgessAdapter;

import java.util.ArrayList;
import java.util.List;

public class addsRefundProgessCustomActivity extends BaseActivity {
  @BindView(R.id.mytitlebar)
  TitleBar titleBar;
  @BindView(R.id.order_No)
  TextView order_No;
  @BindView(R.id.order_refund_state)
  TextView order_refund_state;
  @BindView(R.id.order_refund_details)
  TextView order_refund_details;
  @BindView(R.id.layout_order_refund_details)
  View layout_order_refund_details;
  @BindView(R.id.order_cancle_refund)
  View order_cancle_refund;
  @BindView(R.id.order_again_refund)
  View order_again_refund;

  @BindView(R.id.layout_reject_reason)
  View layout_reject_reason;
  @BindView(R.id.order_reject_reason)
  TextView order_reject_reason;
  @BindView(R.id.refund_progress_recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.layout_button_root)
  View layout_button_root;
  @BindView(R.id.order_third_in)
  TextView order_third_in;

  /**
   * Read once from the "order_id" extra and reused by the detail, cancel and intervention requests
   * and by the reapply page.
   */
  String orderId;
  addsCustomRefundProgessAdapter adapter;
  List<addsCustomOrderRefundDetailsEntity.RefundLogBean> refundLogList = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    // Same layout as addsRefundProgessActivity, so it must also hold the extra views this screen
    // binds, such as layout_reject_reason and order_third_in.
    return R.layout.addsactivity_refund_progess;
  }

  @Override
  protected void initView() {
    setStatusBarMode(3);
    //标题栏
    titleBar.setTitleWhiteTextStyle(false);
    titleBar.setTitle("退款进度");
    titleBar.setFinishActivity(this);

    orderId = StringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));

    //初始化列表
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    adapter = new addsCustomRefundProgessAdapter(mContext, refundLogList);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);

    // Called after the adapter exists because the success callback fills it.
    loadRefundDetail();
    initSections();
  }

  @Override
  protected void initData() {

  }


  private void loadRefundDetail() {
    addsRequestManager.customQueryRefundDetail(
            orderId,
            new SimpleHttpCallback<addsCustomOrderRefundDetailsEntity>(mContext) {

              @Override
              public void success(addsCustomOrderRefundDetailsEntity entity) {
                super.success(entity);

                //订单信息
                order_No.setText(StringUtils.nullToEmpty(entity.getOrder_no()));
                // The status text comes straight from refund_status_text; the numeric
                // refund_status below only drives visibility.
                order_refund_state.setText(StringUtils.nullToEmpty(entity.getRefund_status_text()));

                //退款提示
                addsCustomOrderRefundDetailsEntity.RefundBean refundBean = entity.getRefund();
                // A missing refund object is treated as one with no tips, which hides the tips
                // row.
                if (refundBean == null) {
                  refundBean = new addsCustomOrderRefundDetailsEntity.RefundBean();
                }
                if (TextUtils.isEmpty(refundBean.getRefund_tips())) {
                  layout_order_refund_details.setVisibility(View.GONE);
                } else {
                  order_refund_details.setText(refundBean.getRefund_tips());
                  layout_order_refund_details.setVisibility(View.VISIBLE);
                }

                // Button rule by status: 5 hides both buttons, -1 shows only reapply, and any
                // other value shows only cancel. For example, status 2 shows cancel.
                int refundStatus = entity.getRefund_status();
                //状态按钮
                if (refundStatus == 5) {
                  order_cancle_refund.setVisibility(View.GONE);
                  order_again_refund.setVisibility(View.GONE);
                } else if (refundStatus == -1) {//显示"再次申请"，隐藏"取消申请"
                  order_cancle_refund.setVisibility(View.GONE);
                  order_again_refund.setVisibility(View.VISIBLE);
                } else {
                  order_cancle_refund.setVisibility(View.VISIBLE);
                  order_again_refund.setVisibility(View.GONE);
                }

                //拒绝原因
                if (refundStatus == 2 || refundStatus == -1) {
                  if (TextUtils.isEmpty(entity.getReject_reason())) {
                    layout_reject_reason.setVisibility(View.GONE);
                  } else {
                    order_reject_reason.setText(entity.getReject_reason());
                    layout_reject_reason.setVisibility(View.VISIBLE);
                  }
                } else {
                  layout_reject_reason.setVisibility(View.GONE);
                }

                // The intervention row exists only for status -1. Its label reads as already
                // intervened only when third_in is 1.
                if (refundStatus == -1) {
                  layout_button_root.setVisibility(View.VISIBLE);

                  //平台介入
                  if (entity.getThird_in() == 1) {
                    order_third_in.setText("平台已介入");
                  } else {
                    order_third_in.setText("平台介入");
                  }

                  // The listener reads the entity of this response, and each reload installs a new
                  // one. Only a third_in of 0 submits a request; any other value just shows the
                  // waiting toast.
                  order_third_in.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      if (entity.getThird_in() == 0) {
                        //申请平台介入
                        submitThirdIn();
                      } else {
                        //toast
                        ToastUtils.show(mContext, "平台已介入，请耐心等待~");
                      }
                    }
                  });
                } else {
                  layout_button_root.setVisibility(View.GONE);
                }

                //data
                List<addsCustomOrderRefundDetailsEntity.RefundLogBean> tempList = entity.getRefund_log();
                // A null log is replaced with an empty list so setDataList is never passed null.
                if (tempList == null) {
                  tempList = new ArrayList<>();
                }
                adapter.setDataList(tempList);
              }

              @Override
              public void error(int code, String msg) {
                super.error(code, msg);
              }
            });
  }

  /**
   * Asks for platform intervention. The progress dialog is dismissed on both paths. On success the
   * page stays open and reloads the detail, so the label, buttons and log follow the server's new
   * state.
   */
  private void submitThirdIn() {
    //显示进度条
    showProgressDialog();
    addsRequestManager.customRefundOrderUp(
            orderId,
            new SimpleHttpCallback<BaseEntity>(mContext) {

              @Override
              public void success(BaseEntity entity) {
                super.success(entity);
                //关闭进度条
                dismissProgressDialog();
                ToastUtils.show(mContext, "平台已介入");
                //通知订单变化
                addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_change"));
                //刷新本页数据
                loadRefundDetail();
              }

              @Override
              public void error(int code, String msg) {
                super.error(code, msg);
                //关闭进度条
                dismissProgressDialog();
                // Shows the server's message and leaves the screen unchanged, so the user can tap
                // again.
                ToastUtils.show(mContext, msg);
              }
            });
  }

  /**
   * Bound to both buttons by the view binding, which also debounces repeat taps.
   */
  @OnClick({R.id.order_cancle_refund, R.id.order_again_refund})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.order_cancle_refund:
        //取消退款
        cancelRefund();
        break;
      case R.id.order_again_refund:
        //再次退款
        addsPageManager.openApplyRefundCustomById(mContext, orderId, true);
        // Closes this page right after opening the apply page with true as its last argument, so
        // this page leaves the back stack.
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Cancels the refund application. On success it notifies other screens through the event and
   * closes instead of reloading. On failure the page stays open and shows the server's message.
   */
  private void cancelRefund() {
    //显示进度条
    showProgressDialog();
    addsRequestManager.customCancelRefundApply(
            orderId,
            new SimpleHttpCallback<BaseEntity>(mContext) {

              @Override
              public void success(BaseEntity entity) {
                super.success(entity);
                //关闭进度条
                dismissProgressDialog();
                ToastUtils.show(mContext, "申请已取消");
                //通知订单变化
                addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_change"));
                //关闭本页
                finish();
              }

              @Override
              public void error(int code, String msg) {
                super.error(code, msg);
                //关闭进度条
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
              }
            });
  }

  private void initSections() {
    initSection1();
    initSection2();
    initSection3();
    initSection4();
    initSection5();
    initSection6();
    initSection7();
    initSection8();
    initSection9();
    initSection10();
    initSection11();
  }

  private void initSection1() {

  }

  private void initSection2() {

  }

  private void initSection3() {

  }

  private void initSection4() {

  }

  private void initSection5() {

  }

  private void initSection6() {

  }

  private void initSection7() {

  }


  private void initSection8() {

  }

  private void initSection9() {

  }

  private void initSection10() {

  }

  private void initSection11() {

  }
}
