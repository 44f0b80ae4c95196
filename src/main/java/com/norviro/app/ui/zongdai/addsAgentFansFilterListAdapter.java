/*
 * Adapter for the fan rows in the detail screen's list. Each bind fills avatar, nickname, counts,
 * tag, join time and invite code, and shows the level as either an icon or a text label. It
 * registers the edit-level view as a child click for the activity to handle, and shows that view
 * only when the pay config allows level edits.
 */
package com.norviro.app.ui.zongdai;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentFansEntity;
import com.norviro.app.entity.zongdai.addsAgentPayCfgEntity;
import com.norviro.app.manager.addsAgentCfgManager;

import java.util.List;

public class addsAgentFansFilterListAdapter extends BaseQuickAdapter<addsAgentFansEntity.ListBean, BaseViewHolder> {
    /**
     * Read once in the constructor, so config changes after the adapter is built are not seen.
     */
    private addsAgentPayCfgEntity payConfig;

    public addsAgentFansFilterListAdapter(@Nullable List<addsAgentFansEntity.ListBean> data) {
        super(R.layout.addsitem_list_agent_fans_filter, data);
        payConfig = addsAgentCfgManager.getPayCfg();
    }

    @Override
    protected void convert(BaseViewHolder helper, addsAgentFansEntity.ListBean item) {
        // Delegates to bindItem so a subclass can change the binding.
        addsAgentFansFilterListAdapter.this.bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, addsAgentFansEntity.ListBean item) {
        // Lets the activity's onItemChildClick receive taps on the edit-level view.
        helper.addOnClickListener(R.id.tv_edit_level);

        helper.getView(R.id.tv_edit_level).setVisibility(payConfig.getPartner_modify_level() == 1 ? View.VISIBLE : View.GONE);

        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_avatar),
                StringUtils.nullToEmpty(item.getAvatar()),
                R.drawable.addsic_default_avatar_white);
        helper.setText(R.id.tv_nickname, StringUtils.nullToEmpty(item.getNickname()));
        // Numbers are turned into text by concatenation.
        helper.setText(R.id.tv_fans_num, "" + item.getNum());
        helper.setText(R.id.tv_order_num, "" + item.getOrder_num());
        helper.setText(R.id.tv_fans_level_des, StringUtils.nullToEmpty(item.getUser_tag_title()));
        helper.setText(R.id.tv_reg_time, "加入时间：" + StringUtils.nullToEmpty(item.getCreatetime()));
        helper.setText(R.id.tv_fans_invite_code, "邀请码：" + StringUtils.nullToEmpty(item.getInvite_code()));


        //是否显示vip等级
        String type = StringUtils.nullToEmpty(item.getType());
        final String levelIcon = StringUtils.nullToEmpty(item.getLevel_icon());
        helper.setText(R.id.tv_vip, type);

        // Every branch sets both views' visibility, because recycled holders keep what the
        // previous row set. For example, a row with an icon hides the text label, and the next row
        // bound to that holder without an icon hides the icon again.
        if (TextUtils.isEmpty(levelIcon)) {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
            if (TextUtils.isEmpty(type)) {
                helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_vip), levelIcon);
        }
    }
}
