package com.dx.wechat.utils;

import android.graphics.Paint;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Number parsing (0 for text that is not a number), dates and the currency sign.
 */
public class DateUtils {

    /**
     * Surrounding spaces are trimmed; null, empty, non-numeric or out-of-range text gives 0, so a
     * stored 0 cannot be told from a failure.
     */
    public static int StrToInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double strToDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long strToLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * time is milliseconds since the epoch, formatted in the device's default time zone.
     */
    public static String getTime(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String getYuan() {
        return "¥";
    }

    /**
     * Medium weight: the glyphs are stroked a little as well as filled.
     */
    public static void textMedium(TextView textView) {
        Paint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The stroke width is in pixels.
        paint.setStrokeWidth(0.7f);
    }
}
