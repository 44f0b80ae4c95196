/*
 * Shows menu entries in a vertical grid, four columns by default, each with an icon and a name.
 * setMenuDatas installs a GridLayoutManager and a new adapter, then sets 10dp top and/or bottom
 * padding. The adapter fixes one icon size from itemStyle and the screen width. When binding, it
 * sizes the icon, loads it from a resource or URL, adds row spacing above every row but the first
 * and wires the tap. Taps go to the MenuGroupViewListener when one is given, otherwise to
 * addsPageManager.openRoute.
 */
package com.norviro.app.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

/**
 * 主页金刚区
 *
 */
public class addsMenuGroupView extends RelativeLayout {
    
    public static final int DEFAULT_VIEW_TYPE = 1;
    private static final int DEFAULT_SPAN_COUNT = 4;
    RecyclerView adapter_layout_rv;
    ChoicenessCommodityAdapter mAdvAdapter;
    Context context;
    
    public addsMenuGroupView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.addsmenu_gridding_layout, this);
        adapter_layout_rv = findViewById(R.id.adapter_layout_rv);
        adapter_layout_rv.setNestedScrollingEnabled(false);
    }
    
    public addsMenuGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.addsmenu_gridding_layout, this);
        adapter_layout_rv = findViewById(R.id.adapter_layout_rv);
        adapter_layout_rv.setNestedScrollingEnabled(false);
    }
    
    public void setMenuDatas(List<addsMenuGroupBean> list, MenuGroupViewListener listener) {
        // Four columns by default.
        setMenuDatas(list, listener, DEFAULT_SPAN_COUNT);
    }
    
    public void setMenuDatas(List<addsMenuGroupBean> list, MenuGroupViewListener listener, int spanCount) {
        // Defaults to itemStyle 1 (40dp icons) and paddingType 3 (top and bottom padding).
        setMenuDatas(list, listener, spanCount, 1, 3);
    }
    
    public void setMenuDatas(List<addsMenuGroupBean> list, MenuGroupViewListener listener, int spanCount, int itemStyle, int paddingType) {
        
        // A span count of 0 falls back to four columns, which keeps the adapter's divisions by
        // spanCount from dividing by zero.
        if (spanCount == 0) {
            spanCount = DEFAULT_SPAN_COUNT;
        }
        final int columnSpacing = CommonUtils.dp2px(getContext(), 10);
        
        // A new layout manager and a new adapter are created on every call, so each call replaces
        // the previous items completely.
        adapter_layout_rv.setLayoutManager(new GridLayoutManager(context, spanCount));
        mAdvAdapter = new ChoicenessCommodityAdapter(context, list, listener, R.layout.addsitem_menu_big, spanCount, itemStyle);
        adapter_layout_rv.setAdapter(mAdvAdapter);
        // paddingType 1 pads the top by 10dp, 2 the bottom, and 3 both; any other value pads
        // neither.
        adapter_layout_rv.setPadding(0, paddingType == 1 || paddingType == 3 ? columnSpacing : 0, 0,
                paddingType == 2 || paddingType == 3 ? columnSpacing : 0);
    }
    
    private class ChoicenessCommodityAdapter extends RecyclerViewBaseAdapter<addsMenuGroupBean> {
        
        private MenuGroupViewListener listener;
        private int iconSize, itemSpacing, spanCount;
        
        public ChoicenessCommodityAdapter(Context context, List<addsMenuGroupBean> list, MenuGroupViewListener listener, int layoutId, int spanCount, int itemStyle) {
            super(context, layoutId, list);
            this.listener = listener;
            this.spanCount = spanCount;
            itemSpacing = CommonUtils.dp2px(context, 10);
            // itemStyle 2 gives 50dp icons, 3 gives 24dp icons with 15dp row spacing, and any
            // other value gives 40dp icons with 10dp spacing.
            switch (itemStyle) {
                case 2:
                    iconSize = CommonUtils.dp2px(context, 50);
                    break;
                case 3:
                    iconSize = CommonUtils.dp2px(context, 24);
                    itemSpacing = CommonUtils.dp2px(context, 15);
                    break;
                default:
                    iconSize = CommonUtils.dp2px(context, 40);
                    break;
            }
            // The icon is capped at the column width less 10dp; e.g. a 1080 px screen with four
            // columns at density 3 gives 270 - 30 = 240 px, so a 40dp (120 px) icon keeps its
            // size.
            iconSize = Math.min(iconSize, ScreenUtils.getScreenWidth(context) / spanCount - CommonUtils.dp2px(context, 10));
        }
        
        @Override
        public void bindData(ViewHolder holder, final addsMenuGroupBean bean) {
            
            ImageView imageView = (ImageView) holder.getView(R.id.i_menu_icon);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            lp.width = lp.height = iconSize;
            imageView.setLayoutParams(lp);
            
            // A nonzero getIconRes is the only image source; the URL below is used only when it is
            // 0.
            holder.setImageResource(R.id.i_menu_icon, bean.getIconRes());
            // no local icon resource, load the image from its address
            if (bean.getIconRes() == 0) {
                ImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.i_menu_icon), bean.getIconUrl());
            }
            View menuView = holder.getView(R.id.menu_layout);
            // Integer division gives the row index: with four columns, positions 0 to 3 form row 0
            // and get no top padding, while position 4 starts row 1 and gets itemSpacing above it.
            if (holder.getAdapterPosition() / spanCount == 0) {
                menuView.setPadding(0, 0, 0, 0);
            } else {
                menuView.setPadding(0, itemSpacing, 0, 0);
            }
            holder.setText(R.id.i_menu_name, bean.getName());
            
            holder.setOnClickListener(R.id.menu_layout, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A supplied listener takes the tap with the adapter position at that moment;
                    // without one, a route built from the bean's fields is opened.
                    if (listener != null) {
                        listener.onItemClick(holder.getAdapterPosition(), bean);
                    } else {
                        addsPageManager.openRoute(mContext, new addsRouteInfoBean(bean.getType(), bean.getPage(), bean.getExtData(), bean.getPageName(), bean.getExtArray()));
                    }
                }
            });
        }
    }
    
    /**
     * addsMenuGroupPageView passes one listener to every page, so there the index is the position
     * within that page's list.
     */
    public interface MenuGroupViewListener {
        void onItemClick(int index, addsMenuGroupBean menuGroupBean);
    }
}
