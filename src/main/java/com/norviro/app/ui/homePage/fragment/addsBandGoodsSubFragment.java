/*
 * Shows a paged list of brands with their goods for one category, topped by a horizontal strip of
 * brands. The helper built in initView drives refresh and paging: its getData also loads the strip
 * through superBrandInfo when on page 1, and loads each goods page through superLargeBrand,
 * handing results back to the helper. onCreate reads the category list and id from the arguments;
 * the id goes to both requests, and the list is passed on when the strip's last entry is tapped.
 * Login and logout events reset paging and reload both lists, with the EventBus registration held
 * from onCreateView to onDestroyView.
 */
package com.norviro.app.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsUpgradeEarnMsgBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DateUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsBandGoodsEntity;
import com.norviro.app.entity.home.addsBandInfoEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsBandGoodsHeadAdapter;
import com.norviro.app.ui.homePage.adapter.addsBandGoodsSubListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addsBandGoodsSubFragment extends addsBasePageFragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them;
     * changing one side alone leaves the fields null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Category list from the arguments; it is only forwarded to the brand list page, and stays
     * null when no arguments were set.
     */
    private ArrayList<addsBandGoodsEntity.CateListBean> tabList;
    /**
     * Category id sent with both requests; nullToEmpty turns a missing id into an empty string
     * before sending.
     */
    private String mCatId;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView and null before that, which is why onEventChange checks it.
     */
    private addsRecyclerViewHelper<addsBandGoodsEntity.ListBean> helper;
    /**
     * Assigned inside the helper's getAdapter; afterInit depends on that assignment having already
     * run.
     */
    private addsBandGoodsSubListAdapter bandGoodsSubListAdapter;
    /**
     * Assigned in initHeadView, reached through getHeaderView; getHeadData's success callback
     * writes into it.
     */
    private addsBandGoodsHeadAdapter bandGoodsHeadAdapter;

    /**
     * Public so the framework can recreate the fragment; callers use newInstance, which puts the
     * category list and category id into the arguments.
     */
    public addsBandGoodsSubFragment() {

    }


    /**
     * Builds the fragment with its arguments so onCreate can restore them, including after the
     * framework recreates it.
     */
    public static addsBandGoodsSubFragment newInstance(ArrayList<addsBandGoodsEntity.CateListBean> param1, String param2) {
        addsBandGoodsSubFragment fragment = new addsBandGoodsSubFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_band_goods_sub;
    }

    @Override
    protected void initView(View view) {
        helper = new addsRecyclerViewHelper<addsBandGoodsEntity.ListBean>(refreshLayout) {
            @Override
            protected View getHeaderView() {
                // The header is inflated and wired once here, so the strip's adapter exists before
                // any header data arrives.
                View view_head = getViewByLayId(R.layout.addshead_layout_band_goods);
                initHeadView(view_head);
                return view_head;
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // The adapter is built on the helper's own dataList, so pages the helper loads
                // show up in this adapter.
                bandGoodsSubListAdapter = new addsBandGoodsSubListAdapter(dataList);
                return bandGoodsSubListAdapter;
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                addsBandGoodsEntity.ListBean item = (addsBandGoodsEntity.ListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Copies five brand fields into the bean type the brand info page takes, the same
                // type the strip's items use.
                addsBandInfoEntity.ListBean listBean = new addsBandInfoEntity.ListBean();
                listBean.setBrand_logo(item.getBrand_logo());
                listBean.setBrandcat(item.getBrandcat());
                listBean.setFq_brand_name(item.getFq_brand_name());
                listBean.setId(item.getId());
                listBean.setIntroduce(item.getIntroduce());


                // Only the tv_more child opens brand info; taps on other child views build the
                // bean and do nothing else.
                switch (view.getId()) {
                    case R.id.tv_more:
                        addsPageManager.openBrandInfo(mContext, listBean);
                        break;
                }
            }

            @Override
            protected void afterInit() {
                super.afterInit();
                // Set after super.afterInit, once getAdapter has created the list adapter; taps on
                // a goods cell inside a brand row arrive here.
                bandGoodsSubListAdapter.setOnBankViewClickListener(new addsBandGoodsSubListAdapter.OnBankViewClickListener() {
                    @Override
                    public void onGoodsClick(addsBandGoodsEntity.ListBean.ItemBean itemBean) {
                        if (itemBean == null) {
                            return;
                        }

                        // A shop type of exactly "B" gives web type 2; any other value, null
                        // included, gives 1.
                        int itemType = TextUtils.equals(itemBean.getShoptype(), "B") ? 2 : 1;

                        addsCommodityInfoBean commodityInfoBean = new addsCommodityInfoBean();
                        commodityInfoBean.setWebType(itemType);
                        commodityInfoBean.setIs_pg(itemBean.getIs_pg());
                        commodityInfoBean.setIs_lijin(itemBean.getIs_lijin());
                        commodityInfoBean.setSubsidy_amount(itemBean.getSubsidy_amount());
                        commodityInfoBean.setCommodityId(itemBean.getItemid());
                        commodityInfoBean.setBiz_scene_id(itemBean.getBiz_scene_id());
                        commodityInfoBean.setName(itemBean.getItemtitle());
                        commodityInfoBean.setSubTitle(itemBean.getItemshorttitle());
                        // The goods picture URL is passed through the resize helper before going
                        // to the detail page.
                        commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(itemBean.getItempic()));
                        commodityInfoBean.setBrokerage(itemBean.getFan_price());
                        commodityInfoBean.setSubsidy_price(itemBean.getSubsidy_price());
                        commodityInfoBean.setIntroduce(itemBean.getItemdesc());
                        commodityInfoBean.setCoupon(itemBean.getCouponmoney());
                        // The original price is turned into a string by concatenation; the end
                        // price is passed as returned.
                        commodityInfoBean.setOriginalPrice(itemBean.getItemprice() + "");
                        commodityInfoBean.setRealPrice(itemBean.getItemendprice());
                        commodityInfoBean.setSalesNum(itemBean.getItemsale());
                        commodityInfoBean.setStoreName(itemBean.getShopname());
                        commodityInfoBean.setStoreId(itemBean.getShopid());
                        commodityInfoBean.setCouponUrl(itemBean.getCouponurl());
                        // Both coupon times are formatted through DateUtils before being stored.
                        commodityInfoBean.setCouponStartTime(DateUtils.formatDateTime(itemBean.getCouponstarttime()));
                        commodityInfoBean.setCouponEndTime(DateUtils.formatDateTime(itemBean.getCouponendtime()));
                        commodityInfoBean.setActivityId(itemBean.getActivity_id());

                        // Upgrade fields are only set when the goods carry an upgrade message;
                        // otherwise the bean keeps its defaults.
                        addsUpgradeEarnMsgBean upgrade_earn_msg = itemBean.getUpgrade_earn_msg();
                        if (upgrade_earn_msg != null) {
                            commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                            commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                            commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                            commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                        }

                        // Opens the detail page with the goods id and the filled bean, passing
                        // false and then true as its two flags.
                        addsPageManager.openCommodityDetailRequestFirstPic(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, false,true);
                    }
                });
            }


            @Override
            protected void getData() {
                // The strip is only reloaded on page 1, so loading later pages leaves it as it is.
                if (getPageIndex() == 1) {
                    getHeadData();
                }
                getHttpData(getPageIndex());
            }
        };

    }

    private void initHeadView(View view_head) {
        RecyclerView recycler_view = view_head.findViewById(R.id.recycler_view);
        // Lays the strip out horizontally; it starts empty and is filled by getHeadData.
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bandGoodsHeadAdapter = new addsBandGoodsHeadAdapter(new ArrayList<>());
        recycler_view.setAdapter(bandGoodsHeadAdapter);
        bandGoodsHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // the last item is the "more" entry appended in getHeadData
                if (position == adapter.getItemCount() - 1) {
                    // Tapping the last position opens the full brand list with the category list
                    // from the arguments.
                    addsPageManager.openBrandList(mContext, tabList);
                } else {
                    // Any other position is a real brand and opens its info page.
                    addsBandInfoEntity.ListBean item = (addsBandInfoEntity.ListBean) adapter.getItem(position);
                    addsPageManager.openBrandInfo(mContext, item);
                }
            }
        });
    }


    private void getHttpData(int page) {
        addsRequestManager.superLargeBrand(page, StringUtils.nullToEmpty(mCatId), new SimpleHttpCallback<addsBandGoodsEntity>(mContext) {
            @Override
            public void success(addsBandGoodsEntity commodityTypeEntity) {
                // Hands the page's brand list to the helper, which owns paging state and the
                // shared data list.
                helper.onDataLoaded(commodityTypeEntity.getList());
            }

            @Override
            public void error(int code, String msg) {
                // Failures go to the helper with their code and message.
                helper.onDataLoadFailed(code, msg);
            }
        });
    }


    private void getHeadData() {

        // The strip always asks for page 1 of brand info for the current category.
        addsRequestManager.superBrandInfo(1, StringUtils.nullToEmpty(mCatId), new SimpleHttpCallback<addsBandInfoEntity>(mContext) {
            @Override
            public void success(addsBandInfoEntity entity) {
                super.success(entity);
                List<addsBandInfoEntity.ListBean> list = entity.getList();
                if (list != null) {
                    // Appends an empty bean as the "more" entry the click handler looks for at the
                    // last position; for a server list of 5 brands the strip holds 6 and position
                    // 5 opens the brand list. A null list gets no entry and is passed on as null.
                    list.add(new addsBandInfoEntity.ListBean());
                }

                bandGoodsHeadAdapter.setNewData(list);
            }

            @Override
            public void error(int code, String msg) {
                // On error the strip is left as it was.
                super.error(code, msg);
            }
        });


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null; the category id then goes out as an empty
        // string.
        if (getArguments() != null) {

            tabList = getArguments().getParcelableArrayList(ARG_PARAM1);
            mCatId = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void lazyInitData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered before the view is built and unregistered in onDestroyView, so each view
        // creation has one matching registration.
        EventBus.getDefault().register(this);
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        return inflate;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) event).getType();
            switch (type) {

                case "login_out":
                case "login":
                    if (helper != null) {
                        // Resetting the page index keeps later page loads counting from page 1
                        // after the reload below.
                        helper.setPageIndex(1);
                        getHeadData();
                        getHttpData(1);
                    }
                    break;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView; without it the bus would keep delivering
        // events to a fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }

}
