package com.norviro.app.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.BaseActivity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.NewCrazyBuyPddEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsSearchResultCommodityAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多 goods of one list (the PDD_GOODS_SIGN extra, the list's rank type), two to a row, page by
 * page with the server's paging token; a goods opens its detail (the adapter does).
 */
public class addsPddGoodsListActivity extends BaseActivity {

    private static final int PAGE_SIZE = 10;

    private ShipRefreshLayout refreshLayout;
    private EmptyView pageLoading;
    private addsSearchResultCommodityAdapter commodityAdapter;
    private String goodsSign;
    /**
     * This is the server's paging token from the last answer. It is sent with the next page and
     * cleared for page 1, so a refresh starts a new listing.
     */
    private String requestId = "";
    /**
     * This is the page to ask for next. It goes up only after a page that has goods arrives.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_pdd_goods_list;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("拼多多");
        titleBar.setFinishActivity(this);
        goodsSign = StringUtils.nullToEmpty(getIntent().getStringExtra("PDD_GOODS_SIGN"));

        pageLoading = (EmptyView) findViewById(R.id.pageLoading);
        refreshLayout = (ShipRefreshLayout) findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        commodityAdapter = new addsSearchResultCommodityAdapter(mContext, new ArrayList<addsCommodityInfoBean>(), addsSearchResultCommodityAdapter.TYPE_GRID);
        recyclerView.setAdapter(commodityAdapter);
        commodityAdapter.applyItemDecoration(recyclerView).setEnabled(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A refresh restarts at page 1; loadGoods then clears requestId.
                pageNum = 1;
                loadGoods();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Load-more asks for pageNum, which the last successful page has already moved
                // forward.
                loadGoods();
            }
        });
    }

    @Override
    protected void initData() {
        loadGoods();
    }

    private void loadGoods() {
        if (pageNum == 1) {
            requestId = "";
        }
        addsRequestManager.getPddTopGoodsList(goodsSign, pageNum, PAGE_SIZE, requestId, new SimpleHttpCallback<NewCrazyBuyPddEntity>(mContext) {
            @Override
            public void success(NewCrazyBuyPddEntity entity) {
                super.success(entity);
                pageLoading.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
                // The token is kept even when the page turns out empty.
                requestId = entity.getRequest_id();
                List<NewCrazyBuyPddEntity.ListBean> list = entity.getList();
                // With an empty page, pageNum does not move, so the next pull asks for the same
                // page. On page 1 the old goods are cleared and the empty view is shown.
                if (list == null || list.isEmpty()) {
                    if (pageNum == 1) {
                        commodityAdapter.setDataList(new ArrayList<addsCommodityInfoBean>());
                        pageLoading.setErrorCode(5007, "");
                    }
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                List<addsCommodityInfoBean> goods = new ArrayList<>();
                for (NewCrazyBuyPddEntity.ListBean item : list) {
                    goods.add(toCommodity(item));
                }
                // Page 1 replaces the list; later pages are appended to it.
                if (pageNum == 1) {
                    commodityAdapter.setDataList(goods);
                } else {
                    commodityAdapter.addData(goods);
                }
                refreshLayout.finishLoadMore();
                pageNum++;
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore(false);
                // Only a failed first page shows the error view. A failed later page keeps the
                // loaded goods and pageNum, so load-more retries that page.
                if (pageNum == 1) {
                    pageLoading.setErrorCode(code, msg);
                }
            }
        });
    }

    /** A PDD goods as the goods lists show it (web type 4 is Pinduoduo). */
    private static addsCommodityInfoBean toCommodity(NewCrazyBuyPddEntity.ListBean item) {
        addsCommodityInfoBean bean = new addsCommodityInfoBean();
        bean.setCommodityId(item.getOrigin_id());
        bean.setName(item.getTitle());
        bean.setIntroduce(item.getIntroduce());
        bean.setPicUrl(item.getImage());
        bean.setCoupon(item.getQuan_price());
        bean.setOriginalPrice(item.getOrigin_price());
        bean.setRealPrice(item.getCoupon_price());
        bean.setSalesNum(item.getSales_num());
        bean.setWebType(4);
        bean.setIs_pg(item.getIs_pg());
        bean.setIs_lijin(item.getIs_lijin());
        bean.setSubsidy_amount(item.getSubsidy_amount());
        bean.setBrokerage(item.getFan_price());
        bean.setSubsidy_price(item.getSubsidy_price());
        // Only is_collect == 1 counts as collected; any other value shows as not collected.
        bean.setCollect(item.getIs_collect() == 1);
        bean.setSearch_id(item.getSearch_id());
        bean.setStoreName(item.getShop_title());
        bean.setStoreId(item.getShop_id());
        return bean;
    }
}
