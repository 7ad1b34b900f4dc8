/*
 * Small string helpers for input handling: trimming a TextView's text, empty and blank checks,
 * null-tolerant equality, an 11-digit phone pattern, code point counting and a substring that
 * tolerates out-of-range bounds.
 */
package com.business.cd1236.utils;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Must match the whole string: a 1 followed by exactly ten digits, so spaces, dashes or a
     * leading + fail.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * 输入框的文字, 去掉首尾空格
     */
    public static String getEditText(TextView editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * 非 null 且去掉空格后不为空
     */
    public static boolean checkString(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        // TextUtils.equals treats two nulls as equal and compares contents otherwise.
        return TextUtils.equals(a, b);
    }

    /**
     * 11 位, 以 1 开头
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 字符个数, 一个汉字算一个
     */
    public static int getChineseStringLength(String s) {
        // Counts code points, so a character outside the BMP, such as an emoji, counts once, where
        // length() would count two.
        return s == null ? 0 : s.codePointCount(0, s.length());
    }

    /**
     * 越界时截到末尾, 起点超出时返回 ""
     */
    public static String substring(String s, int start, int end) {
        if (s == null) return "";
        // ("abc", -2, 10) gives "abc", and ("abc", 2, 1) gives "".
        start = Math.max(0, start);
        end = Math.min(s.length(), end);
        return start >= end ? "" : s.substring(start, end);
    }
}
