/*
 * Shows the live-order shopping cart as an expandable list of shop groups, totals the checked
 * goods, and deletes or submits them through request-manager calls. initView wires the title bar,
 * refresh layout, empty view and adapter callbacks, then loads the cart. Pull to refresh, reload,
 * an event-bus cart change, a successful delete and a resume after leaving for payment all reload
 * through loadCartList. The adapter's checked callback stores the selected shops in selectedShops,
 * which getCheckedGoodsIds reads for delete and submit. A submit either opens the order page
 * directly or shows a two-row settlement panel, which Back closes before it finishes the activity.
 */
package com.norviro.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCartSubmitEntity;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.customShop.addsShoppingCartEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.adapter.addsShoppingCartAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义购物车
 */
@Route(path = "/android/CustomShopCart")
public class addsShoppingCartActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.recycler_commodity)
    ExpandableListView recycler_commodity;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.shopping_cart_sure_pay)
    TextView shopping_cart_sure_pay;
    @BindView(R.id.shopping_cart_all_check)
    ImageView shopping_cart_all_check;
    @BindView(R.id.shopping_cart_all_check_tv)
    TextView shopping_cart_all_check_tv;
    @BindView(R.id.shopping_cart_del)
    View shopping_cart_del;
    @BindView(R.id.layout_total_money_view)
    View layout_total_money_view;

    /**
     * Created in initView; it reports checkbox changes and clear-invalid requests back to this
     * activity through listeners.
     */
    addsShoppingCartAdapter adapter;
    List<addsShoppingCartEntity.ShopInfoBean> cartShops = new ArrayList<>();
    /**
     * Mirrors the select-all button so a click can ask the adapter for the opposite state; only
     * setAllChecked writes it.
     */
    boolean allChecked = false;
    /**
     * Set when leaving for the order page so that onResume reloads the cart once on return.
     */
    boolean pendingRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_shopping_cart;
    }

    @Override
    protected void initView() {
        // Balanced by the unregister in onDestroy; onEventChange only receives cart-change events
        // while registered.
        addsEventBusManager.getInstance().register(this);
        mytitlebar.setTitle("购物车");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setAction("管理", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle is driven by the current action text: "管理" enters manage mode and
                // switches the text to "完成", and any other text leaves manage mode.
                if (TextUtils.equals(
                        mytitlebar.getActionText().getText().toString(),
                        "管理")) {
                    mytitlebar.setActionText("完成");
                    setManageMode(true);
                } else {
                    mytitlebar.setActionText("管理");
                    setManageMode(false);
                }
            }
        });
        // The cart arrives in a single request, so only pull-to-refresh is used; load-more is off
        // and onLoadMore does nothing.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCartList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new addsShoppingCartAdapter(mContext);
        recycler_commodity.setAdapter(adapter);
        // The empty view's reload retries the same cart request.
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadCartList();
            }
        });
        // Starts with select-all cleared and the total and checkout count at zero until the
        // adapter reports checks.
        setAllChecked(false);
        adapter.setClearInvalidGoodsListener(new addsShoppingCartAdapter.OnClearInvalidGoodsListener() {
            @Override
            public void onClearInvalidGoods(String goodsIds) {
                // Clearing invalid goods goes through the same delete request and reload as the
                // delete button.
                deleteGoods(goodsIds);
            }
        });

        adapter.setCheckedListener(new addsShoppingCartAdapter.OnCheckedListener() {
            @Override
            public void onCheckedChanged(List<addsShoppingCartEntity.ShopInfoBean> shops) {
                // Keeps the adapter's list so that delete and submit can later read the checked
                // goods through getCheckedGoodsIds.
                selectedShops = shops;
                BigDecimal totalAmount = new BigDecimal(0);
                int checkedShopCount = 0;
                int checkedGoodsCount = 0;
                for (int i = 0; i < shops.size(); i++) {
                    // The invalid group counts as one checked shop and ends the loop; loadCartList
                    // appends it last. Example: two checked shops plus the invalid group give a
                    // count of 3, equal to the size 3, so select-all shows as checked.
                    if (shops.get(i).isInvalid()) {
                        checkedShopCount += 1;
                        break;
                    }
                    if (shops.get(i).isShopChecked()) {
                        checkedShopCount += 1;
                    }
                    List<addsOrderGoodsInfoEntity> shopGoodsList = shops.get(i).getGoods_list();
                    for (int j = 0; j < shopGoodsList.size(); j++) {
                        addsOrderGoodsInfoEntity info = shopGoodsList.get(j);
                        if (info.isChecked()) {
                            checkedGoodsCount += 1;
                            String unit_price = info.getUnit_price();
                            int buyNum = info.getBuy_num();
                            // The price string becomes a BigDecimal to keep exact cents: 2 ×
                            // "12.50" adds 25.00 to the total.
                            BigDecimal unitPrice = new BigDecimal(unit_price);
                            totalAmount = totalAmount.add(new BigDecimal(buyNum).multiply(unitPrice));
                        }
                    }
                }
                // Select-all needs every entry counted and a non-empty list, so an empty cart
                // never shows as all checked.
                if (checkedShopCount >= shops.size() && checkedShopCount > 0) {
                    // The total and checkout labels are written after this call because the false
                    // branch of setAllChecked resets them to zero.
                    setAllChecked(true);
                } else {
                    setAllChecked(false);
                }
                // Rounds half up to two places, then drops trailing zeros: 12.345 becomes "12.35",
                // 25.00 becomes "25".
                String totalPriceStr = totalAmount.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                if (totalPriceStr.equals("0.00")) totalPriceStr = "0";
                tv_total_price.setText(String2SpannableStringUtil.formatPrice(totalPriceStr));
                // The checkout label counts checked goods items, not shops or quantities.
                shopping_cart_sure_pay.setText(String.format("结算(%s)", checkedGoodsCount));
            }
        });
        showLoading();
        loadCartList();
        initSteps();
    }

    /**
     * Only the clearing branch resets the total and checkout count; the checked branch leaves them
     * for the caller to write.
     */
    private void setAllChecked(boolean isAllChecked) {
        if (isAllChecked) {
            shopping_cart_all_check.setImageResource(R.drawable.addsicon_radio_selected);
            shopping_cart_all_check_tv.setText("全不选");
        } else {
            shopping_cart_all_check.setImageResource(R.drawable.addsicon_radio_unselected);
            shopping_cart_all_check_tv.setText("全选");
            tv_total_price.setText("￥" + 0);
            shopping_cart_sure_pay.setText(String.format("结算(%s)", 0));
        }
        this.allChecked = isAllChecked;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.shopping_cart_all_check,
            R.id.shopping_cart_sure_pay,
            R.id.shopping_cart_del,
            R.id.shopping_cart_all_check_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //设置全选与全不选
            case R.id.shopping_cart_all_check:
            case R.id.shopping_cart_all_check_tv:
                // Asks the adapter to flip every item; its checked callback then recomputes the
                // totals and allChecked.
                adapter.setAllChecked(!allChecked);
                break;
            case R.id.shopping_cart_del:
                // Delete uses the same checked ids as checkout; an empty selection only shows a
                // toast inside deleteGoods.
                deleteGoods(getCheckedGoodsIds());
                break;
            case R.id.shopping_cart_sure_pay:
                submitOrder();
                break;
        }
    }


    /**
     * Manage mode swaps checkout and total for the delete button; leaving it sets the shown total
     * and count to zero without changing any item checks.
     */
    private void setManageMode(boolean isManage) {
        if (isManage) {
            shopping_cart_sure_pay.setVisibility(View.GONE);
            layout_total_money_view.setVisibility(View.GONE);
            shopping_cart_del.setVisibility(View.VISIBLE);
        } else {
            shopping_cart_sure_pay.setVisibility(View.VISIBLE);
            layout_total_money_view.setVisibility(View.VISIBLE);
            shopping_cart_del.setVisibility(View.GONE);
            tv_total_price.setText("￥" + 0);
            shopping_cart_sure_pay.setText(String.format("结算(%s)", 0));
        }
    }


    /**
     * Fetches the cart, appends invalid goods as one extra group, expands every group and resets
     * select-all; errors are shown by the empty view.
     */
    private void loadCartList() {
        addsRequestManager.liveCartList(new SimpleHttpCallback<addsShoppingCartEntity>(mContext) {
            @Override
            public void success(addsShoppingCartEntity entity) {
                super.success(entity);
                // Refresh is finished and the loading view hidden only while both bound views are
                // non-null.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    hideLoading();
                }
                List<addsShoppingCartEntity.ShopInfoBean> shopInfos = entity.getShopList();
                if (shopInfos == null)
                    shopInfos = new ArrayList<>();
                addsShoppingCartEntity.ShopInfoBean bean = new addsShoppingCartEntity.ShopInfoBean();
                List<addsOrderGoodsInfoEntity> invalidList = entity.getInvalid_list();
                if (invalidList != null && invalidList.size() > 0) {
                    // The extra group's title carries the count, e.g. three invalid goods give
                    // "失效商品3件"; the group and each of its goods are flagged invalid.
                    bean.setGroup_name("失效商品" + invalidList.size() + "件");
                    bean.setInvalid(true);
                    for (int i = 0; i < invalidList.size(); i++) {
                        invalidList.get(i).setInvalid(true);
                    }
                    bean.setGoods_list(invalidList);
                    shopInfos.add(bean);
                }
                // The list is shown whenever any group exists, including a cart holding only
                // invalid goods.
                if (shopInfos.size() > 0) {
                    adapter.setShopList(shopInfos);
                    for (int i = 0; i < shopInfos.size(); i++)
                        recycler_commodity.expandGroup(i);
                    // Returning true consumes group clicks, so the expanded groups cannot be
                    // collapsed by tapping.
                    recycler_commodity.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                            return true;
                        }
                    });
                } else {
                    // With no shops and no invalid goods, the empty view gets code 5007 instead of
                    // a list.
                    pageLoading.setErrorCode(5007, "");
                }
                // Every successful load resets select-all, the total and the checkout count to
                // zero.
                setAllChecked(false);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    pageLoading.setErrorCode(code, msg);
                }
            }
        });
    }

    private void showLoading() {
        pageLoading.onLoading();
    }

    private void hideLoading() {
        pageLoading.setVisibility(View.GONE);
    }

    /**
     * 监听eventbus消息
     *
     * @param obj
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object obj) {
        // Only an addsEventBusBean of type "event_shopping_cart_change" reloads the cart; other
        // events and objects are ignored.
        if (obj instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) obj).getType();
            switch (type) {
                case "event_shopping_cart_change":
                    //刷新购物车
                    loadCartList();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addsEventBusManager.getInstance().unregister(this);
    }

    /**
     * Written only by the adapter's checked callback; it is null until the first callback, and
     * getCheckedGoodsIds then uses an empty list.
     */
    List<addsShoppingCartEntity.ShopInfoBean> selectedShops;

    @Override
    public void onBackPressed() {
        // Back first closes an open settlement panel; only a press with the panel hidden finishes
        // the activity.
        if (layout_settlement.getVisibility() == View.VISIBLE) {
            layout_settlement.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Empty ids show a toast and send nothing; on success the whole cart reloads instead of
     * removing the rows locally.
     */
    private void deleteGoods(String goodsIds) {
        if (TextUtils.isEmpty(goodsIds)) {
            ToastUtils.show(mContext, "请先选择商品");
            return;
        }
        showProgressDialog();
        addsRequestManager.liveCartDel(goodsIds, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                loadCartList();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    private void submitOrder() {
        String ids = getCheckedGoodsIds();
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.show(mContext, "请先选择商品");
            return;
        }
        showProgressDialog();
        addsRequestManager.liveCartSubmit(ids, new SimpleHttpCallback<addsCartSubmitEntity>(mContext) {
            @Override
            public void success(addsCartSubmitEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // Status 1 goes straight to the order page with the returned cart ids and goods
                // type; any other status opens the settlement panel built from the entity's list.
                int submitStatus = entity.getSubmit_status();
                if (submitStatus == 1) {
                    navigateToPay(entity.getCart_ids(), entity.getGoods_type());
                } else {
                    List<addsCartSubmitEntity.singleSubmitInfo> betList = entity.getList();
                    showSettlement(betList);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Collects the ids of checked goods across selectedShops as one comma-separated string; a null
     * shop list or goods list counts as empty and null goods entries are skipped.
     */
    private String getCheckedGoodsIds() {
        String ids = "";
        if (selectedShops == null)
            selectedShops = new ArrayList<>();
        for (int i = 0; i < selectedShops.size(); i++) {
            List<addsOrderGoodsInfoEntity> shopGoodsList = selectedShops.get(i).getGoods_list();
            if (shopGoodsList == null)
                shopGoodsList = new ArrayList<>();
            for (int j = 0; j < shopGoodsList.size(); j++) {
                addsOrderGoodsInfoEntity goodsInfo = shopGoodsList.get(j);
                if (goodsInfo != null) {
                    if (goodsInfo.isChecked()) {
                        if (j == shopGoodsList.size())
                            ids += goodsInfo.getId();
                        else
                            ids += (goodsInfo.getId() + ",");
                    }
                }
            }
        }
        return ids;
    }

    @BindView(R.id.close_settlement_layout)
    View close_settlement_layout;
    @BindView(R.id.layout_settlement)
    View layout_settlement;
    @BindView(R.id.settlement_layout_0)
    View settlement_layout_0;
    @BindView(R.id.settlement_layout_1)
    View settlement_layout_1;
    @BindView(R.id.goto_settlement_0)
    TextView goto_settlement_0;
    @BindView(R.id.goto_settlement_1)
    TextView goto_settlement_1;
    @BindView(R.id.tv_settlement_title_0)
    TextView tv_settlement_title_0;
    @BindView(R.id.tv_settlement_num_0)
    TextView tv_settlement_num_0;
    @BindView(R.id.tv_settlement_total_price_0)
    TextView tv_settlement_total_price_0;
    @BindView(R.id.tv_settlement_title_1)
    TextView tv_settlement_title_1;
    @BindView(R.id.tv_settlement_num_1)
    TextView tv_settlement_num_1;
    @BindView(R.id.tv_settlement_total_price_1)
    TextView tv_settlement_total_price_1;

    /**
     * Expects at least two entries: the first fills row 0 and the second row 1, and each row's
     * button opens the order page for its own cart ids and goods type.
     */
    private void showSettlement(List<addsCartSubmitEntity.singleSubmitInfo> singleSubmitInfoList) {
        addsCartSubmitEntity.singleSubmitInfo singleInfo1 = singleSubmitInfoList.get(0);
        addsCartSubmitEntity.singleSubmitInfo singleInfo2 = singleSubmitInfoList.get(1);
        layout_settlement.setVisibility(View.VISIBLE);
        close_settlement_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_settlement.setVisibility(View.GONE);
            }
        });
        // The empty listener makes the panel clickable, so taps on it do not reach the cart
        // beneath; only the close view or Back hides it.
        layout_settlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        tv_settlement_title_0.setText(StringUtils.nullToEmpty(singleInfo1.getGroup_name()));
        tv_settlement_num_0.setText(String.format("共%s件，合计：", singleInfo1.getGoods_count()));
        tv_settlement_total_price_0.setText("￥" + StringUtils.nullToEmpty(singleInfo1.getOrder_amount()));
        goto_settlement_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cartIds = singleInfo1.getCart_ids();
                int type = singleInfo1.getGoods_type();
                navigateToPay(cartIds, type);
            }
        });
        tv_settlement_title_1.setText(StringUtils.nullToEmpty(singleInfo2.getGroup_name()));
        tv_settlement_num_1.setText(String.format("共%s件，合计：", singleInfo2.getGoods_count()));
        tv_settlement_total_price_1.setText("￥" + StringUtils.nullToEmpty(singleInfo2.getOrder_amount()));
        goto_settlement_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String cartIds = singleInfo2.getCart_ids();
                int type = singleInfo2.getGoods_type();
                navigateToPay(cartIds, type);
            }
        });
    }

    /**
     * Hides the panel and marks pendingRefresh before opening the order page, so the cart reloads
     * once when this activity resumes.
     */
    private void navigateToPay(String cartIds, int type) {
        layout_settlement.setVisibility(View.GONE);
        pendingRefresh = true;
        addsPageManager.openSureOrderByCart(mContext, cartIds, type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingRefresh) {
            loadCartList();
            // The flag is cleared after the reload starts, so later resumes do not fetch again.
            pendingRefresh = false;
        }
    }

    private void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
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
}
