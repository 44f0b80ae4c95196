package com.commonlib.manager;

import com.commonlib.entity.DiyTextCfgEntity;

/**
 * The app's own words for money terms (commission, balance, withdrawal...), from the custom-text part of
 * the app config. Callers use a text only when {@link #isCustomized()} is on and the text is not empty,
 * and fall back to their default wording otherwise.
 */
public class TextCustomizedManager {

    private TextCustomizedManager() {
    }

    /** Whether the config turns the custom wording on. */
    public static boolean isCustomized() {
        // Only 1 turns the wording on. The getters return their texts whatever the switch says, so
        // callers check it themselves.
        return cfg().getDiy_text_switch() == 1;
    }

    public static String getBalanceText() {
        return text(cfg().getBalance_text());
    }

    public static String getBalanceTitle() {
        return text(cfg().getBalance_title());
    }

    public static String getBrokeragePreText() {
        return text(cfg().getBrokerage_pre_text());
    }

    public static String getBrokerageText() {
        return text(cfg().getBrokerage_text());
    }

    public static String getBuyText() {
        return text(cfg().getBuy_text());
    }

    public static String getCommissionName() {
        return text(cfg().getCommission_name());
    }

    public static String getCommissionPrefix() {
        return text(cfg().getCommission_prefix());
    }

    public static String getCommissionText() {
        return text(cfg().getCommission_text());
    }

    public static String getCustomAmountText() {
        return text(cfg().getCustom_amount_text());
    }

    public static String getEstimateText() {
        return text(cfg().getEstimate_text());
    }

    public static String getEstimatedCommissionLabel() {
        return text(cfg().getEstimated_commission_label());
    }

    public static String getEstimatedIncomeTitle() {
        return text(cfg().getEstimated_income_title());
    }

    public static String getOrderCommissionText() {
        return text(cfg().getOrder_commission_text());
    }

    public static String getSettledIncomeTitle() {
        return text(cfg().getSettled_income_title());
    }

    public static String getShareText() {
        return text(cfg().getShare_text());
    }

    public static String getTeamOrderCommissionText() {
        return text(cfg().getTeam_order_commission_text());
    }

    public static String getTotalBalanceText() {
        return text(cfg().getTotal_balance_text());
    }

    public static String getTotalEarningTitle() {
        return text(cfg().getTotal_earning_title());
    }

    public static String getUnsettledTitle() {
        return text(cfg().getUnsettled_title());
    }

    public static String getUpgradeText() {
        return text(cfg().getUpgrade_text());
    }

    public static String getWithdrawAmountText() {
        return text(cfg().getWithdraw_amount_text());
    }

    /**
     * The switch values come back as text too: the config's string as it is, or "" when unset.
     */
    public static String getWithdrawBtnSwitch() {
        return text(cfg().getWithdraw_btn_switch());
    }

    public static String getWithdrawModuleSwitch() {
        return text(cfg().getWithdraw_module_switch());
    }

    public static String getWithdrawTitle() {
        return text(cfg().getWithdraw_title());
    }

    public static String getWithdrawableAmountText() {
        return text(cfg().getWithdrawable_amount_text());
    }

    public static String getWithdrawnTitle() {
        return text(cfg().getWithdrawn_title());
    }

    private static DiyTextCfgEntity cfg() {
        // Reads the current template on every call, so a newly saved template changes the wording
        // at once. Without one, this is an empty DiyTextCfgEntity.
        return AppConfigManager.getInstance().getDiyTextCfg();
    }

    private static String text(String value) {
        // Null becomes "", so callers test for empty text, never for null.
        return value == null ? "" : value;
    }
}
