// Stands in for the maker's SDK (com.gtdev5.geetolsdk): the common request parameters.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.provider.Settings;

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

import java.util.HashMap;
import java.util.Map;

public class MapUtils {

    /** 每个请求都带的参数：应用、版本、设备 */
    public static Map<String, String> getCurrencyMap() {
        Context context = GeetolSDK.getContext();
        Map<String, String> map = new HashMap<>();
        map.put("appid", context.getPackageName());
        map.put("ver", Utils.getVersion(context));
        map.put("device", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        return map;
    }

    /** 通用参数加上登录会话 */
    public static Map<String, String> getCommonUserMap() {
        Map<String, String> map = getCurrencyMap();
        map.put("user_id", Utils.getUserId());
        map.put("ukey", Utils.getUserKey());
        return map;
    }
}
