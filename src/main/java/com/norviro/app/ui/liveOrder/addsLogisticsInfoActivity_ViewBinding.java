/*
 * Binds the logistics screen's title bar, progress list, loading view, goods image and three text
 * fields to the activity by resource id, and unbind nulls the same seven fields. Each lookup
 * throws an exception naming the field if the id is missing or the view has the wrong widget type,
 * and a second unbind also throws.
 */
package com.norviro.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsLogisticsInfoActivity_ViewBinding implements Unbinder {
  private addsLogisticsInfoActivity activity;

  @UiThread
  public addsLogisticsInfoActivity_ViewBinding(addsLogisticsInfoActivity target) {
    // Uses the decor view as root, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public addsLogisticsInfoActivity_ViewBinding(addsLogisticsInfoActivity target, View source) {
    this.activity = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_progress_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    target.logistics_name = Utils.findRequiredViewAsType(source, R.id.logistics_name, "field 'logistics_name'", TextView.class);
    target.logistics_status = Utils.findRequiredViewAsType(source, R.id.logistics_status, "field 'logistics_status'", TextView.class);
    target.logistics_No = Utils.findRequiredViewAsType(source, R.id.logistics_No, "field 'logistics_No'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    addsLogisticsInfoActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing activity first is what sends a repeated unbind to the exception above.
    activity = null;

    // After these assignments a late network callback in the activity sees null views, which is
    // why its error path checks pageLoading first.
    target.titleBar = null;
    target.recyclerView = null;
    target.pageLoading = null;
    target.goods_pic = null;
    target.logistics_name = null;
    target.logistics_status = null;
    target.logistics_No = null;
  }
}
