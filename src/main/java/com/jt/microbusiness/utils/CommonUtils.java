/*
 * Lookups for behaviour that depends on channel and place: reading a manifest meta-data value,
 * testing server switches that the SDK caches in DataSaveUtils, and matching an IP location
 * against a region string from the server.
 */
package com.jt.microbusiness.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;

import java.util.List;

public class CommonUtils {

    /**
     * 读 manifest 中 application 的 meta-data，没有时返回 null
     */
    public static String getChannelValue(Context context, String key) {
        // A missing key also gives null, since Bundle.getString returns null for absent keys.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 有一个代码含 code、val2 等于当前版本号的开关就算打开
     */
    public static boolean isOpenSwtByCodeForHuangWeiSwt(String code, String versionCode) {
        List<Swt> swts = DataSaveUtils.getInstance().getSwt();
        if (swts != null) {
            for (Swt swt : swts) {
                // The code is matched with contains, not equals, so code "AB" matches switch codes
                // "AB" and "XAB1". The version must match exactly, and TextUtils.equals treats two
                // nulls as equal.
                if (swt.getCode().contains(code) && TextUtils.equals(swt.getVal2(), versionCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 所在省或市在服务器给的地区里时显示网页截图
     */
    public static boolean isShowWebPageByIpAddesss(Addresss addresss, String region) {
        if (addresss == null || addresss.result == null || TextUtils.isEmpty(region)) {
            return false;
        }
        // region is searched as plain text: province "Guangdong" with region "Guangdong,Shanghai"
        // gives true. An empty province or city is skipped because every string contains "".
        return (!TextUtils.isEmpty(addresss.result.province) && region.contains(addresss.result.province))
                || (!TextUtils.isEmpty(addresss.result.city) && region.contains(addresss.result.city));
    }
}
