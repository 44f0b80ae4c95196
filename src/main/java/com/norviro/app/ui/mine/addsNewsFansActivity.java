/*
 * Builds the user's team page: the upline's contact card, fan totals per period, fan counts for
 * three levels, a bar chart of fans in a chosen time range, and a tutor contact card. initView
 * sets the theme colour, the title and the click handlers. initData then starts several
 * independent network requests, and each callback fills its own views in whatever order the
 * responses arrive. Fields carry state between callbacks and handlers: level1 to level3 and
 * selectedLevel drive updateLevelView, teamLevels goes to every fans-list page, and parentWechat
 * and guideWechat feed the copy-to-clipboard taps.
 */
package com.norviro.app.ui.mine;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.config.addsCommonConstants;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.DiyTextCfgEntity;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.FakeBoldTextView;
import com.commonlib.widget.RoundGradientLinearLayout;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.TitleBar;
import com.commonlib.widget.chart.HBarChart;
import com.norviro.app.R;
import com.norviro.app.entity.addsLevelBean;
import com.norviro.app.entity.addsMentorWechatEntity;
import com.norviro.app.entity.addsNewFansAllLevelEntity;
import com.norviro.app.entity.addsNewFansIndexEntity;
import com.norviro.app.entity.addsNewFansLevelEntity;
import com.norviro.app.entity.addsNewFansUserDataEntity;
import com.norviro.app.manager.UserUpdateManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.data.BarEntry;
import com.wang.avi.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新粉丝页面
 */
@Route(path = "/android/NewFansPage")
public class addsNewsFansActivity extends BaseActivity {

    /**
     * Intent extra key for the page title. When the extra is missing or empty, initView falls back
     * to the default team title.
     */
    public static final String EXTRA_TITLE = "TITLE";
    /**
     * Parsed in initView from the template's start colour, with a fixed orange as fallback. It
     * colours the two dots, the tab text and indicator, and the chart bars, so initTabLayout and
     * the chart must run after initView has set it.
     */
    int themeColor;
    @BindView(R.id.barChart)
    HBarChart barChart;
    @BindView(R.id.view_point_user_wd)
    View viewPointUserWd;
    @BindView(R.id.iv_empty_loading)
    CommonLoadingView ivEmptyLoading;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_point_user_data)
    View viewPointUserData;
    @BindView(R.id.tv_num)
    FakeBoldTextView tvNum;
    @BindView(R.id.tv_fans_valid)
    FakeBoldTextView tvFansValid;
    @BindView(R.id.tv_fans_active)
    FakeBoldTextView tvFansActive;
    @BindView(R.id.view_fans_valid)
    View view_fans_valid;
    @BindView(R.id.view_fans_active)
    View view_fans_active;
    /**
     * Stats for fan levels 1 to 3, each filled by its own request. A level stays null until its
     * request succeeds, and updateLevelView shows zeros for a null level.
     */
    addsLevelBean level1, level2, level3;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_up_name)
    TextView tvUpName;
    @BindView(R.id.tv_up_wechat)
    TextView tvUpWechat;
    @BindView(R.id.tv_today_num)
    FakeBoldTextView tvTodayNum;
    @BindView(R.id.tv_fans_yestoday)
    FakeBoldTextView tvFansYestoday;
    @BindView(R.id.tv_fans_week)
    FakeBoldTextView tvFansWeek;
    @BindView(R.id.tv_fans_month)
    FakeBoldTextView tvFansMonth;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_fans_num_pre)
    TextView tvFansNumPre;
    @BindView(R.id.tv_fans1)
    TextView tvFans1;
    @BindView(R.id.tv_fans2)
    TextView tvFans2;
    @BindView(R.id.tv_fans3)
    TextView tvFans3;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.ll_invite)
    RoundGradientLinearLayout llInvite;
    @BindView(R.id.view_up_man)
    RoundGradientLinearLayout2 viewUpMan;
    @BindView(R.id.view_guide_top)
    RoundGradientLinearLayout2 viewGuideTop;
    @BindView(R.id.iv_guide_avatar)
    ImageView ivGuideAvatar;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.view_yesterday_num)
    View viewYesterdayNum;
    @BindView(R.id.tv_guide_name)
    TextView tvGuideName;
    @BindView(R.id.tv_guide_wechat)
    TextView tvGuideWechat;
    @BindView(R.id.view_today_num)
    View viewTodayNum;
    @BindView(R.id.view_week_num)
    View viewWeekNum;
    @BindView(R.id.view_month_num)
    View viewMonthNum;
    @BindView(R.id.view_fans_num)
    LinearLayout viewFansNum;
    @BindView(R.id.tv_tip_user_wd)
    FakeBoldTextView tvTipUserWd;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    /**
     * Selected level tab, set to 1, 2 or 3 by the tab taps. Any other value is drawn as level 1 by
     * updateLevelView.
     */
    int selectedLevel = 1;
    /**
     * Team level list from loadTeamLevels, passed to every fans-list navigation. It is still null
     * if a block is tapped before that request returns.
     */
    private ArrayList<addsNewFansAllLevelEntity.TeamLevelBean> teamLevels;
    /**
     * Upline WeChat ID, stored by loadTeamFansIndex. While it is null or empty, tapping the upline
     * WeChat line does nothing.
     */
    private String parentWechat;

    /**
     * Tutor WeChat ID, stored by loadTutorWechat. The tutor copy tap checks it the same way as the
     * upline one.
     */
    private String guideWechat;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_news_fans;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);

        // 初始化主题色
        themeColor = ColorUtils.parseColorWithDefault(
                AppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start(),
                ColorUtils.parseColor("#FFF0985F")
        );
        // Both marker dots take the theme colour, so they match the tabs and chart.
        viewPointUserWd.setBackgroundColor(themeColor);
        viewPointUserData.setBackgroundColor(themeColor);

        mytitlebar.setFinishActivity(this);
        String titleText = getIntent().getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(titleText)) {
            titleText = "我的团队";
        }
        mytitlebar.setTitle(titleText);
        // The title is drawn in white, over the header background that loadHeadBackground sets.
        mytitlebar.setTitleBlackTextStyle(false, ColorUtils.parseColor("#ffffff"));


        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each stat block opens the same fans list with its own last argument. It is 0 for
                // the top block and for viewFansNum, and 1 to 4 for the today, yesterday, week and
                // month blocks.
                addsPageManager.openNewFansList(mContext, "", teamLevels, 0);
            }
        });

        viewTodayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openNewFansList(mContext, "", teamLevels, 1);
            }
        });
        viewYesterdayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openNewFansList(mContext, "", teamLevels, 2);
            }
        });
        viewWeekNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openNewFansList(mContext, "", teamLevels, 3);
            }
        });
        viewMonthNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openNewFansList(mContext, "", teamLevels, 4);
            }
        });

        llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openInviteFriends(mContext);
            }
        });

        tvUpWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the ID only when one has arrived, then asks whether to open WeChat. Only
                // the right button acts, by opening the WeChat app; the left one adds nothing.
                if (!TextUtils.isEmpty(parentWechat)) {
                    ClipBoardUtil.copyText(mContext, parentWechat);
                    addsDialogManager.getInstance(mContext).showConfirmDialog("",
                            "复制成功,是否打开微信？", "取消", "确认", new addsDialogManager.OnClickListener() {
                                @Override
                                public void onLeftClick() {
                                }

                                @Override
                                public void onRightClick() {
                                    addsPageManager.openWechatApp(mContext);
                                }
                            });
                }
            }
        });

        tvGuideWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same copy-and-confirm flow as the upline line, using the tutor's ID.
                if (!TextUtils.isEmpty(guideWechat)) {
                    ClipBoardUtil.copyText(mContext, guideWechat);
                    addsDialogManager.getInstance(mContext).showConfirmDialog("",
                            "复制成功,是否打开微信？", "取消", "确认", new addsDialogManager.OnClickListener() {
                                @Override
                                public void onLeftClick() {
                                }

                                @Override
                                public void onRightClick() {
                                    addsPageManager.openWechatApp(mContext);
                                }
                            });
                }
            }
        });

        tvExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page keyed by "teamExplain" to explain the team rules.
                addsPageManager.openUserAgreement(mContext, "teamExplain");
            }
        });
        // Runs after every click handler in initView has been attached.
        initStubs();

    }

    @Override
    protected void initData() {
        // Requests are started back to back and not chained, so none waits for another.
        // setFansTabListeners draws level 1 with zeros right away, and loadFansByTime(0) loads the
        // "today" range, matching the first tab.
        loadHeadBackground();
        initTabLayout();
        setFansTabListeners();
        loadTeamFansIndex();
        loadFansLevels();
        loadTeamLevels();
        loadFansByTime(0);
        loadTutorWechat();
        checkFillWechat();
    }

    private void loadHeadBackground() {
        addsMinePageConfigEntityNew entity = AppConfigManager.getInstance().getMinePageConfig();
        // A missing page config or cfg gives an empty URL, which takes the gradient branch below.
        String bgUrl = (entity != null && entity.getCfg() != null) ?
                entity.getCfg().getTeam_fans_bg_image() : "";
        addsAppTemplateEntity.Template template = AppConfigManager.getInstance().getAppTemplate().getTemplate();
        if (TextUtils.isEmpty(bgUrl)) {
            // With no configured image, the header shows the template's start-to-end colours as a
            // horizontal gradient.
            ivHeadBg.setImageDrawable(createGradientDrawable(template.getColor_start(), template.getColor_end()));
        } else {
            ImageLoader.loadImage(mContext, ivHeadBg, bgUrl);
        }
    }

    // 创建左右渐变的背景
    private Drawable createGradientDrawable(String startColor, String endColor) {
        // Two-stop gradient from left to right with square corners. The bounds come from the
        // drawable's own intrinsic size.
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ColorUtils.parseColor(startColor), ColorUtils.parseColor(endColor)});
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(0);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private void setFansTabListeners() {
        // Draws the level section once before any level data exists, so tab 1 is marked selected
        // and the counts read 0.
        updateLevelView();
        tvFans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each level tap only changes selectedLevel and redraws from the stored level
                // fields. No request is made, so switching tabs is instant.
                selectedLevel = 1;
                updateLevelView();
            }
        });
        tvFans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedLevel = 2;
                updateLevelView();
            }
        });
        tvFans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedLevel = 3;
                updateLevelView();
            }
        });
        viewFansNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openNewFansList(mContext, "", teamLevels, 0);
            }
        });
    }

    private void loadTeamFansIndex() {
        // Fills the upline card and the five fan totals. It also hides the loading spinner, which
        // loadFansLevels showed.
        addsRequestManager.getTeamFansIndexNew(new SimpleHttpCallback<addsNewFansIndexEntity>(mContext) {
            @Override
            public void success(addsNewFansIndexEntity entity) {
                super.success(entity);
                hideLoading();
                // If the avatar view is not bound, the callback stops before touching any view.
                if (ivAvatar == null)
                    return;
                ImageLoader.loadImage(mContext, ivAvatar, entity.getParent_avatar(),R.drawable.addsicon_user_photo_default);
                String parentNickname = entity.getParent_nickname();
                parentWechat = entity.getParent_wechat_id();
                // Without a nickname the whole upline card is hidden, even if a WeChat ID came
                // back.
                if (TextUtils.isEmpty(parentNickname)) {
                    viewUpMan.setVisibility(View.GONE);
                } else {
                    viewUpMan.setVisibility(View.VISIBLE);
                    tvUpName.setText(StringUtils.nullToEmpty(parentNickname));
                    String team_contact_switch = AppConfigManager.getInstance().getAppConfig().getTeam_contact_switch();
                    // The WeChat line shows only when the app config switch is "1" and the ID is
                    // non-empty. For example, switch "1" with ID "abc" shows the line with "abc"
                    // after the label. Switch "0" hides it whatever the ID.
                    if (TextUtils.equals(team_contact_switch, "1")) {
                        if (TextUtils.isEmpty(parentWechat)) {
                            tvUpWechat.setVisibility(View.GONE);
                        } else {
                            tvUpWechat.setVisibility(View.VISIBLE);
                            tvUpWechat.setText("微信号：" + parentWechat);
                        }
                    } else {
                        tvUpWechat.setVisibility(View.GONE);
                    }
                }

                // The totals are numbers; appending "" turns each into text for setText.
                tvTotalNum.setText(entity.getFansTot() + "");
                tvTodayNum.setText(entity.getFansTotToday() + "");

                tvFansYestoday.setText(entity.getFansTotYesterday() + "");
                tvFansWeek.setText(entity.getFansTotSevenday() + "");
                tvFansMonth.setText(entity.getFansTotThirtyday() + "");
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
            }
        });
    }


    private void loadFansLevels() {
        DiyTextCfgEntity entity = AppConfigManager.getInstance().getDiyTextCfg();
        // Labels for the three level tabs come from the custom text config, and a null label
        // becomes an empty string.
        String fans_one_diy = entity.getFans_one_diy();
        String fans_two_diy = entity.getFans_two_diy();
        String fans_more_diy = entity.getFans_more_diy();
        tvFans1.setText(StringUtils.nullToEmpty(fans_one_diy));
        tvFans2.setText(StringUtils.nullToEmpty(fans_two_diy));
        tvFans3.setText(StringUtils.nullToEmpty(fans_more_diy));

        // The spinner is shown here. It is hidden by the level-1 result (success or error) or by
        // the index success, whichever comes first. Level 2 and 3 results never touch it.
        showLoading();
        addsRequestManager.getUserLevel1Data(new SimpleHttpCallback<addsNewFansLevelEntity>(mContext) {
            @Override
            public void success(addsNewFansLevelEntity entity) {
                super.success(entity);
                hideLoading();
                // Each level response stores its level and redraws. Since the redraw reads
                // selectedLevel, a response for a level that is not selected only updates the
                // stored field, and the visible numbers stay the same.
                level1 = entity.getLevel();
                updateLevelView();
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                hideLoading();
            }
        });
        addsRequestManager.getUserLevel2Data(new SimpleHttpCallback<addsNewFansLevelEntity>(mContext) {
            @Override
            public void success(addsNewFansLevelEntity entity) {
                super.success(entity);
                level2 = entity.getLevel();
                updateLevelView();
            }


        });
        addsRequestManager.getUserLevel3Data(new SimpleHttpCallback<addsNewFansLevelEntity>(mContext) {
            @Override
            public void success(addsNewFansLevelEntity entity) {
                super.success(entity);
                level3 = entity.getLevel();
                updateLevelView();
            }

        });
    }

    private void loadTeamLevels() {
        addsRequestManager.getTeamFansLevels(new SimpleHttpCallback<addsNewFansAllLevelEntity>(mContext) {
            @Override
            public void success(addsNewFansAllLevelEntity entity) {
                super.success(entity);
                // Stored only for passing to the fans-list page and not drawn here.
                teamLevels = entity.getTeamLevel();
            }
        });
    }

    private void showLoading() {
        // The null check lets these run when the loading view is not bound.
        if (ivEmptyLoading != null) {
            ivEmptyLoading.setVisibility(View.VISIBLE);
            ivEmptyLoading.start();
        }
    }

    private void hideLoading() {
        if (ivEmptyLoading != null) {
            ivEmptyLoading.stop();
            ivEmptyLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the spinner animation when the page is destroyed.
        hideLoading();
    }

    private void updateLevelView() {
        // All three tabs are cleared first, so exactly one ends up selected.
        tvFans1.setSelected(false);
        tvFans2.setSelected(false);
        tvFans3.setSelected(false);

        // 根据当前选中等级显示对应层级的数据
        addsLevelBean currentLevel = null;
        switch (selectedLevel) {
            case 1:
                tvFans1.setSelected(true);
                currentLevel = level1;
                break;
            case 2:
                tvFans2.setSelected(true);
                currentLevel = level2;
                break;
            case 3:
                tvFans3.setSelected(true);
                currentLevel = level3;
                break;
            default:
                // 默认显示第一层级
                tvFans1.setSelected(true);
                currentLevel = level1;
                break;
        }

        // With no data for the chosen level, every count shows "0". The valid and active rows stay
        // visible for level 1 and are hidden for levels 2 and 3.
        if (currentLevel == null) {
            tvNum.setText("0");
            tvFansValid.setText("0");
            tvFansActive.setText("0");

            // 根据等级控制“有效粉丝”和“活跃粉丝”的显示
            boolean showValidActive = !(selectedLevel == 2 || selectedLevel == 3);
            view_fans_valid.setVisibility(showValidActive ? View.VISIBLE : View.GONE);
            view_fans_active.setVisibility(showValidActive ? View.VISIBLE : View.GONE);
        } else {
            tvNum.setText(currentLevel.getTot() + "");
            int validCount = currentLevel.getEffectiveTot();
            int activeCount = currentLevel.getActiveTot();

            // 根据等级控制“有效粉丝”和“活跃粉丝”的显示
            boolean showValidActive;
            // For levels 2 and 3, the rows hide only when both counts are 0. For example, level 2
            // with valid 0 and active 0 hides them. Valid 0 and active 4 shows them as "0" and
            // "4". Level 1 always shows them.
            if (selectedLevel == 2 || selectedLevel == 3) {
                // 二级和三级：如果有效和活跃都是 0，则隐藏
                showValidActive = !(validCount == 0 && activeCount == 0);
            } else {
                // 一级：始终显示
                showValidActive = true;
            }
            view_fans_valid.setVisibility(showValidActive ? View.VISIBLE : View.GONE);
            view_fans_active.setVisibility(showValidActive ? View.VISIBLE : View.GONE);

            tvFansValid.setText(validCount + "");
            tvFansActive.setText(activeCount + "");
        }
    }

    private void initTabLayout() {
        // Tab positions 0 to 3 (today, yesterday, 7 days, 30 days) are the positions that
        // loadFansByTime maps to range keys, so this order must match that switch.
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new TabEntity("今日", 0, 0));
        mTabEntities.add(new TabEntity("昨日", 0, 0));
        mTabEntities.add(new TabEntity("近7天", 0, 0));
        mTabEntities.add(new TabEntity("近30天", 0, 0));


        // Reads themeColor, so this must run after initView has parsed it.
        tabLayout.setTextSelectColor(themeColor);
        tabLayout.setIndicatorColor(themeColor);

        tabLayout.setTabData(mTabEntities);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each selection starts a fresh request for that range. Reselecting the current
                // tab does nothing, and every tab may be selected.
                loadFansByTime(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }
        });
    }

    private void loadFansByTime(int position) {
        // Maps a tab position to the range key sent to the server. For example, position 2 gives
        // "seven" and position 3 gives "thirty". A position outside 0 to 3 keeps "today".
        String time = "today";
        switch (position) {
            case 0:
                time = "today";
                break;
            case 1:
                time = "yesterday";
                break;
            case 2:
                time = "seven";
                break;
            case 3:
                time = "thirty";
                break;
        }

        addsRequestManager.getFansByTime(time, new SimpleHttpCallback<addsNewFansUserDataEntity>(mContext) {
            @Override
            public void success(addsNewFansUserDataEntity entity) {
                super.success(entity);

                // Three bars at x = 0, 1 and 2: all, valid and active fans for the range. The
                // label strings travel with each entry.
                List<BarEntry> barEntries = new ArrayList<>();
                barEntries.add(new BarEntry(0, entity.getFansTot(), "全部粉丝"));
                barEntries.add(new BarEntry(1, entity.getEffectiveTot(), "有效粉丝"));
                barEntries.add(new BarEntry(2, entity.getActiveTot(), "活跃粉丝"));

                // The same theme colour is passed for both colour arguments, so all bars share one
                // colour.
                barChart.setData(barEntries, themeColor, themeColor);
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
            }
        });
    }

    /**
     * 获取导师微信
     **/
    public void loadTutorWechat() {
        addsMinePageConfigEntityNew entity = AppConfigManager.getInstance().getMinePageConfig();
        // A tutor switch of "0" hides the card and skips the request. A null config, a null cfg or
        // any other value goes ahead and asks the server.
        if (entity != null) {
            if (entity.getCfg() != null) {
                String tutor_switch = entity.getCfg().getTutor_switch();
                if (TextUtils.equals("0", tutor_switch)) {
                    viewGuideTop.setVisibility(View.GONE);
                    return;
                }
            }
        }
        addsRequestManager.tutorWxnum(new SimpleHttpCallback<addsMentorWechatEntity>(mContext) {
            @Override
            public void success(addsMentorWechatEntity entity) {
                super.success(entity);
                String avatar = entity.getAvatar();
                guideWechat = entity.getWechat_id();
                String nickname = entity.getNickname();

                // The card is hidden only when avatar, WeChat ID and nickname are all empty. One
                // present field is enough to show it.
                if (TextUtils.isEmpty(avatar) && TextUtils.isEmpty(guideWechat) && TextUtils.isEmpty(nickname)) {
                    viewGuideTop.setVisibility(View.GONE);
                } else {
                    viewGuideTop.setVisibility(View.VISIBLE);
                }

                // Falls back to the white default avatar when the URL is missing or fails to load.
                ImageLoader.loadImage(mContext, ivGuideAvatar, entity.getAvatar(), R.drawable.addsic_default_avatar_white);
                if (TextUtils.isEmpty(nickname)) {
                    // An empty nickname shows a "nickname: none" label and not a blank.
                    tvGuideName.setText("昵称：无");
                } else {
                    tvGuideName.setText(StringUtils.nullToEmpty(nickname));
                }
                // nullToEmpty keeps a null ID from printing as the text "null" after the label.
                tvGuideWechat.setText("微信号：" + StringUtils.nullToEmpty(guideWechat));
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
            }
        });
    }

    private void checkFillWechat() {
        addsMinePageConfigEntityNew entity = AppConfigManager.getInstance().getMinePageConfig();
        // Each guard returns with no prompt: no config, no cfg, or a fill-WeChat switch of 0.
        if (entity == null) {
            return;
        }
        if (entity.getCfg() == null) {
            return;
        }
        if (entity.getCfg().getFans_fillwechat_switch() == 0) {
            return;
        }
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // The prompt applies only to a signed-in user whose profile has no WeChat ID.
            if (TextUtils.isEmpty(userInfo.getWechat_id())) {
                // 只弹一次填写微信号的提示
                if (addsCommonConstants.showFillWechatTip) {
                    // The shared static flag is cleared before the dialog opens. Later visits
                    // therefore do not prompt again while it stays false, even if the user
                    // dismisses this dialog without saving.
                    addsCommonConstants.showFillWechatTip = false;
                    addsDialogManager.getInstance(mContext).showEditInfoDialog("",
                            new addsDialogManager.OnEditInfoClickListener() {
                                @Override
                                public void onConfirm(String wxNumber) {
                                    // The progress dialog opens before the save request, and both
                                    // saveWechat callbacks dismiss it.
                                    showProgressDialog();
                                    saveWechat(wxNumber);
                                }
                            });


                }
            }
        }

    }

    private void saveWechat(String wechat) {
        // Sends the entered ID to the server. On success, the cached user's WeChat ID is set, the
        // user is saved through UserUpdateManager, and a TO_USER_CHANGE event is posted so
        // subscribers can refresh. On failure, the server message is shown as a toast.
        addsRequestManager.editUserInfo(wechat, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                userEntity.getUserinfo().setWechat_id(wechat);
                UserUpdateManager.updateUser(userEntity);
                EventBus.getDefault().post(new addsEventBusBean("TO_USER_CHANGE"));
                ToastUtils.show(mContext, "保存成功");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to this activity's layout right after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Called once at the end of initView, after all click handlers are attached.
     */
    private void initStubs() {
        initStubFirst();
        initStubSecond();
        initStubThird();
        initStubFourth();
        initStubFifth();
        initStubSixth();
        initStubSeventh();
        initStubEighth();
    }
    private void initStubFirst() {
    }
    private void initStubSecond() {
    }
    private void initStubThird() {
    }
    private void initStubFourth() {
    }
    private void initStubFifth() {
    }
    private void initStubSixth() {
    }
    private void initStubSeventh() {
    }
    private void initStubEighth() {
    }
}
