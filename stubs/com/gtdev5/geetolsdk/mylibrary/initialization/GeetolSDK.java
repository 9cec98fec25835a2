// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its set-up call.
package com.gtdev5.geetolsdk.mylibrary.initialization;

import android.app.Application;
import android.content.Context;

import com.gtdev5.geetolsdk.mylibrary.http.HttpUtils;

public class GeetolSDK {
    private static Context mContext;

    public static void init(Application application, String url) {
        mContext = application.getApplicationContext();
        HttpUtils.getInstance().setBaseUrl(url);
        // 启动时取一次配置存起来，BaseApplication.initData 和启动页要读
        HttpUtils.getInstance().loadUpdate();
    }

    public static Context getContext() {
        return mContext;
    }
}
