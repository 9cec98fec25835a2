/*
 * Name and value pair for one material group tab, read through getters only.
 */
package com.jt.teamcamera.models;

/**
 * 素材分组标题；value 为分组 id
 */
public class TitleBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
