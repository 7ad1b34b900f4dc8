// Stand-in for Android-PickerView TimePickerView (not served): wheels for the chosen date fields, kept within the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** type[i] shows year, month, day, hour, minute, second; hidden fields keep the values of setDate. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final Calendar current;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] pickers = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          int textSizeSp, Calendar date, Calendar start, Calendar end, boolean[] type, String[] labels) {
        super(context, layoutRes, customListener, null, textSizeSp, 0);
        this.listener = listener;
        this.current = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        this.start = start;
        this.end = end;
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = addWheel();
            String label = labels != null && labels[i] != null ? labels[i] : "";
            picker.setFormatter(value -> value + label);
            picker.setVisibility(type == null || type[i] ? View.VISIBLE : View.GONE);
            final int field = FIELDS[i];
            picker.setOnValueChangedListener((p, o, n) -> {
                current.set(Calendar.DAY_OF_MONTH, 1);
                current.set(field, field == Calendar.MONTH ? n - 1 : n);
                if (field != Calendar.DAY_OF_MONTH) {
                    int day = pickers[2].getValue();
                    current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                refresh();
            });
            pickers[i] = picker;
        }
        refresh();
    }

    /** Clamps the date into the range and sets each wheel's bounds from the fields above it. */
    private void refresh() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int shift = field == Calendar.MONTH ? 1 : 0;
            int value = current.get(field);
            // With no range, the year wheel spans 100 years on each side of the current year,
            // while the library defaults to 1900 through 2100.
            int min = field == Calendar.YEAR ? value - 100 : current.getActualMinimum(field);
            int max = field == Calendar.YEAR ? value + 100 : current.getActualMaximum(field);
            if (atStart) {
                min = start.get(field);
            }
            if (atEnd) {
                max = end.get(field);
            }
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            pickers[i].setMinValue(min + shift);
            pickers[i].setMaxValue(max + shift);
            pickers[i].setValue(value + shift);
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            // The view argument is always null in this stub, while the library passes its clicked
            // view there.
            listener.onTimeSelect(current.getTime(), null);
        }
    }
}
