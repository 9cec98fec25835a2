package com.jt.photo.util;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音（小写、无声调、无空格），用于按拼音排序和取首字母
 */
public class PinyinUtils {
    private static Transliterator transliterator;

    public static String getPingYin(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
