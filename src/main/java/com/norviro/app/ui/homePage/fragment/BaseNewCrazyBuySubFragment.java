package com.norviro.app.ui.homePage.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsUpgradeEarnMsgBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.PicSizeUtils;
import com.norviro.app.R;
import com.norviro.app.entity.NewCrazyBuyListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.homePage.adapter.NewCrazyBuyListAdapter;
import com.norviro.app.ui.homePage.adapter.NewCrazyBuyListAdapter2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;


/**
 * One ranking list of the hot-sale pages: a category strip (hidden until a subclass fills it), a
 * pull-to-refresh list of {@link NewCrazyBuyListEntity} paged by {@link #helper}, and a back-to-top
 * button. Subclasses load page n in {@link #getHttpData(int)} and hand the answer to the helper.
 * Arguments: ARG_PARAM_STYLE_TYPE (1 or 2, which list adapter), ARG_PLATFORM (0 TB, 1 JD, 2 PDD,
 * 3 VIP, 4 DY) and ARG_RANK_TYPE.
 */
public abstract class BaseNewCrazyBuySubFragment extends addsBasePageFragment {

    /**
     * Set from the arguments in onCreate; without arguments they stay 0, 0 and null.
     */
    protected int mStyleType;
    protected int mPlatform;
    protected String mRankType;

    protected View mViewTopSort;
    protected RecyclerView mRecyclerViewSort;
    protected View mFlClassic;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected View mGoBackTop;
    /** How far the list has scrolled down, in pixels. */
    protected int totalDis;
    protected addsRecyclerViewHelper<NewCrazyBuyListEntity> helper;

    /** Requests page {@code page} (from 1) of this list. */
    protected abstract void getHttpData(int page);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the style stays 0 (so NewCrazyBuyListAdapter), the platform 0 and the
        // rank type null.
        if (getArguments() != null) {
            mStyleType = getArguments().getInt("ARG_PARAM_STYLE_TYPE");
            mPlatform = getArguments().getInt("ARG_PLATFORM");
            mRankType = getArguments().getString("ARG_RANK_TYPE");
        }
    }

    /** The view is built in {@link #onCreateView}, not inflated. */
    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.content.Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout topSort = new LinearLayout(context);
        topSort.setGravity(Gravity.CENTER_VERTICAL);
        topSort.setVisibility(View.GONE);
        mRecyclerViewSort = new RecyclerView(context);
        // Width 0 with weight 1 lets the sort list take all the width the classic icon leaves.
        topSort.addView(mRecyclerViewSort, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        FrameLayout classic = new FrameLayout(context);
        // 10dp is shared: it pads the classic icon and sets the back-to-top margins below (20dp
        // from the end, 40dp from the bottom).
        int pad = CommonUtils.dp2px(context, 10);
        classic.setPadding(pad, pad, pad, pad);
        ImageView classicIcon = new ImageView(context);
        classicIcon.setImageResource(R.drawable.addsic_sort_classic);
        classic.addView(classicIcon, new FrameLayout.LayoutParams(CommonUtils.dp2px(context, 18), CommonUtils.dp2px(context, 18)));
        topSort.addView(classic, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mViewTopSort = topSort;
        mFlClassic = classic;
        root.addView(topSort, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout body = new FrameLayout(context);
        mRefreshLayout = new SmartRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        body.addView(mRefreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView goBackTop = new TextView(context);
        goBackTop.setText("\u2191");
        goBackTop.setTextSize(20);
        goBackTop.setTextColor(Color.WHITE);
        goBackTop.setGravity(Gravity.CENTER);
        // Black at alpha 0x99, about 60% opaque, so the list shows through the button.
        goBackTop.setBackgroundColor(Color.parseColor("#99000000"));
        goBackTop.setVisibility(View.GONE);
        int size = CommonUtils.dp2px(context, 40);
        // A 40dp square in the bottom-end corner. It is added after the refresh layout, so the
        // FrameLayout draws it over the list.
        FrameLayout.LayoutParams topLp = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        topLp.setMargins(0, 0, pad * 2, pad * 4);
        body.addView(goBackTop, topLp);
        mGoBackTop = goBackTop;
        // Height 0 with weight 1 makes the body fill whatever height the sort strip leaves.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    protected void initView(View view) {
        // Built here because it needs mRefreshLayout, which exists only once onCreateView has run.
        helper = new addsRecyclerViewHelper<NewCrazyBuyListEntity>(mRefreshLayout) {
            @Override
            protected BaseQuickAdapter getAdapter() {
                // Only style 2 takes NewCrazyBuyListAdapter2; any other value, including 0 when no
                // argument came, takes NewCrazyBuyListAdapter.
                if (mStyleType == 2) {
                    // TB keeps its own sales labels and VIP shows the shop; the others label
                    // sales by the rank type's time window.
                    boolean useTimeWindow = mPlatform == 1 || mPlatform == 2 || mPlatform == 4;
                    return new NewCrazyBuyListAdapter2(dataList, mPlatform, mRankType, useTimeWindow);
                }
                return new NewCrazyBuyListAdapter(dataList, mPlatform, mRankType);
            }

            @Override
            protected void getData() {
                // The helper keeps the page count. The subclass requests that page and hands the
                // answer back to the helper.
                getHttpData(getPageIndex());
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter returns null for a position outside its data, so such a click
                // is ignored.
                NewCrazyBuyListEntity item = (NewCrazyBuyListEntity) adapter.getItem(position);
                if (item != null) {
                    openDetail(item);
                }
            }
        };

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is positive going down and negative going up, so the sum is the offset from
                // the top. The back-to-top click zeroes it after its jump.
                totalDis += dy;
                // Shown once the list is more than its own height down: a 1500px list shows it
                // after 1501px of scrolling.
                mGoBackTop.setVisibility(totalDis > recyclerView.getHeight() ? View.VISIBLE : View.GONE);
            }
        });
        mGoBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyclerView.scrollToPosition(0);
                mGoBackTop.setVisibility(View.GONE);
                totalDis = 0;
                // Posted on the default EventBus on every tap, whichever list sent it.
                EventBus.getDefault().post(new addsEventBusBean("EVENT_NEW_CRAZY_BUY_PAGE_BACK_TOP"));
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyInitData() {
    }

    /**
     * Copies a list row into the bean the detail page reads. Anything the row does not give stays
     * at the bean's defaults.
     */
    private void openDetail(NewCrazyBuyListEntity item) {
        addsCommodityInfoBean bean = new addsCommodityInfoBean();
        bean.setCommodityId(item.getOrigin_id());
        bean.setName(item.getTitle());
        bean.setSubTitle(item.getSub_title());
        bean.setPicUrl(PicSizeUtils.getResizedUrl(item.getImage()));
        bean.setBrokerage(item.getFan_price());
        bean.setSubsidy_price(item.getSubsidy_price());
        bean.setIntroduce(item.getIntroduce());
        bean.setCoupon(item.getCoupon_price());
        bean.setOriginalPrice(item.getOrigin_price());
        bean.setRealPrice(item.getFinal_price());
        bean.setSalesNum(item.getSales_num());
        bean.setWebType(item.getType());
        bean.setIs_pg(item.getIs_pg());
        bean.setIs_lijin(item.getIs_lijin());
        bean.setSubsidy_amount(item.getSubsidy_amount());
        bean.setStoreName(item.getShop_title());
        bean.setStoreId(item.getShop_id());
        // Both coupon times are formatted with DateUtils.formatDateTime before they go into the
        // bean.
        bean.setCouponStartTime(DateUtils.formatDateTime(item.getCoupon_start_time()));
        bean.setCouponEndTime(DateUtils.formatDateTime(item.getCoupon_end_time()));
        bean.setCouponUrl(item.getCoupon_link());
        bean.setActivityId(item.getCoupon_id());
        bean.setSearch_id(item.getSearch_id());
        // The upgrade fields are set only when the row has an upgrade message.
        addsUpgradeEarnMsgBean upgrade = item.getUpgrade_earn_msg();
        if (upgrade != null) {
            bean.setUpgrade_go(upgrade.getGo());
            bean.setUpgrade_money(upgrade.getMoney());
            bean.setUpgrade_msg(upgrade.getMsg());
            bean.setNative_url(upgrade.getNative_url());
        }
        // The commodity id goes both as its own argument and inside the bean.
        addsPageManager.openCommodityDetailRequest(mContext, bean.getCommodityId(), bean, false);
    }
}
