package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Scrolling tab strip of two-line tabs (title over subtitle) tied to a ViewPager. The selected
 * tab takes the force colour; {@link #changeView(boolean)} shows or hides the subtitles.
 */
public class SlidingTabLayout3 extends HorizontalScrollView {
    private final LinearLayout container;
    private ViewPager viewPager;
    /**
     * In dp, read only when tabs are built, so setTabWidth must come before setViewPager.
     */
    private float tabWidthDp = 90;
    private int forceColor = Color.RED;
    private boolean expanded = true;

    public SlidingTabLayout3(Context context) {
        this(context, null);
    }

    public SlidingTabLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabWidth(float dp) {
        this.tabWidthDp = dp;
    }

    /** Colour of the selected tab, as #RRGGBB; an unreadable value keeps the old colour. */
    public void setForceColor(String color) {
        // Null or empty keeps the colour. Color.parseColor also accepts #AARRGGBB and some colour
        // names.
        if (!TextUtils.isEmpty(color)) {
            try {
                forceColor = Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
                // keep the old colour
            }
        }
        // Recolours the existing tabs at once.
        updateSelection();
    }

    /** Builds one tab per title, with its subtitle, and follows the pager's page. */
    public void setViewPager(ViewPager pager, String[] subTitles, String[] titles) {
        this.viewPager = pager;
        container.removeAllViews();
        int width = (int) (tabWidthDp * getResources().getDisplayMetrics().density);
        // One tab per title, so titles must not be null. Missing or null subtitles become blank.
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            TextView sub = new TextView(getContext());
            sub.setText(subTitles != null && i < subTitles.length ? subTitles[i] : "");
            sub.setGravity(Gravity.CENTER);
            // New tabs follow the current changeView state.
            sub.setVisibility(expanded ? VISIBLE : GONE);
            tab.addView(sub);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click goes through the pager, so recolouring and scrolling come from
                    // onPageSelected.
                    viewPager.setCurrentItem(position);
                }
            });
            container.addView(tab, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateSelection();
                View tab = container.getChildAt(position);
                if (tab != null) {
                    // Centres the tab: left 270, width 180, strip 360 gives 270 - 90 = 180. The
                    // scroll view clamps out-of-range values.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }
        });
        updateSelection();
    }

    /** true shows the subtitles (expanded header), false hides them. */
    public void changeView(boolean expanded) {
        this.expanded = expanded;
        for (int i = 0; i < container.getChildCount(); i++) {
            ((LinearLayout) container.getChildAt(i)).getChildAt(1).setVisibility(expanded ? VISIBLE : GONE);
        }
    }

    private void updateSelection() {
        // Without a pager, tab 0 is shown as selected.
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int i = 0; i < container.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) container.getChildAt(i);
            int color = i == current ? forceColor : Color.DKGRAY;
            ((TextView) tab.getChildAt(0)).setTextColor(color);
            ((TextView) tab.getChildAt(1)).setTextColor(color);
        }
    }
}
