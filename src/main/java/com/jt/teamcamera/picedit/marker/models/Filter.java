package com.jt.teamcamera.picedit.marker.models;

/**
 * 滤镜：名称、预览图和 GPUImageUtil 的类型码
 */
public class Filter {
    private String title;
    private int resource;
    private int type;

    public Filter(String title, int resource, int type) {
        this.title = title;
        this.resource = resource;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getResource() {
        return resource;
    }

    public int getType() {
        return type;
    }
}
