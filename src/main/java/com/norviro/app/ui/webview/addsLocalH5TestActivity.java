/*
 * Provides a test screen with four buttons for local H5 resources. The buttons can download a zip
 * of resources, clear stored resources, open a page through the normal H5 page route, or open the
 * same page through the local resource manager. Button clicks arrive through the generated
 * binding's listeners, all routed into one handler that switches on the view id.
 */
package com.norviro.app.ui.webview;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.manager.addsH5LocalResourceManager;
import com.norviro.app.manager.addsPageManager;

public class addsLocalH5TestActivity extends BaseActivity {
    /**
     * The binding class fills this field once the layout is in place.
     */
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_h5_local_test;
    }

    @Override
    protected void initView() {
        titleBar.setTitle("测试本地h5资源");
        titleBar.setFinishActivity(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.bt_test_1, R.id.bt_test_2, R.id.bt_test_3, R.id.bt_test_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_test_1:
                // This fetches the zip archive through the shared resource manager singleton,
                // using this activity as the context.
                addsH5LocalResourceManager.getInstance().downloadResource(this, "http://static.example/jdList.zip","");
                break;
            case R.id.bt_test_2:
                addsH5LocalResourceManager.getInstance().clearResources();

                break;
            case R.id.bt_test_3:
                // This opens the same URL that button 4 uses, but through the normal page route,
                // so the two paths can be compared side by side.
                addsPageManager.openH5(mContext,"http://static.example/page/creditCard/index.html?xid=ab8c37","测试一下资源打开");

                break;
            case R.id.bt_test_4:
                // This asks the local resource manager to open the page itself, presumably from
                // downloaded files.
                addsH5LocalResourceManager.getInstance().openLocalPage(mContext, "http://static.example/page/creditCard/index.html?xid=ab8c37");

                break;
        }
    }
}
