/*
 * Binds addsBindZFBActivity's annotated fields to views found under a root view. It also routes
 * clicks on the SMS and Bind views to the activity's onViewClicked. The constructor looks up every
 * view with ButterKnife's required-view helpers, which fail with an exception when an id is
 * missing or has the wrong type. unbind reverses all of it, and a second unbind throws.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TimeButton;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsBindZFBActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private addsBindZFBActivity target;

    /**
     * Kept only so unbind can detach the click listeners set on these views.
     */
    private View tvSmsCodeClick;
    private View tvBindClick;

    @UiThread
    public addsBindZFBActivity_ViewBinding(addsBindZFBActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsBindZFBActivity_ViewBinding(final addsBindZFBActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        View view;
        // One lookup serves both the field and the click listener; castView then checks the view
        // really is a TimeButton.
        view = Utils.findRequiredView(source, R.id.tv_sms_code, "field 'tvSmsCode' and method 'onViewClicked'");
        target.tvSmsCode = Utils.castView(view, R.id.tv_sms_code, "field 'tvSmsCode'", TimeButton.class);
        tvSmsCodeClick = view;
        // DebouncingOnClickListener drops a second click in the same frame, so a double tap cannot
        // start two SMS requests at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
        tvBindClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZfbTitle = Utils.findRequiredViewAsType(source, R.id.tv_zfb_title, "field 'tvZfbTitle'", TextView.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
        // These two are assigned as plain View, so no type check is made.
        target.viewIdCardDiv = Utils.findRequiredView(source, R.id.view_id_card_div, "field 'viewIdCardDiv'");
        target.view_id_card = Utils.findRequiredView(source, R.id.view_id_card, "field 'view_id_card'");
    }

    @Override
    @CallSuper
    public void unbind() {
        addsBindZFBActivity target = this.target;
        // Throws instead of clearing twice, so a repeated unbind is caught at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.etName = null;
        target.etAccount = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvSmsCode = null;
        target.tvBind = null;
        target.tvZfbTitle = null;
        target.etIdCard = null;
        target.viewIdCardDiv = null;
        target.view_id_card = null;

        // Clearing the listeners drops the anonymous classes that hold target, so the views no
        // longer reach the activity.
        tvSmsCodeClick.setOnClickListener(null);
        tvSmsCodeClick = null;
        tvBindClick.setOnClickListener(null);
        tvBindClick = null;
    }
}
