/*
 * Shows a paged seckill list for the key given to newInstance, under a header image sized to the
 * screen. initView must run before initData, because the helper is built around mRefreshLayout and
 * a null layout would reach its constructor. The helper drives loading: getData asks getSecKill
 * for the helper's current page, and the reply goes back through onDataLoaded or onDataLoadFailed.
 * lazyInitData does nothing, so no load here bypasses the helper.
 */
package com.norviro.app.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.CSActSettingEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.refresh.ShipRefreshHeader;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsSecKillEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.customShop.adapter.addsSeckillListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsCSSecKillFragment extends addsBasePageFragment {

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private addsRecyclerViewHelper<addsSecKillEntity.ListBean> helper;
    /**
     * Null when arguments are missing. It is sent as an empty string through nullToEmpty.
     */
    private String key;
    private static final String ARG_PARAM_KEY = "PARAM_KEY";

    public static addsCSSecKillFragment newInstance(String key) {
        addsCSSecKillFragment fragment = new addsCSSecKillFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            key = getArguments().getString(ARG_PARAM_KEY);
        }
    }

    @Override
    protected void initView(View view) {
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        // The anonymous helper subclass supplies the header view, the adapter over the helper's
        // dataList, item clicks, and the page fetch.
        helper = new addsRecyclerViewHelper<addsSecKillEntity.ListBean>(mRefreshLayout) {
            @Override
            protected void beforeInit() {
                super.beforeInit();
                // Replaces the refresh layout's header before the helper finishes its own setup.
                mRefreshLayout.setRefreshHeader(new ShipRefreshHeader(addsCSSecKillFragment.this.mContext, -1));
            }

            @Override
            protected View getHeaderView() {
                View headView = getViewByLayId(R.layout.addshead_cs_sec_kill);
                initHeadView(headView);
                return headView;
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                return new addsSeckillListAdapter(dataList);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // getItem can return null, so the click is ignored rather than opening a details
                // page without an id.
                addsSecKillEntity.ListBean item = (addsSecKillEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    addsPageManager.openCustomShopGoodsDetails(addsCSSecKillFragment.this.mContext, item.getId(), "", 0);
                }
            }

            @Override
            protected void getData() {
                // getPageIndex supplies the page, which lets the helper use the same call for both
                // refresh and load-more.
                getSecKill(getPageIndex());
            }
        };
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_c_s_sec_kill;
    }

    @Override
    protected void lazyInitData() {

    }

    private void initHeadView(View headView) {
        ImageView iv_head_bg = headView.findViewById(R.id.iv_head_bg);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_head_bg.getLayoutParams();
        // The height keeps a 26:71 ratio against the screen width minus 10dp on each side. For
        // example, on a 1080px-wide screen at density 3, the result is (1080 - 60) * 26 / 71 ≈
        // 373.5, truncated to 373px.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 10.0F) * 2) * 26 / 71f);

        // A missing config falls back to an empty string rather than null. ic_pic_default is
        // passed as the placeholder and 8 as the corner radius.
        CSActSettingEntity cSActSettingEntity = AppConfigManager.getInstance().getCSActSetting("com.norviro.app");
        String shop_seckill_top_bg = cSActSettingEntity == null ? "" : StringUtils.nullToEmpty(cSActSettingEntity.getShop_seckill_top_bg());
        ImageLoader.loadRoundImage(mContext,
                iv_head_bg, shop_seckill_top_bg,8, R.drawable.ic_pic_default);
    }

    private void getSecKill(int page) {
        // Requests 10 items per page for the given key.
        addsRequestManager.seckill(StringUtils.nullToEmpty(key), page, 10, new SimpleHttpCallback<addsSecKillEntity>(mContext) {
            @Override
            public void success(addsSecKillEntity addsEntity) {
                super.success(addsEntity);
                helper.onDataLoaded(addsEntity.getList());
            }

            @Override
            public void error(int code, String msg) {
                // The failure is handed to the helper with its code and message, so the list shows
                // the load as failed.
                helper.onDataLoadFailed(code, msg);
            }
        });
    }


}
