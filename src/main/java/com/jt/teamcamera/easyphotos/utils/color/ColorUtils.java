package com.jt.teamcamera.easyphotos.utils.color;

/**
 * 颜色转换类
 * <p>
 * 将 ARGB 色值转换为灰度值：红、绿、蓝三个通道分别按 38、75、15 加权后除以 128。
 * </p>
 */

public class ColorUtils {
    /**
     * 判断当前色值是否近似黑色
     *
     * @param color ARGB 色值
     * @return 近似黑色返回 true，否则返回 false
     */
    public static boolean isBlackColor(int color) {
        return ColorUtils.toGrey(color) < 50;
    }

    /**
     * 判断当前色值是否近似白色
     *
     * @param color ARGB 色值
     * @return 近似白色返回 true，否则返回 false
     */
    public static boolean isWhiteColor(int color) {
        return ColorUtils.toGrey(color) > 200;
    }

    /**
     * 获取当前颜色灰度值
     *
     * @param color ARGB 色值
     * @return 灰度值
     */
    public static int toGrey(int color) {
        // Alpha is masked off, so transparency never changes the grey value.
        int red = (color & 0x00ff0000) >> 16; //取高两位
        int green = (color & 0x0000ff00) >> 8; //取中两位
        int blue = color & 0x000000ff; //取低两位
        // Weights sum to 128, so the shift by 7 keeps grey in 0..255; pure white gives 255*128 >>
        // 7 = 255.
        return (red * 38 + green * 75 + blue * 15) >> 7;
    }
}
