package com.galderel.moduletencentad;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Base of the ad module's stand-in screens: a plain page that says the service is not available.
 */
public class NotAvailableActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("暂不可用");
        setContentView(text);
    }
}
