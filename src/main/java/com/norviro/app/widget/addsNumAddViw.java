/*
 * A quantity stepper with minus and plus buttons around a number label. Each click reads the
 * current number from the label, changes it, reports it to OnValueListener and then writes it
 * back. setNumberValue writes the label without telling the listener.
 */
package com.norviro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.util.StringUtils;
import com.norviro.app.R;

public class addsNumAddViw extends RelativeLayout {
    private TextView btnDecrease;
    private TextView btnIncrease;
    private TextView valueText;
    OnValueListener onValueListener;

    public interface OnValueListener {
        void onValueChanged(int newValue);
    }

    public addsNumAddViw(Context context) {
        this(context, null);
    }

    public addsNumAddViw(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.addslayout_num_add_view, this);
        btnDecrease = findViewById(R.id.bt_left);
        btnIncrease = findViewById(R.id.bt_right);
        valueText = findViewById(R.id.tv_value);

        btnDecrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text is parsed with 0 as the fallback; the decrement only goes ahead
                // above 1, so "3" becomes 2 and "1" stays 1.
                int currentValue = StringUtils.parseInt(valueText.getText().toString(), 0);
                if (currentValue>1) {
                    currentValue--;
                    // The label changes only when a listener is set, and the listener sees the new
                    // value before the label shows it.
                    if (onValueListener!=null){
                        onValueListener.onValueChanged(currentValue);
                        valueText.setText(currentValue+"");
                    }
                }
            }
        });
        btnIncrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentValue = StringUtils.parseInt(valueText.getText().toString(), 0);
                // Increments have no upper bound.
                currentValue++;
                if (onValueListener!=null){
                    onValueListener.onValueChanged(currentValue);
                    valueText.setText(currentValue+"");
                }

            }
        });

    }

    public void setNumberValue(int number) {
        valueText.setText(number+"");
    }

    public void setOnValueListener(OnValueListener onValueListener) {
        this.onValueListener = onValueListener;
    }
}
