/*
 * A LinearLayout drawn as a coupon: a rounded left-to-right gradient background with a white
 * half-circle at the middle of each side. Colours start as built-in defaults. setCfg stores new
 * ones, taken from its arguments or from the app template, and reInit applies them by rebuilding
 * the background.
 */
package com.norviro.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.commonlib.R;
import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.ScreenUtils;

public class addsDiscountCouponView2 extends LinearLayout {
    Context context;
    private float cornerRadius;
    private static final float DEFAULT_RADIUS = 2.5f;

    String template_color_start;
    String template_color_end;
    private static final String DEFAULT_COLOR_START = "#fb5485";
    private static final String DEFAULT_COLOR_END = "#fd8a5e";
    private static final String DEFAULT_COLOR_RED = "#D0021B";

    public addsDiscountCouponView2(Context context) {
        this(context, null);
    }

    public addsDiscountCouponView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public addsDiscountCouponView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Only the corner radius is read, from the first attribute of the RoundGradientTextView
        // styleable; it defaults to 2.5dp converted to pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundGradientTextView, defStyle, 0);

        cornerRadius = typedArray.getDimension(0, ScreenUtils.dp2px(context, DEFAULT_RADIUS));

        typedArray.recycle(); // 回收 TypedArray 对象

        template_color_start = DEFAULT_COLOR_START;
        template_color_end = DEFAULT_COLOR_END;
        applyBackground();
    }


    private void applyBackground() {
        // If either colour is empty, both fall back to the default pair, so a lone start colour is
        // never mixed with the default end colour.
        if (TextUtils.isEmpty(template_color_start) || TextUtils.isEmpty(template_color_end)) {
            template_color_start = DEFAULT_COLOR_START;
            template_color_end = DEFAULT_COLOR_END;
        }

        // A new drawable is built on every call, picking up the current colours and cornerRadius.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{ColorUtils.parseColor(template_color_start), ColorUtils.parseColor(template_color_end)});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(this.cornerRadius);
        setBackground(gradientDrawable);
    }

    /**
     * Only stores the colours; nothing changes on screen until reInit is called. An empty start
     * colour switches to the app template's colours, or keeps the current ones when the template
     * is null.
     */
    public void setCfg(String startColor, String endColor) {
        if (!TextUtils.isEmpty(startColor)) {
            this.template_color_start = startColor;
            this.template_color_end  =endColor;
        } else {
            addsAppTemplateEntity.Template template = AppConfigManager.getInstance().getAppTemplate().getTemplate();
            if (template != null) {
                this.template_color_start =template.getColor_start();
                this.template_color_end = template.getColor_end();
            }

        }

    }

    public void reInit() {
        applyBackground();
    }

    @Override
    public void draw(Canvas canvas) {
        // The circles are painted after the background and children, so they sit on top. Because
        // they are centred on the side edges, only their inner halves show.
        super.draw(canvas);
        final  Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        int height = this.getHeight();
        int width = this.getWidth();
        // The radius is a fifth of the height, so a 50 px view gets 10 px. Below 5 px the integer
        // division gives 0, and a 2dp radius is used instead.
        int tmpCircleR = height/5 ;
        if (tmpCircleR == 0){
            tmpCircleR = ScreenUtils.dp2px(context, DEFAULT_RADIUS - 0.5f);
        }
        canvas.drawCircle(0,height/2,tmpCircleR, paint);
        canvas.drawCircle(width,height/2, tmpCircleR, paint);
    }

    /**
     * 设置圆角半径
     */
    public void setRadius(float radius) {
        Context context = getContext();
        Resources resources;
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }
        this.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, resources.getDisplayMetrics());
        this.cornerRadius = radius;
        // Rebuilds the background right away, so the radius takes effect without calling reInit.
        applyBackground();
    }
}
