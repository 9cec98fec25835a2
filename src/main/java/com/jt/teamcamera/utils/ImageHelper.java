/*
 * Decodes bitmaps from a content URI or a file path and makes rotated copies. Both decode methods
 * can return null, and rotateBitmap needs a non-null bitmap.
 */
package com.jt.teamcamera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * 图片解码与旋转
 */
public class ImageHelper {

    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        // try-with-resources closes the stream after decoding. An IOException from opening or
        // closing it makes the method return null.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap stringToBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The filter flag smooths the resampled pixels. A 90-degree turn of a 400x300 bitmap gives
        // a new 300x400 bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
