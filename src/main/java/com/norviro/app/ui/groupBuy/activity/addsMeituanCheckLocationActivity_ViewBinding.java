/*
 * Connects addsMeituanCheckLocationActivity to its layout. The constructor finds each required
 * view, stores five of them in the activity's fields, and sends clicks on tv_location,
 * goto_location and view_choose_city to the activity's onViewClicked. unbind reverses this by
 * clearing those fields and removing the three listeners, and it may run only once.
 */
package com.norviro.app.ui.groupBuy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EditTextWithIcon;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsMeituanCheckLocationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as released.
     */
    private addsMeituanCheckLocationActivity target;

    /**
     * Clicked views are kept only so unbind can remove their listeners.
     */
    private View tvLocationView;
    private View gotoLocationView;
    private View chooseCityView;

    @UiThread
    public addsMeituanCheckLocationActivity_ViewBinding(addsMeituanCheckLocationActivity target) {
        // With no explicit source the window's decor view is searched, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsMeituanCheckLocationActivity_ViewBinding(final addsMeituanCheckLocationActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        View view;
        // tv_location is both a bound field and a click target, so it is found once, cast for the
        // field, and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onViewClicked'");
        target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
        tvLocationView = view;
        // The DebouncingOnClickListener drops repeated rapid clicks and passes the clicked view
        // on; onViewClicked tells the three sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_search_address = Utils.findRequiredViewAsType(source, R.id.et_search_address, "field 'et_search_address'", EditTextWithIcon.class);
        target.poi_address_recyclerView = Utils.findRequiredViewAsType(source, R.id.poi_address_recyclerView, "field 'poi_address_recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.goto_location, "method 'onViewClicked'");
        gotoLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_choose_city, "method 'onViewClicked'");
        chooseCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsMeituanCheckLocationActivity target = this.target;
        // A second call fails, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tv_city = null;
        target.tv_location = null;
        target.et_search_address = null;
        target.poi_address_recyclerView = null;

        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        gotoLocationView.setOnClickListener(null);
        gotoLocationView = null;
        chooseCityView.setOnClickListener(null);
        chooseCityView = null;
    }
}
