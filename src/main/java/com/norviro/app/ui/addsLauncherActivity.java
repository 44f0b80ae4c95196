package com.norviro.app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.commonlib.manager.SPManager;
import com.norviro.app.manager.addsPageManager;

/**
 * The launcher: a first run opens the guide, a later run (the guide stored version_code 10) the home page.
 */
public class addsLauncherActivity extends Activity {

    /** The version code the guide records once it has been seen. */
    private static final int GUIDE_VERSION_CODE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPManager.getInstance().getInt("version_code", 0) < GUIDE_VERSION_CODE) {
            addsPageManager.openGuidance(this);
        } else {
            addsPageManager.launchHome(this);
        }
        finish();
    }
}
