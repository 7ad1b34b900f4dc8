/*
 * Reports whether a click came within a time window of the previous one, using one static
 * timestamp shared by both methods.
 */
package com.business.cd1236.utils;

/**
 * 防止多次点击事件
 */

public class ClickUtils {

    private static final String TAG = ClickUtils.class.getSimpleName();

    // 两次点击间隔不超过300ms视为重复点击
    private static final int SPACE_TIME = 300;
    /**
     * Updated on every call, repeats included, so clicks 200 ms apart all count as repeats after
     * the first.
     */
    private static long lastClickTime;

    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isRepeat;
        if (currentTime - lastClickTime <= SPACE_TIME) {
            isRepeat = true;
        } else {
            isRepeat = false;
        }
        lastClickTime = currentTime;
        return isRepeat;
    }

    public synchronized static boolean isDoubleClick(long spaceTime) {
        long currentTime = System.currentTimeMillis();
        boolean isRepeat;
        if (currentTime - lastClickTime <= spaceTime) {
            isRepeat = true;
        } else {
            isRepeat = false;
        }
        lastClickTime = currentTime;
        return isRepeat;
    }

}
