/*
 * Application subclass that sets up the app's SDKs when the process starts and exposes itself
 * through a static instance. attachBaseContext runs before onCreate, so MultiDex and the WeChat
 * SDK are ready before any of onCreate's setup. onCreate then initialises the task manager, the ad
 * manager, the toaster, the GEETOL SDK, the photo SDK, the log level and analytics, in that order.
 */
package com.jt.microbusiness.entrance;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.dx.wechat.entrance.WeChatApplication;
import com.gtdev5.geetolsdk.mylibrary.base.BaseGTApplication;
import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;
import com.jt.microbusiness.R;
import com.jt.microbusiness.utils.AppInfoUtils;
import com.jt.microbusiness.utils.Toaster;
import com.jt.microbusiness.utils.mLog;
import com.jt.photo.adset.ExecuteTaskManager;
import com.jt.photo.adset.TTAdManagerHolder;
import com.jt.teamcamera.MyApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class ApplicationEntrance extends BaseGTApplication {

    public static ApplicationEntrance sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup so that code called during the rest of onCreate can reach
        // this object; until then getInstance returns null.
        sInstance = this;
        ExecuteTaskManager.getInstance().init();

        TTAdManagerHolder.init(this); //广告插件初始化

        Toaster.init(ApplicationEntrance.this, R.layout.toaster, android.R.id.message);


        //初始化GEETOL的SDK-Start
        GeetolSDK.init(this, "http://api.example/app/");
        //初始化GEETOL的SDK-End
        //初始化拍照的SDK Start
        MyApplication.initMyApplication(this, "http://api.example/app/", AppInfoUtils.getAppId());
        //初始化拍照的SDK End

        mLog.setLevel(Log.ERROR);


        //友盟起始
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //友盟结束

    }


    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install has to run before classes from secondary dex files load, which is why
        // the WeChat init comes after it here.
        super.attachBaseContext(base);
        //微信 support 分包
        MultiDex.install(this);
        //初始化微信sdk
        WeChatApplication.initApplication(this, AppInfoUtils.getAppId());
    }

    public static ApplicationEntrance getInstance() {
        return sInstance;
    }
}
