/*
 * Checks runtime permissions and requests only the missing ones; the answer arrives later in the
 * activity's onRequestPermissionsResult. A second method judges that answer.
 */
package com.jt.microbusiness.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限
 */
public class PermissionUtils {

    /**
     * 都已授权时为 true；否则申请缺少的，结果回到 onRequestPermissionsResult(requestCode)
     */
    public static boolean isPermission(Activity activity, String[] permissions, int requestCode) {
        List<String> need = new ArrayList<>();
        for (String permission : permissions) {
            // Permissions already granted are left out, so the system dialog asks only for what is
            // missing.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                need.add(permission);
            }
        }
        // An empty permissions array counts as all granted, and no request is made.
        if (need.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, need.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * 申请结果每一项都同意时为 true
     */
    public static boolean verificationPermission(Activity activity, String[] permissions, int[] grantResults) {
        // An empty result array means the request was cancelled, so it counts as refused.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
