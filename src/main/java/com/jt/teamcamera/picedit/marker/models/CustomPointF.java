/*
 * A PointF used as a 2-D vector, adding in-place normalization and a signed angle between two
 * vectors in degrees.
 */
package com.jt.teamcamera.picedit.marker.models;

import android.graphics.PointF;

public class CustomPointF extends PointF {
    public CustomPointF() {

    }

    public CustomPointF(float x, float y) {
        super(x, y);
    }

    /**
     * 获得两个向量之间的角度（单位：度），会先把两个点标准化
     */
    public static float getAngle(CustomPointF from, CustomPointF to) {
        from.normalize();
        to.normalize();

        // 57.29577951308232 is 180/π; from (1,0) to (0,1) gives (π/2 − 0) × 57.3 = 90. Both
        // arguments are normalized in place first.
        return (float) (57.29577951308232 * (Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x)));
    }

    /**
     * 使点的标准化
     * 使原点到该点的长度为1
     */
    public void normalize() {
        float dist = (float) Math.sqrt(x * x + y * y);
        x /= dist;
        y /= dist;
    }
}
