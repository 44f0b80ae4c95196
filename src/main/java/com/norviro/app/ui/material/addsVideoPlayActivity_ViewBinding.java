/*
 * Binds the video screen's player, download view and back view to the activity's fields when the
 * screen is created, and clears them on unbind. The player is checked against its expected type,
 * and the two plain views are only checked to exist.
 */
package com.norviro.app.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.VideoPlayer.SampleCoverVideo;
import com.norviro.app.R;

public class addsVideoPlayActivity_ViewBinding implements Unbinder {
  private addsVideoPlayActivity target;

  @UiThread
  public addsVideoPlayActivity_ViewBinding(addsVideoPlayActivity target) {
    // The lookups start from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsVideoPlayActivity_ViewBinding(addsVideoPlayActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleCoverVideo.class);
    // The download and back views are looked up as plain View with no type check. A missing id
    // still throws.
    target.view_video_down = Utils.findRequiredView(source, R.id.view_video_down, "field 'view_video_down'");
    target.iv_video_back = Utils.findRequiredView(source, R.id.iv_video_back, "field 'iv_video_back'");
  }

  @Override
  @CallSuper
  public void unbind() {
    addsVideoPlayActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.view_video_down = null;
    target.iv_video_back = null;
  }
}
