package com.jt.photo.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.jt.microbusiness.constant.Key;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把图片写成 JPEG 文件，返回路径（失败为 null）
 */
public class ImageUtils {

    //写到应用私有目录（角色头像、群头像等）
    public static String writeBitmapToternerFile(Context context, Bitmap bitmap, int quality) {
        return writeBitmap(new File(context.getFilesDir(), "images"), bitmap, quality);
    }

    //写到公共的保存目录（用户保存的图片）
    public static String writeBitmapToFile(Bitmap bitmap, int quality) {
        return writeBitmap(new File(Key.SAVE_PATH), bitmap, quality);
    }

    private static String writeBitmap(File dir, Bitmap bitmap, int quality) {
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
