/*
 * Stores one conversation entry of the home list as a greenDAO row: an int msg_type, the shown
 * text, name, icon and send time as strings, a uid and an int msg_num. It holds no relation or
 * logic, and callers fill and read each column directly.
 */
package com.jt.photo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 微信首页的会话
 */
@Entity
public class MsgWxMainBean {
    @Id(autoincrement = true)
    private Long _id;
    private int msg_type;
    private String msg_text;
    /**
     * A plain Long with no relation declared, so loading the user it points at is left to callers.
     */
    private Long uid;
    private String msg_name;
    private String msg_icon;
    /**
     * Kept as text, not a timestamp; the class neither parses nor formats it, so sorting by this
     * column compares strings.
     */
    private String msg_sendtime;
    private int msg_num;

    /**
     * Arguments follow declared column order, with uid placed between msg_text and msg_name.
     */
    public MsgWxMainBean(Long _id, int msg_type, String msg_text, Long uid, String msg_name, String msg_icon, String msg_sendtime, int msg_num) {
        this._id = _id;
        this.msg_type = msg_type;
        this.msg_text = msg_text;
        this.uid = uid;
        this.msg_name = msg_name;
        this.msg_icon = msg_icon;
        this.msg_sendtime = msg_sendtime;
        this.msg_num = msg_num;
    }

    public MsgWxMainBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getMsg_type() {
        return this.msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_text() {
        return this.msg_text;
    }

    public void setMsg_text(String msg_text) {
        this.msg_text = msg_text;
    }

    public Long getUid() {
        return this.uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getMsg_name() {
        return this.msg_name;
    }

    public void setMsg_name(String msg_name) {
        this.msg_name = msg_name;
    }

    public String getMsg_icon() {
        return this.msg_icon;
    }

    public void setMsg_icon(String msg_icon) {
        this.msg_icon = msg_icon;
    }

    public String getMsg_sendtime() {
        return this.msg_sendtime;
    }

    public void setMsg_sendtime(String msg_sendtime) {
        this.msg_sendtime = msg_sendtime;
    }

    public int getMsg_num() {
        return this.msg_num;
    }

    public void setMsg_num(int msg_num) {
        this.msg_num = msg_num;
    }
}
