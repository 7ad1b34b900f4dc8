// Stand-in for Android-PickerView OptionsPickerView (not served): one to three linked wheels.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/** Wheel 2 shows options2Items.get(wheel 1), wheel 3 shows options3Items.get(wheel 1).get(wheel 2). */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, String title, int textSizeSp, int textColorCenter) {
        super(context, layoutRes, customListener, title, textSizeSp, textColorCenter);
        this.listener = listener;
        for (int i = 0; i < 3; i++) {
            pickers[i] = addWheel();
            pickers[i].setVisibility(View.GONE);
        }
        pickers[0].setOnValueChangedListener((p, o, n) -> fill(1));
        pickers[1].setOnValueChangedListener((p, o, n) -> fill(2));
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(0);
    }

    /** Loads wheel `level` (and those after it) from the selection of the wheels before it. */
    private void fill(int level) {
        for (int i = level; i < 3; i++) {
            List<?> items = null;
            if (i == 0) {
                items = items1;
            } else if (i == 1 && items2 != null) {
                items = at(items2, pickers[0].getValue());
            } else if (i == 2 && items3 != null) {
                List<List<T>> byFirst = at(items3, pickers[0].getValue());
                items = byFirst == null ? null : at(byFirst, pickers[1].getValue());
            }
            boolean used = (i == 0) || (i == 1 ? items2 != null : items3 != null);
            load(pickers[i], items, used);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static void load(NumberPicker picker, List<?> items, boolean used) {
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) {
            texts[i] = text(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
        picker.setVisibility(used ? View.VISIBLE : View.GONE);
    }

    /** An item's getPickerViewText() when it has one, else its toString(). */
    private static String text(Object o) {
        try {
            // Any item with a public getPickerViewText method is shown through it by reflection,
            // while the library calls it only on items implementing its IPickerViewData interface.
            return String.valueOf(o.getClass().getMethod("getPickerViewText").invoke(o));
        } catch (ReflectiveOperationException | NullPointerException e) {
            return String.valueOf(o);
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            // The view argument is always null in this stub, while the library passes its clicked
            // view there.
            listener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue(), null);
        }
    }
}
