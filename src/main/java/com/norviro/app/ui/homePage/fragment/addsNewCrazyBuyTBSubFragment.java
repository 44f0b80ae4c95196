/*
 * Shows one ranking list of products, paged with a request token, with a horizontal strip of
 * categories on top that filters it. initView builds the strip, unless the rank type is "3", and
 * loads the categories through getTabList. getTabList puts an entry with id "0" first and keeps
 * the whole result in classifyEntityCache. Choosing a category in the strip, or in the popup
 * opened from mFlClassic, goes through clickTopSortItem, which stores the id in mSortId and
 * reloads page 1. getHttpData sends mSortId, the page and the requestId from the previous reply,
 * and maps each returned item into a NewCrazyBuyListEntity for helper.
 */
package com.norviro.app.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.entity.NewCrazyBuyListEntity;
import com.norviro.app.entity.classify.addsCommodityClassifyEntity;
import com.norviro.app.entity.home.addsCrazyBuyEntity;
import com.norviro.app.manager.addsPopWindowManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.TBSortListAdapter;
import com.norviro.app.util.addsCommdityClassifyUtils;

import java.util.ArrayList;
import java.util.List;

public class addsNewCrazyBuyTBSubFragment extends BaseNewCrazyBuySubFragment {
    /**
     * Category id sent with every ranking request; it starts at "0", the same id as the entry
     * getTabList puts first in the category list.
     */
    private String mSortId = "0";
    private TBSortListAdapter tbSortListAdapter;
    private PopupWindow popupWindow;
    /**
     * Token from the last reply, sent back with the next page request and cleared when page 1 is
     * requested.
     */
    private String requestId;
    /**
     * Category result kept for the popup; its list already holds the entry prepended in
     * getTabList, so popup positions equal strip positions.
     */
    private addsCommodityClassifyEntity classifyEntityCache;

    public static addsNewCrazyBuyTBSubFragment newInstance(int styleType, int platform, String rankType) {
        addsNewCrazyBuyTBSubFragment fragment = new addsNewCrazyBuyTBSubFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_STYLE_TYPE", styleType);
        args.putInt("ARG_PLATFORM", platform);
        args.putString("ARG_RANK_TYPE", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // For rank type "3" no strip is built and no categories are loaded, so tbSortListAdapter
        // stays null, the listeners below are never set and mSortId stays "0" for every request.
        if(TextUtils.equals(mRankType, "3")) {
            return;
        }
        //设置平行滑动布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewSort.setLayoutManager(linearLayoutManager);
        //设置recyclerViewAdapter
        tbSortListAdapter = new TBSortListAdapter(new ArrayList<>());
        mRecyclerViewSort.setAdapter(tbSortListAdapter);
        tbSortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the entry that is already selected does nothing, which avoids reloading
                // page 1 for the same id.
                if (position == tbSortListAdapter.getSelectedPosition())
                    return;
                addsCommodityClassifyEntity.BigCommodityInfo bigCommodityInfo = (addsCommodityClassifyEntity.BigCommodityInfo) adapter.getItem(position);
                if (bigCommodityInfo != null) {
                    clickTopSortItem(bigCommodityInfo, position);
                }
            }
        });
        mFlClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int curPos = tbSortListAdapter.getSelectedPosition();
                // -1 means no entry is selected in the strip, so the popup is not opened.
                if(curPos == -1)
                    return;
                showPop(curPos);
            }
        });
        //Tab分类
        getTabList();
    }

    private void clickTopSortItem(addsCommodityClassifyEntity.BigCommodityInfo bigCommodityInfo, int position) {

        // Resets paging before the request: the page index goes back to 1 and page 1 is fetched
        // with the new id. Its reply or error closes the progress dialog shown here. The
        // back-to-top view is hidden and totalDis set to 0.
        mSortId = bigCommodityInfo.getId();
        tbSortListAdapter.setSelectedPosition(position);
        showProgressDialog();
        helper.setPageIndex(1);
        getHttpData(1);
        mGoBackTop.setVisibility(View.GONE);
        totalDis = 0;
    }

    private void showPop(int curPos) {
        // A second tap while the popup is open closes it instead of opening another one.
        if(popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        // Nothing opens until getTabList has delivered a non-empty category list.
        if(classifyEntityCache == null) {
            return;
        }
        List<addsCommodityClassifyEntity.BigCommodityInfo> list = classifyEntityCache.getList();
        if(list == null || list.size() == 0) {
            return;
        }
        popupWindow = addsPopWindowManager.newInstance(mContext)
                .showClassicPopWindow(mFlClassic, list, curPos,new addsPopWindowManager.ClassicPopWindowOnClickListener(){
                    @Override
                    public void onItemSelected(int i, addsCommodityClassifyEntity.BigCommodityInfo c) {
                        // A popup choice goes the same way as a strip tap, then scrolls the strip
                        // so the entry at position i comes into view.
                        clickTopSortItem(c, i);
                        mRecyclerViewSort.scrollToPosition(i);
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
    }

    private void getTabList() {
        addsCommdityClassifyUtils.loadClassify(mContext, true, new addsCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onResult(addsCommodityClassifyEntity storeCommodityClassifyEntity) {
                if (storeCommodityClassifyEntity != null) {
                    mViewTopSort.setVisibility(View.VISIBLE);
                    List<addsCommodityClassifyEntity.BigCommodityInfo> bigCommodityInfoList = storeCommodityClassifyEntity.getList();
                    // Inserting at index 0 shifts every category by one. Position 0 becomes the
                    // id-"0" entry and position n the reply's category at n-1. This changes the
                    // entity's own list, which is also the one the cache holds.
                    if (bigCommodityInfoList != null)
                        bigCommodityInfoList.add(0, new addsCommodityClassifyEntity.BigCommodityInfo("0", "全部"));
                    classifyEntityCache = storeCommodityClassifyEntity;
                    tbSortListAdapter.setNewData(bigCommodityInfoList);
                }
            }
        });
    }

    @Override
    protected void getHttpData(int pageIndex) {
        // Page 1 starts a new list, so the token from the previous sequence is dropped.
        if (pageIndex == 1) {
            requestId = "";
        }
        // Asks for 10 items per page with the rank type parsed to an int and the current mSortId.
        // A reply without a token can leave requestId null, and nullToEmpty then sends an empty
        // string.
        addsRequestManager.getLocalRanking(CommonUtils.stringToInt(mRankType), mSortId, pageIndex, 10, StringUtils.nullToEmpty(requestId), new SimpleHttpCallback<addsCrazyBuyEntity>(mContext) {
            @Override
            public void success(addsCrazyBuyEntity addsCrazyBuyEntity) {
                super.success(addsCrazyBuyEntity);
                dismissProgressDialog();
                // The token is stored before the list is checked, so even a reply with no list
                // sets the one sent with the next page.
                requestId = addsCrazyBuyEntity.getRequest_id();
                List<addsCrazyBuyEntity.ListBean> list = addsCrazyBuyEntity.getList();
                if (list == null) {
                    helper.onDataLoaded(null);
                    return;
                }
                //重组结构
                List<NewCrazyBuyListEntity> newList = new ArrayList<>();
                // Each item is copied field by field into the shared list type; most names match,
                // but the shop id is taken from seller_id.
                for (addsCrazyBuyEntity.ListBean bean : list) {
                    NewCrazyBuyListEntity newCrazyBuyListEntity = new NewCrazyBuyListEntity();
                    newCrazyBuyListEntity.setOrigin_id(bean.getOrigin_id());
                    newCrazyBuyListEntity.setTitle(bean.getTitle());
                    newCrazyBuyListEntity.setSub_title(bean.getSub_title());
                    newCrazyBuyListEntity.setImage(bean.getImage());
                    newCrazyBuyListEntity.setIntroduce(bean.getIntroduce());
                    newCrazyBuyListEntity.setFan_price(bean.getFan_price());
                    newCrazyBuyListEntity.setSubsidy_price(bean.getSubsidy_price());
                    newCrazyBuyListEntity.setCoupon_price(bean.getCoupon_price());
                    newCrazyBuyListEntity.setOrigin_price(bean.getOrigin_price());
                    newCrazyBuyListEntity.setFinal_price(bean.getFinal_price());
                    newCrazyBuyListEntity.setSales_num(bean.getSales_num());
                    newCrazyBuyListEntity.setType(bean.getType());
                    newCrazyBuyListEntity.setIs_pg(bean.getIs_pg());
                    newCrazyBuyListEntity.setIs_lijin(bean.getIs_lijin());
                    newCrazyBuyListEntity.setSubsidy_amount(bean.getSubsidy_amount());
                    newCrazyBuyListEntity.setIs_collect(bean.getIs_collect());
                    newCrazyBuyListEntity.setShop_title(bean.getShop_title());
                    newCrazyBuyListEntity.setShop_id(bean.getSeller_id());
                    newCrazyBuyListEntity.setCoupon_link(bean.getCoupon_link());
                    newCrazyBuyListEntity.setCoupon_start_time(bean.getCoupon_start_time());
                    newCrazyBuyListEntity.setCoupon_end_time(bean.getCoupon_end_time());
                    newCrazyBuyListEntity.setSearch_id(bean.getSearch_id());
                    newCrazyBuyListEntity.setIs_custom(bean.getIs_custom());
                    newCrazyBuyListEntity.setUpgrade_earn_msg(bean.getUpgrade_earn_msg());
                    newCrazyBuyListEntity.setCoupon_id(bean.getCoupon_id());
                    newCrazyBuyListEntity.setTwo_hours_sales(bean.getTwo_hours_sales());
                    newCrazyBuyListEntity.setDaily_sales(bean.getDaily_sales());
                    newCrazyBuyListEntity.setHot_push(bean.getHot_push());
                    newList.add(newCrazyBuyListEntity);
                }
                helper.onDataLoaded(newList);
            }

            @Override
            public void error(int code, String msg) {
                // A failure also closes the progress dialog shown by clickTopSortItem, then hands
                // the code and message to helper.
                dismissProgressDialog();
                helper.onDataLoadFailed(code, msg);
            }
        });
    }
}
