/*
 * Immutable holder of a filter's title and preview drawable resource id, read by FilterAdapter
 * when it binds rows.
 */
package com.jt.teamcamera.picedit.marker.models;

/**
 * 滤镜：名称和预览图
 */
public class Filter {
    private String title;
    private int resource;

    public Filter(String title, int resource, int type) {
        this.title = title;
        this.resource = resource;
    }

    public String getTitle() {
        return title;
    }

    public int getResource() {
        return resource;
    }
}
