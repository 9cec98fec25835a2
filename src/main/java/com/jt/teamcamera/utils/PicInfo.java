/*
 * Pairs an object name with a local path. Both are set once in the constructor and only read
 * through the getters.
 */
package com.jt.teamcamera.utils;

/**
 * 批量上传的一张图：name 为存储里的对象名，path 为本地路径
 */
public class PicInfo {
    private String name;
    private String path;

    public PicInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
