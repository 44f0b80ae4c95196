package com.norviro.app.ui.groupBuy.citySelectView;

/**
 * A city of the group-buying city list, with its province and its pinyin (whole and first
 * letter) for sorting, indexing and search.
 */
public class MtCityBean {
    private String id;
    private String name;
    private String pro_id;
    private String pro_name;
    /**
     * SectionItemDecoration takes the first character as the section title, or "热门" when the value
     * starts with it. scrollToSection matches side-index letters against its start.
     */
    private String pinyin;
    private String pinyin_all;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * pro_id can be set but has no getter here.
     */
    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPinyin_all() {
        return pinyin_all;
    }

    public void setPinyin_all(String pinyin_all) {
        this.pinyin_all = pinyin_all;
    }
}
