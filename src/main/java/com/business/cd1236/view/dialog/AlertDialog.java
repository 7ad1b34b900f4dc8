/*
 * Wraps a plain Dialog around the dialog_alert layout with chained setters. builder() must run
 * first, because it inflates the layout, fills the view fields and creates the dialog. The setters
 * then fill the title, the message or custom content, and the buttons, and show() decides whether
 * the divider between the buttons appears. Each button runs its listener and then dismisses,
 * unless the positive button was set to stay open.
 */
package com.business.cd1236.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.business.cd1236.R;

/**
 * 提示框: new AlertDialog(context).builder().setTitle(..).setMsg(..).setNegativeButton(..).setPositiveButton(..).show()
 */
public class AlertDialog {
    private final Context context;
    /**
     * Null until builder() runs; every setter, show and dismissDialog need it.
     */
    private Dialog dialog;
    private TextView tvTitle;
    private FrameLayout flContent;
    private TextView tvMsg;
    private TextView tvNegative;
    private TextView tvPositive;
    private View vLine;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // Inflated without a parent, so the window size is set by the setLayout call below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null);
        tvTitle = view.findViewById(R.id.tv_alert_title);
        flContent = view.findViewById(R.id.fl_alert_content);
        tvMsg = view.findViewById(R.id.tv_alert_msg);
        tvNegative = view.findViewById(R.id.tv_alert_negative);
        tvPositive = view.findViewById(R.id.tv_alert_positive);
        vLine = view.findViewById(R.id.v_alert_line);
        dialog = new Dialog(context);
        // The title feature is requested before setContentView, as the platform requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own background and shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 80 % of the screen width, truncated: a 1080 px screen gives 864 px.
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public AlertDialog setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public AlertDialog setGoneTitle() {
        tvTitle.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        tvMsg.setText(msg);
        return this;
    }

    /**
     * 用自己的视图代替文字内容
     */
    public AlertDialog setContentView(View view) {
        // Removes whatever the frame held first, so repeated calls leave only the last view.
        flContent.removeAllViews();
        flContent.addView(view);
        return this;
    }

    public AlertDialog setContentTransparent() {
        flContent.setBackgroundColor(Color.TRANSPARENT);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        tvNegative.setText(text);
        tvNegative.setVisibility(View.VISIBLE);
        tvNegative.setOnClickListener(v -> {
            // The listener runs before dismiss, so the dialog is still showing while it runs.
            if (listener != null) listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setPositiveButton(text, true, listener);
    }

    /**
     * dismiss 为 false 时点击后不关闭, 由调用方 dismissDialog()
     */
    public AlertDialog setPositiveButton(String text, boolean dismiss, View.OnClickListener listener) {
        tvPositive.setText(text);
        tvPositive.setVisibility(View.VISIBLE);
        tvPositive.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            if (dismiss) dialog.dismiss();
        });
        return this;
    }

    public void show() {
        // The divider shows only when both buttons have been made visible; a button that was never
        // set keeps its layout visibility.
        vLine.setVisibility(tvNegative.getVisibility() == View.VISIBLE && tvPositive.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
