/*
 * Shows a paged list of agent fans with keyword search, two sort toggles and a filter dialog, and
 * lets the user change a fan's level from a list row. initView registers this page for EventBus.
 * It also starts the level-list and time-filter requests, which fill the lists the filter dialog
 * needs. initData builds the list helper, whose getData callback requests each page. The search
 * keyword, level ids, start time, sort type and the two fan-type filter beans are fields shared by
 * every request path, and each path sets them before calling loadFansList. The EventBus
 * registration made in initView is removed in onDestroy.
 */
package com.norviro.app.ui.zongdai;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsAgentFansTimeFilterEntity;
import com.commonlib.entity.addsAgentLevelEntity;
import com.commonlib.entity.addsSelectMonthEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentFansEntity;
import com.norviro.app.entity.zongdai.addsUserWdBean1;
import com.norviro.app.entity.zongdai.addsUserWdBean2;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.widget.addsSimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 代理粉丝中心页面
 */
@Route(path = "/android/AgentFansPage")
public class addsAgentFansActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;//返回
    @BindView(R.id.fl_search)
    FrameLayout flSearch;//搜索按钮
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;//默认title
    @BindView(R.id.iv_back2)
    ImageView ivBack2;//返回
    @BindView(R.id.et_search)
    EditText etSearch;//搜索框
    @BindView(R.id.tv_cancel)
    TextView tvCancel;//取消/搜索按钮
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;//搜索title
    /**
     * Given to the list helper indirectly: the helper is built on refreshLayout and pads its own
     * mRecyclerView in beforeInit.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Passed to the list helper in initData, which drives pull-to-refresh and load-more on it.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_filter_fans_num)
    TextView tvFilterFansNum;// 粉丝数
    @BindView(R.id.tv_filter_order_num)
    TextView tvFilterOrderNum;//订单数
    /**
     * Paging helper created in initData; its page index is what getData reads, and the sort,
     * filter, search and event paths reset it to 1 before reloading.
     */
    private addsRecyclerViewHelper listHelper;
    /**
     * Assigned inside the helper's getAdapter so that updateUserLevel can redraw a single row
     * after a successful edit.
     */
    private addsAgentFansFilterListAdapter filterListAdapter;
    //检索条件
    private String searchKeyword;
    /**
     * Set from the chosen level entry as a string ("1" means agent level, "2" means team level),
     * or "" for none; it decides which of teamLevelId and agentLevelId carries the chosen id.
     */
    private String agentLevel;
    private String teamLevelId;
    private String agentLevelId;
    /**
     * Start time of the chosen time-filter entry, or "" when no time is chosen.
     */
    private String startTime;
    /**
     * Other values used here are 1/2 (fan-count up/down icons) and 3/4 (order-count up/down
     * icons), as drawn by updateSortIcons.
     */
    private int sortType;//排序方式，0 为默认
    /**
     * Indices into timeFilterList, levelList and typeList, where -1 means nothing is selected;
     * they are handed back to the dialog so it reopens with the previous choices.
     */
    private int timeFilterIndex = -1;
    private int levelFilterIndex = -1;
    private int typeFilterIndex = -1;
    /**
     * Built by loadLevelList: team levels first, then agent levels, then one plain-member entry;
     * the filter dialog's level index points into this order.
     */
    private List<addsAgentLevelEntity.LevelListBean> levelList = new ArrayList<>();
    private List<addsAgentFansTimeFilterEntity.DataBean> timeFilterList = new ArrayList<>();
    /**
     * Filled with three fixed entries the first time the filter dialog opens.
     */
    private List<addsAgentLevelEntity.LevelListBean> typeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_agent_fans;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; events arrive in onLoginStateChange.
        EventBus.getDefault().register(this);
        // The same button cancels when the box is empty and searches otherwise. Its click handler
        // checks the trimmed text, so whitespace-only input shows the search label but still acts
        // as cancel.
        etSearch.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
        // Both requests run without waiting for each other; until both have returned data,
        // showFilterDialog returns without showing anything.
        loadLevelList();
        loadTimeFilter();
        initStages();
    }

    @Override
    protected void initData() {
        // The helper calls getData for each page and receives the results through onDataLoaded or
        // onDataLoadFailed in loadFansList's callback.
        listHelper = new addsRecyclerViewHelper<addsAgentFansEntity.ListBean>(refreshLayout) {
            @Override
            protected void beforeInit() {
                super.beforeInit();
                // Adds 10dp of top padding, converted to pixels for the current screen density.
                mRecyclerView.setPadding(0, CommonUtils.dp2px(addsAgentFansActivity.this.mContext, 10), 0, 0);
            }

            @Override
            protected EmptyDataBean getEmptyStyleBean() {

                // Empty-state settings the helper shows when a load returns no fans.
                return new EmptyDataBean(5006, "目前还没有粉丝");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // The adapter is built on the helper's own dataList, so the helper's loads update
                // what this adapter shows.
                filterListAdapter = new addsAgentFansFilterListAdapter(dataList);
                return filterListAdapter;
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                addsAgentFansEntity.ListBean item = (addsAgentFansEntity.ListBean) adapter.getItem(position);
                // Tapping a row opens the detail page for that fan's list item.
                addsPageManager.openAgentFansDetail(addsAgentFansActivity.this.mContext, item);
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // A null item, for example from a stale position, ends the handler without any
                // request.
                final addsAgentFansEntity.ListBean item = (addsAgentFansEntity.ListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Only the edit-level child view is handled. It requests a fresh level list each
                // time rather than reusing levelList, and a failed request does nothing.
                if (view.getId() == R.id.tv_edit_level) {
                    addsAgentFansUtils.requestLevelList(addsAgentFansActivity.this.mContext, new addsAgentFansUtils.OnGetLevelListListener() {
                        @Override
                        public void onGetLevelListSuccess(addsAgentLevelEntity e) {
                            addsDialogManager.getInstance(addsAgentFansActivity.this.mContext)
                                    .showEditLevelDialog(e, new addsDialogManager.OnEditLevelListener() {
                                        // The fan's id and row position captured at the tap are
                                        // passed on, so updateUserLevel later updates the row at
                                        // that position.
                                        @Override
                                        public void onLevelSelected(addsAgentLevelEntity.LevelListBean levelBean, addsSelectMonthEntity time) {
                                            // 提交修改
                                            updateUserLevel(item.getId(), position, levelBean, time);
                                        }
                                    });
                        }

                        @Override
                        public void onGetLevelListFailed(int code, String msg) {

                        }
                    });
                }
            }

            @Override
            protected void getData() {
                // Page 1 means a refresh. It clears the sort type, keyword, level and time
                // criteria and the time and level indices, then redraws the sort icons. Later
                // pages keep the current criteria so that load-more continues the same query.
                if (getPageIndex() == 1) {
                    sortType = 0;
                    searchKeyword = "";
                    agentLevel = "";
                    teamLevelId = "";
                    agentLevelId = "";
                    startTime = "";
                    timeFilterIndex = -1;
                    levelFilterIndex = -1;
                    updateSortIcons();
                }
                loadFansList(getPageIndex());
            }
        };
    }

    /**
     * Holds the is_active and is_new flags. It is created lazily in loadFansList and replaced
     * whenever the filter dialog is confirmed.
     */
    private addsUserWdBean1 activeFilter;

    private void loadFansList(int page) {
        // Created on demand so that the getters below work on the first load, before any filter
        // has been chosen.
        if (activeFilter == null) {
            activeFilter = new addsUserWdBean1();
        }
        if (effectiveFilter == null) {
            effectiveFilter = new addsUserWdBean2();
        }
        // Each string criterion goes through nullToEmpty, so an unset field is sent as ""; the
        // first argument is always "".
        addsRequestManager.getAgentFansList("", page, StringUtils.nullToEmpty(searchKeyword), StringUtils.nullToEmpty(agentLevel),
                StringUtils.nullToEmpty(teamLevelId), StringUtils.nullToEmpty(agentLevelId), StringUtils.nullToEmpty(startTime), sortType,
                StringUtils.nullToEmpty(effectiveFilter.getIs_effective()), StringUtils.nullToEmpty(activeFilter.getIs_active()),
                StringUtils.nullToEmpty(activeFilter.getIs_new()), new SimpleHttpCallback<addsAgentFansEntity>(mContext) {
                    @Override
                    public void success(addsAgentFansEntity listEntity) {
                        // Closes the progress dialog that the filter and sort paths open before
                        // loading.
                        addsAgentFansActivity.this.dismissProgressDialog();
                        // The helper decides from its page index whether these rows replace the
                        // list or are appended to it.
                        listHelper.onDataLoaded(listEntity.getList());
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        addsAgentFansActivity.this.dismissProgressDialog();
                        // The failure is passed to the helper after the base callback's own error
                        // handling.
                        listHelper.onDataLoadFailed(code, msg);
                    }
                });
    }

    private void loadTimeFilter() {
        addsRequestManager.getAgentScreenTimeList(new SimpleHttpCallback<addsAgentFansTimeFilterEntity>(mContext) {
            @Override
            public void success(addsAgentFansTimeFilterEntity timeFilterBean) {
                super.success(timeFilterBean);
                // The list is cleared before it is refilled, so repeated loads do not duplicate
                // entries. A null response leaves it empty, which keeps the filter dialog from
                // opening.
                timeFilterList.clear();
                if (timeFilterBean != null && timeFilterBean.getData() != null) {
                    timeFilterList.addAll(timeFilterBean.getData());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void loadLevelList() {
        addsAgentFansUtils.requestLevelList(mContext, new addsAgentFansUtils.OnGetLevelListListener() {
            @Override
            public void onGetLevelListSuccess(addsAgentLevelEntity entity) {
                // The list is rebuilt on each success. For example, 2 team levels and 3 agent
                // levels give 6 entries, with the plain-member entry at index 5. A null entity
                // leaves the list empty, and a failed request leaves the previous contents in
                // place.
                levelList.clear();
                if (entity != null) {
                    List<addsAgentLevelEntity.LevelListBean> agentLevelList = entity.getAgent_level_list();
                    List<addsAgentLevelEntity.LevelListBean> teamLevelList = entity.getTeam_level_list();
                    if (teamLevelList != null) {
                        for (addsAgentLevelEntity.LevelListBean item : teamLevelList) {
                            // Each entry is tagged with 2 (team) or 1 (agent) so that the filter
                            // branch and updateUserLevel can tell which id field it belongs to.
                            item.setAgent_level(2);
                            levelList.add(item);
                        }
                    }
                    if (agentLevelList != null) {
                        for (addsAgentLevelEntity.LevelListBean item : agentLevelList) {
                            item.setAgent_level(1);
                            levelList.add(item);
                        }
                    }
                    // The plain-member entry is added last, with id "0".
                    addsAgentLevelEntity.LevelListBean levelBean = new addsAgentLevelEntity.LevelListBean("0", "普通会员", 0);
                    levelList.add(levelBean);
                }
            }

            @Override
            public void onGetLevelListFailed(int code, String msg) {

            }
        });
    }

    private void showFilterDialog() {
        // Both lists must have loaded, otherwise the filter tap is ignored with no message.
        if (levelList == null || levelList.size() == 0) {
            return;
        }
        if (timeFilterList == null || timeFilterList.size() == 0) {
            return;
        }
        // Only the ids "1" and "2" are checked below; any other id, such as "3", takes the
        // new-buyer branch.
        if (typeList.size() == 0) {
            typeList.add(new addsAgentLevelEntity.LevelListBean("1", "有效粉丝"));
            typeList.add(new addsAgentLevelEntity.LevelListBean("2", "活跃粉丝"));
            typeList.add(new addsAgentLevelEntity.LevelListBean("3", "新买家"));
        }
        // The current indices are passed in so the dialog preselects the earlier choices.
        addsDialogManager.getInstance(mContext).showFilterAgentFansDialog(timeFilterList, levelList, typeList, timeFilterIndex, levelFilterIndex, typeFilterIndex, new addsDialogManager.OnFilterAgentFansListener() {
            @Override
            public void onFilterSelected(int timeFilterIndex1, int levelFilterIndex1, int typeFilterIndex1) {
                timeFilterIndex = timeFilterIndex1;
                levelFilterIndex = levelFilterIndex1;
                typeFilterIndex = typeFilterIndex1;
                // -1 means no time range, which sends an empty start time.
                if (timeFilterIndex1 != -1) {
                    addsAgentFansTimeFilterEntity.DataBean s = timeFilterList.get(timeFilterIndex);
                    startTime = s.getStart_time();
                } else {
                    startTime = "";
                }

                // Type filters are exclusive: both beans are replaced with new ones, so at most
                // one flag is set. For example, type id "2" sets only is_active to "1", and
                // is_effective and is_new stay unset.
                if (typeFilterIndex1 != -1) {
                    //重置搜索数据
                    activeFilter = new addsUserWdBean1();
                    effectiveFilter = new addsUserWdBean2();
                    addsAgentLevelEntity.LevelListBean typeBean = typeList.get(typeFilterIndex);
                    if (TextUtils.equals("1", typeBean.getId())) {
                        effectiveFilter.setIs_effective("1");//有效粉丝
                    } else if (TextUtils.equals("2", typeBean.getId())) {
                        activeFilter.setIs_active("1");//活跃粉丝
                    } else {
                        activeFilter.setIs_new("1");//新买家
                    }
                } else {
                    activeFilter = new addsUserWdBean1();
                    effectiveFilter = new addsUserWdBean2();
                }
                // The entry's level decides the id field: level 1 fills agentLevelId, level 2
                // fills teamLevelId, and any other level clears both while agentLevel keeps that
                // level as a string.
                if (levelFilterIndex1 != -1) {
                    addsAgentLevelEntity.LevelListBean levelBean = levelList.get(levelFilterIndex);
                    agentLevel = "" + levelBean.getAgent_level();
                    if (TextUtils.equals(agentLevel, "1")) {//一级表示代理等级
                        agentLevelId = levelBean.getId();
                        teamLevelId = "";
                    } else if (TextUtils.equals(agentLevel, "2")) {//二级表示团队等级
                        agentLevelId = "";
                        teamLevelId = levelBean.getId();
                    } else {
                        agentLevelId = "";
                        teamLevelId = "";
                    }
                } else {
                    agentLevel = "";
                    agentLevelId = "";
                    teamLevelId = "";
                }
                // The progress dialog is closed in loadFansList's callbacks. Setting page 1 makes
                // the helper treat the result as a new list.
                addsAgentFansActivity.this.showProgressDialog();
                listHelper.setPageIndex(1);
                loadFansList(1);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_back2, R.id.tv_cancel, R.id.fl_search, R.id.fl_filter,
            R.id.fl_filter_fans_num, R.id.fl_filter_order_num})
    public void onViewClicked(View view) {
        // Bound to the seven click ids; the sort and filter branches reload from page 1, while the
        // back branches only finish the activity.
        switch (view.getId()) {
            case R.id.fl_filter:
                //筛选弹窗
                showFilterDialog();
                break;
            case R.id.fl_filter_fans_num:
                //搜索排序--切换粉丝排序
                if (sortType == 2) {
                    sortType = 1;
                } else {
                    sortType = 2;
                }
                updateSortIcons();
                showProgressDialog();
                listHelper.setPageIndex(1);
                loadFansList(1);
                break;
            case R.id.fl_filter_order_num:
                //搜索排序--切换订单排序
                if (sortType == 4) {
                    sortType = 3;
                } else {
                    sortType = 4;
                }
                updateSortIcons();
                showProgressDialog();
                listHelper.setPageIndex(1);
                loadFansList(1);
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.fl_search:
                //搜索
                llTop1.setVisibility(View.GONE);
                llTop2.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etSearch);
                break;
            case R.id.tv_cancel:
                // Empty trimmed text closes the search bar without sending a request.
                if (etSearch.getText().toString().trim().length() == 0) {
                    llTop1.setVisibility(View.VISIBLE);
                    llTop2.setVisibility(View.GONE);//搜索title
                    etSearch.setText("");
                    KeyboardUtils.hideSoftInput(etSearch);
                    return;
                }
                // The keyword is kept and the box is cleared, so the watcher relabels the button.
                // The level and time criteria are cleared, while the sort type, dialog indices and
                // type-filter beans stay as they were.
                searchKeyword = etSearch.getText().toString().trim();
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(etSearch);
                agentLevel = "";
                teamLevelId = "";
                agentLevelId = "";
                startTime = "";
                // Unlike the sort and filter paths, this one reloads without showing a progress
                // dialog.
                listHelper.setPageIndex(1);
                loadFansList(1);
                break;
        }
    }

    /**
     * 显示搜索排序
     */
    private void updateSortIcons() {
        // Any value outside 0–4 leaves both icons unchanged.
        switch (sortType) {
            case 0:
                //无选择
                setFilterIcon(tvFilterFansNum, R.drawable.addsfans_sort_default);
                setFilterIcon(tvFilterOrderNum, R.drawable.addsfans_sort_default);
                break;
            case 1:
                setFilterIcon(tvFilterFansNum, R.drawable.addsfans_sort_up);
                setFilterIcon(tvFilterOrderNum, R.drawable.addsfans_sort_default);
                break;
            case 2:
                setFilterIcon(tvFilterFansNum, R.drawable.addsfans_sort_fall);
                setFilterIcon(tvFilterOrderNum, R.drawable.addsfans_sort_default);
                break;
            case 3:
                setFilterIcon(tvFilterFansNum, R.drawable.addsfans_sort_default);
                setFilterIcon(tvFilterOrderNum, R.drawable.addsfans_sort_up);
                break;
            case 4:
                setFilterIcon(tvFilterFansNum, R.drawable.addsfans_sort_default);
                setFilterIcon(tvFilterOrderNum, R.drawable.addsfans_sort_fall);
                break;
        }
    }

    private void setFilterIcon(TextView tv, int sortDrawable) {
        // Bounds must be set because setCompoundDrawables draws with the drawable's existing
        // bounds; the icon goes in the right-hand slot.
        Drawable drawableL = getResources().getDrawable(sortDrawable);
        drawableL.setBounds(0, 0, drawableL.getIntrinsicWidth(), drawableL.getIntrinsicHeight());
        tv.setCompoundDrawables(null, null, drawableL, null);
    }

    // 提交修改
    private void updateUserLevel(String userId, int position, addsAgentLevelEntity.LevelListBean levelBean, addsSelectMonthEntity time) {
        // Sends the fan id, the chosen bean's level and id, and the type of the selected month
        // entry.
        addsRequestManager.editUserLevel(StringUtils.nullToEmpty(userId), levelBean.getAgent_level(), StringUtils.nullToEmpty(levelBean.getId()),
                StringUtils.nullToEmpty(levelBean.getId()), time.getType(), new SimpleHttpCallback<BaseEntity>(mContext) {

                    @Override
                    public void success(BaseEntity baseEntity) {
                        super.success(baseEntity);
                        ToastUtils.show(addsAgentFansActivity.this.mContext, "修改成功");
                        // 更新列表
                        addsAgentFansEntity.ListBean listItem = (addsAgentFansEntity.ListBean) listHelper.getListAdapter().getItem(position);
                        if (listItem == null) {
                            return;
                        }
                        int agent_level = levelBean.getAgent_level();
                        listItem.setAgent_level(agent_level);
                        listItem.setType(levelBean.getName());
                        // Level 1 writes level_id and level 2 writes team_level_id; any other
                        // level changes only agent_level and the type label.
                        if (agent_level == 1) {
                            listItem.setLevel_id(levelBean.getId());
                        } else if (agent_level == 2) {
                            listItem.setTeam_level_id(levelBean.getId());
                        }
                        // The level icon is cleared, and setData redraws only that row.
                        listItem.setLevel_icon("");
                        filterListAdapter.setData(position, listItem);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // Shows the message from the failed request.
                        ToastUtils.show(addsAgentFansActivity.this.mContext, msg);
                    }
                });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(addsEventBusBean event) {
        // Only EVENT_FANS_LEVEL_CHANGE is handled. It reloads page 1 with the current criteria and
        // no progress dialog.
        switch (event.getType()) {
            case "EVENT_FANS_LEVEL_CHANGE":
                //粉丝等级变更后刷新
                listHelper.setPageIndex(1);
                loadFansList(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the is_effective flag; it is created lazily in loadFansList and replaced by the filter
     * dialog.
     */
    private addsUserWdBean2 effectiveFilter;

    private void initStages() {
        initStage1();
        initStage2();
        initStage3();
        initStage4();
        initStage5();
        initStage6();
        initStage7();
    }

    private void initStage1() {
    }

    private void initStage2() {
    }

    private void initStage3() {
    }

    private void initStage4() {
    }

    private void initStage5() {
    }

    private void initStage6() {
    }

    private void initStage7() {
    }


}
