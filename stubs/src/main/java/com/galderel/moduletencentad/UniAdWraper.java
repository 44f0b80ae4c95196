package com.galderel.moduletencentad;

import android.view.View;

/**
 * Stands in for the ad module's wrapper of one loaded native ad. No ad network is here, so no
 * wrapper is ever made by the managers.
 */
public class UniAdWraper {
    private View adView;

    UniAdWraper(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }

    public void pause() {
    }

    /** Drops the ad view; a second call does nothing more. */
    public void destroy() {
        adView = null;
    }
}
