/*
 * Hosts three alliance account list fragments behind a sliding tab bar, one per platform, and lets
 * the user add an account. The add button first gets the alliance config, fetching it once and
 * caching it in config. It then shows a platform dialog; the chosen platform switches to that tab
 * and calls auth on its fragment with an empty ListBean. When an EVENT_ADD_ALLIANCE event is
 * delivered, accountChanged is set, and the next onResume clears the flag and reloads the current
 * tab's fragment. Both paths use a platform or tab position directly as an index into fragments.
 */
package com.norviro.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.commonlib.BaseActivity;
import com.commonlib.entity.addsAllianceAccountConfigEntity;
import com.commonlib.entity.addsAllianceAccountEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.widget.ShipViewPager;
import com.norviro.app.R;
import com.norviro.app.manager.addsRequestManager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联盟账号主页（容器）
 * 三个平台分 Tab：淘宝 / 京东 / 拼多多。
 * 点击添加按钮弹出平台选择 → 切换到对应 Tab 并发起授权。
 */
@Route(path = "/android/AllianceAccountPage")
public class addsAllianceAccountActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;

    /**
     * The index of each fragment equals its tab position and the value passed to newInstance (0, 1
     * or 2).
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Set by the event handler and read in onResume, so the reload waits until the screen is
     * visible again.
     */
    private boolean accountChanged;
    /**
     * Null until the first successful fetch. After that, getAllianceConfig returns it without
     * making another request.
     */
    addsAllianceAccountConfigEntity config;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_alliance_account;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected void initView() {
        setStatusBarMode(1);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> titles = new ArrayList<>();
        // Clearing first keeps the fragments list at three entries even if initView runs again.
        fragments.clear();
        titles.add("淘宝");
        fragments.add(addsAllianceAccountListFragment.newInstance(0));
        titles.add("京东");
        fragments.add(addsAllianceAccountListFragment.newInstance(1));
        titles.add("拼多多");
        fragments.add(addsAllianceAccountListFragment.newInstance(2));
        // Copies the titles into an array, in the same order as the fragments.
        String[] titleList = new String[titles.size()];
        for (int i = 0; i < titles.size(); i++) {
            titleList[i] = titles.get(i);
        }
        tabLayout.setViewPager(viewPager, titleList, this, fragments);
        initViews();
    }

    @Override
    protected void initData() {

    }

    @OnClick({ R.id.tv_add})
    public void onViewClicked() {
        // Nothing is shown if the config request fails, because the listener is called only on
        // success.
        getAllianceConfig(new OnAllianceConfigListener() {
            @Override
            public void onConfigLoaded(addsAllianceAccountConfigEntity config) {
                addsDialogManager.getInstance(mContext).showSelectPlatformDialog(config, new addsDialogManager.OnSelectPlatformListener() {
                    @Override
                    public void onPlatformSelected(int platform) {
                        // The platform serves as both the tab index and the fragment index. For
                        // example, 1 selects the second tab and calls auth on that tab's fragment.
                        tabLayout.setCurrentTab(platform);
                        ((addsAllianceAccountListFragment) fragments.get(platform)).auth(new addsAllianceAccountEntity.ListBean(),true);

                    }
                });
            }
        });
    }
    /**
     * When config is cached, the listener is called synchronously and no request is made.
     * Otherwise the listener is called after a successful response, and the result is cached for
     * later taps.
     */
    private void getAllianceConfig(OnAllianceConfigListener l) {
        if (config != null) {
            if (l != null) l.onConfigLoaded(config);
            return;
        }
        addsRequestManager.getAllianceConfig(new SimpleHttpCallback<addsAllianceAccountConfigEntity>(mContext) {
            @Override
            public void success(addsAllianceAccountConfigEntity entity) {
                super.success(entity);
                config = entity;
                if (l != null) l.onConfigLoaded(config);
            }

            @Override
            public void error(int code, String msg) {
                // Only the base callback's error handling runs; the listener is not called.
                super.error(code, msg);

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) o).getType();
            switch (type) {
                case "EVENT_ADD_ALLIANCE":
                    // Only marks the change here; the reload happens in onResume.
                    accountChanged = true;
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before reloading, so one event causes at most one reload.
        if (accountChanged) {
            accountChanged = false;
            int current = tabLayout.getCurrentTab();
            ((addsAllianceAccountListFragment) fragments.get(current)).getHttpData();
        }
    }

    /**
     * Lets a cached config and a freshly fetched one reach the caller through the same callback.
     */
    interface OnAllianceConfigListener {
        void onConfigLoaded(addsAllianceAccountConfigEntity config);
     }

    private void initViews() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }

    private void initStep6() {
    }
}
