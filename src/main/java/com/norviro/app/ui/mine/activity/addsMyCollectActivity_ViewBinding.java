/*
 * Binds the activity's view fields by id and wires seven clickable views to its single
 * onViewClicked handler. The one-argument constructor uses the window's decor view as the lookup
 * root, so it must run after the activity's content view is set. Each lookup throws if the id is
 * missing or the view has the wrong type. unbind reverses everything: it nulls the activity's
 * fields, removes the click listeners, and throws if called a second time.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class addsMyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private addsMyCollectActivity target;

  /**
   * These click views are kept only so unbind can detach their listeners. Select-all, delete and
   * the two back buttons have no field on the activity.
   */
  private View ivSearchView;

  private View collectDelBtView;

  private View tvManagerView;

  private View tvSearchCancelView;

  private View viewSelectAllView;

  private View ivBackView;

  private View ivBack2View;

  @UiThread
  public addsMyCollectActivity_ViewBinding(addsMyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsMyCollectActivity_ViewBinding(final addsMyCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type.
    target.checkboxAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkboxAll'", ImageView.class);
    target.manage_del_layout = Utils.findRequiredViewAsType(source, R.id.manage_del_layout, "field 'manage_del_layout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'myRecycler'", SwipeRecyclerView.class);
    target.tvAllText = Utils.findRequiredViewAsType(source, R.id.tv_all_text, "field 'tvAllText'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast, stored for unbind,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    tvManagerView = view;
    // DebouncingOnClickListener suppresses a click that arrives right after another. This keeps a
    // double tap from toggling manage mode twice or sending two delete requests.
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
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    // Looked up only to attach the click handler, because the activity keeps no field for this
    // view.
    view = Utils.findRequiredView(source, R.id.view_select_all, "method 'onViewClicked'");
    viewSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_del_bt, "method 'onViewClicked'");
    collectDelBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    addsMyCollectActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding is
    // released.
    target.checkboxAll = null;
    target.manage_del_layout = null;
    target.refreshLayout = null;
    target.myRecycler = null;
    target.tvAllText = null;
    target.tvManager = null;
    target.etCenterSearch = null;
    target.tvSearchCancel = null;
    target.viewSearchBar = null;
    target.viewTitleBar = null;
    target.ivSearch = null;
    target.emptyView = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the activity.
    tvManagerView.setOnClickListener(null);
    tvManagerView = null;
    tvSearchCancelView.setOnClickListener(null);
    tvSearchCancelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    viewSelectAllView.setOnClickListener(null);
    viewSelectAllView = null;
    collectDelBtView.setOnClickListener(null);
    collectDelBtView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
  }
}
