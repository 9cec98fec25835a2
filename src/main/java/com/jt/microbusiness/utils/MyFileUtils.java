/*
 * Holds the external-storage folder for downloaded installers, passes each .apk file found there
 * to ApkUtils, and turns files into content URIs through the app's FileProvider authority.
 */
package com.jt.microbusiness.utils;

import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.jt.microbusiness.constant.Key;
import com.jt.microbusiness.entrance.ApplicationEntrance;

import java.io.File;

/**
 * 安装包的目录和文件
 */
public class MyFileUtils {
    /** 更新包下载目录 */
    public static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/JTW_APK";

    /**
     * 删除下载目录里不比当前版本新的安装包
     */
    public static void deleteApk() {
        File[] files = new File(path).listFiles();
        // listFiles returns null when the folder does not exist or cannot be read.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().endsWith(".apk")) {
                // Each matching file goes to ApkUtils.deleteApk, which decides whether to remove
                // it.
                ApkUtils.deleteApk(file.getAbsolutePath());
            }
        }
    }

    public static Uri getUriForFile(File file) {
        // The authority in Key.FILE_PROVIDER must match the provider declared in the manifest, or
        // getUriForFile throws.
        return FileProvider.getUriForFile(ApplicationEntrance.getInstance(), Key.FILE_PROVIDER, file);
    }
}
