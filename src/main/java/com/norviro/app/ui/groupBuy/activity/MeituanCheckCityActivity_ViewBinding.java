/*
 * Finds the six views of MeituanCheckCityActivity by id and stores each in the matching field:
 * title bar, search box, city list, side index bar, overlay label and search results list. No
 * click handlers are bound here, since the activity wires its own listeners in code. unbind sets
 * every field back to null and drops the target.
 */
package com.norviro.app.ui.groupBuy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.ui.groupBuy.citySelectView.SideIndexBar;

public class MeituanCheckCityActivity_ViewBinding implements Unbinder {
    private MeituanCheckCityActivity target;

    @UiThread
    public MeituanCheckCityActivity_ViewBinding(MeituanCheckCityActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeituanCheckCityActivity_ViewBinding(MeituanCheckCityActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the given type, so a
        // mismatched layout fails at bind time instead of at first use.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.et_search_city = Utils.findRequiredViewAsType(source, R.id.et_search_city, "field 'et_search_city'", EditText.class);
        target.mt_city_recyclerView = Utils.findRequiredViewAsType(source, R.id.mt_city_recyclerView, "field 'mt_city_recyclerView'", RecyclerView.class);
        target.mt_city_sideBar = Utils.findRequiredViewAsType(source, R.id.mt_city_sideBar, "field 'mt_city_sideBar'", SideIndexBar.class);
        target.mOverlayTextView = Utils.findRequiredViewAsType(source, R.id.tv_overlay, "field 'mOverlayTextView'", TextView.class);
        target.search_result_city_recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_city_recyclerView, "field 'search_result_city_recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeituanCheckCityActivity target = this.target;
        // target is cleared before the fields are, so a second unbind throws instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.et_search_city = null;
        target.mt_city_recyclerView = null;
        target.mt_city_sideBar = null;
        target.mOverlayTextView = null;
        target.search_result_city_recyclerView = null;

    }
}
