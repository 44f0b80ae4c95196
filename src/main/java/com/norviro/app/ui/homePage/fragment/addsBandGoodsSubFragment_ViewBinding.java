/*
 * Butter Knife binding for addsBandGoodsSubFragment: the constructor finds the list and refresh
 * views in the given root and assigns them to the fragment's fields, and unbind clears those
 * fields and drops the fragment reference.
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

public class addsBandGoodsSubFragment_ViewBinding implements Unbinder {
    private addsBandGoodsSubFragment target;

    @UiThread
    public addsBandGoodsSubFragment_ViewBinding(addsBandGoodsSubFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsBandGoodsSubFragment target = this.target;
        // A second unbind finds the target already cleared and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
