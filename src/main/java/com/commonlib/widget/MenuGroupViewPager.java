package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.commonlib.entity.common.addsImageEntity;

import java.util.List;

/**
 * Pager of a menu group's pages, one per image entry; a tap tells the listener which page.
 */
public class MenuGroupViewPager extends ShipImageViewPager {

    public interface MenuGroupViewListener {
        void onItemClick(int position);
    }

    public MenuGroupViewPager(Context context) {
        super(context);
    }

    public MenuGroupViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns the banner's image tap into a position-only callback. The position is the index in
     * images, and the tapped view is dropped.
     */
    public void setImageResources(List<addsImageEntity> images, final MenuGroupViewListener listener) {
        setImageResources(images, new ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                // A null listener makes taps do nothing.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }
}
