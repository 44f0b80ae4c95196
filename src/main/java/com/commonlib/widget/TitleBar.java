package com.commonlib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.R;

/**
 * Screen title bar: a back button on the left, the title in the middle, and on the right an
 * action text and an action image, each shown once the screen gives it.
 */
public class TitleBar extends LinearLayout {
    protected View statusBarSpace;
    protected FrameLayout bar;
    protected ImageView backView;
    protected TextView titleView;
    protected TextView actionText;
    protected ImageView imgAction;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        statusBarSpace = new View(context);
        statusBarSpace.setVisibility(GONE);
        // Always present but GONE until setShowStatusbarLayout. Its height is fixed here.
        addView(statusBarSpace, new LayoutParams(LayoutParams.MATCH_PARENT, statusBarHeight()));
        bar = new FrameLayout(context);
        // The bar itself is 48dp tall, below the status bar space.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        backView = new ImageView(context);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setImageResource(R.drawable.ic_back);
        // Visible with its icon from the start, but does nothing until a click listener is set.
        bar.addView(backView, new FrameLayout.LayoutParams(dp(48), dp(48), Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        // Centred on the whole bar, not between the buttons, so a long single-line title can run
        // under them.
        bar.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Holds the action text, then the image. Each stays GONE until the screen sets it.
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        actionText = new TextView(context);
        actionText.setTextColor(Color.BLACK);
        actionText.setPadding(dp(12), 0, dp(12), 0);
        actionText.setVisibility(GONE);
        right.addView(actionText);
        imgAction = new ImageView(context);
        imgAction.setScaleType(ImageView.ScaleType.CENTER);
        imgAction.setVisibility(GONE);
        // LayoutParams here is LinearLayout's, matching the parent it is added to.
        right.addView(imgAction, new LayoutParams(dp(44), dp(48)));
        bar.addView(right, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    protected int dp(float v) {
        // Rounds to nearest: 12dp at density 2.625 is 31.5 + 0.5, so 32px.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int statusBarHeight() {
        // Looks up the platform's status bar dimen; falls back to 24dp when it isn't found.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : dp(24);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** The back button finishes the given activity. */
    public void setFinishActivity(final Activity activity) {
        // Replaces any click listener set before on the back button.
        backView.setVisibility(VISIBLE);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null activity makes the click do nothing.
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        // Replaces the finish behaviour set by setFinishActivity.
        backView.setOnClickListener(listener);
    }

    public void setLeftImgRes(int resId) {
        backView.setImageResource(resId);
    }

    /** White title and back arrow (for a coloured bar), or black ones on white when false. */
    public void setTitleWhiteTextStyle(boolean white) {
        titleView.setTextColor(white ? Color.WHITE : Color.BLACK);
        actionText.setTextColor(white ? Color.WHITE : Color.BLACK);
        backView.setImageResource(white ? R.drawable.addsic_back_white : R.drawable.ic_back);
        // The white style leaves the background as it is. The black-on-white style sets it to
        // white.
        if (!white) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /** Black title and back arrow over the given background, or a see-through bar when transparent. */
    public void setTitleBlackTextStyle(boolean transparent, int backgroundColor) {
        titleView.setTextColor(Color.BLACK);
        actionText.setTextColor(Color.BLACK);
        backView.setImageResource(R.drawable.ic_back);
        // When transparent, backgroundColor is ignored.
        setBackgroundColor(transparent ? Color.TRANSPARENT : backgroundColor);
    }

    /** Adds a space the height of the status bar above the bar (for a full-screen page). */
    public void setShowStatusbarLayout() {
        // Uses the height read at construction.
        statusBarSpace.setVisibility(VISIBLE);
    }

    public void setAction(String text, OnClickListener listener) {
        setActionText(text);
        setOnActionListener(listener);
    }

    public void setActionText(String text) {
        actionText.setText(text);
        // Shown even for null or empty text.
        actionText.setVisibility(VISIBLE);
    }

    public void setOnActionListener(OnClickListener listener) {
        actionText.setOnClickListener(listener);
    }

    public void setActionImgRes(int resId) {
        imgAction.setImageResource(resId);
        // Shown once any resource is given.
        imgAction.setVisibility(VISIBLE);
    }

    public void setOnActionImgListener(OnClickListener listener) {
        imgAction.setOnClickListener(listener);
    }

    public ImageView getBackView() {
        return backView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getActionText() {
        return actionText;
    }

    public ImageView getImgAction() {
        return imgAction;
    }
}
