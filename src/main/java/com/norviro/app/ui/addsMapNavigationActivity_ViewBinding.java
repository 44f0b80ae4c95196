/*
 * Connects addsMapNavigationActivity's titleBar and mapview fields to their views, and sends
 * clicks on the open-map button to onViewClicked through a debouncing listener. The button has no
 * field on the activity, so its view is kept in openMapView only to detach the listener in unbind,
 * which refuses a second call.
 */
package com.norviro.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsMapNavigationActivity_ViewBinding implements Unbinder {
    private addsMapNavigationActivity target;

    private View openMapView;

    @UiThread
    public addsMapNavigationActivity_ViewBinding(addsMapNavigationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsMapNavigationActivity_ViewBinding(final addsMapNavigationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not of the given class; the text names the
        // field in that message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.mapview = Utils.findRequiredViewAsType(source, R.id.location_mapview, "field 'mapview'", MapView.class);
        view = Utils.findRequiredView(source, R.id.map_navigation_openMap, "method 'onViewClicked'");
        openMapView = view;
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
        // A second call throws, because target was already set to null by the first.
        addsMapNavigationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mapview = null;

        openMapView.setOnClickListener(null);
        openMapView = null;
    }
}
