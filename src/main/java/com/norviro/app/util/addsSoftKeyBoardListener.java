/*
 * Reports soft keyboard show and hide by checking the height of the decor view's visible display
 * frame on each global layout pass. The first pass records a baseline. A later change counts only
 * when the height drops or grows by more than 200 pixels, and only then does the baseline move, so
 * smaller resizes are ignored. attachListener builds the watcher and sets the callback, and the
 * layout listener is never removed.
 */
package com.norviro.app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class addsSoftKeyBoardListener {
    private View decorView;
    private OnSoftKeyBoardChangeListener listener;

    int lastHeight;

    public addsSoftKeyBoardListener(Activity activity) {
        this.decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int currentHeight = rect.height();
                System.out.println("" + currentHeight);
                if (lastHeight == 0) {
                    lastHeight = currentHeight;
                } else {
                    if (lastHeight != currentHeight) {
                        // E.g. going from 1800 to 1000 reports onKeyboardShown(800), and going
                        // back reports onKeyboardHidden(800), always positive.
                        if (lastHeight - currentHeight > 200) {
                            if (listener != null) {
                                listener.onKeyboardShown(lastHeight - currentHeight);
                            }
                            lastHeight = currentHeight;
                        } else if (lastHeight - currentHeight < -200) {
                            if (listener != null) {
                                listener.onKeyboardHidden(currentHeight - lastHeight);
                            }
                            lastHeight = currentHeight;
                        }
                    }
                }

            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    public static void attachListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new addsSoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }
}
