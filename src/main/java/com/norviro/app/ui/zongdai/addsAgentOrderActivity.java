package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.EditText;

import com.commonlib.BaseActivity;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentAllianceDetailListBean;

/**
 * 订单明细 of one alliance account row (the KEY_ITEM_BEAN extra) for the alliance type of
 * SOURCE_TYPE: the partner-mode order list of addsAgentOrderFragment for the row's month and
 * platform, searchable by order number. The one-list successor of addsAgentDetailOrderActivity.
 */
public class addsAgentOrderActivity extends BaseActivity {

    private addsAgentOrderFragment orderFragment;
    private EditText etSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_agent_order;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("订单明细");
        titleBar.setFinishActivity(this);

        int sourceType = getIntent().getIntExtra("SOURCE_TYPE", 0);
        addsAgentAllianceDetailListBean item = getIntent().getParcelableExtra("KEY_ITEM_BEAN");
        // Without the row extra, the list is asked for with an empty month and platform type 0.
        String month = item == null ? "" : item.getYearmonth_text();
        int platformType = item == null ? 0 : item.getType();

        orderFragment = addsAgentOrderFragment.newInstance(sourceType, month, platformType);
        // The list fragment is set up once here. Search only re-queries it and never replaces it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, orderFragment).commit();

        etSearch = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before the list reloads, so the results are not hidden
                // behind it.
                KeyboardUtils.hideSoftInput(etSearch);
                // The trimmed text is passed as the second argument. An empty box searches with
                // "".
                orderFragment.search("", etSearch.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initData() {
    }
}
