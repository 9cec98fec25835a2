/*
 * Stores one detail line as a greenDAO row: an auto key, title, time, charge and balance strings,
 * and an isget flag. Balance is a stored column, not computed from earlier rows, so callers must
 * write it.
 */
package com.jt.photo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 零钱明细
 */
@Entity
public class WxChangeBean {
    @Id(autoincrement = true)
    private Long _id;
    private String title;
    private String time;
    private String charge;
    /**
     * Kept as its own text column and never recomputed from charge here, so each row shows
     * whatever balance it was saved with.
     */
    private String balance;
    private boolean isget;

    /**
     * Arguments follow declared column order, with balance placed between charge and isget.
     */
    public WxChangeBean(Long _id, String title, String time, String charge, String balance, boolean isget) {
        this._id = _id;
        this.title = title;
        this.time = time;
        this.charge = charge;
        this.balance = balance;
        this.isget = isget;
    }

    public WxChangeBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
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

    public String getBalance() {
        return this.balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean getIsget() {
        return this.isget;
    }

    public void setIsget(boolean isget) {
        this.isget = isget;
    }
}
