/*
 * Looks up each view of addsTBSearchImgActivity by id and assigns it to the matching field,
 * casting it to the declared type. unbind clears those fields and the target once. A second unbind
 * call throws.
 */
package com.norviro.app.ui.activities.tbsearchimg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsTBSearchImgActivity_ViewBinding implements Unbinder {
    private addsTBSearchImgActivity target;

    @UiThread
    public addsTBSearchImgActivity_ViewBinding(addsTBSearchImgActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsTBSearchImgActivity_ViewBinding(addsTBSearchImgActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when a view is missing
        // or has the wrong type, so a layout change shows up at bind time.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", RoundGradientLinearLayout2.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", RoundGradientLinearLayout2.class);
        target.tv_switch_title = Utils.findRequiredViewAsType(source, R.id.tv_switch_title, "field 'tv_switch_title'", TextView.class);
        target.iv_switch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
        target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tvSearchTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsTBSearchImgActivity target = this.target;
        // Clearing target first makes any later unbind call throw instead of silently running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views. updateSwitchState
        // checks iv_switch for null because of this.
        target.mytitlebar = null;
        target.iv1 = null;
        target.ll1 = null;
        target.iv2 = null;
        target.ll2 = null;
        target.tv_switch_title = null;
        target.iv_switch = null;
        target.tvSearchTip = null;
    }
}
