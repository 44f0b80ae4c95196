package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.commonlib.entity.addsVideoInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods header pager: when the goods have a video, a first video page (its cover with a play
 * mark), then the pictures, with a "current / total" counter. Tells its listener whether the video
 * or a picture is shown, and of taps.
 */
public class ShipVideoImageViewPager extends FrameLayout {

    /** Page and tap events; override the ones the screen handles. */
    public abstract static class VideoImageViewPagerListener {
        public void onVideoSelected() {
        }

        public void onPictureSelected() {
        }

        public void onVideoDownload(String url) {
        }

        public void onItemClick(int position, View view) {
        }

        /** A picture page was tapped; url is that picture's. */
        public void onPicClick(String url) {
        }
    }

    /**
     * Page 0 is the video page only when hasVideo; every later page index is shifted by one.
     */
    private final ViewPager viewPager;
    private final TextView counter;
    private final List<String> pics = new ArrayList<>();
    private String coverUrl;
    private boolean hasVideo;
    private boolean showFirstPic;
    private VideoImageViewPagerListener listener;

    public ShipVideoImageViewPager(Context context) {
        this(context, null);
    }

    public ShipVideoImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        counter = new TextView(context);
        counter.setTextColor(Color.WHITE);
        // White counter text on 40%-opaque black.
        counter.setBackgroundColor(0x66000000);
        // The counter's padding and margins all derive from 6dp. At density 2.0: pad 12px,
        // vertical padding 4px, bottom and end margins 24px.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        counter.setPadding(pad, pad / 3, pad, pad / 3);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(pad, pad, pad * 2, pad * 2);
        addView(counter, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageShown(position);
            }
        });
    }

    /** When true the pager opens on the first picture instead of the video. */
    public void setShowFirstPic(boolean showFirstPic) {
        this.showFirstPic = showFirstPic;
    }

    public void setVideoImageViewPagerListener(VideoImageViewPagerListener listener) {
        this.listener = listener;
    }

    /**
     * Pictures, the video's cover, the goods' source type and the video (null: no video page).
     */
    public void setImageResources(ArrayList<String> pictures, String coverUrl, int sourceType, addsVideoInfoBean videoInfo) {
        pics.clear();
        if (pictures != null) {
            pics.addAll(pictures);
        }
        // An empty cover falls back to the first picture. With no pictures it stays as given.
        this.coverUrl = TextUtils.isEmpty(coverUrl) && !pics.isEmpty() ? pics.get(0) : coverUrl;
        // Only whether videoInfo is null matters here; it decides whether page 0 exists.
        hasVideo = videoInfo != null;
        // A fresh adapter makes the pager rebuild every page from the new list and count.
        viewPager.setAdapter(new Adapter());
        // showFirstPic is read only here, so setShowFirstPic must come before this call. Without a
        // video, page 0 is already the first picture.
        int first = hasVideo && showFirstPic ? 1 : 0;
        viewPager.setCurrentItem(first, false);
        // Called directly because the pager reports no selection when the item doesn't change
        // (page 0). For page 1 the listener can hear the same page twice.
        pageShown(first);
    }

    /** Shows the video page (when there is one). */
    public void toVideo() {
        if (hasVideo) {
            viewPager.setCurrentItem(0);
        }
    }

    /** Shows the first picture. */
    public void toPic() {
        viewPager.setCurrentItem(hasVideo ? 1 : 0);
    }

    /** Leaves the video: the pager moves to the first picture. */
    public void onVideoStop() {
        // Moves only while the video page is showing, so a user already on a picture stays there.
        if (hasVideo && viewPager.getCurrentItem() == 0) {
            toPic();
        }
    }

    private void pageShown(int position) {
        boolean video = hasVideo && position == 0;
        // With a video, page 3 is picture index 2, shown as "3/5" for five pictures.
        int picIndex = hasVideo ? position - 1 : position;
        // Hidden on the video page and when there are no pictures.
        counter.setVisibility(video || pics.isEmpty() ? GONE : VISIBLE);
        counter.setText((picIndex + 1) + "/" + pics.size());
        if (listener != null) {
            if (video) {
                listener.onVideoSelected();
            } else {
                listener.onPictureSelected();
            }
        }
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One page per picture, plus one leading page when there is a video.
            return pics.size() + (hasVideo ? 1 : 0);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            boolean video = hasVideo && position == 0;
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The video page shows the cover, picture pages their own url. Glide loads with the
            // container's context.
            Glide.with(container.getContext()).load(video ? coverUrl : pics.get(hasVideo ? position - 1 : position)).into(image);
            if (video) {
                TextView play = new TextView(container.getContext());
                play.setText("\u25B6");
                play.setTextSize(36);
                play.setTextColor(Color.WHITE);
                page.addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            // onItemClick gets the pager position, so the video counts as 0. onPicClick fires only
            // for pictures, with the index shifted back.
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, v);
                        if (!video) {
                            listener.onPicClick(pics.get(hasVideo ? position - 1 : position));
                        }
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are not reused; each visit builds a new one.
            container.removeView((View) object);
        }
    }
}
