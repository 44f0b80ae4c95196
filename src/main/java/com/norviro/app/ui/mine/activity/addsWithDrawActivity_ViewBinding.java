/*
 * Binds an addsWithDrawActivity's title bar and list to its fields, then clears them again on
 * unbind. The one-argument constructor passes the window's decor view to the two-argument one as
 * the search root. unbind can run at most once per binding: after it the target is gone and a
 * second call throws.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsWithDrawActivity_ViewBinding implements Unbinder {
    private addsWithDrawActivity target;

    @UiThread
    public addsWithDrawActivity_ViewBinding(addsWithDrawActivity addsWithdrawactivity) {
        this(addsWithdrawactivity, addsWithdrawactivity.getWindow().getDecorView());
    }

    @UiThread
    public addsWithDrawActivity_ViewBinding(addsWithDrawActivity addsWithdrawactivity, View view) {
        this.target = addsWithdrawactivity;
        // findRequiredViewAsType fails if an id is missing or its view has another type, so the
        // activity's layout must hold both views.
        addsWithdrawactivity.mytitlebar = Utils.findRequiredViewAsType(view, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        addsWithdrawactivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsWithDrawActivity timetablegridattendencesignaddsWithdrawactivity = this.target;
        if (timetablegridattendencesignaddsWithdrawactivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first marks the binding as spent, which is what makes any later
            // unbind throw.
            this.target = null;
            timetablegridattendencesignaddsWithdrawactivity.mytitlebar = null;
            timetablegridattendencesignaddsWithdrawactivity.list = null;
            return;
        }
    }
}
