/*
 * Fills one detail row per platform with the label followed by an order suffix, the total
 * commission, and three currency amounts. Every value passes through nullToEmpty, so a missing
 * value shows only its prefix; a null commission, for example, renders as "总佣金：￥".
 */
package com.norviro.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentAllianceDetailListBean;

import java.util.List;

public class addsAccountCenterDetailListAdapter extends BaseQuickAdapter<addsAgentAllianceDetailListBean, BaseViewHolder> {


    public addsAccountCenterDetailListAdapter(@Nullable List<addsAgentAllianceDetailListBean> data) {
        super(R.layout.addsitem_list_detail_account_center, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, addsAgentAllianceDetailListBean item) {
        bindDetail(helper, item);
    }

    protected void bindDetail(BaseViewHolder helper, addsAgentAllianceDetailListBean item) {
        // getType_text supplies the label given when the row was built, so own-alliance rows show
        // their platform label here.
        helper.setText(R.id.tv_order_des, StringUtils.nullToEmpty(item.getType_text()) + "订单");
        helper.setText(R.id.tv_amount, "总佣金：￥" + StringUtils.nullToEmpty(item.getCommission()));

        helper.setText(R.id.tv_fans_money, "￥" + StringUtils.nullToEmpty(item.getFans_money()));
        helper.setText(R.id.tv_chou_money, "￥" + StringUtils.nullToEmpty(item.getChou_money()));
        // tv_money shows getAmount, which the other amounts in this row do not affect.
        helper.setText(R.id.tv_money, "￥" + StringUtils.nullToEmpty(item.getAmount()));
    }
}
