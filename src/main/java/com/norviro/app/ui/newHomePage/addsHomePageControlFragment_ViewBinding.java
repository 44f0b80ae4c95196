/*
 * Binds addsHomePageControlFragment's fl_content to its view in the inflated layout and clears it
 * in unbind, which may run only once.
 */
package com.norviro.app.ui.newHomePage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;

public class addsHomePageControlFragment_ViewBinding implements Unbinder {
    private addsHomePageControlFragment target;

    @UiThread
    public addsHomePageControlFragment_ViewBinding(addsHomePageControlFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if source has no view with the fl_content id.
        target.fl_content = Utils.findRequiredView(source, R.id.fl_content, "field 'fl_content'");
    }

    @Override
    @CallSuper
    public void unbind() {
        addsHomePageControlFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_content = null;
    }
}
