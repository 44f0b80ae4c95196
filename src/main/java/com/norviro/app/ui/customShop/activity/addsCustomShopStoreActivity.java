package com.norviro.app.ui.customShop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.image.ImageLoader;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.norviro.app.R;
import com.norviro.app.entity.addsMyShopItemEntity;
import com.norviro.app.entity.customShop.addsCustomShopStoreInfoEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.adapter.addsMyCategroyListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺: a custom-shop store (the store_id extra) with its banner, logo, name and introduction and
 * its goods two to a row, page by page (customShopStoreInfo). The toolbar turns from the open
 * (expanded) to the closed look as the header collapses; the buttons lead to the user's custom
 * shop orders, the user's custom shop page, the store's online service and back to the top.
 */
public class addsCustomShopStoreActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.toolbar_close)
    View toolbar_close;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.store_bg)
    ImageView store_bg;
    @BindView(R.id.store_name)
    TextView store_name;
    @BindView(R.id.store_photo)
    ImageView store_photo;
    @BindView(R.id.store_des)
    TextView store_des;
    @BindView(R.id.tv_online_service)
    View tv_online_service;
    @BindView(R.id.goods_recyclerView)
    RecyclerView goods_recyclerView;

    /**
     * A page shorter than this is taken as the last one, and load-more is then switched off.
     */
    private static final int PAGE_SIZE = 10;

    private String storeId;
    private String shopChatUrl;
    /**
     * This is the last page that loaded successfully. Load-more asks for the page after it.
     */
    private int pageIndex = 1;
    private addsMyCategroyListAdapter goodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_custom_shop_store;
    }

    @Override
    protected void initView() {
        setStatusBarMode(1);
        // A missing store_id is sent as an empty string rather than null.
        storeId = StringUtils.nullToEmpty(getIntent().getStringExtra("store_id"));

        goods_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        goodsAdapter = new addsMyCategroyListAdapter(new ArrayList<addsMyShopItemEntity>());
        goods_recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsMyShopItemEntity item = (addsMyShopItemEntity) adapter.getItem(position);
                if (item != null) {
                    addsPageManager.openCustomShopGoodsDetails(mContext, item.getGoods_id(), "", 0);
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh starts again from page 1. That reloads the store header and
                // replaces the whole list.
                loadStore(1);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadStore(pageIndex + 1);
            }
        });

        // The screen starts expanded, so only the open toolbar shows until the header collapses.
        toolbar_close.setVisibility(View.GONE);
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when expanded down to minus the total scroll range.
                // With a range of 300, an offset of -300 is collapsed and -299 still shows the
                // open look.
                boolean collapsed = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
                toolbar_open.setVisibility(collapsed ? View.GONE : View.VISIBLE);
                toolbar_close.setVisibility(collapsed ? View.VISIBLE : View.GONE);
                // Back-to-top appears only while the header is fully collapsed.
                go_back_top.setVisibility(collapsed ? View.VISIBLE : View.GONE);
            }
        });
        // The service button stays hidden until store info arrives with a non-empty chat url.
        tv_online_service.setVisibility(View.GONE);
        tv_online_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCustomerServiceChat(mContext, shopChatUrl);
            }
        });
    }

    @Override
    protected void initData() {
        loadStore(1);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // The list scrolls to its first row and the header is expanded again, so the store
                // info comes back into view.
                goods_recyclerView.scrollToPosition(0);
                app_bar_layout.setExpanded(true);
                break;
            case R.id.iv_mine_buy:
                addsPageManager.openCustomOrderList(mContext, 0, 0);
                break;
            case R.id.iv_mine_shop:
                addsPageManager.openCustomShopMine(mContext);
                break;
            case R.id.toolbar_open_back:
            case R.id.toolbar_close_back:
                finish();
                break;
        }
    }

    private void loadStore(final int page) {
        addsRequestManager.customShopStoreInfo(storeId, "", page, new SimpleHttpCallback<addsCustomShopStoreInfoEntity>(mContext) {
            @Override
            public void success(addsCustomShopStoreInfoEntity entity) {
                super.success(entity);
                pageLoading.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // pageIndex is updated only here, on success, so a failed load-more asks for the
                // same page again next time.
                pageIndex = page;
                // The store header is refreshed only with the first page.
                if (page == 1) {
                    showStoreInfo(entity);
                }
                List<addsMyShopItemEntity> list = entity.getList();
                // A null list counts as an empty page. On page 1 it clears the rows, on later
                // pages it adds nothing, and either way it turns load-more off.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (page == 1) {
                    goodsAdapter.setNewData(list);
                } else {
                    goodsAdapter.addData(list);
                }
                // For example, 10 items keep load-more on and 7 switch it off. A last page that is
                // exactly full costs one more request, which comes back empty.
                refreshLayout.setEnableLoadMore(list.size() >= PAGE_SIZE);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Only a failed first page shows the error in the page view. A failed later page
                // keeps the rows already shown.
                if (page == 1 && pageLoading != null) {
                    pageLoading.setErrorCode(code, msg);
                }
            }
        });
    }

    private void showStoreInfo(addsCustomShopStoreInfoEntity entity) {
        String name = StringUtils.nullToEmpty(entity.getShop_name());
        store_name.setText(name);
        toolbar_title.setText(name);
        store_des.setText(StringUtils.nullToEmpty(entity.getShop_desc()));
        ImageLoader.loadImage(mContext, store_bg, StringUtils.nullToEmpty(entity.getShop_bg()), R.drawable.ic_pic_default);
        ImageLoader.loadRoundImage(mContext, store_photo, StringUtils.nullToEmpty(entity.getShop_logo()), 4, R.drawable.ic_pic_default);
        // The chat url is kept for the service button. A null or empty url hides the button.
        shopChatUrl = entity.getShop_chat_url();
        tv_online_service.setVisibility(TextUtils.isEmpty(shopChatUrl) ? View.GONE : View.VISIBLE);
    }
}
