package com.commonlib.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The video player of the hot-recommend detail page. */
public class MStandardGSYVideoPlayer2 extends StandardGSYVideoPlayer {

    public MStandardGSYVideoPlayer2(Context context) {
        super(context);
    }

    public MStandardGSYVideoPlayer2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Brings the controls in line with the shared player after the screen comes back. */
    public void onVideoReset() {
        if (getGSYVideoManager().isPlaying()) {
            onVideoResume(false);
        } else {
            onVideoPause();
        }
    }
}
