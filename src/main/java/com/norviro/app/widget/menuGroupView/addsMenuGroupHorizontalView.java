/*
 * Shows a horizontally scrolling grid of menu entries, each one fifth of the screen wide, with a
 * thin pointer bar below it that follows the scroll position. init and setMargin size the columns
 * and icons, and setMenuDatas then installs a horizontal GridLayoutManager, the adapter and two
 * listeners. After the first layout pass, the pointer's width is set to the share of items laid
 * out. On each scroll it moves by the share of items scrolled past, and the first visible index is
 * reported to an optional MenuGroupViewScrollListener. Item taps go to the MenuGroupViewListener
 * if one is given, otherwise to addsPageManager.openRoute.
 */
package com.norviro.app.widget.menuGroupView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
 * 仿淘宝主页数金刚区
 *
 */
public class addsMenuGroupHorizontalView extends RelativeLayout {
    
    Context context;
    RecyclerView recyclerView;
    LinearLayout pointer_layout;
    View pointer;
    private int visibleCount;
    private int itemCount;
    /**
     * Static, so one column width is shared by every instance in the process; the last init or
     * setMargin call wins, and bindData reads it when items are bound.
     */
    private static int columnWidth;
    private int iconSize, largeIconSize;
    int pointerWidth = 0, pointerLayoutWidth = 0;
    LinearLayoutManager layoutManager;
    ChoicenessCommodityAdapter mAdvAdapter;
    MenuGroupViewScrollListener menuGroupViewScrollListener;
    
    int pointerLeft, pointerRight;
    
    public addsMenuGroupHorizontalView(Context context) {
        super(context);
        init(context, null);
    }
    
    public addsMenuGroupHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.addsmenu_gridding_layout_two, this);
        recyclerView = findViewById(R.id.menu_two_rv);
        pointer_layout = findViewById(R.id.pointer_layout);
        pointer = findViewById(R.id.pointer);
        recyclerView.setNestedScrollingEnabled(false);
        // The screen width is split into five equal integer columns and the remainder becomes left
        // padding, so the columns plus padding fill the width exactly; e.g. 1082 px gives 2 px
        // padding and 216 px columns.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        if (screenWidth % 5 == 0) {
            columnWidth = screenWidth / 5;
        } else {
            setPadding(screenWidth % 5, 0, 0, 0);
            columnWidth = screenWidth / 5;
        }
        iconSize = CommonUtils.dp2px(context, 40);
        largeIconSize = CommonUtils.dp2px(context, 50);
        // The large icon is 50dp but no wider than the column less 10dp, so at least 10dp of the
        // column stays free; the normal 40dp icon is not capped.
        largeIconSize = Math.min(largeIconSize, columnWidth - CommonUtils.dp2px(context, 10));
    }
    
    /**
     * Repeats init's sizing with the margin subtracted from the screen width; it has to run before
     * items are bound, since bindData reads columnWidth and the icon sizes at bind time.
     */
    public void setMargin(int margin){
        int screenWidth = ScreenUtils.getScreenWidth(context) - margin;
        if (screenWidth % 5 == 0) {
            columnWidth = screenWidth / 5;
        } else {
            setPadding(screenWidth % 5, 0, 0, 0);
            columnWidth = screenWidth / 5;
        }
        iconSize = CommonUtils.dp2px(context, 40);
        largeIconSize = CommonUtils.dp2px(context, 50);
        largeIconSize = Math.min(largeIconSize, columnWidth - CommonUtils.dp2px(context, 10));
    }
    
    public void setMenuDatas(List<addsMenuGroupBean> list, boolean showMenuDes, int spanCount, MenuGroupViewListener listener) {
        // Uses paddingType 3 (top and bottom padding) and the regular icon size.
        setMenuDatas(list, showMenuDes, spanCount, 3, 0, listener);
    }
    
    /**
     * paddingType adds 10dp of vertical padding: 1 on top only, 2 on the bottom only, 3 on both,
     * any other value none; isLargeIcon equal to 1 selects the large icon size.
     */
    public void setMenuDatas(List<addsMenuGroupBean> list, boolean showMenuDes, int spanCount, int paddingType, int isLargeIcon, MenuGroupViewListener listener) {
        // With horizontal orientation, spanCount is the number of rows, and items fill each column
        // from top to bottom before moving right.
        layoutManager = new GridLayoutManager(context, spanCount);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The pointer bar is shown only for more than four items; the layout listener below can
        // still hide it when every item fits.
        if (list.size() > 4) {
            pointer_layout.setVisibility(VISIBLE);
        } else {
            pointer_layout.setVisibility(GONE);
        }
        pointer_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                pointerLayoutWidth = pointer_layout.getWidth();
                pointer_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);//这句很重要哦
                // getChildCount counts the item views currently laid out, and that count serves as
                // the visible count.
                visibleCount = layoutManager.getChildCount(); //屏幕总共显示的item
                itemCount = layoutManager.getItemCount();
                // The pointer width is the laid-out share of items as a truncated whole percent of
                // the bar width; e.g. a 200 px bar with 10 of 16 items laid out gives 10*100/16 =
                // 62, then 200*62/100 = 124 px. An empty list gives 0.
                pointerWidth = itemCount == 0 ? 0 : pointerLayoutWidth * (visibleCount * 100 / itemCount) / 100;
                ((LinearLayout.LayoutParams) pointer.getLayoutParams()).width = pointerWidth;
                pointerLeft = pointer.getLeft();
                pointerRight = pointerWidth;
                // Lays the pointer out at its new width from the left edge right away, so it
                // appears resized without waiting for another layout pass.
                pointer.layout(0, pointer.getTop(), pointerWidth, pointer.getBottom());
                // Equal widths mean every item is laid out at once, so there is nothing to scroll
                // and the bar is hidden.
                if (pointerWidth == pointerLayoutWidth) {
                    pointer_layout.setVisibility(GONE);
                }
            }
        });
        
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollOffset = layoutManager.findFirstVisibleItemPosition();
                itemCount = layoutManager.getItemCount();
                // The pointer offset is the share of items before the first visible one, in whole
                // percent, applied to the bar width; e.g. first visible position 4 of 16 items
                // with a 200 px bar gives 25 percent, which is 50 px.
                int scrollBy = itemCount == 0 ? 0 : (scrollOffset * 100 / itemCount) * pointerLayoutWidth / 100;
                // scrollTo with a negative x shifts the bar's content to the right, so the pointer
                // moves right by scrollBy.
                pointer_layout.scrollTo(-scrollBy, 0);
                // Once the last item is visible, the pointer is pinned to the right end (bar width
                // minus pointer width), which the truncated percentages above may not reach; e.g.
                // 200 - 124 gives an offset of 76 px.
                if (layoutManager.findLastVisibleItemPosition() + 1 == itemCount) {
                    pointer_layout.scrollTo(-(pointerLayoutWidth - pointerWidth), 0);
                }
                if (menuGroupViewScrollListener != null) {
                    menuGroupViewScrollListener.onFirstVisibleItemChanged(scrollOffset);
                }
            }
        });
        
        final int columnSpacing = CommonUtils.dp2px(getContext(), 10);
        mAdvAdapter = new ChoicenessCommodityAdapter(context, showMenuDes, isLargeIcon == 1, spanCount, list, listener);
        recyclerView.setAdapter(mAdvAdapter);
        recyclerView.setPadding(0, paddingType == 1 || paddingType == 3 ? columnSpacing : 0, 0,
            paddingType == 2 || paddingType == 3 ? columnSpacing : 0);
    }
    
    /**
     * Binds each addsMenuGroupBean to an addsitem_menu_two_view item, sizing it from the enclosing
     * view's columnWidth and icon sizes.
     */
    private class ChoicenessCommodityAdapter extends RecyclerViewBaseAdapter<addsMenuGroupBean> {
        
        MenuGroupViewListener listener;
        boolean showDescription;
        private int spanCount, itemSpacing;
        private boolean useLargeIcon;
        
        public ChoicenessCommodityAdapter(Context context, boolean showDescription, boolean useLargeIcon, int spanCount, List<addsMenuGroupBean> list, MenuGroupViewListener listener) {
            super(context, R.layout.addsitem_menu_two_view, list);
            this.listener = listener;
            this.showDescription = showDescription;
            this.useLargeIcon = useLargeIcon;
            this.spanCount = spanCount;
            itemSpacing = CommonUtils.dp2px(context, 10);
        }
        
        @Override
        public void bindData(ViewHolder holder, final addsMenuGroupBean bean) {
            LinearLayout layout = (LinearLayout) holder.getView(R.id.menu_two_rootLayout);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layout.getLayoutParams();
            // A zero columnWidth leaves the item at the width given by its layout file.
            if (columnWidth != 0) {
                layoutParams.width = columnWidth;
            }
            layout.setLayoutParams(layoutParams);
            ImageView imageView = (ImageView) holder.getView(R.id.i_menu_icon1);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            lp.width = useLargeIcon ? largeIconSize : addsMenuGroupHorizontalView.this.iconSize;
            lp.height = useLargeIcon ? largeIconSize : addsMenuGroupHorizontalView.this.iconSize;
            imageView.setLayoutParams(lp);
            ImageLoader.loadImage(mContext, imageView, bean.getIconUrl());
            holder.setText(R.id.i_menu_name1, bean.getName());
            
            // The subtitle is shown only when showDescription is set; otherwise it is GONE and
            // takes no space.
            if (showDescription) {
                holder.setText(R.id.i_menu_des1, bean.getSubName());
                holder.setViewVisibility(R.id.i_menu_des1, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.i_menu_des1, View.GONE);
            }
            
            holder.setOnClickListener(R.id.menu_two_rootLayout, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A supplied listener replaces the default routing; without one, the bean's
                    // type, page, ext data, page name and ext array build the route that is
                    // opened.
                    if (listener != null) {
                        // getAdapterPosition is read at tap time, so the index is the item's
                        // adapter position at that moment.
                        listener.onItemClick(holder.getAdapterPosition(), bean);
                    } else {
                        addsPageManager.openRoute(mContext, new addsRouteInfoBean(bean.getType(), bean.getPage(), bean.getExtData(), bean.getPageName(), bean.getExtArray()));
                    }
                }
            });
        }
    }
    
    public void setMenuGroupViewScrollListener(MenuGroupViewScrollListener menuGroupViewScrollListener) {
        this.menuGroupViewScrollListener = menuGroupViewScrollListener;
    }
    
    /**
     * Called from every scroll callback with the first visible position, so the same index can be
     * reported several times in a row.
     */
    public interface MenuGroupViewScrollListener {
        void onFirstVisibleItemChanged(int index);
    }
    
    public interface MenuGroupViewListener {
        void onItemClick(int index, addsMenuGroupBean menuGroupBean);
    }
}
