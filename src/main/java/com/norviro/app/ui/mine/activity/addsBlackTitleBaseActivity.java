/*
 * Base for screens whose title bar has a back button. initTitleBar finds R.id.mytitlebar in the
 * current layout, sets its title and shows the back view, which hides the keyboard and then
 * finishes. Call it only once that layout is set, or findViewById returns null.
 */
package com.norviro.app.ui.mine.activity;

import android.view.View;

import com.commonlib.BaseActivity;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

public abstract class addsBlackTitleBaseActivity extends BaseActivity {

    @Override
    public void setStatusBarMode(int mode) {
        super.setStatusBarMode(mode);
    }

    protected TitleBar initTitleBar(String title) {
        TitleBar mytitlebar = findViewById(R.id.mytitlebar);
        mytitlebar.setTitle(title);
        mytitlebar.getBackView().setVisibility(View.VISIBLE);
        mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(mContext);
                finish();
            }
        });

        return mytitlebar;
    }
}
