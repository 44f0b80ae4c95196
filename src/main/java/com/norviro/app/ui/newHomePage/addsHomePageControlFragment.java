/*
 * Home tab container that picks which home page to show and rebuilds it when login state or the
 * app template changes. initView registers for EventBus, decides the variant from the stored
 * template and places addsHomePageNewFragment or addsHomePageFragment into fl_content. Refresh
 * events fetch the template again, save it, recompute the variant and either replace the child
 * page or post a config update message, and visibility changes are broadcast as
 * EVENT_HOME_PAGE_SHOW.
 */
package com.norviro.app.ui.newHomePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.entity.eventbus.addsConfigUiUpdateMsg;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.addsHomePageFragment;
import com.norviro.app.util.DirDialogUtil;
import com.galderel.moduletencentad.AppUnionAdManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addsHomePageControlFragment extends addsBasePageFragment {
    @BindView(R.id.fl_content)
    View fl_content;

    /**
     * True when the stored template contains a sector_category module; decides which child page
     * showHomePage inserts.
     */
    private boolean isNewType;

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_home_page_control;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view) {
        CommonUtils.requestApplyInsets(fl_content);
        // Paired with unregister in onDestroyView, so the fragment is registered once per view
        // lifetime.
        EventBus.getDefault().register(this);
        isNewType = getNewType();
        showHomePage();
        initSteps();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {
        Log.d("HomePageControl", "lazyInitData==");
        // Posts true when the base class lazily loads this page; setUserVisibleHint posts the
        // matching false when it is hidden.
        EventBus.getDefault().post(new addsEventBusBean("EVENT_HOME_PAGE_SHOW", true));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped until isViewInitiated is set, so no hidden event is sent while the fragment is
        // still being set up.
        if(isViewInitiated && !isVisibleToUser){
            EventBus.getDefault().post(new addsEventBusBean("EVENT_HOME_PAGE_SHOW", false));
            Log.d("HomePageControl", "setUserVisibleHint==" + isVisibleToUser);
        }
    }

    private void showHomePage() {
        // Returns early when detached, since getChildFragmentManager throws IllegalStateException
        // on a fragment that is not attached.
        if (!isAdded()) {
            return;
        }
        if (isNewType) {
            // replace drops whichever page is already in fl_content; commitAllowingStateLoss lets
            // the swap go through even after the fragment's state has been saved.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new addsHomePageNewFragment())
                    .commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new addsHomePageFragment())
                    .commitAllowingStateLoss();
        }
    }

    private boolean getNewType() {
        List<addsAppTemplateEntity.Index> index = AppConfigManager.getInstance().getIndexList();
        if (index == null) {
            return false;
        }
        boolean isNewType = false;
        // The loop does not stop at the first match, but the result is the same: modules ["x",
        // "sector_category"] give true, while a null or empty list gives false.
        for (addsAppTemplateEntity.Index info : index) {
            if (info != null && TextUtils.equals(info.getModule_type(), "sector_category")) {
                isNewType = true;
            }
        }
        return isNewType;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) event;
            switch (eventBusBean.getType()) {
                case "EVENT_HOME_CONTROL_REFRESH":
                    // The event bean carries whether ads should be initialized before the template
                    // is fetched again.
                    boolean initAd = (Boolean) eventBusBean.getBean();
                    refreshAndResetUI(initAd);
                    break;
                case "login_out":
                case "login":
                    // Logging in or out clears the template key in addsAppConstants.configHash before the
                    // template is fetched again.
                    addsAppConstants.configHash = "";
                    refreshAndResetUI(false);
                    break;
                case "EventPersonalRecommend":
                    refreshAndResetUI(false);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void refreshAndResetUI(boolean initAd) {
        if(initAd){
            // Ad setup starts before the request and does not wait for its result.
            AppUnionAdManager.init(mContext);
        }

        addsRequestManager.template(addsAppConstants.configHash, new SimpleHttpCallback<addsAppTemplateEntity>(mContext) {
            @Override
            public void success(addsAppTemplateEntity entity) {
                super.success(entity);
                DirDialogUtil.getInstance().clearCache();
                // Only hasdata equal to 1 counts as a new template; any other value leaves the
                // stored template untouched and posts EVENT_HOME_UI_CONFIG instead.
                if (entity.getHasdata() == 1) {
                    AppConfigManager.getInstance().saveAppTemplate(entity);
                    isNewType = getNewType();
                    // With initAd true the child page is not replaced here and
                    // addsConfigUiUpdateMsg(1) is posted instead, though isNewType is still
                    // updated for the next showHomePage call.
                    if(initAd){
                        addsConfigUiUpdateMsg messageModel = new addsConfigUiUpdateMsg(1);
                        addsEventBusManager.getInstance().post(messageModel);
                    }else{
                        showHomePage();
                    }
                } else {
                    addsEventBusBean eventBean = new addsEventBusBean("EVENT_HOME_UI_CONFIG");
                    addsEventBusManager.getInstance().post(eventBean);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Listeners of addsConfigUiUpdateMsg receive 0 after a failed request and 1 after
                // a successful ad-initializing refresh.
                addsConfigUiUpdateMsg messageModel = new addsConfigUiUpdateMsg(0);
                addsEventBusManager.getInstance().post(messageModel);
            }
        });
    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
    }

    private void initStep0() {
    }

    private void initStep1() {
    }

    private void initStep2() {
    }
}
