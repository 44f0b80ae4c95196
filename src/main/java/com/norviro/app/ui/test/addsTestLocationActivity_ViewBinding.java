/*
 * Connects the location test activity to its layout. The constructor finds the title bar, map and
 * text view by id in a root view and routes clicks on four buttons to onViewClicked. unbind()
 * undoes all of this and can run only once.
 */
package com.norviro.app.ui.test;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsTestLocationActivity_ViewBinding implements Unbinder {
    private addsTestLocationActivity target;

    private View viewTv1;
    private View viewTv2;
    private View viewTv3;
    private View viewTv4;

    @UiThread
    public addsTestLocationActivity_ViewBinding(addsTestLocationActivity target) {
        // With no explicit root given, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsTestLocationActivity_ViewBinding(addsTestLocationActivity target, View source) {
        this.target = target;

        // The string names the field in the error raised when the id is missing or the view has
        // another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
        target.text_00 = Utils.findRequiredViewAsType(source, R.id.text_00, "field 'text_00'", TextView.class);

        viewTv1 = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so one double tap does not enter onViewClicked twice.
        viewTv1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTv2 = Utils.findRequiredView(source, R.id.tv_2, "method 'onViewClicked'");
        viewTv2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTv3 = Utils.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
        viewTv3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTv4 = Utils.findRequiredView(source, R.id.tv_4, "method 'onViewClicked'");
        viewTv4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsTestLocationActivity target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is what makes the activity's null checks on mapview skip later
        // lifecycle calls.
        target.titleBar = null;
        target.mapview = null;
        target.text_00 = null;

        // Removing the listeners drops their references to the activity.
        viewTv1.setOnClickListener(null);
        viewTv1 = null;
        viewTv2.setOnClickListener(null);
        viewTv2 = null;
        viewTv3.setOnClickListener(null);
        viewTv3 = null;
        viewTv4.setOnClickListener(null);
        viewTv4 = null;
    }
}
