/*
 * Binds a list of CommissionInfo items to the addsitem_grid_general_agent_with_draw row layout,
 * showing each item's money and name in two text views; the constructor's list may be null, as its
 * @Nullable parameter allows.
 */
package com.norviro.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.mine.addsPersonEarningsEntity;

import java.util.List;

public class addsGeneralAgentWithDrawAdapter extends BaseQuickAdapter<addsPersonEarningsEntity.CommissionInfo, BaseViewHolder> {
    public addsGeneralAgentWithDrawAdapter(@Nullable List<addsPersonEarningsEntity.CommissionInfo> data) {
        super(R.layout.addsitem_grid_general_agent_with_draw, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, addsPersonEarningsEntity.CommissionInfo item) {
        // Both values pass through StringUtils.nullToEmpty before they reach setText.
        helper.setText(R.id.tv_money, StringUtils.nullToEmpty(item.getMoney()));
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getName()));
    }
}
