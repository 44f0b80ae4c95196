/*
 * Base fragment for "mine" pages that builds the top toolbar from page configuration.
 * initTopToolbar picks the configured header module and passes it to showToolbar, then loads the
 * partner-switch icon. showToolbar fills a horizontal RecyclerView with route icons and wires item
 * clicks to addsPageManager.openRouteByType. It also shows or hides the separate settings image
 * depending on the icon list and the logged-in user's WeChat binding. Subclasses supply the views;
 * mContext comes from the base page fragment.
 */
package com.norviro.app.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.UserManager;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.mine.adapter.MineTopIconListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMineFragment extends addsBasePageFragment {

    /**
     * 显示顶部图标
     */
    protected void initTopToolbar(addsMinePageConfigEntityNew pageConfig,
                                  RecyclerView toolbarRecyclerview,
                                  ImageView ivSetting,
                                  ImageView ivSwitch) {
        // A null config leaves every view untouched, the switch icon included.
        if (pageConfig == null) {
            return;
        }

        List<addsMinePageConfigEntityNew.IndexBean> indexBeans = pageConfig.getIndex();

        // A null toolbar list also returns before the switch icon is loaded, even when ivSwitch
        // exists.
        if (toolbarRecyclerview == null) {
            return;
        }

        addsMinePageConfigEntityNew.IndexBean toolBarBean = null;
        if (indexBeans != null) {
            // The loop never breaks, so when several entries have module_type "header" the last
            // one wins; with none, toolBarBean stays null and showToolbar falls back to defaults.
            for (int i = 0; i < indexBeans.size(); i++) {
                addsMinePageConfigEntityNew.IndexBean indexBean = indexBeans.get(i);
                if (TextUtils.equals(indexBean.getModule_type(), "header")) {
                    toolBarBean = indexBean;
                }
            }
        }

        showToolbar(toolBarBean, toolbarRecyclerview, ivSetting);

        String mIconSwitch = pageConfig.getCfg().getPartner_switch_icon();
        if (ivSwitch != null) {
            // A null or empty icon URL uses the bundled drawable; otherwise the remote image is
            // loaded.
            if (TextUtils.isEmpty(mIconSwitch)) {
                ImageLoader.loadImageRes(mContext, ivSwitch, R.drawable.addsic_change_personal);
            } else {
                ImageLoader.loadImage(mContext, ivSwitch, StringUtils.nullToEmpty(mIconSwitch));
            }
        }
    }

    private void showToolbar(addsMinePageConfigEntityNew.IndexBean indexBean, RecyclerView toolbarRecyclerview, ImageView ivSetting) {
        if (toolbarRecyclerview == null) {
            return;
        }

        // Entries are copied into a fresh list so that adding defaults never alters the config's
        // own list.
        List<addsRouteInfoBean> extendData = new ArrayList<>();
        if (indexBean != null) {
            List<addsRouteInfoBean> listExtends = indexBean.getExtend_data();
            if (listExtends != null) {
                extendData.addAll(listExtends);
            }
        }

        // With no configured icons, two defaults are used, message then settings, so the last
        // entry is the settings page.
        if (extendData.size()==0){
            extendData.add(new addsRouteInfoBean(R.mipmap.addsicon_mine_tittle_msg,
                    1,"native_center","MsgPage","消息"));
            extendData.add(new  addsRouteInfoBean(R.mipmap.addsicon_mine_tittle_set
                    ,1,"native_center"
                    ,"SettingPage","设置"));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        toolbarRecyclerview.setLayoutManager(linearLayoutManager);

        //判断是否有设置按钮
        boolean hasSetting = false;
        // Only the last entry decides: pages [MsgPage, SettingPage] give true, [SettingPage,
        // MsgPage] give false.
        if (extendData.size() > 0) {
            String page = extendData.get(extendData.size() - 1).getPage();
            if (TextUtils.equals(page, "SettingPage")) {
                hasSetting = true;
            }
        }

        MineTopIconListAdapter adapter = new MineTopIconListAdapter(extendData);
        toolbarRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item carries its own route fields, which are passed unchanged to the page
                // manager.
                addsRouteInfoBean nativeBean = (addsRouteInfoBean) adapter.getItem(position);
                if (nativeBean != null) {
                    addsPageManager.openRouteByType(mContext,
                            nativeBean.getType(),
                            nativeBean.getPage(),
                            nativeBean.getExt_data(),
                            nativeBean.getPage_name(),
                            nativeBean.getExt_array());
                }
            }
        });


        UserEntity.UserInfo userinfo = UserManager.getInstance().getUserInfo();
        if (ivSetting == null) {
            return;
        }

        //有设置按钮且未绑定微信时显示
        if (hasSetting) {
            // The image shows only when the settings route is last and the user has no WeChat id
            // bound; for example, the defaults with an unbound account make it visible.
            ivSetting.setVisibility(TextUtils.isEmpty(userinfo.getWechat_id()) ? View.VISIBLE : View.GONE);
        } else {
            ivSetting.setVisibility(View.GONE);
        }

    }
}
