/*
 * Shows one hot-sale ranking of goods for the list id and name passed in the intent. initView
 * reads those extras, pads the header views by the status bar height, pulls the refresh layout up
 * over the header image with a negative top margin, and fades the collapsed header in as the app
 * bar scrolls. It then builds a recycler helper whose getData runs loadData. loadData fetches the
 * ranking and afterwards turns off refresh and load-more. A "login" event received through
 * EventBus, registered from onCreate until onDestroy, reloads the ranking, and tapping an item
 * copies its fields into a commodity bean and opens the detail page.
 */
package com.norviro.app.ui.goodsList;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsUpgradeEarnMsgBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.commonlib.widget.FakeBoldTextView;
import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.norviro.app.R;
import com.norviro.app.entity.goodsList.addsGoodsHotListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.goodsList.adapter.addsGoodsHotListAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addsGoodsHotListActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_des)
    FakeBoldTextView tvDes;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_head_top)
    LinearLayout viewHeadTop;
    @BindView(R.id.tv_title)
    FakeBoldTextView tvTitle;
    @BindView(R.id.view_head_bg)
    FrameLayout viewHeadBg;
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.view_back)
    FrameLayout viewBack;

    /**
     * Ranking id from EXTRA_ID; if it is null, loadData sends an empty string instead.
     */
    private String listId;

    /**
     * 名字
     */
    private String listName;

    /**
     * Owns the list data and adapter; the success and error callbacks in loadData report their
     * results to it.
     */
    addsRecyclerViewHelper<addsGoodsHotListEntity.ListBean> recyclerViewHelper;

    public static final String EXTRA_ID = "ID";
    public static final String EXTRA_NAME = "NAME";

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_goods_hot_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both extras are read before the title texts are set, so a missing name shows as "null"
        // followed by the suffix.
        listId = getIntent().getStringExtra(EXTRA_ID);
        listName = getIntent().getStringExtra(EXTRA_NAME);

        setStatusBarMode(4);

        // All three header views get the same top padding so their content starts below the status
        // bar.
        int statusbarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        viewHeadTop.setPadding(0, statusbarHeight, 0, 0);
        viewHeadBg.setPadding(0, statusbarHeight, 0, 0);
        viewBack.setPadding(0, statusbarHeight, 0, 0);


        // Header image height follows a 750:456 width ratio; on a 1080-pixel screen it is 1080 *
        // 456 / 750 = 656 after integer division. If dp2px returns 402 and the status bar is 72,
        // the margin below works out to 656 - 402 - 72 = 182.
        int bgImageH = ScreenUtils.getScreenWidth(mContext) * 456 / 750;
        int buttonH = CommonUtils.dp2px(mContext, 134);
        int refreshBoxMrginTop = bgImageH - buttonH - statusbarHeight;

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) refreshLayout.getLayoutParams();
        // A negative top margin moves the refresh layout up by that amount, so the list overlaps
        // the lower part of the header image.
        lp.topMargin = -refreshBoxMrginTop;

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvTitle.setText(listName + "热卖榜");
        tvDes.setText(listName + "热卖榜");

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //滑动距离的两倍 除以最大的距离
                float alpha = Math.abs(verticalOffset) * 2 / (float) appBarLayout.getTotalScrollRange();
                viewHeadBg.setAlpha(alpha);
            }
        });

        // The helper calls getData when it needs data, and getData forwards to loadData;
        // beforeInit replaces the refresh header after the base setup has run.
        recyclerViewHelper = new addsRecyclerViewHelper<addsGoodsHotListEntity.ListBean>(refreshLayout) {
            @Override
            protected void beforeInit() {
                super.beforeInit();
                refreshLayout.setRefreshHeader(new ShipRefreshHeader(addsGoodsHotListActivity.this.mContext, -1));
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsGoodsHotListAdapter(dataList);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);

                // Taps on a position with no item return without opening anything.
                addsGoodsHotListEntity.ListBean entity = (addsGoodsHotListEntity.ListBean) adapter.getItem(position);
                if (entity == null) {
                    return;
                }

                addsCommodityInfoBean commodityInfoBean = new addsCommodityInfoBean();
                commodityInfoBean.setCommodityId(entity.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(entity.getBiz_scene_id());
                commodityInfoBean.setName(entity.getTitle());
                commodityInfoBean.setSubTitle(entity.getSub_title());
                commodityInfoBean.setIntroduce(entity.getIntroduce());
                commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(entity.getImage()));
                commodityInfoBean.setBrokerage(entity.getFan_price());
                commodityInfoBean.setSubsidy_price(entity.getSubsidy_price());
                commodityInfoBean.setCoupon(entity.getQuan_price());
                commodityInfoBean.setOriginalPrice(entity.getOrigin_price());
                commodityInfoBean.setRealPrice(entity.getCoupon_price());
                commodityInfoBean.setSalesNum(entity.getSales_num());
                // Web type is 2 only when is_tmall equals "1"; any other value, including null,
                // gives 1.
                commodityInfoBean.setWebType(TextUtils.equals("1", StringUtils.nullToEmpty(entity.getIs_tmall())) ? 2 : 1);
                commodityInfoBean.setIs_pg(entity.getIs_pg());
                commodityInfoBean.setIs_lijin(entity.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(entity.getSubsidy_amount());
                // The collected flag is true only when is_collect is exactly 1.
                commodityInfoBean.setCollect(entity.getIs_collect() == 1);

                commodityInfoBean.setCouponUrl(entity.getQuan_link());
                commodityInfoBean.setCouponStartTime(entity.getQuan_start_time());
                commodityInfoBean.setCouponEndTime(entity.getQuan_time());
                commodityInfoBean.setActivityId(entity.getQuan_id());

                // The upgrade fields are copied only when the item carries an upgrade message;
                // otherwise the bean keeps its defaults.
                addsUpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean != null) {
                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                }

                // The origin id is passed on its own as well as inside the bean.
                addsPageManager.openCommodityDetailWithInfo(addsGoodsHotListActivity.this.mContext, entity.getOrigin_id(), commodityInfoBean);
            }

            @Override
            protected void getData() {
                loadData();
            }
        };

        initSteps();
    }

    private void loadData() {
        // Each call sends a new request. Both the helper's getData and a login event lead here.
        addsRequestManager.getListDataokeRank(StringUtils.nullToEmpty(listId), new SimpleHttpCallback<addsGoodsHotListEntity>(mContext) {
            @Override
            public void success(addsGoodsHotListEntity entity) {
                super.success(entity);
                recyclerViewHelper.onDataLoaded(entity.getList());
                // Refresh and load-more are turned off after every response, so after the first
                // load the user cannot pull to reload the list.
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int code, String msg) {
                // On failure the helper gets the code and message, and pulling is turned off just
                // as it is on success.
                recyclerViewHelper.onDataLoadFailed(code, msg);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and unregistration in onDestroy, so events are delivered only
        // between the two calls.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) object).getType();
            switch (type) {
                case "login":
                    loadData();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus would keep a reference to the destroyed activity and
        // keep calling onEventChange.
        EventBus.getDefault().unregister(this);
    }


    private void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
        initStepSix();
        initStepSeven();
        initStepEight();
        initStepNine();
    }

    private void initStepOne() {

    }

    private void initStepTwo() {

    }

    private void initStepThree() {

    }

    private void initStepFour() {

    }

    private void initStepFive() {

    }

    private void initStepSix() {

    }

    private void initStepSeven() {

    }

    private void initStepEight() {

    }

    private void initStepNine() {

    }

}
