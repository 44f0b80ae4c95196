/*
 * Team fans screen with five pages of the fans list fragment, one per time range (all, today,
 * yesterday, 7 days, 30 days), in a view pager that a sliding tab bar drives. The header switches
 * between a title row and a search row. A keyword search, or a choice in the filter dialog, calls
 * search on the fragment of the current tab with the held diy, status and level ids and the
 * keyword. Filter choices are kept as list indexes (-1 for none) plus ids, and are reset on each
 * page change and after each keyword search. initView reads the intent extras before initData
 * builds the pages.
 */
package com.norviro.app.ui.mine;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.entity.DiyTextCfgEntity;
import com.commonlib.entity.addsAgentLevelEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.addsNewFansAllLevelEntity;
import com.norviro.app.widget.addsSimpleTextWatcher;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class addsNewFansListActivity extends BaseActivity {
    /**
     * These are intent extra keys for the starting tab, the user id given to every page fragment,
     * and the parcelable team level list that feeds the level filter.
     */
    public static final String INTENT_INDEX_KEY = "INTENT_INDEX";
    public static final String INTENT_USER_ID_KEY = "INTENT_USER_ID";
    public static final String TEAM_LEVEL_LIST_KEY = "TEAM_LEVEL_LIST";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_top1)
    RelativeLayout llTop1;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.recycler_view_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;

    private int tabIndex;
    private String userId;
    private ArrayList<addsNewFansAllLevelEntity.TeamLevelBean> teamLevelList;
    /**
     * These values go to search exactly as they are; an empty string means no keyword or no filter
     * in that group.
     */
    private String searchKeyword = "";
    private String levelId = "", statusId = "", diyId = "";

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * These are positions in diyList, statusList and levelList, with -1 meaning nothing chosen;
     * the dialog gets them so it reopens showing the last choice.
     */
    private int diyIndex = -1;
    private int statusIndex = -1;
    private int levelIndex = -1;
    /**
     * The option lists for the filter dialog are filled lazily on its first open; statusList gets
     * no entries anywhere in this class.
     */
    private List<addsAgentLevelEntity.LevelListBean> levelList = new ArrayList<>();
    private List<addsAgentLevelEntity.LevelListBean> diyList = new ArrayList<>();
    private List<addsAgentLevelEntity.LevelListBean> statusList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_new_fans_list;
    }

    @Override
    protected void initView() {
        // The tab defaults to 0 when the extra is absent; teamLevelList is null in that case,
        // which showFilterDialog checks for.
        tabIndex = getIntent().getIntExtra(INTENT_INDEX_KEY, 0);
        userId = getIntent().getStringExtra(INTENT_USER_ID_KEY);
        teamLevelList = getIntent().getParcelableArrayListExtra(TEAM_LEVEL_LIST_KEY);

        initSearch();
        initAll();
    }

    @Override
    protected void initData() {
        barTitle.setText("团队粉丝");
        //筛选栏
        String[] tabName = new String[]{"全部", "今日", "昨日", "近7天", "近30天"};

        //viewpager
        fragments.clear();
        // The order must match tabName: title i labels page i. Every page gets the same userId and
        // its own range key.
        fragments.add(addsNewsFansListFragment.newInstance(userId, "all"));
        fragments.add(addsNewsFansListFragment.newInstance(userId, "today"));
        fragments.add(addsNewsFansListFragment.newInstance(userId, "yesterday"));
        fragments.add(addsNewsFansListFragment.newInstance(userId, "seven"));
        fragments.add(addsNewsFansListFragment.newInstance(userId, "thirty"));

        viewPager.setAdapter(new addsBaseFragmentPagerAdapter(getSupportFragmentManager(),
                fragments, tabName));
        tabLayout.setViewPager(viewPager);
        // With the limit equal to the page count (5), every page is within range of the current
        // one, so ViewPager keeps all five fragments alive and tab switches don't rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());

        tabLayout.setIndicatorWidth(20.0F);
        tabLayout.setIndicatorCornerRadius(3);
        // This is set after setViewPager so the starting index from the intent moves both the tab
        // strip and the pager.
        tabLayout.setCurrentTab(tabIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }


            @Override
            public void onPageSelected(int position) {
                //重置筛选条件
                diyIndex = -1;
                statusIndex = -1;
                levelIndex = -1;
                diyId = "";
                statusId = "";
                levelId = "";
                searchKeyword = "";
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_back2, R.id.iv_search, R.id.iv_filter, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_search:
                showSearchBar();
                break;
            case R.id.iv_filter:
                showFilterDialog();
                break;
            case R.id.tv_cancel:
                // This button acts as cancel or search depending on the trimmed text, the same
                // emptiness test that sets its label in initSearch.
                searchKeyword = etSearch.getText().toString().trim();
                if (searchKeyword.length() == 0) {
                    closeSearchBar(true);
                } else {
                    // Passing false keeps searchKeyword for the search call below. The keyword and
                    // filters are cleared afterwards, so they apply to this one search only.
                    closeSearchBar(false);
                    // The cast holds because initData fills fragments only with
                    // addsNewsFansListFragment, indexed like the tabs.
                    int position = tabLayout.getCurrentTab();
                    ((addsNewsFansListFragment) fragments.get(position)).search(diyId, statusId,
                            levelId, searchKeyword);
                    diyIndex = -1;
                    statusIndex = -1;
                    levelIndex = -1;
                    diyId = "";
                    statusId = "";
                    levelId = "";
                    searchKeyword = "";
                }
                break;
            default:
        }
    }

    //搜索按钮文字随输入切换
    private void initSearch() {
        // The label follows the text: "取消" while the field is empty, "搜索" once it has text.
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
    }

    private void showSearchBar() {
        llTop1.setVisibility(View.GONE);
        llTop2.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(etSearch);

    }

    private void closeSearchBar(boolean isEtEmpty) {
        // Only the empty-text path clears the keyword here, so the search path still has it when
        // search runs.
        if (isEtEmpty) searchKeyword = "";

        etSearch.clearFocus();
        // Clearing the text fires the watcher from initSearch, which sets the button label back to
        // "取消".
        etSearch.setText("");
        KeyboardUtils.hideSoftInput(etSearch);
        llTop2.setVisibility(View.GONE);
        llTop1.setVisibility(View.VISIBLE);

    }

    //显示筛选弹窗
    private void showFilterDialog() {
        // Built once from the app config's three diy labels, with ids "1", "2" and "3"; a null
        // label becomes an empty string.
        if (diyList.size() == 0) {
            DiyTextCfgEntity diyTextCfgEntity = AppConfigManager.getInstance().getDiyTextCfg();
            String first = diyTextCfgEntity.getFans_one_diy();
            String second = diyTextCfgEntity.getFans_two_diy();
            String third = diyTextCfgEntity.getFans_more_diy();

            diyList.add(new addsAgentLevelEntity.LevelListBean("1", StringUtils.nullToEmpty(first)));
            diyList.add(new addsAgentLevelEntity.LevelListBean("2", StringUtils.nullToEmpty(second)));
            diyList.add(new addsAgentLevelEntity.LevelListBean("3", StringUtils.nullToEmpty(third)));
        }

        // Built once from the intent's level list, with level_key as the id and level_name as the
        // label; if no list came in, it stays empty and is tried again on the next open.
        if (levelList == null || levelList.size() == 0) {
            if (null != teamLevelList) {
                for (addsNewFansAllLevelEntity.TeamLevelBean teamLevelBean : teamLevelList) {
                    levelList.add(new addsAgentLevelEntity.LevelListBean(teamLevelBean.getLevel_key(), teamLevelBean.getLevel_name()));
                }
            }
        }

        // The dialog gets the current indexes so it can preselect them; its callback reports -1
        // for any group left unselected.
        addsDialogManager.getInstance(mContext)
                .showFilterAgentFansDialog(diyList, levelList, statusList, diyIndex, levelIndex,
                        statusIndex, new addsDialogManager.OnFilterAgentFansListener() {
                            @Override
                            public void onFilterSelected(int diyPosition, int levelPosition, int statusPosition) {
                                // Each position is stored and then mapped to an id; for example,
                                // diyPosition 1 picks diyList entry 1, whose id is "2", and -1
                                // gives "".
                                diyIndex = diyPosition;
                                statusIndex = statusPosition;
                                levelIndex = levelPosition;
                                if (diyPosition != -1) {
                                    addsAgentLevelEntity.LevelListBean diyEntity = diyList.get(diyPosition);
                                    diyId = diyEntity.getId();
                                } else {
                                    diyId = "";
                                }

                                if (statusPosition != -1) {
                                    addsAgentLevelEntity.LevelListBean statusEntity = statusList.get(statusPosition);
                                    statusId = statusEntity.getId();
                                } else {
                                    statusId = "";
                                }

                                if (levelPosition != -1) {
                                    addsAgentLevelEntity.LevelListBean levelEntity = levelList.get(levelPosition);
                                    levelId = levelEntity.getId();
                                } else {
                                    levelId = "";
                                }

                                // The filtered search goes to the current tab's fragment, together
                                // with whatever keyword is held at that moment.
                                int position = tabLayout.getCurrentTab();
                                ((addsNewsFansListFragment) fragments.get(position)).search(diyId,
                                        statusId, levelId, searchKeyword);
                            }
                        });
    }

    /**
     * Calls five step methods in order; each one is empty, so this has no effect on the screen.
     */
    private void initAll() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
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

}
