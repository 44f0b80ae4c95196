/*
 * A bottom sheet dialog whose window is stretched to the full screen width and height once it is
 * created. A static helper separately reads the default display's height in pixels.
 */
package com.norviro.app.ui.douyin;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.commonlib.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class addsMyBottomSheetDialog extends BottomSheetDialog {

    public addsMyBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    public addsMyBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int height = display.getHeight();
        return height;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has set up the window; a reported height of 0 falls back to
        // MATCH_PARENT.
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        int height = screenHeight == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : screenHeight;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
}
