package com.commonlib.act;

import android.view.View;

import com.commonlib.BaseActivity;
import com.commonlib.R;

/** Base of the live goods detail page. */
public abstract class addsBaseLiveGoodsDetailsActivity extends BaseActivity {

    /** Shows or hides the page's title bar (the view with id mytitlebar). */
    protected void setTitleBarShow(boolean show) {
        View titleBar = findViewById(R.id.mytitlebar);
        if (titleBar != null) titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
