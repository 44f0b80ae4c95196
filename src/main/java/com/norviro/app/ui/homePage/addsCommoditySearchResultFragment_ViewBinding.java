/*
 * Binds the search-result fragment's filter bar, sort options, result list, loading view and
 * refresh layout to its fields, and routes twelve clickable filter and sort views to one click
 * handler. The constructor looks up each view in the inflated source tree, casts it and stores it
 * on the target fragment. For each clickable view it also keeps the raw View here and installs a
 * debounced listener that calls the fragment's onViewClicked with the tapped view. unbind must be
 * called once, after the constructor, and reverses both steps: it clears every fragment field,
 * then detaches each stored listener.
 */
package com.norviro.app.ui.homePage;

import android.view.View;
import android.widget.CheckBox;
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

import com.commonlib.widget.EmptyView;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;

public class addsCommoditySearchResultFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private addsCommoditySearchResultFragment target;
    /**
     * Raw views that received a click listener, one per listener set in the constructor, kept here
     * so unbind can still remove the listeners after the fragment's own fields have been nulled.
     */
    private View llAllSortView;
    private View filterItemChangeViewStyleView;
    private View tvSortCommissionPerLowView;
    private View tvSortCommissionPerHighView;
    private View llFilterItemPriceView;
    private View llFilterItemSalesView;
    private View llFilterItemFiltrateView;
    private View llFilterJdOwenView;
    private View llFilterCouponView;
    private View tvPddBillionSubsidyView;
    private View llFilterZhView;
    private View tvSortAllView;

    /**
     * Must run on the main thread because it touches views and sets listeners. If a required id is
     * missing from source, or a view has the wrong class, the ButterKnife helpers throw
     * IllegalStateException, and the quoted description names the field in that message.
     */
    @UiThread
    public addsCommoditySearchResultFragment_ViewBinding(final addsCommoditySearchResultFragment target, View source) {
        this.target = target;
        // Plain lookups find the id under source and check it against the expected class in one
        // call; views bound this way get no listener.
        target.filter_item_zonghe = Utils.findRequiredViewAsType(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", TextView.class);
        target.filter_item_sales = Utils.findRequiredViewAsType(source, R.id.filter_item_sales, "field 'filter_item_sales'", TextView.class);
        target.cddvItemSales = Utils.findRequiredViewAsType(source, R.id.cddv_item_sales, "field 'cddvItemSales'", ImageView.class);
        // Clickable views take two steps: find the view untyped, then cast it for the field, so
        // the same View instance can also be kept for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.ll_filter_item_sales, "field 'llFilterItemSales' and method 'onViewClicked'");
        target.llFilterItemSales = Utils.castView(view, R.id.ll_filter_item_sales, "field 'llFilterItemSales'", LinearLayout.class);
        this.llFilterItemSalesView = view;
        // DebouncingOnClickListener drops further clicks until the pending one has been handled,
        // so a fast double tap normally reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class forwards to the same onViewClicked and passes the
                // tapped view, so the fragment has to tell the twelve sources apart from that
                // argument.
                target.onViewClicked(v);
            }
        });
        target.filter_item_price = Utils.findRequiredViewAsType(source, R.id.filter_item_price, "field 'filter_item_price'", TextView.class);
        target.cddvItemPrice = Utils.findRequiredViewAsType(source, R.id.cddv_item_price, "field 'cddvItemPrice'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_filter_item_price, "field 'llFilterItemPrice' and method 'onViewClicked'");
        target.llFilterItemPrice = Utils.castView(view2, R.id.ll_filter_item_price, "field 'llFilterItemPrice'", LinearLayout.class);
        this.llFilterItemPriceView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox is bound separately from its clickable container filterItemChangeViewStyle,
        // and only the container gets a listener.
        target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
        View view3 = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "field 'filterItemChangeViewStyle' and method 'onViewClicked'");
        target.filterItemChangeViewStyle = Utils.castView(view3, R.id.filter_item_change_viewStyle, "field 'filterItemChangeViewStyle'", LinearLayout.class);
        this.filterItemChangeViewStyleView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llCommodityFilter = Utils.findRequiredViewAsType(source, R.id.ll_commodity_filter, "field 'llCommodityFilter'", LinearLayout.class);
        target.iv_filter_coupon = Utils.findRequiredViewAsType(source, R.id.iv_filter_coupon, "field 'iv_filter_coupon'", ImageView.class);
        View view4 = Utils.findRequiredView(source, R.id.ll_filter_coupon, "field 'll_filter_coupon' and method 'onViewClicked'");
        target.ll_filter_coupon = Utils.castView(view4, R.id.ll_filter_coupon, "field 'll_filter_coupon'", LinearLayout.class);
        this.llFilterCouponView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Here the field name differs from the layout id: myRecyclerView is bound to
        // lv_search_result, and any failure message reports the field name rather than the id.
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
        // The sort entries each get their own listener: tv_sort_all, the two commission sorts and
        // the ll_all_sort container. All of these listeners end in the same handler.
        View view5 = Utils.findRequiredView(source, R.id.tv_sort_all, "field 'tvSortAll' and method 'onViewClicked'");
        target.tvSortAll = Utils.castView(view5, R.id.tv_sort_all, "field 'tvSortAll'", TextView.class);
        this.tvSortAllView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_sort_commission_per_high, "field 'tvSortCommissionPerHigh' and method 'onViewClicked'");
        target.tvSortCommissionPerHigh = Utils.castView(view6, R.id.tv_sort_commission_per_high, "field 'tvSortCommissionPerHigh'", TextView.class);
        this.tvSortCommissionPerHighView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_sort_commission_per_low, "field 'tvSortCommissionPerLow' and method 'onViewClicked'");
        target.tvSortCommissionPerLow = Utils.castView(view7, R.id.tv_sort_commission_per_low, "field 'tvSortCommissionPerLow'", TextView.class);
        this.tvSortCommissionPerLowView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.ll_all_sort, "field 'llAllSort' and method 'onViewClicked'");
        target.llAllSort = Utils.castView(view8, R.id.ll_all_sort, "field 'llAllSort'", LinearLayout.class);
        this.llAllSortView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_filter_coupon = Utils.findRequiredViewAsType(source, R.id.tv_filter_coupon, "field 'tv_filter_coupon'", TextView.class);
        // Bound as a plain View with no class check. The same holds for view_pdd_billion_subsidy,
        // iv_filter_jd_owen and view_ext.
        target.ll_anim_sort = Utils.findRequiredView(source, R.id.ll_anim_sort, "field 'll_anim_sort'");
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.iv_sort_zh = Utils.findRequiredViewAsType(source, R.id.iv_sort_zh, "field 'iv_sort_zh'", ImageView.class);
        target.filter_item_filtrate = Utils.findRequiredViewAsType(source, R.id.filter_item_filtrate, "field 'filter_item_filtrate'", TextView.class);
        View view9 = Utils.findRequiredView(source, R.id.ll_filter_item_filtrate, "field 'll_filter_item_filtrate' and method 'onViewClicked'");
        // This clickable view has no castView step, so the found View is stored as is.
        // ll_filter_jd_owen and ll_filter_zh are handled the same way.
        target.ll_filter_item_filtrate = view9;
        this.llFilterItemFiltrateView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view_pdd_billion_subsidy = Utils.findRequiredView(source, R.id.view_pdd_billion_subsidy, "field 'view_pdd_billion_subsidy'");
        View view10 = Utils.findRequiredView(source, R.id.tv_pdd_billion_subsidy, "field 'tvPddBillionSubsidy' and method 'onViewClicked'");
        // The cast checks for RoundGradientTextView2 rather than a plain TextView, so a layout
        // that declares another class for this id fails at bind time.
        target.tvPddBillionSubsidy = Utils.castView(view10, R.id.tv_pdd_billion_subsidy, "field 'tvPddBillionSubsidy'", RoundGradientTextView2.class);
        this.tvPddBillionSubsidyView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_pdd_billion_subsidy_checked = Utils.findRequiredViewAsType(source, R.id.iv_pdd_billion_subsidy_checked, "field 'iv_pdd_billion_subsidy_checked'", ImageView.class);
        View view11 = Utils.findRequiredView(source, R.id.ll_filter_jd_owen, "field 'll_filter_jd_owen' and method 'onViewClicked'");
        target.ll_filter_jd_owen = view11;
        this.llFilterJdOwenView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_filter_jd_owen = Utils.findRequiredViewAsType(source, R.id.tv_filter_jd_owen, "field 'tv_filter_jd_owen'", TextView.class);
        target.iv_filter_jd_owen = Utils.findRequiredView(source, R.id.iv_filter_jd_owen, "field 'iv_filter_jd_owen'");
        target.view_ext = Utils.findRequiredView(source, R.id.view_ext, "field 'view_ext'");
        View view12 = Utils.findRequiredView(source, R.id.ll_filter_zh, "field 'll_filter_zh' and method 'onViewClicked'");
        target.ll_filter_zh = view12;
        this.llFilterZhView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Called once when the fragment's views are torn down; a second call throws because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        addsCommoditySearchResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this binding no longer references the fragment and any
        // later unbind hits the check above.
        this.target = null;
        // Nulls every field the constructor set, so the fragment no longer holds views from the
        // old tree.
        target.filter_item_zonghe = null;
        target.filter_item_sales = null;
        target.cddvItemSales = null;
        target.llFilterItemSales = null;
        target.filter_item_price = null;
        target.cddvItemPrice = null;
        target.llFilterItemPrice = null;
        target.checkbox_change_viewStyle = null;
        target.filterItemChangeViewStyle = null;
        target.llCommodityFilter = null;
        target.iv_filter_coupon = null;
        target.ll_filter_coupon = null;
        target.myRecyclerView = null;
        target.pageLoading = null;
        target.refreshLayout = null;
        target.tvSortAll = null;
        target.tvSortCommissionPerHigh = null;
        target.tvSortCommissionPerLow = null;
        target.llAllSort = null;
        target.tv_filter_coupon = null;
        target.ll_anim_sort = null;
        target.rl_root = null;
        target.iv_sort_zh = null;
        target.filter_item_filtrate = null;
        target.ll_filter_item_filtrate = null;
        target.view_pdd_billion_subsidy = null;
        target.tvPddBillionSubsidy = null;
        target.iv_pdd_billion_subsidy_checked = null;
        target.ll_filter_jd_owen = null;
        target.tv_filter_jd_owen = null;
        target.iv_filter_jd_owen = null;
        target.view_ext = null;
        target.ll_filter_zh = null;
        // Listeners are removed through the views kept on this object, because the fragment's
        // fields were nulled above. Each clickable view from the constructor is detached and then
        // released.
        this.llFilterItemSalesView.setOnClickListener(null);
        this.llFilterItemSalesView = null;
        this.llFilterItemPriceView.setOnClickListener(null);
        this.llFilterItemPriceView = null;
        this.filterItemChangeViewStyleView.setOnClickListener(null);
        this.filterItemChangeViewStyleView = null;
        this.llFilterCouponView.setOnClickListener(null);
        this.llFilterCouponView = null;
        this.tvSortAllView.setOnClickListener(null);
        this.tvSortAllView = null;
        this.tvSortCommissionPerHighView.setOnClickListener(null);
        this.tvSortCommissionPerHighView = null;
        this.tvSortCommissionPerLowView.setOnClickListener(null);
        this.tvSortCommissionPerLowView = null;
        this.llAllSortView.setOnClickListener(null);
        this.llAllSortView = null;
        this.llFilterItemFiltrateView.setOnClickListener(null);
        this.llFilterItemFiltrateView = null;
        this.tvPddBillionSubsidyView.setOnClickListener(null);
        this.tvPddBillionSubsidyView = null;
        this.llFilterJdOwenView.setOnClickListener(null);
        this.llFilterJdOwenView = null;
        this.llFilterZhView.setOnClickListener(null);
        this.llFilterZhView = null;
    }
}
