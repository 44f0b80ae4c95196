/*
 * Plays a burst of floating hearts from the bottom-right corner. start adds four ImageViews, each
 * with a randomly chosen color from drawableIds. Each one is animated once it has been laid out:
 * it drifts sideways and up, rotates, fades over 500 ms, and is then removed from the layout, so
 * repeated starts do not leave views behind.
 */
package com.norviro.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.commonlib.util.CommonUtils;
import com.norviro.app.R;

import java.util.Random;

public class addsLoveView extends RelativeLayout {
    private Context context;
    /**
     * The three drawables line up with getRandomIndex, which returns 0 to 2.
     */
    private int[] drawableIds = new int[]{R.drawable.addsic_liked_video_red,
            R.drawable.addsic_liked_video_blue, R.drawable.addsic_liked_video_orange};

    public addsLoveView(@NonNull Context context) {
        super(context);
        initContext(context);
    }

    public addsLoveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    public addsLoveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }

    private void initContext(Context context) {
        this.context = context;
    }

    public void start() {
        addHeart(context);
        addHeart(context);
        addHeart(context);
        addHeart(context);
    }
    private void addHeart(Context context) {
        int anInt = getRandomIndex();

        ImageView heartImage = new ImageView(context);
        heartImage.setImageResource(drawableIds[anInt]);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        params.rightMargin = CommonUtils.dp2px(getContext(), 10);
        // The negative margin places each heart slightly below the bottom edge before it rises.
        params.bottomMargin = CommonUtils.dp2px(getContext(), -5);
        heartImage.setLayoutParams(params);

        addView(heartImage);
        // The animation is posted so that it starts after the new child has been attached and laid
        // out.
        heartImage.post(new Runnable() {
            @Override
            public void run() {
                animateHeart(heartImage);
            }
        });
    }

    private void animateHeart(View view) {

        int randomHeight = getRandomHeight();
        int randomWidth = getRandomWidth();
        AnimatorSet finalSet = new AnimatorSet();

        // The translation values are raw pixels and are not converted from dp.
        ObjectAnimator transX = ObjectAnimator.ofFloat(view, "translationX",
                0.0f, randomWidth);

        // Rises to the full random height and then settles back to four-fifths of it.
        ObjectAnimator transY = ObjectAnimator.ofFloat(view, "translationY",
                0.0f, -randomHeight, -randomHeight * 4 / 5f);

        // The four evenly spaced keyframes keep the heart opaque for the first two-thirds of the
        // 500 ms, and it fades only in the last third.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha",
                1.0f, 1.0f, 1.0f, 0.0f);

        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation",
                0.0f, getRandomAngle());

        finalSet.play(transX).with(transY).with(rotation).with(alpha);
        finalSet.setDuration(500);
        finalSet.start();
        finalSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the view on end stops finished hearts from building up in the layout.
                removeView(view);
            }
        });
    }



    private int getRandomWidth() {
        int flag = new Random().nextInt(2);
        int result;
        if (flag == 0) { //控制向左或者向右
            // The magnitude is (1 to 3) times (50 to 59), so the sideways drift ranges from 50 to
            // 177 pixels in either direction.
            result = -(getRandomIndex() + 1) * (new Random().nextInt(10) + 50);
        } else {
            result = (getRandomIndex() + 1) * (new Random().nextInt(10) + 50);
        }
        return result;
    }

    private int getRandomHeight() {
        //控制爱心飞的高度
        return (getRandomIndex() ) * (new Random().nextInt(10) + 50);
    }

    private int getRandomAngle() {
        // The rotation lies between 0 and 119 degrees, always clockwise.
        int i = new Random().nextInt(120);
        return i;
    }

    private int getRandomIndex() {
        return new Random().nextInt(3) ;
    }
}
