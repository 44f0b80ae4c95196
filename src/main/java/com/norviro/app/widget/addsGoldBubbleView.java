/*
 * Shows a gold reward bubble with a background image, a "+amount" label, an action button and a
 * description, where the button can count down before it becomes claimable. setContentText applies
 * the style, formats the amount and, given a positive duration, starts a CountTimer. Each tick of
 * that timer rewrites the button text through formatTime, and its finish calls resetButton to
 * restore the active style and clickability. The countdown's absolute end time is kept in
 * countdownEndTime, so detaching the view cancels the timer and reattaching resumes it with the
 * time left, or resets the button if that time has already passed.
 */
package com.norviro.app.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.util.ColorUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;

public class addsGoldBubbleView extends LinearLayout {
    ImageView iv_gold_bg;
    TextView tv_gold_number;
    RoundGradientTextView2 tv_gold_bt;
    TextView tv_gold_des;
    // 倒计时间隔
    private static long tickInterval = 1000;
    Context context;
    /**
     * The running countdown, or null when none was started or after detach; onAttachedToWindow
     * uses null here to decide whether to resume.
     */
    private CountTimer countTimer;
    /**
     * Wall-clock end of the countdown in milliseconds, where 0 means nothing is pending; it
     * outlives detach so the countdown can be rebuilt.
     */
    private long countdownEndTime;
    public addsGoldBubbleView(Context context) {
        this(context, null);
    }

    public addsGoldBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        View.inflate(context, R.layout.addsaddsview_gold_bubble, this);
        iv_gold_bg = findViewById(R.id.iv_gold_bg);
        tv_gold_number = findViewById(R.id.tv_gold_number);
        tv_gold_bt = findViewById(R.id.tv_gold_bt);
        tv_gold_des = findViewById(R.id.tv_gold_des);
    }

    /**
     * setOnClickListener also marks the view clickable, so calling this after a countdown has
     * started undoes the setClickable(false) in startCountdown.
     */
    public void setActionListener(OnClickListener listener) {
        this.setOnClickListener(listener);
    }
    public void setContentText(int status,String goldNum, String conentText, String buttonText, long endTime) {

        applyStyle(status);

        tv_gold_number.setText("+" + formatNumber(goldNum));
        // The button is hidden only when there is neither text nor a countdown; text with endTime
        // 0 shows a static button.
        if (TextUtils.isEmpty(buttonText) && endTime==0) {
            tv_gold_bt.setVisibility(GONE);
        } else {
            tv_gold_bt.setText(buttonText);
            tv_gold_bt.setVisibility(VISIBLE);
            // endTime is passed on as a duration, so it means milliseconds remaining rather than a
            // timestamp; with 0 or less the buttonText stays as given.
            if (endTime>0){
                startCountdown(endTime);
            }
        }
        tv_gold_des.setText(conentText);
    }
    /**
     * Status 1 gives the yellow, active look, and any other value gives the gray one; resetButton
     * reuses status 1 when a countdown ends.
     */
    private void applyStyle(int status) {
        if (status == 1) {
            iv_gold_bg.setImageResource(R.mipmap.addswalk_gold_yellow);
            tv_gold_bt.setGradientColor("#FFF373", "#FFD838");
            tv_gold_bt.setTextColor(ColorUtils.parseColor("#87430C"));
        } else {
            iv_gold_bg.setImageResource(R.mipmap.addswalk_gold_gray);
            tv_gold_bt.setGradientColor("#eeeeee", "#eeeeee");
            tv_gold_bt.setTextColor(ColorUtils.parseColor("#666666"));
        }
    }
    /**
     * Shortens amounts over three characters to thousands with one truncated decimal: "1234"
     * becomes "1.2K", "1034" becomes "1K", and "999" stays "999".
     */
    private String formatNumber(String goldNum) {
        // 检查 goldNum 是否有效
        if (TextUtils.isEmpty(goldNum)) {
            return "0";
        }
        String formattedNumber;
        if (goldNum.length() > 3) {
            String integerPart = goldNum.substring(0, goldNum.length() - 3);
            String lastThreeDigit = String.valueOf(goldNum.charAt(goldNum.length() - 3));
            // Only the hundreds digit is kept and nothing is rounded, so "1999" gives "1.9K", and
            // a zero digit drops the decimal point entirely.
            if (!lastThreeDigit.equals("0")) {
                lastThreeDigit = "." + lastThreeDigit;
            } else {
                lastThreeDigit = "";
            }
            formattedNumber = integerPart + lastThreeDigit + "K";
        } else {
            formattedNumber = goldNum;
        }

        return formattedNumber;
    }
    /**
     * Splits milliseconds into zero-padded parts, with whole days dropped by the modulo: 3,725,000
     * gives "01:02:05", 65,000 gives "01:05" and 5,000 gives "00:05".
     */
    private String formatTime(long millisecond) {
        long unit = 1000 * 60;
        long hour = millisecond % (unit * 60 * 24) / (unit * 60);
        long minute = millisecond % (unit * 60) / unit;
        long second = millisecond % unit / 1000;

        String hourStr = hour > 9 ? hour + "" : "0" + hour;
        String minuteStr = minute > 9 ? minute + "" : "0" + minute;
        String secondStr = second > 9 ? second + "" : "0" + second;

        if (hour != 0) {
            return hourStr + ":" + minuteStr + ":" + secondStr;
        } else if (minute != 0) {
            return minuteStr + ":" + secondStr;
        } else {
            return "00:" + secondStr;
        }
    }

    //重置按钮
    private void resetButton() {
        // Clearing the end time stops onAttachedToWindow from restarting a countdown that has
        // already finished.
        countdownEndTime = 0;
        setClickable(true);
        applyStyle(1);
       tv_gold_bt.setText("立即领取");
    }
    private void updateCountdown(long residueTime) {
        tv_gold_bt.setText(formatTime(residueTime));
    }
    private long getNowTime() {
        return System.currentTimeMillis();
    }
    //倒计时
    private void startCountdown(long leftTime) {
        if (leftTime <= 0) {
            return;
        }

        // Each call replaces the earlier countdown, which is cancelled first.
        if (countTimer != null) {
            countTimer.cancel();
        }
        // The end is stored as an absolute time so that a later reattach can work out the
        // remaining time from the clock.
        countdownEndTime = getNowTime() + leftTime;
        countTimer = new CountTimer(leftTime, tickInterval, this);
        countTimer.start();
        // Clicks stay blocked until resetButton re-enables them when the countdown finishes.
        setClickable(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null timer with a pending end time means onDetachedFromWindow cancelled the countdown,
        // so it is rebuilt here from the wall clock.
        if (countTimer == null && countdownEndTime > 0) {
            long left = countdownEndTime - getNowTime();
            if (left > 0) {
                startCountdown(left);
            } else {
                resetButton();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops ticks from reaching a detached view; countdownEndTime is kept so that
        // reattaching can resume.
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
        super.onDetachedFromWindow();
    }
    /**
     * Forwards countdown callbacks to the owning bubble: each tick shows the remaining time, and
     * the finish restores the claimable button.
     */
    private class CountTimer extends CountDownTimer {

        addsGoldBubbleView owner;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CountTimer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
        }

        public CountTimer(long millisInFuture, long countDownInterval, addsGoldBubbleView owner) {
            this(millisInFuture, countDownInterval);
            this.owner = owner;
        }

        @Override
        public void onTick(long millisUntilFinished) {

            owner.updateCountdown(millisUntilFinished);
        }


        @Override
        public void onFinish() {

            owner.resetButton();
        }

    }
}
