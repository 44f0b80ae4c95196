/*
 * Butter Knife binding for the comment list screen: the constructor looks up the title bar,
 * recycler view and refresh layout by id and assigns them to the activity's fields, and unbind
 * nulls them again. One instance binds a single activity and can be unbound only once.
 */
package com.norviro.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsGoodsDetailCommentListActivity_ViewBinding implements Unbinder
{
  private addsGoodsDetailCommentListActivity target;

  @UiThread
  public addsGoodsDetailCommentListActivity_ViewBinding(addsGoodsDetailCommentListActivity activity)
  {
    // Uses the window's decor view as the root, so the ids can be found anywhere in the activity's
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public addsGoodsDetailCommentListActivity_ViewBinding(addsGoodsDetailCommentListActivity activity, View view)
  {
    this.target = activity;
    // findRequiredViewAsType fails at bind time if the id is absent or of a different type, and
    // the quoted field name appears in that error.
    activity.mytitlebar = Utils.findRequiredViewAsType(view, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    activity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    addsGoodsDetailCommentListActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mytitlebar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
