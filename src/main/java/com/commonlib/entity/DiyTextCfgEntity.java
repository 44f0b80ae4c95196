package com.commonlib.entity;

/**
 * Backend data DiyTextCfgEntity; fields are named as the JSON the server sends.
 */
public class DiyTextCfgEntity implements java.io.Serializable {
    /**
     * Every field except diy_text_switch is a String and is null when the server omits it, so each
     * label needs a fallback before display. No serialVersionUID is declared, so adding or
     * removing a field changes the computed one, and previously serialized copies no longer read
     * back.
     */
    private String balance_text;
    private String balance_title;
    private String brokerage_pre_text;
    private String brokerage_text;
    private String buy_text;
    private String commission_name;
    private String commission_prefix;
    private String commission_text;
    private String custom_amount_text;
    /**
     * This is the only int here and is 0 when absent, unlike the String withdraw_*_switch fields,
     * so check each with its own type.
     */
    private int diy_text_switch;
    private String douyin_goods_share_diy;
    private String estimate_text;
    private String estimated_commission_label;
    private String estimated_income_title;
    private String fans_more_diy;
    /**
     * This shares a name with AppCfgEntity's fans_one_diy but is a separate field; filling one
     * leaves the other unchanged.
     */
    private String fans_one_diy;
    private String fans_two_diy;
    private String jd_goods_share_diy;
    private String kaola_goods_share_diy;
    private String kuaishou_goods_share_diy;
    private String order_commission_text;
    private String pdd_goods_share_diy;
    private String settled_income_title;
    private String share_text;
    private String sn_goods_share_diy;
    private String taobao_goods_share_diy;
    private String team_order_commission_text;
    private String total_balance_text;
    private String total_earning_title;
    private String unsettled_title;
    private String upgrade_text;
    private String vip_goods_share_diy;
    private String withdraw_amount_text;
    /**
     * These are Strings, so compare them with equals: == checks identity, and a parsed "1" is not
     * the same object as a literal.
     */
    private String withdraw_btn_switch;
    private String withdraw_module_switch;
    private String withdraw_title;
    private String withdrawable_amount_text;
    private String withdrawn_title;

    /**
     * Getters only; these labels are set by parsing and cannot be changed through this class.
     */
    public String getBalance_text() {
        return balance_text;
    }

    public String getBalance_title() {
        return balance_title;
    }

    public String getBrokerage_pre_text() {
        return brokerage_pre_text;
    }

    public String getBrokerage_text() {
        return brokerage_text;
    }

    public String getBuy_text() {
        return buy_text;
    }

    public String getCommission_name() {
        return commission_name;
    }

    public String getCommission_prefix() {
        return commission_prefix;
    }

    public String getCommission_text() {
        return commission_text;
    }

    public String getCustom_amount_text() {
        return custom_amount_text;
    }

    public int getDiy_text_switch() {
        return diy_text_switch;
    }

    public String getDouyin_goods_share_diy() {
        return douyin_goods_share_diy;
    }

    public String getEstimate_text() {
        return estimate_text;
    }

    public String getEstimated_commission_label() {
        return estimated_commission_label;
    }

    public String getEstimated_income_title() {
        return estimated_income_title;
    }

    public String getFans_more_diy() {
        return fans_more_diy;
    }

    public String getFans_one_diy() {
        return fans_one_diy;
    }

    public String getFans_two_diy() {
        return fans_two_diy;
    }

    public String getJd_goods_share_diy() {
        return jd_goods_share_diy;
    }

    public String getKaola_goods_share_diy() {
        return kaola_goods_share_diy;
    }

    public String getKuaishou_goods_share_diy() {
        return kuaishou_goods_share_diy;
    }

    public String getOrder_commission_text() {
        return order_commission_text;
    }

    public String getPdd_goods_share_diy() {
        return pdd_goods_share_diy;
    }

    public String getSettled_income_title() {
        return settled_income_title;
    }

    public String getShare_text() {
        return share_text;
    }

    public String getSn_goods_share_diy() {
        return sn_goods_share_diy;
    }

    public String getTaobao_goods_share_diy() {
        return taobao_goods_share_diy;
    }

    public String getTeam_order_commission_text() {
        return team_order_commission_text;
    }

    public String getTotal_balance_text() {
        return total_balance_text;
    }

    public String getTotal_earning_title() {
        return total_earning_title;
    }

    public String getUnsettled_title() {
        return unsettled_title;
    }

    public String getUpgrade_text() {
        return upgrade_text;
    }

    public String getVip_goods_share_diy() {
        return vip_goods_share_diy;
    }

    public String getWithdraw_amount_text() {
        return withdraw_amount_text;
    }

    public String getWithdraw_btn_switch() {
        return withdraw_btn_switch;
    }

    public String getWithdraw_module_switch() {
        return withdraw_module_switch;
    }

    public String getWithdraw_title() {
        return withdraw_title;
    }

    public String getWithdrawable_amount_text() {
        return withdrawable_amount_text;
    }

    public String getWithdrawn_title() {
        return withdrawn_title;
    }
}
