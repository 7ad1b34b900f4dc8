/*
 * Converts dp to pixels and reads the screen size in pixels from the display metrics.
 */
package com.business.cd1236.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class SizeUtils {

    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽高(px): [宽, 高]
     */
    public static int[] getScreenHW(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
