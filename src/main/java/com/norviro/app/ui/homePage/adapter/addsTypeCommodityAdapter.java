/*
 * Drives a mixed product list in which each data bean carries its own view type: a menu-group
 * grid, an ad banner header, a sort filter bar, or an ordinary product row. createHolder inflates
 * by type, bindData dispatches on the type of the holder's position, and setupSpanSize makes the
 * three header types span 2 columns in a GridLayoutManager. The sortType field is shared by
 * setSortType, the filter row's display and its click handlers, which report a changed sort to the
 * owning fragment. Menu groups and banner ads are set from outside and read at bind time.
 */
package com.norviro.app.ui.homePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsUpgradeEarnMsgBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.DateUtils;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.widget.FilterView;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsAdListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.homePage.addsShipCustomViewPager;
import com.norviro.app.ui.homePage.fragment.addsHomeType2Fragment;
import com.norviro.app.widget.menuGroupView.addsMenuGroupBean;
import com.norviro.app.widget.menuGroupView.addsMenuGroupPageView;
import com.norviro.app.widget.menuGroupView.addsMenuGroupView;

import java.util.ArrayList;
import java.util.List;

public class addsTypeCommodityAdapter extends addsBaseCommodityAdapter {
    //自定义的 viewType
    public static int viewTypeMenuGroup = 1;
    public static int viewTypeFilter = 2;

    public static int viewTypeHeadTop = 30;

    /**
     * 默认排序
     */
    private static final int sortDefault = 0;
    /**
     * 销量从高到低排序
     */
    private static final int sortSalesDown = 2;
    /**
     * 销量从低到高排序
     */
    private static final int sortSalesUp = 3;
    /**
     * 价格从高到低排序
     */
    private static final int sortPriceDown = 5;
    /**
     * 价格从低到高排序
     */
    private static final int sortPriceUp = 4;

    /**
     * Holds one of the sort constants above; the sales and price click handlers change it without
     * a refresh, while setSortType changes it and refreshes.
     */
    int sortType;

    /**
     * Read only when the menu-group row binds; setting it does not refresh the list.
     */
    List<addsMenuGroupBean> menuGroups;
    private int spanCount;
    /**
     * Receives the new sort code each time the sales or price filter toggles.
     */
    addsHomeType2Fragment fragment;


    /**
     * Gets only clicks on the default-sort filter; sales and price clicks are handled inside this
     * adapter.
     */
    private  OnFilterListener filterListener;


    /**
     * Read at bind time and again inside the banner click handler, so a click uses whatever list
     * is set at that moment.
     */
    private ArrayList<addsAdListEntity.ListBean> adList;
    /**
     * Refreshing every row redraws the filter bar with the arrows that match the new sort.
     */
    public void setSortType(int sort){
        sortType = sort;
        notifyDataSetChanged();
    }

    public void setMenuGroups(List<addsMenuGroupBean> menuGroups) {
        this.menuGroups = menuGroups;
    }

    public void setAdList(ArrayList<addsAdListEntity.ListBean> adList) {
        this.adList = adList;
        notifyDataSetChanged();
    }

    /**
     * The column count comes from the app config before the base layout setup runs.
     */
    public addsTypeCommodityAdapter(Context context, List<addsCommodityInfoBean> list, addsHomeType2Fragment fragment) {
        super(context, R.layout.addsitem_commodity_search_result_2, list);
        this.fragment = fragment;
        spanCount = AppConfigManager.getInstance().getGoodsListColumns();
        onLayoutChanged(12);
    }

    /**
     * Every position, headers included, needs a bean in dataList, since the type is read from it.
     */
    @Override
    public int getItemViewType(int position) {
        addsCommodityInfoBean module = dataList.get(position);
        return module.getView_type();
    }

    @Override
    public void bindData(ViewHolder holder, addsCommodityInfoBean caseInfoBean) {
        if (getItemViewType(holder.getAdapterPosition()) == viewTypeMenuGroup) {
            addsMenuGroupPageView menuGroup = holder.getView(R.id.mg_type_commodity);
            // With a null or empty list the menu view is left as it is, keeping any data it showed
            // before.
            if (menuGroups != null && menuGroups.size() > 0){
                menuGroup.setMenuDatas(menuGroups, new addsMenuGroupView.MenuGroupViewListener() {
                    @Override
                    public void onItemClick(int position, addsMenuGroupBean channelBean) {
                        addsPageManager.openCommodityType(context, channelBean.getId(), channelBean.getName());
                    }
                });
            }
        }else if (getItemViewType(holder.getAdapterPosition()) == viewTypeHeadTop) {
            View fl_top_root = holder.getView(R.id.fl_top_root);
            addsShipCustomViewPager shipViewPager = (addsShipCustomViewPager) holder.getView(R.id.shipViewPager);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) fl_top_root.getLayoutParams();
            // Besides hiding it, the header is sized 0 by 0 so the row takes no room in the list
            // when there are no ads.
            if (adList==null||adList.size()==0){
                fl_top_root.setVisibility(View.GONE);
                layoutParams.height=0;
                layoutParams.width=0;
                fl_top_root.setLayoutParams(layoutParams);

            }else {
                layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
                fl_top_root.setVisibility(View.VISIBLE);
                fl_top_root.setLayoutParams(layoutParams);
                // A banner click copies the ad's fields into a new commodity bean and opens the
                // product detail with it.
                shipViewPager.setImageResources(adList, new addsShipCustomViewPager.ImageCycleViewListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        addsAdListEntity.ListBean bannerBean = adList.get(position);
                        if (bannerBean == null) {
                            return;
                        }
                        addsCommodityInfoBean addsCommodityInfoBean = new addsCommodityInfoBean();
                        addsCommodityInfoBean.setCommodityId(bannerBean.getOrigin_id());
                        addsCommodityInfoBean.setBiz_scene_id(bannerBean.getBiz_scene_id());
                        addsCommodityInfoBean.setName(bannerBean.getTitle());
                        addsCommodityInfoBean.setSubTitle(bannerBean.getSub_title());
                        addsCommodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(bannerBean.getImage()));
                        addsCommodityInfoBean.setBrokerage(bannerBean.getFan_price());
                        addsCommodityInfoBean.setSubsidy_price(bannerBean.getSubsidy_price());
                        addsCommodityInfoBean.setIntroduce(bannerBean.getIntroduce());
                        addsCommodityInfoBean.setCoupon(bannerBean.getCoupon_price());
                        addsCommodityInfoBean.setOriginalPrice(bannerBean.getOrigin_price());
                        addsCommodityInfoBean.setRealPrice(bannerBean.getFinal_price());
                        addsCommodityInfoBean.setSalesNum(bannerBean.getSales_num());
                        addsCommodityInfoBean.setWebType(bannerBean.getType());
                        addsCommodityInfoBean.setIs_pg(bannerBean.getIs_pg());
                        addsCommodityInfoBean.setIs_lijin(bannerBean.getIs_lijin());
                        addsCommodityInfoBean.setSubsidy_amount(bannerBean.getSubsidy_amount());
                        addsCommodityInfoBean.setStoreName(bannerBean.getShop_title());
                        addsCommodityInfoBean.setStoreId(bannerBean.getShop_id());
                        // Coupon start and end times are converted with DateUtils.formatDateTime
                        // before storing.
                        addsCommodityInfoBean.setCouponStartTime(DateUtils.formatDateTime(bannerBean.getCoupon_start_time()));
                        addsCommodityInfoBean.setCouponEndTime(DateUtils.formatDateTime(bannerBean.getCoupon_end_time()));
                        addsCommodityInfoBean.setCouponUrl(bannerBean.getCoupon_link());
                        addsCommodityInfoBean.setActivityId(bannerBean.getCoupon_id());


                        // Upgrade fields are copied only when the ad has them, otherwise they keep
                        // the new bean's defaults.
                        addsUpgradeEarnMsgBean upgrade_earn_msg = bannerBean.getUpgrade_earn_msg();
                        if (upgrade_earn_msg != null) {
                            addsCommodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                            addsCommodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                            addsCommodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                            addsCommodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                        }
                        addsPageManager.openCommodityDetailRequest(context, addsCommodityInfoBean.getCommodityId(), addsCommodityInfoBean, false);

                    }
                });
            }
        } else if (getItemViewType(holder.getAdapterPosition()) == viewTypeFilter) {
            FilterView filterZonghe = holder.getView(R.id.filter_item_zonghe);
            FilterView filterSales = holder.getView(R.id.filter_item_sales);
            FilterView filterPrice = holder.getView(R.id.filter_item_price);

            // Each sort code lights exactly one filter: sales or price shows an up or down arrow,
            // and sortDefault or any unknown code marks the default filter.
            switch (sortType) {
                case sortSalesDown:
                    filterZonghe.setStateNormal();
                    filterSales.setStateDown();
                    filterPrice.setStateNormal();
                    break;
                case sortSalesUp:
                    filterZonghe.setStateNormal();
                    filterSales.setStateUp();
                    filterPrice.setStateNormal();
                    break;
                case sortPriceUp:
                    filterZonghe.setStateNormal();
                    filterSales.setStateNormal();
                    filterPrice.setStateUp();
                    break;
                case sortPriceDown:
                    filterZonghe.setStateNormal();
                    filterSales.setStateNormal();
                    filterPrice.setStateDown();
                    break;
                case sortDefault:
                default:
                    filterZonghe.setStateDown();
                    filterSales.setStateNormal();
                    filterPrice.setStateNormal();
                    break;
            }

            // The default filter does not change sortType here; the registered listener decides
            // what to do.
            filterZonghe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (filterListener!=null){
                        filterListener.onFilterClick(filterZonghe);
                    }
                }
            });

            filterSales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sales toggles only from down to up; from any other sort it goes to down, so
                    // the codes run 0 then 2, 3, 2 on repeated clicks.
                    filterZonghe.setStateNormal();
                    filterPrice.setStateNormal();
                    if (sortType==sortSalesDown){
                        sortType = sortSalesUp;
                        filterSales.setStateUp();
                    }else {
                        sortType = sortSalesDown;
                        filterSales.setStateDown();
                    }
                    // The views were already updated directly, so only the fragment is told; the
                    // adapter is not refreshed.
                    fragment.setSortInfo(sortType);
                }
            });

            filterPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterZonghe.setStateNormal();
                    filterSales.setStateNormal();
                    // Price mirrors sales: down (5) becomes up (4), and any other sort becomes
                    // down (5).
                    if (sortType==sortPriceDown){
                        sortType = sortPriceUp;
                        filterPrice.setStateUp();
                    }else {
                        sortType = sortPriceDown;
                        filterPrice.setStateDown();
                    }
                    fragment.setSortInfo(sortType);
                }
            });
        } else {
            initData(holder, caseInfoBean, getItemViewType(holder.getAdapterPosition()));
        }
    }

    @Override
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // The menu and filter rows are inflated with no parent, so they get no layout params from
        // the list.
        if (viewType == viewTypeMenuGroup) {
            View rootView = View.inflate(context, R.layout.addslayout_type_commodity, null);
            return new ViewHolder(context, rootView);
        }else if (viewType == viewTypeFilter) {
            View rootView = View.inflate(context, R.layout.addslayout_commodity_filter_new, null);
            return new ViewHolder(context, rootView);
        } else if (viewType ==viewTypeHeadTop){
            // Inflating against the parent gives this root RecyclerView layout params, which the
            // banner bind casts and resizes.
            View rootView = LayoutInflater.from(context).inflate(R.layout.addslayout_head_goods_top, parent, false);
            return new ViewHolder(context, rootView);
        }else {
            // Product rows use whichever layout the base class reports for the current display
            // mode.
            View rootView = View.inflate(context, getLayoutByType(), null);
            return new ViewHolder(context, rootView);
        }
    }

    /**
     * Routes list view creation to createHolder so every type goes through the same choice.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Must be applied to the grid manager used with this adapter; the three header types take a
     * fixed span of 2, and product rows take the base class's span count.
     */
    public void setupSpanSize(GridLayoutManager manager) {
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = getItemViewType(position);

                return itemViewType == viewTypeMenuGroup  || itemViewType == viewTypeFilter ||
                        itemViewType == viewTypeHeadTop
                        ? 2 : getSpanCount();
            }
        });
    }

    /**
     * Callback for the default-sort filter, given the clicked filter view.
     */
    public interface OnFilterListener {
        void onFilterClick(View v);
    }
    public void setOnFilterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
