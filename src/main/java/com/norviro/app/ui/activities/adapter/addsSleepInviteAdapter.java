/*
 * Shows sleep-invite slots, each either a filled invitee with a nickname and avatar or an empty
 * "invite friend" cell, with a per-slot countdown. updateInviteList blanks dataList positions 1 to
 * 4 and copies the new list in from position 1, leaving position 0 alone, so the list must already
 * hold at least five entries. Tapping an empty slot either opens the invite page when locked or
 * shows a dialog offering an invite or a reward video. A finished video calls createInvite, and on
 * success the host sleep activity is refreshed. The ad listener brackets the video load so the
 * host can show loading state.
 */
package com.norviro.app.ui.activities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.entity.BaseEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.TimeCountDownButton3;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.activities.addsSleepInviteEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.activities.addsSleepMakeMoneyActivity;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.listener.OnAdPlayListener;

import java.util.List;

public class addsSleepInviteAdapter extends RecyclerViewBaseAdapter<addsSleepInviteEntity> {

    /**
     * Optional host hook: onAdLoadStart fires before the reward video is requested, and
     * onAdLoadEnd fires when it shows or fails.
     */
    OnAdLoadListener adLoadListener;


    public void setOnAdLoadListener(OnAdLoadListener listener) {
        adLoadListener = listener;
    }


    public interface OnAdLoadListener {
        void onAdLoadStart();

        void onAdLoadEnd();
    }

    /**
     * While true, taps on empty slots open the invite page directly instead of the invite-or-video
     * dialog.
     */
    boolean inviteLocked = false; //邀请功能锁

    public addsSleepInviteAdapter(Context context, List<addsSleepInviteEntity> list) {
        super(context, R.layout.addsitem_sleep_invite, list);
    }

    /**
     * 刷新邀请列表
     */
    public void updateInviteList(List<addsSleepInviteEntity> list, boolean isNum) {
        inviteLocked = !isNum;

        // Blanking slots 1 to 4 first makes any slot not covered by the new list fall back to an
        // empty invite cell. For example, a two-item list fills slots 1 and 2 and leaves 3 and 4
        // blank.
        this.dataList.set(1, new addsSleepInviteEntity());
        this.dataList.set(2, new addsSleepInviteEntity());
        this.dataList.set(3, new addsSleepInviteEntity());
        this.dataList.set(4, new addsSleepInviteEntity());

        for (int i = 0; i < list.size(); i++) {
            this.dataList.set(i + 1, list.get(i));
        }

        notifyDataSetChanged();
    }

    @Override
    public void bindData(ViewHolder holder, final addsSleepInviteEntity entity) {

        ImageView imageView = holder.getView(R.id.iv_user_photo);

        TextView leftTime = holder.getView(R.id.tv_nickname);

        TimeCountDownButton3 timeCountDownButton = holder.getView(R.id.sleep_invite_time);

        if (entity.isMine()) {

        }

        // A non-empty nickname marks a filled slot. An invitee with no avatar gets the fallback
        // image instead of a loaded circle image.
        if (!TextUtils.isEmpty(entity.getNickname())) {
            leftTime.setText(StringUtils.nullToEmpty(entity.getNickname()));
            if (TextUtils.isEmpty(entity.getAvatar())) {
                imageView.setImageResource(R.mipmap.addsicon_sleep_caishen);
            } else {
                ImageLoader.loadCircleImage(context, imageView, entity.getAvatar(), R.drawable.addsicon_user_photo_default);
            }
        } else {
            //可邀请
            holder.setText(R.id.tv_nickname, "邀请好友");
            imageView.setImageResource(R.mipmap.addssleep_ic_invite);
        }


        //倒计时
        long diffTime = entity.getCountdown_time();
        // With no time left, the nickname view is shown and the countdown button is started with 0
        // and no finish callback, replacing any countdown left from a recycled binding.
        if (diffTime == 0L) { //时间到
            leftTime.setVisibility(View.VISIBLE);
            timeCountDownButton.setVisibility(View.GONE);
            timeCountDownButton.start(0, null);
        } else {
            leftTime.setVisibility(View.GONE);
            timeCountDownButton.setVisibility(View.VISIBLE);
            timeCountDownButton.start(diffTime, new TimeCountDownButton3.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    // When a countdown ends, the host activity refreshes so the list is reloaded
                    // with updated slots.
                    if (context != null && context instanceof addsSleepMakeMoneyActivity) {
                        ((addsSleepMakeMoneyActivity) context).refresh();
                    }
                }
            });
        }

        //点击事件
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id is what makes a slot tappable. Slots with an id ignore taps.
                if (TextUtils.isEmpty(entity.getId())) {//可邀请
                    if (inviteLocked) {
                        // 邀请锁定是要跳到邀请页面
                        addsPageManager.openInviteFriends(context);
                        return;
                    }

                    //邀请或看视频弹窗
                    addsDialogManager.getInstance(context).showSleepDialog(String.format("邀请好友赢%s！", addsAppConstants.sleepRewardName),
                            String.format("成功邀请好友或看视频，即可在有效时间内获得翻倍%s奖励哦~", addsAppConstants.sleepRewardName), new addsDialogManager.OnSleepDialogListener() {
                                @Override
                                public void onInviteClick() {
                                    addsPageManager.openInviteFriends(context);

                                }

                                @Override
                                public void onVideoClick() {
                                    if (adLoadListener != null) {
                                        adLoadListener.onAdLoadStart();
                                    }
                                    AppUnionAdManager.showRewardVideo(context, true, new OnAdPlayListener() {
                                        @Override
                                        public void onShow() {
                                            //资源加载完成
                                            if (adLoadListener != null) {
                                                adLoadListener.onAdLoadEnd();
                                            }
                                        }

                                        // The invite is created only after the ad reports a
                                        // reward, not when it merely shows.
                                        @Override
                                        public void onReward() {
                                            //发放奖励
                                            createInvite();
                                        }

                                        @Override
                                        public void onError(String str) {
                                            if (adLoadListener != null) {
                                                adLoadListener.onAdLoadEnd();
                                            }
                                            ToastUtils.show(context, "播放失败,请稍后再试~");
                                        }
                                    });

                                }
                            });
                }
            }
        });
    }


    /**
     * 发起邀请
     */
    private void createInvite() {
        // Posts the invite request. Success refreshes the host activity so the new slot appears,
        // and an error shows the server's message as a toast.
        addsRequestManager.sleepCreateInvite(new SimpleHttpCallback<BaseEntity>(context) {

            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                // The adapter's context is named explicitly so that a context field on the
                // callback cannot take its place inside this anonymous class.
                if (addsSleepInviteAdapter.this.context != null && addsSleepInviteAdapter.this.context instanceof addsSleepMakeMoneyActivity) {
                    ((addsSleepMakeMoneyActivity) addsSleepInviteAdapter.this.context).refresh();
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(addsSleepInviteAdapter.this.context, msg);
            }
        });
    }


}
