package com.commonlib.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The video player of the live module's video detail page. */
public class SampleCoverVideo2 extends StandardGSYVideoPlayer {

    public SampleCoverVideo2(Context context) {
        super(context);
    }

    public SampleCoverVideo2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
