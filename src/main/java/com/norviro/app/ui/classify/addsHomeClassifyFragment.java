/*
 * Shows a two-level category menu and opens a category page when a sub-category is tapped.
 * requestDatas asks addsCommdityClassifyUtils for the classify entity, and its callback passes the
 * result to initClassifyView. That method builds two lists: one SortBean per top-level category
 * for the left menu, and a flat SortItem list for the right pane that holds each category's header
 * and then its children. Both lists go to addsTwoStageMenuView. The page is reported to
 * addsStatisticsManager under PAGE_TAG on create, destroy, resume and pause.
 */
package com.norviro.app.ui.classify;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.util.ScreenUtils;
import com.commonlib.widget.TitleBar;
import com.commonlib.widget.directoryListView.bean.SortBean;
import com.commonlib.widget.directoryListView.bean.SortItem;
import com.norviro.app.R;
import com.norviro.app.entity.classify.addsCommodityClassifyEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.util.addsCommdityClassifyUtils;
import com.norviro.app.widget.addsTwoStageMenuView;

import java.util.ArrayList;
import java.util.List;

public class addsHomeClassifyFragment extends addsBasePageFragment {

    private static final String PARAM_INTENT_TYPE = "INTENT_TYPE";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.home_classify_view)
    addsTwoStageMenuView home_classify_view;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;

    private int intentType;

    boolean isHasInit = false;

    /**
     * Stores the intent type in the arguments Bundle so that it survives fragment recreation;
     * onCreate reads it back.
     */
    public static addsHomeClassifyFragment newInstance(int intentType) {
        addsHomeClassifyFragment fragment = new addsHomeClassifyFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_INTENT_TYPE, intentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, intentType keeps its default of 0, so neither of the type-1 branches
        // in initView runs.
        if (getArguments() != null) {
            intentType = getArguments().getInt(PARAM_INTENT_TYPE);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_classify;
    }

    @Override
    protected void initView(View view) {

        // Sizes the placeholder view to the system status bar height so that the title bar sits
        // below the status bar.
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setTitle("分类");
        mytitlebar.setActionImgRes(R.mipmap.addsicon_search);
        mytitlebar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addsPageManager.openCommoditySearch(
                        mContext);
            }
        });

        // Only for intent type 1 is the title bar given the host activity, which it can then
        // finish.
        if (intentType ==
                1) {
            mytitlebar.setFinishActivity(getActivity());
        }

        // For type 1 the load also starts here, during view setup; initData calls requestDatas as
        // well.
        if (intentType ==
                1) {
            requestDatas();
        }
        addsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        runInitSteps();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        addsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    private static final String PAGE_TAG = "HomeClassifyFragment";

    @Override
    protected void lazyInitData() {
    }

    @Override
    protected void initData() {
        requestDatas();
    }

    /**
     * 加载分类数据
     */
    private void requestDatas() {
        // The listener forwards whatever entity the util returns straight into initClassifyView.
        addsCommdityClassifyUtils.loadClassify(mContext, true, new addsCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onResult(addsCommodityClassifyEntity classifyEntity) {
                initClassifyView(classifyEntity);
            }
        });
    }

    /**
     * 处理分类数据
     */
    private void initClassifyView(addsCommodityClassifyEntity entity) {
        // The binding's unbind sets this field to null, so a result delivered after the view is
        // destroyed is dropped here instead of causing a NullPointerException.
        if (home_classify_view == null) {
            return;
        }

        // 左边部的数据扩充为新的对象
        List<SortBean> sortBeanList = new ArrayList<>();
        // 与左边menu一一对应的列表数据
        List<SortItem> sortItemList = new ArrayList<>();

        List<addsCommodityClassifyEntity.BigCommodityInfo> classifyBeanList = entity.getList();
        // A null top-level list returns before setData, so the menu keeps whatever it showed
        // before.
        if (classifyBeanList == null) {
            return;
        }
        for (int i = 0; i < classifyBeanList.size(); i++) {
            addsCommodityClassifyEntity.BigCommodityInfo bigCommodityInfo = classifyBeanList.get(i);
            List<addsCommodityClassifyEntity.CommodityInfo> commodityInfoList = bigCommodityInfo.getCategory();
            // A category with no child list still gets a left-menu entry, just with an empty list
            // of children.
            if (commodityInfoList == null) {
                commodityInfoList = new ArrayList<>();
            }

            SortBean sortBean = new SortBean();
            sortBean.id = bigCommodityInfo.getId();
            sortBean.name = bigCommodityInfo.getTitle();

            List<SortBean.ListBean> beanList = new ArrayList<>();
            for (int j = 0; j < commodityInfoList.size(); j++) {
                SortBean.ListBean listBean = new SortBean.ListBean();
                listBean.id = commodityInfoList.get(j).getId();
                listBean.name = commodityInfoList.get(j).getTitle();
                listBean.imageUrl = commodityInfoList.get(j).getImage();
                beanList.add(listBean);
            }
            // list is never null after this point, which the nested loop below relies on when it
            // calls size().
            sortBean.list = beanList;

            sortBeanList.add(sortBean);
        }

        // Example: category A with children A1 and A2, then category B with none, gives the flat
        // list [A header, A1, A2, B header], four items in all.
        for (int i = 0; i < sortBeanList.size(); i++) {
            SortItem item = new SortItem();
            // Type 0 marks a category header row and type 1 a child row; the menu view presumably
            // uses this to pick the row layout.
            item.viewType = 0;
            item.id = sortBeanList.get(i).id;
            item.name = sortBeanList.get(i).name;
            // position holds the index of the left-menu entry (0 for A, 1 for B), not the item's
            // index in the flat list; child items leave it unset.
            item.position = i;
            sortItemList.add(item);

            for (int j = 0; j < sortBeanList.get(i).list.size(); j++) {
                SortItem item2 = new SortItem();
                item2.viewType = 1;
                item2.id = sortBeanList.get(i).list.get(j).id;
                item2.name = sortBeanList.get(i).list.get(j).name;
                item2.imageUrl = sortBeanList.get(i).list.get(j).imageUrl;
                sortItemList.add(item2);
            }
        }

        home_classify_view.setData(sortBeanList, sortItemList);
        home_classify_view.setOnRightItemListener(new addsTwoStageMenuView.OnRightItemListener() {
            @Override
            public void onRight(SortItem sortItem, int position) {
                // Opens the category page with the tapped item's name and id; any item passed here
                // is treated as a target, whatever its viewType.
                addsPageManager.openCommodityType(mContext, sortItem.name, sortItem.id);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, so each visible period is reported under the same
        // PAGE_TAG.
        addsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    private void runInitSteps() {
        runInitStep0();
        runInitStep1();
        runInitStep2();
        runInitStep3();
        runInitStep4();
        runInitStep5();

    }
    private void runInitStep0() {
    }

    private void runInitStep1() {
    }

    private void runInitStep2() {
    }

    private void runInitStep3() {
    }

    private void runInitStep4() {
    }

    private void runInitStep5() {
    }

}
