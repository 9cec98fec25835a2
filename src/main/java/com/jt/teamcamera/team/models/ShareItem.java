/*
 * Pairs an image path with a selected flag for the share picker; the path is fixed at construction
 * while the flag can be toggled.
 */
package com.jt.teamcamera.team.models;

/**
 * 分享选图的一项
 */
public class ShareItem {
    private String path;
    private boolean select;

    public ShareItem(String path, boolean select) {
        this.path = path;
        this.select = select;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
