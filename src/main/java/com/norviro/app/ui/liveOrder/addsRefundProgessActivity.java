/*
 * Shows the refund progress of one order. initView reads the "order_id" extra, sets up a vertical
 * list around an adapter, then calls loadRefundProgress. Its success callback fills the order
 * number, the refund status and a refund amount line, and hands the returned progress entries to
 * the adapter. The @BindView fields are assigned by addsRefundProgessActivity_ViewBinding, which
 * also routes clicks on the order_cancle_refund view to onViewClicked.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsAliOrderRefundProgessEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.live.adapter.addsRefundProgessAdapter;

import java.util.ArrayList;
import java.util.List;

public class addsRefundProgessActivity extends BaseActivity {
  @BindView(R.id.mytitlebar)
  TitleBar titleBar;
  @BindView(R.id.order_No)
  TextView order_No;
  @BindView(R.id.order_refund_state)
  TextView order_refund_state;
  @BindView(R.id.order_refund_details)
  TextView order_refund_details;
  @BindView(R.id.refund_progress_recyclerView)
  RecyclerView recyclerView;
  /**
   * Set once in initView through StringUtils.nullToEmpty, so the request receives a non-null id
   * even when the extra is absent.
   */
  String orderId;
  addsRefundProgessAdapter adapter;
  /**
   * Starts empty and is given to the adapter at construction, so the list shows no rows until the
   * request returns.
   */
  List<addsAliOrderRefundProgessEntity.ProgressInfoBean> progressList=new ArrayList<>();

  @Override
  protected int getLayoutId() {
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
    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    adapter=new addsRefundProgessAdapter(mContext,progressList);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);

    // Runs after the adapter is assigned because the success callback calls adapter.setDataList.
    loadRefundProgress();
    initSections();
  }

  @Override
  protected void initData() {

  }


  private void loadRefundProgress() {
    addsRequestManager.alibbQueryRefundOperationList(
            orderId,
            new SimpleHttpCallback<addsAliOrderRefundProgessEntity>(mContext) {

              @Override
              public void success(addsAliOrderRefundProgessEntity entity) {
                super.success(entity);
                //view
                order_No.setText(StringUtils.nullToEmpty(entity.getOrder_sn()));
                order_refund_state.setText(StringUtils.nullToEmpty(entity.getRefund_text()));
                // Built as the pay-method text, a full-width colon, the yuan sign, the refund
                // money and a fixed arrival note. For pay text P and money 25 it gives "P：￥25"
                // followed by two spaces and the note.
                order_refund_details.setText(StringUtils.nullToEmpty(entity.getPay_method_text()) + "："
                        + "￥" + entity.getRefund_money() + "  (1-3工作日到账)");

                //data
                List<addsAliOrderRefundProgessEntity.ProgressInfoBean> tempList = entity.getList();
                // A null list is replaced with an empty one so setDataList is never passed null.
                if (tempList == null) {
                  tempList = new ArrayList<>();
                }
                adapter.setDataList(tempList);
              }

              // Only the superclass handling runs, so the text views keep whatever the layout gave
              // them.
              @Override
              public void error(int code, String msg) {
                super.error(code, msg);
              }
            });
  }

  @OnClick({R.id.order_cancle_refund})
  public void onViewClicked(View view) {
    switch (view.getId()) {
    }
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


}
