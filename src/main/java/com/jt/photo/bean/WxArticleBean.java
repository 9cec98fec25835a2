/*
 * Plain holder, not an entity, of a title, context and image_path string; with no naming
 * annotations, a mapper like Gson uses these field names as JSON keys.
 */
package com.jt.photo.bean;

/**
 * 转发的文章（以 JSON 存在消息里）
 */
public class WxArticleBean {
    private String title;
    private String context;
    private String image_path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
