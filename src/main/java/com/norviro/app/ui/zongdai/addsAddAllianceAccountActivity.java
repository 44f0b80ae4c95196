/*
 * Shows a screen with a title bar and an add button; the button only closes the screen, and
 * nothing is submitted. The title bar's back action finishes the activity, and the status bar mode
 * is set before the views are set up.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;

import butterknife.BindView;

import com.commonlib.BaseActivity;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;

@Deprecated
public class addsAddAllianceAccountActivity extends BaseActivity {
    public static final String intentTypeKey = "INTENT_TYPE";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_add)
    RoundGradientTextView2 tvAdd;
    private int type ;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_add_alliance_account;
    }

    @Override
    protected void initView() {
        // Reads the type from the launching intent and falls back to 0 when the extra is absent;
        // it runs in initView, before initData wires the views.
        type = getIntent().getIntExtra(intentTypeKey, 0);
    }

    @Override
    protected void initData() {
        setStatusBarMode(1);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("新增联盟账号");
        // Tapping add just finishes the activity, so it behaves like the back action.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
