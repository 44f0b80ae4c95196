/*
 * Connects the publish screen's views to addsPublishLiveActivity. It looks up each view by id and
 * stores it in the activity's fields. Clicks on the cover, the publish button and the reserve
 * button reach onViewClicked through debouncing listeners. unbind reverses this by clearing the
 * fields and listeners, and it can run only once per instance.
 */
package com.norviro.app.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsPublishLiveActivity_ViewBinding implements Unbinder {
  private addsPublishLiveActivity target;

  private View viewPublishCoverPic;

  private View viewBtPublish;

  private View viewBtPublishForward;

  @UiThread
  public addsPublishLiveActivity_ViewBinding(addsPublishLiveActivity target) {
    // Uses the window's decor view as the root for lookups, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsPublishLiveActivity_ViewBinding(final addsPublishLiveActivity target, View source) {
    this.target = target;

    // A required lookup fails with the quoted description if the id is missing or the view has the
    // wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.publish_cover_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
    target.publish_cover_pic = Utils.castView(view, R.id.publish_cover_pic, "field 'publish_cover_pic'", ImageView.class);
    // Each clickable view is kept so that unbind can detach its listener.
    viewPublishCoverPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.publish_title, "field 'etTitle'", EditText.class);
    target.title_zishu = Utils.findRequiredViewAsType(source, R.id.publish_title_zishu, "field 'title_zishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_publish, "method 'onViewClicked'");
    viewBtPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_publish_forward, "method 'onViewClicked'");
    viewBtPublishForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsPublishLiveActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.publish_cover_pic = null;
    target.etTitle = null;
    target.title_zishu = null;

    viewPublishCoverPic.setOnClickListener(null);
    viewPublishCoverPic = null;
    viewBtPublish.setOnClickListener(null);
    viewBtPublish = null;
    viewBtPublishForward.setOnClickListener(null);
    viewBtPublishForward = null;
  }
}
