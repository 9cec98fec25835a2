/*
 * Formats the current moment as year-month-day hour:minute:second on a 24-hour clock, in the
 * default time zone.
 */
package com.jt.teamcamera.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
