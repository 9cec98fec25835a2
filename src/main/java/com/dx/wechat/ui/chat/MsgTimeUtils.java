/*
 * Turns timestamps into the Chinese time labels used in chat lists, chat messages and posts, and
 * opens a date-time picker. toMsgTime splits epoch millis into year, 1-based month, day, hour and
 * minute in the default time zone. Each getTime variant splits both the value and the current time
 * this way, then chooses among a full date, a month-day, a weekday, "昨天" or a time of day.
 * isSameWeekWithToday, isYesterday, dayToTime and the dayTime constant are shared by these
 * formatters and by friendsCircleTime.
 */
package com.dx.wechat.ui.chat;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dx.wechat.R;
import com.dx.wechat.entity.MsgTime;
import com.dx.wechat.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MsgTimeUtils {
    /**
     * Shows the picker over the activity's content view with year, month, day, hour and minute
     * wheels, no seconds wheel, starting at the current time. The range runs from January 1 four
     * years before the year DateUtils.getYear returns to December 31 four years after it. Calendar
     * months are zero-based, so 0 and 11 are January and December. The chosen value goes to
     * timeSelectListener.
     */
    public static void setLayout(final Activity mContext, OnTimeSelectListener timeSelectListener) {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(DateUtils.getYear() - 4, 0, 1);
        endDate.set(DateUtils.getYear() + 4, 11, 31);
        //所有属性设置在下面：
        TimePickerBuilder pvTime = new TimePickerBuilder(mContext, timeSelectListener);
        // The six type flags follow the labels below: year, month, day, hour and minute are on,
        // and seconds are off.
        pvTime.setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content)) .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(15)
                .setTitleSize(18)
                .setTitleText("时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(mContext.getResources().getColor(R.color.color_07C160))
                .setCancelColor(mContext.getResources().getColor(R.color.color_696969))
                .setTitleBgColor(mContext.getResources().getColor(R.color.color_EEEEEE))
                .setBgColor(mContext.getResources().getColor(R.color.color_FFFFFF))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true)
                .isDialog(false)
                .build().show();
    }

    public static void showTextTime(TextView textView, String time) {
        textView.setText(getTime(time));

    }

    /**
     * Message-time label for a date string, which DateUtils.strToLong converts to millis; an empty
     * string gives "错误时间". Earlier years show only the full date. Today shows only the time, for
     * example "下午16:51". Yesterday shows "昨天" plus the time, and other days in the same week show
     * the weekday plus the time.
     */
    public static String getTime(String time) {
        if (TextUtils.isEmpty(time)) return "错误时间";
        long millis = DateUtils.strToLong(time);
        MsgTime t = toMsgTime(millis);
        MsgTime nowTime = toMsgTime(System.currentTimeMillis());
        if (t.year < nowTime.year) { //如果年份小于今年
            return getYMD(t);
        } else if (t.year <= nowTime.year && t.month <= nowTime.month) { //如果年份等于今年，且月份不大于这个月份
            if (!isSameWeekWithToday(millis)) {  //不在同一周    eg：5月6日  下午4:51
                return getMD(t) + " " + getHM(t);
            }
            if (t.day == nowTime.day) {//在同一天
                return getHM(t);
            } else {
                // The date is built without zero padding; the yyyy-MM-dd parse in dayToTime still
                // reads one-digit months and days.
                String today = nowTime.year + "-" + nowTime.month + "-" + nowTime.day;
                // Same-day values have already returned, so anything after the midnight that
                // starts the previous day is labelled yesterday here.
                if (isYesterday(millis, today)) {
                    return "昨天" + getHM(t);
                } else {
                    // For example, a Wednesday morning message at 9:05 gives "周三上午9:05".
                    String week = getWeek(millis);
                    return week + getHM(t);
                }
            }
        } else { //年份大于今年或月份大于本月
            // A later year, or a later month in the current year, shows the full date and the
            // time.
            return getYMD(t) + " " + getHM(t);
        }
    }

    public static void showChatListTextTime(TextView timeTextView, long time) {
        timeTextView.setText(getTime(time));

    }

    /**
     * Chat-list variant of the string version with shorter labels. Today shows the time only,
     * yesterday shows just "昨天", other dates this year show the month-day, and other years show
     * the full date.
     */
    public static String getTime(long millis) {
        MsgTime t = toMsgTime(millis);
        MsgTime nowTime = toMsgTime(System.currentTimeMillis());
        if (t.year < nowTime.year) {
            return getYMD(t);
        } else if (t.year <= nowTime.year && t.month <= nowTime.month) {
            if (!isSameWeekWithToday(millis)) {
                return getMD(t);
            }
            if (t.day == nowTime.day) {
                return getHM(t);
            } else {
                String today = nowTime.year + "-" + nowTime.month + "-" + nowTime.day;
                if (isYesterday(millis, today)) {
                    return "昨天";
                } else {
                    return getMD(t);
                }
            }
        } else {
            return getYMD(t);
        }
    }

    /**
     * A value on the same calendar day gives H:mm with the minute padded, so 9 hours 5 minutes
     * gives "9:05". Any other day gives the month-day.
     */
    public static String getRedTime(long millis) {
        MsgTime t = toMsgTime(millis);
        MsgTime nowTime = toMsgTime(System.currentTimeMillis());

        if (t.year == nowTime.year && t.month == nowTime.month && t.day == nowTime.day) {//同一天
            return t.hour + ":" + (t.minute < 10 ? ("0" + t.minute) : t.minute);
        } else {
            return getMD(t);
        }
    }

    /**
     * Later-than-now times show the plain date. Same-day times show minutes or hours ago.
     * Yesterday shows "昨天". Older times count calendar days.
     */
    public static String friendsCircleTime(long millis) {
        MsgTime t = toMsgTime(millis);
        long currentTimeMillis = System.currentTimeMillis();
        MsgTime nowTime = toMsgTime(currentTimeMillis);
        if (millis > currentTimeMillis) {//设置的时间超过了当前时间 按照创建时间显示
            return t.year + "-" + t.month + "-" + t.day;
        } else if (t.year == nowTime.year && t.month == nowTime.month && t.day == nowTime.day) {//在同一天
            // Minutes are shown for gaps under an hour. 10:05 against 10:40 gives
            // "35分钟前", and a zero difference still gives "1分钟前".
            int minute = (nowTime.hour - t.hour) * 60 + nowTime.minute - t.minute;
            if (minute < 60) {//在一个小时内
                if (minute > 0) {
                    return minute + "分钟前";//显示多少分钟
                } else {
                    return "1分钟前";//显示1分钟前
                }
            }
            // Whole hours are counted. A post at 9:50 seen at 11:10 gives "1小时前".
            return minute / 60 + "小时前";//显示多少小时前
        } else {
            // Both dates use the unpadded y-m-d form and are parsed back to midnight by dayToTime.
            String day = t.year + "-" + t.month + "-" + t.day;
            String today = nowTime.year + "-" + nowTime.month + "-" + nowTime.day;
            if (isYesterday(millis, today)) {
                return "昨天";
            } else {
                // The count runs between the midnights of the post date and today. Seen at 08:00
                // two days later, it is shown as "2天前".
                long time = dayToTime(day);//计算选择的时间的历史日期
                long dif = dayToTime(today) - time;//计算当前时间和选择时间相差的时间
                if (dif > 0) {
                    long dayNum = dif / dayTime;//计算相差的天数
                    if (dif % dayTime > dayTime / 2) {//夏令时造成的差值 按最近的整天计算
                        dayNum += 1;
                    }
                    return dayNum + "天前";
                } else {
                    return t.year + "-" + t.month + "-" + t.day;
                }
            }
        }
    }

    /**
     * Uses the default Calendar and time zone and adds 1 to Calendar.MONTH so months run from 1 to
     * 12. It returns null if any exception is thrown while filling the fields.
     */
    public static MsgTime toMsgTime(long millis) {
        try {
            MsgTime t = new MsgTime();
            Calendar calendar = Calendar.getInstance();
            Date date = new Date(millis);
            calendar.setTime(date);
            t.year = calendar.get(Calendar.YEAR);
            t.month = calendar.get(Calendar.MONTH) + 1;
            t.day = calendar.get(Calendar.DAY_OF_MONTH);
            t.hour = calendar.get(Calendar.HOUR_OF_DAY);
            t.minute = calendar.get(Calendar.MINUTE);
            return t;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getYMD(MsgTime t) {
        return t.year + "年" + t.month + "月" + t.day + "日";
    }

    public static String getMD(MsgTime t) {
        return t.month + "月" + t.day + "日";
    }

    /**
     * Prefixes a period of the day to the 24-hour time. Hours 1–5 give 凌晨; hour 0 and hours 6–10
     * give 上午; 11–12 give 中午; 13–17 give 下午; 18–23 give 晚上. A minute below 10 is zero-padded, so
     * 0:07 gives "上午0:07".
     */
    public static String getHM(MsgTime t) {
        String s;
        if (t.hour > 0 && t.hour < 6) {
            s = "凌晨";
        } else if (t.hour < 11) {
            s = "上午";
        } else if (t.hour < 13) {
            s = "中午";
        } else if (t.hour < 18) {
            s = "下午";
        } else {
            s = "晚上";
        }

        s += t.hour;
        s += ":";
        s += t.minute < 10 ? "0" + t.minute : t.minute;
        return s;
    }

    /**
     * Compares only the WEEK_OF_YEAR numbers of now and the given time in the default calendar;
     * the years are not compared.
     */
    public static boolean isSameWeekWithToday(long fristTime) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        Date date1 = new Date();
        Date date2 = new Date(fristTime);
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        int w1 = calendar1.get(Calendar.WEEK_OF_YEAR);
        int w2 = calendar2.get(Calendar.WEEK_OF_YEAR);
        return w1 == w2;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values 1 (Sunday) to 7 (Saturday) onto 周日 to 周六; any other value
     * returns an empty string.
     */
    public static String getWeek(long fristTime) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(fristTime);
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String week = "";
        switch (dayOfWeek) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
        }
        return week;
    }

    /**
     * Parses day to its midnight and returns true for any time after the midnight 24 hours before
     * that. Today's times and later times also return true, so callers handle those cases first.
     */
    public static boolean isYesterday(long firstTime, String day) {
        long dayTime = dayToTime(day);
        return firstTime > dayTime - MsgTimeUtils.dayTime;
    }

    /***
     * 把日期转换为Timestamp
     *
     * @param s 年月日
     */
    public static long dayToTime(String s) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(s);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * One day in milliseconds, 86,400,000, which fits in an int before it is widened to long.
     */
    public static long dayTime = 1000 * 60 * 60 * 24;
}
