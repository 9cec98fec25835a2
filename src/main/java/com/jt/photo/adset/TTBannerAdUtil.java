// Stand-in for the ad SDK's splash/banner ads (the ad SDK is not available here): shows no ad and
// moves straight on to the next screen.
package com.jt.photo.adset;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * 开屏广告：没有广告可展示，加载时直接回调跳转
 */
public class TTBannerAdUtil {
    private OnJumpToNext onJumpToNext;

    public interface OnJumpToNext {
        void jumpToNext();
    }

    public TTBannerAdUtil(Activity activity) {
    }

    //广告 SDK 已初始化时走广告流程
    public static boolean isAdSwtOpen() {
        // This is true once TTAdManagerHolder.init has run in this process.
        return TTAdManagerHolder.isInit();
    }

    public void setOnJumpToNext(OnJumpToNext onJumpToNext) {
        this.onJumpToNext = onJumpToNext;
    }

    /**
     * jumpToNext is called at once, on the calling thread, and nothing is added to adLayout. Set
     * the listener first, or this does nothing.
     */
    public void loadSplashAd(FrameLayout adLayout) {
        if (onJumpToNext != null) {
            onJumpToNext.jumpToNext();
        }
    }

    /**
     * Clearing the listener makes any later loadSplashAd call do nothing.
     */
    public void destroy() {
        onJumpToNext = null;
    }
}
