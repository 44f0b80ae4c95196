package com.commonlib.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Refresh header: a spinner while refreshing and a text for each pull state, in a text colour
 * the page chooses (grey by default).
 */
public class ShipRefreshHeader extends LinearLayout implements RefreshHeader {
    protected final TextView textView;
    protected final ProgressBar progressBar;

    public ShipRefreshHeader(Context context) {
        this(context, Color.GRAY);
    }

    /**
     * attrs is not passed on, so XML attributes have no effect and the text is always grey.
     */
    public ShipRefreshHeader(Context context, AttributeSet attrs) {
        this(context, Color.GRAY);
    }

    public ShipRefreshHeader(Context context, int textColor) {
        super(context);
        setGravity(Gravity.CENTER);
        // Minimum height is 60 dp. The spinner is a third of that (20 dp), and the text sits half
        // a spinner (10 dp) to its right.
        int height = (int) (60 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight(height);
        progressBar = new ProgressBar(context);
        int size = height / 3;
        addView(progressBar, new LayoutParams(size, size));
        // Hidden until the Refreshing state.
        progressBar.setVisibility(GONE);
        textView = new TextView(context);
        textView.setTextColor(textColor);
        textView.setPadding(size / 2, 0, 0, 0);
        textView.setText("下拉刷新");
        addView(textView);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                progressBar.setVisibility(GONE);
                textView.setText("下拉刷新");
                break;
            // Changes only the text; the spinner keeps its state.
            case ReleaseToRefresh:
                textView.setText("释放立即刷新");
                break;
            case Refreshing:
                progressBar.setVisibility(VISIBLE);
                textView.setText("正在刷新...");
                break;
            // Other states leave the text and spinner as they are.
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(GONE);
        textView.setText(success ? "刷新完成" : "刷新失败");
        // Milliseconds the finish text stays visible before the header closes.
        return 300;
    }
}
