package com.norviro.app.ui.customShop.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.commonlib.BaseActivity;
import com.commonlib.util.KeyboardUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

/**
 * 自营商城搜索: takes a keyword and opens the custom shop goods list in search mode for it.
 */
public class addsCustomShopSearchActivity extends BaseActivity {

    private EditText etSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_custom_shop_search;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        etSearch = (EditText) findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. Returning false leaves every
                // other action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void search() {
        // The keyword is trimmed, so input made only of spaces counts as empty and is refused with
        // a toast.
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(mContext, "请输入搜索内容");
            return;
        }
        KeyboardUtils.hideSoftInput(etSearch);
        // The keyboard is hidden before leaving. The keyword goes in twice, with an empty third
        // argument and true, to open the goods list in search mode.
        addsPageManager.openCustomShopGoodsType(mContext, keyword, "", true, keyword);
    }
}
