/*
 * Reads display metrics and the app's own version through the application instance from
 * ApplicationEntrance. These methods need no caller context, but they work only once that instance
 * exists.
 */
package com.jt.microbusiness.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jt.microbusiness.entrance.ApplicationEntrance;

/**
 * 设备和版本信息
 */
public class DeviceUtils {

    private static Context context() {
        return ApplicationEntrance.getInstance();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which becomes 28 px.
        return (int) (dp * context().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return context().getResources().getDisplayMetrics().widthPixels;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static String getVersionCode() {
        PackageInfo info = packageInfo();
        // An empty string means the package info could not be read.
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    private static PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
