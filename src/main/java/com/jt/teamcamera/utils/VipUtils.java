/*
 * Reads membership and login state from the SDK. A user counts as logged in when the stored user
 * id is not empty.
 */
package com.jt.teamcamera.utils;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;

/**
 * 会员与登录状态
 */
public class VipUtils {

    // 会员状态以 SDK 缓存的配置为准
    public static boolean isVip() {
        return DataSaveUtils.getInstance().isVip();
    }

    public static boolean isLogion() {
        return !CommonUtils.isEmpty(Utils.getUserId());
    }
}
