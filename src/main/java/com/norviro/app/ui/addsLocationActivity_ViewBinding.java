/*
 * Connects addsLocationActivity's bound fields to views in its layout, and routes clicks on the
 * confirm button to onViewClicked. The one-argument constructor searches from the activity
 * window's decor view. Each lookup throws, naming the field, if the id is missing or the view has
 * the wrong type. unbind drops these references and the click listener, and it may run only once.
 */
package com.norviro.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsLocationActivity_ViewBinding implements Unbinder {
    private addsLocationActivity target;

    /**
     * Kept so that unbind can detach the click listener even after the sure field on the activity
     * has been cleared.
     */
    private View sureView;

    @UiThread
    public addsLocationActivity_ViewBinding(addsLocationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsLocationActivity_ViewBinding(final addsLocationActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.mapview = Utils.findRequiredViewAsType(source, R.id.location_mapview, "field 'mapview'", MapView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.location_et, "field 'editText'", EditText.class);
        // One lookup serves both the sure field and the click handler, so the same view is cast,
        // stored and given the listener.
        view = Utils.findRequiredView(source, R.id.location_sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.location_sure, "field 'sure'", TextView.class);
        sureView = view;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap on confirm
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.location_search_layout = Utils.findRequiredViewAsType(source, R.id.location_search_layout, "field 'location_search_layout'", LinearLayout.class);
        target.location_et_search = Utils.findRequiredViewAsType(source, R.id.location_et_search, "field 'location_et_search'", EditText.class);
        target.location_search_list = Utils.findRequiredViewAsType(source, R.id.location_search_list, "field 'location_search_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsLocationActivity target = this.target;
        // A second call throws; nulling target right after this check makes any later call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        // Once mapview is null, the activity's location listener ignores further fixes.
        target.mapview = null;
        target.editText = null;
        target.sure = null;
        target.location_search_layout = null;
        target.location_et_search = null;
        target.location_search_list = null;

        sureView.setOnClickListener(null);
        sureView = null;
    }
}
