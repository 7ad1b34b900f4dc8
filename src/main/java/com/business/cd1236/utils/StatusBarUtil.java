/*
 * Changes a window's status bar through window flags and the decor view's system UI bits: content
 * drawn under a transparent bar, dark icons, a colour with scaled alpha, and a view padded down by
 * the bar height. After immersive, setPadding keeps a top view's content clear of the bar.
 */
package com.business.cd1236.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏: 沉浸, 颜色, 深色图标
 */
public class StatusBarUtil {

    /**
     * 内容画到状态栏下面, 状态栏透明
     */
    public static void immersive(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar backgrounds are drawn by the window, otherwise
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR-ing keeps the bits already set, and the two layout flags let content extend under the
        // bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 状态栏深色图标
     */
    public static void darkMode(Activity activity) {
        setStatusDarkColor(activity.getWindow());
    }

    public static void setStatusDarkColor(Window window) {
        View decor = window.getDecorView();
        // Adds the light-status-bar bit without clearing other bits; nothing here turns it off
        // again.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 状态栏颜色, alpha 取 0~1
     */
    public static void setStatusColor(Window window, int color, float alpha) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // alpha is clamped to 0..1 and scales the colour's own alpha: 0xFF336699 with 0.5 gives
        // round(127.5) = 128, so the bar becomes 0x80336699.
        int a = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, alpha)));
        window.setStatusBarColor((color & 0x00FFFFFF) | (a << 24));
    }

    /**
     * 沉浸后给 view 的上边距加上状态栏高度
     */
    public static void setPadding(Context context, View view) {
        // Adds to the current top padding, so each call adds the bar height once more.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + ScreenUtils.getStatusBarHeight(context),
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
