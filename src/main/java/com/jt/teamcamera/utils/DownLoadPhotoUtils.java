/*
 * Constructing an instance starts the save on a new thread; the listener gets the saved path, or
 * null on an I/O failure, on the main thread.
 */
package com.jt.teamcamera.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 把一张图片（地址或本地路径）保存到目录里，完成后通知相册并回调保存路径
 */
public class DownLoadPhotoUtils {

    public interface OnDownLoadListener {
        void onFinish(String path);
    }

    public DownLoadPhotoUtils(Context context, String imgUrl, String saveDir, OnDownLoadListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Named by the current milliseconds, so 12345 gives saveDir/12345.jpg.
            String path = saveDir + File.separator + System.currentTimeMillis() + ".jpg";
            // A "://" marks an address to fetch; anything else is read as a local file path.
            try (InputStream in = imgUrl.contains("://") ? new URL(imgUrl).openStream() : new FileInputStream(imgUrl)) {
                FileUtils.copy(in, path);
                // The media scan makes the new file show in the gallery.
                MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
            } catch (IOException e) {
                path = null;
            }
            String result = path;
            handler.post(() -> listener.onFinish(result));
        }).start();
    }
}
