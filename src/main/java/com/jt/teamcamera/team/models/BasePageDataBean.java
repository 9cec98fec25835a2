/*
 * Read-only paged reply. Callers check isIssucc, show msg on failure, derive the page total from
 * count and use items only when it is non-null.
 */
package com.jt.teamcamera.team.models;

/**
 * 分页返回：count 为总条数，items 为本页数据
 */
public class BasePageDataBean<T> {
    private boolean issucc;
    private String msg;
    private int count;
    private T items;

    public boolean isIssucc() {
        return issucc;
    }

    public String getMsg() {
        return msg;
    }

    public int getCount() {
        return count;
    }

    public T getItems() {
        return items;
    }
}
