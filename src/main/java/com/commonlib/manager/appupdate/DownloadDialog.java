package com.commonlib.manager.appupdate;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A download's progress: a bar and the percentage. */
public class DownloadDialog extends Dialog {

    private final ProgressBar bar;
    private final TextView percent;

    public DownloadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20 dp in pixels: at density 3 that is 60 px.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("正在下载");
        box.addView(title);
        // The horizontal style gives a determinate bar; the default style is a spinner.
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With max 100, the progress value is the percentage itself.
        bar.setMax(100);
        box.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        percent = new TextView(context);
        box.addView(percent);
        setContentView(box);
        updateProgress(0);
    }

    /** progress in percent, 0 to 100. */
    public void updateProgress(int progress) {
        bar.setProgress(progress);
        percent.setText(progress + "%");
    }
}
