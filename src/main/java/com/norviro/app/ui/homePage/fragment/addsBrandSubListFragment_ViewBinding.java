/*
 * Butter Knife binding for addsBrandSubListFragment: the constructor assigns the grid and refresh
 * views found in the root view to the fragment's fields, and unbind sets them back to null and
 * forgets the fragment.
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

public class addsBrandSubListFragment_ViewBinding implements Unbinder {
    private addsBrandSubListFragment target;

    @UiThread
    public addsBrandSubListFragment_ViewBinding(addsBrandSubListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the view is missing or of another type; the quoted
        // field name goes into that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsBrandSubListFragment target = this.target;
        // Unbinding twice throws because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
