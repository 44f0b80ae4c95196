/*
 * Copies the fl_content and iv_small_ad views from the inflated layout into the fragment's fields
 * when constructed, and sets those fields back to null in unbind.
 */
package com.norviro.app.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norviro.app.R;

public class addsHomeMineControlFragment_ViewBinding implements Unbinder {
    private addsHomeMineControlFragment target;

    @UiThread
    public addsHomeMineControlFragment_ViewBinding(addsHomeMineControlFragment target, View source) {
        this.target = target;

        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsHomeMineControlFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContent = null;
        target.ivSmallAd = null;
    }
}
