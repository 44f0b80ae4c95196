/*
 * Shows the detail screen for one agent fan: a header with the fan's profile, invite code and
 * income, above a paged list of that fan's own fans. The fan arrives as a parcelable list item in
 * the intent, and its id keys the invite-code, income, list, superior-info and header level-change
 * requests. initView builds an addsRecyclerViewHelper whose hooks supply the header
 * (bindHeaderView, which also starts the invite-code and income requests), the adapter, item
 * clicks and page loading (loadFansList). A level edit fetches the level list through
 * addsAgentFansUtils and lets the user pick in an addsDialogManager dialog. changeLevel then
 * updates the header's fan, or changeLevelByUserId updates a list row in place.
 */
package com.norviro.app.ui.zongdai;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsAgentLevelEntity;
import com.commonlib.entity.addsAgentUpEntity;
import com.commonlib.entity.addsSelectMonthEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.statusBar.StatusBarUtil;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentFansEntity;
import com.norviro.app.entity.zongdai.addsAgentFansIncomeEntity;
import com.norviro.app.entity.zongdai.addsAgentFansInfoEntity;
import com.norviro.app.entity.zongdai.addsAgentPayCfgEntity;
import com.norviro.app.manager.addsAgentCfgManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

public class addsAgentFansDetailActivity extends BaseActivity {

    /**
     * Intent key for the parcelable fan item. initView reads the same text as a literal, so the
     * two must stay equal.
     */
    public final static String ITEM_DATA_EXTRA = "INTENT_ITEM_DATA";

    private addsRecyclerViewHelper<addsAgentFansEntity.ListBean> recyclerViewHelper;
    /**
     * Assigned by the helper's getAdapter hook, and later used by changeLevelByUserId to write
     * updated rows back into the list.
     */
    addsAgentFansFilterListAdapter adapter;

    /**
     * The fan this screen shows. It is null when the intent carried no item; the header then keeps
     * its layout defaults and fansId stays null.
     */
    private addsAgentFansEntity.ListBean listItem;
    /**
     * These header views are assigned in bindHeaderView when the helper asks for its header.
     * changeLevel and the request callbacks write to them, so they depend on that having run
     * first.
     */
    TextView vipView;
    ImageView vipIcon;
    TextView fansCountView;
    TextView orderNumView;
    TextView moneyView;
    private TextView inviteCodeView;
    private TextView totalIncomeView;
    private TextView monthIncomeView;
    private TextView lastMonthIncomeView;
    private String fansId;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    /**
     * Running sum of the vertical scroll deltas, used to fade in the title bar background.
     */
    private int scrollOffset;
    /**
     * Last alpha applied; it lets the 255 cap be written to the background only once.
     */
    private int titleAlpha;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_agent_fans_detail;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);
        // No null check on the intent extra; a missing item just leaves listItem and fansId null.
        listItem = getIntent().getParcelableExtra("INTENT_ITEM_DATA");
        if (listItem != null) {
            fansId = listItem.getId();
        }
        // Pads the title bar's contents down by the status bar height.
        rlTitleBar.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        // This drawable is the one whose alpha the scroll listener changes.
        rlTitleBar.setBackgroundResource(R.drawable.shape_rect_gredient_blue_agent);

        refreshLayout.setEnableOverScrollDrag(false); //是否启用列表惯性滑动到边部时回弹

        recyclerViewHelper = new addsRecyclerViewHelper<addsAgentFansEntity.ListBean>(refreshLayout) {
            @Override
            protected void beforeInit() {
                super.beforeInit();
                mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Alpha is half the total scroll. For example, 300 px of scroll gives
                        // alpha 150, and 510 px or more reaches 255 and is capped. Scrolling back
                        // up lowers the offset, so the bar fades out again.
                        scrollOffset += dy;
                        int alpha = scrollOffset / 2;
                        if (alpha >= 255) {
                            alpha = 255;
                            // Once capped, later scrolls past the cap skip the setAlpha call until
                            // the alpha drops below 255.
                            if (titleAlpha != 255) {
                                rlTitleBar.getBackground().setAlpha(255);
                            }
                        } else {
                            rlTitleBar.getBackground().setAlpha(alpha);
                        }
                        titleAlpha = alpha;
                    }
                });

            }

            @Override
            protected View getHeaderView() {
                View headView = getViewByLayId(R.layout.addshead_agent_fans_detail);
                // Fills the header fields and starts the invite-code and income requests, so those
                // fields exist before either callback runs.
                bindHeaderView(headView);
                return headView;
            }

            @Override
            protected EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5006, "目前还没有粉丝");
            }


            @Override
            protected BaseQuickAdapter getAdapter() {
                // Kept in a field because changeLevelByUserId updates rows through this adapter.
                adapter = new addsAgentFansFilterListAdapter(dataList);
                return adapter;
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                addsAgentFansEntity.ListBean item = (addsAgentFansEntity.ListBean) adapter.getItem(position);
                // Opens the same kind of detail screen for the tapped fan, passing that row's
                // item.
                addsPageManager.openAgentFansDetail(mContext, item);
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                super.onItemChildClick(adapter, view, position);
                final addsAgentFansEntity.ListBean clickedItem = (addsAgentFansEntity.ListBean) adapter.getItem(position);
                // Guards against a position with no item.
                if (clickedItem == null) {
                    return;
                }
                int id = view.getId();
                // The only child click handled here; the adapter's bindItem registers it for every
                // row.
                if (id == R.id.tv_edit_level) {// 修改等级
                    addsAgentFansUtils.requestLevelList(mContext, new addsAgentFansUtils.OnGetLevelListListener() {
                        @Override
                        public void onGetLevelListSuccess(addsAgentLevelEntity getResEntity) {
                            addsDialogManager.getInstance(mContext).showEditLevelDialog(getResEntity, new addsDialogManager.OnEditLevelListener() {
                                @Override
                                public void onLevelSelected(addsAgentLevelEntity.LevelListBean levelData, addsSelectMonthEntity monthData) {
                                    // The captured position tells the success callback which row
                                    // to update.
                                    changeLevelByUserId(clickedItem.getId(), position, levelData, monthData);
                                }
                            });
                        }

                        // A failed level-list request is ignored; no dialog opens and no message
                        // is shown.
                        @Override
                        public void onGetLevelListFailed(int code, String msg) {

                        }
                    });
                }
            }

            @Override
            protected void getData() {
                // The helper calls this with its current page index; the result comes back through
                // loadFansList's callback.
                addsAgentFansDetailActivity.this.loadFansList(getPageIndex());
            }
        };

        initSteps();
    }

    //修改指定用户的等级
    private void changeLevelByUserId(String userId, final int position, final addsAgentLevelEntity.LevelListBean levelData, final addsSelectMonthEntity monthData) {
        // The clicked user's id identifies whom to change, not fansId. The chosen level's id fills
        // both id arguments, followed by the month choice's type.
        addsRequestManager.editUserLevel(StringUtils.nullToEmpty(userId), levelData.getAgent_level(),
                StringUtils.nullToEmpty(levelData.getId()),
                StringUtils.nullToEmpty(levelData.getId()),
                monthData.getType(), new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        super.success(baseEntity);
                        ToastUtils.show(mContext, "修改成功");
                        // Reads the row again from the helper's adapter at the captured position.
                        addsAgentFansEntity.ListBean item = (addsAgentFansEntity.ListBean) recyclerViewHelper.getListAdapter().getItem(position);
                        if (item != null) {
                            int agent_level = levelData.getAgent_level();
                            item.setAgent_level(agent_level);
                            item.setType(levelData.getName());
                            // Level 1 stores the id as level_id and level 2 as team_level_id; any
                            // other level updates neither field.
                            if (agent_level == 1) {
                                item.setLevel_id(levelData.getId());
                            } else if (agent_level == 2) {
                                item.setTeam_level_id(levelData.getId());
                            }
                            // Clearing the icon makes bindItem show the type text instead of the
                            // old level icon.
                            item.setLevel_icon("");
                            // Replaces the row at that position so only that item is redrawn.
                            adapter.setData(position, item);
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // Shows the server's message on failure; the row stays unchanged.
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    /**
     * Finds the header views and keeps in fields the ones later callbacks update. It wires the
     * clicks, fills the profile from listItem, then starts the invite-code and income requests.
     */
    private void bindHeaderView(View headView) {
        addsAgentPayCfgEntity config = addsAgentCfgManager.getPayCfg();
        final TextView tvShowUpInfo = (TextView) headView.findViewById(R.id.tv_show_up_info);
        ImageView ivAvatar = (ImageView) headView.findViewById(R.id.iv_avatar);
        TextView tvNickname = (TextView) headView.findViewById(R.id.tv_nickname);
        vipView = (TextView) headView.findViewById(R.id.tv_vip);
        vipIcon = (ImageView) headView.findViewById(R.id.iv_vip);
        moneyView = (TextView) headView.findViewById(R.id.tv_money);
        fansCountView = (TextView) headView.findViewById(R.id.tv_fans_count);
        orderNumView = (TextView) headView.findViewById(R.id.tv_order_num);
        TextView tvMobile = (TextView) headView.findViewById(R.id.tv_mobile);
        TextView tvWechat = (TextView) headView.findViewById(R.id.tv_wechat);
        final TextView tvEditLevel = (TextView) headView.findViewById(R.id.tv_edit_level);
        View rlHeadTop = headView.findViewById(R.id.rl_head_top);
        inviteCodeView = headView.findViewById(R.id.tv_invite_code);
        totalIncomeView = headView.findViewById(R.id.tv_total_income);
        monthIncomeView = headView.findViewById(R.id.tv_month_income);
        lastMonthIncomeView = headView.findViewById(R.id.tv_last_month_income);

        // The edit-level action appears only when the pay config's partner_modify_level is 1, the
        // same rule the list rows use.
        tvEditLevel.setVisibility(config.getPartner_modify_level() == 1 ? View.VISIBLE : View.GONE);
        tvShowUpInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSuperiorInfo();
            }
        });

        // Pads the header's content down by 44 dp plus the status bar height.
        rlHeadTop.setPadding(0, CommonUtils.dp2px(mContext, 44.0F) +
                StatusBarUtil.getStatusBarHeight(mContext), 0, 0);

        tvEditLevel.setOnClickListener(new View.OnClickListener() {// 修改等级
            @Override
            public void onClick(View v) {
                addsAgentFansUtils.requestLevelList(mContext, new addsAgentFansUtils.OnGetLevelListListener() {
                    @Override
                    public void onGetLevelListSuccess(addsAgentLevelEntity getResEntity) {
                        addsDialogManager.getInstance(mContext).showEditLevelDialog(getResEntity, new addsDialogManager.OnEditLevelListener() {
                            @Override
                            public void onLevelSelected(addsAgentLevelEntity.LevelListBean levelData, addsSelectMonthEntity monthData) {
                                // Unlike the list path, this changes the fan shown in the header.
                                changeLevel(levelData, monthData);
                            }
                        });
                    }

                    @Override
                    public void onGetLevelListFailed(int code, String msg) {

                    }
                });

            }
        });

        // Without an item, only the requests below fill anything in.
        if (listItem != null) {
            ImageLoader.loadImage(mContext, ivAvatar, StringUtils.nullToEmpty(listItem.getAvatar()), R.drawable.addsic_default_avatar_white);
            tvNickname.setText(StringUtils.nullToEmpty(listItem.getNickname()));
            String type = StringUtils.nullToEmpty(listItem.getType());
            vipView.setText(type);
            final String levelIcon = StringUtils.nullToEmpty(listItem.getLevel_icon());
            // The level icon takes priority. With an icon URL the text label is hidden; with no
            // icon the text shows unless the type is empty.
            if (TextUtils.isEmpty(levelIcon)) {
                vipIcon.setVisibility(View.GONE);
                if (TextUtils.isEmpty(type)) {
                    vipView.setVisibility(View.GONE);
                } else {
                    vipView.setVisibility(View.VISIBLE);
                }
            } else {
                vipView.setVisibility(View.GONE);
                vipIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, vipIcon, levelIcon);
            }
            fansCountView.setText("粉丝：" + listItem.getNum());
            orderNumView.setText("订单量：" + listItem.getOrder_num());
            moneyView.setText(StringUtils.nullToEmpty(listItem.getCredit()));
            String mobile = StringUtils.nullToEmpty(listItem.getMobile());
            // The placeholder appears when the value is empty.
            tvMobile.setText("手机号：" + (TextUtils.isEmpty(mobile) ? "暂无" : mobile));
            String wechatId = StringUtils.nullToEmpty(listItem.getWechat_id());
            tvWechat.setText("微信号：" + (TextUtils.isEmpty(wechatId) ? "暂无" : wechatId));
            tvMobile.setOnClickListener(new View.OnClickListener() {   // 复制手机号
                @Override
                public void onClick(View v) {
                    // Copies the raw value, so an empty mobile copies empty text rather than the
                    // placeholder.
                    ClipBoardUtil.copyText(mContext, StringUtils.nullToEmpty(listItem.getMobile()));
                }
            });
            tvWechat.setOnClickListener(new View.OnClickListener() {  // 复制微信号
                @Override
                public void onClick(View v) {
                    ClipBoardUtil.copyText(mContext, StringUtils.nullToEmpty(listItem.getWechat_id()));
                }
            });
        }

        // Both requests run each time the header is built, keyed by fansId.
        loadInviteCode();
        loadIncome();
    }

    private void loadInviteCode() {
        addsRequestManager.getAgentFansInfo(StringUtils.nullToEmpty(fansId), new SimpleHttpCallback<addsAgentFansInfoEntity>(mContext) {
            @Override
            public void success(addsAgentFansInfoEntity addsAgentFansInfoEntity) {
                super.success(addsAgentFansInfoEntity);
                inviteCodeView.setText("邀请码：" + StringUtils.nullToEmpty(addsAgentFansInfoEntity.getInvite_code()));
            }

            @Override
            public void error(int code, String msg) {
                // Failures do nothing beyond the base callback; the invite-code view keeps its
                // layout text.
                super.error(code, msg);
            }
        });
    }

    private void loadIncome() {
        addsRequestManager.getAgentFansIncome(StringUtils.nullToEmpty(fansId), new SimpleHttpCallback<addsAgentFansIncomeEntity>(mContext) {
            @Override
            public void success(addsAgentFansIncomeEntity returnIncomeEntity) {
                super.success(returnIncomeEntity);
                // Fills the three income views from today_commission, predict_income and
                // last_income; on failure they keep their layout text.
                totalIncomeView.setText(StringUtils.nullToEmpty(returnIncomeEntity.getToday_commission()));
                monthIncomeView.setText(StringUtils.nullToEmpty(returnIncomeEntity.getPredict_income()));
                lastMonthIncomeView.setText(StringUtils.nullToEmpty(returnIncomeEntity.getLast_income()));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void loadFansList(int pageIndex) {
        // Requests the given page of fans under fansId, with every filter argument blank or zero.
        addsRequestManager.getAgentFansList(StringUtils.nullToEmpty(fansId), pageIndex,
                StringUtils.nullToEmpty(""),
                StringUtils.nullToEmpty(""),
                StringUtils.nullToEmpty(""),
                StringUtils.nullToEmpty(""),
                StringUtils.nullToEmpty(""),
                0, "", "", "",
                new SimpleHttpCallback<addsAgentFansEntity>(mContext) {
                    @Override
                    public void success(addsAgentFansEntity orderEntity) {
                        super.success(orderEntity);
                        // Read before onDataLoaded runs, and then passed to notifyPageLoaded.
                        int page = recyclerViewHelper.getPageIndex() - 1;
                        recyclerViewHelper.onDataLoaded(orderEntity.getList());
                        recyclerViewHelper.notifyPageLoaded(page);
                        // Pull-to-refresh is turned off after every load, whether it succeeded or
                        // failed.
                        refreshLayout.setEnableRefresh(false);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // Hands the failure to the helper, which shows its failure state.
                        recyclerViewHelper.onDataLoadFailed(code, msg);
                        refreshLayout.setEnableRefresh(false);
                    }
                });
    }

    /**
     * Changes the header fan's level, keyed by fansId, and updates listItem and the header label
     * on success.
     */
    private void changeLevel(final addsAgentLevelEntity.LevelListBean levelData, final addsSelectMonthEntity monthData) {
        addsRequestManager.editUserLevel(StringUtils.nullToEmpty(fansId), levelData.getAgent_level(),
                StringUtils.nullToEmpty(levelData.getId()), StringUtils.nullToEmpty(levelData.getId()),
                monthData.getType(), new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        super.success(baseEntity);
                        ToastUtils.show(mContext, "修改成功");
                        // Tells other subscribers that a fan's level changed.
                        EventBus.getDefault().post(new addsEventBusBean("EVENT_FANS_LEVEL_CHANGE"));

                        // Unlike changeLevelByUserId, any level other than 1 stores the id as
                        // team_level_id.
                        int agent_level = levelData.getAgent_level();
                        listItem.setAgent_level(agent_level);
                        listItem.setType(StringUtils.nullToEmpty(levelData.getName()));
                        //等级id
                        if (agent_level == 1) {
                            listItem.setLevel_id(StringUtils.nullToEmpty(levelData.getId()));
                        } else {
                            listItem.setTeam_level_id(StringUtils.nullToEmpty(levelData.getId()));
                        }
                        //等级icon
                        String type = StringUtils.nullToEmpty(listItem.getType());
                        vipView.setText(type);
                        // The header always switches to the text label after a change; the new
                        // level's icon is not loaded.
                        vipIcon.setVisibility(View.GONE);
                        if (TextUtils.isEmpty(type)) {
                            vipView.setVisibility(View.GONE);
                        } else {
                            vipView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void error(int code, String msg) {
                        // Failure shows nothing here, unlike the list-row path, which toasts the
                        // message.
                        super.error(code, msg);
                    }
                });
    }

    @Override
    protected void initData() {

    }

    /**
     * Wired to the back button through the view binding, with repeated taps debounced.
     */
    @OnClick(R.id.bar_back)
    public void onViewClicked() {
        finish();
    }

    private void showSuperiorInfo() {
        // The progress dialog is dismissed on both outcomes before any dialog or toast appears.
        showProgressDialog();
        addsRequestManager.getSuperiorInfo(StringUtils.nullToEmpty(fansId), new SimpleHttpCallback<addsAgentUpEntity>(mContext) {
            @Override
            public void success(addsAgentUpEntity agentUpEntity) {
                super.success(agentUpEntity);
                dismissProgressDialog();
                addsDialogManager.getInstance(mContext).showSuperiorDialog(agentUpEntity, false);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
    }

    private void initStepOne() {

    }

    private void initStepTwo() {

    }

    private void initStepThree() {

    }
}
