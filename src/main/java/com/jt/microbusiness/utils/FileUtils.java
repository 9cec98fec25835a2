/*
 * Writes a bitmap as a PNG into Key.SAVE_PATH on a new background thread, naming the file after
 * the current time in milliseconds.
 */
package com.jt.microbusiness.utils;

import android.graphics.Bitmap;

import com.jt.microbusiness.base.BaseListener;
import com.jt.microbusiness.constant.Key;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存
 */
public class FileUtils {

    /**
     * 在后台线程把图存成 PNG 到 Key.SAVE_PATH，成功时回调保存的 File
     */
    public static void saveImage(final Bitmap bitmap, final BaseListener listener) {
        new Thread(() -> {
            File dir = new File(Key.SAVE_PATH);
            dir.mkdirs();
            File file = new File(dir, "web_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // Both listener calls run on this background thread, so callers must switch to the
                // main thread before touching views.
                listener.error("保存失败");
                return;
            }
            // Reached only after the stream closed without error, so the file is complete when the
            // listener gets it.
            listener.ok(file);
        }).start();
    }
}
