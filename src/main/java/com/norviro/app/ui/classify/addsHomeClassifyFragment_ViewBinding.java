/*
 * ButterKnife view binding for addsHomeClassifyFragment. The constructor looks up the title bar,
 * the two-stage menu and the status bar placeholder in the inflated layout and writes them into
 * the fragment's fields. unbind clears those fields so the fragment holds no views after teardown.
 */
package com.norviro.app.ui.classify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.widget.addsTwoStageMenuView;

public class addsHomeClassifyFragment_ViewBinding implements Unbinder {
  private addsHomeClassifyFragment target;

  @UiThread
  public addsHomeClassifyFragment_ViewBinding(addsHomeClassifyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.home_classify_view = Utils.findRequiredViewAsType(source, R.id.home_classify_view, "field 'home_classify_view'", addsTwoStageMenuView.class);
    target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    addsHomeClassifyFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.home_classify_view = null;
    target.statusbarBg = null;
  }
}
