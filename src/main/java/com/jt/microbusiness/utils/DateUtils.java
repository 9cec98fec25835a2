/*
 * Static helpers for parsing text to numbers with 0 as the fallback, formatting dates in the
 * Chinese locale, masking phone numbers, and reading JSONObject values that may be missing or
 * null.
 */
package com.jt.microbusiness.utils;

import android.text.TextUtils;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期、数字和 JSON 取值的小工具
 */
public class DateUtils {

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /** 不是整数时为 0 */
    public static int StrToInt(String s) {
        try {
            // trim lets " 12 " parse as 12. Null input throws NullPointerException, which the
            // catch also turns into 0.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** 不是数字时为 0 */
    public static double strToDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /** 当前时间，按 pattern 格式 */
    public static String getTime(String pattern) {
        // A fresh formatter is made on each call because SimpleDateFormat holds mutable state and
        // cannot be shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String getCurrentData(String pattern) {
        return getTime(pattern);
    }

    /**
     * time（yyyy-MM-dd 开头）加 day 天，返回 yyyy-MM-dd
     */
    public static String getDesignationDayTime(String time, int day) throws ParseException {
        // parse reads only the leading date and ignores any time after it. Calendar rolls over
        // month and year ends, and a negative day counts back. Unparseable input throws
        // ParseException to the caller.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(format.parse(time));
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return format.format(calendar.getTime());
    }

    public static String getYuan() {
        return "¥";
    }

    /** 手机号中间四位换成 * */
    public static String phoneEncryption(String tel) {
        // Null and strings shorter than 11 characters come back unchanged. Otherwise indexes 3 to
        // 6 become stars, so "abcdefghijk" becomes "abc****hijk".
        if (tel == null || tel.length() < 11) {
            return tel;
        }
        return tel.substring(0, 3) + "****" + tel.substring(7);
    }

    /** 没有或为 null 时为 "" */
    public static String getString(JSONObject object, String key) {
        // isNull is true both for a missing key and for an explicit JSON null, so both give "".
        return object.isNull(key) ? "" : object.optString(key);
    }

    public static int getInt(JSONObject object, String key) {
        // optInt gives 0 when the key is missing or its value cannot be read as an int.
        return object.optInt(key);
    }

    /** key 对应的是不是 JSON 对象 */
    public static boolean isObject(JSONObject object, String key) {
        return object.optJSONObject(key) != null;
    }
}
