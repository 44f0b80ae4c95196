package com.commonlib.act;

import com.commonlib.BaseActivity;

/** Base of the in-app web pages. */
public abstract class addsBaseApiLinkH5Activity extends BaseActivity {

    /** True once the page went to the background, so the web page is told when it is back in front. */
    protected boolean mNotifyForeground;

    @Override
    protected void onStop() {
        super.onStop();
        mNotifyForeground = true;
    }
}
