package com.jt.photo.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间文字：格式化、通话时长、仿微信的时间显示
 */
public class TimeToStringUtils {
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String getCurentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String geFormatTime(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    //秒数 -> "mm:ss"，满一小时为 "HH:mm:ss"
    public static String getTime(int seconds) {
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * "HH:mm:ss" 中取一段：3 时，2 分，1 秒
     */
    public static int getTimeInt(String time, int part) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[parts.length - part].trim());
    }

    /**
     * 聊天中的时间：sign（如 "昨天"、"星期一"）为空时用日期；
     * type 为 -1 时十二小时制（上午/下午），否则二十四小时制
     */
    public static String getWxChatTimeString(Calendar calendar, String sign, int type) {
        String time;
        if (type == -1) {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int h12 = hour % 12 == 0 ? 12 : hour % 12;
            time = (hour < 12 ? "上午" : "下午") + h12 + geFormatTime(calendar, ":mm");
        } else {
            time = geFormatTime(calendar, "HH:mm");
        }
        if (sign == null || sign.isEmpty()) {
            return geFormatTime(calendar, "yyyy年M月d日 ") + time;
        }
        return sign + " " + time;
    }

    //微信首页会话列表的时间：今天 "HH:mm"，昨天，一周内星期几，更早 "yy/M/d"
    public static String getWxMainPageTimeString(Calendar calendar) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long days = (today.getTimeInMillis() - calendar.getTimeInMillis()) / (24 * 3600 * 1000L);
        if (calendar.getTimeInMillis() >= today.getTimeInMillis()) {
            return geFormatTime(calendar, "HH:mm");
        } else if (days < 1) {
            return "昨天";
        } else if (days < 6) {
            return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        }
        return geFormatTime(calendar, "yy/M/d");
    }
}
