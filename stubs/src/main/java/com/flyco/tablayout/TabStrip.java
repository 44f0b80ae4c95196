package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab row shared by the FlycoTabLayout replacements: a horizontally scrolling row of tabs
 * (optional icon, title, optional subtitle), the selected tab's colours and the indicator drawn
 * under it (an underline, or a block behind the tab for styles 2 and up).
 */
abstract class TabStrip extends HorizontalScrollView {

    /** One tab's content. */
    static class Tab {
        String title;
        String subtitle;
        int selectedIcon;
        int unselectedIcon;
        String selectedIconUrl;
        String unselectedIconUrl;
    }

    protected final LinearLayout tabsContainer;
    protected final List<Tab> tabs = new ArrayList<>();
    protected OnTabSelectListener listener;
    protected int currentTab;
    /** How far (0..1) the indicator has moved from currentTab to the next tab. */
    protected float currentOffset;

    private int textSelectColor = 0xff333333;
    private int textUnselectColor = 0xff999999;
    private List<Integer> textSelectColors;
    private boolean textBold;
    private boolean textSelectBold;
    private float textSizeSp = 14;
    private float selectTextSizeSp = 14;
    private float subtitleSizeSp = 11;

    private int indicatorStartColor = 0xff333333;
    private int indicatorEndColor = 0xff333333;
    private float indicatorHeightDp = -1;
    private float indicatorWidthDp = -1;
    private float indicatorCornerRadiusDp;
    private float indicatorMarginLeftDp;
    private float indicatorMarginTopDp;
    private float indicatorMarginRightDp;
    private float indicatorMarginBottomDp;
    private int indicatorStyle;
    private boolean indicatorWidthEqualTitle;

    private float tabPaddingDp = 20;
    private boolean tabSpaceEqual;
    private float tabWidthDp = -1;

    /** Selected-tab background (null for none) and unselected-tab background resource (0 for none). */
    protected Drawable.ConstantState selectedTabBackground;
    protected int unselectedTabBackgroundRes;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();

    TabStrip(Context context, AttributeSet attrs) {
        // The tl_ layout attributes are never read here, unlike FlycoTabLayout, which takes its
        // styling from them.
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---- tabs ----

    /** Rebuilds the tab views from tabs. */
    protected void rebuildTabs() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            LinearLayout tabView = new LinearLayout(getContext());
            tabView.setOrientation(LinearLayout.VERTICAL);
            tabView.setGravity(Gravity.CENTER);
            if (tab.selectedIcon != 0 || tab.unselectedIcon != 0
                    || !TextUtils.isEmpty(tab.selectedIconUrl) || !TextUtils.isEmpty(tab.unselectedIconUrl)) {
                ImageView icon = new ImageView(getContext());
                icon.setTag("icon");
                tabView.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            }
            TextView title = new TextView(getContext());
            title.setTag("title");
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            title.setText(tab.title);
            tabView.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (tab.subtitle != null) {
                TextView subtitle = new TextView(getContext());
                subtitle.setTag("subtitle");
                subtitle.setGravity(Gravity.CENTER);
                subtitle.setSingleLine();
                subtitle.setText(tab.subtitle);
                subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleSizeSp);
                tabView.addView(subtitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            tabsContainer.addView(tabView);
        }
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        applyTabLayout();
        updateTabStyles();
    }

    /** A tab was tapped. */
    protected abstract void onTabClick(int position);

    private void applyTabLayout() {
        int padding = dp(tabPaddingDp);
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tabView = tabsContainer.getChildAt(i);
            LinearLayout.LayoutParams params;
            if (tabSpaceEqual) {
                params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            } else if (tabWidthDp > 0) {
                params = new LinearLayout.LayoutParams(dp(tabWidthDp), LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            tabView.setPadding(padding, 0, padding, 0);
            tabView.setLayoutParams(params);
        }
    }

    /** Applies the selected and unselected look to every tab. */
    protected void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tabView = tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            Tab tab = tabs.get(i);
            TextView title = tabView.findViewWithTag("title");
            int selectColor = textSelectColors != null && i < textSelectColors.size() && textSelectColors.get(i) != null
                    ? textSelectColors.get(i) : textSelectColor;
            title.setTextColor(selected ? selectColor : textUnselectColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectTextSizeSp : textSizeSp);
            title.setTypeface(textBold || (selected && textSelectBold) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            TextView subtitle = tabView.findViewWithTag("subtitle");
            if (subtitle != null) {
                subtitle.setTextColor(selected ? selectColor : textUnselectColor);
            }
            ImageView icon = tabView.findViewWithTag("icon");
            if (icon != null) {
                int res = selected ? tab.selectedIcon : tab.unselectedIcon;
                String url = selected ? tab.selectedIconUrl : tab.unselectedIconUrl;
                if (res != 0) {
                    icon.setImageResource(res);
                } else if (!TextUtils.isEmpty(url)) {
                    Glide.with(icon).load(url).into(icon);
                } else {
                    icon.setImageDrawable(null);
                }
            }
            if (selected && selectedTabBackground != null) {
                tabView.setBackground(selectedTabBackground.newDrawable());
            } else if (!selected && unselectedTabBackgroundRes != 0) {
                tabView.setBackgroundResource(unselectedTabBackgroundRes);
            } else if (selectedTabBackground != null || unselectedTabBackgroundRes != 0) {
                tabView.setBackground(null);
            }
        }
        invalidate();
    }

    /** Selects a tab without telling the listener. */
    protected void selectTab(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        currentTab = position;
        currentOffset = 0;
        updateTabStyles();
        scrollToCurrentTab();
    }

    /** Scrolls the row so the current tab sits near the middle. */
    protected void scrollToCurrentTab() {
        View tabView = tabsContainer.getChildAt(currentTab);
        if (tabView == null || getWidth() == 0) {
            return;
        }
        int next = currentTab + 1 < tabsContainer.getChildCount() ? currentTab + 1 : currentTab;
        float left = tabView.getLeft() + currentOffset * (tabsContainer.getChildAt(next).getLeft() - tabView.getLeft());
        int target = (int) (left + tabView.getWidth() / 2f - getWidth() / 2f);
        smoothScrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollToCurrentTab();
    }

    // ---- public settings ----

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** The title text view of the tab at this position. */
    public TextView getTitleView(int position) {
        return tabsContainer.getChildAt(position).findViewWithTag("title");
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setTextSelectColor(int color) {
        textSelectColor = color;
        updateTabStyles();
    }

    public int getTextSelectColor() {
        return textSelectColor;
    }

    public void setTextUnselectColor(int color) {
        textUnselectColor = color;
        updateTabStyles();
    }

    /** Selected colours per tab, as "#rrggbb" strings in tab order; a missing or bad one keeps the common colour. */
    public void setmTextSelectColorArray(List<String> colors) {
        textSelectColors = new ArrayList<>();
        for (String color : colors) {
            Integer parsed = null;
            try {
                if (!TextUtils.isEmpty(color)) {
                    parsed = android.graphics.Color.parseColor(color);
                }
            } catch (IllegalArgumentException e) {
                parsed = null;
            }
            textSelectColors.add(parsed);
        }
        updateTabStyles();
    }

    /** Bold titles on every tab. */
    public void setTextBold(boolean bold) {
        textBold = bold;
        updateTabStyles();
    }

    /** Bold title on the selected tab. */
    public void setmTextSelectBold(boolean bold) {
        textSelectBold = bold;
        updateTabStyles();
    }

    protected void setTitleSizes(float selectSp, float unselectSp) {
        selectTextSizeSp = selectSp;
        textSizeSp = unselectSp;
        updateTabStyles();
    }

    public void setIndicatorColor(int color) {
        setIndicatorColor(color, color);
    }

    /** A gradient indicator from start (left) to end (right). */
    public void setIndicatorColor(int startColor, int endColor) {
        indicatorStartColor = startColor;
        indicatorEndColor = endColor;
        invalidate();
    }

    public void setIndicatorHeight(float heightDp) {
        indicatorHeightDp = heightDp;
        invalidate();
    }

    /** Indicator width in dp; below 0 it spans the tab. */
    public void setIndicatorWidth(float widthDp) {
        indicatorWidthDp = widthDp;
        invalidate();
    }

    public void setIndicatorCornerRadius(float radiusDp) {
        indicatorCornerRadiusDp = radiusDp;
        invalidate();
    }

    public void setIndicatorMargin(float leftDp, float topDp, float rightDp, float bottomDp) {
        indicatorMarginLeftDp = leftDp;
        indicatorMarginTopDp = topDp;
        indicatorMarginRightDp = rightDp;
        indicatorMarginBottomDp = bottomDp;
        invalidate();
    }

    /** 0: underline at the bottom; 2 and up: a block behind the tab. */
    public void setIndicatorStyle(int style) {
        indicatorStyle = style;
        invalidate();
    }

    /** The indicator is as wide as the tab's title text. */
    public void setIndicatorWidthEqualTitle(boolean equal) {
        indicatorWidthEqualTitle = equal;
        invalidate();
    }

    /** Left and right padding of each tab, in dp. */
    public void setTabPadding(float paddingDp) {
        tabPaddingDp = paddingDp;
        applyTabLayout();
    }

    /** Tabs share the width equally. */
    public void setTabSpaceEqual(boolean equal) {
        tabSpaceEqual = equal;
        applyTabLayout();
    }

    /** Fixed tab width in dp; 0 or less sizes tabs to their content. */
    public void setTabWidth(float widthDp) {
        tabWidthDp = widthDp;
        applyTabLayout();
    }

    // ---- the indicator ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tabView = tabsContainer.getChildAt(currentTab);
        if (tabView == null) {
            return;
        }
        float left = tabView.getLeft();
        float right = tabView.getRight();
        View nextView = tabsContainer.getChildAt(currentTab + 1);
        if (currentOffset > 0 && nextView != null) {
            left += currentOffset * (nextView.getLeft() - left);
            right += currentOffset * (nextView.getRight() - right);
        }
        float marginLeft = dp(indicatorMarginLeftDp);
        float marginRight = dp(indicatorMarginRightDp);
        float width;
        if (indicatorWidthEqualTitle) {
            TextView title = tabView.findViewWithTag("title");
            width = title.getPaint().measureText(title.getText().toString());
        } else if (indicatorWidthDp > 0) {
            width = dp(indicatorWidthDp);
        } else {
            width = right - left - marginLeft - marginRight;
        }
        float center = (left + marginLeft + right - marginRight) / 2f;
        float top;
        float bottom;
        int height = getHeight();
        // Style 1 falls through to the underline here, while FlycoTabLayout draws a triangle for
        // it.
        if (indicatorStyle >= 2) {
            float areaTop = dp(indicatorMarginTopDp);
            float areaBottom = height - dp(indicatorMarginBottomDp);
            float blockHeight = indicatorHeightDp > 0 ? dp(indicatorHeightDp) : areaBottom - areaTop;
            top = (areaTop + areaBottom - blockHeight) / 2f;
            bottom = top + blockHeight;
        } else {
            bottom = height - dp(indicatorMarginBottomDp);
            top = bottom - (indicatorHeightDp > 0 ? dp(indicatorHeightDp) : dp(2));
        }
        indicatorRect.set(center - width / 2f, top, center + width / 2f, bottom);
        if (indicatorStartColor == indicatorEndColor) {
            indicatorPaint.setShader(null);
            indicatorPaint.setColor(indicatorStartColor);
        } else {
            indicatorPaint.setShader(new LinearGradient(indicatorRect.left, 0, indicatorRect.right, 0,
                    indicatorStartColor, indicatorEndColor, Shader.TileMode.CLAMP));
        }
        float radius = dp(indicatorCornerRadiusDp);
        canvas.drawRoundRect(indicatorRect, radius, radius, indicatorPaint);
    }
}
