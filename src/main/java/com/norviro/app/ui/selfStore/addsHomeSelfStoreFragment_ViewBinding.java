/*
 * Connects addsHomeSelfStoreFragment to its layout: the constructor finds the two_test view and
 * routes its clicks to onViewClicked, and unbind detaches the listener. The view reference is kept
 * in a field only so unbind can clear it.
 */
package com.norviro.app.ui.selfStore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norviro.app.R;

public class addsHomeSelfStoreFragment_ViewBinding implements Unbinder {

    private addsHomeSelfStoreFragment target;

    private View viewTwoTest;

    @UiThread
    public addsHomeSelfStoreFragment_ViewBinding(final addsHomeSelfStoreFragment target, View source) {

        this.target = target;

        View view;

        // Throws if the layout has no two_test view, and the description names the handler in the
        // error message.
        view = Utils.findRequiredView(source, R.id.two_test, "method 'onViewClicked'");

        viewTwoTest = view;

        // The debouncing listener drops taps that arrive right after one it has already passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View v) {

                target.onViewClicked(v);

            }

        });

    }

    @Override
    @CallSuper
    public void unbind() {

        addsHomeSelfStoreFragment target = this.target;

        // A second unbind fails fast, because the first one has already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        viewTwoTest.setOnClickListener(null);

        viewTwoTest = null;

    }

}
