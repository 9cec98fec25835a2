package com.jt.teamcamera.picedit.marker.models;

/**
 * Java serializes enum constants by name, so renaming one breaks PicEdit objects already
 * serialized.
 */
public enum  ViewType {
    BRUSH,//画笔
    TEXT,//文字
    IMAGE,//图片
    ERASER,//橡皮
    CLOSE_BRUSH,//关闭画笔功能
}
