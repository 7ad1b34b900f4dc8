package com.business.cd1236.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
    /**
     * 城市名里的多音字, pinyin4j 默认取了另一个读音
     */
    private static final String[][] CITY_WORDS = {
            {"重庆", "chongqing"}, {"长", "chang"}, {"厦门", "xiamen"}, {"蚌埠", "bengbu"}, {"六安", "luan"}};

    /**
     * 拼音的首字母(大写); 城市列表的占位拼音 "0" 为 "定位", "1" 为 "热门", 其他为 "#"
     */
    public static String getFirstLetter(String pinyin) {
        if (pinyin == null || pinyin.isEmpty()) return "#";
        char c = pinyin.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        if (c == '0') return "定位";
        if (c == '1') return "热门";
        return "#";
    }

    /**
     * 汉字转全拼(小写, 无声调), 其他字符原样保留, 如 "合肥" -> "hefei", "长沙" -> "changsha"
     */
    public static String getPinYin(String text) {
        if (text == null) return "";
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        next:
        for (int i = 0; i < text.length(); i++) {
            for (String[] word : CITY_WORDS) {
                if (text.startsWith(word[0], i)) {
                    sb.append(word[1]);
                    i += word[0].length() - 1;
                    continue next;
                }
            }
            char c = text.charAt(i);
            String[] py = null;
            try {
                py = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            sb.append(py != null && py.length > 0 ? py[0] : String.valueOf(c));
        }
        return sb.toString();
    }
}
