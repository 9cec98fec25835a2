/*
 * Sticker entity stored through LitePal's DataSupport, which supplies its save and query methods,
 * and Serializable so it can be passed whole. It holds the sticker image URL, the original image
 * URL, a type code, optional image bytes, an int VIP flag and a free-form config string.
 */
package com.jt.teamcamera.picedit.marker.models;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 贴纸实体类
 */

public class Sticker extends DataSupport implements Serializable {
    /**
     * 贴纸的类型
     */
    public static int STICKER_WATER_MARKER = 1;
    /**
     * The type codes 1 to 4 are what stickerType is meant to hold.
     */
    public static int STICKER_IMAGE = 2;
    public static int STICKER_LABEL = 3;
    public static int STICKER_CODE = 4;

    private String imageUrl;//贴纸的URL
    /**
     * The value is meant to be one of the STICKER_* codes, but the setter accepts any int.
     */
    private int stickerType;//贴纸类型
    /**
     * These raw bytes are stored alongside the URLs and are independent of them.
     */
    private byte[] picData;//图片转byte
    private int isvip;
    private String config;//配置
    private String origiUrl;//原图的URL

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getStickerType() {
        return stickerType;
    }

    public void setStickerType(int stickerType) {
        this.stickerType = stickerType;
    }

    public byte[] getPicData() {
        return picData;
    }

    public void setPicData(byte[] picData) {
        this.picData = picData;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getOrigiUrl() {
        return origiUrl;
    }

    public void setOrigiUrl(String origiUrl) {
        this.origiUrl = origiUrl;
    }
}
