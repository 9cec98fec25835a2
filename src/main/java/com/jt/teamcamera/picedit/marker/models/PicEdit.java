/*
 * Serializable record of one edit element on a picture: its ViewType, text settings (content,
 * color, repeat count, direction, alpha), raw image bytes and a MoveInfo placement. One
 * constructor takes only the type, another adds the text settings, and a third adds the image
 * bytes. Every field can be changed later through its setter.
 */
package com.jt.teamcamera.picedit.marker.models;

import java.io.Serializable;

public class PicEdit implements Serializable {
    private ViewType viewType;
    private String text;
    private int textColor;
    /**
     * The defaults of 1 and 0 stay in place for the type-only and byte-array constructors, which
     * don't set these two fields.
     */
    private int textCount = 1;
    private int textDirection = 0;
    private float alpha;

    private byte[] picData;//图片转byte

    private MoveInfo moveInfo;


    public PicEdit(ViewType viewType) {
        this.viewType = viewType;
    }

    /**
     * alpha arrives as an int and is widened into the float field, so 128 is stored as 128.0f
     * rather than being scaled to 0–1.
     */
    public PicEdit(ViewType viewType, String text, int textColor, int textCount, int textDirection, int alpha) {
        this.viewType = viewType;
        this.text = text;
        this.textColor = textColor;
        this.textCount = textCount;
        this.textDirection = textDirection;
        this.alpha = alpha;

    }

    /**
     * Only the type and bytes are set here, so the text fields keep their defaults: text null,
     * color 0, count 1, direction 0.
     */
    public PicEdit(ViewType viewType, byte[] picData) {
        this.viewType = viewType;
        this.picData = picData;
    }

    public ViewType getViewType() {
        return viewType;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextCount() {
        return textCount;
    }

    public void setTextCount(int textCount) {
        this.textCount = textCount;
    }

    public int getTextDirection() {
        return textDirection;
    }

    public void setTextDirection(int textDirection) {
        this.textDirection = textDirection;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public byte[] getPicData() {
        return picData;
    }

    public void setPicData(byte[] picData) {
        this.picData = picData;
    }

    public MoveInfo getMoveInfo() {
        return moveInfo;
    }

    public void setMoveInfo(MoveInfo moveInfo) {
        this.moveInfo = moveInfo;
    }

    @Override
    public String toString() {
        // picData is reported by its length only, and 0 when it is null or empty, so the string
        // never contains the bytes themselves.
        int picDataLength = 0;
        if (picData != null && picData.length > 0) {
            picDataLength = picData.length;
        }
        return "PicEdit{" +
                "viewType=" + viewType +
                ", text='" + text + '\'' +
                ", textColor=" + textColor +
                ", textCount=" + textCount +
                ", textDirection=" + textDirection +
                ", picData=" + picDataLength +
                ", moveInfo=" + moveInfo +
                '}';
    }
}
