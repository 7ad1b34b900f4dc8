package com.business.cd1236.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    /**
     * 保留两位小数, 如 8.0000 -> "8.00"
     */
    public static String formatDouble(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 同上; 空串或非数字按 0 处理
     */
    public static String formatDouble(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 精确相加
     */
    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 不保留小数, 如 "20.00" -> "20"; 非数字原样返回
     */
    public static String keep0double(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(0, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return s;
        }
    }
}
