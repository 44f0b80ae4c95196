/*
 * Builds the material home screen as a tab bar over a pager of child pages, with the tabs taken
 * from a server category list. Loading runs as a chain of callbacks: getMaterialCfg fetches or
 * reuses the page config, and showCfg colours the tab bar and, for a logged-in user, sets the
 * cloud-bill flag. requestTypeDatas then fetches the categories, falling back to the saved copy on
 * error, and initMaterialView turns each category into a tab and a fragment. cfgBean is the config
 * shared by these steps and handed to child pages. Login, logout and material_refresh events
 * restart the chain with a fresh config request.
 */
package com.norviro.app.ui.material;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.commonlib.BaseApplication;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsMaterialCfgEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.ShipViewPager;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.addsCloudBillCfgEntity;
import com.norviro.app.entity.addsMaterialTypeInfo2;
import com.norviro.app.entity.material.addsMaterialTypeEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.material.fragment.addsHomeMateriaTypeCollegeFragment;
import com.norviro.app.ui.material.fragment.addsHomeMateriaTypelFragment;
import com.norviro.app.ui.webview.addsApiLinkH5Frgment;
import com.norviro.app.util.addsScaleTabHelper;
import com.norviro.app.util.addsWebUrlHostUtils;
import com.flyco.tablayout.ScaleSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材页
 *
 */
public class addsHomeMaterialFragment extends addsBasePageFragment {
    /**
     * Page name reported to the statistics manager at create, start, end and destroy.
     */
    private static final String PAGE_TAG = "HomeMaterialFragment";
    private static final String KEY_INTENT_TITLE = "INTENT_TITLE";
    /**
     * Argument key for the int read into intentType; the value 1 shows the title bar, and any
     * other value hides it and pads the tab row below the status bar instead.
     */
    private static final String PARAM_INTENT_TYPE = "INTENT_TYPE";
    private static final String PARAM_INTENT_IS_FROM_ROBOT = "IS_FROM_ROBOT";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    @BindView(R.id.home_material_tab_type)
    ScaleSlidingTabLayout tabLayout;
    @BindView(R.id.home_material_viewPager)
    ShipViewPager myViewPager;
    @BindView(R.id.ll_tab_layout)
    LinearLayout llTabLayout;

    /**
     * Read from the arguments in onCreate and left at 0 when none were set. Besides choosing the
     * header layout, it is passed to pages with sub-categories as intentType==1.
     */
    private int intentType;
    private String title;
    /**
     * Last config from the server, null until the first successful request. getMaterialCfg(true)
     * reuses it and initMaterialView passes it to each category page, so a failed refresh keeps
     * the previous config.
     */
    private addsMaterialCfgEntity.CfgBean cfgBean;

    /**
     * Packs the values into the fragment arguments, which onCreate reads back; isShowTitleBar is
     * stored as intentType, where 1 shows the title bar with title.
     */
    public static addsHomeMaterialFragment newInstance(int isShowTitleBar, String title, boolean isFromRobot) {
        addsHomeMaterialFragment fragment = new addsHomeMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_TYPE, isShowTitleBar);
        bundle.putString(KEY_INTENT_TITLE, title);
        bundle.putBoolean(PARAM_INTENT_IS_FROM_ROBOT, isFromRobot);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Read from the arguments and forwarded to every category page built by initMaterialView,
     * apart from the college and H5 tabs.
     */
    boolean fromRobot;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            intentType = getArguments().getInt(PARAM_INTENT_TYPE);
            title = getArguments().getString(KEY_INTENT_TITLE);
            fromRobot = getArguments().getBoolean(PARAM_INTENT_IS_FROM_ROBOT);
        }
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_material;
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroyView, so each view creation registers once for
        // onEventChange.
        EventBus.getDefault().register(this);

        if(intentType==1){
            // 替换状态栏高度
            mytitlebar.setShowStatusbarLayout();
            mytitlebar.setVisibility(View.VISIBLE);
            mytitlebar.setFinishActivity(getActivity());
            mytitlebar.setTitle(title);
            mytitlebar.setBackgroundColor(Color.parseColor("#ffffff"));
        }else{
            // 替换状态栏高度
            llTabLayout.setPadding(0, ScreenUtils.getStatusBarHeight(mContext),0,0);
            mytitlebar.setVisibility(View.GONE);
        }


        // 获取配置文件
        getMaterialCfg(true);

        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        initPlaceholderSteps();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    private void initTab() {
        addsScaleTabHelper tabHelper = new addsScaleTabHelper(tabLayout, myViewPager);
        // The two scale values are handed to the helper as given; bind attaches it to the tab
        // layout and pager, which initMaterialView has already paired before calling this.
        tabHelper.setScales(1.05f, 0.05f);
        tabHelper.bind();
    }


    /**
     * Called for the login, logout and refresh events. It passes false so the config is requested
     * again, and the whole tab set is then rebuilt from the new result.
     */
    public void refreshAndResetUI() {
        getMaterialCfg(false);
    }

    /**
     * 获取素材设置信息
     */
    private void getMaterialCfg(boolean isUserCache) {
        // With a cached config the network request is skipped and showCfg runs at once.
        if(isUserCache&&cfgBean!=null){
            // 使用缓存
            showCfg();
        }else{
            addsRequestManager.getMaterialCfg(new SimpleHttpCallback<addsMaterialCfgEntity>(mContext) {
                @Override
                public void success(addsMaterialCfgEntity materialCfgEntity) {
                    super.success(materialCfgEntity);

                    // A null entity leaves cfgBean and the global config unchanged and does not
                    // continue the chain, so no tabs are built on that path.
                    if(materialCfgEntity!=null){
                        cfgBean = materialCfgEntity.getCfg();
                        // 保存到全局
                        AppConfigManager.getInstance().setMaterialCfg(cfgBean);
                        showCfg();
                    }
                }

                @Override
                public void error(int code, String msg) {
                        // On failure the chain still continues with whatever cfgBean holds: the
                        // previous config, or null, in which case the colours are left as they
                        // are.
                        showCfg();
                }
            });
        }
    }

    // 显示配置文件
    private void showCfg(){
        // Callbacks can arrive after the view has been unbound and the bound fields set to null;
        // returning here also stops the rest of the chain.
        if(llTabLayout ==null){
            return;
        }

        if(cfgBean!=null){
            // 页面配置
            // 颜色
            int tabSelectTextColor = ColorUtils.parseColorWithDefault(cfgBean.getMaterial_top_high_color(), ColorUtils.parseColor("#ffffff"));
            // 背景
            llTabLayout.setBackgroundColor(ColorUtils.parseColor(cfgBean.getMaterial_top_bg_color()));
            tabLayout.setIndicatorColor(tabSelectTextColor,tabSelectTextColor);
            // 选中颜色
            tabLayout.setTextSelectColor(tabSelectTextColor);
            // 未选中颜色
            tabLayout.setTextUnselectColor(ColorUtils.parseColorWithDefault(cfgBean.getMaterial_top_font_color(),ColorUtils.parseColor("#feffffff")));
        }

        // The category request is made on every path only after the flag is settled, so pages
        // built in initMaterialView see the current value.
        if(UserManager.getInstance().isLogin()){
            // 登录状态下
            addsRequestManager.getCloudBillCfg(new SimpleHttpCallback<addsCloudBillCfgEntity>(mContext) {
                @Override
                public void success(addsCloudBillCfgEntity billCfgEntity) {
                    super.success(billCfgEntity);
                    // Only the exact string "1" turns the flag on; any other value, including
                    // null, turns it off.
                    addsAppConstants.isCloudBillEnabled = TextUtils.equals("1",billCfgEntity.getClick_hair_ring_switch());

                    requestTypeDatas();
                }

                @Override
                public void error(int code, String msg) {
                    requestTypeDatas();
                }
            });
        }else{
            addsAppConstants.isCloudBillEnabled = false;
            requestTypeDatas();
        }
    }
    // 加载分类数据
    private void requestTypeDatas(){
        // On success the tabs are built from the fresh result; on error the cached copy is used
        // instead.
        addsRequestManager.materialType(1, 1, new SimpleHttpCallback<addsMaterialTypeEntity>(mContext) {
            @Override
            public void success(final addsMaterialTypeEntity materialTypeEntity) {
                super.success(materialTypeEntity);

                //h5域名
                addsWebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String h5_host) {

                        initMaterialView(materialTypeEntity,h5_host);
                    }
                });


                // Saved as a one-element list, which useCache reads back by taking element 0.
                ArrayList<addsMaterialTypeEntity> materialTypeEntityList = new ArrayList<>();
                materialTypeEntityList.add(materialTypeEntity);
                DataCacheUtils.saveList(BaseApplication.getInstance(), materialTypeEntityList);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

                useCache();
            }
        });
    }
    // 本地缓存
    private void useCache(){
        // Nothing is built when the cache is empty or holds an entity without a type list, so
        // after a failed first load the pager stays empty.
        List<addsMaterialTypeEntity> materialTypeEntityList = DataCacheUtils.readList(BaseApplication.getInstance(), addsMaterialTypeEntity.class);
        if(materialTypeEntityList!=null&&!materialTypeEntityList.isEmpty()&&materialTypeEntityList.size()>0){
            final addsMaterialTypeEntity typeEntity = materialTypeEntityList.get(0);
            if(typeEntity.getType()!=null){
                //h5域名
                addsWebUrlHostUtils.getH5Host(mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String h5_host) {
                        initMaterialView(typeEntity,h5_host);
                    }
                });
            }
        }
    }

    /**
     * Rebuilds the whole tab set on each call, with one tab name and one fragment per category in
     * server order, so tab i always shows fragment i.
     */
    private void initMaterialView(addsMaterialTypeEntity materialTypeEntity,String h5_host){
        if(tabLayout ==null){
            return;
        }

        List<addsMaterialTypeEntity.MaterialTypeInfo> typeInfoList = materialTypeEntity.getType();
        // A missing type list becomes empty, which leads to the early return below without
        // touching the pager.
        if(typeInfoList==null){
            typeInfoList = new ArrayList<>();
        }
        List<String> mTabName = new ArrayList<>(); //分类名称
        ArrayList<Fragment> mMateriaFragment = new ArrayList<>();
        for(int i=0;i<typeInfoList.size();i++){
            addsMaterialTypeEntity.MaterialTypeInfo info = typeInfoList.get(i);

            String name = info.getName();
            int hasgoods = info.getHasgoods();
            String id = info.getId();

            mTabName.add(name);

            // hasgoods picks the page kind: 11 is the college page, 12 is an H5 page at the host
            // URL, and any other value is a category page that receives hasgoods as is.
            if(hasgoods==11){
                //  大学
                mMateriaFragment.add(addsHomeMateriaTypeCollegeFragment.newInstance(0, ""));
            }else if(hasgoods==12){
                String webUrl = StringUtils.nullToEmpty(h5_host);
                mMateriaFragment.add(new addsApiLinkH5Frgment(webUrl,"{\"native_headershow\":0,\"statusBarAppearance\":1}",true));
            }else{
                List<addsMaterialTypeInfo2> category = info.getCategory();
                // A category without sub-categories gets a single list page; one with
                // sub-categories gets a page holding its sub-tabs. i==0 marks the first tab.
                if(category==null||category.size()==0){
                    mMateriaFragment.add(addsHomeMateriaTypelFragment.newInstance(hasgoods,id,fromRobot,i==0,false,cfgBean));
                }else{
                    mMateriaFragment.add(addsHomeMateriaTypeTotalFragment.newInstance(info,fromRobot,i==0,cfgBean,intentType==1));
                }
            }
        }
        String[] mTabNameVessel = mTabName.toArray(new String[mTabName.size()]);
        // Returning here leaves any previously set adapter and tabs in place.
        if(mTabNameVessel.length==0){
            return;
        }

        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        ScreenUtils.px2dp(mContext, screenWidth);
        // 修改tabLayout的宽度------start
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        // Exactly four tabs fill the row with equal widths. Any other count, for example three or
        // five, is sized to content with a tab padding of 15.
        if(mTabName.size()==4){
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            tabLayout.setTabSpaceEqual(true);
        }else{
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            tabLayout.setTabSpaceEqual(false);
            tabLayout.setTabWidth(CommonUtils.dp2px(mContext,-1.0f));
            tabLayout.setTabPadding(15);
        }
        // 修改tabLayout的宽度------end

        myViewPager.removeAllViewsInLayout();
        addsBaseFragmentPagerAdapter pagerAdapter = new addsBaseFragmentPagerAdapter(getChildFragmentManager(), mMateriaFragment, mTabNameVessel);
        myViewPager.setAdapter(pagerAdapter);//为viewPager设置adapter
        tabLayout.setViewPager(myViewPager, mTabNameVessel);//设置tab的title，至此tab跟页面全部初始化完毕
        initTab();
        // Setting the limit to the tab count keeps every page alive. With 5 tabs the pager keeps 5
        // pages on each side of the current one, so switching tabs never re-creates a page.
        myViewPager.setOffscreenPageLimit(mTabNameVessel.length);//确保每个界面都不会重新创建，并且之前的数据依然存在
        tabLayout.setmTextSelectBold(true);
        // Starts on the first tab, which is the page created with the first-tab flag set.
        tabLayout.setCurrentTab(0);
    }
    /**
     * Delivered on the main thread, so the refresh can touch views directly. Only addsEventBusBean
     * events of the three listed types restart loading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) event).getType();
            switch (type) {
                case "login":
                case "login_out":
                case "material_refresh":
                    refreshAndResetUI();
                    break;
            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unregister matches the register in initView, and onPageDestroy closes the
        // onPageCreate reported there.
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause bracket each visible period of the page.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }
    
    private void initPlaceholderSteps() {
        initPlaceholderStep0();
        initPlaceholderStep1();
        initPlaceholderStep2();
        initPlaceholderStep3();
        initPlaceholderStep4();
        initPlaceholderStep5();
        initPlaceholderStep6();
        initPlaceholderStep7();
        initPlaceholderStep8();
        initPlaceholderStep9();
        initPlaceholderStep10();
        initPlaceholderStep11();
        initPlaceholderStep12();
        initPlaceholderStep13();
    }
    
    private void initPlaceholderStep0() {
    }

    private void initPlaceholderStep1() {
    }

    private void initPlaceholderStep2() {
    }

    private void initPlaceholderStep3() {
    }

    private void initPlaceholderStep4() {
    }

    private void initPlaceholderStep5() {
    }

    private void initPlaceholderStep6() {
    }

    private void initPlaceholderStep7() {
    }

    private void initPlaceholderStep8() {
    }

    private void initPlaceholderStep9() {
    }

    private void initPlaceholderStep10() {
    }

    private void initPlaceholderStep11() {
    }

    private void initPlaceholderStep12() {
    }

    private void initPlaceholderStep13() {
    }
}
