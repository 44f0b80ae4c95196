/*
 * Binds fan records into cards showing avatar, nickname, a custom label, join time, two order
 * counts and a level badge. When team profit is on, each card also shows three income figures. The
 * constructor reads three settings from app config: the fans_one_diy label text, the team profit
 * flag and whether level labels are hidden. bindFansItem then uses these cached values for every
 * row.
 */
package com.norviro.app.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.mine.fans.addsFansItem;

import java.util.List;

public class addsNewDetailFansListAdapter extends BaseQuickAdapter {
    private Context context;
    private String fansOneDiy;
    /**
     * 0 hides the income section; any other value shows it.
     */
    private int teamProfitOn;

    /**
     * Read once at construction. When true, it hides the badge chosen in bindFansItem.
     */
    private boolean hideLevelLabel;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindFansItem(helper, (addsFansItem) item);
    }

    public addsNewDetailFansListAdapter(Context context, List<addsFansItem> data, int level) {
        super(R.layout.addsitem_my_fans_new, data);
        this.context = context;
        // getAppConfig() is used without a null check, so the app config must already be loaded
        // when this adapter is built.
        fansOneDiy = AppConfigManager.getInstance().getAppConfig().getFans_one_diy();
        teamProfitOn = AppConfigManager.getInstance().getAppConfig().getTeam_fans_profit_on();

        // 隐藏粉丝等级标签
        hideLevelLabel = isLevelLabelHidden();
    }

    protected void bindFansItem(BaseViewHolder holder, addsFansItem item) {
        ImageView iconIv = holder.getView(R.id.iv_avatar);
        ImageLoader.loadCircleImage(context, iconIv, StringUtils.nullToEmpty(item.getAvatar()), R.drawable.addsicon_user_photo_default);

        holder.setText(R.id.iv_name,StringUtils.nullToEmpty(item.getNickname()));
        holder.setText(R.id.tv_diy_item_fans_one, StringUtils.nullToEmpty(fansOneDiy));
        holder.setText(R.id.tv_time,"加入时间：" + item.getCreatetime());
        // The counts are concatenated with an empty string, because setText with a bare int would
        // be taken as a string resource id.
        holder.setText(R.id.tv_team_order_num,item.getOrder_num() + "");
        holder.setText(R.id.tv_self_order_num,item.getNum() + "");

        // 粉丝标签

        String level_icon = item.getLevel_icon();
        // With no icon URL, the badge image is hidden and the type text is shown instead, or
        // nothing when the type is empty. With an icon URL, only the image is shown.
        if (TextUtils.isEmpty(level_icon)){
            holder.setGone(R.id.tv_fans_agent_level,false);

            String levelName = item.getType();
            if (TextUtils.isEmpty(levelName)){
                holder.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.tv_fans_agent_level_text).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_fans_agent_level_text,levelName);
            }
        }else{
            holder.setGone(R.id.tv_fans_agent_level,true);

            holder.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);

            ImageView ivLevelIcon = holder.getView(R.id.tv_fans_agent_level);
            ImageLoader.loadImage(mContext, ivLevelIcon,level_icon);
        }


        // The fans tag is hidden on every row.
        holder.setGone(R.id.tv_fans_tag, false);

        // This runs after the badge branch, so it overrides whatever that branch showed.
        if (hideLevelLabel){
            holder.setGone(R.id.tv_fans_agent_level, false);
            holder.setGone(R.id.tv_fans_agent_level_text, false);
        }

        // The income views, and the line above them, are filled only when the section is visible.
        if (teamProfitOn == 0) {
            holder.getView(R.id.ll_center).setVisibility(View.GONE);
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_center).setVisibility(View.VISIBLE);
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);

            holder.setText(R.id.tv_income_total, StringUtils.nullToEmpty(item.getToday_commission()));
            holder.setText(R.id.tv_income_now_month, StringUtils.nullToEmpty(item.getPredict_income()));
            holder.setText(R.id.tv_income_pre_month, StringUtils.nullToEmpty(item.getLast_income()));
        }
    }

    /**
     * 是否隐藏等级标签
     * 0：隐藏，其他：显示
     *
     * @return true-隐藏，false-显示
     */
    private boolean isLevelLabelHidden() {
        addsMinePageConfigEntityNew configEntityNew = AppConfigManager.getInstance().getMinePageConfig();
        // Labels are hidden only when the page config and its cfg exist and level_label_switch is
        // exactly "0". Missing config, or any other value including null, keeps the labels shown.
        return configEntityNew != null
                && configEntityNew.getCfg() != null
                && TextUtils.equals(configEntityNew.getCfg().getLevel_label_switch(), "0");
    }
}
