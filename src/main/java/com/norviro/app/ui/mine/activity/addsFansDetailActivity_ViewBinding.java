/*
 * Connects the activity's annotated view fields to views found under a root view and routes taps
 * on the phone and WeChat texts to onViewClicked. ButterKnife.bind creates it; unbind later clears
 * every field it set and both click listeners, and it can run only once.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsFansDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private addsFansDetailActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View phoneView;
    private View wxView;

    @UiThread
    public addsFansDetailActivity_ViewBinding(addsFansDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsFansDetailActivity_ViewBinding(final addsFansDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message, so a layout change fails here rather than later.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivCenterBg = Utils.findRequiredViewAsType(source, R.id.iv_center_bg, "field 'ivCenterBg'", ImageView.class);
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
        target.rlItemFans = Utils.findRequiredViewAsType(source, R.id.rl_item_fans, "field 'rlItemFans'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.layout_search = Utils.findRequiredView(source, R.id.layout_search, "field 'layout_search'");
        target.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.ll_wx_user_info = Utils.findRequiredViewAsType(source, R.id.ll_wx_user_info, "field 'll_wx_user_info'", LinearLayout.class);
        View view;
        // Found as a plain view first so one reference serves the field, the kept view and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_wx_user_phone, "field 'tv_wx_user_phone' and method 'onViewClicked'");
        target.tv_wx_user_phone = Utils.castView(view, R.id.tv_wx_user_phone, "field 'tv_wx_user_phone'", TextView.class);
        phoneView = view;
        // The debouncing listener drops taps that follow one another too quickly before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wx_user_wx, "field 'tv_wx_user_wx' and method 'onViewClicked'");
        target.tv_wx_user_wx = Utils.castView(view, R.id.tv_wx_user_wx, "field 'tv_wx_user_wx'", TextView.class);
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_wx_user_phone_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_phone_default, "field 'tv_wx_user_phone_default'", TextView.class);
        target.tv_wx_user_wx_default = Utils.findRequiredViewAsType(source, R.id.tv_wx_user_wx_default, "field 'tv_wx_user_wx_default'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsFansDetailActivity target = this.target;
        // A second call fails at once instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields bound here are cleared; the header views found in bindFansView are left
        // as they are.
        target.mytitlebar = null;
        target.refreshLayout = null;
        target.ivCenterBg = null;
        target.ivTopBg = null;
        target.rlItemFans = null;
        target.recyclerView = null;
        target.app_bar_layout = null;
        target.layout_search = null;
        target.etCenterSearch = null;
        target.tvCancel = null;
        target.ll_wx_user_info = null;
        target.tv_wx_user_phone = null;
        target.tv_wx_user_wx = null;
        target.tv_wx_user_phone_default = null;
        target.tv_wx_user_wx_default = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous classes.
        phoneView.setOnClickListener(null);
        phoneView = null;
        wxView.setOnClickListener(null);
        wxView = null;
    }
}
