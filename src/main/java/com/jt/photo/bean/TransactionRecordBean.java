/*
 * Stores one transaction record as a greenDAO row: an auto key, icon, title, time and charge
 * strings, and an isget flag. No value is checked or converted, so time and charge stay exactly as
 * the text given.
 */
package com.jt.photo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 交易记录
 */
@Entity
public class TransactionRecordBean {
    @Id(autoincrement = true)
    private Long _id;
    private String icon;
    private String title;
    private String time;
    /**
     * Kept as text, so the class does no arithmetic on it; any totals must parse these strings
     * first.
     */
    private String charge;
    private boolean isget;

    /**
     * Takes every column in declared order, ending with the isget flag.
     */
    public TransactionRecordBean(Long _id, String icon, String title, String time, String charge, boolean isget) {
        this._id = _id;
        this.icon = icon;
        this.title = title;
        this.time = time;
        this.charge = charge;
        this.isget = isget;
    }

    public TransactionRecordBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCharge() {
        return this.charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public boolean getIsget() {
        return this.isget;
    }

    public void setIsget(boolean isget) {
        this.isget = isget;
    }
}
