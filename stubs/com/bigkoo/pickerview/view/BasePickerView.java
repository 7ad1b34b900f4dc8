// Stand-in for Android-PickerView BasePickerView (not served): a bottom dialog holding the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * The top bar is the layout given to setLayoutRes (handed to its CustomListener) or, without
 * one, 取消 / title / 确定. The wheels are NumberPickers in a row below it.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;
    private final int textSizeSp;
    private final int textColorCenter;

    protected BasePickerView(Context context, int layoutRes, CustomListener customListener,
                             String title, int textSizeSp, int textColorCenter) {
        this.context = context;
        this.textSizeSp = textSizeSp;
        this.textColorCenter = textColorCenter;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            bar.addView(button("取消", v -> dismiss()));
            TextView titleView = button(title == null ? "" : title, null);
            bar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
            bar.addView(button("确定", v -> {
                returnData();
                dismiss();
            }));
            root.addView(bar);
        }
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        // Always a Dialog pinned to the bottom of the window, whereas the library by default adds
        // its view to the activity's decor view instead.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text, View.OnClickListener click) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        if (click != null) {
            tv.setOnClickListener(click);
        }
        return tv;
    }

    protected NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // NumberPicker has setTextSize and setTextColor only from API 29, so older devices ignore
        // the content text size and centre colour, while the library's own wheel applies them on
        // every version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (textSizeSp > 0) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        context.getResources().getDisplayMetrics()));
            }
            if (textColorCenter != 0) {
                picker.setTextColor(textColorCenter);
            }
        }
        wheels.addView(picker, new LinearLayout.LayoutParams(0, -2, 1));
        return picker;
    }

    /** Reports the current selection to the select listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
