/*
 * Connects addsWalkMakeMoneyActivity's view fields to the views in its layout. These include a
 * title bar, three recycler lists, a refresh layout, a scroll view, score and step displays, four
 * gold bubble views and several buttons. Seven views get a debounced click listener that forwards
 * to the activity's onViewClicked, and the binding keeps its own reference to each of those seven.
 * unbind may be called only once. It nulls every bound activity field and removes the seven
 * listeners, so no view keeps the activity reachable.
 */
package com.norviro.app.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.widget.addsGoldBubbleView;
import com.norviro.app.widget.addsScrollingDigitalAnimation;

public class addsWalkMakeMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is what makes a second unbind throw.
     */
    private addsWalkMakeMoneyActivity target;

    /**
     * Each of these fields holds one clickable view. sign_explain has no activity field, so
     * viewSignExplain is the only handle unbind has for removing its listener.
     */
    private View viewTvStepSyncBt;

    private View viewGoldeView1;

    private View viewGoldeView2;

    private View viewGoldeView3;

    private View viewGoldeView4;

    private View viewGoBackTop;

    private View viewSignExplain;

    @UiThread
    public addsWalkMakeMoneyActivity_ViewBinding(addsWalkMakeMoneyActivity target) {
        // Uses the window's decor view as the search root, so the activity must have set its
        // content view first or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public addsWalkMakeMoneyActivity_ViewBinding(final addsWalkMakeMoneyActivity target, View source) {
        this.target = target;

        View view;
        // The field name and the id differ here (titleBar against mytitlebar). The quoted text
        // names the field, so a missing-view error points at titleBar rather than at the id.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.hot_activities_layout = Utils.findRequiredView(source, R.id.hot_activities_layout, "field 'hot_activities_layout'");
        target.hot_activities_recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_activities_recyclerView, "field 'hot_activities_recyclerView'", RecyclerView.class);
        target.sign_reward_recyclerView = Utils.findRequiredViewAsType(source, R.id.sign_reward_recyclerView, "field 'sign_reward_recyclerView'", RecyclerView.class);
        target.goods_like_recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_like_recyclerView, "field 'goods_like_recyclerView'", RecyclerView.class);
        target.goods_like_header_layout = Utils.findRequiredView(source, R.id.goods_like_header_layout, "field 'goods_like_header_layout'");
        target.hot_activities_title = Utils.findRequiredViewAsType(source, R.id.hot_activities_title, "field 'hot_activities_title'", TextView.class);
        // findRequiredViewAsType both finds and casts. A view of another type under refresh_layout
        // fails at once with a message naming refreshLayout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
        target.layout_header_view = Utils.findRequiredViewAsType(source, R.id.layout_header_view, "field 'layout_header_view'", RelativeLayout.class);
        target.tv_score_des = Utils.findRequiredViewAsType(source, R.id.tv_score_des, "field 'tv_score_des'", TextView.class);
        target.tv_user_score = Utils.findRequiredViewAsType(source, R.id.tv_user_score, "field 'tv_user_score'", TextView.class);
        target.activities_notice = Utils.findRequiredViewAsType(source, R.id.activities_notice, "field 'activities_notice'", TextView.class);
        target.tv_step_number = Utils.findRequiredViewAsType(source, R.id.tv_step_number, "field 'tv_step_number'", addsScrollingDigitalAnimation.class);
        target.tv_step_des = Utils.findRequiredViewAsType(source, R.id.tv_step_des, "field 'tv_step_des'", TextView.class);
        // The clickable views follow a fixed sequence: find the view, cast it into the activity
        // field, remember it in the binding's field, then attach the listener. Skipping the middle
        // step would leave unbind unable to detach that listener.
        view = Utils.findRequiredView(source, R.id.tv_step_sync_bt, "field 'tv_step_sync_bt' and method 'onViewClicked'");
        target.tv_step_sync_bt = Utils.castView(view, R.id.tv_step_sync_bt, "field 'tv_step_sync_bt'", TextView.class);
        viewTvStepSyncBt = view;
        // The debouncing listener ignores a click that comes while an earlier one is still
        // pending, which absorbs double taps. All seven listeners call the same onViewClicked
        // method with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // The four gold bubble views are bound identically. Each listener passes the bubble itself
        // as v, so onViewClicked can tell golde_view1 through golde_view4 apart only by id.
        view = Utils.findRequiredView(source, R.id.golde_view1, "field 'golde_view1' and method 'onViewClicked'");
        target.golde_view1 = Utils.castView(view, R.id.golde_view1, "field 'golde_view1'", addsGoldBubbleView.class);
        viewGoldeView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.golde_view2, "field 'golde_view2' and method 'onViewClicked'");
        target.golde_view2 = Utils.castView(view, R.id.golde_view2, "field 'golde_view2'", addsGoldBubbleView.class);
        viewGoldeView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.golde_view3, "field 'golde_view3' and method 'onViewClicked'");
        target.golde_view3 = Utils.castView(view, R.id.golde_view3, "field 'golde_view3'", addsGoldBubbleView.class);
        viewGoldeView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.golde_view4, "field 'golde_view4' and method 'onViewClicked'");
        target.golde_view4 = Utils.castView(view, R.id.golde_view4, "field 'golde_view4'", addsGoldBubbleView.class);
        viewGoldeView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        // go_back_top is stored as a plain View both in the activity and here, so there is no type
        // check for it.
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        viewGoBackTop = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // sign_explain gets only a listener and no activity field.
        view = Utils.findRequiredView(source, R.id.sign_explain, "method 'onViewClicked'");
        viewSignExplain = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        addsWalkMakeMoneyActivity target = this.target;
        // Throws on a repeated call, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity code that runs after this point sees null in every bound field and must not
        // rely on the views.
        target.titleBar = null;
        target.hot_activities_layout = null;
        target.hot_activities_recyclerView = null;
        target.sign_reward_recyclerView = null;
        target.goods_like_recyclerView = null;
        target.goods_like_header_layout = null;
        target.hot_activities_title = null;
        target.refreshLayout = null;
        target.layout_header_view = null;
        target.tv_score_des = null;
        target.tv_user_score = null;
        target.activities_notice = null;
        target.tv_step_number = null;
        target.tv_step_des = null;
        target.tv_step_sync_bt = null;
        target.golde_view1 = null;
        target.golde_view2 = null;
        target.golde_view3 = null;
        target.golde_view4 = null;
        target.nestedScrollView = null;
        target.go_back_top = null;

        // Listeners are removed after the fields are cleared. Each one holds the activity captured
        // in the constructor, so leaving them set would let these views keep the activity alive.
        // Nulling the binding's own fields then drops its last hold on the views.
        viewTvStepSyncBt.setOnClickListener(null);
        viewTvStepSyncBt = null;
        viewGoldeView1.setOnClickListener(null);
        viewGoldeView1 = null;
        viewGoldeView2.setOnClickListener(null);
        viewGoldeView2 = null;
        viewGoldeView3.setOnClickListener(null);
        viewGoldeView3 = null;
        viewGoldeView4.setOnClickListener(null);
        viewGoldeView4 = null;
        viewGoBackTop.setOnClickListener(null);
        viewGoBackTop = null;
        viewSignExplain.setOnClickListener(null);
        viewSignExplain = null;
    }
}
