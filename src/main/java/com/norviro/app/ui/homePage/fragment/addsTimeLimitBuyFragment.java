/*
 * Shows one flash-sale round as a pull-to-refresh list of goods under an optional ad-grid header,
 * and opens a commodity detail page when an item is tapped. initData builds the list helper, whose
 * getData fires two independent requests: the goods list for the round's ddq time and the ad list
 * for the header. Each callback sets its own flag and calls showTotalData, which renders only once
 * both flags are true and then shows or drops the header. While the header is shown, a 21-second
 * CountTimer counts down on screen and refetches the ad list when it ends, which rerenders and
 * restarts the timer.
 */
package com.norviro.app.ui.homePage.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsUpgradeEarnMsgBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DateUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsAdListEntity;
import com.norviro.app.entity.home.addsDDQEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsHeadTimeLimitGridAdapter;
import com.norviro.app.ui.homePage.adapter.addsTimeLimitBuyListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：  限时抢购分类fragment
 */
public class addsTimeLimitBuyFragment extends addsBasePageFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set once the ad-list and goods-list requests have answered, on success or error, and
     * showTotalData waits for both. Neither flag is reset afterwards, so once both are true every
     * later response rerenders at once.
     */
    private boolean isGetHeadData, isGetListData;

    private static final String ARG_PARAM1 = "param1";

    private static final String PAGE_TAG = "addsTimeLimitBuyFragment";

    private addsRecyclerViewHelper<addsDDQEntity.GoodsListBean> helper;
    /**
     * headTopView is the inner block hidden when there are no ads; headRootView is the whole
     * header, inflated once and re-added to the list adapter when needed.
     */
    private View headTopView;
    private View headRootView;
    private TextView mTvTimeLater;
    /**
     * Round read back from the arguments. It supplies the ddq time for the goods request and the
     * status checked on item click, and it is handed to the list adapter. It stays null if no
     * arguments were set.
     */
    private addsDDQEntity.RoundsListBean roundsListBean;
    private addsAdListEntity adListEntity; //抢购榜
    /**
     * Null until the first header render starts one.
     */
    private CountTimer countTimer;
    /**
     * Latest goods-list response, stored even when the view is already gone.
     */
    private addsDDQEntity ddqEntity;
    private addsHeadTimeLimitGridAdapter headTimeLimitGridAdapter;

    public static addsTimeLimitBuyFragment newInstance(addsDDQEntity.RoundsListBean roundsListBean) {
        addsTimeLimitBuyFragment fragment = new addsTimeLimitBuyFragment();
        Bundle args = new Bundle();
        // Stored as a Parcelable in the arguments so it survives fragment re-creation; onCreate
        // reads it back under the same key.
        args.putParcelable(ARG_PARAM1, roundsListBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            roundsListBean = getArguments().getParcelable(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_time_limit_buy;
    }

    @Override
    protected void initView(View view) {
        initExtraViews();
    }

    //抢购头部分
    private void initHeadView(View headView) {
        // Called from the helper's getHeaderView. The references kept here are what showTotalData
        // toggles and re-adds later.
        headRootView = headView;
        headTopView = headView.findViewById(R.id.ll_head);
        mTvTimeLater = headView.findViewById(R.id.tv_time_later);
        LinearLayout tvRefresh = headView.findViewById(R.id.ll_refresh);
        ImageView ivRefresh = headView.findViewById(R.id.iv_refresh);
        RecyclerView headRecyclerView = headView.findViewById(R.id.recycler_view_head);
        headRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        headTimeLimitGridAdapter = new addsHeadTimeLimitGridAdapter(new ArrayList<>());
        headRecyclerView.setAdapter(headTimeLimitGridAdapter);
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A manual refresh reloads only the ad header and shows a progress dialog until
                // that request answers.
                getTopData(true);
            }
        });
        headTimeLimitGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsAdListEntity.ListBean bean = (addsAdListEntity.ListBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                addsCommodityInfoBean addsCommodityInfoBean = new addsCommodityInfoBean();
                addsCommodityInfoBean.setCommodityId(bean.getOrigin_id());
                addsCommodityInfoBean.setBiz_scene_id(bean.getBiz_scene_id());
                addsCommodityInfoBean.setName(bean.getTitle());
                addsCommodityInfoBean.setSubTitle(bean.getSub_title());
                addsCommodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(bean.getImage()));
                addsCommodityInfoBean.setBrokerage(bean.getFan_price());
                addsCommodityInfoBean.setSubsidy_price(bean.getSubsidy_price());
                addsCommodityInfoBean.setIntroduce(bean.getIntroduce());
                addsCommodityInfoBean.setCoupon(bean.getCoupon_price());
                addsCommodityInfoBean.setOriginalPrice(bean.getOrigin_price());
                addsCommodityInfoBean.setRealPrice(bean.getFinal_price());
                addsCommodityInfoBean.setSalesNum(bean.getSales_num());
                addsCommodityInfoBean.setWebType(bean.getType());
                addsCommodityInfoBean.setIs_pg(bean.getIs_pg());
                addsCommodityInfoBean.setIs_lijin(bean.getIs_lijin());
                addsCommodityInfoBean.setSubsidy_amount(bean.getSubsidy_amount());
                addsCommodityInfoBean.setStoreName(bean.getShop_title());
                addsCommodityInfoBean.setStoreId(bean.getShop_id());
                // Header items format the coupon times through DateUtils and take the coupon link
                // and id from coupon_link and coupon_id. List items below pass the times
                // unformatted and use quan_link and quan_id.
                addsCommodityInfoBean.setCouponStartTime(DateUtils.formatDateTime(bean.getCoupon_start_time()));
                addsCommodityInfoBean.setCouponEndTime(DateUtils.formatDateTime(bean.getCoupon_end_time()));
                addsCommodityInfoBean.setCouponUrl(bean.getCoupon_link());
                addsCommodityInfoBean.setActivityId(bean.getCoupon_id());
                addsUpgradeEarnMsgBean upgrade_earn_msg = bean.getUpgrade_earn_msg();
                if (upgrade_earn_msg != null) {
                    addsCommodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                    addsCommodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                    addsCommodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                    addsCommodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                }
                addsPageManager.openCommodityDetailRequest(mContext, addsCommodityInfoBean.getCommodityId(), addsCommodityInfoBean, false);
            }
        });

    }

    @Override
    protected void initData() {
        // White refresh header.
        refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext, Color.WHITE));

        helper = new addsRecyclerViewHelper<addsDDQEntity.GoodsListBean>(refreshLayout) {
            @Override
            protected View getHeaderView() {
                // The header is inflated here, once per helper, and initHeadView wires it before
                // the helper receives it.
                View headView = getViewByLayId(R.layout.addshead_time_limit);
                initHeadView(headView);
                return headView;
            }

            @Override
            protected void afterInit() {
                super.afterInit();
                // Load-more is turned off after the helper's own setup has run, so the super call
                // cannot switch it back on.
                refreshLayout.setEnableLoadMore(false);

            }

            @Override
            protected int getFootTextColor() {
                return super.getFootTextColor();
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // dataList is the helper's backing list; the round is passed along so items can be
                // drawn for that round.
                return new addsTimeLimitBuyListAdapter(dataList, roundsListBean);
            }


            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // Status 2 blocks opening any list item and shows a toast instead; a null round
                // lets every click through.
                if (roundsListBean != null && roundsListBean.getStatus() == 2) {
                    ToastUtils.show(mContext, "抢购时间还未到哦");
                    return;
                }

                addsDDQEntity.GoodsListBean bean = (addsDDQEntity.GoodsListBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                addsCommodityInfoBean addsCommodityInfoBean = new addsCommodityInfoBean();
                addsCommodityInfoBean.setWebType(bean.getType());
                addsCommodityInfoBean.setIs_pg(bean.getIs_pg());
                addsCommodityInfoBean.setIs_lijin(bean.getIs_lijin());
                addsCommodityInfoBean.setSubsidy_amount(bean.getSubsidy_amount());
                addsCommodityInfoBean.setCommodityId(bean.getOrigin_id());
                addsCommodityInfoBean.setBiz_scene_id(bean.getBiz_scene_id());
                addsCommodityInfoBean.setName(bean.getTitle());
                addsCommodityInfoBean.setSubTitle(bean.getSub_title());
                addsCommodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(bean.getImage()));
                addsCommodityInfoBean.setBrokerage(bean.getFan_price());
                addsCommodityInfoBean.setSubsidy_price(bean.getSubsidy_price());
                addsCommodityInfoBean.setIntroduce(bean.getIntroduce());
                addsCommodityInfoBean.setCoupon(bean.getCoupon_price());
                addsCommodityInfoBean.setOriginalPrice(bean.getOrigin_price());
                addsCommodityInfoBean.setRealPrice(bean.getFinal_price());
                addsCommodityInfoBean.setSalesNum(bean.getSales_num());
                addsCommodityInfoBean.setStoreName(bean.getShop_title());
                addsCommodityInfoBean.setStoreId(bean.getShop_id());
                // Unlike header items, list items also carry search_id and open through the
                // first-picture variant of the detail request.
                addsCommodityInfoBean.setCouponUrl(bean.getQuan_link());
                addsCommodityInfoBean.setCouponStartTime(bean.getCoupon_start_time());
                addsCommodityInfoBean.setCouponEndTime(bean.getCoupon_end_time());
                addsCommodityInfoBean.setActivityId(bean.getQuan_id());
                addsCommodityInfoBean.setSearch_id(bean.getSearch_id());
                addsUpgradeEarnMsgBean upgrade_earn_msg = bean.getUpgrade_earn_msg();
                if (upgrade_earn_msg != null) {
                    addsCommodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                    addsCommodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                    addsCommodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                    addsCommodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                }
                addsPageManager.openCommodityDetailRequestFirstPic(mContext, addsCommodityInfoBean.getCommodityId(), addsCommodityInfoBean, false, true);
            }

            @Override
            protected void getData() {
                // Both requests run in parallel and may answer in either order; neither shows a
                // dialog here.
                getTopData(false);
                getHttpData();
            }
        };
    }

    private void getHttpData() {
        // With no round, or a null ddq time, the request is sent with an empty string.
        String ddq = "";
        if (roundsListBean != null) {
            ddq = StringUtils.nullToEmpty(roundsListBean.getDdqTime());
        }
        Log.e("timelimit", "timelimit ddq2=====================" + ddq);
        addsRequestManager.ddq(ddq, new SimpleHttpCallback<addsDDQEntity>(mContext) {
            @Override
            public void success(addsDDQEntity ddqEntity) {
                super.success(ddqEntity);
                addsTimeLimitBuyFragment.this.ddqEntity = ddqEntity;
                isGetListData = true;
                // ButterKnife's unbind nulls refreshLayout when the view is destroyed, so a late
                // response stops here without touching the list.
                if (refreshLayout == null) {
                    return;
                }
                // The footer goes in after the data, showing a no-more line under the full list.
                helper.onDataLoaded(addsTimeLimitBuyFragment.this.ddqEntity.getGoodsList());
                helper.setFootLayout(R.layout.addsfoot_list_no_more_bottom_line);
                showTotalData();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The flag is set on failure too, so the header can still render without the
                // goods.
                isGetListData = true;
                if (refreshLayout == null) {
                    return;
                }
                helper.onDataLoadFailed(code, msg);
                // Load-more is switched off again after a failure.
                refreshLayout.setEnableLoadMore(false);
                showTotalData();
            }
        });

    }

    /**
     * 获取头部数据
     */
    private void getTopData(boolean isShowDialog) {
        if (isShowDialog) {
            showProgressDialog();
        }
        addsRequestManager.getAdList(3, 3, 1, new SimpleHttpCallback<addsAdListEntity>(mContext) {
            @Override
            public void success(addsAdListEntity adListEntity) {
                super.success(adListEntity);
                // The dialog is dismissed only when this call opened it.
                if (isShowDialog) {
                    dismissProgressDialog();
                }
                isGetHeadData = true;
                addsTimeLimitBuyFragment.this.adListEntity = adListEntity;
                showTotalData();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (isShowDialog)
                    dismissProgressDialog();
                // On error adListEntity keeps its previous value, so a failed refetch still
                // redraws the last ads and restarts the timer. If none ever arrived, the header is
                // removed.
                isGetHeadData = true;
                showTotalData();
            }
        });
    }

    private void showTotalData() {
        // Waits until both requests have answered at least once.
        if (!isGetHeadData || !isGetListData) {
            return;
        }
        // No view means it was destroyed or never created, so there is nothing to draw.
        if (getView() == null) {
            return;
        }
        // The running countdown is stopped first, so no timer is left ticking when the header is
        // removed below.
        cancelTimer();
        if (this.adListEntity == null) {
            headTopView.setVisibility(View.GONE);
            helper.getListAdapter().removeAllHeaderView();
        } else {
            List<addsAdListEntity.ListBean> lists = this.adListEntity.getList();
            if (lists == null || lists.size() == 0) {
                headTopView.setVisibility(View.GONE);
                helper.getListAdapter().removeAllHeaderView();
            } else {
                // The header is added only when none is present, so the rerender every 21 seconds
                // does not stack duplicate headers.
                if (helper.getListAdapter().getHeaderLayoutCount() == 0) {
                    helper.getListAdapter().addHeaderView(headRootView);
                }
                headTopView.setVisibility(View.VISIBLE);
                headTimeLimitGridAdapter.setNewData(lists);
                //开启定时器
                initTimerTask();
            }
        }
        // Redraws the list so the header change and any new grid data appear.
        helper.getListAdapter().notifyDataSetChanged();
    }

    private void initTimerTask() {
        cancelTimer();
        // 21 000 ms in 1 000 ms ticks gives a countdown from about 21 down to 1, then onFinish.
        countTimer = new CountTimer(21 * 1000, 1000);
        countTimer.start();
    }

    private void cancelTimer() {
        // Null before the first header render, so there is nothing to cancel yet.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Registered per view creation and unregistered in onDestroyView, which keeps the pair
        // balanced across view re-creation.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Any posted object reaches this method, but only addsEventBusBean events of type login or
        // login_out act. They reset paging to 1 and refetch only the goods list; the ad header is
        // left as it is.
        if (event instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) event).getType();
            switch (type) {
                case "login":
                case "login_out":
                    // helper is null until initData has run, so events arriving earlier are
                    // ignored.
                    if (helper != null) {
                        helper.setPageIndex(1);
                        getHttpData();
                    }
                    break;
            }
        }
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Page statistics are reported under PAGE_TAG, started here and ended in onPause.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the countdown so it neither updates a dead view nor fires another ad request
        // after the view is gone.
        cancelTimer();
        EventBus.getDefault().unregister(this);
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);

    }

    private void initExtraViews() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
        initStep17();
    }

    private void initStep0() {
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }

    private void initStep6() {
    }

    private void initStep7() {
    }

    private void initStep8() {
    }

    private void initStep9() {
    }

    private void initStep10() {
    }

    private void initStep11() {
    }

    private void initStep12() {
    }

    private void initStep13() {
    }

    private void initStep14() {
    }

    private void initStep15() {
    }

    private void initStep16() {
    }

    private void initStep17() {
    }


    /**
     * Inner class that holds the fragment, so it can write mTvTimeLater and call getTopData.
     */
    private class CountTimer extends CountDownTimer {


        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mTvTimeLater != null) {
                // Integer division truncates: a tick with 20 400 ms left shows 20.
                mTvTimeLater.setText(millisUntilFinished / 1000 + "s后更新");
            }
        }

        @Override
        public void onFinish() {
            // The refetch leads back to showTotalData, which starts a new timer, so the cycle
            // repeats as long as the header is shown.
            getTopData(false);
        }
    }

}
