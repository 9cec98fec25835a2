/*
 * Stores one bank card as a greenDAO table row: an auto-increment key and four text columns for
 * icon, name, last4 and tip. Each column is read and written through its own getter and setter,
 * with no checks or conversion.
 */
package com.jt.photo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 银行卡
 */
@Entity
public class BankCardBean {
    /**
     * Leave it null on a new object so SQLite assigns the key at insert; with autoincrement on,
     * keys of deleted rows are not reused.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String icon;
    private String name;
    private String last4;
    private String tip;

    public BankCardBean(Long _id, String icon, String name, String last4, String tip) {
        this._id = _id;
        this.icon = icon;
        this.name = name;
        this.last4 = last4;
        this.tip = tip;
    }

    public BankCardBean() {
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

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLast4() {
        return this.last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public String getTip() {
        return this.tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
