/*
 * Fills the nine view fields of addsDuoMaiShopFragment from the inflated layout, and unbind sets
 * all of them back to null. Each lookup throws at bind time if its id is missing from the layout
 * or the view has the wrong type. The error message names the field that failed. The fragment's
 * asynchronous callbacks check refreshLayout or slideBar for null because unbind may clear them
 * before a network reply or a posted runnable arrives. Calling unbind a second time throws instead
 * of clearing again. Any field added with @BindView in the fragment needs a matching line in both
 * the constructor and unbind.
 */
package com.norviro.app.ui.slide;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.SlideBar;
import com.commonlib.widget.SlideBarBubble;
import com.norviro.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsDuoMaiShopFragment_ViewBinding implements Unbinder {

    private addsDuoMaiShopFragment target;

    @UiThread
    public addsDuoMaiShopFragment_ViewBinding(addsDuoMaiShopFragment target, View source) {

        this.target = target;

        // Each lookup checks both that the id exists and that the view has the expected class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

        target.slideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", SlideBar.class);

        target.bubble = Utils.findRequiredViewAsType(source, R.id.slide_bar_bubble, "field 'bubble'", SlideBarBubble.class);

        target.etSearchTop = Utils.findRequiredViewAsType(source, R.id.et_search_top, "field 'etSearchTop'", EditText.class);

        target.llSlideBar = Utils.findRequiredViewAsType(source, R.id.ll_slide_bar, "field 'llSlideBar'", LinearLayout.class);

        target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);

        // viewStatus is declared as a plain View, so only existence is checked and no cast is
        // made.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");

        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {

        addsDuoMaiShopFragment target = this.target;

        // The target is cleared first, so only one unbind can ever reach the field resets below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recyclerView = null;

        target.refreshLayout = null;

        target.slideBar = null;

        target.bubble = null;

        target.etSearchTop = null;

        target.llSlideBar = null;

        target.flEmpty = null;

        target.viewStatus = null;

        target.ivDelete = null;

    }

}
