/*
 * Binds the title bar of addsDuoMaiShopActivity from its view tree and clears it again on unbind.
 * For activities, the one-argument constructor uses the window's decor view as the search root.
 */
package com.norviro.app.ui.slide;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsDuoMaiShopActivity_ViewBinding implements Unbinder {

    private addsDuoMaiShopActivity target;

    @UiThread
    public addsDuoMaiShopActivity_ViewBinding(addsDuoMaiShopActivity target) {

        this(target, target.getWindow().getDecorView());

    }

    @UiThread
    public addsDuoMaiShopActivity_ViewBinding(addsDuoMaiShopActivity target, View source) {

        this.target = target;

        // Throws if mytitlebar is missing or is not a TitleBar.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);

    }

    @Override
    @CallSuper
    public void unbind() {

        addsDuoMaiShopActivity target = this.target;

        // Only the first unbind succeeds, and later calls throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mytitlebar = null;

    }

}
