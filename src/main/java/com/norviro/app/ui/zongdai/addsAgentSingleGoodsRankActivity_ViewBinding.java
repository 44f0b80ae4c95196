/*
 * Attaches the single goods rank activity's views and click handlers, and detaches them again in
 * unbind. The constructor looks up each required id under a source view, stores the typed views in
 * the activity's fields, and routes clicks on the four tabs, the back button and the date filter
 * to onViewClicked. It keeps each clickable view so that unbind can remove its listener and clear
 * every field.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsAgentSingleGoodsRankActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses it to reject a second call.
   */
  private addsAgentSingleGoodsRankActivity target;

  /**
   * Each of these clickable views is kept only so that unbind can remove its listener.
   */
  private View viewTabAll;

  private View viewTabTb;

  private View viewTabJd;

  private View viewTabPdd;

  private View viewBack;

  private View viewFilter;

  @UiThread
  public addsAgentSingleGoodsRankActivity_ViewBinding(addsAgentSingleGoodsRankActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsAgentSingleGoodsRankActivity_ViewBinding(final addsAgentSingleGoodsRankActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the lookup fails with the quoted field
    // description.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
    target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", RoundGradientTextView2.class);
    viewTabAll = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding the clicked view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_tb, "field 'tvTabTb' and method 'onViewClicked'");
    target.tvTabTb = Utils.castView(view, R.id.tv_tab_tb, "field 'tvTabTb'", RoundGradientTextView2.class);
    viewTabTb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_jd, "field 'tvTabJd' and method 'onViewClicked'");
    target.tvTabJd = Utils.castView(view, R.id.tv_tab_jd, "field 'tvTabJd'", RoundGradientTextView2.class);
    viewTabJd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_pdd, "field 'tvTabPdd' and method 'onViewClicked'");
    target.tvTabPdd = Utils.castView(view, R.id.tv_tab_pdd, "field 'tvTabPdd'", RoundGradientTextView2.class);
    viewTabPdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Back and the date filter have no field; they are bound for their clicks only.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_filter, "method 'onViewClicked'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    addsAgentSingleGoodsRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTabAll = null;
    target.tvTabTb = null;
    target.tvTabJd = null;
    target.tvTabPdd = null;
    target.tvTitle = null;

    // Listeners are removed so these views stop holding a reference to the activity.
    viewTabAll.setOnClickListener(null);
    viewTabAll = null;
    viewTabTb.setOnClickListener(null);
    viewTabTb = null;
    viewTabJd.setOnClickListener(null);
    viewTabJd = null;
    viewTabPdd.setOnClickListener(null);
    viewTabPdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
