/*
 * Shows a heart bitmap recoloured to a chosen colour, always sized to the heart resource. Each
 * instance decodes the heart once, onMeasure forces that size, and setColor draws a tinted copy
 * into the view.
 */
package com.norviro.app.ui.douyin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norviro.app.R;

public class addsHeartImageView extends ImageView {
    /**
     * Decoded when each instance is constructed; it is the untinted source and is only read, never
     * drawn into.
     */
    Bitmap bitmap_heart = BitmapFactory.decodeResource(getResources(), R.drawable.addsic_live_heart);

    public addsHeartImageView(Context context) {
        this(context,null);

    }

    public addsHeartImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public addsHeartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever the parent's measure specs allowed, so layout width and height do not
        // change the view's size.
        setMeasuredDimension(bitmap_heart.getWidth(),bitmap_heart.getHeight());
    }

    public void setColor(int color) {
        setImageBitmap(tintBitmap(color));
    }

    // 生成按指定颜色着色的Bitmap
    private Bitmap tintBitmap(int tintColor) {
        // Each setColor call allocates a new bitmap. SRC_ATOP then paints the colour only where
        // the heart has pixels, so its transparent outline is kept.
        Bitmap bitmap = Bitmap.createBitmap(bitmap_heart.getWidth(), bitmap_heart.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        //绘制原始图像
        Paint paint = new Paint();

        paint.setAntiAlias(true);
        canvas.drawBitmap(bitmap_heart, 0, 0, paint);
        //绘制颜色 SRC_ATOP 只覆盖已绘制的像素
        canvas.drawColor(tintColor, PorterDuff.Mode.SRC_ATOP);

        // Detaches the canvas so that only the returned bitmap holds the pixels.
        canvas.setBitmap(null);
        return bitmap;
    }


}
