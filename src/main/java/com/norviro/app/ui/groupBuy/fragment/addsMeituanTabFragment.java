/*
 * Shows a searchable, filterable list of goods for a type id, loaded ten per page with automatic
 * load-more and a back-to-top button. Every load goes through initChoicenessCommodity, which
 * records the page in pageNum, takes the keyword from filterInfoBean or from the linked TextView,
 * and calls addsRequestManager.meituanSearch. The callback replaces rows on page 1, appends them
 * otherwise and sets pageNum to the server's page plus one. Page 1 is reloaded by the empty view,
 * by gotoRefreshDatas with new filters, and by lazyInitData when the box text differs from the
 * last successful keyword. It is also reloaded by login and logout events from EventBus, which is
 * registered in initView and unregistered in onDestroyView.
 */
package com.norviro.app.ui.groupBuy.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.norviro.app.R;
import com.norviro.app.entity.meituan.addsMeituanFilterInfoBean;
import com.norviro.app.entity.meituan.addsMeituanGoodsListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.groupBuy.adapter.addsMeituanGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class addsMeituanTabFragment extends addsBasePageFragment {

    private static final int platform_id  = 2;

    /**
     * Filled by the view binding and nulled on unbind; the callbacks null-check pageLoading and
     * refreshLayout for that reason.
     */
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    private addsMeituanGoodsListAdapter commodityAdapter;

    /**
     * Only handed to the adapter; responses go through setDataList and addData, and the callback's
     * local list shadows this field.
     */
    private List<addsMeituanGoodsListEntity.ListBean> commodityList = new ArrayList<>();

    /**
     * Empty unless a constructor sets it; sent with every search and given to the adapter through
     * setKeyword.
     */
    private String typeId = "";//种类id
    /**
     * Its getters supply the default keyword and all filter arguments of the search;
     * gotoRefreshDatas replaces it.
     */
    private addsMeituanFilterInfoBean filterInfoBean = new addsMeituanFilterInfoBean();//筛选信息
    /**
     * Null before the first success, so the first lazyInitData with a linked box always reloads.
     */
    private String flag_last_key;


    /**
     * After a non-empty response this is the server's page plus one, so a reply reporting page 2
     * makes the next load-more ask for 3; an empty reply leaves it unchanged.
     */
    private int pageNum = 1;
    /**
     * Set only by the two-argument constructor; when present, its text replaces the filter keyword
     * on every request.
     */
    TextView textView;
    String key_words;


    public addsMeituanTabFragment() {
    }

    public addsMeituanTabFragment(String typeId) {
        this.typeId = typeId;
    }

    public addsMeituanTabFragment(String typeId, TextView textTv) {
        this.typeId = typeId;
        this.textView = textTv;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_meituan_tab;
    }

    @Override
    protected void initView(View view) {

        // EventBus throws on a second register of the same subscriber, so initView must not run
        // again before onDestroyView.
        EventBus.getDefault().register(this);
        // Pull-to-refresh is off, so onRefresh is not reached by a pull; loading further pages
        // stays automatic.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initChoicenessCommodity(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initChoicenessCommodity(1);
            }
        });
        commodityAdapter = new addsMeituanGoodsListAdapter(mContext, commodityList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_commodity.setLayoutManager(layoutManager);
        commodityAdapter.setKeyword(typeId);
        recycler_commodity.setAdapter(commodityAdapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int position = layoutManager.findFirstVisibleItemPosition();
                // Shown once two rows have scrolled off the top; an index of 0 or 1, or -1 for an
                // empty list, hides it.
                if (position > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }

            }
        });
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Reload does not set needShowSkeleton, so no progress dialog appears unless the
                // flag is already set.
                initChoicenessCommodity(1);
            }
        });

        // The first load shows the loading page, not the progress dialog, because
        // needShowSkeleton is not set here.
        showLoadingPage();
        initChoicenessCommodity(1);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

        // Reloads only when a box is linked and its text differs from the last successful keyword:
        // after a success with "tea", the text "coffee" loads page 1, while "tea" does nothing.
        if (textView != null) {
            String t = textView.getText().toString();
            if (!t.equals(flag_last_key)) {
                initChoicenessCommodity(1);
            }
        }
    }

    /*
     * 初始化界面或者刷新界面
     *
     * */
    public void gotoRefreshDatas(addsMeituanFilterInfoBean filterInfoBean) {

        this.filterInfoBean = filterInfoBean;
        // The flag makes this page-1 request show the progress dialog.
        needShowSkeleton = true;
        initChoicenessCommodity(1);
    }


    @OnClick({R.id.go_back_top,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }



    /*
     * 获取精选商品列表
     *
     * */
    private  void initChoicenessCommodity(int pageNum) {

        // Stored before the request because the callback reads the field to tell which page it
        // answers.
        this.pageNum = pageNum;

        // The flag is consumed here, so only the next page-1 request after it is set shows the
        // dialog.
        if (pageNum == 1 && needShowSkeleton) {
            showProgressDialog();
            needShowSkeleton = false;
        }
        // Recomputed on every call, load-more included, so editing the box between pages changes
        // the keyword for the next page.
        key_words = filterInfoBean.getKey_words();
        //有搜索框时以其文字作为关键字
        if (textView != null) {
            String t = textView.getText().toString();
            key_words = t;
        }

        // Arguments in order: platform id, typeId, shared latitude and longitude, sort type,
        // keyword, upper, lower, shared city id, cat1_id, region_id, radii, deal_type, page and a
        // page size of 10.
        addsRequestManager.meituanSearch(
                platform_id, typeId,
                addsCommonConstants.MeituanLocation.latitude,
                addsCommonConstants.MeituanLocation.longitude,
                filterInfoBean.getSort_type(),
                key_words,
                filterInfoBean.getUpper(),
                filterInfoBean.getLower(),
                addsCommonConstants.MeituanLocation.cityId,
                filterInfoBean.getCat1_id(),
                filterInfoBean.getRegion_id(),
                filterInfoBean.getRadii(),
                filterInfoBean.getDeal_type(),pageNum,
                10, new SimpleHttpCallback<addsMeituanGoodsListEntity>(mContext) {
            @Override
            public void success(addsMeituanGoodsListEntity bean) {
                super.success(bean);
                flag_last_key = key_words;

                // The dialog, empty view and refresh indicators are finished before the rows are
                // examined, so they clear even for an empty page.
                dismissProgressDialog();
                if (pageLoading != null) {
                    pageLoading.setVisibility(View.GONE);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }

                List<addsMeituanGoodsListEntity.ListBean> commodityList = bean.getList();

                if (commodityList == null) {
                    commodityList = new ArrayList<>();
                }
                if (commodityList.size() > 0) {//处理分页数据
                    if (addsMeituanTabFragment.this.pageNum == 1) {
                        commodityAdapter.setDataList(commodityList);
                    } else {
                        commodityAdapter.addData(commodityList);
                    }
                    addsMeituanTabFragment.this.pageNum = bean.getPage() + 1;
                } else {//处理数据无数据
                    // An empty first page shows empty-state code 6007 but keeps the old adapter
                    // rows.
                    if (addsMeituanTabFragment.this.pageNum == 1) {
                        if (pageLoading != null) {
                            pageLoading.setErrorCode(6007, "");
                        }
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

                // As in success, the dialog and both refresh indicators are finished on every
                // error.
                dismissProgressDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                // 401 shows the login prompt text and clears the list. Other errors replace the
                // loading page on page 1 with an error state; otherwise the contents stay.
                if (pageLoading != null && code == 401) {
                    pageLoading.setErrorCode(code, "\u767b\u5f55\u67e5\u770b\u66f4\u591a\u5468\u8fb9\u4f18\u60e0");
                    commodityAdapter.setDataList(new ArrayList<addsMeituanGoodsListEntity.ListBean>());
                } else if (pageLoading != null && addsMeituanTabFragment.this.pageNum == 1
                        && pageLoading.getVisibility() == View.VISIBLE) {
                    // Reached only while pageLoading is still visible on page 1, so an error after
                    // a success has hidden it leaves the shown rows as they are.
                    pageLoading.setErrorCode(code, msg);
                }
            }
        });
    }


    /*
     * 显示加载页
     * */
    private void showLoadingPage() {

        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
    }

    /**
     * Delivered on the main thread; any addsEventBusBean of type login or login_out reloads page
     * 1, and other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) event).getType();
            switch (type) {
                case "login":
                    initChoicenessCommodity(1);
                    break;
                case "login_out":
                    initChoicenessCommodity(1);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }
}
