/*
 * Binds the fragment's tab grid and view pager fields to the views with matching ids under the
 * given root, and nulls them again on unbind.
 */
package com.norviro.app.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;

public class addsHomeMateriaTypeTotalFragment_ViewBinding implements Unbinder {
    private addsHomeMateriaTypeTotalFragment target;

    @UiThread
    public addsHomeMateriaTypeTotalFragment_ViewBinding(addsHomeMateriaTypeTotalFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when no view has that id or the view is not the stated
        // type. The quoted field name appears in that error.
        target.recycler_view_tab = Utils.findRequiredViewAsType(source, R.id.recycler_view_tab, "field 'recycler_view_tab'", RecyclerView.class);
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.home_material_viewPager, "field 'myViewPager'", ShipViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsHomeMateriaTypeTotalFragment target = this.target;
        // A second unbind throws here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view_tab = null;
        target.myViewPager = null;
    }
}
