package com.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plain view filled with a gradient (e.g. a header background that follows the banner's colours).
 */
public class RoundGradientView extends android.view.View {
    private final RoundGradientDrawer drawer = new RoundGradientDrawer(this);

    public RoundGradientView(Context context) {
        super(context);
    }

    public RoundGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Left-to-right gradient from startColor to endColor. */
    public void setMainBackGroundColor(int startColor, int endColor) {
        drawer.setColors(startColor, endColor);
    }

    /**
     * Unparsable strings become transparent, so a bad colour fades that side of the gradient out
     * rather than failing.
     */
    public void setMainBackGroundColor(String startColor, String endColor) {
        drawer.setColors(RoundGradientDrawer.parse(startColor), RoundGradientDrawer.parse(endColor));
    }
}
