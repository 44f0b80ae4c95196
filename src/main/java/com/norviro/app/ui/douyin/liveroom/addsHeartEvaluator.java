/*
 * Computes points on a cubic Bézier curve for a property animation. evaluate casts the animator's
 * start and end values to PointF and combines them with the two control points fixed at
 * construction, giving a new point for each fraction t.
 */
package com.norviro.app.ui.douyin.liveroom;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class addsHeartEvaluator implements TypeEvaluator {

    PointF control1;
    PointF control2;

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        return calculateBezierPoint(t, (PointF) startValue, (PointF) endValue);
    }

    //构造方法，传入控制点
    public addsHeartEvaluator(PointF control1, PointF control2) {
        this.control1 = control1;
        this.control2 = control2;
    }

    public PointF calculateBezierPoint(float t, PointF startValue, PointF endValue) {
        float u = 1.0f - t;
        PointF point = new PointF();//存放动画生成的实时坐标点
        //根据三阶贝塞尔曲线公式来计算 x,y
        point.x = u * u * u * startValue.x + 3 * u * u * t * control1.x + 3 * u * t * t * control2.x + t * t * t * endValue.x;
        point.y = u * u * u * startValue.y + 3 * u * u * t * control1.y + 3 * u * t * t * control2.y + t * t * t * endValue.y;
        return point;
    }
}
