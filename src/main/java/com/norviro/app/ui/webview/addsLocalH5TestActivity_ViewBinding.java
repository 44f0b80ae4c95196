/*
 * Wires the local H5 test screen. It binds the title bar field and attaches a click listener to
 * each of the four test buttons, and every listener forwards to the activity's onViewClicked. The
 * button views are kept in fields so that unbind can detach their listeners. Detaching matters
 * because each anonymous listener captures the activity. Construction must happen after the layout
 * exists, and unbind may be called only once.
 */
package com.norviro.app.ui.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsLocalH5TestActivity_ViewBinding implements Unbinder {
    private addsLocalH5TestActivity target;

    /**
     * These hold the clicked buttons so that unbind can clear the listeners; they are not exposed
     * to the activity.
     */
    private View testButton1;
    private View testButton2;
    private View testButton3;
    private View testButton4;

    @UiThread
    public addsLocalH5TestActivity_ViewBinding(addsLocalH5TestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsLocalH5TestActivity_ViewBinding(final addsLocalH5TestActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field \'titleBar\'", TitleBar.class);
        // The lookup label names the method rather than a field, so a missing button is reported
        // against onViewClicked.
        view = Utils.findRequiredView(source, R.id.bt_test_1, "method \'onViewClicked\'");
        testButton1 = view;
        // Butter Knife's debouncing listener ignores extra clicks until the first one has been
        // handled, so a fast double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners pass the clicked view, and onViewClicked tells the buttons
                // apart by its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_test_2, "method \'onViewClicked\'");
        testButton2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_test_3, "method \'onViewClicked\'");
        testButton3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_test_4, "method \'onViewClicked\'");
        testButton4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsLocalH5TestActivity target = this.target;
        // A repeated unbind throws, which also keeps the button fields from being dereferenced
        // after they are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;

        // Removing the listener breaks the chain from the button to the anonymous listener to the
        // activity, so the activity can be collected.
        testButton1.setOnClickListener(null);
        testButton1 = null;
        testButton2.setOnClickListener(null);
        testButton2 = null;
        testButton3.setOnClickListener(null);
        testButton3 = null;
        testButton4.setOnClickListener(null);
        testButton4 = null;
    }
}
