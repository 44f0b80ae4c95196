/*
 * Binds the detail fragment's refresh layout and recycler view from the given root view, and nulls
 * both in unbind. Both lookups are required, so a layout missing either id fails at bind time
 * instead of at first use.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsAccountCenterDetailFragment_ViewBinding implements Unbinder {
    private addsAccountCenterDetailFragment target;

    @UiThread
    public addsAccountCenterDetailFragment_ViewBinding(addsAccountCenterDetailFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsAccountCenterDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw instead of clearing the fields
        // again.
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
