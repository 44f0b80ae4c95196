/*
 * Pages a list of slide entries through a ViewPager. Each page is built on demand as a new
 * RecyclerView that lays the entry's extends out in a five-column grid. The first page has its own
 * height and every later page shares another, both given in dp. Tapping a cell opens the route
 * given by that cell's type, page, extra data, name and extra array. Pages are not reused:
 * destroyItem removes the view, and the next instantiateItem for that position builds a new one.
 */
package com.norviro.app.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.entity.addsSlideEyeEntity;
import com.commonlib.util.CommonUtils;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsSwitchAsyViewPagerAdapter extends PagerAdapter {
    private List<addsSlideEyeEntity.ListBean> items;
    private Context context;

    int firstHeight;
    int otherHeight;

    public addsSwitchAsyViewPagerAdapter(Context context, List<addsSlideEyeEntity.ListBean> items, int firstHeight, int otherHeight) {
        this.items = items;
        this.context = context;

        this.firstHeight = firstHeight;
        this.otherHeight = otherHeight;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        addsSlideEyeEntity.ListBean item = items.get(position);

        // A null entry is replaced with an empty ListBean so a page is still built for that
        // position.
        if (item == null)
            item = new addsSlideEyeEntity.ListBean();

        RecyclerView recyclerView = new RecyclerView(context);
        ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: with firstHeight 200 and otherHeight 100, position 0 passes 200 to dp2px and
        // positions 1, 2 and on pass 100.
        layoutParams.height = CommonUtils.dp2px(context, position == 0 ? firstHeight : otherHeight);

        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));

        addsSwitchAsyItemGridAdapter addsSwitchAsyItemGridAdapter = new addsSwitchAsyItemGridAdapter(item.getExtendsX());
        recyclerView.setAdapter(addsSwitchAsyItemGridAdapter);

        recyclerView.setNestedScrollingEnabled(false);

        addsSwitchAsyItemGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the tapped cell's index in the grid, shadowing the page
                // position of the outer method.
                addsSlideEyeEntity.ListBean.ExtendsBean item1 = (addsSlideEyeEntity.ListBean.ExtendsBean) adapter.getItem(position);
                if (item1 != null) {
                    addsPageManager.openRouteByType(context,item1.getType(),
                            item1.getPage(), item1.getExt_data(), item1.getName(),item1.getExt_array());
                }
            }
        });

        container.addView(recyclerView);

        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the RecyclerView itself as the
        // page key.
        return view == object;
    }
}
