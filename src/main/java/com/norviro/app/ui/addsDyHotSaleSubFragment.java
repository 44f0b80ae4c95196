/*
 * Shows one ranking list tab together with a horizontal category strip and a dropdown popup of the
 * same categories. initView sets up the strip, wires its clicks and the dropdown button, and then
 * requests the category list. The response fills the strip and is cached so the popup can be built
 * from it. A choice from either the strip or the popup goes through clickTopSortItem. That method
 * stores the category id, marks the selection, resets paging to page 1 and reloads the list.
 * getHttpData fetches pages of 10 items for that category and this tab's style type. It converts
 * each item to NewCrazyBuyListEntity and hands the page or the error to helper.
 */
package com.norviro.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.R;
import com.norviro.app.entity.DYHotEntity;
import com.norviro.app.entity.NewCrazyBuyListEntity;
import com.norviro.app.entity.classify.addsCommodityClassifyEntity;
import com.norviro.app.entity.home.addsCrazyBuyEntity;
import com.norviro.app.manager.addsPopWindowManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.newHomePage.DySortListAdapter;

import java.util.ArrayList;
import java.util.List;

public class addsDyHotSaleSubFragment extends BaseDYCrazyBuySubFragment {
    /**
     * Sent as the category id until the user picks a category.
     */
    private String mSortId = "0";
    private PopupWindow popupWindow;
    private DySortListAdapter tbSortListAdapter;
    /**
     * Holds the last category response so the popup needs no second request. It stays null until
     * getTabList succeeds.
     */
    private DYHotEntity classifyEntityCache;
    private boolean isSingle;//是否是单独一个Fragment

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must match the one written in newInstance. With no arguments the flag stays
            // false.
            isSingle = getArguments().getBoolean("ARG_PARAM_SINGLE");
        }
    }

    /**
     * Both values are written into the arguments under fixed keys. onCreate below reads only the
     * single flag back.
     */
    public static addsDyHotSaleSubFragment newInstance(int styleType, boolean isSingle) {
        addsDyHotSaleSubFragment fragment = new addsDyHotSaleSubFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_STYLE_TYPE", styleType);
        args.putBoolean("ARG_PARAM_SINGLE", isSingle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        mRefreshLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.background_gray));

        // 初始化一级分类样式
        LinearLayoutManager commodityTopSortManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewSort.setLayoutManager(commodityTopSortManager);
        // The strip starts empty and is filled when getTabList succeeds.
        mRecyclerViewSort.setAdapter(tbSortListAdapter = new DySortListAdapter(new ArrayList<>(), isSingle));

        // 一级分类列表点击事件
        tbSortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the category that is already selected does nothing, so the list is not
                // reloaded.
                if (position == tbSortListAdapter.getSelectedPosition()) {
                    return;
                }
                // The cast relies on the strip holding only BigCommodityInfo items, as getTabList
                // builds them.
                addsCommodityClassifyEntity.BigCommodityInfo item = (addsCommodityClassifyEntity.BigCommodityInfo) adapter.getItem(position);
                if (item != null) {
                    clickTopSortItem(item, position);
                }
            }
        });

        mFlClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedPosition = tbSortListAdapter.getSelectedPosition();
                // A position of -1 means nothing is selected, and then no popup is shown.
                if (selectedPosition == -1) {
                    return;
                }
                showPop(selectedPosition);
            }
        });

        // This is requested only after the adapter exists, because the success callback writes
        // into tbSortListAdapter.
        getTabList();
    }

    /**
     * 点击一级分类某条数据
     *
     * @param sortInfo      分类实体
     * @param clickPosition 点击位置
     */
    private void clickTopSortItem(addsCommodityClassifyEntity.BigCommodityInfo sortInfo, int clickPosition) {
        // The id must be stored before getHttpData, because the request reads mSortId.
        mSortId = sortInfo.getId();
        tbSortListAdapter.setSelectedPosition(clickPosition);
        showProgressDialog();
        // Paging goes back to page 1, so the new category replaces the old list instead of adding
        // to it.
        helper.setPageIndex(1);
        getHttpData(1);
        mGoBackTop.setVisibility(View.GONE);
        totalDis = 0;
    }

    private void showPop(int index) {
        // The button toggles the popup. A click while it is showing only closes it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Until the category response has arrived, or when it holds no categories, the button
            // does nothing.
            if (classifyEntityCache == null) {
                return;
            }
            List<DYHotEntity.DYHotItemEntity> classify = classifyEntityCache.getData();
            if (classify == null || classify.size() == 0) {
                return;
            }
            // The popup list is built the same way as the strip, so a popup position points to the
            // same strip item. The index marks the current choice.
            List<addsCommodityClassifyEntity.BigCommodityInfo> strings = new ArrayList<>();
            for (DYHotEntity.DYHotItemEntity item : classify) {
                strings.add(new addsCommodityClassifyEntity.BigCommodityInfo(item.getCat_id(), item.getCat_name()));
            }
            popupWindow = addsPopWindowManager.newInstance(mContext).showClassicPopWindow(true, mFlClassic, strings, index, new addsPopWindowManager.ClassicPopWindowOnClickListener() {
                @Override
                public void onItemSelected(int position, addsCommodityClassifyEntity.BigCommodityInfo sortInfo) {
                    clickTopSortItem(sortInfo, position);
                    // The strip scrolls to the chosen category so it stays in view.
                    mRecyclerViewSort.scrollToPosition(position);
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }


    private void getTabList() {
        addsRequestManager.getListRankHdkCate(new SimpleHttpCallback<DYHotEntity>(mContext) {

            @Override
            public void success(DYHotEntity dyHotEntity) {
                super.success(dyHotEntity);
                // A null response leaves both the strip and the cache unchanged. A response with
                // null data shows the strip but leaves it empty and uncached.
                if (dyHotEntity != null) {
                    mViewTopSort.setVisibility(View.VISIBLE);
                    List<DYHotEntity.DYHotItemEntity> classify = dyHotEntity.getData();
                    if (classify == null)
                        return;
                    List<addsCommodityClassifyEntity.BigCommodityInfo> strings = new ArrayList<>();
                    for (DYHotEntity.DYHotItemEntity item : classify) {
                        strings.add(new addsCommodityClassifyEntity.BigCommodityInfo(item.getCat_id(),item.getCat_name()));
                    }
                    classifyEntityCache = dyHotEntity;
                    tbSortListAdapter.setNewData(strings);
                }
            }
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }


    @Override
    protected void getHttpData(int index) {
        // Requests pages of 10 items for the current category, with this tab's style type sent as
        // a string.
        addsRequestManager.getListRankHdk(mSortId,styleType+"",index,10,new SimpleHttpCallback<addsCrazyBuyEntity>(mContext){
            @Override
            public void success(addsCrazyBuyEntity addsCrazyBuyEntity) {
                super.success(addsCrazyBuyEntity);
                // Closes the dialog that clickTopSortItem opened. When there is no dialog this is
                // simply called anyway.
                dismissProgressDialog();
                List<addsCrazyBuyEntity.ListBean> list = addsCrazyBuyEntity.getList();
                // A null list is passed on to helper as null rather than as an empty page.
                if (list==null){
                    helper.onDataLoaded(null);
                    return;
                }
                List<NewCrazyBuyListEntity> data= new ArrayList<>();
                for (addsCrazyBuyEntity.ListBean item :list){
                    NewCrazyBuyListEntity entity=new NewCrazyBuyListEntity();
                    entity.setOrigin_id(item.getOrigin_id());
                    entity.setTitle(item.getTitle());
                    entity.setSub_title(item.getSub_title());
                    entity.setImage(item.getImage());
                    entity.setIntroduce(item.getIntroduce());
                    entity.setFan_price(item.getFan_price());
                    entity.setSubsidy_price(item.getSubsidy_price());
                    entity.setCoupon_price(item.getCoupon_price());
                    entity.setOrigin_price(item.getOrigin_price());
                    entity.setFinal_price(item.getFinal_price());
                    entity.setSales_num(item.getSales_num());
                    entity.setType(item.getType());
                    entity.setIs_pg(item.getIs_pg());
                    entity.setIs_lijin(item.getIs_lijin());
                    entity.setSubsidy_amount(item.getSubsidy_amount());
                    entity.setIs_collect(item.getIs_collect());
                    entity.setShop_title(item.getShop_title());
                    // The item's seller id is stored as the shop id.
                    entity.setShop_id(item.getSeller_id());
                    entity.setCoupon_link(item.getCoupon_link());
                    entity.setCoupon_start_time(item.getCoupon_start_time());
                    entity.setCoupon_end_time(item.getCoupon_end_time());
                    entity.setSearch_id(item.getSearch_id());
                    entity.setIs_custom(item.getIs_custom());
                    entity.setUpgrade_earn_msg(item.getUpgrade_earn_msg());
                    entity.setCoupon_id(item.getCoupon_id());
                    entity.setTwo_hours_sales(item.getTwo_hours_sales());
                    entity.setDaily_sales(item.getDaily_sales());
                    entity.setHot_push(item.getHot_push());
                    data.add(entity);
                }

                helper.onDataLoaded(data);

            }
            @Override
            public void error(int code, String msg) {
                // On failure the dialog is closed and the code and message go to helper. Unlike
                // success, the parent callback is not called.
                dismissProgressDialog();
                helper.onDataLoadFailed(code,msg);
            }
        });
    }

}
