/*
 * Binds the footprint screen's views to the activity's fields and gives five views (tv_manager,
 * tv_search_cancel, iv_search, iv_back and iv_back2) a debouncing click listener that forwards to
 * onViewClicked, which branches on the view ID. The clickable views are also kept in this
 * binding's own fields, so unbind can detach their listeners after the activity's view fields are
 * nulled. The one-argument constructor uses the window decor view, so it needs the content layout
 * to be set first, and unbind may run only once.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsMyFootprintActivity_ViewBinding implements Unbinder {
  private addsMyFootprintActivity target;

  private View tvManagerView;

  private View tvSearchCancelView;

  private View ivSearchView;

  /**
   * iv_back and iv_back2 have no activity field, so these binding fields are the only references
   * unbind has for removing their listeners.
   */
  private View ivBackView;

  private View ivBack2View;

  @UiThread
  public addsMyFootprintActivity_ViewBinding(addsMyFootprintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsMyFootprintActivity_ViewBinding(final addsMyFootprintActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'myRecycler'", RecyclerView.class);
    // The description names both the field and the handler, so a missing view produces an error
    // that says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    tvManagerView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not, for example, start two clear requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    tvSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewSearchBar = Utils.findRequiredView(source, R.id.view_search_bar, "field 'viewSearchBar'");
    target.viewTitleBar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'viewTitleBar'");
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back buttons are bound only for their click handler; the activity holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
    ivBack2View = view;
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
    addsMyFootprintActivity target = this.target;
    // The cleared target works as the already-unbound flag, so a second call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.myRecycler = null;
    target.tvManager = null;
    target.etCenterSearch = null;
    target.tvSearchCancel = null;
    target.viewSearchBar = null;
    target.viewTitleBar = null;
    target.ivSearch = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // captured target after unbind.
    tvManagerView.setOnClickListener(null);
    tvManagerView = null;
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
  }
}
