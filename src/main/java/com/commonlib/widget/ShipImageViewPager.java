package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.commonlib.entity.common.addsImageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: pages the images of a list, with indicator dots, turning to the next page every
 * few seconds (from the last back to the first) while shown. A tap tells the image listener.
 */
public class ShipImageViewPager extends FrameLayout {
    public static final long CYCLE_MILLIS = 4000;

    /** A tap on the image at position. */
    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }

    /** Page changes, for callers that follow the banner (e.g. to recolour a header). */
    public interface ImageCycleViewScrollListener {
        void onPageSelected(int index);

        void onPageScrolled(int index, int nextIndex, float offset);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final List<String> urls = new ArrayList<>();
    private ImageCycleViewListener imageListener;
    private ImageCycleViewScrollListener scrollListener;
    private float radiusDp;

    /**
     * Turns one page and reposts itself. With one image or none it stops, so a single image never
     * moves.
     */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                // Wraps from the last page to the first: with 3 images, page 2 goes to 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % urls.size());
                handler.postDelayed(this, CYCLE_MILLIS);
            }
        }
    };

    public ShipImageViewPager(Context context) {
        this(context, null);
    }

    public ShipImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = dp(6);
        addView(dots, lp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The empty check avoids a modulo by zero. On the last page nextIndex wraps to 0.
                if (scrollListener != null && !urls.isEmpty()) {
                    scrollListener.onPageScrolled(position, (position + 1) % urls.size(), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateDots(position);
                if (scrollListener != null) {
                    scrollListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setImageResources(List<addsImageEntity> images, ImageCycleViewListener listener) {
        setImageResources(0, images, listener);
    }

    /** As above, with rounded image corners of radius dp. */
    public void setImageResources(int radius, List<addsImageEntity> images, ImageCycleViewListener listener) {
        // Stored before the adapter is built, because each page reads it when created.
        this.radiusDp = radius;
        this.imageListener = listener;
        // Old urls go first; a null list leaves the banner with no pages.
        urls.clear();
        if (images != null) {
            for (addsImageEntity image : images) {
                urls.add(image.getUrl());
            }
        }
        // A new adapter per call rebuilds every page from the new urls.
        viewPager.setAdapter(new ImageAdapter());
        dots.removeAllViews();
        // No dots at all for one image or none.
        for (int i = 0; urls.size() > 1 && i < urls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            dots.addView(dot, lp);
        }
        updateDots(0);
        // Restarts the timer, so the first turn comes a full 4000 ms after new images.
        startImageCycle();
    }

    public void setImageCycleViewScrollListener(ImageCycleViewScrollListener listener) {
        this.scrollListener = listener;
    }

    /** Distance (px) of the indicator dots from the bottom. */
    public void setPointMarginBottom(int px) {
        LayoutParams lp = (LayoutParams) dots.getLayoutParams();
        // Pixels, replacing the 6 dp default.
        lp.bottomMargin = px;
        dots.setLayoutParams(lp);
    }

    /** Shows the neighbouring pages at the sides of the current one. */
    public void setWindowStyle() {
        int side = dp(24);
        // With 24 dp padding on each side and clipping off, parts of the neighbouring pages show
        // in the padding, 8 dp apart.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(side, 0, side, 0);
        viewPager.setPageMargin(dp(8));
    }

    /** (Re)starts the automatic page turning. */
    public void startImageCycle() {
        // Removing first keeps a single pending turn, however often this runs from
        // setImageResources and onAttachedToWindow.
        handler.removeCallbacks(cycle);
        if (urls.size() > 1) {
            handler.postDelayed(cycle, CYCLE_MILLIS);
        }
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    private void updateDots(int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // The current dot is white; the others are white at half alpha (0x80).
            d.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(d);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startImageCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops turning pages while off the window; onAttachedToWindow starts it again.
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            CardView card = new CardView(container.getContext());
            // Radius in dp to pixels, e.g. 8 dp at density 3 gives 24 px.
            card.setRadius(radiusDp * getResources().getDisplayMetrics().density);
            card.setCardElevation(0);
            final ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            card.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Glide.with(container.getContext()).load(urls.get(position)).into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageListener != null) {
                        // The position is fixed per page, so the tap reports that page's index.
                        imageListener.onImageClick(position, image);
                    }
                }
            });
            container.addView(card);
            // The card is the key object that isViewFromObject matches and destroyItem removes.
            return card;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
