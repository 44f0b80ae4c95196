/*
 * Binds each ranking entry to a row of the ranking list, showing its place, avatar, nickname and
 * one figure. convert reads the row's adapter position to choose a medal image for the first three
 * places or a number for the rest. It reads rankType, fixed at construction, to choose whether the
 * figure comes from the entry's count or its price. Null text fields are turned into empty strings
 * before display.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsRankingEntity;

import java.util.List;

/**
 * 排行榜列表适配器
 */
public class addsRankingListDetailAdapter extends BaseQuickAdapter<addsRankingEntity.ListBean, BaseViewHolder> {

    // 1 显示价格，其余显示数量
    private int rankType;

    /**
     * rankType is kept as given; values other than 0 and 1 fall back to showing the count.
     */
    public addsRankingListDetailAdapter(int rankType, @Nullable List<addsRankingEntity.ListBean> data) {
        super(R.layout.addsitem_list_rank_list, data);
        this.rankType = rankType;
    }

    @Override
    protected void convert(BaseViewHolder helper, addsRankingEntity.ListBean item) {

        // Both rank views have their visibility set in every branch because row holders are
        // reused, so a holder that showed a medal must hide it when rebound for a lower place.
        TextView tv_rank = helper.getView(R.id.tv_rank);
        ImageView iv_rank = helper.getView(R.id.iv_rank);
        int position = helper.getAdapterPosition();
        if (position == 0) {
            tv_rank.setVisibility(View.GONE);
            iv_rank.setVisibility(View.VISIBLE);
            iv_rank.setImageResource(R.drawable.addsranking_icon_1);
        } else if (position == 1) {
            tv_rank.setVisibility(View.GONE);
            iv_rank.setVisibility(View.VISIBLE);
            iv_rank.setImageResource(R.drawable.addsranking_icon_2);
        } else if (position == 2) {
            tv_rank.setVisibility(View.GONE);
            iv_rank.setVisibility(View.VISIBLE);
            iv_rank.setImageResource(R.drawable.addsranking_icon_3);
        } else {
            tv_rank.setVisibility(View.VISIBLE);
            iv_rank.setVisibility(View.GONE);
            // Places past the third show a one-based number, so position 3 displays "4".
            tv_rank.setText(String.valueOf(position + 1));
        }

        ImageLoader.loadCircleImage(mContext, helper.getView(R.id.iv_avatar),
                StringUtils.nullToEmpty(item.getAvatar()),
                R.drawable.addsic_default_avatar_white);
        helper.setText(R.id.tv_nickname, StringUtils.nullToEmpty(item.getNickname()));
        if (rankType == 0) {
            helper.setText(R.id.tv_num, StringUtils.nullToEmpty(item.getCount()));
        } else if (rankType == 1) {
            helper.setText(R.id.tv_num, StringUtils.nullToEmpty(item.getPrice()));
        } else {
            helper.setText(R.id.tv_num, StringUtils.nullToEmpty(item.getCount()));
        }
    }
}
