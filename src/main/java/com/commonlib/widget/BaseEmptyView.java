package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Page state view: a spinner while loading, or a message with an option button after an error
 * or an empty result. The button calls the reload listener unless the caller gives it its own click.
 */
public class BaseEmptyView extends FrameLayout {

    /** Called when the user asks to load the page again. */
    public interface OnReloadListener {
        void onReload();
    }

    protected ProgressBar progressBar;
    protected LinearLayout tipLayout;
    protected TextView tipText;
    protected TextView optionButton;
    protected OnReloadListener reloadListener;
    /** The button's own click: calls the reload listener. */
    protected final OnClickListener reloadClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (reloadListener != null) {
                reloadListener.onReload();
            }
        }
    };

    public BaseEmptyView(Context context) {
        this(context, null);
    }

    public BaseEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tipLayout = new LinearLayout(context);
        tipLayout.setOrientation(LinearLayout.VERTICAL);
        tipLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        tipText = new TextView(context);
        tipText.setTextColor(Color.GRAY);
        tipText.setGravity(Gravity.CENTER);
        tipLayout.addView(tipText);
        optionButton = new TextView(context);
        optionButton.setTextColor(Color.DKGRAY);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        optionButton.setPadding(pad * 2, pad, pad * 2, pad);
        optionButton.setOnClickListener(reloadClick);
        tipLayout.addView(optionButton);
        addView(tipLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tipLayout.setVisibility(GONE);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    /** Shows the spinner. */
    public void onLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        tipLayout.setVisibility(GONE);
    }

    /** Shows a message with an option button. */
    protected void showTip(String msg, String buttonText) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        tipLayout.setVisibility(VISIBLE);
        tipText.setText(msg);
        optionButton.setText(buttonText);
        optionButton.setVisibility(buttonText == null || buttonText.length() == 0 ? GONE : VISIBLE);
    }

    public TextView getTipText() {
        return tipText;
    }

    public TextView getOptionButton() {
        return optionButton;
    }
}
