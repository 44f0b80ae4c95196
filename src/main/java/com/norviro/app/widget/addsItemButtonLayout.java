/*
 * A settings-style row made of a title, a content text field, an optional arrow, an optional
 * bottom divider and an optional left icon, all configured from the ItemButtonLayout styleable
 * attributes. initViews reads the attributes by raw index and decides whether the content field
 * can be edited. The public methods then let callers change the text, hint and input type, read
 * the trimmed content and attach listeners to the action area or to focus changes on the field.
 */
package com.norviro.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonlib.widget.ClickableEditText;
import com.norviro.app.R;

public class addsItemButtonLayout extends LinearLayout {
    TextView btName;
    ClickableEditText btContent;
    ImageView btArrows;
    LinearLayout action_layout;
    Context context;
    ImageView ivDrawLeft;

    public addsItemButtonLayout(Context context) {
        this(context, null);
    }

    public addsItemButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        View.inflate(context, R.layout.addslayout_item_button, this);
        btName = findViewById(R.id.layout_button_name);
        btContent = findViewById(R.id.layout_button_content);
        btArrows = findViewById(R.id.layout_button_arrows);
        View bottomLine = findViewById(R.id.layout_button_bottom_line);
        action_layout = findViewById(R.id.i_action_layout);
        ivDrawLeft = findViewById(R.id.layout_button_drawLeft);

        // The attributes are read by position, not by generated constant names: index 4 is the
        // title, 0 the content, 1 the hint, 5 the arrow flag, 6 the bottom-line flag, 3 the edit
        // flag and 2 the left icon.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, com.commonlib.R.styleable.ItemButtonLayout);
        String name = ta.getString(4);
        String content = ta.getString(0);
        String contentHinit = ta.getString(1);
        boolean arrows = ta.getBoolean(5, false);
        boolean bottomlien = ta.getBoolean(6, false);
        // Editing defaults to off, so a row with no attribute shows read-only content.
        boolean isEdit = ta.getBoolean(3, false);
        //默认值为0  表示未设置左侧图片
        int drawLeft = ta.getResourceId(2, 0);
        btName.setText(name);
        btContent.setText(content);
        btContent.setHint(contentHinit);
        btArrows.setVisibility(arrows ? View.VISIBLE : View.GONE);
        bottomLine.setVisibility(bottomlien ? View.VISIBLE : View.GONE);
        btContent.setFocusable(isEdit);
        // A read-only field is also disabled and loses its key listener, so it neither takes focus
        // nor accepts typed input.
        if (!isEdit) {
            btContent.setEnabled(false);
            btContent.setKeyListener(null);
        }

        if (drawLeft == 0) {
            ivDrawLeft.setVisibility(GONE);
        } else {
            ivDrawLeft.setVisibility(VISIBLE);
            ivDrawLeft.setImageResource(drawLeft);
        }
    }

    public ImageView getArrowView() {
        return btArrows;
    }

    public void setEditFocusChangeListener(View.OnFocusChangeListener listener) {
        btContent.setOnFocusChangeListener(listener);
    }

    /**
     * Only the inner action area gets the click listener, not the whole row.
     */
    public void setActionListener(OnClickListener listener) {
        action_layout.setOnClickListener(listener);

    }
    public void setContentText(String content) {
        this.btContent.setText(content);
        // Moves the cursor to the end of the new text so that typing continues after it.
        btContent.setSelection(btContent.getText().toString().length());
    }
    public void setContentTextHint(String hitn) {
        this.btContent.setHint(hitn);
    }
    public void setContentCondition(int inputType, int limit) {
        this.btContent.setInputType(inputType);
        // The limit is applied as a maximum width in ems, so it bounds the field's width rather
        // than the number of characters typed.
        this.btContent.setMaxEms(limit);
    }
    public String getContentStr() {
        // Leading and trailing whitespace is removed; an empty field yields an empty string.
        return btContent.getText().toString().trim();
    }
    @Override
    public void clearFocus() {
        btContent.clearFocus();
    }
    public void setTitleText(String s) {
        btName.setText(s);
    }

}
