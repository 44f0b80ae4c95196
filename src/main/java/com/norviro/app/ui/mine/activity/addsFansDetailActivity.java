/*
 * Shows one fan's profile header and a paged, searchable list of that fan's team on one screen.
 * initView builds the title bar and search listeners, then bindFansView reads the fan passed in
 * the intent, fills and sizes the header from the app config, sets fansId and requests the income
 * figures. Only after that is the list helper built, and its page loads go through loadFansList
 * with fansId and searchContent. Search actions reset the helper to page 1 and call loadFansList
 * directly, so searchContent is the state shared between searching and paging. Tapping a team
 * member opens that member's detail and closes this one.
 */
package com.norviro.app.ui.mine.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.mine.fans.addsFansIncomeEntity;
import com.norviro.app.entity.mine.fans.addsFansItem;
import com.norviro.app.entity.mine.fans.addsFansListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.adapter.addsFansListAdapter;
import com.norviro.app.widget.addsSimpleTextWatcher;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 粉丝详情
 */

public class addsFansDetailActivity extends BaseActivity {

    private static final String TAG = "FansDetailActivity";
    @BindView(R.id.iv_center_bg)
    ImageView ivCenterBg;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_center_search)
    EditText etCenterSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.layout_search)
    View layout_search;
    /**
     * Owns paging and the empty state for the team list; loadFansList's callbacks feed it results
     * through onDataLoaded or onDataLoadFailed, so it must exist before any list request returns.
     */
    private addsRecyclerViewHelper<addsFansItem> recyclerHelper;

    @Override
    protected int getLayoutId() {
        // The layout must hold every id bound in addsFansDetailActivity_ViewBinding and every id
        // looked up in bindFansView.
        return R.layout.addsactivity_fans_detail;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);
        setupTitleBar();
        setupSearchListeners();
        // Starts with the search row hidden, the field empty and the title's action icon shown,
        // which is the state both back handlers test against.
        hideSearch();
        // The header views sit inside the app bar, so they are looked up from it rather than bound
        // by ButterKnife.
        bindFansView(app_bar_layout);
        // The helper's getData() reads fansId, which bindFansView sets just above, so bindFansView
        // must run before any page loads. The first load and a refresh clear the search string;
        // later pages use the current one.
        recyclerHelper = new addsRecyclerViewHelper<addsFansItem>(refreshLayout) {
            @Override
            protected EmptyDataBean getEmptyStyleBean() {
                // Empty state the helper shows when it gets no items, carrying the "no fans" text.
                return new EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // Passes user type 1 to the adapter built over the helper's own data list.
                return getTeamAdapter(addsFansDetailActivity.this.mContext, dataList, 1);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped member's own detail screen and finishes this one, so stepping
                // into a member replaces the screen instead of stacking it.
                addsPageManager.openFansDetail(addsFansDetailActivity.this.mContext, (addsFansItem) adapter.getData().get(position));
                finish();
            }

            @Override
            protected void getData() {
                if (getPageIndex() == 1) {
                    searchContent = "";
                }
                loadFansList(fansId, searchContent, getPageIndex());
            }
        };
        initSubComponents();
    }


    @Override
    protected void initData() {

    }

    /**
     * The team list's adapter; the new fans detail lists its team through its own.
     */
    protected BaseQuickAdapter getTeamAdapter(Context context, List<addsFansItem> data, int userType) {
        // Protected, so a subclass can supply another adapter for the same data list and user
        // type.
        return new addsFansListAdapter(context, data, userType);
    }

    @BindView(R.id.rl_item_fans)
    RelativeLayout rlItemFans;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.ll_wx_user_info)
    LinearLayout ll_wx_user_info;
    @BindView(R.id.tv_wx_user_phone)
    TextView tv_wx_user_phone;
    @BindView(R.id.tv_wx_user_wx)
    TextView tv_wx_user_wx;
    @BindView(R.id.tv_wx_user_phone_default)
    TextView tv_wx_user_phone_default;
    @BindView(R.id.tv_wx_user_wx_default)
    TextView tv_wx_user_wx_default;

    /**
     * Fan being shown; set once in bindFansView from the intent and never null afterwards, because
     * a missing extra is replaced with an empty item.
     */
    addsFansItem fansItem;

    @OnClick({R.id.tv_wx_user_phone, R.id.tv_wx_user_wx})
    public void onViewClicked(View view) {
        // Each case copies the trimmed text and toasts "copied"; an empty text copies nothing and
        // shows no toast.
        switch (view.getId()) {
            case R.id.tv_wx_user_phone:
                String phone = tv_wx_user_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    ClipBoardUtil.copyText(mContext, phone);
                    ToastUtils.show(mContext, "复制成功");
                }
                break;
            case R.id.tv_wx_user_wx:
                String wx = tv_wx_user_wx.getText().toString().trim();
                if (!TextUtils.isEmpty(wx)) {
                    ClipBoardUtil.copyText(mContext, wx);
                    ToastUtils.show(mContext, "复制成功");
                }
                break;
        }
    }

    /**
     * Header views inside the app bar, assigned by findViewById in bindFansView rather than by the
     * ViewBinding; they stay null until bindFansView runs, and loadIncome's success callback
     * writes to three of them.
     */
    private ImageView iv_avatar;
    private TextView iv_name;
    private TextView tv_time;
    private ImageView tv_fans_agent_level;
    private TextView tv_income_total;
    private TextView tv_income_now_month;
    private TextView tv_income_pre_month;
    private LinearLayout ll_center;

    private void bindFansView(View view) {
        TextView tv_fans_agent_level_text = view.findViewById(R.id.tv_fans_agent_level_text);
        ll_center = view.findViewById(R.id.ll_center);
        iv_avatar = view.findViewById(R.id.iv_avatar);
        iv_name = view.findViewById(R.id.iv_name);
        tv_time = view.findViewById(R.id.tv_time);
        tv_fans_agent_level = view.findViewById(R.id.tv_fans_agent_level);
        tv_income_total = view.findViewById(R.id.tv_income_total);
        tv_income_now_month = view.findViewById(R.id.tv_income_now_month);
        tv_income_pre_month = view.findViewById(R.id.tv_income_pre_month);
        tv_fans_agent_level.setSelected(true);

        // The caller passes the fan under the "FansItem" key; without it the default item below
        // keeps the getters from running on null.
        fansItem = getIntent().getParcelableExtra("FansItem");
        if (fansItem == null) {
            fansItem = new addsFansItem();
        }

        // A null avatar becomes an empty string, leaving the default user photo as the
        // placeholder.
        ImageLoader.loadImage(mContext, iv_avatar, StringUtils.nullToEmpty(fansItem.getAvatar()), R.drawable.addsicon_user_photo_default);
        iv_name.setText(fansItem.getNickname());
        // getCreatetime() is concatenated as it is, so a null value shows as the text "null".
        tv_time.setText("加入时间：" + fansItem.getCreatetime());

        TextView tv_diy_item_fans_one = view.findViewById(R.id.tv_diy_item_fans_one);
        TextView tv_team_order_num = view.findViewById(R.id.tv_team_order_num);
        TextView tv_self_order_num = view.findViewById(R.id.tv_self_order_num);
        // Label text comes from the app's custom text config, with null shown as empty.
        tv_diy_item_fans_one.setText(StringUtils.nullToEmpty(AppConfigManager.getInstance().getDiyTextCfg().getFans_one_diy()));
        tv_team_order_num.setText(String.valueOf(fansItem.getOrder_num()));
        tv_self_order_num.setText(String.valueOf(fansItem.getNum()));

        // An icon takes priority: with a level icon only the image shows; otherwise the type text
        // shows, or neither when the type is empty too.
        if (TextUtils.isEmpty(fansItem.getLevel_icon())) {
            tv_fans_agent_level.setVisibility(View.GONE);
            String type = fansItem.getType();
            if (TextUtils.isEmpty(type)) {
                tv_fans_agent_level_text.setVisibility(View.GONE);
            } else {
                tv_fans_agent_level_text.setVisibility(View.VISIBLE);
                tv_fans_agent_level_text.setText(type);
            }
        } else {
            tv_fans_agent_level.setVisibility(View.VISIBLE);
            tv_fans_agent_level_text.setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, tv_fans_agent_level, fansItem.getLevel_icon());
        }

        //粉丝显示微信功能开关(0,1)
        int config = 0;
        // config counts the optional header sections that end up visible, contact info and
        // estimated income, so it ends at 0, 1 or 2 and picks the background height below. Only
        // the exact string "1" turns the contact block on.
        if (TextUtils.equals(AppConfigManager.getInstance().getAppConfig().getTeam_contact_switch(), "1")) {
            //显示
            config++;
            ll_wx_user_info.setVisibility(View.VISIBLE);
            String mobile = fansItem.getMobile();
            // Each contact field swaps in a placeholder view when empty, so the copy target is
            // hidden whenever there is nothing to copy.
            if (TextUtils.isEmpty(mobile)) {
                tv_wx_user_phone_default.setVisibility(View.VISIBLE);
                tv_wx_user_phone.setVisibility(View.GONE);
            } else {
                tv_wx_user_phone_default.setVisibility(View.GONE);
                tv_wx_user_phone.setVisibility(View.VISIBLE);
                tv_wx_user_phone.setText(mobile);
            }

            String wechat_id = fansItem.getWechat_id();
            if (TextUtils.isEmpty(wechat_id)) {
                tv_wx_user_wx_default.setVisibility(View.VISIBLE);
                tv_wx_user_wx.setVisibility(View.GONE);
            } else {
                tv_wx_user_wx_default.setVisibility(View.GONE);
                tv_wx_user_wx.setVisibility(View.VISIBLE);
                tv_wx_user_wx.setText(wechat_id);
            }
        } else {
            //隐藏
            ll_wx_user_info.setVisibility(View.GONE);
        }

        //粉丝显示页面背景显示预估收益开关(0,1)
        if (AppConfigManager.getInstance().getAppConfig().getTeam_fans_profit_on() == 0) {
            //不显示
            ll_center.setVisibility(View.GONE);
        } else {
            //显示
            config++;
            // Any switch value other than 0 reaches this branch and counts as a visible section.
            ll_center.setVisibility(View.VISIBLE);
        }

        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) ivCenterBg.getLayoutParams();
        // Height is status bar + 44dp title + a block that grows with config: 87dp, 132dp or
        // 190dp. For example, with a 24dp status bar and both sections on, config is 2 and the
        // background is 24 + 44 + 190 = 258dp tall. No other value can reach the switch, since
        // config is raised at most twice.
        switch (config) {
            case 0:
                param.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44) + ScreenUtils.dp2px(mContext, 87);
                ivCenterBg.setLayoutParams(param);
                break;
            case 1:
                param.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44) + ScreenUtils.dp2px(mContext, 132);
                ivCenterBg.setLayoutParams(param);
                break;
            case 2:
                param.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44) + ScreenUtils.dp2px(mContext, 190);
                ivCenterBg.setLayoutParams(param);
                break;
        }
        // Top padding equals the title bar height plus the status bar, so the fan card starts
        // under the transparent title bar; the sides get 10dp each.
        rlItemFans.setPadding(CommonUtils.dp2px(mContext, 10), CommonUtils.dp2px(mContext, 44) + ScreenUtils.getStatusBarHeight(mContext), CommonUtils.dp2px(mContext, 10), 0);

        //top
        FrameLayout.LayoutParams paramTop = (FrameLayout.LayoutParams) ivTopBg.getLayoutParams();
        // The top strip covers exactly the status bar plus the 44dp title bar.
        paramTop.height = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dp2px(mContext, 44);
        ivTopBg.setLayoutParams(paramTop);

        //标题栏
        FrameLayout.LayoutParams paramTitle = (FrameLayout.LayoutParams) mytitlebar.getLayoutParams();
        // Shifts the title bar down by the status bar height so it lines up inside the strip sized
        // above.
        paramTitle.topMargin = ScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setLayoutParams(paramTitle);


        addsMinePageConfigEntityNew addsMinePageConfigEntityNew = AppConfigManager.getInstance().getMinePageConfig();
        String team_fans_bg_image = "";
        // Either the page config or its cfg may be null; both cases leave the image empty and fall
        // through to the gradient.
        if (addsMinePageConfigEntityNew != null && addsMinePageConfigEntityNew.getCfg() != null) {
            team_fans_bg_image = addsMinePageConfigEntityNew.getCfg().getTeam_fans_bg_image();
        }

        if (TextUtils.isEmpty(team_fans_bg_image)) {
            // With no configured image, both backgrounds get the same left-to-right gradient from
            // the template's start and end colors.
            ivTopBg.setImageDrawable(createGradientDrawable(
                    AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start(),
                    AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end()));
            ivCenterBg.setImageDrawable(createGradientDrawable(
                    AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start(),
                    AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end()));
        } else {
            //显示
            ImageLoader.loadImage(mContext, ivTopBg, team_fans_bg_image);
            ImageLoader.loadImage(mContext, ivCenterBg, team_fans_bg_image);
        }

        //联动标题
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Past 30dp of collapse the top strip appears behind the title; an offset of -40dp
                // gives 40dp > 30dp, visible, while -20dp keeps it invisible. INVISIBLE keeps its
                // space in the layout.
                if (Math.abs(verticalOffset) > CommonUtils.dp2px(mContext, 30)) {
                    ivTopBg.setVisibility(View.VISIBLE);
                } else {
                    ivTopBg.setVisibility(View.INVISIBLE);
                }
            }
        });

        // fansId has to be set here because the list helper, built after this method returns,
        // reads it for every page; the income request starts at once with the same id.
        fansId = fansItem.getId();
        loadIncome(fansId);
    }

    /**
     * 创建GradientDrawable
     *
     * @param startColor 开始颜色
     * @param endColor   结束颜色
     */
    private Drawable createGradientDrawable(String startColor, String endColor) {

        // Builds a square-cornered rectangle shading left to right between two color strings
        // parsed by ColorUtils.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ColorUtils.parseColor(startColor), ColorUtils.parseColor(endColor)});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0);
        gradientDrawable.setBounds(0, 0,
                gradientDrawable.getIntrinsicWidth(),
                gradientDrawable.getIntrinsicHeight());
        return gradientDrawable;
    }

    /**
     * Id of the fan whose team is listed; copied from fansItem in bindFansView.
     */
    private String fansId;
    /**
     * Current team search filter; set by the two search actions and cleared by the helper on page
     * 1, so later pages of a search reuse it.
     */
    private String searchContent = "";

    private void loadFansList(String id, String search, int page) {
        // The search text is Base64-encoded before sending; both callbacks dismiss the progress
        // dialog, which the search paths show before calling and getData does not.
        addsRequestManager.fansTeam(String.valueOf(id), page, Base64Utils.encode(search), new SimpleHttpCallback<addsFansListEntity>(mContext) {
            @Override
            public void success(addsFansListEntity fansItemEntity) {
                dismissProgressDialog();
                recyclerHelper.onDataLoaded(fansItemEntity.getFansItemList());
            }

            @Override
            public void error(int code, String msg) {
                dismissProgressDialog();
                recyclerHelper.onDataLoadFailed(code, msg);
            }
        });
    }

    private void loadIncome(String id) {
        // Only success is handled; on failure the three income texts keep whatever the layout
        // gives them.
        addsRequestManager.fansIncome(String.valueOf(id), new SimpleHttpCallback<addsFansIncomeEntity>(mContext) {
            @Override
            public void success(addsFansIncomeEntity fansItemEntity) {
                // The three texts show today's commission, predicted income and last income in
                // that order; + "" turns each value into text.
                tv_income_total.setText(fansItemEntity.getToday_commission() + "");
                tv_income_now_month.setText(fansItemEntity.getPredict_income() + "");
                tv_income_pre_month.setText(fansItemEntity.getLast_income() + "");
            }
        });
    }


    private void setupSearchListeners() {
        // This button doubles as the search button, its label switched by the watcher below; a tap
        // closes the search row either way and searches only when the trimmed text is not empty.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = etCenterSearch.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    hideSearch();
                } else {
                    // The query was read above before this call, because hideSearch empties the
                    // field.
                    hideSearch();
                    showProgressDialog();
                    // Calling loadFansList directly, not through the helper's getData, keeps the
                    // query, since getData blanks searchContent on page 1; storing it lets later
                    // pages keep filtering.
                    recyclerHelper.setPageIndex(1);
                    searchContent = content;
                    loadFansList(fansId, content, recyclerHelper.getPageIndex());
                }
            }
        });
        etCenterSearch.addTextChangedListener(new addsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Typing "a" shows the search label; deleting back to empty shows cancel again.
                if (editable.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
        etCenterSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Here the text is not trimmed, and a keyboard search on an empty field still
                // returns true, marking the action handled without a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = etCenterSearch.getText().toString();
                    if (!TextUtils.isEmpty(content)) {
                        hideSearch();
                        showProgressDialog();
                        recyclerHelper.setPageIndex(1);
                        searchContent = content;
                        loadFansList(fansId, content, 1);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void showSearch() {
        layout_search.setVisibility(View.VISIBLE);
        // Hides the search icon while the row is open; hideSearch shows it again.
        mytitlebar.getImgAction().setVisibility(View.GONE);
        KeyboardUtils.showSoftInput(etCenterSearch);
    }

    private void hideSearch() {
        etCenterSearch.clearFocus();
        // Clearing the text also fires the watcher, resetting the button label to cancel.
        etCenterSearch.setText("");
        KeyboardUtils.hideSoftInput(layout_search);
        layout_search.setVisibility(View.GONE);
        mytitlebar.getImgAction().setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search row; only a second press leaves the screen.
        if (layout_search.getVisibility() == View.VISIBLE) {
            hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    private void setupTitleBar() {
        setStatusBarMode(4);
        mytitlebar.setTitle("团队粉丝");
        // Fully transparent, so the gradient or image background shows behind the title.
        mytitlebar.setBackgroundColor(ColorUtils.parseColor("#00000000"));
        mytitlebar.setActionImgRes(R.drawable.addsic_fans_search_white);
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.getBackView().setVisibility(View.VISIBLE);
        mytitlebar.getBackView().setImageResource(R.drawable.addsic_back_white);

        mytitlebar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearch();
            }
        });

        mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the system back key, but leaves with finish().
                if (layout_search.getVisibility() == View.VISIBLE) {
                    hideSearch();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end are reported under the same page name, so each resume is paired with the
        // next pause.
        addsStatisticsManager.onPageStart(mContext, "FansDetailActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, "FansDetailActivity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds addsFansDetailActivity_ViewBinding against the window's decor view, filling the
        // @BindView fields and the copy click handlers.
        ButterKnife.bind(this);
    }

    private void initSubComponents() {
        initPresenter();
        initBus();
        initStatistics();
        initLogs();
        initCache();
        initReceivers();
    }

    private void initPresenter() {
    }

    private void initBus() {
    }

    private void initStatistics() {
    }

    private void initLogs() {
    }

    private void initCache() {
    }

    private void initReceivers() {
    }
}
