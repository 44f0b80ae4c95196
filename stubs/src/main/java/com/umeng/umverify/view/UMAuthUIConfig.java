package com.umeng.umverify.view;

import android.os.Bundle;

/**
 * Stands in for Umeng one-key login's auth-page settings. No auth page is shown here; the settings
 * are kept by name in a Bundle.
 */
public class UMAuthUIConfig {
    private final Bundle values;

    private UMAuthUIConfig(Bundle values) {
        this.values = values;
    }

    public static class Builder {
        private final Bundle values = new Bundle();

        public Builder setStatusBarColor(int value) {
            values.putInt("statusBarColor", value);
            return this;
        }

        public Builder setStatusBarUIFlag(int value) {
            values.putInt("statusBarUIFlag", value);
            return this;
        }

        public Builder setLightColor(boolean value) {
            values.putBoolean("lightColor", value);
            return this;
        }

        public Builder setNavColor(int value) {
            values.putInt("navColor", value);
            return this;
        }

        public Builder setNavText(String value) {
            values.putString("navText", value);
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            values.putString("navReturnImgPath", value);
            return this;
        }

        public Builder setLogoImgPath(String value) {
            values.putString("logoImgPath", value);
            return this;
        }

        public Builder setLogoWidth(int value) {
            values.putInt("logoWidth", value);
            return this;
        }

        public Builder setLogoHeight(int value) {
            values.putInt("logoHeight", value);
            return this;
        }

        public Builder setLogoOffsetY(int value) {
            values.putInt("logoOffsetY", value);
            return this;
        }

        public Builder setNumberColor(int value) {
            values.putInt("numberColor", value);
            return this;
        }

        public Builder setNumberSize(int value) {
            values.putInt("numberSize", value);
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            values.putInt("numFieldOffsetY", value);
            return this;
        }

        public Builder setSloganOffsetY(int value) {
            values.putInt("sloganOffsetY", value);
            return this;
        }

        public Builder setSloganTextColor(int value) {
            values.putInt("sloganTextColor", value);
            return this;
        }

        public Builder setSloganTextSize(int value) {
            values.putInt("sloganTextSize", value);
            return this;
        }

        public Builder setLogBtnText(String value) {
            values.putString("logBtnText", value);
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            values.putInt("logBtnTextColor", value);
            return this;
        }

        public Builder setLogBtnTextSize(int value) {
            values.putInt("logBtnTextSize", value);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            values.putInt("logBtnMarginLeftAndRight", value);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            values.putString("logBtnBackgroundPath", value);
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            values.putInt("logBtnHeight", value);
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            values.putInt("logBtnOffsetY", value);
            return this;
        }

        public Builder setProtocolGravity(int value) {
            values.putInt("protocolGravity", value);
            return this;
        }

        public Builder setProtocolLayoutGravity(int value) {
            values.putInt("protocolLayoutGravity", value);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            values.putString("vendorPrivacyPrefix", value);
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            values.putString("vendorPrivacySuffix", value);
            return this;
        }

        public Builder setAppPrivacyOne(String first, String second) {
            values.putString("appPrivacyOne.0", first);
            values.putString("appPrivacyOne.1", second);
            return this;
        }

        public Builder setAppPrivacyTwo(String first, String second) {
            values.putString("appPrivacyTwo.0", first);
            values.putString("appPrivacyTwo.1", second);
            return this;
        }

        public Builder setAppPrivacyColor(int first, int second) {
            values.putInt("appPrivacyColor.0", first);
            values.putInt("appPrivacyColor.1", second);
            return this;
        }

        public Builder setPrivacyOffsetY(int value) {
            values.putInt("privacyOffsetY", value);
            return this;
        }

        public Builder setPrivacyBefore(String value) {
            values.putString("privacyBefore", value);
            return this;
        }

        public Builder setCheckboxHidden(boolean value) {
            values.putBoolean("checkboxHidden", value);
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            values.putBoolean("privacyState", value);
            return this;
        }

        public Builder setPrivacyMargin(int value) {
            values.putInt("privacyMargin", value);
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            values.putString("uncheckedImgPath", value);
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            values.putString("checkedImgPath", value);
            return this;
        }

        public Builder setPrivacyTextSize(int value) {
            values.putInt("privacyTextSize", value);
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            values.putBoolean("switchAccHidden", value);
            return this;
        }

        public Builder setScreenOrientation(int value) {
            values.putInt("screenOrientation", value);
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(values);
        }
    }
}
