/*
 * Holds a global log level that starts at Log.VERBOSE and can be changed with setLevel.
 */
package com.jt.microbusiness.utils;

import android.util.Log;

/**
 * 日志级别
 */
public class mLog {
    public static int level = Log.VERBOSE;

    public static void setLevel(int level) {
        mLog.level = level;
    }
}
