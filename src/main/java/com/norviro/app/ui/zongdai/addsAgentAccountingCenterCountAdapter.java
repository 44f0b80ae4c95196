/*
 * Fills a list of count rows from agent beans, one addsitem_list_accounting_count row each. It
 * puts a money value and a title into two text views. convert delegates to fillCountItem, so a
 * subclass can override the filling and keep the binding path.
 */
package com.norviro.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentCommonBean;

import java.util.List;

public class addsAgentAccountingCenterCountAdapter extends
        BaseQuickAdapter<addsAgentCommonBean, BaseViewHolder> {
    public addsAgentAccountingCenterCountAdapter(@Nullable List<addsAgentCommonBean> data) {
        super(R.layout.addsitem_list_accounting_count, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, addsAgentCommonBean item) {
        fillCountItem(helper,item);
    }

    protected void fillCountItem(BaseViewHolder helper, addsAgentCommonBean item) {
        // The money value is concatenated after a yuan sign, so 12.5 shows as ￥12.5.
        helper.setText(R.id.tv_money,"￥" + item.getMoney());
        // The title goes through StringUtils.nullToEmpty before it is put into the text view.
        helper.setText(R.id.tv_total_money, StringUtils.nullToEmpty(item.getTitle()));
    }
}
