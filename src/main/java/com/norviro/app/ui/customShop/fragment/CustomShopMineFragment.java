/*
 * Builds the signed-in user's custom-shop profile page: avatar and nickname from UserManager, a
 * store entry shown only when a server config allows it, and four order-count badges, with taps
 * routed to native order lists or to H5 pages. requestDatas is the single load path: it fills user
 * info right away, ends any pull-to-refresh, then starts two independent requests. Each callback
 * first checks one of its bound views for null, because the view binding clears those fields on
 * unbind and a reply can arrive afterwards. When isFromAct is true the title bar is shown and
 * initView loads at once; lazyInitData also calls requestDatas.
 */
package com.norviro.app.ui.customShop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.CustomOrderNumEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.UserManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomStoreCfgEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CustomShopMineFragment extends addsBasePageFragment {
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.user_photo)
    ImageView user_photo;
    @BindView(R.id.user_nickname)
    TextView user_nickname;
    @BindView(R.id.ib_custom_shop_store)
    View custom_shop_store;
    @BindView(R.id.my_order_no_pay_num)
    TextView my_order_no_pay_num;
    @BindView(R.id.my_order_no_send_num)
    TextView my_order_no_send_num;
    @BindView(R.id.my_order_no_received_num)
    TextView my_order_no_received_num;
    @BindView(R.id.my_order_service_num)
    TextView my_order_service_num;


    /**
     * Bundle key under which newInstance stores the flag and onCreate reads it back.
     */
    private static final String ARG_IS_FROM_ACT = "isFromAct";
    /**
     * Stays false unless the fragment's arguments carry the flag; it is read once in onCreate and
     * used by initView.
     */
    private boolean isFromAct = false;

    /**
     * The flag goes through setArguments rather than a field, so a fragment the framework
     * recreates still has it when onCreate runs.
     */
    public static CustomShopMineFragment newInstance(boolean isFromAct) {
        CustomShopMineFragment fragment = new CustomShopMineFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_FROM_ACT, isFromAct);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments and keeps the false default, so it
        // behaves as embedded.
        if (getArguments() != null) {
            isFromAct = getArguments().getBoolean(ARG_IS_FROM_ACT);
        }
    }

    @Override
    protected void initView(View view) {
        // In its own activity the title bar is shown in white text and receives the host activity.
        // When embedded it is removed from layout entirely.
        if (isFromAct) {
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setTitleWhiteTextStyle(true);
            titleBar.setFinishActivity(getActivity());
        } else {
            titleBar.setVisibility(View.GONE);
        }
        // The page has one fixed screen of content, so only pull-to-refresh is enabled; onRefresh
        // reloads and onLoadMore is left empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestDatas();
            }
        });

        // An activity-hosted page loads immediately. An embedded page leaves the first load to
        // lazyInitData.
        if (isFromAct) {
            requestDatas();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {
        // This is the load hook for the embedded case, and it is the same method pull-to-refresh
        // calls.
        requestDatas();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_custom_shop_mine;
    }

    @OnClick({R.id.ib_custom_shop_store, R.id.ll_my_order_no_pay, R.id.ll_my_order_no_send,
            R.id.ll_my_order_no_received, R.id.ll_my_order_service,
            R.id.ib_custom_shop_order, R.id.ib_custom_shop_shopping_cart, R.id.ib_custom_shop_management, R.id.ib_custom_shop_coupon, R.id.ib_custom_shop_management_center, R.id.ib_custom_shop_address, R.id.order_look_more})
    public void onViewClicked(View view) {
        // Each id listed in @OnClick lands here. Ids without a case fall to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.ib_custom_shop_store:
                // The host comes back asynchronously. The callback's first argument, userId, is
                // used as the URL prefix, and an empty value silently cancels navigation. With
                // prefix "P/" and xid "X", the page opened is
                // "P/myshop/index.html?xid=X#/store/personal/?from=native".
                addsWebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String userId, String xid) {
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(userId).append("myshop/index.html?xid=")
                                .append(xid).append("#/store/personal/?from=native");
                        addsPageManager.openH5(mContext, sb.toString(), "我的小店");
                    }
                });
                break;
            // The four badge rows pass 0 as the first argument and 1 to 4 as the second, in the
            // same order as the badges filled by getCustomOrderNum.
            case R.id.ll_my_order_no_pay:
                addsPageManager.openCustomOrderList(mContext, 0, 1);
                break;
            case R.id.ll_my_order_no_send:
                addsPageManager.openCustomOrderList(mContext, 0, 2);
                break;
            case R.id.ll_my_order_no_received:
                addsPageManager.openCustomOrderList(mContext, 0, 3);
                break;
            case R.id.ll_my_order_service:
                addsPageManager.openCustomOrderList(mContext, 0, 4);
                break;
            // Unlike the badge rows, this entry passes 1 as the first argument and 0 as the
            // second.
            case R.id.ib_custom_shop_order:
                addsPageManager.openCustomOrderList(mContext, 1, 0);
                break;
            case R.id.ib_custom_shop_management:
                // Same URL shape as the store entry, but with the "#/center/" route.
                addsWebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String userId, String xid) {
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(userId).append("myshop/index.html?xid=")
                                .append(xid).append("#/center/?from=native");
                        addsPageManager.openH5(mContext, sb.toString(), "管理中心");
                    }
                });
                break;
            case R.id.ib_custom_shop_shopping_cart:
                addsPageManager.openShoppingCart(mContext);
                break;
            case R.id.ib_custom_shop_coupon:
                // Same URL shape as the store entry, but with the "#/store/couponNew/" route.
                addsWebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String userId, String xid) {
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(userId).append("myshop/index.html?xid=")
                                .append(xid).append("#/store/couponNew/?from=native");
                        addsPageManager.openH5(mContext, sb.toString(), "管理中心");
                    }
                });
                break;
            case R.id.ib_custom_shop_management_center:
                // Same URL shape as the store entry, but with the "#/couponListNew/" route.
                addsWebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String userId, String xid) {
                        if (TextUtils.isEmpty(userId)) {
                            return;
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(userId).append("myshop/index.html?xid=")
                                .append(xid).append("#/couponListNew/?from=native");
                        addsPageManager.openH5(mContext, sb.toString(), "管理中心");
                    }
                });
                break;
            case R.id.ib_custom_shop_address:
                addsPageManager.openAddressList(mContext, false);
                break;
            // The "look more" link passes 0 for both arguments, unlike every badge row.
            case R.id.order_look_more:
                addsPageManager.openCustomOrderList(mContext, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * A null user_nickname means the views are not bound (before binding or after unbind), so
     * nothing is touched and no request is made.
     */
    private void requestDatas() {
        if (user_nickname == null) {
            return;
        }
        String iconSrc = UserManager.getInstance().getUserInfo().getAvatar();
        String nickname = UserManager.getInstance().getUserInfo().getNickname();
        ImageLoader.loadImage(mContext, user_photo, iconSrc, R.drawable.addsicon_user_photo_default);
        user_nickname.setText(StringUtils.nullToEmpty(nickname));
        // The refresh spinner stops as soon as the local user info is shown. It does not wait for
        // the two network requests below, so counts and store visibility may update after it
        // closes.
        refreshLayout.finishRefresh();

        // The two requests are independent and may finish in either order. Each one updates only
        // its own views.
        getStoreCfg();
        getCustomOrderNum();
    }


    private void getStoreCfg() {
        addsRequestManager.customStoreCfg(new SimpleHttpCallback<addsCustomStoreCfgEntity>(mContext) {
            @Override
            public void success(addsCustomStoreCfgEntity dataBean) {
                super.success(dataBean);
                // The store entry shows only when both conditions hold. For example,
                // boutique_status 2 with agent_level 1 shows it; boutique_status 2 with
                // agent_level 0 hides it; boutique_status 1 hides it whatever the level.
                int boutique_status = dataBean.getBoutique_status();
                int agent_level = UserManager.getInstance().getUserInfo().getAgent_level();
                boolean enableStore = boutique_status == 2 && agent_level != 0;
                // The visibility is computed first, then discarded if the view was cleared by
                // unbind while the request was in flight.
                if (custom_shop_store == null) {
                    return;
                }
                if (enableStore) {
                    custom_shop_store.setVisibility(View.VISIBLE);
                } else {
                    custom_shop_store.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // On failure the store entry keeps whatever visibility it already had.
                Log.e("kkkkkss", msg + "=======");
            }
        });
    }


    private void getCustomOrderNum() {
        // order_num0 to order_num3 feed the no-pay, no-send, no-received and service badges, in
        // that order.
        addsRequestManager.customOrderNum(new SimpleHttpCallback<CustomOrderNumEntity>(mContext) {
            @Override
            public void success(CustomOrderNumEntity dataBean) {
                super.success(dataBean);
                // Checking one badge is enough, because unbind clears all four badge fields
                // together.
                if (my_order_no_pay_num == null) {
                    return;
                }
                showDotView(my_order_no_pay_num, dataBean.getOrder_num0());
                showDotView(my_order_no_send_num, dataBean.getOrder_num1());
                showDotView(my_order_no_received_num, dataBean.getOrder_num2());
                showDotView(my_order_service_num, dataBean.getOrder_num3());
            }

        });
    }

    /**
     * Example results: "5" shows "5"; "150" shows "99+"; "0" or "-2" hides the badge.
     */
    private void showDotView(TextView textView, String orderNumStr) {
        // Integer.parseInt throws NumberFormatException on null, "" or non-numeric text, which
        // sends control to the catch block.
        try {
            int orderNum = Integer.parseInt(orderNumStr);
            // Zero or negative counts hide the badge, so a count that drops to zero is cleared.
            if (orderNum > 0) {
                textView.setVisibility(View.VISIBLE);
                if (orderNum > 99) {
                    textView.setText("99+");
                } else {
                    textView.setText(orderNum + "");
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Non-numeric text such as "abc" is shown as-is. A null or empty value leaves the
            // badge in whatever state it had before.
            if (!TextUtils.isEmpty(orderNumStr)) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(orderNumStr);
            }
        }
    }
}
