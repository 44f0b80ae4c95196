package com.commonlib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.commonlib.R;
import com.commonlib.util.ColorUtils;

/**
 * Title bar of the in-app web pages: back, close and refresh buttons on the left (each shown as
 * the page says), the title, and on the right a share button and an optional goods-details button.
 */
public class WebviewTitleBar extends FrameLayout {

    /** Clicks on the bar's buttons; override the ones the page handles. */
    public abstract static class OnTitleButtonListener {
        public void onBackClick() {
        }

        public void onCloseClick() {
        }

        public void onRefreshClick() {
        }

        public void onShare() {
        }
    }

    private final ImageView bgImage;
    private final ImageView backView;
    private final TextView closeView;
    private final TextView refreshView;
    private final TextView titleView;
    private final TextView shareView;
    private final TextView goodsDetailsView;
    private OnTitleButtonListener listener;
    private Activity finishActivity;

    public WebviewTitleBar(Context context) {
        this(context, null);
    }

    public WebviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added first so that it draws beneath the buttons and title, since a FrameLayout draws
        // its children in the order they were added.
        bgImage = new ImageView(context);
        bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bgImage.setVisibility(GONE);
        addView(bgImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        backView = new ImageView(context);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setImageResource(R.drawable.ic_back);
        // The back button is a fixed 44 × 48 dp; both side groups are 48 dp high.
        left.addView(backView, new LinearLayout.LayoutParams(dp(44), dp(48)));
        closeView = textButton(context, "关闭");
        left.addView(closeView);
        refreshView = textButton(context, "刷新");
        left.addView(refreshView);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48), Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        // Single line and capped at 200 dp, so the centred title stays between the left and right
        // groups.
        titleView.setMaxWidth(dp(200));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        goodsDetailsView = textButton(context, "商品详情");
        // Hidden until setShowGoodsDetailsGotoBt shows it.
        goodsDetailsView.setVisibility(GONE);
        right.addView(goodsDetailsView);
        shareView = textButton(context, "分享");
        right.addView(shareView);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48), Gravity.END | Gravity.CENTER_VERTICAL));

        // A set listener takes back and close entirely, and the activity is finished only when
        // there is no listener. Refresh and share do nothing without a listener.
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                } else if (finishActivity != null) {
                    finishActivity.finish();
                }
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClick();
                } else if (finishActivity != null) {
                    finishActivity.finish();
                }
            }
        });
        refreshView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefreshClick();
                }
            }
        });
        shareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShare();
                }
            }
        });
    }

    private TextView textButton(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setPadding(dp(8), 0, dp(8), 0);
        return tv;
    }

    /**
     * Rounds to the nearest pixel: 12 dp at density 2.625 is 31.5, which becomes 32.
     */
    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Back and close finish this activity when no button listener takes them. */
    public void setFinishActivity(Activity activity) {
        this.finishActivity = activity;
    }

    public void setOnTitleButtonClickListener(OnTitleButtonListener listener) {
        this.listener = listener;
    }

    /** Shows or hides the back, close and refresh buttons. */
    public void setLeftBtState(boolean showBack, boolean showClose, boolean showRefresh) {
        backView.setVisibility(showBack ? VISIBLE : GONE);
        closeView.setVisibility(showClose ? VISIBLE : GONE);
        refreshView.setVisibility(showRefresh ? VISIBLE : GONE);
    }

    /** Uses the image at url as the bar's background, and textColor (#RRGGBB) for its texts. */
    public void setBackgroundImg(String url, String textColor) {
        // An empty url leaves the current background image as it is; it does not hide it.
        if (!TextUtils.isEmpty(url)) {
            bgImage.setVisibility(VISIBLE);
            Glide.with(getContext()).load(url).into(bgImage);
        }
        if (!TextUtils.isEmpty(textColor)) {
            // Color.parseColor throws IllegalArgumentException on an unknown colour. The back
            // button is an image and is never recoloured.
            try {
                int color = Color.parseColor(textColor);
                titleView.setTextColor(color);
                closeView.setTextColor(color);
                refreshView.setTextColor(color);
                shareView.setTextColor(color);
                goodsDetailsView.setTextColor(color);
            } catch (IllegalArgumentException ignored) {
                // not a colour: keep the default text colour
            }
        }
    }

    /**
     * Fills the bar with a left-to-right gradient from startColor to endColor (one colour when the
     * other is empty) and uses textColor for its texts; colours are "#RRGGBB" texts.
     */
    public void setBackground(String startColor, String endColor, String textColor) {
        // When one colour is empty, the other is used for both ends: ("", "#FF0000") gives a solid
        // red. When both are empty, the background is left unchanged.
        String start = TextUtils.isEmpty(startColor) ? endColor : startColor;
        String end = TextUtils.isEmpty(endColor) ? start : endColor;
        if (!TextUtils.isEmpty(start)) {
            // A start colour that cannot be parsed is passed white as its default; the end colour
            // is passed the parsed start colour.
            int from = ColorUtils.parseColorWithDefault(start, Color.WHITE);
            int to = ColorUtils.parseColorWithDefault(end, from);
            // Hidden so the gradient is not covered by an earlier background image.
            bgImage.setVisibility(GONE);
            setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{from, to}));
        }
        // A null url means only the text colour is applied.
        setBackgroundImg(null, textColor);
    }

    /** Shows the goods-details button with the given click. */
    public void setShowGoodsDetailsGotoBt(OnClickListener listener) {
        // Replaces any earlier click listener. This class has no call that hides the button again.
        goodsDetailsView.setVisibility(VISIBLE);
        goodsDetailsView.setOnClickListener(listener);
    }
}
