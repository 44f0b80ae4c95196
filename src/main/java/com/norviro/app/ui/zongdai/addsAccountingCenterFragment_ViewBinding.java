/*
 * Binds addsAccountingCenterFragment's refresh layout from the fragment's view into its field.
 * unbind() clears that field and can run only once, because it nulls its own target first and
 * throws if called again.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsAccountingCenterFragment_ViewBinding implements Unbinder {
    private addsAccountingCenterFragment target;

    @UiThread
    public addsAccountingCenterFragment_ViewBinding(addsAccountingCenterFragment target, View source) {
        this.target = target;

        // Fails immediately if the inflated layout lacks this id or it is not a
        // SmartRefreshLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsAccountingCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
    }
}
