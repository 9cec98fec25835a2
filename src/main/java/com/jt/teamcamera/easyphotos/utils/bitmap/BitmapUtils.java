/*
 * Static bitmap helpers: encode a bitmap as PNG bytes, draw a laid-out view into a new bitmap,
 * recycle a bitmap only while it is still live, and write a bitmap as a PNG file into a folder.
 * saveBitmapToDir runs on the calling thread and reports through SaveBitmapCallBack. Each normal
 * return from it follows exactly one callback call.
 */
package com.jt.teamcamera.easyphotos.utils.bitmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jt.teamcamera.easyphotos.utils.media.MediaScannerConnectionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：转字节、截取控件、回收、保存到文件夹
 */
public class BitmapUtils {

    public static byte[] bmpToByte(Bitmap bitmap) {
        // PNG 保留贴纸的透明部分
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static Bitmap createBitmapFromView(View view) {
        // Uses the view's current size, so the view must already be laid out; a width or height of
        // 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 保存为 dirPath 下的 "前缀_时间.png"，notifyMedia 为 true 时通知媒体库
     */
    public static void saveBitmapToDir(Activity activity, String dirPath, String namePrefix, Bitmap bitmap,
                                       boolean notifyMedia, SaveBitmapCallBack callBack) {
        File dir = new File(dirPath);
        // mkdirs is tried only when the folder is missing; if that fails the callback gets
        // onCreateDirFailed and nothing is written.
        if (!dir.exists() && !dir.mkdirs()) {
            callBack.onCreateDirFailed();
            return;
        }
        File file = new File(dir, namePrefix + "_" + System.currentTimeMillis() + ".png");
        // On a name clash the timestamp is read again and a counter is added, e.g.
        // prefix_1700_1.png, then prefix_..._2.png, until a free name is found.
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, namePrefix + "_" + System.currentTimeMillis() + "_" + i + ".png");
        }
        // try-with-resources closes the stream even if compress throws; an IOException from
        // opening or closing goes to onIOFailed, and the media scan and onSuccess are skipped.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            callBack.onIOFailed(e);
            return;
        }
        if (notifyMedia) {
            MediaScannerConnectionUtils.refresh(activity, file);
        }
        callBack.onSuccess(file);
    }
}
