/*
 * Connects an addsLoginByPwdActivity's fields and its onViewClicked handler to the layout views
 * with matching ids, and undoes this on unbind. Four views, the login button, the country code
 * label, the checkbox image and the help link, forward clicks to onViewClicked; the help link gets
 * only a listener and no field. Each of those four views is also kept here, so unbind can remove
 * its listener after the activity fields are cleared.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsLoginByPwdActivity_ViewBinding implements Unbinder {
    private addsLoginByPwdActivity target;

    /**
     * Held only so unbind can detach the click listeners; they are null after unbinding.
     */
    private View viewCheckBg;
    private View viewCountryCode;
    private View viewHelp;
    private View viewGotoLogin;

    @UiThread
    public addsLoginByPwdActivity_ViewBinding(addsLoginByPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsLoginByPwdActivity_ViewBinding(final addsLoginByPwdActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and then cast, because the same instance is needed both for
        // the field and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.tv_goto_login, "field 'tvGotoLogin' and method 'onViewClicked'");
        target.tvGotoLogin = Utils.castView(view, R.id.tv_goto_login, "field 'tvGotoLogin'", TextView.class);
        viewGotoLogin = view;
        // The debouncing listener ignores further clicks until the main thread resets it, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.phone_login_et_phone, "field 'et_phone'", EditText.class);
        target.et_smsCode = Utils.findRequiredViewAsType(source, R.id.phone_login_pwd, "field 'et_smsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.phone_login_choose_country_code, "field 'tv_countryCode' and method 'onViewClicked'");
        target.tv_countryCode = Utils.castView(view, R.id.phone_login_choose_country_code, "field 'tv_countryCode'", TextView.class);
        viewCountryCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check_bg, "field 'iv_check_bg' and method 'onViewClicked'");
        target.iv_check_bg = Utils.castView(view, R.id.iv_check_bg, "field 'iv_check_bg'", ImageView.class);
        viewCheckBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
        // The help link has no field in the activity, so it is only looked up to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsLoginByPwdActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGotoLogin = null;
        target.titleBar = null;
        target.et_phone = null;
        target.et_smsCode = null;
        target.tv_countryCode = null;
        target.iv_check_bg = null;
        target.tvCheck = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it alive.
        viewGotoLogin.setOnClickListener(null);
        viewGotoLogin = null;
        viewCountryCode.setOnClickListener(null);
        viewCountryCode = null;
        viewCheckBg.setOnClickListener(null);
        viewCheckBg = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
    }
}
