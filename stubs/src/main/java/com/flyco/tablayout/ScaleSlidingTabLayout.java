package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * Replaces this app's ScaleSlidingTabLayout: a SlidingTabLayout whose titles callers scale as the
 * pager moves (through getTitleView), and whose titles can be changed in place.
 */
public class ScaleSlidingTabLayout extends SlidingTabLayout {

    public ScaleSlidingTabLayout(Context context) {
        this(context, null);
    }

    public ScaleSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets new titles on the existing tabs, in order. */
    public void updataTitles(List<String> titles) {
        for (int i = 0; i < titles.size() && i < tabs.size(); i++) {
            tabs.get(i).title = titles.get(i);
            TextView title = getTitleView(i);
            title.setText(titles.get(i));
        }
        invalidate();
    }
}
