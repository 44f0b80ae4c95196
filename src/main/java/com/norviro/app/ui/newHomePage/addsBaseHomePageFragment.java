/*
 * Base for home page fragments: declares the hooks a host calls to push header colors,
 * backgrounds, scroll-driven animation and top tab changes, and supplies requestTbSearchImg for
 * subclasses. That request fetches the image-search config, caches it, sets the search entry and
 * its tip visibility, and broadcasts the outcome on EventBus as EVENT_SEARCH_TB_SWITCH.
 */
package com.norviro.app.ui.newHomePage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.commonlib.act.tbsearchimg.addsTBSearchImgUtil;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.addsTBSearchImgEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.SPManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DataCacheUtils;
import com.norviro.app.manager.addsRequestManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class addsBaseHomePageFragment extends addsBasePageFragment {

    public abstract void setTopSearchLayoutNew(List<addsRouteInfoBean> scanIcon, List<addsRouteInfoBean> search);

    public abstract void setHeaderBgColor(String headerBgColorStart, String headerBgColorEnd);

    public abstract void onFragmentHeadBgNew(String headerBg);

    public abstract void onFragmentHeadAnim(float slideOffset, float alphaStart, float alphaEnd);

    public abstract void onFragmentTopTab(int type);

    public abstract void onFragmentBgMove(float yOffset);

    public abstract void setHeaderBgColor(int headerBgColorStart, int headerBgColorEnd);

    /**
     * With a null viewSearch the config is only cached; no view changes and no event is posted.
     */
    protected void requestTbSearchImg(View viewTip, View viewSearch) {
        addsRequestManager.smartscanCfg(new SimpleHttpCallback<addsTBSearchImgEntity>(mContext) {
            @Override
            public void success(addsTBSearchImgEntity entity) {
                addsTBSearchImgEntity.CfgBean1 cfg = entity.getCfg();
                // A response without cfg leaves both the cache and the views as they were.
                if (cfg == null) {
                    return;
                }

                List<addsTBSearchImgEntity.CfgBean1> cfgBeanList = new ArrayList<>();
                cfgBeanList.add(cfg);
                // The config is stored as a single-entry list.
                DataCacheUtils.saveList(addsBaseHomePageFragment.this.mContext, cfgBeanList);

                if (viewSearch == null) {
                    return;
                }
                String smartscan_switch = cfg.getSmartscan_switch();
                boolean tbEnable = addsTBSearchImgUtil.isFloatOpen((Context) addsBaseHomePageFragment.this.mContext);
                // When isFloatOpen is true but isTaobaoInstalled is false, the entry is hidden and
                // false is posted whatever smartscan_switch says.
                if(tbEnable){
                    boolean tbInstalled = addsTBSearchImgUtil.isTaobaoInstalled(addsBaseHomePageFragment.this.mContext);
                    if(!tbInstalled){
                        viewSearch.setVisibility(View.GONE);
                        showTbTip(viewTip, false);
                        EventBus.getDefault().post(new addsEventBusBean("EVENT_SEARCH_TB_SWITCH", false));
                        return;
                    }
                }

                // Only the exact string "1" shows the entry; null, "0" or any other value goes to
                // the hiding branch.
                if (TextUtils.equals(smartscan_switch, "1")) {
                    viewSearch.setVisibility(View.VISIBLE);
                    showTbTip(viewTip, true);

                    // With the float open, true is posted only when overlay permission is granted,
                    // and nothing is posted otherwise; with it closed, authCode is cleared and
                    // false is posted.
                    if(addsTBSearchImgUtil.isFloatOpen((Context) addsBaseHomePageFragment.this.mContext)) {
                        if (addsTBSearchImgUtil.hasOverlayPermission(addsBaseHomePageFragment.this.mContext)) {
                            EventBus.getDefault().post(new addsEventBusBean("EVENT_SEARCH_TB_SWITCH", true));
                        }
                    } else {
                        addsTBSearchImgUtil.authCode = "";
                        EventBus.getDefault().post(new addsEventBusBean("EVENT_SEARCH_TB_SWITCH", false));
                    }


                } else {
                    viewSearch.setVisibility(View.GONE);
                    showTbTip(viewTip, false);
                    EventBus.getDefault().post(new addsEventBusBean("EVENT_SEARCH_TB_SWITCH", false));
                }

            }
        });
    }

    /**
     * The tip shows only when show is true and KEY_SEARCH_TB_TIP is still false in SPManager; for
     * example show true with the flag stored as true hides it.
     */
    private void showTbTip(View viewTip, boolean show) {
        if (show) {
            if (SPManager.getInstance().getBoolean("KEY_SEARCH_TB_TIP", false)) {
                viewTip.setVisibility(View.GONE);
            } else {
                viewTip.setVisibility(View.VISIBLE);
            }
        } else {
            viewTip.setVisibility(View.GONE);
        }
    }
}
