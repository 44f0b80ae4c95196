package com.commonlib.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Pop-up menus anchored to a view; the app's own pop-ups extend it. */
public class addsBasePopWindowManager {

    /** The live-room "more" menu. */
    public interface ChatPopOnClickListener {
        void onReport();
    }

    protected Context context;

    public addsBasePopWindowManager(Context context) {
        this.context = context;
    }

    public static addsBasePopWindowManager getInstance(Context context) {
        return new addsBasePopWindowManager(context);
    }

    /** Shows the live-room "more" menu (report) under the anchor view. */
    public PopupWindow showChatPop(View anchor, final ChatPopOnClickListener listener) {
        final PopupWindow popupWindow = new PopupWindow(context);
        TextView report = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        report.setPadding(pad * 2, pad, pad * 2, pad);
        report.setGravity(Gravity.CENTER);
        report.setTextColor(Color.WHITE);
        report.setText("举报");
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) listener.onReport();
            }
        });
        popupWindow.setContentView(report);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xCC000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
