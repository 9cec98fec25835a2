// Stand-in for the ad SDK's manager holder (the ad SDK is not available here): remembers that it
// was initialised and shows no ad.
package com.jt.photo.adset;

import android.content.Context;

/**
 * 广告 SDK 初始化
 */
public class TTAdManagerHolder {
    /**
     * The flag is static, so it lasts for the whole process.
     */
    private static boolean sInit;

    /**
     * This only records that init was called. The context is not used.
     */
    public static void init(Context context) {
        sInit = true;
    }

    public static boolean isInit() {
        return sInit;
    }
}
