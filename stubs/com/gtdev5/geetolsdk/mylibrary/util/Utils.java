// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its helpers, including the sign-in session.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {
    private static final String USER_ID = "gt_user_id";
    private static final String USER_KEY = "gt_user_key";
    private static final String USER_HEAD = "gt_user_head";

    /** 保存登录会话，传 null 即退出登录 */
    public static void setLoginInfo(String userId, String userKey, String headImg) {
        SpUtils.getInstance().putString(USER_ID, userId);
        SpUtils.getInstance().putString(USER_KEY, userKey);
        SpUtils.getInstance().putString(USER_HEAD, headImg);
    }

    public static String getUserId() {
        return SpUtils.getInstance().getString(USER_ID, "");
    }

    public static String getUserKey() {
        return SpUtils.getInstance().getString(USER_KEY, "");
    }

    public static String getUserHead() {
        return SpUtils.getInstance().getString(USER_HEAD, "");
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
