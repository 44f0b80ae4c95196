/*
 * Shows the collected goods as a paged, searchable list with swipe-to-delete and a manage mode for
 * batch deletion. initView builds an addsRecyclerViewHelper. Its getData, the empty view's reload
 * and the search button all go through loadCollectList, which requests a page, maps each server
 * record to an addsCommodityInfoBean and hands the page to the helper. Deletion goes through
 * deleteCollects, either for one swiped row or for the checked ids joined by commas, and reloads
 * page 1 when the list ends up empty. manageMode, searchKeyword and the select-all box are shared
 * by the click handler and the load callbacks, so a reload keeps the search filter and re-applies
 * select-all and the manage-mode refresh lock.
 */
package com.norviro.app.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.manager.CbPageManager;
import com.commonlib.manager.TaoLiJinManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.itemdecoration.GoodsItemDecoration;
import com.norviro.app.R;
import com.norviro.app.entity.mine.addsCollectListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.adapter.addsCollectCommodityAdapter;
import com.norviro.app.widget.addsSimpleTextWatcher;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
@Route(path = "/android/CollectPage")
public class addsMyCollectActivity extends BaseActivity {


    /**
     * Select-all indicator. Its selected state is read as the current select-all flag and is
     * written only by refreshSelectAllState.
     */
    @BindView(R.id.checkbox_all)
    ImageView checkboxAll;
    /**
     * Shown when manageMode becomes 1 and hidden again when it returns to 0.
     */
    @BindView(R.id.manage_del_layout)
    LinearLayout manage_del_layout;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    /**
     * Swipe-capable list. Its right swipe menu deletes one row and is disabled while in manage
     * mode.
     */
    @BindView(R.id.recyclerView)
    SwipeRecyclerView myRecycler;
    @BindView(R.id.tv_all_text)
    TextView tvAllText;
    /**
     * Toggles manage mode, and its text flips between 管理 and 完成.
     */
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.et_center_search)
    EditText etCenterSearch;
    /**
     * One button doing two jobs: its text follows the search box (取消 when blank, 搜索 otherwise),
     * and a click either closes search or runs it.
     */
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;

    /**
     * The same key goes to addsStatisticsManager on resume and on pause, so start and end events
     * pair up.
     */
    private static final String pageName = "MyCollectActivity";//页面名称

    /**
     * Set inside the helper's getAdapter override rather than here, and used by every other method
     * in this class.
     */
    private addsCollectCommodityAdapter adapter;
    /**
     * Owns paging. Its page index decides which page loadCollectList requests and whether the
     * empty state may be shown.
     */
    private addsRecyclerViewHelper<addsCommodityInfoBean> recyclerHelper;

    /**
     * The title bar and the search bar swap visibility: the search icon hides the title bar, and
     * an empty search restores it.
     */
    @BindView(R.id.view_search_bar)
    View viewSearchBar;
    @BindView(R.id.view_title_bar)
    View viewTitleBar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    /**
     * Also read by both load callbacks to keep pull-to-refresh off after a load finishes in manage
     * mode.
     */
    private int manageMode;//是否是管理模式 0: 默认正常模式 1：管理模式
    /**
     * Null until the search button is first pressed, and nullToEmpty turns that into an empty
     * filter. It is set even when blank, so clearing the box drops the filter from all later
     * loads.
     */
    private String searchKeyword;//搜索关键字
    @BindView(R.id.empty_view)
    EmptyView emptyView;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_my_collect;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // A reload from the empty view always restarts at page 1 with the loading state shown.
        emptyView.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                // Resets the helper's index first, so the page-1 checks in the load callbacks
                // match the request.
                recyclerHelper.setPageIndex(1);
                loadCollectList(true, 1);
            }
        });
        recyclerHelper = new addsRecyclerViewHelper<addsCommodityInfoBean>(refreshLayout) {
            @Override
            protected void beforeInit() {
                super.beforeInit();

                // Every row gets the same single right-side item. A text color of -1 is white, and
                // a height of -1 equals MATCH_PARENT's value.
                myRecycler.setSwipeMenuCreator(new SwipeMenuCreator() {
                    @Override
                    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                        deleteItem
                                .setBackgroundColor(ColorUtils.parseColor("#D0021B"))
                                .setText("删除")
                                .setTextSize(16)
                                .setTextColor(-1)
                                .setWidth(CommonUtils.dp2px(mContext, 80.0f))
                                .setHeight(-1);
                        rightMenu.addMenuItem(deleteItem);
                    }
                });
                myRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                    @Override
                    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                        // Closes the menu first, so the row does not stay swiped open while the
                        // delete request runs.
                        menuBridge.closeMenu();
                        int direction = menuBridge.getDirection();
                        // -1 is the library's value for the right side, the only side that has an
                        // item.
                        if (direction == -1) {
                            // getItem can return null for a position outside the data, hence the
                            // check.
                            addsCommodityInfoBean bean = adapter.getItem(adapterPosition);
                            if (bean != null) {
                                // Passes the collect record id, not the goods id, with the row
                                // position, so a success removes just that row.
                                deleteCollects(bean.getId(), adapterPosition);
                            }
                        }
                    }
                });
            }

            @Override
            protected void afterInit() {
                super.afterInit();
                // Replaces any decoration already on the list with one GoodsItemDecoration,
                // passing the background-gray color value as the second argument.
                addGoodsItemDecoration(mRecyclerView, ContextCompat.getColor(mContext, R.color.background_gray));
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // Builds the adapter over the helper's dataList and stores it in the activity
                // field.
                adapter = new addsCollectCommodityAdapter(dataList);
                return adapter;
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // Uses the activity's adapter field, because the parameter of the same name
                // shadows it.
                final addsCommodityInfoBean item = addsMyCollectActivity.this.adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // In manage mode a tap only toggles the row's check and refreshes the count; no
                // page opens.
                if (addsMyCollectActivity.this.adapter.isSelectMode()) {
                    addsMyCollectActivity.this.adapter.toggleChecked(position);
                    refreshSelectAllState();
                } else {
                    //点击后跳转到商品详情界面
                    final String goodsId = StringUtils.nullToEmpty(item.getCommodityId());

                    //来源为1的商品先请求商品信息
                    if (TextUtils.equals(item.getGoods_source(), "1")) {
                        // Goods with source "1" first need goods info from TaoLiJinManager. The
                        // progress dialog stays up until one of the two callbacks fires.
                        showProgressDialog();
                        TaoLiJinManager manager = new TaoLiJinManager();
                        manager.requestGoodsInfo(mContext, goodsId, true, new TaoLiJinManager.OnGetGoodsInfoListener() {
                            @Override
                            public void onSuccess() {
                                dismissProgressDialog();
                                addsPageManager.openCommodityDetailRequest(mContext, goodsId, item, true);
                            }

                            @Override
                            public void onResult(String msg) {
                                dismissProgressDialog();
                                // On this outcome the message and goods id go to
                                // CbPageManager.openPage instead of the detail page.
                                CbPageManager.openPage(msg, goodsId);
                            }
                        });
                    } else {
                        addsPageManager.openCommodityDetailRequest(mContext, goodsId, item, true);
                    }

                }
            }

            @Override
            protected void getData() {
                // Pull-to-refresh and load-more fetch without the loading view, using whatever
                // page index the helper holds.
                loadCollectList(false, getPageIndex());
            }
        };
        etCenterSearch.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The text is trimmed, so a box holding only spaces counts as empty and shows 取消.
                if (s.toString().trim().length() == 0) {
                    tvSearchCancel.setText("取消");
                } else {
                    tvSearchCancel.setText("搜索");
                }
            }
        });

        initSteps();
    }


    /**
     * 刷新全选状态与数量
     */
    private void refreshSelectAllState() {
        // Example: with 5 rows and 5 checked, the label is "全选(5件)" and the box is selected; with
        // 3 checked it is unselected. A count of 0 always unselects, so an empty list (where size
        // equals count) does not show as all selected.
        int count = adapter.getCheckedCount();
        tvAllText.setText("全选(" + count + "件)");
        if (count == 0) {
            checkboxAll.setSelected(false);
        } else {
            checkboxAll.setSelected(adapter.getData().size() == count);
        }
    }

    /**
     * 请求收藏列表数据
     */
    private void loadCollectList(boolean isShowDiaLog, int pageNum) {
        // The loading view appears only for page 1 requested with isShowDiaLog true. Later pages
        // and silent reloads keep the list visible.
        if (pageNum == 1) {
            if (isShowDiaLog) {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.onLoading();
            }
        }

        // The keyword is never null here, since nullToEmpty turns a missing filter into an empty
        // string.
        addsRequestManager.collectList(StringUtils.nullToEmpty(searchKeyword), "1", "", pageNum, new SimpleHttpCallback<addsCollectListEntity>(mContext) {
            @Override
            public void success(addsCollectListEntity dataEntity) {
                super.success(dataEntity);
                // Stops the refresh spinner before the result is processed.
                refreshLayout.finishRefresh();
                List<addsCollectListEntity.CollectInfo> collectList = dataEntity.getCollectList();
                // A missing list is treated as an empty page.
                if (collectList == null) {
                    collectList = new ArrayList<>();
                }

                List<addsCommodityInfoBean> goodsList = new ArrayList<>();
                for (int i = 0; i < collectList.size(); i++) {
                    addsCommodityInfoBean summary = new addsCommodityInfoBean();
                    // id is the collect record id used by deleteCollects, while origin_id becomes
                    // the commodity id used to open the detail page.
                    summary.setId(collectList.get(i).getId());
                    summary.setGoods_source(collectList.get(i).getGoods_source());
                    summary.setCommodityId(collectList.get(i).getOrigin_id());//原始id
                    summary.setBiz_scene_id(collectList.get(i).getBiz_scene_id());
                    summary.setName(collectList.get(i).getTitle());
                    summary.setSubTitle(collectList.get(i).getSub_title());
                    summary.setPicUrl(collectList.get(i).getImage());
                    summary.setBrokerage(collectList.get(i).getFan_price());

                    summary.setSubsidy_price(collectList.get(i).getSubsidy_price());//补贴

                    summary.setIntroduce(collectList.get(i).getIntroduce());
                    summary.setCoupon(collectList.get(i).getQuan_price());
                    summary.setOriginalPrice(collectList.get(i).getOrigin_price());
                    summary.setRealPrice(collectList.get(i).getCoupon_price());
                    summary.setSalesNum(collectList.get(i).getSales_num());
                    summary.setWebType(collectList.get(i).getType());
                    summary.setIs_pg(collectList.get(i).getIs_pg());
                    summary.setIs_lijin(collectList.get(i).getIs_lijin());
                    summary.setSubsidy_amount(collectList.get(i).getSubsidy_amount());
                    // Each row here comes from the collect list, so the flag is set without
                    // reading the server record.
                    summary.setCollect(true);
                    summary.setStoreName(collectList.get(i).getShop_title());//店铺名称
                    summary.setStoreId(collectList.get(i).getShop_id());//店铺ID
                    summary.setCouponUrl(collectList.get(i).getQuan_link());//优惠卷地址
                    summary.setActivityId(collectList.get(i).getQuan_id());
                    summary.setDiscount(collectList.get(i).getDiscount());//折扣
                    summary.setBrokerageDes(collectList.get(i).getTkmoney_des());//佣金描述
                    summary.setSearch_id(collectList.get(i).getSearch_id());

                    summary.setMember_price(collectList.get(i).getMember_price());//会员价格

                    addsCollectListEntity.CollectInfo.UpgradeEarnMsgBean upgradeEarnMsg = collectList.get(i).getUpgrade_earn_msg();
                    // The upgrade fields stay unset when the record has no upgrade message.
                    if (upgradeEarnMsg != null) {
                        summary.setUpgrade_go(upgradeEarnMsg.getGo());
                        summary.setUpgrade_money(upgradeEarnMsg.getMoney());
                        summary.setUpgrade_msg(upgradeEarnMsg.getMsg());
                    }


                    goodsList.add(summary);
                }

                recyclerHelper.onDataLoaded(goodsList);
                // If select-all was on, rows from the newly loaded page are checked too, and the
                // count is refreshed.
                if (checkboxAll.isSelected()) {
                    adapter.setAllChecked(true);
                    refreshSelectAllState();
                }
                // Keeps pull-to-refresh off in manage mode once the load completes.
                if (manageMode == 1) {
                    refreshLayout.setEnableRefresh(false);
                }

                emptyView.setVisibility(View.GONE);
                // The empty message shows only for page 1. An empty later page leaves the loaded
                // rows visible.
                if (recyclerHelper.getPageIndex() == 1) {
                    if (goodsList.size() == 0) {
                        showEmptyError("没有收藏");
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                refreshLayout.finishRefresh();
                if (manageMode == 1) {
                    refreshLayout.setEnableRefresh(false);
                }
                emptyView.setVisibility(View.GONE);
                // Only code 0 on page 1 puts the message into the empty view. Any other failure
                // just hides the loading view.
                if (code == 0) {
                    if (recyclerHelper.getPageIndex() == 1) {
                        showEmptyError(msg);
                    }
                }
            }
        });
    }

    /**
     * deleteIndex is -1 for a batch delete of the checked rows, or the adapter position of one
     * swiped row. id is either one id or a comma-joined list of ids.
     */
    private void deleteCollects(String id, final int deleteIndex) {
        addsRequestManager.multiCleanCollect(StringUtils.nullToEmpty(id), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                // Removes rows locally without reloading, matching what the server just deleted.
                if (deleteIndex == -1) {
                    //管理模式下，删除选中的
                    adapter.removeChecked();
                } else {
                    //精确删除
                    adapter.removeItem(deleteIndex);
                }
                // Removal changes the checked count, so the select-all label and box are
                // recomputed.
                refreshSelectAllState();
                // Deleting the last visible row reloads page 1 with the loading view. That shows
                // 没有收藏 if nothing is left, or brings in the rows that remain.
                if (adapter.getData().size() == 0) {
                    //重新请求
                    recyclerHelper.setPageIndex(1);
                    loadCollectList(true, 1);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // On failure nothing is removed locally, and the server message is shown as a
                // toast.
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Shows msg in the empty view and turns off both refresh and load-more. Of these, only refresh
     * is turned back on in this class, when manage mode is left.
     */
    private void showEmptyError(String msg) {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorCode(5007, msg);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }


    /**
     * 获取选中的商品id
     */
    private String getSelectedIds() {
        // Example: checked ids 12, 15 and 20 give "12,15,20". A single id gives that id with no
        // comma.
        List<String> ids = adapter.getCheckedIds();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            sb.append(ids.get(i));
            if (i != ids.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same pageName.
        addsStatisticsManager.onPageStart(mContext, pageName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, pageName);
    }


    @OnClick({R.id.tv_manager, R.id.iv_back, R.id.view_select_all, R.id.collect_del_bt, R.id.tv_search_cancel, R.id.iv_back2, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_manager:
                //切换管理模式
                if (manageMode == 0) {
                    manageMode = 1;
                    tvManager.setText("完成");
                    ivSearch.setVisibility(View.GONE);
                    adapter.setSelectMode(true);
                    adapter.setAllChecked(false);
                    refreshSelectAllState();
                    manage_del_layout.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableRefresh(false);
                    myRecycler.setSwipeItemMenuEnabled(false);
                } else {
                    // Leaving re-enables refresh and swipes. Checks are not cleared here, but the
                    // next entry clears them.
                    manageMode = 0;
                    ivSearch.setVisibility(View.VISIBLE);
                    tvManager.setText("管理");
                    adapter.setSelectMode(false);
                    manage_del_layout.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    myRecycler.setSwipeItemMenuEnabled(true);
                }
                break;
            case R.id.iv_search:
                // Swaps the title bar for the search bar and opens the keyboard on the search box.
                viewTitleBar.setVisibility(View.GONE);
                viewSearchBar.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etCenterSearch);
                break;
            case R.id.tv_search_cancel:
                searchKeyword = etCenterSearch.getText().toString().trim();
                KeyboardUtils.hideSoftInput(etCenterSearch);
                // A non-blank keyword reloads the filtered page 1 with the loading view. A blank
                // one closes the search bar and silently reloads the unfiltered page 1.
                if (!TextUtils.isEmpty(searchKeyword)) {
                    recyclerHelper.setPageIndex(1);
                    loadCollectList(true, 1);
                }else{
                    viewTitleBar.setVisibility(View.VISIBLE);
                    viewSearchBar.setVisibility(View.GONE);
                    recyclerHelper.setPageIndex(1);
                    loadCollectList(false, 1);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back2:
                finish();
                break;
            case R.id.collect_del_bt:
                // A batch delete needs at least one checked row; otherwise a prompt asks the user
                // to pick goods.
                if (adapter.getCheckedIds().size() > 0) {
                    deleteCollects(getSelectedIds(), -1);
                } else {
                    ToastUtils.show(mContext, "请选择商品");
                }
                break;
            case R.id.view_select_all:
                // Flips select-all based on the box's current state, then recomputes the label and
                // the box.
                boolean isSelectAll = checkboxAll.isSelected();
                adapter.setAllChecked(!isSelectAll);
                refreshSelectAllState();
                break;

        }
    }

    //---------------------------------添加分割线---------------------------------


    public GoodsItemDecoration addGoodsItemDecoration(RecyclerView that, int dividerHeight) {

        // Removes decorations from the last index down, so each removal does not shift the indexes
        // still to be removed. The list then carries exactly one GoodsItemDecoration.
        int count = that.getItemDecorationCount();
        if (count > 0) {
            for (int i = count - 1; i >= 0; i--) {
                that.removeItemDecorationAt(i);
            }
        }

        GoodsItemDecoration itemDecoration = new GoodsItemDecoration(that.getContext(), dividerHeight);
        that.addItemDecoration(itemDecoration);
        return itemDecoration;
    }

    /**
     * Runs initStep1 to initStep17 in order, and each of them has an empty body.
     */
    private void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
        initStep17();
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }

    private void initStep6() {
    }

    private void initStep7() {
    }

    private void initStep8() {
    }

    private void initStep9() {
    }

    private void initStep10() {
    }

    private void initStep11() {
    }

    private void initStep12() {
    }

    private void initStep13() {
    }

    private void initStep14() {
    }

    private void initStep15() {
    }

    private void initStep16() {
    }

    private void initStep17() {

    }


}
