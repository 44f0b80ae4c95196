/*
 * A CoordinatorLayout behavior that ties an ImageView avatar to an AppBarLayout's scroll. As the
 * bar moves up, the avatar moves toward a title-bar position, shrinks and slides sideways.
 * layoutDependsOn picks the AppBarLayout as the dependency. Each change then calls updateAvatar,
 * which fills the start and target geometry once in initValues and sets Y, scale and X from the
 * scroll progress.
 */
package com.norviro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.commonlib.util.CommonUtils;
import com.google.android.material.appbar.AppBarLayout;

// 如果想创建一个自定义的Behavior，需要继承抽象类CoordinatorLayout.Behavior。重写layoutDependsOn()和onDependentViewChanged()来实现自定义的交互行为
public class addsAvatarBehavior extends CoordinatorLayout.Behavior {
    private static final String TAG = "addsAvatarBehavior";
    // 滑动阈值
    private static final float SCROLL_THRESHOLD = 0.2f;
    private Context context;
    // 最大滑动距离
    private int avatarSize;
    // 头像初始大小
    private int avatarStartWidth;
    // 要缩放到的头像大小
    private int targetWidth;
    // 头像初始X坐标
    private float startX;
    // 头像要变化到的X坐标
    private float targetX;
    // 头像初始Y坐标
    private float startY;
    // 头像要变化到的Y坐标
    private float targetY;

    // 缩放后的位置偏移量
    private float startOffsetX;

    private ImageView statusImage;
    // 滑动进度
    private float scrollProgress;
    // 视差滚动效果
    private AccelerateInterpolator accelerateInterpolator;
    private DecelerateInterpolator decelerateInterpolator;

    /**
     * Without a Context, context stays null until initValues takes it from the child.
     */
    public addsAvatarBehavior() {
        decelerateInterpolator = new DecelerateInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();
    }

    public addsAvatarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        decelerateInterpolator = new DecelerateInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();
    }

    /**
     * 宽高缩放
     *
     * @param startSize 要缩放的尺寸
     * @param endSize 缩放到的尺寸
     * @param percent 百分比
     */
    public static void scaleView(View view, float startSize, float endSize, float percent) {
        // Scale is relative to startSize: going from 100 to 60 at percent 0.5 gives base 80 and
        // scale 0.8. A startSize of 0 yields scale 0 instead of a division by zero.
        float base = (endSize - startSize) * percent + startSize;
        float scale = base / startSize;
        if (startSize == 0) {
            scale = 0;
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /**
     * The child must be an ImageView, since both callbacks cast it.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // 确定依赖关系
        return isAppBarDependent(parent, (ImageView) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // 滑动时回调变化
        return updateAvatar(parent, (ImageView) child, dependency);
    }

    public boolean isAppBarDependent(CoordinatorLayout parent, ImageView child,
        View dependency) {
        // 如果dependency是我们关注的AppBarLayout就返回true
        return dependency instanceof AppBarLayout;
    }

    public boolean updateAvatar(CoordinatorLayout parent, ImageView child,
        View dependency) {
        if (dependency instanceof AppBarLayout) {
            initValues(child, dependency);
            // 获取AppBarLayout滑动改变的Y坐标
            float y = dependency.getY();
            // The bar's y goes negative as it scrolls up, so its magnitude is the distance
            // scrolled. Beyond avatarSize, which is 40dp, the motion is clamped so progress stops
            // at 1.
            float absY = Math.abs(y);
            // 要滑动的距离
            float scrollYRange = avatarSize;
            // 可滑距离不大于scrollYRange
            if (absY > scrollYRange) {
                absY = scrollYRange;
                y = -absY;
            }
            // 滑动进度；从0至1；0是初始状态、未开始；1是完成状态
            scrollProgress = Math.abs(y) / avatarSize;
            // 计算y坐标需要缩小的值
            float yDY = decelerateInterpolator.getInterpolation(scrollProgress);
            //初始坐标Y，变换坐标Y,
            setViewY(child, startY, targetY - startOffsetX, yDY);
            // 通过滑到百分比判断是否需要缩放和平移
            float scrollPercent = 0.8f;
            // Scale and X only start after 20% progress, with the remaining 0.8 remapped to 0..1;
            // progress 0.6 gives (0.6 − 0.2) / 0.8 = 0.5. Scale follows this value linearly, while
            // X goes through the accelerate curve.
            if (scrollProgress > SCROLL_THRESHOLD) {
                float current = scrollProgress - SCROLL_THRESHOLD;
                float accelerateScale = current / scrollPercent;
                float xDY = accelerateInterpolator.getInterpolation(accelerateScale);
                //初始尺寸  变换后的尺寸 百分比
                scaleView(child, avatarStartWidth, targetWidth, accelerateScale);
                // 平移坐标
                setViewX(child, startX, targetX - startOffsetX, xDY);
            } else {
                // Below the threshold the avatar is held at full size and at its start X, which
                // also undoes any earlier shrink when scrolling back.
                scaleView(child, avatarStartWidth, targetWidth, 0);
                setViewX(child, startX, targetX - startOffsetX, 0);
            }
            if (null != statusImage) {
                if (yDY == 1f) {
                    statusImage.setVisibility(View.VISIBLE);
                } else {
                    statusImage.setVisibility(View.GONE);
                }
            }
        }
        // Returns true even for other dependencies, which CoordinatorLayout reads as the child
        // having changed.
        return true;
    }

    /**
     * Each value is filled on the first call after layout, when the child has a size and position.
     * Zero means not yet set, so a value that is really 0 is read again on later calls.
     */
    private void initValues(ImageView child,View dependency){
        if(context == null){
            context = child.getContext();
        }
        if(avatarSize == 0){
            // 40dp of app bar scroll gives full progress.
            avatarSize =  CommonUtils.dp2px(context,40);
        }
        if(avatarStartWidth == 0){
            avatarStartWidth = child.getWidth();
        }
        if(targetWidth == 0){
            targetWidth =  CommonUtils.dp2px(context,30);
        }
        if(startX == 0){
            startX = child.getX();
        }
        if(targetX == 0){
            targetX =  CommonUtils.dp2px(context,30);
        }
        if(startY == 0){
            startY = child.getY();
        }
        if(targetY == 0){
            int titleHeight = CommonUtils.dp2px(context,44);
            // Centres the shrunken avatar in a 44dp bar placed 24dp down; at density 1 this gives
            // (44 − 30) / 2 + 24 = 31.
            targetY =  ( titleHeight - targetWidth )/2f + CommonUtils.dp2px(context,24);
        }
        // This is half the width lost by shrinking. Scaling happens around the view's centre
        // pivot, so subtracting it from the targets places the shrunken image's edge at targetX
        // and targetY.
        if(startOffsetX == 0){
            startOffsetX = (avatarStartWidth - targetWidth) * 1f / 2;
        }
    }

    /**
     * Linear interpolation, also used by setViewY: percent 0 gives start and percent 1 gives end.
     */
    public void setViewX(View view, float start, float end, float percent) {
        view.setX((end - start) * percent + start);
    }

    public void setViewY(View view, float start, float end, float percent) {
        view.setY((end - start) * percent + start);
    }
}
