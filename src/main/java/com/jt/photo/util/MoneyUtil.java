package com.jt.photo.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;

/**
 * 金额格式化和各类随机单号
 */
public class MoneyUtil {

    //保留两位小数，如 "12" -> "12.00"
    public static String getCharge(String charge) {
        return new BigDecimal(charge.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    //千分位、两位小数，如 "1234567.8" -> "1,234,567.80"
    public static String fmtMicrometer(String charge) {
        return new DecimalFormat("#,##0.00").format(new BigDecimal(charge.trim()));
    }

    //n 位随机数字
    public static String getRandomInt(int n) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    //随机手机号
    public static String getRandonNumber() {
        String[] start = {"139", "138", "137", "136", "135", "159", "158", "150", "188", "130", "131", "132", "186", "189"};
        return start[new Random().nextInt(start.length)] + getRandomInt(8);
    }

    //单号：时间中的数字在前，随机数补足 length 位
    private static String getDealNum(String time, int length) {
        String digits = time.replaceAll("\\D", "");
        return digits + getRandomInt(Math.max(0, length - digits.length()));
    }

    public static String getZfBDealNumber(String time) {
        return getDealNum(time, 32);
    }

    public static String getQQDealNum(String time) {
        return getDealNum(time, 20);
    }

    public static String getWxDeal28DealNum(String time) {
        return getDealNum(time, 28);
    }
}
