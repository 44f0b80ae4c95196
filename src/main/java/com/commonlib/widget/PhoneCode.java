package com.commonlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * SMS code input of six digit boxes over one hidden edit field. Each edit calls
 * {@code onInput()}, and the sixth digit calls {@code onComplete(code)}.
 */
public class PhoneCode extends FrameLayout {
    public static final int LENGTH = 6;

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    private OnInputListener listener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.BLACK);
            // Width 0 with weight 1 gives all six boxes equal widths.
            row.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the code at six characters, so the boxes never overflow.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setCursorVisible(false);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // The edit field covers the boxes with transparent text and background. It takes the taps
        // and keyboard input while the boxes show the digits.
        editText.setTextColor(Color.TRANSPARENT);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    // Boxes are refilled on every edit, even with no listener. Boxes past the
                    // code's length are cleared.
                    boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (listener == null) {
                    return;
                }
                // Typing 123456 calls onInput five times, then onComplete("123456"). Deleting a
                // digit afterwards calls onInput.
                if (code.length() == LENGTH) {
                    listener.onComplete(code);
                } else {
                    listener.onInput();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the frame moves focus to the hidden edit field.
                editText.requestFocus();
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    public String getPhoneCode() {
        return editText.getText().toString();
    }
}
