/*
 * Shows one ranking list from the DY ranking request, filtered by a category chosen in a
 * horizontal strip or a pop-up list. initView sets up the strip and asks for the categories.
 * getTabList fills the strip and caches the category data that showPop later reuses. Picking a
 * category in either place goes through clickTopSortItem, which stores the id in mSortId, restarts
 * at page 1 and calls getHttpData. getHttpData turns each returned item into the shared
 * NewCrazyBuyListEntity type and hands the list to the inherited helper.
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
import com.norviro.app.entity.NewCrazyBuyDYEntity;
import com.norviro.app.entity.NewCrazyBuyListEntity;
import com.norviro.app.entity.classify.addsCommodityClassifyEntity;
import com.norviro.app.manager.addsPopWindowManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.TBSortListAdapter;
import com.norviro.app.util.addsCommdityClassifyUtils;

import java.util.ArrayList;
import java.util.List;

public class addsNewCrazyBuyDYSubFragment extends BaseNewCrazyBuySubFragment {

    private PopupWindow popupWindow;
    /**
     * Category id sent with each request. "100" is also the id of the entry that getTabList puts
     * first in the strip.
     */
    private String mSortId = "100";
    /**
     * Set only when a category response arrives, and showPop does nothing until then.
     */
    private addsCommodityClassifyEntity classifyEntityCache;
    private TBSortListAdapter tbSortListAdapter;


    /**
     * Stores the style type, platform and rank type in the arguments bundle under the same keys
     * the JD fragment uses.
     */
    public static addsNewCrazyBuyDYSubFragment newInstance(int styleType, int platform, String rankType) {
        addsNewCrazyBuyDYSubFragment fragment = new addsNewCrazyBuyDYSubFragment();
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

        // With rank type "3" the strip is left unset: there is no adapter, no click handler on
        // mFlClassic and no category request, so mSortId stays "100".
        if (TextUtils.equals(mRankType, "3")) {
            return;
        }

        mRecyclerViewSort.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tbSortListAdapter = new TBSortListAdapter(new ArrayList<>());
        mRecyclerViewSort.setAdapter(tbSortListAdapter);
        tbSortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the category that is already selected does nothing, which avoids
                // reloading the same list.
                if (position == tbSortListAdapter.getSelectedPosition()) {
                    return;
                }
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
                // A value of -1 means no strip item is selected, and the pop-up then stays closed.
                if (selectedPosition == -1) {
                    return;
                }
                showPop(selectedPosition);
            }
        });

        getTabList();
    }


    /**
     * Shared by strip taps and pop-up picks. The id must be stored before getHttpData(1) runs,
     * because the request reads mSortId.
     */
    private void clickTopSortItem(addsCommodityClassifyEntity.BigCommodityInfo item, int position) {
        mSortId = item.getId();
        tbSortListAdapter.setSelectedPosition(position);

        showProgressDialog();
        // The helper's page index goes back to 1 to match the page requested next.
        helper.setPageIndex(1);

        getHttpData(1);

        // The list starts over from its top, so the back-to-top button is hidden and totalDis goes
        // back to 0.
        mGoBackTop.setVisibility(View.GONE);
        totalDis = 0;
    }

    private void showPop(int position) {
        // Acts as a toggle: a tap while the pop-up is open closes it, and the next tap opens a new
        // one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (classifyEntityCache == null) {
                return;
            }
            List<addsCommodityClassifyEntity.BigCommodityInfo> list = classifyEntityCache.getList();
            // A null or empty category list gives no pop-up.
            if (list == null || list.size() == 0) {
                return;
            }
            popupWindow = addsPopWindowManager.newInstance(mContext)
                    .showClassicPopWindow(true, mFlClassic, list, position, new addsPopWindowManager.ClassicPopWindowOnClickListener() {
                        @Override
                        public void onItemSelected(int pos, addsCommodityClassifyEntity.BigCommodityInfo bean) {
                            clickTopSortItem(bean, pos);
                            // Scrolling the strip to the same position keeps it in step with the
                            // choice made in the pop-up, because the pop-up and the strip share
                            // positions.
                            mRecyclerViewSort.scrollToPosition(pos);
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
        }
    }

    private void getTabList() {
        addsCommdityClassifyUtils.loadClassify(mContext, true, new addsCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onResult(addsCommodityClassifyEntity entity) {
                // A null result changes nothing. The strip is made visible and filled only when
                // categories arrive.
                if (entity != null) {
                    mViewTopSort.setVisibility(View.VISIBLE);

                    List<addsCommodityClassifyEntity.BigCommodityInfo> list = entity.getList();
                    if (list != null) {
                        // The extra first entry with id "100" matches the starting mSortId, so the
                        // server's categories start at index 1. If list is null, setNewData
                        // receives null.
                        list.add(0, new addsCommodityClassifyEntity.BigCommodityInfo("100", "全部"));
                    }
                    classifyEntityCache = entity;
                    tbSortListAdapter.setNewData(list);
                }
            }
        });
    }

    @Override
    protected void getHttpData(int page) {
        // The request carries mSortId and the numeric rank type but not the page argument.
        addsRequestManager.getDYRankList(mSortId,
                CommonUtils.stringToInt(mRankType),
                new SimpleHttpCallback<NewCrazyBuyDYEntity>(mContext) {
                    @Override
                    public void success(NewCrazyBuyDYEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();

                        List<NewCrazyBuyDYEntity.ListBean> list = entity.getList();
                        // A response without a list is passed on as null data.
                        if (list == null) {
                            helper.onDataLoaded(null);
                            return;
                        }

                        List<NewCrazyBuyListEntity> data = new ArrayList<>();
                        NewCrazyBuyListEntity bean;
                        for (NewCrazyBuyDYEntity.ListBean listBean : list) {
                            bean = new NewCrazyBuyListEntity();
                            bean.setOrigin_id(listBean.getOrigin_id());
                            bean.setTitle(listBean.getTitle());
                            bean.setSub_title(listBean.getSub_title());
                            bean.setImage(listBean.getImage());
                            bean.setIntroduce(listBean.getIntroduce());
                            bean.setFan_price(listBean.getFan_price());
                            bean.setSubsidy_price(listBean.getSubsidy_price());
                            bean.setCoupon_price(listBean.getCoupon_price());
                            bean.setOrigin_price(listBean.getOrigin_price());
                            bean.setFinal_price(listBean.getFinal_price());
                            bean.setSales_num(listBean.getSales_num());
                            bean.setType(listBean.getType());
                            bean.setIs_lijin(listBean.getIs_lijin());
                            bean.setSubsidy_amount(listBean.getSubsidy_amount());
                            bean.setIs_collect(listBean.getIs_collect());
                            bean.setShop_title(listBean.getShop_title());
                            // The seller id becomes the shop id, and every other field is copied
                            // under its own name.
                            bean.setShop_id(listBean.getSeller_id());
                            bean.setCoupon_link(listBean.getCoupon_link());
                            bean.setCoupon_start_time(listBean.getCoupon_start_time());
                            bean.setCoupon_end_time(listBean.getCoupon_end_time());
                            bean.setIs_custom(listBean.getIs_custom());
                            bean.setUpgrade_earn_msg(listBean.getUpgrade_earn_msg());
                            bean.setCoupon_id(listBean.getCoupon_id());
                            data.add(bean);
                        }
                        helper.onDataLoaded(data);
                        // Load-more is turned off after each success, so the ranking is shown as a
                        // single page.
                        mRefreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void error(int code, String msg) {
                        // The progress dialog opened by clickTopSortItem is closed on failure too.
                        dismissProgressDialog();
                        helper.onDataLoadFailed(code, msg);
                    }
                });
    }


}
