/*
 * Builds a SpannableString that colours one range of the text.
 */
package com.business.cd1236.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtils {

    /**
     * 把 [start, end) 的文字染成 color
     */
    public static SpannableString textColor(String text, int color, int start, int end) {
        SpannableString s = new SpannableString(text);
        // end is clamped to the text length, and a negative start or an empty range leaves the
        // text uncoloured: start 3 and end 99 on "hello" colours "lo".
        end = Math.min(end, text.length());
        if (start >= 0 && start < end) {
            s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
