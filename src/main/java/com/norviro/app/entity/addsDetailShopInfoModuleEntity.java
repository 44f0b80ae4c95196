/*
 * Carries shop information for a commodity item: name, id, photo and logo strings, three score
 * strings, three _txt strings, a sales count and an int m_shopIcon_default. Each has a plain
 * getter and setter, and no method links one field to another. The constructor forwards itemType
 * and spanSize to addsCommodityInfoBean and sets nothing else, so every string starts null and the
 * int starts 0.
 */
package com.norviro.app.entity;

import com.commonlib.entity.addsCommodityInfoBean;

public class addsDetailShopInfoModuleEntity extends addsCommodityInfoBean {

    private String m_storePhoto;
    private String m_shopId;
    /**
     * Scores are stored as strings, so no numeric range is checked here. A score of 4.8 goes in
     * and comes back out as the text "4.8", never as a number.
     */
    private String m_dsrScore;
    private String m_serviceScore;
    private String m_shopLogo;
    private String m_shipScore;
    /**
     * The three _txt fields are independent of the score fields above. Setting a score never
     * updates any text field, and setting a text never updates a score.
     */
    private String m_desc_txt;
    private String m_serv_txt;
    private String m_lgst_txt;

    /**
     * The shop name is declared apart from the other strings but works the same way: it is stored
     * as given and reads null until setM_shopName runs.
     */
    private String m_shopName;

    private String m_sales_num;
    /**
     * Unlike every other field in this class, this is an int. It reads 0 rather than null when
     * never set, so an unset value looks the same as an explicit 0.
     */
    private int m_shopIcon_default;

    public addsDetailShopInfoModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }


    public String getM_shopName() {
        return m_shopName;
    }

    public void setM_shopName(String m_shopName) {
        this.m_shopName = m_shopName;
    }

    public String getM_storePhoto() {
        return m_storePhoto;
    }

    public void setM_storePhoto(String m_storePhoto) {
        this.m_storePhoto = m_storePhoto;
    }

    public String getM_shopId() {
        return m_shopId;
    }

    public void setM_shopId(String m_shopId) {
        this.m_shopId = m_shopId;
    }

    public String getM_dsrScore() {
        return m_dsrScore;
    }

    public void setM_dsrScore(String m_dsrScore) {
        this.m_dsrScore = m_dsrScore;
    }

    public String getM_serviceScore() {
        return m_serviceScore;
    }

    public void setM_serviceScore(String m_serviceScore) {
        this.m_serviceScore = m_serviceScore;
    }

    public String getM_shopLogo() {
        return m_shopLogo;
    }

    public void setM_shopLogo(String m_shopLogo) {
        this.m_shopLogo = m_shopLogo;
    }

    public String getM_shipScore() {
        return m_shipScore;
    }

    public void setM_shipScore(String m_shipScore) {
        this.m_shipScore = m_shipScore;
    }

    public String getM_desc_txt() {
        return m_desc_txt;
    }

    public void setM_desc_txt(String m_desc_txt) {
        this.m_desc_txt = m_desc_txt;
    }

    public String getM_lgst_txt() {
        return m_lgst_txt;
    }

    public void setM_lgst_txt(String m_lgst_txt) {
        this.m_lgst_txt = m_lgst_txt;
    }

    public String getM_serv_txt() {
        return m_serv_txt;
    }

    public void setM_serv_txt(String m_serv_txt) {
        this.m_serv_txt = m_serv_txt;
    }

    public String getM_sales_num() {
        return m_sales_num;
    }

    public void setM_sales_num(String m_sales_num) {
        this.m_sales_num = m_sales_num;
    }

    public int getM_shopIcon_default() {
        return m_shopIcon_default;
    }

    public void setM_shopIcon_default(int m_shopIcon_default) {
        this.m_shopIcon_default = m_shopIcon_default;
    }
}
