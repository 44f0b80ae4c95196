/*
 * Binds the title bar, list and refresh layout of the college type screen to the activity's fields
 * when the screen is created, and sets them back to null on unbind. Each required view is looked
 * up by id and checked against its expected type.
 */
package com.norviro.app.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsMateriaTypeCollegeTypeActivity_ViewBinding implements Unbinder {
  private addsMateriaTypeCollegeTypeActivity target;

  @UiThread
  public addsMateriaTypeCollegeTypeActivity_ViewBinding(addsMateriaTypeCollegeTypeActivity target) {
    // Uses the window's decor view as the root for the lookups, so the content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsMateriaTypeCollegeTypeActivity_ViewBinding(addsMateriaTypeCollegeTypeActivity target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws when the id is missing or the view has another type.
    // The quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsMateriaTypeCollegeTypeActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
