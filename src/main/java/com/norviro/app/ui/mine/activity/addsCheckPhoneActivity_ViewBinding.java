/*
 * Binds addsCheckPhoneActivity's four annotated fields to views under a root view. It routes
 * clicks on the get-code and Next views to onViewClicked through debouncing listeners. Missing or
 * mistyped views make the required-view helpers throw while binding. unbind nulls the fields,
 * detaches both listeners and throws on a second call.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.PhoneCode;
import com.commonlib.widget.TimeButton;
import com.norviro.app.R;

public class addsCheckPhoneActivity_ViewBinding implements Unbinder {
    private addsCheckPhoneActivity target;

    private View tvGetCodeClick;
    private View tvNextClick;

    @UiThread
    public addsCheckPhoneActivity_ViewBinding(addsCheckPhoneActivity target) {
        // The decor view root lets lookups reach any id in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsCheckPhoneActivity_ViewBinding(final addsCheckPhoneActivity target, View source) {
        this.target = target;

        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        // A single lookup feeds both the typed TimeButton field and the click listener below.
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TimeButton.class);
        tvGetCodeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a click listener; PhoneCode input is handled by the listener set in
        // initView.
        target.phonecode = Utils.findRequiredViewAsType(source, R.id.phonecode, "field 'phonecode'", PhoneCode.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsCheckPhoneActivity target = this.target;
        // A null target means unbind already ran, so it fails instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.tvGetCode = null;
        target.tvNext = null;
        target.phonecode = null;

        // Detaching the listeners drops their captured reference to the activity.
        tvGetCodeClick.setOnClickListener(null);
        tvGetCodeClick = null;
        tvNextClick.setOnClickListener(null);
        tvNextClick = null;
    }
}
