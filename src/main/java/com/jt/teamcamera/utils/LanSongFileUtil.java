/*
 * Deletes a directory tree depth-first, so children go before their parent, because File.delete
 * fails on a non-empty directory.
 */
package com.jt.teamcamera.utils;

import java.io.File;

/**
 * 文件工具
 */
public class LanSongFileUtil {

    //删除文件夹及其中的全部内容，返回是否删除成功
    public static boolean deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
