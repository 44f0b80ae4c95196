/*
 * Shows a paged product ranking list for one rank type and category, both read from the fragment's
 * arguments. initView builds a recycler helper whose getData callback requests a page of ranking
 * data, 10 items per page. On page 1 of category "0" it also requests ad items for a three-column
 * header grid. The ranking request sends back a server-issued request id, which is cleared on page
 * 1 and reused for later pages. Tapping a list row or a header item copies its fields into a
 * commodity info bean and opens the product detail page. Login and logout events reload page 1,
 * and lifecycle hooks report page statistics.
 */
package com.norviro.app.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.norviro.app.R;
import com.norviro.app.entity.home.addsAdListEntity;
import com.norviro.app.entity.home.addsCrazyBuyEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsCrazyBuyHeadAdapter;
import com.norviro.app.ui.homePage.adapter.addsCrazyBuyListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 疯狂抢购-二级列表
 */
public class addsCrazyBuySubListFragment extends addsBasePageFragment {

    /**
     * Tag used for every statistics call in this fragment, so page create, start, end and destroy
     * are all reported under one name.
     */
    private static final String PAGE_TAG = "addsCrazyBuySubListFragment";

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARG_RANK_TYPE = "RANK_TYPE";

    private static final String ARG_CATE_ID = "CATE_ID";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Passed both to the list adapter and to the ranking request; stays 0 when no arguments were
     * set.
     */
    private int rankType;//榜单类型

    /**
     * The value "0" turns on the header ad grid, in both getData and onEventChange; null when no
     * arguments were set.
     */
    private String cate_id;

    /**
     * Owns the refresh layout, page index and list adapter; created in initView, so it is null
     * before then, which onEventChange checks for.
     */
    private addsRecyclerViewHelper<addsCrazyBuyEntity.ListBean> helper;
    /**
     * Created in initHeadView when the helper asks for its header view, then filled by getTopData.
     */
    private addsCrazyBuyHeadAdapter crazyBuyHeadAdapter;
    /**
     * Links the pages of one ranking query: reset to "" on page 1 and replaced by the id in each
     * successful response.
     */
    private String requestId;
    /**
     * Header container that getTopData shows or hides depending on whether any ads came back.
     */
    private View headRootView;



    /**
     * The framework recreates fragments through this no-argument constructor, so all inputs travel
     * in the arguments bundle instead.
     */
    public addsCrazyBuySubListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both values in the arguments bundle so they survive recreation; onCreate copies them
     * into fields.
     */
    public static addsCrazyBuySubListFragment newInstance(int rankType, String cate_id) {
        addsCrazyBuySubListFragment fragment = new addsCrazyBuySubListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_RANK_TYPE, rankType);
        args.putString(ARG_CATE_ID, cate_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, rankType stays 0 and cate_id stays null.
        if (getArguments() != null) {
            rankType = getArguments().getInt(ARG_RANK_TYPE);
            cate_id = getArguments().getString(ARG_CATE_ID);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_crazy_buy_sub_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Paired with onPageDestroy in onDestroyView.
        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        // The helper takes refreshLayout, so this must run after the view fields have been bound.
        helper = new addsRecyclerViewHelper<addsCrazyBuyEntity.ListBean>(refreshLayout) {
            @Override
            protected BaseQuickAdapter getAdapter() {
                // The adapter works on the helper's own dataList and also receives the rank type.
                return new addsCrazyBuyListAdapter(dataList, rankType);
            }

            @Override
            protected View getHeaderView() {
                // The header is wired by initHeadView before being returned, so headRootView and
                // crazyBuyHeadAdapter exist once the helper has built it.
                View headView = getViewByLayId(R.layout.addshead_crazy_buy);
                initHeadView(headView);
                return headView;
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // The cast assumes the helper's adapter holds ranking items; a null item ends the
                // tap with nothing opened.
                addsCrazyBuyEntity.ListBean listBean = (addsCrazyBuyEntity.ListBean) adapter.getItem(position);
                if (listBean == null) return;
                addsCommodityInfoBean commodityInfoBean = new addsCommodityInfoBean();
                commodityInfoBean.setCommodityId(listBean.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(listBean.getBiz_scene_id());
                commodityInfoBean.setName(listBean.getTitle());
                commodityInfoBean.setSubTitle(listBean.getSub_title());
                // The image URL goes through PicSizeUtils.getResizedUrl rather than being passed
                // raw.
                commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(listBean.getImage()));
                commodityInfoBean.setBrokerage(listBean.getFan_price());
                commodityInfoBean.setSubsidy_price(listBean.getSubsidy_price());
                commodityInfoBean.setIntroduce(listBean.getIntroduce());
                commodityInfoBean.setCoupon(listBean.getCoupon_price());
                commodityInfoBean.setOriginalPrice(listBean.getOrigin_price());
                commodityInfoBean.setRealPrice(listBean.getFinal_price());
                commodityInfoBean.setSalesNum(listBean.getSales_num());
                commodityInfoBean.setWebType(listBean.getType());

                commodityInfoBean.setIs_pg(listBean.getIs_pg());
                commodityInfoBean.setIs_lijin(listBean.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(listBean.getSubsidy_amount());//	补贴金额
                commodityInfoBean.setStoreName(listBean.getShop_title());
                commodityInfoBean.setStoreId(listBean.getSeller_id());
                // Coupon start and end times are turned into display strings by
                // DateUtils.formatDateTime.
                commodityInfoBean.setCouponStartTime(DateUtils.formatDateTime(listBean.getCoupon_start_time()));
                commodityInfoBean.setCouponEndTime(DateUtils.formatDateTime(listBean.getCoupon_end_time()));
                commodityInfoBean.setCouponUrl(listBean.getCoupon_link());
                commodityInfoBean.setActivityId(listBean.getCoupon_id());
                commodityInfoBean.setSearch_id(listBean.getSearch_id());

                //拼接省钱赚信息
                addsUpgradeEarnMsgBean upgradeEarnMsgBean = listBean.getUpgrade_earn_msg();
                // The upgrade fields are set only when the item carries that message; otherwise
                // the bean keeps its defaults.
                if (upgradeEarnMsgBean != null) {
                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                }

                // The detail page gets both the commodity id and the prefilled bean.
                addsPageManager.openCommodityDetailRequest(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, false);
            }

            @Override
            protected void getData() {
                // Example: the first load or a refresh gives page 1, so with cate_id "0" two
                // requests go out, ads and ranking; page 2 sends only the ranking request.
                int curPage = getPageIndex();
                if (curPage == 1 && TextUtils.equals(cate_id, "0")) {//只有冲榜二级列表的第一页有
                    getTopData();
                }
                getHttpData(getPageIndex());
            }
        };
    }

    /**
     * Sets up the header grid with three columns and an initially empty adapter; items arrive
     * later through getTopData.
     */
    private void initHeadView(View headView) {
        headRootView = headView.findViewById(R.id.ll_head);
        // This local list is the header's own grid and hides the bound recyclerView field inside
        // this method.
        RecyclerView recyclerView = (RecyclerView) headView.findViewById(R.id.recycler_head_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        crazyBuyHeadAdapter = new addsCrazyBuyHeadAdapter(new ArrayList<>());
        recyclerView.setAdapter(crazyBuyHeadAdapter);
        crazyBuyHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the same kind of bean as a list tap, but from an ad item: the store id
                // comes from getShop_id, and no search id is set.
                addsAdListEntity.ListBean listBean = (addsAdListEntity.ListBean) crazyBuyHeadAdapter.getItem(position);
                if (listBean == null) return;
                addsCommodityInfoBean commodityInfoBean = new addsCommodityInfoBean();
                commodityInfoBean.setCommodityId(listBean.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(listBean.getBiz_scene_id());
                commodityInfoBean.setName(listBean.getTitle());
                commodityInfoBean.setSubTitle(listBean.getSub_title());
                commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(listBean.getImage()));
                commodityInfoBean.setBrokerage(listBean.getFan_price());
                commodityInfoBean.setSubsidy_price(listBean.getSubsidy_price());
                commodityInfoBean.setIntroduce(listBean.getIntroduce());
                commodityInfoBean.setCoupon(listBean.getCoupon_price());
                commodityInfoBean.setOriginalPrice(listBean.getOrigin_price());
                commodityInfoBean.setRealPrice(listBean.getFinal_price());
                commodityInfoBean.setSalesNum(listBean.getSales_num());
                commodityInfoBean.setWebType(listBean.getType());

                commodityInfoBean.setIs_pg(listBean.getIs_pg());
                commodityInfoBean.setIs_lijin(listBean.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(listBean.getSubsidy_amount());//	补贴金额
                commodityInfoBean.setStoreName(listBean.getShop_title());
                commodityInfoBean.setStoreId(listBean.getShop_id());
                commodityInfoBean.setCouponStartTime(DateUtils.formatDateTime(listBean.getCoupon_start_time()));
                commodityInfoBean.setCouponEndTime(DateUtils.formatDateTime(listBean.getCoupon_end_time()));
                commodityInfoBean.setCouponUrl(listBean.getCoupon_link());
                commodityInfoBean.setActivityId(listBean.getCoupon_id());

                //拼接省钱赚信息
                addsUpgradeEarnMsgBean upgradeEarnMsgBean = listBean.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean != null) {
                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                }

                addsPageManager.openCommodityDetailRequest(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, false);
            }
        });
    }

    private void getHttpData(int page) {
        // Example: page 1 sends "" (nullToEmpty also covers null before any response), and page 2
        // sends the id returned with page 1.
        if (page == 1) {//首页拿到唯一id 后面分页用该id
            requestId = "";
        }
        addsRequestManager.getLocalRanking(rankType, cate_id, page, 10, StringUtils.nullToEmpty(requestId), new SimpleHttpCallback<addsCrazyBuyEntity>(mContext) {
            @Override
            public void success(addsCrazyBuyEntity addsCrazyBuyEntity) {
                super.success(addsCrazyBuyEntity);
                // Stored before the list reaches the helper, so the next page request already
                // carries it.
                requestId = addsCrazyBuyEntity.getRequest_id();
                helper.onDataLoaded(addsCrazyBuyEntity.getList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The failure code and message go to the helper, which owns the list's loading
                // state.
                helper.onDataLoadFailed(code, msg);
            }
        });
    }

    private void getTopData() {
        // Requests the ad list with fixed arguments; the result decides whether the header is
        // visible.
        addsRequestManager.getAdList(4, 3, new SimpleHttpCallback<addsAdListEntity>(mContext) {
            @Override
            public void success(addsAdListEntity addsAdListEntity) {
                super.success(addsAdListEntity);
                List<addsAdListEntity.ListBean> list = addsAdListEntity.getList();
                // A null or empty list hides the header, as a failed request does, so no empty
                // grid is left on screen.
                if (list != null && list.size() != 0) {
                    headRootView.setVisibility(View.VISIBLE);
                    crazyBuyHeadAdapter.setNewData(addsAdListEntity.getList());
                } else {
                    headRootView.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                headRootView.setVisibility(View.GONE);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        if (eventBusBean instanceof addsEventBusBean) {
            switch (((addsEventBusBean) eventBusBean).getType()) {
                case "login":
                case "login_out":
                    // helper is null until initView has run, so events that arrive earlier are
                    // ignored.
                    if (helper != null) {
                        // Resets paging so the reload below counts as page 1; getHttpData(1) then
                        // also clears requestId.
                        helper.setPageIndex(1);
                        // As in getData, the header ads are reloaded only for category "0" after a
                        // login change.
                        if (TextUtils.equals(cate_id, "0")) {
                            getTopData();
                        }
                        getHttpData(1);
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume.
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

}
