/*
 * Module-wide constants: the API host URL (set at runtime), the file provider authority, and two
 * folders under the external storage root.
 */
package com.jt.teamcamera.constant;

import android.os.Environment;

/**
 * 常量；与 com.jt.microbusiness.constant.Key 同名的项取值相同
 */
public class Key {
    // 接口地址，由 MyApplication.initMyApplication 设置
    public static String HOST_URL = "";

    public static final String FILE_PROVIDER = "com.csshidu.jietuwang.fileprovider";

    /**
     * Both paths are built once when the class loads, from the external storage root as it was at
     * that moment.
     */
    public static final String SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/JTW_PHOTOS";
    public static final String TEMP_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TEMP_WATER";
}
