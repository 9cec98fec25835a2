/*
 * Runtime permission helpers used in two steps. checkAndRequestPermissionsInActivity requests only
 * the permissions not yet granted, with request code 15. onPermissionResult takes the arrays of a
 * permission result and maps them onto one PermissionCallBack method.
 */
package com.jt.teamcamera.easyphotos.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限的检查、申请与结果处理
 */
public class PermissionUtil {
    private static final int REQUEST_CODE = 15;

    /**
     * 全部已授权返回 true；否则申请缺少的权限并返回 false
     */
    public static boolean checkAndRequestPermissionsInActivity(Activity activity, String... permissions) {
        List<String> lacks = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                lacks.add(permission);
            }
        }
        if (lacks.isEmpty()) {
            return true;
        }
        // Only the missing permissions are requested; an empty argument list returns true without
        // any request.
        ActivityCompat.requestPermissions(activity, lacks.toArray(new String[0]), REQUEST_CODE);
        return false;
    }

    public static void onPermissionResult(Activity activity, String[] permissions, int[] grantResults,
                                          PermissionCallBack callBack) {
        // 申请被中断时结果为空，视为取消
        if (grantResults.length == 0) {
            // No callback method is called in this case.
            return;
        }
        // Stops at the first denied entry: onShouldShow if the system would still show a rationale
        // for it, otherwise onFailed. onSuccess runs only when every entry is granted.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // 还能再问就提示，被"不再询问"拒绝则失败
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    callBack.onShouldShow();
                } else {
                    callBack.onFailed();
                }
                return;
            }
        }
        callBack.onSuccess();
    }

    public interface PermissionCallBack {
        void onSuccess();

        void onShouldShow();

        void onFailed();
    }
}
