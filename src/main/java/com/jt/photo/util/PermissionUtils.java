package com.jt.photo.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 存储权限的检查与申请
 */
public class PermissionUtils {
    public static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface PermissionRequestSuccessCallBack {
        void onHasPermission();
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    //已有存储权限返回 true；没有时向用户申请并返回 false
    public static boolean checkPermission(Context context) {
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                if (context instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) context, permissions, 0);
                }
                return false;
            }
        }
        return true;
    }

    //都已授权时直接回调，否则申请
    public static void checkAndRequestMorePermissions(Context context, String[] permissions, int requestCode, PermissionRequestSuccessCallBack callBack) {
        for (String permission : permissions) {
            if (!checkPermission(context, permission)) {
                ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
                return;
            }
        }
        callBack.onHasPermission();
    }
}
