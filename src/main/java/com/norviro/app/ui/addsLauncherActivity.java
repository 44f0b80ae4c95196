package com.norviro.app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.SPManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

/**
 * The launcher: fetches the app's template (config and home tabs, which the home screen builds its tabs from),
 * then a first run opens the guide and a later run (the guide stored version_code 10) the splash ad the home page
 * cached, or the home page when there is none. Without an answer the cached template is used. Until the user
 * agreement is stored as accepted (10USER_SERVICE) it is asked first: agreeing stores it, either page goes on
 * with browsing only and the next start asks again.
 */
public class addsLauncherActivity extends Activity {

    /** The version code the guide records once it has been seen. */
    private static final int GUIDE_VERSION_CODE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored template with no hash sends an empty string, so the request always carries a
        // non-null hash.
        String hash = AppConfigManager.getInstance().getAppTemplate().getHash();
        addsRequestManager.template(hash == null ? "" : hash, new SimpleHttpCallback<addsAppTemplateEntity>(this) {
            @Override
            public void success(addsAppTemplateEntity entity) {
                super.success(entity);
                // Only a reply with hasdata 1 replaces the stored template. Any other value keeps
                // the cached one, which the home tabs are then built from.
                if (entity.getHasdata() == 1) {
                    AppConfigManager.getInstance().saveAppTemplate(entity);
                }
                // Success and error both go on to the agreement, so a failed or slow request never
                // leaves the launcher stuck.
                askAgreement();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                askAgreement();
            }
        });
    }

    private void askAgreement() {
        // The key is built from the constant, so it reads "10USER_SERVICE". Raising
        // GUIDE_VERSION_CODE changes the key, which asks every user again and also sends everyone
        // back to the guide.
        final String agreed = GUIDE_VERSION_CODE + "USER_SERVICE";
        if (SPManager.getInstance().getBoolean(agreed, false)) {
            openFirstScreen();
            return;
        }
        addsDialogManager.getInstance(this).showLoginTip(new addsDialogManager.OnShowLoginTipListener() {
            @Override
            public void onAgree() {
                SPManager.getInstance().putBoolean(agreed, true);
                openFirstScreen();
            }

            @Override
            public void onAgreementClick() {
                // Opening a document does not store acceptance. The first screen is started first,
                // so the agreement page lands above it.
                openFirstScreen();
                addsPageManager.openUserAgreement(addsLauncherActivity.this, "agreement");
            }

            @Override
            public void onPrivacyClick() {
                openFirstScreen();
                addsPageManager.openUserAgreement(addsLauncherActivity.this, "privacy");
            }
        });
    }

    private void openFirstScreen() {
        // A version_code that was never stored reads 0, and 0 < 10 sends a first run to the guide.
        if (SPManager.getInstance().getInt("version_code", 0) < GUIDE_VERSION_CODE) {
            addsPageManager.openGuidance(this);
        } else if (addsAdActivity.getCachedAd(this) != null) {
            addsPageManager.openAd(this);
        } else {
            addsPageManager.launchHome(this);
        }
        // finish() runs on every branch, so Back never returns to the launcher.
        finish();
    }
}
