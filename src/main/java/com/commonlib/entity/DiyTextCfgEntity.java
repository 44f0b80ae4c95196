package com.commonlib.entity;

public class DiyTextCfgEntity {
    private String douyin_goods_share_diy;
    private String fans_more_diy;
    private String fans_one_diy;
    private String fans_two_diy;
    private String jd_goods_share_diy;
    private String kaola_goods_share_diy;
    private String kuaishou_goods_share_diy;
    private String pdd_goods_share_diy;
    private String sn_goods_share_diy;
    private String taobao_goods_share_diy;
    private String vip_goods_share_diy;

    public String getDouyin_goods_share_diy() {
        return douyin_goods_share_diy;
    }

    public void setDouyin_goods_share_diy(String douyin_goods_share_diy) {
        this.douyin_goods_share_diy = douyin_goods_share_diy;
    }

    public String getFans_more_diy() {
        return fans_more_diy;
    }

    public void setFans_more_diy(String fans_more_diy) {
        this.fans_more_diy = fans_more_diy;
    }

    public String getFans_one_diy() {
        return fans_one_diy;
    }

    public void setFans_one_diy(String fans_one_diy) {
        this.fans_one_diy = fans_one_diy;
    }

    public String getFans_two_diy() {
        return fans_two_diy;
    }

    public void setFans_two_diy(String fans_two_diy) {
        this.fans_two_diy = fans_two_diy;
    }

    public String getJd_goods_share_diy() {
        return jd_goods_share_diy;
    }

    public void setJd_goods_share_diy(String jd_goods_share_diy) {
        this.jd_goods_share_diy = jd_goods_share_diy;
    }

    public String getKaola_goods_share_diy() {
        return kaola_goods_share_diy;
    }

    public void setKaola_goods_share_diy(String kaola_goods_share_diy) {
        this.kaola_goods_share_diy = kaola_goods_share_diy;
    }

    public String getKuaishou_goods_share_diy() {
        return kuaishou_goods_share_diy;
    }

    public void setKuaishou_goods_share_diy(String kuaishou_goods_share_diy) {
        this.kuaishou_goods_share_diy = kuaishou_goods_share_diy;
    }

    public String getPdd_goods_share_diy() {
        return pdd_goods_share_diy;
    }

    public void setPdd_goods_share_diy(String pdd_goods_share_diy) {
        this.pdd_goods_share_diy = pdd_goods_share_diy;
    }

    public String getSn_goods_share_diy() {
        return sn_goods_share_diy;
    }

    public void setSn_goods_share_diy(String sn_goods_share_diy) {
        this.sn_goods_share_diy = sn_goods_share_diy;
    }

    public String getTaobao_goods_share_diy() {
        return taobao_goods_share_diy;
    }

    public void setTaobao_goods_share_diy(String taobao_goods_share_diy) {
        this.taobao_goods_share_diy = taobao_goods_share_diy;
    }

    public String getVip_goods_share_diy() {
        return vip_goods_share_diy;
    }

    public void setVip_goods_share_diy(String vip_goods_share_diy) {
        this.vip_goods_share_diy = vip_goods_share_diy;
    }
}
