package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Replaces Android-PickerView's TimePickerView: a bottom dialog with year, month, day, hour and
 * minute wheels. "确定" hands the chosen time to the OnTimeSelectListener.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public TimePickerView build() {
            return new TimePickerView(context, listener);
        }
    }

    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = 2100;

    private final Dialog dialog;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final WheelView hour;
    private final WheelView minute;

    private TimePickerView(Context context, final OnTimeSelectListener listener) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        int pad = dp(context, 14);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = text(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        TextView confirm = text(context, "确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeSelect(getTime(), v);
                }
                dialog.dismiss();
            }
        });
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        year = wheel(context, wheels, FIRST_YEAR, LAST_YEAR, "年");
        month = wheel(context, wheels, 1, 12, "月");
        day = wheel(context, wheels, 1, 31, "日");
        hour = wheel(context, wheels, 0, 23, "时");
        minute = wheel(context, wheels, 0, 59, "分");
        OnItemSelectedListener dayRange = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        year.setOnItemSelectedListener(dayRange);
        month.setOnItemSelectedListener(dayRange);
        root.addView(wheels);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setDate(Calendar.getInstance());
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static TextView text(Context context, String value) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(0xff057dff);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    private static WheelView wheel(Context context, LinearLayout parent, final int first, final int last, final String unit) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setItemsVisibleCount(7);
        wheel.setAdapter(new RangeAdapter(first, last, unit));
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The numbers first..last, each shown with its unit. */
    private static class RangeAdapter implements WheelAdapter<String> {
        final int first;
        final int last;
        final String unit;

        RangeAdapter(int first, int last, String unit) {
            this.first = first;
            this.last = last;
            this.unit = unit;
        }

        @Override
        public int getItemsCount() {
            return last - first + 1;
        }

        @Override
        public String getItem(int index) {
            return (first + index) + unit;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** Keeps the day wheel within the chosen month's length. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(FIRST_YEAR + year.getCurrentItem(), month.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = Math.min(day.getCurrentItem(), days - 1);
        day.setAdapter(new RangeAdapter(1, days, "日"));
        day.setCurrentItem(current);
    }

    /** Shows this time on the wheels. */
    public void setDate(Calendar date) {
        year.setCurrentItem(Math.max(0, Math.min(LAST_YEAR, date.get(Calendar.YEAR)) - FIRST_YEAR));
        month.setCurrentItem(date.get(Calendar.MONTH));
        day.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        updateDays();
        hour.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        minute.setCurrentItem(date.get(Calendar.MINUTE));
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(FIRST_YEAR + year.getCurrentItem(), month.getCurrentItem(), day.getCurrentItem() + 1,
                hour.getCurrentItem(), minute.getCurrentItem());
        return calendar.getTime();
    }

    public void show() {
        dialog.show();
    }
}
