/*
 * Small static helpers: blank-string checks, dp-to-pixel conversion, storage image addresses,
 * comma-separated list conversion, QR bitmap generation, clipboard copy and a discard-changes
 * prompt.
 */
package com.jt.teamcamera.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gtdev5.geetolsdk.mylibrary.util.AliOssAdvanceTool;
import com.jt.teamcamera.R;
import com.jt.teamcamera.ui.widget.CenterDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用工具
 */
public class CommonUtils {

    public static boolean isEmpty(String s) {
        // Whitespace-only strings count as empty, so "  " returns true.
        return s == null || s.trim().length() == 0;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest: 10dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 存储里对象的地址：存储根地址 + bucket + "/" + 对象名
     */
    public static String getImgUrl(String bucket, String name) {
        return AliOssAdvanceTool.getBaseUrl() + bucket + "/" + name;
    }

    // 本地存储不做缩放，宽高不影响地址
    public static String getImgUrl(String bucket, String name, int width, int height) {
        return getImgUrl(bucket, name);
    }

    public static String getHeadUrl(String bucket, String name) {
        // Avatars use the same address scheme as other images.
        return getImgUrl(bucket, name);
    }

    /**
     * 逗号分隔的字符串与列表互转
     */
    public static String list2String(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // Comma only between items: [a, b] gives "a,b" and an empty list gives "".
            if (i > 0) sb.append(",");
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    public static List<String> string2List(String s) {
        return string2ArrayList(s);
    }

    public static ArrayList<String> string2ArrayList(String s) {
        // split drops trailing empty pieces, so "a,b," gives [a, b], while "" gives one empty
        // string; copying into an ArrayList makes the result resizable.
        return new ArrayList<>(Arrays.asList(s.split(",")));
    }

    /**
     * 生成二维码图片，失败返回 null
     */
    public static Bitmap generateBitmap(String content, int width, int height, int bgColor, int color) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A one-module quiet zone around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order: with width 200, x 5 and y 2 land at index 405.
                    pixels[y * width + x] = matrix.get(x, y) ? color : bgColor;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    public static void setPrimaryClip(Context context, String text) {
        // The label "text" only describes the clip.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 退出编辑的确认框：确定则关闭页面
     */
    public static void showExitDialog(Activity activity) {
        CenterDialog dialog = new CenterDialog(activity, R.layout.dialog_exit,
                new int[]{R.id.tv_finish, R.id.tv_continue}, true);
        dialog.setOnCenterClickListener((d, view) -> {
            // Only tv_continue, labelled as confirm, finishes the activity; tv_finish, labelled
            // cancel, has no action here.
            if (view.getId() == R.id.tv_continue) {
                activity.finish();
            }
        });
        dialog.show();
        dialog.setText(R.id.tv_title, "确定放弃编辑吗？");
        dialog.setText(R.id.tv_finish, "取消");
        dialog.setText(R.id.tv_continue, "确定");
    }
}
