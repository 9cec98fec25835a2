package com.jt.photo.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtils {
    public static int Dp2Px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
