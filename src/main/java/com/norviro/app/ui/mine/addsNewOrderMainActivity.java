/*
 * Shows the order menu screen, opened through the route path "/android/OrderMenuPage". It sets the
 * title from an intent extra and builds a list whose only shown content is an inflated header
 * holding the order custom view. It also sets up pull-to-refresh. The first load in initData and
 * every later pull call loadOrderConfig. That method fills the header from the server's order
 * config and shows or hides the bottom find-order bar. Tapping that bar opens the find-order page.
 */
package com.norviro.app.ui.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.addsOrderConfigEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.adapter.NewMainListAdapter;
import com.norviro.app.widget.orderCustomView.addsOrderCustomView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

@Route(path = "/android/OrderMenuPage")
public class addsNewOrderMainActivity extends BaseActivity {

    /**
     * Intent extra key for the title; if it is absent or empty, the title falls back to "订单".
     */
    public static final String EXTRA_TITLE = "TITLE";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;

    NewMainListAdapter adapter;
    addsOrderCustomView customView;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_new_order_main;
    }

    @Override
    protected void initView() {
        mytitlebar.setFinishActivity(this);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // TextUtils.isEmpty treats both null and "" as empty, so either gives the default title.
        if(TextUtils.isEmpty(title)){
            title = "订单";
        }
        mytitlebar.setTitle(title);

        //关闭<上拉加载更多>功能
        refreshLayout.setEnableLoadMore(false);
        //设置刷新控件监听器
        refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Load-more is turned off, so pulling down is the only way to reload, and
                        // each pull fetches the whole config again.
                        loadOrderConfig();
                    }
                });

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with an empty list; in this class only the header is added to it.
        adapter = new NewMainListAdapter(new ArrayList<>());

        // Inflated with a null parent, so layout_* attributes on the header's root element are not
        // applied.
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.addshead_new_order_main,null);
        // customView must be found here, before any load, because the success callback writes to
        // it.
        initCustomView(headerView);
        adapter.addHeaderView(headerView);
        recycler_view.setAdapter(adapter);

        initSteps();
    }

    @Override
    protected void initData() {
        loadOrderConfig();
    }

    private void initCustomView(View headerView){
        customView = (addsOrderCustomView) headerView.findViewById(R.id.customView);
    }

    /**
     * Only ll_find_order is routed here, so the handler needs no view argument.
     */
    @OnClick(R.id.ll_find_order)
    public void onViewClicked() {
        addsPageManager.openFindOrder(mContext);
    }

    /**
     * Both callbacks dismiss the progress dialog and end the refresh animation, so a pull never
     * stays spinning.
     */
    private void loadOrderConfig(){
        addsRequestManager.getOrderCfg("", new SimpleHttpCallback<addsOrderConfigEntity>(mContext){
            @Override
            public void success(addsOrderConfigEntity response){
                super.success(response);
                addsNewOrderMainActivity.this.dismissProgressDialog();
                // The bound fields are nulled when bindings are cleared, so a response that
                // arrives after that returns here without touching any views.
                if(refreshLayout == null){
                    return;
                }
                refreshLayout.finishRefresh();
                customView.setData(response);
                //设置底部搜索订单的可见性
                addsOrderConfigEntity.CfgBean cfgBean = response.getCfg();
                // find_order equal to 1 shows the bar, and any other value, such as 0 or 2, hides
                // it; a null cfg leaves the visibility unchanged.
                if(cfgBean != null){
                    flBottom.setVisibility(cfgBean.getFind_order() == 1 ? View.VISIBLE : View.GONE);
                }

            }
            @Override
            public void error(int code,String msg){
                super.error(code,msg);
                addsNewOrderMainActivity.this.dismissProgressDialog();
                if(refreshLayout == null){
                    return;
                }
                // On error the header data and the bar's visibility stay as they were; only the
                // refresh animation stops.
                refreshLayout.finishRefresh();
            }
        });
    }

    private void initSteps(){
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
    }

    private void initStepOne(){
    }

    private void initStepTwo(){
    }

    private void initStepThree(){
    }

    private void initStepFour(){

    }

}
