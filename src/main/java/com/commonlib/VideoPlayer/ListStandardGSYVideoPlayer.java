package com.commonlib.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.commonlib.image.ImageLoader;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** A video player in a scrolling list, with a cover picture. */
public class ListStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    public ListStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the picture at url (or the video's first frame) until playback starts. */
    public void loadCoverImage(String url) {
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(getContext(), cover, url);
        setThumbImageView(cover);
    }
}
