/*
 * Sets up the module's shared static state from the host Application: the API host URL, the map
 * utilities, two bucket names and the LitePal database. It has to run before any code that reads
 * Key.HOST_URL or the bucket fields, which hold an empty string and null until then.
 */
package com.jt.teamcamera;

import android.app.Application;

import com.jt.microbusiness.utils.AppInfoUtils;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.http.MapsUtils;
import com.jt.teamcamera.base.TeamCameraBaseActivity;

import org.litepal.LitePal;

/**
 * 团队相机模块的初始化，由宿主 Application 调用
 */
public class MyApplication {

    public static void initMyApplication(Application application, String baseUrl, String appId) {
        Key.HOST_URL = baseUrl;
        MapsUtils.init(application);
        // The strings are read once here, so the static fields keep these values for the rest of
        // the process.
        TeamCameraBaseActivity.BUCKET_LOCAL = application.getString(R.string.bucket_local);
        TeamCameraBaseActivity.BUCKET_ALL = application.getString(R.string.bucket_all);
        // 贴纸表（Sticker）用 LitePal
        LitePal.initialize(application);
    }

    // 与 AppInfoUtils.getAppType() 一致
    public static int getAppType() {
        return AppInfoUtils.getAppType();
    }
}
