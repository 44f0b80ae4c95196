/*
 * Shows a paged list of fans for one user id and time value, fetched through addsRequestManager.
 * newInstance packs the id and time into the fragment arguments, and onCreate reads them back.
 * initView builds an addsRecyclerViewHelper that requests pages through getData and receives them
 * from getFansList's callbacks. The filter fields are shared by getData, search and getFansList,
 * and search needs the helper that initView creates. Tapping a row opens a detail page, and
 * tapping the invite code copies it to the clipboard.
 */
package com.norviro.app.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsNewFansListEntity;
import com.norviro.app.entity.mine.fans.addsFansItem;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.adapter.addsNewFansListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class addsNewsFansListFragment extends addsBasePageFragment {
    private static final String ARG_PARAM_ID = "ID";
    private static final String ARG_PARAM2_TIME = "TIME";

    private String uId;
    /**
     * Stays "all" only when no arguments are set. Once arguments exist, it takes whatever value
     * was stored under the key, including null.
     */
    private String time = "all";

    /**
     * Filter values sent with every request. getData clears them whenever it loads page 1, and
     * only search() sets them to other values.
     */
    private String hi_type = "";
    private String level = "";
    private String user_type = "";
    private String searchKey = "";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private addsRecyclerViewHelper<addsNewFansListEntity.FansListEntity> helper;

    /**
     * Values go into the arguments Bundle rather than the constructor, so Android can restore them
     * when it recreates the fragment.
     */
    public static addsNewsFansListFragment newInstance(String id, String time) {
        addsNewsFansListFragment fragment = new addsNewsFansListFragment();
        Bundle b = new Bundle();
        b.putString(ARG_PARAM_ID, id);
        b.putString(ARG_PARAM2_TIME, time);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            uId = getArguments().getString(ARG_PARAM_ID);
            time = getArguments().getString(ARG_PARAM2_TIME);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_news_fans_list;
    }

    @Override
    protected void initView(View view) {
        // The helper drives paging: getData reads its current page index, and the request
        // callbacks hand the result back through onDataLoaded or onDataLoadFailed.
        helper = new addsRecyclerViewHelper<addsNewFansListEntity.FansListEntity>(refreshLayout) {
            @Override
            protected addsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                return new addsRecyclerViewHelper.EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                addsNewFansListAdapter adapter = new addsNewFansListAdapter(dataList);
                return adapter;
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                addsNewFansListEntity.FansListEntity item = (addsNewFansListEntity.FansListEntity) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_invite_code:
                        ClipBoardUtil.copyText(addsNewsFansListFragment.this.mContext, StringUtils.nullToEmpty(item.getInvite_code()));
                        break;
                }
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsNewFansListEntity.FansListEntity item = (addsNewFansListEntity.FansListEntity) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                addsFansItem fansItem = new addsFansItem();
                fansItem.setId(item.getId());
                fansItem.setAvatar(item.getAvatar());
                fansItem.setCreatetime(DateUtils.formatDateTime(item.getJointime()));
                fansItem.setNickname(item.getNickname());
                fansItem.setMobile(item.getMobile());
                fansItem.setWechat_id(item.getWechat_id());
                fansItem.setLevel_icon(item.getLevel_icon());
                fansItem.setType(item.getLevel_name());
                fansItem.setOrder_num(item.getOrder_num());
                fansItem.setNum(item.getFansLevel1());
                fansItem.setInvite_code(item.getInvite_code());
                fansItem.setLogintime(item.getLogintime());
                addsPageManager.openNewFansDetail(addsNewsFansListFragment.this.mContext, fansItem);
            }

            @Override
            protected void getData() {
                if(getPageIndex() == 1){
                    hi_type = "";
                    level = "";
                    user_type = "";
                    searchKey = "";
                }
                getFansList(getPageIndex());
            }
        };

        callEmptyHooks();
    }

    /**
     * Resets the helper to page 1 and requests that page directly instead of going through
     * getData, which would wipe the filters just set. Example: search("", "", "2", "abc") fetches
     * page 1 with level "2" and key "abc", and a later page 2 load keeps those values.
     */
    public void search(String hi_type, String user_type,String level,String searchKey) {
        helper.setPageIndex(1);
        this.hi_type = hi_type;
        this.level = level;
        this.user_type = user_type;
        this.searchKey = searchKey;
        getFansList(1);
    }

    @Override
    protected void initData() {

    }

    private void getFansList(int page) {
        // All filters except hi_type pass through nullToEmpty, while time and uId come from the
        // fragment arguments.
        addsRequestManager.newTeamFansList(hi_type,StringUtils.nullToEmpty(searchKey),time,uId,StringUtils.nullToEmpty(level),StringUtils.nullToEmpty(user_type),page,new SimpleHttpCallback<addsNewFansListEntity>(mContext) {
            @Override
            public void success(addsNewFansListEntity summarBean) {
                super.success(summarBean);
                // The progress dialog is dismissed on both success and error, so it does not stay
                // on screen after either outcome.
                dismissProgressDialog();
                helper.onDataLoaded(summarBean.getList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                helper.onDataLoadFailed(code,msg);
            }
        });
    }

    private void callEmptyHooks() {
        emptyHook0();
        emptyHook1();
        emptyHook2();
        emptyHook3();
        emptyHook4();
        emptyHook5();
        emptyHook6();
        emptyHook7();
        emptyHook8();
    }

    @Override
    protected void lazyInitData() {

    }

    private void emptyHook0() {

    }

    private void emptyHook1() {

    }

    private void emptyHook2() {

    }

    private void emptyHook3() {

    }

    private void emptyHook4() {

    }

    private void emptyHook5() {

    }

    private void emptyHook6() {

    }

    private void emptyHook7() {

    }

    private void emptyHook8() {

    }

}
