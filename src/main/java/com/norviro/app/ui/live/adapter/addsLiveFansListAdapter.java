/*
 * Binds rows of fans or followed users with an avatar, a nickname and one follow-state button, and
 * sends follow and unfollow requests from those buttons. attentionMode is fixed at construction
 * and picks which kind of list the adapter serves. It changes both the button shown and what a
 * successful unfollow does to dataList. Each successful request shows a toast, may update
 * dataList, and posts a fans_num_change event carrying attentionMode. A row click opens the user's
 * live home page.
 */
package com.norviro.app.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.live.addsLiveFansListEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsLiveFansListAdapter extends RecyclerViewBaseAdapter<addsLiveFansListEntity.FansInfoBean> {

    /**
     * When true, rows without mutual follow offer a follow button and an unfollow keeps the row;
     * when false, an unfollow removes the row.
     */
    boolean attentionMode;

    public addsLiveFansListAdapter(Context context, List<addsLiveFansListEntity.FansInfoBean> list, boolean attentionMode){
        super(context, R.layout.addsitem_live_fans_list,list);
        this.attentionMode = attentionMode;
    }

    @Override
    public void bindData(ViewHolder holder, addsLiveFansListEntity.FansInfoBean bean) {
        ImageLoader.loadCircleImage(context, (ImageView) holder.getView(R.id.ic_author_photo), bean.getAvatar(), R.drawable.addsicon_user_photo_default);
        holder.setText(R.id.tv_author_name, StringUtils.nullToEmpty(bean.getNickname()));

        TextView btAttention = (TextView) holder.getView(R.id.tv_cancel_attention);
        TextView btFollow = (TextView) holder.getView(R.id.tv_attention);

        // 1-取消关注，2-直接关注
        int did_follow_status = 1;

        // Mutual follow takes precedence. For example, attentionMode true with is_mutual_follow
        // false ends at 2 and shows the follow button, while is_mutual_follow true ends at 0 in
        // either mode.
        boolean isFollow = bean.isIs_mutual_follow();

        if (attentionMode){
            did_follow_status = 2;
        }

        if (isFollow){
            did_follow_status = 0;
        }

        if (did_follow_status == 1){
            // 已关注
            btFollow.setVisibility(View.GONE);
            btAttention.setText("取消关注");
            btAttention.setVisibility(View.VISIBLE);
        }else if (did_follow_status == 2){
            // 未关注
            btFollow.setVisibility(View.VISIBLE);
            btAttention.setVisibility(View.GONE);
        }else {
            // 相互关注
            btFollow.setVisibility(View.GONE);
            btAttention.setText("互相关注");
            btAttention.setVisibility(View.VISIBLE);
        }

        // The same listener serves both the 取消关注 and 互相关注 labels, so tapping a mutual-follow badge
        // also sends an unfollow.
        btAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, not at bind time, so it reflects any moves made
                // since the row was bound.
                unfollowUser(bean.getUser_id(), holder.getAdapterPosition());
            }
        });

        btFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUser(bean.getUser_id(), holder.getAdapterPosition());
            }
        });

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile with the id and nickname of the bean captured at bind time.
                addsPageManager.openLivePersonHome(context, bean.getUser_id(), bean.getNickname());
            }
        });

    }

    /**
     * On success in attentionMode the captured position is indexed directly; otherwise the row
     * is looked up again by user id before removal.
     */
    private void unfollowUser(String anchor_user_id, int position){
        addsBaseRequestManager.liveUnFollow(anchor_user_id, new SimpleHttpCallback<BaseEntity>(context) {

            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                ToastUtils.show(context, "已取消关注");
                if (attentionMode){
                    // Clearing is_mutual_follow makes the next bind of this row resolve to state
                    // 2, which shows the follow button again.
                    addsLiveFansListEntity.FansInfoBean fansInfoBean = dataList.get(position);
                    fansInfoBean.setIs_mutual_follow(false);
                    notifyDataSetChanged();
                }else {
                    int current = -1;
                    // The search compares ids with null mapped to empty and removes only the first
                    // match. It does nothing if the user is already gone from the list.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (StringUtils.nullToEmpty(anchor_user_id).equals(StringUtils.nullToEmpty(dataList.get(i).getUser_id()))) {
                            current = i;
                            break;
                        }
                    }
                    if (current >= 0) {
                        dataList.remove(current);
                        notifyItemRemoved(current);
                    }
                }

                // 通知粉丝数变化
                addsEventBusManager.getInstance().post(new addsEventBusBean("fans_num_change", attentionMode));
            }

            @Override
            public void error(int type, String error) {
                super.error(type, error);
            }
        });
    }

    private void followUser(String anchor_user_id, int position){
        addsBaseRequestManager.liveFollow(anchor_user_id, new SimpleHttpCallback<BaseEntity>(context) {

            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                ToastUtils.show(context, "关注成功");
                // Unlike unfollow, this always indexes by the position captured at click time. It
                // marks the row mutual, so the row rebinds as 互相关注.
                addsLiveFansListEntity.FansInfoBean fansInfoBean = dataList.get(position);
                fansInfoBean.setIs_mutual_follow(true);
                notifyDataSetChanged();

                // 通知粉丝数变化
                addsEventBusManager.getInstance().post(new addsEventBusBean("fans_num_change", attentionMode));
            }

            @Override
            public void error(int type, String error) {
                super.error(type, error);
            }
        });
    }
}
