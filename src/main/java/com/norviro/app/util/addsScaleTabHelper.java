/*
 * Enlarges the selected tab title of a ScaleSlidingTabLayout and shrinks the others while a
 * ShipViewPager scrolls or a tab is clicked. bind must be called once after construction. It
 * registers the tab listener, resets the pager to page 0, enlarges title 0 and then follows scroll
 * events. A tab click animates the old and new titles over 200 ms and sets isTabClicking, so
 * onPageScrolled ignores events until the pager goes idle. During a drag, titles are scaled
 * directly from the page offset, and currentPosition and lastOffset carry state between events.
 */
package com.norviro.app.util;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.commonlib.widget.ShipViewPager;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class addsScaleTabHelper {
    private static final float NORMAL_SCALE = 1.0f;
    private ScaleSlidingTabLayout tabLayout;
    private ShipViewPager viewPager;
    /**
     * Page index from the last handled onPageScrolled; the next position is compared with it to
     * tell forward jumps, same-page drags and backward moves apart.
     */
    private int currentPosition;
    /**
     * Set by onPageSelected and cleared at idle; the one-step-back branch uses it to decide
     * whether to rescale when lastOffset is 0.
     */
    private boolean isPageSelected = false;
    private boolean isTabClicking;
    /**
     * Offset from the previous handled scroll event; comparing it with the new offset shows which
     * way the same-page drag moves.
     */
    private float lastOffset = 0.0f;

    private float selectedScale = 1.2f;
    /**
     * With the defaults, 1.0 + 0.2 equals selectedScale 1.2, so a finished drag lands at the same
     * size that a click or setupSelectedTitle gives.
     */
    private float scaleDelta = 0.2f;

    public addsScaleTabHelper(ScaleSlidingTabLayout tabLayout, ShipViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Takes effect for setupSelectedTitle only if called before bind.
     */
    public void setScales(float selectedScale, float delta) {
        this.selectedScale = selectedScale;
        this.scaleDelta = delta;
    }

    public void bind() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabClicking = true;
                int currentTab = tabLayout.getCurrentTab();
                // The tab layout's current tab is animated down from selectedScale and the clicked
                // position up to it.
                animateTitleScale(currentTab, selectedScale, NORMAL_SCALE);
                animateTitleScale(position, NORMAL_SCALE, selectedScale);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }
        });
        viewPager.setCurrentItem(0);
        setupSelectedTitle();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (isTabClicking) {
                    return;
                }
                // Skips an event at page 0 with no offset at all, so title 0 keeps the scale that
                // setupSelectedTitle gave it.
                if (position == 0 && positionOffset == 0.0f && positionOffsetPixels == 0) {
                    return;
                }
                // Jump forward: every title from currentPosition up to position-1 resets to 1.0,
                // and the new position gets the full selected scale.
                if (position > currentPosition) {
                    for (int index = 0; index < position - currentPosition; index++) {
                        setTitleScale(currentPosition + index, NORMAL_SCALE);
                    }
                    setTitleScale(position, selectedScale);
                } else if (position == currentPosition) {

                    // On the same page the pair is interpolated by offset. With delta 0.2 and
                    // offset 0.25, title position gets 1.0 + 0.2 × 0.75 = 1.15 and position+1 gets
                    // 1.05. Both branches set the same values and differ only in order. The tab
                    // count check keeps the last page from touching a title past the end.
                    if (positionOffset > lastOffset) {
                        setTitleScale(position, NORMAL_SCALE + scaleDelta * (1 - positionOffset));
                        if (position + 1 < tabLayout.getTabCount()) {
                            setTitleScale(position + 1, NORMAL_SCALE + scaleDelta * positionOffset);
                        }
                    } else {
                        if (position + 1 < tabLayout.getTabCount()) {
                            setTitleScale(position + 1, NORMAL_SCALE + scaleDelta * positionOffset);
                        }
                        setTitleScale(position, NORMAL_SCALE + scaleDelta * (1 - positionOffset));
                    }
                    //位置减1
                } else if (currentPosition - position == 1) {
                    // One page back: when lastOffset is 0 the titles change only if a page
                    // selection is pending; otherwise the old title resets and the new one follows
                    // the offset.
                    if (lastOffset == 0.0f) {
                        if (isPageSelected) {
                            setTitleScale(position, NORMAL_SCALE + scaleDelta * (1 - positionOffset));
                            setTitleScale(currentPosition, NORMAL_SCALE);
                        }
                    } else {
                        setTitleScale(currentPosition, NORMAL_SCALE);
                        setTitleScale(position, NORMAL_SCALE + scaleDelta * (1 - positionOffset));
                    }
                } else {
                    // A jump back of two or more pages resets titles from currentPosition down to
                    // position+1, and position gets the full selected scale.
                    for (int index = 0; index < currentPosition - position; index++) {
                        setTitleScale(currentPosition - index, NORMAL_SCALE);
                    }
                    setTitleScale(position, selectedScale);
                }
                // Both fields change only for handled events, so the events ignored during a click
                // leave them at their last drag values.
                lastOffset = positionOffset;
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
                isPageSelected = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Idle ends both the pending selection and the click suppression window.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    isPageSelected = false;
                    if (isTabClicking) {
                        isTabClicking = false;
                    }
                }
            }
        });
    }

    private void setTitleScale(int titleIndex, float scale) {
        TextView title = tabLayout.getTitleView(titleIndex);
        title.setScaleX(scale);
        title.setScaleY(scale);
    }

    private void setupSelectedTitle() {
        TextView title = tabLayout.getTitleView(0);
        title.setScaleX(selectedScale);
        title.setScaleY(selectedScale);
        // Color and fake bold are set only here, for title 0; the scroll and click handlers change
        // scale alone.
        title.setTextColor(tabLayout.getTextSelectColor());
        title.getPaint().setFakeBoldText(true);
    }

    private void animateTitleScale(int position, float currentScale, float targetScale) {
        TextView title = tabLayout.getTitleView(position);
        // Animates the view's scaleX and scaleY properties by name from currentScale to
        // targetScale, each over 200 ms.
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(title, "scaleX", currentScale, targetScale);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(title, "scaleY", currentScale, targetScale);
        animatorScaleX.setDuration(200);
        animatorScaleY.setDuration(200);
        animatorScaleX.start();
        animatorScaleY.start();
    }
}
