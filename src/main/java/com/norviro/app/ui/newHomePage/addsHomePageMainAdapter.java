/*
 * Binds the home page's header modules in a RecyclerView, choosing a layout and a binder by each
 * item's module type. The constructor registers three types with their layouts, and convert passes
 * every bind to convertByType, which picks the matching binder. The empty-top module takes its row
 * height from its entity. The tab module turns the entity's tab titles into a tab strip tied to a
 * ViewPager of matching page count, and passes tab selections to the OnHomePageListener given
 * through setOnHomePageListener. Each item must be the entity subclass its binder casts to.
 */
package com.norviro.app.ui.newHomePage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsBaseModuleEntity;
import com.norviro.app.R;
import com.norviro.app.entity.newHomePage.addsCustomHeadEmptyEntity;
import com.norviro.app.entity.newHomePage.addsCustomHeadTabEntity;
import com.norviro.app.ui.customPage.addsModuleTypeEnum;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

public class addsHomePageMainAdapter extends BaseMultiItemQuickAdapter<addsBaseModuleEntity, BaseViewHolder> {

    private FragmentActivity activity;

    public addsHomePageMainAdapter(List<addsBaseModuleEntity> models, FragmentActivity activity) {
        super(models);
        // Each call maps a module type number to a layout; an item whose type is not one of these
        // three has no registered layout here, and convertByType has no branch for it.
        addItemType(addsModuleTypeEnum.CUSTOM_TEST.getType(), R.layout.addscustom_test);
        addItemType(addsModuleTypeEnum.HOME_HEAD_EMPTY_TOP.getType(), R.layout.addscustom_home_head_empty_top);
        addItemType(addsModuleTypeEnum.HOME_HEAD_TAB.getType(), R.layout.addscustom_home_head_tab_vp);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsBaseModuleEntity entity) {
        convertByType(helper, entity);
    }

    /**
     * Dispatch compares the holder's view type, not the item, so a type matching none of the three
     * branches binds nothing; the CUSTOM_TEST binder has an empty body.
     */
    protected void convertByType(@NonNull final BaseViewHolder helper, final addsBaseModuleEntity item) {
        if (helper.getItemViewType() == addsModuleTypeEnum.CUSTOM_TEST.getType()) {
            convertCustomTest(helper, item);
        } else if (helper.getItemViewType() == addsModuleTypeEnum.HOME_HEAD_EMPTY_TOP.getType()) {
            convertEmptyTopHead(helper, item);
        }else if (helper.getItemViewType() == addsModuleTypeEnum.HOME_HEAD_TAB.getType()){
            convertHeadTab(helper, item);
        }
    }

    private void convertEmptyTopHead(BaseViewHolder helper, addsBaseModuleEntity item) {
        // The cast requires every HOME_HEAD_EMPTY_TOP item to be an addsCustomHeadEmptyEntity,
        // otherwise binding throws ClassCastException.
        addsCustomHeadEmptyEntity entity = (addsCustomHeadEmptyEntity) item;

        View viewContent = helper.getView(R.id.view_content);
        // The cast to RecyclerView.LayoutParams requires view_content to carry
        // RecyclerView.LayoutParams, and the entity's height is written into those params.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewContent.getLayoutParams();
        layoutParams.height = entity.getHeight();
    }

    private void convertHeadTab(BaseViewHolder helper, addsBaseModuleEntity item) {
        addsCustomHeadTabEntity entity = (addsCustomHeadTabEntity) item;

        ScaleSlidingTabLayout tabLayout = helper.getView(R.id.tabLayout);
        ViewPager vpContent = helper.getView(R.id.view_pager);
        ImageView ivClassic = helper.getView(R.id.iv_classic);

        List<CustomTabEntity> tabList = entity.getTabList();
        // A null or empty tab list hides the strip and leaves the pager and the classic icon as
        // they were, but the select listener below is still attached.
        if (tabList == null || tabList.size() == 0) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            // Titles are copied in list order and the pager gets the same count, so title i and
            // page i line up; for example, 3 tabs give a 3-element array and a 3-page adapter.
            String[] tabArray = new String[tabList.size()];
            for (int i = 0; i < tabList.size(); i++) {
                tabArray[i] = tabList.get(i).getTabTitle();
            }
            addsEmptyViewPagerAdapter vpAdapter = new addsEmptyViewPagerAdapter(mContext, tabList.size());
            vpContent.setAdapter(vpAdapter);

            tabLayout.setViewPager(vpContent, tabArray);
            // The classic icon appears only above six tabs: 7 tabs show it, 6 hide it.
            if (tabList.size() > 6) {
                ivClassic.setVisibility(View.VISIBLE);
            } else {
                ivClassic.setVisibility(View.GONE);
            }
        }

        // A new listener is set on each bind; it reads the listener field when a tab is clicked,
        // so a listener registered after binding still receives selections.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (listener != null) {
                    listener.onTabSelected(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public boolean canSelectTab(int position) {
                // Every tab may be selected, and reselecting a tab does nothing.
                return true;
            }
        });
    }

    public interface OnHomePageListener {
        void onTabSelected(int position);
    }

    /**
     * Null until setOnHomePageListener is called; tab selections made before then are dropped by
     * the null check.
     */
    private OnHomePageListener listener;

    public void setOnHomePageListener(OnHomePageListener listener) {
        this.listener = listener;
    }

    private void convertCustomTest(BaseViewHolder helper, addsBaseModuleEntity item) {
    }
}
