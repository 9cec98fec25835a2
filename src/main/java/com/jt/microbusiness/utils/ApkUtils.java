/*
 * Static helpers around installing a downloaded APK. They check whether this app may install from
 * unknown sources, prompt the user toward the matching settings screen, read an archive's version
 * code, and delete an archive that is not newer than the running app. apkInfo feeds deleteApk's
 * version comparison.
 */
package com.jt.microbusiness.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.jt.microbusiness.entrance.ApplicationEntrance;

import java.io.File;

/**
 * 本地Apk
 */

public class ApkUtils {

    /**
     * 是否允许安装未知来源应用
     *
     * @param activity 上下文
     * @return true是 false否
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isApk(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return activity.getPackageManager().canRequestPackageInstalls();
        }
        // Before API 26 there is no per-app install permission to check, so the answer is always
        // true.
        return true;
    }

    /**
     * 提示并跳转到未知来源安装权限设置界面
     *
     * @param activity 上下文
     */
    public static void installBefore(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @TargetApi(Build.VERSION_CODES.O)
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Uri packageURI = Uri.parse("package:" + activity.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                            // Request code 202 must match the caller's onActivityResult check,
                            // which needs to re-test isApk after the user returns.
                            activity.startActivityForResult(intent, 202);
                            dialog.cancel();
                        }
                    }
                })
                .show()
                .setCanceledOnTouchOutside(false);
    }

    /**
     * Apk的版本号
     *
     * @param filePath 路径
     * @return Apk的版本号
     */
    public static int apkInfo(String filePath) {
        Context context = ApplicationEntrance.getInstance();
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        // Gives 0 when the file cannot be parsed as an APK, which makes deleteApk treat it as not
        // newer and remove it.
        return packageInfo == null ? 0 : packageInfo.versionCode;
    }

    /**
     * 删除Apk
     *
     * @param path 地址
     */
    public static void deleteApk(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        int code = DateUtils.StrToInt(DeviceUtils.getVersionCode());
        // With the running version at 12, an archive at 12 or lower is deleted and one at 13 is
        // kept.
        if (apkInfo(path) <= code) {
            file.delete();
        }
    }
}
