/*
 * Data holder for one material in a group: an encoded template config plus thumbnail and full-size
 * image URLs, read through getters only.
 */
package com.jt.teamcamera.models;

/**
 * 分组里的一个素材；config 为 Base64 编码的水印模板 JSON
 */
public class GroupItem {
    private String config;
    private String thumbnail_url;
    private String original_url;

    public String getConfig() {
        return config;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getOriginal_url() {
        return original_url;
    }
}
