/*
 * Turns a string into a QR code Bitmap. zxing's QRCodeWriter builds a square BitMatrix, which is
 * then painted pixel by pixel into an ARGB_8888 bitmap.
 */
package com.jt.photo.google.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 生成二维码图片
 */
public class EncodingHandler {

    //str 的二维码，边长 widthAndHeight，码点为 color，底为白色
    public static Bitmap createQRCode(String str, int widthAndHeight, int color) throws WriterException {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A one-module quiet zone around the code instead of zxing's wider default.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);
        // The matrix size is used rather than widthAndHeight, because the writer can return a
        // larger matrix when the requested size is too small for the code.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
