/*
 * Draws each income entry as a row showing nickname, amount, rebate type and status text, and
 * tints the status by its numeric code. The row's rounded background and divider depend on whether
 * the row sits at the adapter's final position.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentPushMoneyEntity;

import java.util.List;

public class addsPushMoneyDetailListAdapter extends BaseQuickAdapter<addsAgentPushMoneyEntity.ListBean, BaseViewHolder> {
    public addsPushMoneyDetailListAdapter(@Nullable List<addsAgentPushMoneyEntity.ListBean> data) {
        super(R.layout.addsitem_list_push_money_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, addsAgentPushMoneyEntity.ListBean item) {

        RoundGradientLinearLayout2 finalrl_root = helper.getView(R.id.ll_root);
        // Both branches set the divider and the radius because a recycled holder keeps the
        // previous row's settings. Only the row at position getItemCount()-1 hides the divider and
        // gets radii 0,6,0,6.
        if(helper.getAdapterPosition()==getItemCount()-1){
            helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
            finalrl_root.setRadius(0, 6, 0, 6);
        }else{
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            finalrl_root.setRadius(0, 0, 0, 0);
        }

        addsAgentPushMoneyEntity.ListBean.UserBean user = item.getUser();
        // A null user shows an empty nickname instead of throwing.
        helper.setText(R.id.tv_nickname, StringUtils.nullToEmpty(user==null?"":user.getNickname()));
        helper.setText(R.id.tv_money, StringUtils.nullToEmpty(item.getPrice()));
        helper.setText(R.id.tv_money_type, StringUtils.nullToEmpty(item.getRebate_type_text()));
        helper.setText(R.id.tv_state, StringUtils.nullToEmpty(item.getStatus_text()));
        // The color string comes from statusColor, so the text color is recomputed on every bind.
        helper.setTextColor(R.id.tv_state, ColorUtils.parseColor(statusColor(item.getStatus())));

    }
    /**
     * Maps a status code to a color string for ColorUtils.parseColor: 2 and 4 give "#F15252", 3
     * gives "#BBBBBB", and 1 or any other value gives "#999999".
     */
    private String statusColor(int status) {
        switch (status) {
            case 2:
            case 4:
                return "#F15252";
            case 3:
                return "#BBBBBB";
            case 1:
            default:
                return "#999999";
        }
    }
}
