/*
 * Binds the new-fans list. Each row shows avatar, nickname, invite code, formatted join time,
 * order count, first-level fan count, credit total and a level badge. The invite code view is
 * registered as a child click target, so the screen's item-child click listener receives taps on
 * it. Whether level labels are hidden is read from page config once at construction and applied
 * after the badge is chosen.
 */
package com.norviro.app.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsNewFansListEntity;

import java.util.List;

public class addsNewFansListAdapter extends BaseQuickAdapter {
    /**
     * Cached at construction. When true, it hides both the badge image and the badge name on every
     * row.
     */
    private boolean hideLevelLabel;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindFansEntity(helper, (addsNewFansListEntity.FansListEntity) item);
    }

    public addsNewFansListAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_new_fans, data);
        // 隐藏粉丝等级标签
        hideLevelLabel = isLevelLabelHidden();
    }

    protected void bindFansEntity(@NonNull BaseViewHolder holder, addsNewFansListEntity.FansListEntity entity) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        TextView tvNickname = holder.getView(R.id.tv_nickname);
        ImageView ivVipLogo = holder.getView(R.id.iv_vip_logo);
        TextView mineVipName = holder.getView(R.id.mine_vip_name);
        TextView tvInviteCode = holder.getView(R.id.tv_invite_code);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvOrderNum = holder.getView(R.id.tv_order_num);
        TextView tvFansNum = holder.getView(R.id.tv_fans_num);
        TextView tvTotalCount = holder.getView(R.id.tv_total_count);

        ImageLoader.loadCircleImage(mContext, ivAvatar, StringUtils.nullToEmpty(entity.getAvatar()), R.drawable.addsic_default_avatar_white);
        tvNickname.setText(StringUtils.nullToEmpty(entity.getNickname()));
        tvInviteCode.setText("邀请码：" + StringUtils.nullToEmpty(entity.getInvite_code()));
        // Taps on the invite code go to the OnItemChildClickListener set on this adapter, not to
        // the row click.
        holder.addOnClickListener(R.id.tv_invite_code);
        tvTime.setText(DateUtils.formatDateTime(entity.getJointime()));
        // The numbers are concatenated with an empty string, because TextView.setText with a bare
        // int would be taken as a string resource id.
        tvOrderNum.setText(entity.getOrder_num() + "");
        tvFansNum.setText(entity.getFansLevel1() + "");
        tvTotalCount.setText(entity.getCredit_total() + "");

        // 等级标签
        String level_name = entity.getLevel_name();
        String level_icon = entity.getLevel_icon();
        // The name is set before visibility is decided, so the text is already correct whenever it
        // is shown.
        mineVipName.setText(StringUtils.nullToEmpty(level_name));
        // An icon URL takes precedence: the image is shown and the name is hidden. Without an
        // icon, the name is shown only if it is non-empty.
        if (TextUtils.isEmpty(level_icon)) {
            ivVipLogo.setVisibility(View.GONE);
            if (TextUtils.isEmpty(level_name)) {
                mineVipName.setVisibility(View.GONE);
            } else {
                mineVipName.setVisibility(View.VISIBLE);
            }
        } else {
            ivVipLogo.setVisibility(View.VISIBLE);
            mineVipName.setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, ivVipLogo, level_icon);
        }

        // This runs after the badge choice, so it hides whatever was just made visible.
        if (hideLevelLabel) {
            ivVipLogo.setVisibility(View.GONE);
            mineVipName.setVisibility(View.GONE);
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
        // Hidden only when the page config and its cfg exist and level_label_switch is exactly
        // "0". A null switch value compares unequal, so the labels stay shown.
        return configEntityNew != null
                && configEntityNew.getCfg() != null
                && TextUtils.equals(configEntityNew.getCfg().getLevel_label_switch(), "0");
    }
}
