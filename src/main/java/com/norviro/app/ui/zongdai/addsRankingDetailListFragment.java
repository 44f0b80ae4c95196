/*
 * Shows one ranking list inside a page, chosen by a rank type and a time type read from the
 * fragment arguments. initView builds a recycler helper whose adapter receives the rank type and
 * whose getData calls getHttpData. getHttpData picks one of three request methods by rank type and
 * passes mTimeType along. Every response, success or error, ends with pull-to-refresh and
 * load-more turned off, so the refresh layout cannot start further requests. The callbacks return
 * early when refreshLayout is null, which is the state the view binding leaves after unbind.
 */
package com.norviro.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsRankingEntity;
import com.norviro.app.manager.addsRequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsRankingDetailListFragment extends addsBasePageFragment {
      /**
       * newInstance writes and onCreate reads these keys, so the two must stay identical.
       */
      private static final String ARG_PARAM_RANK = "PARAM_RANK";
      private static final String ARG_PARAM_TYPE = "PARAM_TYPE";
      private int mRankType;// 排行类型 0 邀请排行 1 佣金排行 2 出单排行
      /**
       * Time range code, forwarded unchanged to whichever ranking request runs.
       */
      private int mTimeType;
      private addsRecyclerViewHelper helper;

      @BindView(R.id.recyclerView)
      RecyclerView recyclerView;
      @BindView(R.id.refreshLayout)
      SmartRefreshLayout refreshLayout;

      /**
       * The values go into the arguments Bundle rather than fields, so they survive the framework
       * recreating the fragment through the empty constructor.
       */
      public static addsRankingDetailListFragment newInstance(int rankType, int timeType) {
         addsRankingDetailListFragment fragment = new addsRankingDetailListFragment();
         Bundle args = new Bundle();
         args.putInt(ARG_PARAM_RANK, rankType);
         args.putInt(ARG_PARAM_TYPE, timeType);
         fragment.setArguments(args);
         return fragment;
      }

      public addsRankingDetailListFragment() {
         // Required empty public constructor
      }

      @Override
      public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Without arguments both types stay 0, which makes getHttpData call
         // getAgentInviteRanking.
         if (getArguments() != null) {
            mRankType = getArguments().getInt(ARG_PARAM_RANK);
            mTimeType = getArguments().getInt(ARG_PARAM_TYPE);
         }
      }

      @Override
      protected int getLayoutRes() {
         return R.layout.addsfragment_rank_detail;
      }

      @Override
      protected void initView(View view) {
         refreshLayout.setNestedScrollingEnabled(false);
         refreshLayout.setEnableOverScrollDrag(false);

         helper = new addsRecyclerViewHelper<addsRankingEntity.ListBean>(refreshLayout) {

            @Override
            protected EmptyDataBean getEmptyStyleBean() {
               // Supplies the empty-state bean the helper uses; its code and text are fixed and do
               // not depend on the rank type.
               return new EmptyDataBean(5016, "\u6682\u65f6\u8fd8\u6ca1\u6709\u6392\u884c");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
               // The adapter receives mRankType together with the helper's dataList.
               return new addsRankingListDetailAdapter(mRankType, dataList);
            }

            @Override
            protected void getData() {
               getHttpData();
            }
         };
         initSteps();

      }

      @Override
      protected void lazyInitData() {

      }

      @Override
      protected void initData() {

      }

      private void getHttpData() {

         // One callback serves all three rank types, since each request delivers an
         // addsRankingEntity.
         SimpleHttpCallback callback = new SimpleHttpCallback<addsRankingEntity>(mContext) {
            @Override
            public void success(addsRankingEntity data) {
               super.success(data);
               // After unbind the bound refreshLayout is null, so a response that arrives once the
               // view is gone is dropped here.
               if (refreshLayout == null) {
                  return;
               }
               helper.onDataLoaded(data.getList());
               // 不允许下拉刷新和自动加载
               refreshLayout.setEnableRefresh(false);
               refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int type, String msg) {
               if (refreshLayout == null) {
                  return;
               }
               helper.onDataLoadFailed(type, msg);
               // 不允许下拉刷新和自动加载
               refreshLayout.setEnableRefresh(false);
               refreshLayout.setEnableLoadMore(false);
            }
         };
         // Rank types 0, 1 and 2 select the invite, commission and order ranking requests. Any
         // other value sends nothing, so no callback runs and the helper never gets a result.
         switch (mRankType) {
            case 0:
               addsRequestManager.getAgentInviteRanking(mTimeType, callback);
               break;
            case 1:
               addsRequestManager.getAgentCommissionRanking(mTimeType, callback);
               break;
            case 2:
               addsRequestManager.getAgentOrderRanking(mTimeType, callback);
               break;
            default:
               break;

         }
      }

      private void initSteps() {
         setupStep0();
         setupStep1();
         setupStep2();
         setupStep3();
         setupStep4();
         setupStep5();
         setupStep6();
      }

      private void setupStep0() {

      }

      private void setupStep1() {

      }

      private void setupStep2() {

      }


      private void setupStep3() {

      }

      private void setupStep4() {

      }

      private void setupStep5() {

      }

      private void setupStep6() {

      }


   }
