/*
 * Connects the activity's view fields to views in its layout. Each field is looked up by id as a
 * required view and cast to the field's type. unbind sets every field back to null and clears the
 * target, so one binding can be released only once.
 */
package com.norviro.app.ui.goodsList;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.commonlib.widget.FakeBoldTextView;
import com.norviro.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsGoodsHotListActivity_ViewBinding implements Unbinder {
    private addsGoodsHotListActivity target;

    @UiThread
    public addsGoodsHotListActivity_ViewBinding(addsGoodsHotListActivity target) {
        // With no source view given, the window's decor view is searched, which covers the whole
        // layout set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsGoodsHotListActivity_ViewBinding(addsGoodsHotListActivity target, View source) {
        // The target is kept so that unbind can clear the same fields later.
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", FakeBoldTextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.viewHeadTop = Utils.findRequiredViewAsType(source, R.id.view_head_top, "field 'viewHeadTop'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FakeBoldTextView.class);
        target.viewHeadBg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'viewHeadBg'", FrameLayout.class);
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.viewBack = Utils.findRequiredViewAsType(source, R.id.view_back, "field 'viewBack'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        addsGoodsHotListActivity target = this.target;
        // The target is cleared before the fields, so a second unbind finds null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, so the activity stops holding
        // references to its views.
        target.ivBg = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvDes = null;
        target.appBarLayout = null;
        target.viewHeadTop = null;
        target.tvTitle = null;
        target.viewHeadBg = null;
        target.barBack = null;
        target.viewBack = null;
    }
}
