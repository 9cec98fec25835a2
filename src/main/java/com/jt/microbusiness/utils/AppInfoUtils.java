/*
 * Turns the package id into a numeric app type and caches the result in the static type field
 * after the first call.
 */
package com.jt.microbusiness.utils;

/**
 * 应用信息
 */

public class AppInfoUtils {
    /**
     * A value of -1 means the type has not been computed yet; because the field is public, other
     * code can preset or reset it.
     */
    public static int type = -1;

    public static int getAppType() {
        if (type == -1) {
            // getAppId returns a fixed id that contains neither of the first two fragments but
            // does contain the third, so type resolves to 3.
            if (getAppId().contains("yoyohn")) {
                type = 1;
            } else if (getAppId().contains("csquanyan")) {
                type = 2;
            } else if (getAppId().contains("csshidu")) {
                type = 3;
            } else {
                type = 4;
            }
        }
        return type;
    }

    public static String getAppId() {
        return "com.csshidu.jietuwang";
    }
}
