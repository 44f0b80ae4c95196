/*
 * Shows a pull-to-refresh, paged list of hot-recommend entries. initView registers for EventBus,
 * reads a parcelable entity from the intent, styles the title bar and list, and creates a recycler
 * helper whose getData requests the helper's current page through loadSuperAdList, with results
 * and failures handed back to the helper. Tapping an item opens its detail page only after a login
 * check calls back, and login or logout events reload the first page. onDestroy unregisters from
 * EventBus.
 */
package com.norviro.app.ui.homePage.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsHotRecommendEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsHomeHotRecommendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 爆款推广-列表
 */
public class addsHotRecommendListActivity extends BaseActivity {

    /**
     * Intent extra key under which initView reads the parcelable addsHotRecommendEntity.
     */
    public static final String RECOMMEND_ENTITY_KEY = "KEY_RECOMMEND_ENTITY";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Owns paging and refresh for the list; it is created in initView, so loadSuperAdList and
     * onEventChange rely on initView having run.
     */
    addsRecyclerViewHelper<addsHotRecommendEntity.ListBean> recyclerViewHelper;

    addsHotRecommendEntity recommendEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_hot_recommend_list;
    }

    @Override
    protected void initView() {

        // Registered here and unregistered in onDestroy; login events delivered in between reload
        // the list.
        EventBus.getDefault().register(this);

        recommendEntity = getIntent().getParcelableExtra(RECOMMEND_ENTITY_KEY);

        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("爆款推荐");

        // A 10 dp top padding with clipToPadding off leaves a gap above the first item while still
        // letting rows scroll through it.
        recyclerView.setPadding(0, CommonUtils.dp2px(mContext, 10.0f), 0, 0);
        recyclerView.setBackgroundColor(ColorUtils.parseColor("#ffffff"));
        recyclerView.setClipToPadding(false);

        //获取数据
        recyclerViewHelper = new addsRecyclerViewHelper<addsHotRecommendEntity.ListBean>(refreshLayout) {
            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsHomeHotRecommendAdapter(dataList);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // Opening the detail happens only inside onLogin, so an item tap leads to the
                // detail page only when the login check calls back.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addsPageManager.openHotRecommendDetail(addsHotRecommendListActivity.this.mContext, (addsHotRecommendEntity.ListBean) adapter.getItem(position));
                    }
                });
            }

            @Override
            protected void getData() {
                // Requests the page index the helper currently reports, so the helper alone
                // decides which page is fetched.
                loadSuperAdList(getPageIndex());
            }
        };

        initSteps();
    }

    private void loadSuperAdList(final int page) {
        // Fixed page size of 10, with page 1 as the first page, matching the reset in
        // onEventChange.
        addsRequestManager.getSuperAdList(page, 10, new SimpleHttpCallback<addsHotRecommendEntity>(mContext) {
            @Override
            public void success(addsHotRecommendEntity data) {

                // Only the entity's list is passed on; the other fields of the response are not
                // used here.
                recyclerViewHelper.onDataLoaded(data.getList());
            }

            @Override
            public void error(int code, String msg) {
                recyclerViewHelper.onDataLoadFailed(code, msg);
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void initSteps() {
        initHeader();
        initFooter();
        initLoadMore();
        initRefresh();
        initStatusBar();
        initBottomBar();
    }

    private void initHeader() {

    }

    private void initFooter() {

    }

    private void initLoadMore() {

    }

    private void initRefresh() {

    }

    private void initStatusBar() {
    }

    private void initBottomBar() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Any other event class, or any type string other than the two below, is ignored.
        if (event instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) event).getType();
            switch (type) {
                case "login":
                case "login_out":
                    // Resetting the helper to page 1 first keeps its page counter in step with the
                    // page reloaded here.
                    recyclerViewHelper.setPageIndex(1);
                    loadSuperAdList(1);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy so no further events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
