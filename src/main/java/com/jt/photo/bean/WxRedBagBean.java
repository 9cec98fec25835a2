/*
 * Plain holder for five text values with no persistence annotation and no checks. Every field,
 * bag_change and bag_num included, is a string that is set and read as given, so nothing here
 * parses or validates it.
 */
package com.jt.photo.bean;

/**
 * 红包（以 JSON 存在消息里）
 */
public class WxRedBagBean {
    /**
     * No field has a default, so any value that was never set stays null.
     */
    private String bag_context;
    private String bag_change;
    private String bag_num;
    private String bag_sendtime;
    private String bag_gettime;

    public String getBag_context() {
        return bag_context;
    }

    public void setBag_context(String bag_context) {
        this.bag_context = bag_context;
    }

    public String getBag_change() {
        return bag_change;
    }

    public void setBag_change(String bag_change) {
        this.bag_change = bag_change;
    }

    public String getBag_num() {
        return bag_num;
    }

    public void setBag_num(String bag_num) {
        this.bag_num = bag_num;
    }

    public String getBag_sendtime() {
        return bag_sendtime;
    }

    public void setBag_sendtime(String bag_sendtime) {
        this.bag_sendtime = bag_sendtime;
    }

    public String getBag_gettime() {
        return bag_gettime;
    }

    public void setBag_gettime(String bag_gettime) {
        this.bag_gettime = bag_gettime;
    }
}
