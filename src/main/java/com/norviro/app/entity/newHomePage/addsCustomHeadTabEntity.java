/*
 * Carries a CustomTabEntity list on top of the addsBaseModuleEntity fields; the setter stores the
 * caller's list itself and the getter returns that same instance.
 */
package com.norviro.app.entity.newHomePage;

import com.commonlib.entity.addsBaseModuleEntity;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

//滑动式tab
public class addsCustomHeadTabEntity extends addsBaseModuleEntity {
    private ArrayList<CustomTabEntity> tabList;

    public ArrayList<CustomTabEntity> getTabList() {
        return tabList;
    }

    public void setTabList(ArrayList<CustomTabEntity> tabList) {
        this.tabList = tabList;
    }

}
