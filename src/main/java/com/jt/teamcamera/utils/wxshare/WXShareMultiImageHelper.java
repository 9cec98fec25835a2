/*
 * Supports sharing several images to the timeline share screen. It checks storage permission and
 * provides and empties a temporary folder in the app's external files area. It can also put the
 * caption on the clipboard before passing everything to ShareUtils; doShare always copies the
 * caption.
 */
package com.jt.teamcamera.utils.wxshare;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.ShareUtils;

import java.io.File;
import java.util.List;

/**
 * 微信朋友圈多图分享：临时图片目录与发圈
 */
public class WXShareMultiImageHelper {

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static String getTmpFileDir(Context context) {
        File dir = context.getExternalFilesDir("wx_share_tmp");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void clearTmpFile(Context context) {
        // Deletes only the direct entries; a subfolder that is not empty stays, because
        // File.delete fails on it.
        File[] files = new File(getTmpFileDir(context)).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * 发朋友圈；copyText 为 true 时先把文字放到剪贴板，便于在微信里粘贴
     */
    public static void internalShareToTimeline(Context context, String text, List<Uri> uris, boolean copyText) {
        if (copyText) {
            // The caption goes on the clipboard before the share screen opens, so it is ready to
            // paste there.
            CommonUtils.setPrimaryClip(context, text);
        }
        ShareUtils.shareImagesToWxPYQ(context, text, uris);
    }

    public static void doShare(Activity activity, List<Uri> uris, String text) {
        internalShareToTimeline(activity, text, uris, true);
    }
}
