package com.zxing.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stands in for the QR-code scanner screen (a camera device). No camera is driven here: the screen
 * closes at once with RESULT_CANCELED and no scanned text.
 */
public class CaptureActivity extends Activity {
    /** Extra: whether the scan is a repeated one. */
    public static final String EXTRA_AGAIN = "again";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
