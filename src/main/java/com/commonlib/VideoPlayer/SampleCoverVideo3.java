package com.commonlib.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.commonlib.image.ImageLoader;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** A video player in the live video list, with a cover picture. */
public class SampleCoverVideo3 extends StandardGSYVideoPlayer {

    public SampleCoverVideo3(Context context) {
        super(context);
    }

    public SampleCoverVideo3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture at url until playback starts; placeholderRes stands while it loads. */
    public void loadCoverImage(String url, int placeholderRes) {
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(getContext(), cover, url, placeholderRes);
        setThumbImageView(cover);
    }
}
