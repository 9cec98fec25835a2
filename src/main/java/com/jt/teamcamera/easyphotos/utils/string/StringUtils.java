/*
 * Null-safe string helpers: a substring test that treats null or empty input as no match, and
 * extraction of the text after the last slash.
 */
package com.jt.teamcamera.easyphotos.utils.string;

import android.text.TextUtils;

public class StringUtils {

    /**
     * 判断字符串是否包换 子字符串
     * @param str
     * @param startStr
     * @return
     */
    public static boolean containsStrin(String str,String startStr){
        if(TextUtils.isEmpty(str) || TextUtils.isEmpty(startStr)){
            return false;
        }else{
            return  str.contains(startStr);
        }
    }

    /**
     * 获取最后文件名称
     * @param str
     * @return
     */
    public static String getLastPathSegment(String str){
        if (str == null || str.length() == 0){
            return "";
        }else{
            // split drops trailing empty strings, so "a/b/" gives "b", while "/" yields an empty
            // array, which is why the length check below returns "".
            String[] array = str.split("/");
            if(array.length >0){
                return array[array.length-1];
            }else{
                return "";
            }
        }
    }
}
