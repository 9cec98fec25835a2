/*
 * File helpers for building an app-specific save directory and copying streams or files to a path.
 */
package com.jt.teamcamera.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * 应用目录下的子目录（不存在则创建），以 "/" 结尾
     */
    public static String getSavePath(Context context, String dir) {
        File file = new File(context.getExternalFilesDir(null), dir);
        // Creates missing directories; an existing one is left as is.
        file.mkdirs();
        // The trailing separator lets callers append a file name directly.
        return file.getAbsolutePath() + File.separator;
    }

    public static boolean doCopyFile(String src, String dst) {
        try (InputStream in = new FileInputStream(src)) {
            return copy(in, dst);
        } catch (IOException e) {
            // Any I/O error, including a missing source, gives false.
            return false;
        }
    }

    static boolean copy(InputStream in, String dst) throws IOException {
        File file = new File(dst);
        // Parent folders are created first so a new subpath can be written; an existing file is
        // overwritten.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        return true;
    }
}
