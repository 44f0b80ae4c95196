/*
 * Shows an image pager inside a list row and reports a color that follows the visible page. Each
 * bind rebuilds a four-entry color table and a list of three images, hands the images to the
 * pager, and registers a scroll listener. When a page settles, the listener reports that page's
 * table color. While the pager scrolls, it reports a blend of two table colors weighted by the
 * scroll offset. The color listener is read each time an event fires, so it can be set before or
 * after bind.
 */
package com.norviro.app.ui.viewType;

import android.content.Context;
import android.view.View;

import com.commonlib.entity.common.addsImageEntity;
import com.commonlib.util.ColorUtils;
import com.commonlib.widget.ShipImageViewPager;
import com.norviro.app.R;
import com.norviro.app.ui.viewType.base.addsItemHolder;

import java.util.ArrayList;
import java.util.List;

public class addsItemHolderAds extends addsItemHolder {
    private static final int COLOR_1 = 0xFFFF8080;
    private static final int COLOR_2 = 0xFF8080FF;
    private static final int COLOR_3 = 0xFF80FFFF;
    private static final int COLOR_4 = 0xFF80FF80;
    /**
     * Indexed by page position; replaced with a new list on every bind.
     */
    List<Integer> colors = new ArrayList<>();



    private ShipImageViewPager viewPager;

    public addsItemHolderAds(Context context, View itemView) {
        super(context, itemView);
        viewPager = itemView.findViewById(R.id.vp_bbs_ads);
    }

    /**
     * Null means page colors are not reported.
     */
    ViewPageChangeListener pageChangeListener;

    @Override
    public void bind(Object itemData) {

        colors = new ArrayList<>();
        colors.add(COLOR_1);
        colors.add(COLOR_2);
        colors.add(COLOR_3);
        colors.add(COLOR_4);

        ArrayList<addsImageEntity> images = new ArrayList<>();
        images.add(new addsImageEntity("https://gtms04.alicdn.com/tps/i4/T1Sa1dFuJaXXaESgf7-520-500.png"));
        images.add(new addsImageEntity("https://gtms04.alicdn.com/tps/i4/T1Sa1dFuJaXXaESgf7-520-500.png"));
        images.add(new addsImageEntity("https://gtms04.alicdn.com/tps/i4/T1Sa1dFuJaXXaESgf7-520-500.png"));

        viewPager.setImageResources(images, new ShipImageViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {

            }
        });

        viewPager.setImageCycleViewScrollListener(new ShipImageViewPager.ImageCycleViewScrollListener() {
            @Override
            public void onPageSelected(int position) {
                if(pageChangeListener != null){
                    // The color is looked up by page position, so the position must be below the
                    // table's size of four.
                    pageChangeListener.onPageSelected( colors.get(position));
                }
            }

            @Override
            public void onPageScrolled(int position, int position2, float positionOffset) {
                if(pageChangeListener != null){
                    // Mid-scroll colors also go through onPageSelected, so the host gets one
                    // callback for both settled and moving pages.
                    pageChangeListener.onPageSelected(
                            ColorUtils.blendColor(colors.get(position), colors.get(position2),positionOffset));
                }
            }
        });
    }

    public interface ViewPageChangeListener{
        void onPageSelected(int color);
    }

    public void setViewPageChangeListener(ViewPageChangeListener listener){
        pageChangeListener = listener;

    }



}
