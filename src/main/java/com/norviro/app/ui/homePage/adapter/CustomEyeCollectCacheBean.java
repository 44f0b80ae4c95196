/*
 * Holds a list of addsSlideEyeEntity.ListBean.ExtendsBean entries behind a plain getter and
 * setter. It declares Serializable so the holder can go through Java serialization as one object,
 * provided the stored list and its elements serialize too.
 */
package com.norviro.app.ui.homePage.adapter;

import com.commonlib.entity.addsSlideEyeEntity;

import java.io.Serializable;
import java.util.List;

public class CustomEyeCollectCacheBean implements Serializable {

    private List<addsSlideEyeEntity.ListBean.ExtendsBean> list;

    public List<addsSlideEyeEntity.ListBean.ExtendsBean> getList() {
        return list;
    }

    public void setList(List<addsSlideEyeEntity.ListBean.ExtendsBean> list) {
        this.list = list;
    }
}
