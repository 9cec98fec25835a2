// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its runtime-permission helper.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    public interface PermissionCheckCallBack {
        void onHasPermission();

        void onUserHasAlreadyTurnedDown(String... permission);

        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /** 存储权限齐全时为 true；缺少时向用户申请并返回 false */
    public static boolean checkPermission(Context context) {
        for (String p : STORAGE) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, STORAGE, 1000);
                return false;
            }
        }
        return true;
    }

    /** 已有权限直接回调，否则申请，结果回到 onRequestPermissionsResult */
    public static void checkAndRequestPermission(Context context, String permission, int requestCode,
                                                 PermissionRequestSuccessCallBack callBack) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callBack.onHasPermission();
        } else {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
        }
    }

    public static void onRequestPermissionResult(Context context, String permission, int[] grantResults,
                                                 PermissionCheckCallBack callBack) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callBack.onHasPermission();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
            callBack.onUserHasAlreadyTurnedDown(permission);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(permission);
        }
    }

    /** 打开本应用的系统设置页 */
    public static void toAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }
}
