package com.norviro.app.ui.zongdai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentDataOrderCommissionBean;

import java.util.List;

/**
 * Grid of the agent's order and commission figures: each cell shows the figure's title, its value
 * and its change against the previous period (yesterday when the figures are today's), with an
 * up arrow for growth (status 1) and a down arrow for decline (status 2).
 */
public class addsAgentDataOrderCommissionGridAdapter extends BaseQuickAdapter<addsAgentDataOrderCommissionBean, BaseViewHolder> {

    private boolean isToday;

    public addsAgentDataOrderCommissionGridAdapter(@Nullable List<addsAgentDataOrderCommissionBean> data) {
        super(R.layout.addsitem_grid_agent_order_commission, data);
    }

    /** Whether the figures are today's, compared with yesterday. */
    public void setToday(boolean today) {
        // Only changes the label of later binds. Rows already shown keep their text until they are
        // bound again.
        isToday = today;
    }

    @Override
    protected void convert(BaseViewHolder helper, addsAgentDataOrderCommissionBean item) {
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.tv_value, StringUtils.nullToEmpty(item.getValue()));
        // Status 1 is up, status 2 is down, and any other status gets no arrow.
        String arrow = item.getStatus() == 1 ? "↑" : item.getStatus() == 2 ? "↓" : "";
        // The rate is appended as sent with a "%" added, e.g. "较昨日↑12%".
        helper.setText(R.id.tv_rate, (isToday ? "较昨日" : "较上期") + arrow + item.getRate() + "%");
    }
}
