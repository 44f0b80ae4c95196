package com.commonlib.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small modal dialog with a spinner and up to two lines of text (e.g. "copied", "opening").
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId, String text1, String text2) {
        super(context, themeResId);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 16 dp in pixels, e.g. 48 px at density 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        // Black at alpha 0xCC, about 80% opaque.
        root.setBackgroundColor(0xCC000000);
        root.addView(new ProgressBar(context));
        // addLine skips null or empty text, so either line may be left out.
        addLine(root, text1);
        addLine(root, text2);
        setContentView(root);
        // A tap outside does not close it; dismissDialog does.
        setCanceledOnTouchOutside(false);
    }

    private static void addLine(LinearLayout root, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView tv = new TextView(root.getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        root.addView(tv);
    }

    public void showDialog() {
        // Showing twice is a no-op.
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
