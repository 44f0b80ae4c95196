/*
 * ButterKnife binding that assigns the fragment's recyclerView and refreshLayout from the inflated
 * layout and clears both on unbind.
 */
package com.norviro.app.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsTimeLimitBuyFragment_ViewBinding implements Unbinder {
    private addsTimeLimitBuyFragment target;

    @UiThread
    public addsTimeLimitBuyFragment_ViewBinding(addsTimeLimitBuyFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or of the wrong type, and the quoted
        // field name is used in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsTimeLimitBuyFragment target = this.target;
        // Only one unbind is allowed. Nulling the fields is what the fragment's refreshLayout ==
        // null checks detect after the view is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
