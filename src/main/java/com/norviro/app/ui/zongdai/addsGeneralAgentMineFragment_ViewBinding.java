/*
 * Wires the views of the addsGeneralAgentMineFragment layout into the fragment's fields and
 * forwards taps on the head photo and the change-ui image to target.onViewClicked, passing along
 * the tapped view. The constructor runs once per inflated view tree and looks up each required id
 * in source. unbind reverses that work: it nulls the fields and detaches the two click listeners.
 * The two clickable views are also kept in this binding's own fields, so unbind can still reach
 * them after the target's fields are cleared.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;

public class addsGeneralAgentMineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private addsGeneralAgentMineFragment target;

  private View headPhotoView;

  private View changeUiView;

  @UiThread
  public addsGeneralAgentMineFragment_ViewBinding(final addsGeneralAgentMineFragment target,
      View source) {
    this.target = target;

    View view;
    target.view_head_bg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'view_head_bg'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    // The field named nestedScrollView is filled from R.id.recyclerView and cast to RecyclerView,
    // so renaming either the id or the field means checking the other.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'nestedScrollView'", RecyclerView.class);
    // findRequiredView throws when the id is absent; the description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.mine_head_photo, "field 'mine_head_photo' and method 'onViewClicked'");
    target.mine_head_photo = Utils.castView(view, R.id.mine_head_photo, "field 'mine_head_photo'", ImageView.class);
    headPhotoView = view;
    // Both listeners call the same onViewClicked(View), so the fragment has to tell the two taps
    // apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mine_user_name = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mine_user_name'", TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
    target.toolbar_close_bg = Utils.findRequiredViewAsType(source, R.id.toolbar_close_bg, "field 'toolbar_close_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mine_change_ui, "field 'mineChangeUi' and method 'onViewClicked'");
    target.mineChangeUi = Utils.castView(view, R.id.mine_change_ui, "field 'mineChangeUi'", ImageView.class);
    changeUiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycler_view_icon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recycler_view_icon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field, so a second unbind sees null and throws
    // instead of clearing twice.
    addsGeneralAgentMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_head_bg = null;
    target.refreshLayout = null;
    target.nestedScrollView = null;
    target.mine_head_photo = null;
    target.mine_user_name = null;
    target.rlToolBar = null;
    target.toolbar_close_bg = null;
    target.mineChangeUi = null;
    target.recycler_view_icon = null;

    // Removing the listeners drops the references that the views hold, through the anonymous
    // listener classes, to the fragment.
    headPhotoView.setOnClickListener(null);
    headPhotoView = null;
    changeUiView.setOnClickListener(null);
    changeUiView = null;
  }
}
