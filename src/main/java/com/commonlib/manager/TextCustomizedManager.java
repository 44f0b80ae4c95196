package com.commonlib.manager;

/**
 * The app's own words for money terms (commission, balance, withdrawal...), set in the app config under
 * "diy_text_*" keys. Callers use a text only when {@link #isCustomized()} is on and the text is not
 * empty, and fall back to their default wording otherwise.
 */
public class TextCustomizedManager {

    private TextCustomizedManager() {
    }

    /** Whether the config turns the custom wording on ("diy_text_switch" = 1). */
    public static boolean isCustomized() {
        return AppConfigManager.getInstance().configFlag("diy_text_switch");
    }

    public static String getBalanceText() {
        return text("balance_text");
    }

    public static String getBalanceTitle() {
        return text("balance_title");
    }

    public static String getBrokeragePreText() {
        return text("brokerage_pre_text");
    }

    public static String getBrokerageText() {
        return text("brokerage_text");
    }

    public static String getBuyText() {
        return text("buy_text");
    }

    public static String getCommissionName() {
        return text("commission_name");
    }

    public static String getCommissionPrefix() {
        return text("commission_prefix");
    }

    public static String getCommissionText() {
        return text("commission_text");
    }

    public static String getCustomAmountText() {
        return text("custom_amount_text");
    }

    public static String getEstimateText() {
        return text("estimate_text");
    }

    public static String getEstimatedCommissionLabel() {
        return text("estimated_commission_label");
    }

    public static String getEstimatedIncomeTitle() {
        return text("estimated_income_title");
    }

    public static String getOrderCommissionText() {
        return text("order_commission_text");
    }

    public static String getSettledIncomeTitle() {
        return text("settled_income_title");
    }

    public static String getShareText() {
        return text("share_text");
    }

    public static String getTeamOrderCommissionText() {
        return text("team_order_commission_text");
    }

    public static String getTotalBalanceText() {
        return text("total_balance_text");
    }

    public static String getTotalEarningTitle() {
        return text("total_earning_title");
    }

    public static String getUnsettledTitle() {
        return text("unsettled_title");
    }

    public static String getUpgradeText() {
        return text("upgrade_text");
    }

    public static String getWithdrawAmountText() {
        return text("withdraw_amount_text");
    }

    public static String getWithdrawBtnSwitch() {
        return text("withdraw_btn_switch");
    }

    public static String getWithdrawModuleSwitch() {
        return text("withdraw_module_switch");
    }

    public static String getWithdrawTitle() {
        return text("withdraw_title");
    }

    public static String getWithdrawableAmountText() {
        return text("withdrawable_amount_text");
    }

    public static String getWithdrawnTitle() {
        return text("withdrawn_title");
    }

    private static String text(String name) {
        return AppConfigManager.getInstance().getConfigText("diy_text_" + name);
    }
}
