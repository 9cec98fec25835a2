/*
 * Checks and requests Android runtime permissions. One method asks only for the permissions not
 * yet held. The other judges the grant results that come back.
 */
package com.dx.wechat.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions.
 */
public class PermissionUtils {

    /**
     * True when every permission is held; otherwise asks for the missing ones with requestCode
     * (the answer comes to onRequestPermissionsResult) and returns false.
     */
    public static boolean isPermission(Activity activity, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Granted permissions are left out, so the system dialog asks only for the missing
            // ones.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The request runs asynchronously; false here means the request was sent, not refused.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    public static boolean verificationPermission(Activity activity, String[] permissions, int[] grantResults) {
        // An empty result array arrives when the request is cancelled, so it counts as refused.
        if (grantResults.length == 0) {
            return false;
        }
        // Every result must be granted; one denial makes the whole set fail.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
