/*
 * Builds one ViewPager page per ListBean. A bean with no extends entries gets an inflated layout
 * whose button opens the edit screen. Any other bean gets a five-column RecyclerView grid of its
 * entries, and a tap on an entry opens a route. instantiateItem adds each view to the container
 * and returns that same view as the page key, which isViewFromObject compares by identity and
 * destroyItem removes.
 */
package com.norviro.app.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.addsSlideEyeEntity;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsCustomEyeViewPagerAdapter extends PagerAdapter {
    private List<addsSlideEyeEntity.ListBean> items;
    private Context context;

    public addsCustomEyeViewPagerAdapter(Context context, List<addsSlideEyeEntity.ListBean> items) {
        // The list reference is kept as given, so getCount and instantiateItem read whatever the
        // caller's list holds at that moment.
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        addsSlideEyeEntity.ListBean item = items.get(position);

        // A null slot is replaced with an empty bean, so the page is still built rather than
        // throwing.
        if (item == null) {
            //使用空白数据填充
            item = new addsSlideEyeEntity.ListBean();
        }

        // A null or empty extends list selects the button page instead of a grid.
        boolean isCollect = item.getExtendsX() == null || item.getExtendsX().size() == 0;

        if (isCollect) {
            // It is inflated without a parent, so the container.addView call below is what
            // attaches it.
            View layout_collect = View.inflate(context, R.layout.view_custom_eye_collect, null);
            //初始化收藏
            layout_collect.findViewById(R.id.bt_add_my_function).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addsPageManager.openCustomEyeEdit(context);
                }
            });
            container.addView(layout_collect);
            return layout_collect;
        }

        RecyclerView recyclerView = new RecyclerView(container.getContext());
        // The grid is created in code, so MATCH_PARENT params are set by hand to make it fill the
        // page.
        ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
        lp.width = ViewPager.LayoutParams.MATCH_PARENT;
        lp.height = ViewPager.LayoutParams.MATCH_PARENT;
        recyclerView.setLayoutParams(lp);

        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 5));

        addsCustomEyeItemGridAdapter adapter = new addsCustomEyeItemGridAdapter(item.getExtendsX());

        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off so that the grid does not take scroll events from a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry is read again from the adapter by position; the null check
                // skips taps with no entry there.
                addsSlideEyeEntity.ListBean.ExtendsBean item = (addsSlideEyeEntity.ListBean.ExtendsBean) adapter.getItem(position);
                if (item != null) {
                    addsPageManager.openRouteByType(context,
                            item.getType(), item.getPage(), item.getExt_data(), item.getName(), item.getExt_array());
                }
            }
        });

        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Because instantiateItem returns the view itself, the key can be removed directly as a
        // View.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
