/*
 * Shows the user's browsing history of goods as a two-column grid grouped under date headers, with
 * keyword search, clearing the whole history, and opening an item's detail page. initView builds a
 * recycler helper whose getData hook calls loadFootList with the helper's page index. Each
 * response's groups are flattened into one list, with a header row inserted the first time each
 * date is seen, and that list is handed back to the helper. The dateHeaders list and the keyword
 * field are shared across page loads: page 1 resets the headers, and every request sends the
 * current keyword. Page statistics are started in onResume and ended in onPause under one fixed
 * page name.
 */
package com.norviro.app.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.norviro.app.R;
import com.norviro.app.entity.mine.addsFootListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.adapter.addsFootPrintCommodityAdapter;
import com.norviro.app.widget.addsSimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：足迹
 */
@Route(path = "/android/FootprintPage")
public class addsMyFootprintActivity extends BaseActivity {
    /**
     * Fixed key that both onResume and onPause report, so each page start is paired with its end.
     */
    private static final String pageName = "MyFootprintActivity";
    /**
     * Dates that already have a header row in the list; it is reset when page 1 loads so later
     * pages do not repeat a header for a date shown earlier.
     */
    private List<String> dateHeaders;
    addsRecyclerViewHelper recyclerHelper;
    /**
     * Assigned inside getAdapter, so it stays null until the helper has created the adapter;
     * afterInit and onViewClicked both read it.
     */
    addsFootPrintCommodityAdapter footAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView myRecycler;

    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.et_center_search)
    EditText etCenterSearch;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.view_search_bar)
    View viewSearchBar;
    @BindView(R.id.view_title_bar)
    View viewTitleBar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_my_footprint;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The helper subclass supplies the adapter, layout manager and empty-state style, and it
        // routes page loads and item clicks back into this activity.
        recyclerHelper = new addsRecyclerViewHelper<addsFootListEntity.FootPrintInfo>(refreshLayout) {

            @Override
            protected BaseQuickAdapter getAdapter() {
                // The 5dp value is converted to pixels for the current screen density.
                footAdapter = new addsFootPrintCommodityAdapter(dataList,
                        CommonUtils.dp2px(addsMyFootprintActivity.this.mContext, 5.0F));
                return footAdapter;
            }

            @Override
            protected addsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                return new addsRecyclerViewHelper.EmptyDataBean(5007, "");
            }

            @Override
            protected RecyclerView.LayoutManager getLayoutManager() {
                // afterInit casts the layout manager back to GridLayoutManager for the adapter's
                // span setup, so this must stay a grid manager.
                return new GridLayoutManager(addsMyFootprintActivity.this.mContext, 2);
            }

            @Override
            protected void afterInit() {
                super.afterInit();
                GridLayoutManager manager = (GridLayoutManager) recyclerHelper.getRecyclerView().getLayoutManager();
                // With no layout manager attached, span setup and the refresh below are skipped.
                if (manager == null) return;
                addsFootPrintCommodityAdapter fAdapter = footAdapter;
                fAdapter.setupSpanSize(manager);
                // Redraws the existing rows after the adapter has been given the grid manager.
                footAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                addsFootListEntity.FootPrintInfo footPrintInfo = (addsFootListEntity.FootPrintInfo) adapter.getItem(position);
                // Null items and items of type 1 do not open a detail page; only the remaining
                // rows are turned into a commodity bean.
                if (footPrintInfo == null || footPrintInfo.getItemType() == 1)
                    return;
                // Copies the footprint's fields into the commodity bean that the detail page is
                // opened with; the collect flag becomes true only when the server value is 1.
                addsCommodityInfoBean commonItem = new addsCommodityInfoBean();

                commonItem.setCommodityId(footPrintInfo.getOrigin_id());
                commonItem.setBiz_scene_id(footPrintInfo.getBiz_scene_id());

                commonItem.setName(footPrintInfo.getTitle());
                commonItem.setSubTitle(footPrintInfo.getSub_title());
                commonItem.setPicUrl(footPrintInfo.getImage());
                commonItem.setIntroduce(footPrintInfo.getIntroduce());
                commonItem.setBrokerage(footPrintInfo.getFan_price());
                commonItem.setSubsidy_price(footPrintInfo.getSubsidy_price());
                commonItem.setCoupon(footPrintInfo.getQuan_price());
                commonItem.setOriginalPrice(footPrintInfo.getOrigin_price());
                commonItem.setRealPrice(footPrintInfo.getCoupon_price());
                commonItem.setSalesNum(footPrintInfo.getSales_num());
                commonItem.setWebType(footPrintInfo.getType());
                commonItem.setIs_pg(footPrintInfo.getIs_pg());
                commonItem.setIs_lijin(footPrintInfo.getIs_lijin());

                commonItem.setSubsidy_amount(footPrintInfo.getSubsidy_amount());
                commonItem.setCollect(footPrintInfo.getIs_collect() == 1);
                commonItem.setStoreName(footPrintInfo.getShop_title());
                commonItem.setStoreId(footPrintInfo.getShop_id());
                commonItem.setViewStyleType(footPrintInfo.getViewType());
                commonItem.setFootprintTime(footPrintInfo.getUpdatetime());

                commonItem.setCouponUrl(footPrintInfo.getQuan_link());
                commonItem.setActivityId(footPrintInfo.getQuan_id());
                commonItem.setDiscount(footPrintInfo.getDiscount());

                commonItem.setBrokerageDes(footPrintInfo.getTkmoney_des());
                commonItem.setSearch_id(footPrintInfo.getSearch_id());

                commonItem.setMember_price(footPrintInfo.getMember_price());

                //升级赚
                addsFootListEntity.FootPrintInfo.UpgradeEarnMsgBean upgrade_earn_msg = footPrintInfo.getUpgrade_earn_msg();
                // Upgrade fields are copied only when the response carries that block; otherwise
                // the bean keeps its defaults.
                if (upgrade_earn_msg != null) {
                    commonItem.setUpgrade_go(upgrade_earn_msg.getGo());
                    commonItem.setUpgrade_money(upgrade_earn_msg.getMoney());
                    commonItem.setUpgrade_msg(upgrade_earn_msg.getMsg());
                }
                addsPageManager.openCommodityDetailRequest(addsMyFootprintActivity.this.mContext, commonItem.getCommodityId(), commonItem, true);

            }

            @Override
            protected void getData() {
                // The helper supplies the page number, so both refresh and load-more end up in
                // loadFootList.
                loadFootList(getPageIndex());
            }

        };
        etCenterSearch.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The button beside the field reads as cancel while the trimmed text is empty and
                // as search otherwise, matching the same trim check in onViewClicked;
                // whitespace-only text counts as empty.
                if (s.toString().trim().length() == 0) {
                    tvSearchCancel.setText("取消");
                } else {
                    tvSearchCancel.setText("搜索");
                }
            }
        });
        initSteps();
    }

    private void initSteps() {
        initTitleBar();
        initRefresh();
        initStatusBar();
        initTracking();
    }

    /**
     * Search term sent with every list request; it is set only when the search/cancel button is
     * tapped, so typing alone does not filter the list.
     */
    private String keyword;

    /**
     * 加载足迹列表
     */
    private void loadFootList(final int page) {
        // A null keyword is sent as an empty string via nullToEmpty.
        addsRequestManager.footList(page, StringUtils.nullToEmpty(keyword), new SimpleHttpCallback<addsFootListEntity>(mContext) {

            @Override
            public void success(addsFootListEntity entity) {
                super.success(entity);

                // Example: page 1 returns a group dated A with 3 items and a group dated B with 2,
                // which gives header A, 3 items, header B, 2 items, or 7 rows. If page 2 then
                // starts with another group dated B, no header is added and its items follow
                // straight on.
                List<addsFootListEntity.FootPrintInfo> data = new ArrayList<>();
                if (page == 1) {
                    dateHeaders = new ArrayList<>();

                }
                List<List<addsFootListEntity.FootPrintInfo>> lists = entity.getFootPrintInfoList();
                if (lists == null) {
                    lists = new ArrayList<>();
                }
                for (int i = 0; i < lists.size(); i++) {
                    List<addsFootListEntity.FootPrintInfo> infoList = lists.get(i);
                    if (infoList == null) {
                        return;
                    }
                    // Each group's header date is read from its first item.
                    String date = infoList.get(0).getUpdatetime();
                    if (!dateHeaders.contains(date)) {
                        // Header rows are plain FootPrintInfo objects built from the adapter's
                        // DATE_ITEM_TYPE and the date string.
                        data.add(new addsFootListEntity.FootPrintInfo(addsFootPrintCommodityAdapter.DATE_ITEM_TYPE, date));
                        dateHeaders.add(date);
                    }
                    for (int j = 0; j < infoList.size(); j++) {
                        data.add(infoList.get(j));
                    }
                }
                recyclerHelper.onDataLoaded(data);


            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Failures go to the helper with the server's code and message.
                recyclerHelper.onDataLoadFailed(code, msg);

            }
        });
    }

    private void initTitleBar() {

    }

    private void initRefresh() {

    }

    private void initStatusBar() {

    }


    private void initTracking() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, pageName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, pageName);
    }

    /**
     * Asks the server to clear the whole history; the progress dialog stays up until one of the
     * callbacks dismisses it.
     */
    private void clearFootprints() {
        showProgressDialog();
        addsRequestManager.cleanFoot(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                addsMyFootprintActivity.this.dismissProgressDialog();
                ToastUtils.show(addsMyFootprintActivity.this.mContext, entity.getRsp_msg());
                // On success the page index returns to 1 and an empty list is loaded, so the grid
                // is emptied without another request.
                recyclerHelper.setPageIndex(1);
                recyclerHelper.onDataLoaded(new ArrayList());
            }

            @Override
            public void error(final int code, final String msg) {
                super.error(code, msg);
                addsMyFootprintActivity.this.dismissProgressDialog();
                // On failure the list is left as it was and only the message is shown.
                ToastUtils.show(addsMyFootprintActivity.this.mContext, msg);
            }
        });
    }

    /**
     * 移除已有分割线并添加新的GoodsItemDecoration
     */
    public GoodsItemDecoration resetItemDecoration(RecyclerView recyclerView) {

        int count = recyclerView.getItemDecorationCount();
        if (count > 0) {
            // Removes decorations from the last index down, so the indices still to be removed
            // stay valid as the count shrinks; afterwards exactly one new GoodsItemDecoration is
            // attached.
            for (int i = count - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }

        GoodsItemDecoration itemDecoration = new GoodsItemDecoration(recyclerView.getContext());
        recyclerView.addItemDecoration(itemDecoration);
        return itemDecoration;
    }


    @OnClick({R.id.iv_back, R.id.iv_back2, R.id.tv_manager, R.id.tv_search_cancel, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_search:
                // Swaps the title bar for the search bar and opens the keyboard on the search
                // field.
                viewTitleBar.setVisibility(View.GONE);
                viewSearchBar.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etCenterSearch);
                break;
            case R.id.tv_manager:
                // Clearing is requested only when the adapter holds rows, header rows included;
                // with an empty list the tap does nothing.
                if (footAdapter.getData().size() != 0) {
                    clearFootprints();
                }
                break;
            case R.id.tv_search_cancel:
                // The keyword is stored before the reload, so the page-1 request below sends it.
                keyword = etCenterSearch.getText().toString().trim();
                KeyboardUtils.hideSoftInput(etCenterSearch);
                // With a keyword, the search bar stays open and page 1 reloads with it; with an
                // empty one, the title bar returns and page 1 reloads with an empty keyword.
                if (!TextUtils.isEmpty(keyword)) {
                    recyclerHelper.setPageIndex(1);
                    loadFootList(1);
                } else {
                    viewTitleBar.setVisibility(View.VISIBLE);
                    viewSearchBar.setVisibility(View.GONE);
                    recyclerHelper.setPageIndex(1);
                    loadFootList(1);
                }

                break;
        }
    }
}
