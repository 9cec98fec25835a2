/*
 * Converts density-independent units to whole pixels and reads screen height, both from the system
 * display metrics.
 */
package com.dx.wechat.utils;

import android.content.res.Resources;

/**
 * Screen metrics.
 */
public class DeviceUtils {

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
        // 0.5 gives 5 where plain truncation would give 4.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
