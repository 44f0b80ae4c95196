/*
 * Builds a tabbed page of material categories from the type info passed to newInstance. onCreate
 * reads the arguments back into fields, and initView turns them into parallel lists of titles and
 * child fragments. The titles feed a four-column grid that acts as the tab bar, and the fragments
 * feed a view pager. The grid and the pager share index positions and keep each other in step.
 * Lifecycle hooks record page statistics under PAGE_TAG and pause or release video playback.
 */
package com.norviro.app.ui.material;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBaseFragmentPagerAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsMaterialCfgEntity;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.util.ColorUtils;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.entity.addsMaterialTypeInfo2;
import com.norviro.app.entity.material.addsMaterialTypeEntity;
import com.norviro.app.ui.material.adapter.MaterialTypePopGridAdapter;
import com.norviro.app.ui.material.fragment.addsHomeMateriaTypelFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class addsHomeMateriaTypeTotalFragment extends addsBasePageFragment {

    private static final String PAGE_TAG = "HomeMateriaTypelFragment";
    private static final String KEY_PARAM_MODEL = "PARAM_MODEL";
    private static final String KEY_PARAM_FROM_ROBOT = "PARAM_FROM_ROBOT";
    private static final String KEY_IS_REFRESH_TOTAL = "IS_REFRESH_TOTAL";
    private static final String KEY_CFG = "CFG";
    private static final String KEY_FROM_ACT = "FROM_ACT";

    @BindView(R.id.home_material_viewPager)
    ShipViewPager myViewPager;
    @BindView(R.id.recycler_view_tab)
    RecyclerView recycler_view_tab;

    List<String> tittleList = new ArrayList<>();
    ArrayList<Fragment> mFragments = new ArrayList<>();

    private addsMaterialTypeEntity.MaterialTypeInfo materialTypeInfo;
    private boolean fromRobot;
    private addsMaterialCfgEntity.CfgBean cfgBean;
    private boolean isRefreshTotal;
    MaterialTypePopGridAdapter materialTypePopGridAdapter;
    private boolean isFromActivity;

    /**
     * Packs the model as Serializable and the config as Parcelable under the KEY_ constants.
     * onCreate reads them back with the same keys, so both sides must change together.
     */
    public static addsHomeMateriaTypeTotalFragment newInstance(addsMaterialTypeEntity.MaterialTypeInfo model, boolean fromRobot, boolean isRefreshTotal, addsMaterialCfgEntity.CfgBean cfgBean,boolean isFromActivity) {
        addsHomeMateriaTypeTotalFragment fragment = new addsHomeMateriaTypeTotalFragment();
        //实例化类
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PARAM_MODEL, model);
        bundle.putBoolean(KEY_PARAM_FROM_ROBOT,fromRobot);
        bundle.putBoolean(KEY_IS_REFRESH_TOTAL,isRefreshTotal);
        bundle.putParcelable(KEY_CFG,cfgBean);
        bundle.putBoolean(KEY_FROM_ACT,isFromActivity);
        //传参
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default of null or false, and initView then
        // builds no tabs.
        if (getArguments() != null) {
            materialTypeInfo = (addsMaterialTypeEntity.MaterialTypeInfo) getArguments().getSerializable(KEY_PARAM_MODEL);
            fromRobot = getArguments().getBoolean(KEY_PARAM_FROM_ROBOT);
            isRefreshTotal = getArguments().getBoolean(KEY_IS_REFRESH_TOTAL);
            cfgBean = getArguments().getParcelable(KEY_CFG);
            isFromActivity = getArguments().getBoolean(KEY_FROM_ACT);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_material_type_total;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

        // With no type info the pager and grid get no adapter, and only initSteps runs.
        if (materialTypeInfo != null) {
            tittleList.clear();
            mFragments.clear();
            List<addsMaterialTypeInfo2> category = materialTypeInfo.getCategory();
            int hasgoods = materialTypeInfo.getHasgoods();
            String id = materialTypeInfo.getId();
            // An extra first tab titled "全部" is added unless hasgoods is 2. For example, hasgoods
            // 1 with three categories gives four tabs at indices 0 to 3, and hasgoods 2 gives
            // three tabs at 0 to 2.
            if (hasgoods != 2) {
                tittleList.add("全部");
                // Only this leading tab gets the isRefreshTotal flag. Each category tab below
                // passes false.
                mFragments.add(addsHomeMateriaTypelFragment.newInstance(hasgoods, id, fromRobot, isRefreshTotal, true, cfgBean));
            }
            for (int i = 0; i < category.size(); i++) {
                // This local shadows the field of the same name, so inside the loop the name
                // refers to the current category entry.
                addsMaterialTypeInfo2 materialTypeInfo = category.get(i);
                String name = materialTypeInfo.getName();
                tittleList.add(name);
                mFragments.add(addsHomeMateriaTypelFragment.newInstance(materialTypeInfo.getHasgoods(), materialTypeInfo.getId(), fromRobot, false, true, cfgBean));
            }

            String[] titles = tittleList.toArray(new String[tittleList.size()]);
            // With no titles the method returns before any adapter is set and skips initSteps.
            if (titles.length == 0) {
                return;
            }
            // Clears views laid out by a previous adapter before the new adapter is attached.
            myViewPager.removeAllViewsInLayout();
            myViewPager.setAdapter(new addsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, titles));
            // A fallback bean keeps the color getters below from being called on null. The colors
            // then come from that bean's default values.
            if (cfgBean == null) {
                cfgBean = new addsMaterialCfgEntity.CfgBean();
            }
            // Four titles per row, so six tabs fill two rows: four, then two.
            recycler_view_tab.setLayoutManager(new GridLayoutManager(mContext,4));
            // The grid adapter gets the same title list the pager adapter was built from. That is
            // why a grid position and a pager position name the same tab.
            materialTypePopGridAdapter = new MaterialTypePopGridAdapter(tittleList);
            recycler_view_tab.setAdapter(materialTypePopGridAdapter);
            recycler_view_tab.setBackgroundColor(ColorUtils.parseColor(cfgBean.getMaterial_child_bg_color()));
            materialTypePopGridAdapter.setColors(cfgBean.getMaterial_child_high_color(),cfgBean.getMaterial_child_high_font_color(),cfgBean.getMaterial_child_font_color(),cfgBean.getMaterial_child_font_bg_color());
            // Keeps one page on each side of the current one alive.
            myViewPager.setOffscreenPageLimit(1);
            myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Swiping the pager moves the grid highlight to the same index.
                    materialTypePopGridAdapter.setSelectedPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            materialTypePopGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a grid cell selects the pager page at the same index, which in turn
                    // fires onPageSelected above.
                    myViewPager.setCurrentItem(position);
                }
            });
        }

        initSteps();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same tag.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
        // Pauses video playback while the fragment is not in the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all video players once the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void lazyInitData() {

    }

    /**
     * Each of the four steps it calls has an empty body.
     */
    private void initSteps() {
        hiddenStep1();
        hiddenStep2();
        hiddenStep3();
        hiddenStep4();
    }

    private void hiddenStep1() {
    }

    private void hiddenStep2() {

    }

    private void hiddenStep3() {

    }

    private void hiddenStep4() {

    }






}
