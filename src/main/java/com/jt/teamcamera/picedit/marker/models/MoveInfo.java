/*
 * Serializable snapshot of a sticker's placement, fixed at construction and exposed only through
 * getters.
 */
package com.jt.teamcamera.picedit.marker.models;

import java.io.Serializable;

/**
 * 贴图移动后的位置：水平平移（像素）、垂直平移占图片显示高度的比例、缩放和旋转
 */
public class MoveInfo implements Serializable {
    private float translateX;
    /**
     * Being a ratio, it becomes pixels once multiplied by a displayed height: 0.25 with an image
     * shown 800 px tall gives 200 px.
     */
    private float hp;
    /**
     * Scale is kept per axis, so stretched stickers keep their shape when restored.
     */
    private float scaleX;
    private float scaleY;
    private float rotation;

    public MoveInfo(float translateX, float hp, float scaleX, float scaleY, float rotation) {
        this.translateX = translateX;
        this.hp = hp;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getHp() {
        return hp;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getRotation() {
        return rotation;
    }
}
