package com.jt.teamcamera.models;

/**
 * Reordering these constants changes their ordinal() values and their position in values().
 */
public enum BottomType {

    /** 水印 */
    WATER_MARKER,

    /** 图片贴纸 */
    IMAGE_STICKER,

    /** 添加文字 */
    TEXT,

    /** 画笔 */
    PAINT,

    /** 标签 */
    LABEL,

    /** 滤镜 */
    FILTER,

    /** 二维码 */
    QR_CODE,

    /** 边框 */
    FRAME,

    /** 速度 */
    SPEED,

    /** 裁剪 */
    CROP,

    /** 倒放 */
    BACK_RUN,

    /** 背景音乐 */
    MUSIC,

    /** 镜像 */
    MIRROR
}
