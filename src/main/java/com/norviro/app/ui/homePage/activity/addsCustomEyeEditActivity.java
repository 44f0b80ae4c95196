package com.norviro.app.ui.homePage.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.entity.addsSlideEyeEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.ui.homePage.adapter.CustomEyeCollectCacheBean;
import com.norviro.app.ui.homePage.adapter.addsCustomEyeItemGridAdapter_edit;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the "收藏" tab of the home page's shortcut icons: the collected icons on top (tap to
 * remove, long-press and drag to reorder), every icon of the cached shortcut config below (tap to
 * add). Each change is saved to the collect cache and announced with
 * "event_custom_eye_collect_chaneg", on which the home page redraws its collect tab.
 */
public class addsCustomEyeEditActivity extends BaseActivity {

    /**
     * Collected icons in display order; saveCollect caches the whole list, so this order is what
     * gets saved.
     */
    private final List<addsSlideEyeEntity.ListBean.ExtendsBean> collectList = new ArrayList<>();
    private addsCustomEyeItemGridAdapter_edit collectAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_custom_eye_edit;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("编辑我的功能");
        titleBar.setFinishActivity(this);

        // The cache holds a single bean at index 0; no cache, an empty one or a null list leaves
        // the collect tab empty.
        ArrayList<CustomEyeCollectCacheBean> cache = DataCacheUtils.readList(mContext, CustomEyeCollectCacheBean.class);
        if (cache != null && cache.size() > 0 && cache.get(0).getList() != null) {
            collectList.addAll(cache.get(0).getList());
        }

        RecyclerView collectView = (RecyclerView) findViewById(R.id.recycler_collect);
        collectView.setLayoutManager(new GridLayoutManager(mContext, 5));
        collectAdapter = new addsCustomEyeItemGridAdapter_edit(collectList, true);
        collectView.setAdapter(collectAdapter);
        // Long-press drag comes from this helper; a drag never calls saveCollect, which is why
        // onPause saves again.
        collectAdapter.itemTouchHelper.attachToRecyclerView(collectView);
        collectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes collectList directly, so one outside it is ignored instead
                // of throwing.
                if (position >= 0 && position < collectList.size()) {
                    collectList.remove(position);
                    collectAdapter.notifyDataSetChanged();
                    saveCollect();
                }
            }
        });

        // Every tab's icons in tab order, skipping null tabs and lists; empty when no config is
        // cached.
        List<addsSlideEyeEntity.ListBean.ExtendsBean> allList = new ArrayList<>();
        addsSlideEyeEntity eyeEntity = AppConfigManager.getInstance().getSlideEyeEntity("com.norviro.app");
        if (eyeEntity != null && eyeEntity.getList() != null) {
            for (addsSlideEyeEntity.ListBean tab : eyeEntity.getList()) {
                if (tab != null && tab.getExtendsX() != null) {
                    allList.addAll(tab.getExtendsX());
                }
            }
        }
        RecyclerView allView = (RecyclerView) findViewById(R.id.recycler_all);
        allView.setLayoutManager(new GridLayoutManager(mContext, 5));
        addsCustomEyeItemGridAdapter_edit allAdapter = new addsCustomEyeItemGridAdapter_edit(allList, false);
        allView.setAdapter(allAdapter);
        allAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsSlideEyeEntity.ListBean.ExtendsBean item = (addsSlideEyeEntity.ListBean.ExtendsBean) adapter.getItem(position);
                if (item != null && !isCollected(item)) {
                    collectList.add(item);
                    collectAdapter.notifyDataSetChanged();
                    saveCollect();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * Matches name and page together, not the reference. TextUtils.equals counts two nulls as
     * equal, so an item with null name and page matches any other such item.
     */
    private boolean isCollected(addsSlideEyeEntity.ListBean.ExtendsBean item) {
        for (addsSlideEyeEntity.ListBean.ExtendsBean bean : collectList) {
            if (TextUtils.equals(bean.getName(), item.getName()) && TextUtils.equals(bean.getPage(), item.getPage())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the cache with one bean holding a copy of collectList, then posts the event;
     * every add, remove and pause thus redraws the home page's collect tab.
     */
    private void saveCollect() {
        CustomEyeCollectCacheBean bean = new CustomEyeCollectCacheBean();
        bean.setList(new ArrayList<>(collectList));
        List<CustomEyeCollectCacheBean> cache = new ArrayList<>();
        cache.add(bean);
        DataCacheUtils.saveList(mContext, cache);
        addsEventBusManager.getInstance().post(new addsEventBusBean("event_custom_eye_collect_chaneg"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // the order may have changed by dragging
        saveCollect();
    }
}
