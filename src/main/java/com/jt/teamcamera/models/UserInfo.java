/*
 * Serializable user profile record read through getters; only the nickname and head image can be
 * changed in place.
 */
package com.jt.teamcamera.models;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    private String tel;
    private String nick;
    /**
     * Stored as an int code; the class gives no meaning to its values.
     */
    private int sex;
    private String birth;
    private String wechat;
    private String qq;
    private String usign;
    private String headimg;

    public String getTel() {
        return tel;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getSex() {
        return sex;
    }

    public String getBirth() {
        return birth;
    }

    public String getWechat() {
        return wechat;
    }

    public String getQq() {
        return qq;
    }

    public String getUsign() {
        return usign;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
}
