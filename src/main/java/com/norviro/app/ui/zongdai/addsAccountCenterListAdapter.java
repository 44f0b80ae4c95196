/*
 * Renders monthly settlement cards for an alliance. Each card has a name, a settlement time and
 * month taken from yearmonth, and a nested four-column grid of totals. The alliance type given at
 * construction picks the card title and the field used for the profit cell: income for type 0,
 * amount otherwise. A tap on any grid cell reports the whole card item through the listener, if
 * one is set.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentCommonBean;
import com.norviro.app.entity.zongdai.addsOwnAllianceCenterEntity;

import java.util.ArrayList;
import java.util.List;

public class addsAccountCenterListAdapter extends BaseQuickAdapter<addsOwnAllianceCenterEntity.ListBean, BaseViewHolder> {
    /**
     * Optional; taps are ignored while it is null.
     */
    private addsAccountCenterListAdapter.OnRecyclerClickListener clickListener;
    private int allianceType;

    public interface OnRecyclerClickListener {
        void onItemSelected(Object o);
    }

    public addsAccountCenterListAdapter(int activityType, @Nullable List<addsOwnAllianceCenterEntity.ListBean> data) {
        super(R.layout.addsitem_list_account_center, data);
        this.allianceType = activityType;
    }

    @Override
    protected void convert(BaseViewHolder helper, addsOwnAllianceCenterEntity.ListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, addsOwnAllianceCenterEntity.ListBean item) {
        // The title depends only on the adapter's type, so every card in one list shows the same
        // name.
        helper.setText(R.id.tv_alliance_name, StringUtils.nullToEmpty(allianceType == 0 ? "自有联盟" : "官方联盟"));
        helper.setText(R.id.tv_time, "结算时间：" + StringUtils.nullToEmpty(DateUtils.formatYearMonth(item.getYearmonth())));
        // The month comes from the same yearmonth value as the time line, with "月" appended to it.
        helper.setText(R.id.tv_month, "结算月份：" + StringUtils.nullToEmpty(DateUtils.getMonth(item.getYearmonth())) + "月");

        RecyclerView countRecyclerView = helper.getView(R.id.recycler_view);
        // A new layout manager and grid adapter are built on every bind, so a recycled card always
        // shows the current item's figures; four columns hold the four cells in one row.
        countRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        List<addsAgentCommonBean> countDatas = new ArrayList<>();
        countDatas.add(new addsAgentCommonBean("联盟总佣金", item.getCommission()));
        countDatas.add(new addsAgentCommonBean("会员提成", item.getFans_money()));
        countDatas.add(new addsAgentCommonBean("技术服务费", item.getChou_money()));
        // Type 0 fills the profit cell from income, and every other type uses amount instead.
        if (allianceType == 0)
            countDatas.add(new addsAgentCommonBean("总盈利", item.getIncome()));
        else
            countDatas.add(new addsAgentCommonBean("总盈利", item.getAmount()));
        addsAgentAccountingCenterCountAdapter adapter = new addsAgentAccountingCenterCountAdapter(countDatas);
        countRecyclerView.setAdapter(adapter);
        // The inner click reports the outer card item rather than the tapped cell, so all four
        // cells of a card report the same object.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (clickListener != null)
                    clickListener.onItemSelected(item);
            }
        });
    }

    /**
     * The field is read when a tap happens, so a listener set after cards are bound still receives
     * their taps.
     */
    public void setOnRecyclerClickListener(addsAccountCenterListAdapter.OnRecyclerClickListener recyclerClickListener) {
        this.clickListener = recyclerClickListener;
    }

}
