package com.norviro.app.ui.groupBuy.citySelectView;

import java.util.List;

/**
 * All cities sorted by pinyin, and the hot cities shown first.
 */
public class MtCityListBean {
    /**
     * Both lists stay null until set. Readers must handle null.
     */
    private List<MtCityBean> all_List;
    private List<MtCityBean> hot_List;

    public List<MtCityBean> getAll_List() {
        return all_List;
    }

    public void setAll_List(List<MtCityBean> all_List) {
        this.all_List = all_List;
    }

    public List<MtCityBean> getHot_List() {
        return hot_List;
    }

    public void setHot_List(List<MtCityBean> hot_List) {
        this.hot_List = hot_List;
    }
}
