/*
 * Shows one plate's commodities as a paged grid of two spans, where further pages come only from
 * the refresh layout's load-more action, since pull-to-refresh is turned off. getHttpData is the
 * single load path: it puts a loading row in place for page 1, then requests pageNum for mPlateId
 * with a page size of 10. Each returned item is mapped into an addsCommodityInfoBean, and the
 * callback then replaces the list (page 1), appends to it (later pages), or shows an empty row.
 * pageNum, commodityList, the adapter and goodsItemDecoration are shared by initView, initData and
 * the callbacks, so initView must run before any load. Scroll states are broadcast over EventBus,
 * and the lifecycle hooks report page statistics and tear down ads.
 */
package com.norviro.app.ui.newHomePage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.commonlib.config.AdConstant;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.norviro.app.R;
import com.norviro.app.entity.commodity.addsCommodityListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsSearchResultCommodityAdapter;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class addsHomePageSubFragment extends addsBaseHomePageBottomFragment {


    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM_INDEX = "ARG_PARAM_INDEX";
    /**
     * mPlateId is passed as the plate to the commodity request. tabCount holds the index argument:
     * -1 starts the load in initView instead of initData, and 1 sends the first image to the
     * parent fragment.
     */
    private int mPlateId;
    private int tabCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    private addsMainSubCommodityAdapter mainCommodityAdapter;
    /**
     * Next page to request, starting at 1; it grows only after a successful response that carried
     * items.
     */
    private int pageNum = 1;
    /**
     * Starts as the list handed to the adapter in initView; a successful first page points it at a
     * fresh list.
     */
    private List<addsCommodityInfoBean> commodityList;
    /**
     * Kept so a first page can switch the spacing to single-column when the adapter reports one
     * span.
     */
    private GoodsItemDecoration goodsItemDecoration;

    /**
     * The same tag is passed to all four statistics hooks, so create, start, end and destroy are
     * reported under one page name.
     */
    private static final String PAGE_TAG = "HomePageSubFragment";

    /**
     * Values go into the fragment's arguments Bundle, which the framework keeps when the fragment
     * is recreated, and onCreate reads them back.
     */
    public static addsHomePageSubFragment newInstance(int param1, int index) {
        addsHomePageSubFragment fragment = new addsHomePageSubFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_page_sub;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both stay 0, so mPlateId 0 is requested and, with tabCount 0, the load
        // starts from initData.
        if (getArguments() != null) {
            mPlateId = getArguments().getInt(ARG_PARAM1);
            tabCount = getArguments().getInt(ARG_PARAM_INDEX);
        }
    }

    @Override
    protected void initView(View view) {
        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);

        // With refresh disabled, load-more is the only trigger, and each one requests the current
        // pageNum.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getHttpData();
            }
        });

        // The grid has two spans; the manager goes to configSpanSize before the adapter is
        // attached.
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);

        commodityList = new ArrayList<>();
        mainCommodityAdapter = new addsMainSubCommodityAdapter(mContext, commodityList);
        mainCommodityAdapter.configSpanSize(layoutManager);
        recyclerView.setAdapter(mainCommodityAdapter);

        goodsItemDecoration = mainCommodityAdapter.addGoodsItemDecoration(recyclerView);

        // Every scroll state change posts an event: true when the list comes to rest, false while
        // it is dragged or settling.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new addsEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", true));
                } else {
                    EventBus.getDefault().post(new addsEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", false));
                }
            }
        });
        // With index -1 the request starts here instead of in initData, so page 1 is asked once.
        if (tabCount == -1) {
            getHttpData();
        }

    }

    @Override
    protected void initData() {
        // Mirrors the check in initView, so exactly one of the two starts the first request.
        if (tabCount != -1) {
            getHttpData();
        }
    }

    @Override
    protected void lazyInitData() {

    }

    private void getHttpData() {
        // Only page 1 gets the loading row (view type 999, state 0); later pages add no
        // placeholder.
        if (pageNum == 1) {
            //第一页先放入loading占位
            addsCommodityInfoBean infoBean = new addsCommodityInfoBean();
            infoBean.setView_type(999);
            infoBean.setView_state(0);
            mainCommodityAdapter.addItem(infoBean);
        }
        // The request carries the plate id, the page number and a fixed page size of 10; the
        // result arrives in success or error below.
        addsRequestManager.commodityList(mPlateId, pageNum, 10, new SimpleHttpCallback<addsCommodityListEntity>(mContext) {
            @Override
            public void success(addsCommodityListEntity commodityListBean) {
                super.success(commodityListBean);
                // After unbind has nulled the bound views, a late response returns here without
                // touching the adapter or pageNum.
                if (refreshLayout == null) {
                    return;
                }
                // Both finish calls are made so whichever indicator is running stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Without sector_info the layout type stays 0 and subtitles stay off;
                // is_show_sub_title is true only when the flag equals 1.
                int native_list_type = 0;
                boolean is_show_sub_title = false;
                addsCommodityListEntity.Sector_infoBean sector_info = commodityListBean.getSector_info();
                if (sector_info != null) {
                    native_list_type = sector_info.getNative_list_type();
                    is_show_sub_title = sector_info.getIs_show_sub_title() == 1;
                }

                List<addsCommodityListEntity.CommodityInfo> dataList = commodityListBean.getList();
                // A null list is treated as empty, so page 1 falls into the empty state and
                // pageNum does not advance.
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }

                List<addsCommodityInfoBean> beans = new ArrayList<>();
                // One bean is built per returned item, in order; the image URL is passed through
                // PicSizeUtils.getResizedUrl, and is_collect becomes true only for the value 1.
                for (int i = 0; i < dataList.size(); i++) {
                    addsCommodityInfoBean bean = new addsCommodityInfoBean();

                    bean.setCommodityId(dataList.get(i).getOrigin_id());
                    bean.setBiz_scene_id(dataList.get(i).getBiz_scene_id());
                    bean.setName(dataList.get(i).getTitle());
                    bean.setSubTitle(dataList.get(i).getSub_title());
                    bean.setPicUrl(PicSizeUtils.getResizedUrl(dataList.get(i).getImage()));
                    bean.setBrokerage(dataList.get(i).getFan_price());
                    bean.setSubsidy_price(dataList.get(i).getSubsidy_price());
                    bean.setIntroduce(dataList.get(i).getIntroduce());
                    bean.setCoupon(dataList.get(i).getQuan_price());
                    bean.setOriginalPrice(dataList.get(i).getOrigin_price());
                    bean.setRealPrice(dataList.get(i).getCoupon_price());
                    bean.setSalesNum(dataList.get(i).getSales_num());
                    bean.setWebType(dataList.get(i).getType());
                    bean.setIs_pg(dataList.get(i).getIs_pg());
                    bean.setIs_lijin(dataList.get(i).getIs_lijin());
                    bean.setSubsidy_amount(dataList.get(i).getSubsidy_amount());
                    bean.setCollect(dataList.get(i).getIs_collect() == 1);
                    bean.setStoreName(dataList.get(i).getShop_title());
                    bean.setStoreId(dataList.get(i).getShop_id());
                    bean.setCouponUrl(dataList.get(i).getQuan_link());
                    bean.setVideoid(dataList.get(i).getVideoid());
                    bean.setIs_video(dataList.get(i).getIs_video());
                    bean.setVideo_link(dataList.get(i).getVideo_link());
                    bean.setCouponStartTime(dataList.get(i).getCoupon_start_time());
                    bean.setCouponEndTime(dataList.get(i).getCoupon_end_time());
                    bean.setActivityId(dataList.get(i).getQuan_id());
                    bean.setDiscount(dataList.get(i).getDiscount());
                    bean.setBrokerageDes(dataList.get(i).getTkmoney_des());
                    bean.setShowSubTitle(is_show_sub_title);
                    bean.setSearch_id(dataList.get(i).getSearch_id());
                    bean.setIs_custom(dataList.get(i).getIs_custom());
                    bean.setMember_price(dataList.get(i).getMember_price());//plus会员价

                    addsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg = dataList.get(i).getUpgrade_earn_msg();
                    // Upgrade fields are set only when the item carries upgrade_earn_msg;
                    // otherwise they keep the bean's defaults.
                    if (upgrade_earn_msg != null) {
                        bean.setUpgrade_go(upgrade_earn_msg.getGo());
                        bean.setUpgrade_money(upgrade_earn_msg.getMoney());
                        bean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                        bean.setNative_url(upgrade_earn_msg.getNative_url());
                    }
                    beans.add(bean);
                }

                //请求的第一页数据为空，显示空页面
                if (pageNum == 1 && beans.size() == 0) {
                    // The empty state uses view type 999 with view_state 1. clearData() is called first so
                    // the loading row is not left above it.
                    addsCommodityInfoBean infoBean = new addsCommodityInfoBean();
                    infoBean.setView_type(999);
                    infoBean.setView_state(1);
                    mainCommodityAdapter.clearData();
                    mainCommodityAdapter.addItem(infoBean);
                }

                if (beans.size() > 0) {
                    if (pageNum == 1) {
                        // The layout type comes from page 1's sector_info only; later pages do not
                        // change it.
                        mainCommodityAdapter.setViewType(native_list_type);
                        goodsItemDecoration.setSingleColumn(mainCommodityAdapter.getSpanCount() == 1);

                        // An ad slot goes in at index 4 only when there are more than 4 items and
                        // the home list ad is enabled: 10 items give 11 entries with the ad fifth,
                        // while exactly 4 items get no ad.
                        if (beans.size() > 4 && AppUnionAdManager.isAdEnabled(AdConstant.UnionAdConfig.HOME_LIST_AD)) {
                            addsCommodityInfoBean bean = new addsCommodityInfoBean();
                            bean.setView_type(addsSearchResultCommodityAdapter.TYPE_AD);
                            beans.add(4, bean);
                        }

                        // The first page replaces the list with a new ArrayList. Later pages go
                        // through addData(beans), which appends to the adapter's data.
                        commodityList = new ArrayList<>();
                        commodityList.addAll(beans);

                        // Both static ad flags are raised on each successful first page, before
                        // the new list is handed to the adapter.
                        AdConstant.TencentAd.needRefreshFirstAd = true;
                        AdConstant.TencentAd.needRefreshSecondAd = true;
                        mainCommodityAdapter.setDataList(commodityList);
                        // Only the fragment created with index 1 forwards the first image, and
                        // only when the response has images and the parent is an
                        // addsHomeNewTypeFragment.
                        if (tabCount == 1) {
                            //设置图片
                            List<String> images = commodityListBean.getImages();
                            if (images != null && images.size() > 0) {
                                String mainImg = images.get(0);
                                Fragment fragment = getParentFragment();
                                if (fragment != null && fragment instanceof addsHomeNewTypeFragment) {
                                    ((addsHomeNewTypeFragment) fragment).setMainImg(mainImg);
                                }
                            }
                        }
                    } else {
                        mainCommodityAdapter.addData(beans);
                    }
                    // pageNum advances only when items arrived, so an empty later page leaves it
                    // unchanged and the next load-more asks for the same page again.
                    pageNum++;
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failure on page 1 replaces the loading row with the empty-state row; a failure
                // on a later page only stops the indicator and keeps pageNum, so the next
                // load-more retries that page.
                if (pageNum == 1) {
                    addsCommodityInfoBean infoBean = new addsCommodityInfoBean();
                    infoBean.setView_type(999);
                    infoBean.setView_state(1);
                    mainCommodityAdapter.clearData();
                    mainCommodityAdapter.addItem(infoBean);
                }
            }
        });
    }

    @Override
    boolean scrollToTop() {
        if (recyclerView != null) {
            if (refreshLayout.getState() != RefreshState.None) {
                return false;
            } else {
                recyclerView.stopScroll();
                recyclerView.scrollToPosition(0);
                return true;
            }
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onPageCreate in initView.
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        // Ads are released through the manager and through the adapter; the null check covers a
        // view destroyed before initView created the adapter.
        AppUnionAdManager.destroyAll();
        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.destroyAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.pauseTencentAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }
}
