/*
 * Shows the user's delivery addresses in a pull-to-refresh list and refreshes that list whenever
 * an address is saved elsewhere. Each refresh, load-more or startup call goes through
 * loadAddressList, which fetches the whole list in one request and hands it to the adapter. When
 * the IS_CHOOSE_ADDRESS extra is true, the adapter runs in choose mode, and leaving the page by
 * either back path posts "address_need_refresh" on the event bus. The activity listens on that bus
 * from onCreate to onDestroy and reloads when "address_edit_success" arrives, for example after
 * the editor opened by the add button saves.
 */
package com.norviro.app.ui.liveOrder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsAddressListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.adapter.addsAddressListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址列表
 */
@Route(path = "/android/AddressListPage")
public class addsAddressListActivity extends BaseActivity {

    /**
     * Intent extra key read in initView; a missing extra counts as false, which gives plain
     * viewing with no choose mode and no refresh event on leaving.
     */
    public static final String IS_CHOOSE_ADDRESS = "is_choose_address";

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    /**
     * Built once in initView over addressList; later loads pass their response list to setDataList
     * instead of rebuilding the adapter.
     */
    addsAddressListAdapter adapter;

    List<addsAddressListEntity.AddressInfoBean> addressList = new ArrayList<>();


    /**
     * Set from the intent in initView; it decides both whether the adapter enters choose mode and
     * whether sendRefreshEvent posts anything.
     */
    boolean chooseAddress;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_address_list;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);

        chooseAddress = getIntent().getBooleanExtra(IS_CHOOSE_ADDRESS, false);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("收货地址");

        // The title bar's back button follows the same steps as onBackPressed, so the refresh
        // event goes out before the page closes whichever way the user leaves.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRefreshEvent();
                finish();
            }
        });

        // Load more fires only when the user pulls up, never automatically; it calls the same full
        // reload as refresh, and each load finishes both indicators.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadAddressList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadAddressList();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        adapter = new addsAddressListAdapter(mContext, addressList);
        if (chooseAddress) {
            adapter.enableChooseMode();
        }
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);

        loadAddressList();
        initSteps();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        sendRefreshEvent();
        super.onBackPressed();
    }

    /**
     * Posts only in choose mode, so plain viewing of the list sends nothing when the page closes.
     */
    private void sendRefreshEvent(){
        if (chooseAddress) {
            addsEventBusManager.getInstance().post(new addsEventBusBean("address_need_refresh"));
        }
    }

    @OnClick({R.id.goto_new_address})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.goto_new_address) {
            // A null address opens the editor for a new entry; the cast selects the
            // AddressInfoBean overload of openEditAddress.
            addsPageManager.openEditAddress(mContext, (addsAddressListEntity.AddressInfoBean) null);
        }
    }


    private void loadAddressList() {
        addsRequestManager.addressList (new SimpleHttpCallback<addsAddressListEntity>(mContext) {
            @Override
            public void success(addsAddressListEntity addressListEntity) {
                super.success(addressListEntity);
                // unbind sets these fields to null, so a response that arrives after the views are
                // released returns here without touching them.
                if (refreshLayout == null || pageLoading == null) {
                    return;
                }
                // This local shadows the addressList field; a null list from the server is treated
                // as empty.
                List<addsAddressListEntity.AddressInfoBean> addressList = addressListEntity.getList();
                if (addressList == null) {
                    addressList = new ArrayList<>();
                }
                adapter.setDataList(addressList);
                hidePageLoading();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // After the loading view is hidden, an empty result still passes code 5013 with an
                // empty message to pageLoading.
                if (addressList.size()==0){
                    pageLoading.setErrorCode(5013, "");
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null || pageLoading == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                pageLoading.setErrorCode(code, msg);
            }
        });
    }

    private void showPageLoading() {
        pageLoading.onLoading();
    }

    private void hidePageLoading() {
        pageLoading.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread for any object posted on the bus; only an addsEventBusBean of type
     * "address_edit_success" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean eventBean = (addsEventBusBean) event;
            switch (eventBean.getType()) {
                case "address_edit_success"://地址编辑成功
                    loadAddressList();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits the subscription to the
        // activity's lifetime, so the bus holds no reference to a destroyed page.
        addsEventBusManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addsEventBusManager.getInstance().unregister(this);
    }
   
    private void initSteps() {
        initHeader();
        initFooter();
        initFilters();
        initListeners();
    }
    private void initHeader() {}

    private void initFooter() {}

    private void initFilters() {}

    private void initListeners() {}
}
