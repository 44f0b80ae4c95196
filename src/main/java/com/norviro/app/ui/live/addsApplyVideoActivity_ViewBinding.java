/*
 * Binds the application activity's views. The constructor looks up each annotated field by id in
 * the given root (the window's decor view by default), stores it on the activity, and attaches
 * click listeners that forward to onViewClicked. unbind reverses this, nulling every field and
 * removing both listeners, and it may run only once.
 */
package com.norviro.app.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public class addsApplyVideoActivity_ViewBinding implements Unbinder {
    private addsApplyVideoActivity target;

    /**
     * These references are kept only so unbind can detach the listeners set on these two views.
     */
    private View viewToolbarOpenBack;
    private View viewApplyLivePermission;

    @UiThread
    public addsApplyVideoActivity_ViewBinding(addsApplyVideoActivity target) {
        // This defaults the search root to the decor view, so the activity's content must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsApplyVideoActivity_ViewBinding(final addsApplyVideoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing, and the typed form also throws if the view has
        // a different class; the quoted text names the field and method in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "field 'toolbar_open_back' and method 'onViewClicked'");
        target.toolbar_open_back = view;
        viewToolbarOpenBack = view;
        // The debouncing listener ignores further taps until the current one has been handled, so
        // a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.layout_toolbar_root = Utils.findRequiredView(source, R.id.layout_toolbar_root, "field 'layout_toolbar_root'");
        target.apply_info_scrollView = Utils.findRequiredViewAsType(source, R.id.apply_info_scrollView, "field 'apply_info_scrollView'", NestedScrollView.class);
        target.layout_apply_info_bg = Utils.findRequiredView(source, R.id.layout_apply_info_bg, "field 'layout_apply_info_bg'");
        target.apply_des_pic = Utils.findRequiredViewAsType(source, R.id.apply_des_pic, "field 'apply_des_pic'", ImageView.class);
        target.apply_des_content = Utils.findRequiredViewAsType(source, R.id.apply_des_content, "field 'apply_des_content'", TextView.class);
        target.apply_result_layout = Utils.findRequiredView(source, R.id.apply_result_layout, "field 'apply_result_layout'");
        target.apply_result_pic = Utils.findRequiredViewAsType(source, R.id.apply_result_pic, "field 'apply_result_pic'", ImageView.class);
        target.apply_result_text = Utils.findRequiredViewAsType(source, R.id.apply_result_text, "field 'apply_result_text'", TextView.class);
        target.apply_result_bt = Utils.findRequiredViewAsType(source, R.id.apply_result_bt, "field 'apply_result_bt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission' and method 'onViewClicked'");
        // The view found above is cast separately so the field gets the TextView type, while the
        // listener below attaches to the same view.
        target.tv_apply_live_permission = Utils.castView(view, R.id.tv_apply_live_permission, "field 'tv_apply_live_permission'", TextView.class);
        viewApplyLivePermission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsApplyVideoActivity target = this.target;
        // The target is cleared before the fields, so a second call finds null and throws instead
        // of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.toolbar_open_back = null;
        target.layout_toolbar_root = null;
        target.apply_info_scrollView = null;
        target.layout_apply_info_bg = null;
        target.apply_des_pic = null;
        target.apply_des_content = null;
        target.apply_result_layout = null;
        target.apply_result_pic = null;
        target.apply_result_text = null;
        target.apply_result_bt = null;
        target.tv_apply_live_permission = null;
        target.pageLoading = null;

        // Listeners are removed so the views no longer hold callbacks that reference the activity.
        viewToolbarOpenBack.setOnClickListener(null);
        viewToolbarOpenBack = null;
        viewApplyLivePermission.setOnClickListener(null);
        viewApplyLivePermission = null;
    }
}
