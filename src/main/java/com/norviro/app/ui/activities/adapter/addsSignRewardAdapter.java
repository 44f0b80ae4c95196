/*
 * Shows a week of sign-in days as grid items and picks each item's icon, label, reward flag and
 * click result from the day's status and its adapter position. Positions 2 and 6 are reward slots
 * with box images, and every other position uses the yellow icons. markDaySigned changes the
 * shared dataList in place and redraws, so the next bind shows the signed icon and a tap gives the
 * already-signed toast. Taps on days with status 1 or 4 reach the host only through the listener
 * set by setItemBtClickListener.
 */
package com.norviro.app.ui.activities.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.activities.addsWalkUserInfoEntity;

import java.util.List;

public class addsSignRewardAdapter extends RecyclerViewBaseAdapter<addsWalkUserInfoEntity.SigninWeekDay> {

    /**
     * Stays null until setItemBtClickListener is called, and while it is null, taps on pending or
     * current days do nothing.
     */
    ItemBtClickListener itemBtClickListener;

    public addsSignRewardAdapter(Context context, List<addsWalkUserInfoEntity.SigninWeekDay> list) {
        super(context, R.layout.addsitem_walk_sign, list);
    }

    /**
     * 把签到状态为签到的更改为已签到
     */
    public void markDaySigned(int current_day) {
        // current_day is 1-based: on a 7-day list, current_day 3 sets index 2 to status 2
        // (signed). A day beyond the list size is ignored.
        if (dataList.size() >= current_day) {
            dataList.get(current_day - 1).setStatus(2);
            notifyDataSetChanged();
        }
    }

    @Override
    public void bindData(ViewHolder holder, final addsWalkUserInfoEntity.SigninWeekDay signinWeekDay) {

        TextView bt_title = holder.getView(R.id.bt_title);
        TextView bt_title_bt = holder.getView(R.id.bt_title_bt);

        String weekDay = "";
        // Weekday values 1 to 7 map to Monday through Sunday labels, and any other value leaves
        // the title empty.
        switch (signinWeekDay.getWeekday()) {
            case 1:
                weekDay = "周一";
                break;
            case 2:
                weekDay = "周二";
                break;
            case 3:
                weekDay = "周三";
                break;
            case 4:
                weekDay = "周四";
                break;
            case 5:
                weekDay = "周五";
                break;
            case 6:
                weekDay = "周六";
                break;
            case 7:
                weekDay = "周日";
                break;
        }

        bt_title.setText(weekDay);

        ImageView icon_award_flag = holder.getView(R.id.icon_award_flag);
        ImageView bt_icon = holder.getView(R.id.bt_icon);

        // The reward slots are chosen by list position (third and seventh items), not by weekday.
        int positionIndex = holder.getAdapterPosition();

        int status = signinWeekDay.getStatus(); //状态(1-待补签 2-已签到 3-未到时间 4-当前签到)
        boolean isRetroactive = signinWeekDay.isNotAllowRetroactive(); //是否不允许补签

        // Holders are recycled, so a wobble started for the current day must be cleared here, or
        // it would keep running on whatever day the view shows next.
        bt_icon.clearAnimation();

        if (positionIndex == 2 || positionIndex == 6) {
            icon_award_flag.setVisibility(View.VISIBLE);
            bt_title_bt.setVisibility(View.GONE);
            bt_title.setVisibility(View.VISIBLE);

            // Index 2 gets box1 with flag2 and index 6 gets the plain box with flag. The status
            // switch below may still replace the box icon.
            if (positionIndex == 2) {
                icon_award_flag.setImageResource(R.mipmap.addswalk_signin_reward_flag2);
                bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_box1);
            } else {
                bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_box);
                icon_award_flag.setImageResource(R.mipmap.addswalk_signin_reward_flag);
            }


            switch (status) {
                case 1:
                    // A missed day that can still be made up keeps the box and shows bt_title_bt
                    // in place of the weekday title. If make-up is not allowed, it shows the
                    // "none" icon.
                    if (isRetroactive) {
                        bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_none);
                    } else {
                        bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_box);
                        bt_title_bt.setVisibility(View.VISIBLE);
                        bt_title.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_gray);
                    break;
                case 3:
                    if (positionIndex == 2) {
                        bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_box1);
                    } else {
                        bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_box);
                    }
                    break;
                case 4: //当前签到
                    if (positionIndex == 2) {
                        bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_box1);
                    } else {
                        bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_box);
                    }
                    bt_icon.setAnimation(createRotateAnimation());
                    break;
            }
        } else {
            // Visibility is reset in every branch because views are recycled; the reward branch
            // above resets the labels the same way.
            icon_award_flag.setVisibility(View.GONE);
            bt_title_bt.setVisibility(View.GONE);
            bt_title.setVisibility(View.VISIBLE);

            // Same status mapping as the reward branch, but with the yellow icons, and the need
            // variant marks a day that can be made up.
            switch (status) {
                case 1:
                    if (isRetroactive) {
                        bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_none);
                    } else {
                        bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_yellow_need);
                        bt_title_bt.setVisibility(View.VISIBLE);
                        bt_title.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_gray);
                    break;
                case 3:
                    bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_yellow);
                    break;
                case 4: //当前签到
                    bt_icon.setImageResource(R.mipmap.addswalk_inform_signin_yellow);
                    bt_icon.setAnimation(createRotateAnimation());
                    break;
            }
        }


        //事件区域
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // status and positionIndex are captured when the item is bound, so a tap acts on
                // the state at bind time until the adapter rebinds.
                if (status == 1 || status == 4) {
                    if (itemBtClickListener != null) {
                        boolean canSignIn = true;
                        // The last slot refuses while any day still has status 1. For example,
                        // Tuesday is awaiting make-up and Sunday is tapped: a toast shows and the
                        // listener is not called. When allowed, isFillSign is always false for
                        // this slot.
                        if (positionIndex == 6) {
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).getStatus() == 1) {
                                    ToastUtils.show(context, "请先补签未签到的天数~");
                                    canSignIn = false;
                                    break;
                                }
                            }
                            if (canSignIn) {
                                itemBtClickListener.onButtonClick(signinWeekDay.getWeekday(), signinWeekDay.getStep_nums(), false);
                            }
                            return;
                        }
                        // canSignIn is always true here, so isFillSign is true exactly when the
                        // tapped day has status 1 (make-up).
                        itemBtClickListener.onButtonClick(signinWeekDay.getWeekday() ,signinWeekDay.getStep_nums(), status == 1 && canSignIn);
                    }
                } else if (status == 2) {
                    ToastUtils.show(context, "已经签过啦~");
                } else if (status == 3) {
                    ToastUtils.show(context, "还没到时间哦~");
                }
            }
        });
    }

    /**
     * 创建旋转动画
     */
    public Animation createRotateAnimation() {
        // The icon rotates about its centre. CycleInterpolator(4f) produces four back-and-forth
        // swings between -30 and 30 degrees in each 3000 ms pass, about 750 ms per swing,
        // repeating until clearAnimation.
        Animation animation = new RotateAnimation(0, 30, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new CycleInterpolator(4f));
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }


    public void setItemBtClickListener(ItemBtClickListener itemBtClickListener) {
        this.itemBtClickListener = itemBtClickListener;
    }

    public interface ItemBtClickListener {
        /**
         * day is the weekday 1 to 7, stepsNum is the day's step value, and isFillSign marks a
         * make-up sign-in.
         */
        void onButtonClick(int day, String stepsNum, boolean isFillSign);
    }


}
