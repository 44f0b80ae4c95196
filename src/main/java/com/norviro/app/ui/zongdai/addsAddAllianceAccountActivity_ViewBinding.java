/*
 * Butter Knife binding for the add-alliance-account screen: it looks up the title bar and add
 * button in the view tree and assigns them to the activity's fields. unbind releases the
 * references later. The activity-only constructor uses the window's decor view as the root to
 * search.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsAddAllianceAccountActivity_ViewBinding implements Unbinder {
    private addsAddAllianceAccountActivity target;

    @UiThread
    public addsAddAllianceAccountActivity_ViewBinding(addsAddAllianceAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsAddAllianceAccountActivity_ViewBinding(addsAddAllianceAccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is of
        // another type, so layout changes must keep these ids and classes.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'",
                TitleBar.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'",
                RoundGradientTextView2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsAddAllianceAccountActivity target = this.target;
        // A second unbind call fails here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The saved local keeps the target usable while its fields are nulled after this reference
        // is dropped.
        this.target = null;

        target.mytitlebar = null;
        target.tvAdd = null;
    }
}
