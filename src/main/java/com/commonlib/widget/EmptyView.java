package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * The page state view the screens use: {@link #onLoading()}, then {@link #setErrorCode(int, String)}
 * for an empty result (5007, 5008, 6007), no location (6008) or a failed request (any other code).
 */
public class EmptyView extends BaseEmptyView {
    public static final int CODE_EMPTY = 5007;
    public static final int CODE_EMPTY_LIST = 5008;
    public static final int CODE_EMPTY_AREA = 6007;
    public static final int CODE_NO_LOCATION = 6008;

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the state for a code; msg is shown when given, else a text for the code. */
    public void setErrorCode(int code, String msg) {
        String text;
        String button;
        if (code == CODE_EMPTY || code == CODE_EMPTY_LIST || code == CODE_EMPTY_AREA) {
            text = "暂无数据";
            button = null;
        } else if (code == CODE_NO_LOCATION) {
            text = "无法获取定位";
            button = "重新定位";
        } else {
            text = "加载失败";
            button = "重新加载";
        }
        optionButton.setOnClickListener(reloadClick);
        showTip(TextUtils.isEmpty(msg) ? text : msg, button);
    }

    /** Shows msg with a button of the given text that runs the given click, until setErrorCode gives it back the reload. */
    public void setTipClick(String msg, String buttonText, OnClickListener listener) {
        showTip(msg, buttonText);
        optionButton.setOnClickListener(listener);
    }

    public void setBg(String color) {
        try {
            setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
