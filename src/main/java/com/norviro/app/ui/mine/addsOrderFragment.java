/*
 * Shows one paged list of orders for one status tab, as personal orders when preType is 0 and as
 * team orders otherwise. onCreate reads the arguments from newInstance, and initView builds a list
 * helper typed to the matching entity and adapter. The helper's getData, a header filter, or a
 * call from the parent goes through requestDatas to the matching request, and the reply is fed
 * back into the helper. The fields order_sn and order_time are shared between the helper callbacks
 * and getOrderList and are sent with every request. resetFilter keeps the header strip and the
 * rows' selectable state in step with whether a filter is active.
 */
package com.norviro.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.addsOrderTeamEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.norviro.app.R;
import com.norviro.app.entity.order.addsOrderListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.adapter.addsOrderListAdapter;
import com.norviro.app.ui.mine.adapter.addsOrderTeamListAdapter;

/**
 * 订单列表 - 单个
 */
public class addsOrderFragment extends addsBasePageFragment {
    /**
     * Bundle key for the initial price visibility; onCreate falls back to the field default of
     * true when it is absent.
     */
    private static final String ARG_PARAM_MONEY_SHOW = "ARG_PARAM_MONEY_SHOW";
    private static final String KEY_PLATFORM_TYPE = "PLATFORM_TYPE";
    /**
     * Holds the list kind read into preType, not a first generic parameter.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Holds the status code read into status and sent as the status filter of every request.
     */
    private static final String ARG_PARAM2 = "param2";
    private static final String PAGE_TAG = "OrderFragment";
    private addsRecyclerViewHelper helper;
    /**
     * The code is sent as text, so status 2 goes out as "2".
     */
    private int status;//0全部 1已结算 2已付款 3已失效 4已收货
    private int platformType;
    private TextView mTvHeadTitle;
    /**
     * Chooses the helper type, adapters and request in initView, requestDatas and
     * setMoneyShowOrHide; every value other than 0 takes the team branch.
     */
    private int preType;// 0表示个人订单
    private boolean isMoneyShow = true;
    /**
     * Search key sent with each request; it is cleared on a page 1 load from the helper and set by
     * getOrderList.
     */
    String order_sn;
    String order_time;
    private RoundGradientLinearLayout2 mRllRoot;

    public addsOrderFragment() {
    }

    /**
     * Packs the list kind, status, platform and price flag into the arguments so onCreate can
     * restore them when the system recreates the fragment.
     */
    public static addsOrderFragment newInstance(int type, int status, int platformType, boolean isMoneyShow) {
        addsOrderFragment fragment = new addsOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);
        args.putInt(ARG_PARAM2, status);
        args.putInt(KEY_PLATFORM_TYPE, platformType);
        args.putBoolean(ARG_PARAM_MONEY_SHOW, isMoneyShow);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsinclude_base_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            preType = getArguments().getInt(ARG_PARAM1);
            status = getArguments().getInt(ARG_PARAM2);
            platformType = getArguments().getInt(KEY_PLATFORM_TYPE);
            // Passing the current field as the default keeps price visibility on when the key is
            // missing.
            isMoneyShow = getArguments().getBoolean(ARG_PARAM_MONEY_SHOW, isMoneyShow);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        if (preType == 0) {
            // Personal branch: rows are addsOrderListEntity.OrderInfo and the product id comes
            // from getProduct_id.
            helper = new addsRecyclerViewHelper<addsOrderListEntity.OrderInfo>(view) {
                @Override
                protected View getHeaderView() {
                    View headView = getViewByLayId(R.layout.head_order_layout);
                    initHeadView(headView);
                    return headView;
                }

                @Override
                protected addsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                    // Same empty state code as the team branch; only the message differs.
                    return new EmptyDataBean(5008, "暂无数据");
                }

                @Override
                protected BaseQuickAdapter getAdapter() {
                    // Reads isMoneyShow when the adapter is built, so a value stored earlier by
                    // setMoneyShowOrHide is applied from the start.
                    return new addsOrderListAdapter(dataList, isMoneyShow);
                }

                @Override
                protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                    addsOrderListEntity.OrderInfo orderInfo = (addsOrderListEntity.OrderInfo) adapter.getData().get(position);
                    int type_new = orderInfo.getType_new();
                    // Only type_new 1, 2, 3, 4, 9, 11, 12, 22 and 25 open a product page; a tap on
                    // a row of any other type does nothing.
                    if (type_new == 1 || type_new == 2 || type_new == 3 || type_new == 4 || type_new == 9 || type_new == 22 || type_new == 25 || type_new == 11 || type_new == 12) {
                        addsPageManager.openCommodityDetailOfStore(mContext, orderInfo.getProduct_id(), orderInfo.getSeller_id(), orderInfo.getType_new());
                    }
                }

                @Override
                protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The super call runs first, before the branches below; the row is then looked
                    // up by position in the adapter's current data.
                    super.onItemChildClick(adapter, view, position);
                    addsOrderListEntity.OrderInfo orderInfo = (addsOrderListEntity.OrderInfo) adapter.getData().get(position);
                    int viewID = view.getId();
                    if (viewID == R.id.ll_order_sn) {
                        ClipBoardUtil.copyText(mContext, orderInfo.getOrder_sn());
                        ToastUtils.show(mContext, "订单号复制成功");
                    } else if (viewID == R.id.tv_select) {
                        // The row's title, not its order number, becomes the filter key; see
                        // handleFilterView.
                        handleFilterView(orderInfo.getTitle());
                    } else if (viewID == R.id.ll_bijia) {
                        addsMinePageConfigEntityNew addsMinePageConfigEntityNew = AppConfigManager.getInstance().getMinePageConfig();
                        // Both branches below depend on order_bijia_page being set, so a type 4
                        // row opens nothing when that page is empty, even if the pdd page is set.
                        if (TextUtils.isEmpty(addsMinePageConfigEntityNew.getCfg().getOrder_bijia_page())) {
                            return;
                        }
                        int type_new = orderInfo.getType_new();
                        // Types 1 and 2 open order_bijia_page, type 4 opens order_pdd_bijia_page,
                        // and any other type opens nothing.
                        if (type_new == 1 || type_new == 2) {
                            addsPageManager.openH5(mContext, addsMinePageConfigEntityNew.getCfg().getOrder_bijia_page(), "");
                        } else if (type_new == 4) {
                            addsPageManager.openH5(mContext, addsMinePageConfigEntityNew.getCfg().getOrder_pdd_bijia_page(), "");
                        }
                    }
                }

                @Override
                protected void getData() {
                    // A page 1 load, as on refresh, drops any search key and time and hides the
                    // filter strip before requesting. getOrderList calls requestDatas directly, so
                    // the values it just set are not wiped here.
                    if (getPageIndex() == 1) {
                        order_sn = "";
                        order_time = "";
                        resetFilter(false);
                    }
                    requestDatas(getPageIndex());
                }

                @Override
                protected void beforeInit() {

                }


            };

        } else {
            // Team branch: rows are addsOrderTeamEntity.DataBean, the product id comes from
            // getGoods_id, and taps on private orders are ignored.
            helper = new addsRecyclerViewHelper<addsOrderTeamEntity.DataBean>(view) {

                @Override
                protected View getHeaderView() {
                    View headView = getViewByLayId(R.layout.head_order_layout);
                    initHeadView(headView);
                    return headView;
                }

                @Override
                protected addsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                    return new EmptyDataBean(5008, "没有订单");
                }

                @Override
                protected BaseQuickAdapter getAdapter() {
                    return new addsOrderTeamListAdapter(dataList, isMoneyShow);
                }

                @Override
                protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                    addsOrderTeamEntity.DataBean orderInfo = (addsOrderTeamEntity.DataBean) adapter.getData().get(position);
                    // A privacy_order of 1 ends the tap before the type check, so no product page
                    // opens for that row.
                    if (orderInfo.getPrivacy_order() == 1) return;
                    int type_new = orderInfo.getType_new();
                    if (type_new == 1 || type_new == 2 || type_new == 3 || type_new == 4 || type_new == 9 || type_new == 22 || type_new == 25 || type_new == 11 || type_new == 12) {
                        addsPageManager.openCommodityDetailOfStore(mContext, orderInfo.getGoods_id(), orderInfo.getSeller_id(), orderInfo.getType_new());
                    }
                }

                @Override
                protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemChildClick(adapter, view, position);
                    addsOrderTeamEntity.DataBean orderInfo = (addsOrderTeamEntity.DataBean) adapter.getData().get(position);
                    int viewID = view.getId();
                    if (viewID == R.id.ll_order_sn) {
                        ClipBoardUtil.copyText(mContext, orderInfo.getOrder_sn());
                        ToastUtils.show(mContext, "订单号复制成功");
                    } else if (viewID == R.id.tv_select) {
                        handleFilterView(orderInfo.getTitle());
                    } else if (viewID == R.id.ll_bijia) {
                        addsMinePageConfigEntityNew addsMinePageConfigEntityNew = AppConfigManager.getInstance().getMinePageConfig();
                        if (TextUtils.isEmpty(addsMinePageConfigEntityNew.getCfg().getOrder_bijia_page())) {
                            return;
                        }
                        int type_new = orderInfo.getType_new();
                        if (type_new == 1 || type_new == 2) {
                            addsPageManager.openH5(mContext, addsMinePageConfigEntityNew.getCfg().getOrder_bijia_page(), "");
                        } else if (type_new == 4) {
                            addsPageManager.openH5(mContext, addsMinePageConfigEntityNew.getCfg().getOrder_pdd_bijia_page(), "");
                        }
                    }
                }

                @Override
                protected void getData() {
                    if (getPageIndex() == 1) {
                        order_sn = "";
                        order_time = "";
                        resetFilter(false);
                    }
                    requestDatas(getPageIndex());
                }

                @Override
                protected void beforeInit() {

                }


            };
        }
        // The page is reported as created to the statistics manager once per view creation;
        // onDestroyView pairs it with onPageDestroy.
        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        initSteps();
    }

    /**
     * The parameter holds the tapped row's title; null becomes "" for both the header text and the
     * request. The current order_time is kept, and isSelect true shows the filter strip and turns
     * off row selection.
     */
    private void handleFilterView(String order_sn) {
        mTvHeadTitle.setText(StringUtils.nullToEmpty(order_sn));
        getOrderList(StringUtils.nullToEmpty(order_sn), order_time, true);
    }

    private void initHeadView(View headView) {
        // The header views are kept in fields because resetFilter and handleFilterView change them
        // after the header is built.
        mRllRoot = headView.findViewById(R.id.rll_root);
        mTvHeadTitle = headView.findViewById(R.id.tv_head_title);
        TextView mTvHeadDelete = headView.findViewById(R.id.tv_head_delete);
        // The strip border and both texts take the app theme color.
        int color = AppConfigManager.getInstance().getThemeColor();
        mRllRoot.setStrokeColor(color);
        mTvHeadTitle.setTextColor(color);
        mTvHeadDelete.setTextColor(color);
        mTvHeadDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置到 原样
                getOrderList("", "");
                resetFilter(false);
            }
        });
    }

    /**
     * @param isFiltered 是否过滤
     */
    private void resetFilter(boolean isFiltered) {
        // mRllRoot is used before the helper check; it is only set once the helper has built its
        // header view.
        mRllRoot.setVisibility(isFiltered ? View.VISIBLE : View.GONE);
        if (helper == null) return;
        BaseQuickAdapter adapter = helper.getListAdapter();
        // For example, resetFilter(true) shows the strip and makes rows unselectable, and
        // resetFilter(false) hides it and makes them selectable again; an adapter of another type
        // is left unchanged.
        if (adapter instanceof addsOrderListAdapter) {
            ((addsOrderListAdapter) adapter).setSelectable(!isFiltered);
        } else if (adapter instanceof addsOrderTeamListAdapter) {
            ((addsOrderTeamListAdapter) adapter).setSelectable(!isFiltered);
        }
    }

    /**
     * 控制数据隐藏或者显示
     */
    public void setMoneyShowOrHide(boolean isMoneyShow) {
        // The flag is stored even without a helper, so an adapter built later picks it up in
        // getAdapter.
        this.isMoneyShow = isMoneyShow;
        if (helper == null) {
            return;
        }
        if (preType == 0) {
            // The cast follows preType, matching the adapter type that initView chose for that
            // branch.
            addsOrderListAdapter adapter = (addsOrderListAdapter) helper.getListAdapter();
            if (adapter != null) {
                adapter.setPriceVisible(isMoneyShow);
            }
        } else {
            addsOrderTeamListAdapter adapter = (addsOrderTeamListAdapter) helper.getListAdapter();
            if (adapter != null) {
                adapter.setPriceVisible(isMoneyShow);
            }
        }
    }

    /**
     * Reloads from page 1 with the given key and time. isSelect true shows the filter strip, as
     * when a row title is picked, and false hides it. The page index is reset on the helper so
     * later pages continue from 1.
     */
    public void getOrderList(String order_sn, String order_time, boolean isSelect) {
        resetFilter(isSelect);
        this.order_sn = order_sn;
        this.order_time = order_time;
        helper.setPageIndex(1);
        requestDatas(1);
    }

    /**
     * Used for a plain search or the header clear: the filter strip stays hidden and rows stay
     * selectable.
     */
    public void getOrderList(String order_sn, String order_time) {

        getOrderList(order_sn, order_time, false);
    }

    /**
     * Both requests send the same status, page, platform, key and time; only the endpoint and
     * entity type differ.
     */
    private void requestDatas(int page) {
        if (preType == 0) {
            requestPersonal(page);
        } else {
            requestTeam(page);
        }
    }

    private void requestPersonal(int page) {
        // On success the order list goes to the helper, which handles paging and the empty state;
        // on failure the error type and message go to the helper.
        addsRequestManager.orderList(status + "", page, platformType, order_sn, order_time, new SimpleHttpCallback<addsOrderListEntity>(mContext) {
            @Override
            public void success(addsOrderListEntity orderListBean) {
                helper.onDataLoaded(orderListBean.getOrderList());
            }

            @Override
            public void error(int type, String message) {
                helper.onDataLoadFailed(type, message);
            }
        });
    }

    private void requestTeam(int page) {
        // The team request uses fansOrder and hands getData of the reply to the helper.
        addsRequestManager.fansOrder(status + "", page, platformType, order_sn, order_time, new SimpleHttpCallback<addsOrderTeamEntity>(mContext) {
            @Override
            public void success(addsOrderTeamEntity orderListBean) {
                helper.onDataLoaded(orderListBean.getData());
            }

            @Override
            public void error(int type, String message) {
                helper.onDataLoadFailed(type, message);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume is reported as a page start and each onPause as a page end, under the same
        // tag.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);

    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);

    }


    @Override
    protected void lazyInitData() {

    }


    private void initSteps() {

        initStep0();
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
    }


    private void initStep0() {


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
}
