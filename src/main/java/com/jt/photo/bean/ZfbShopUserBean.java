/*
 * greenDAO entity for one Alipay contact. The DAO fills it through the all-fields constructor, and
 * it is edited through the setters. It has no relations and no logic beyond field access.
 */
package com.jt.photo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 支付宝好友
 */
@Entity
public class ZfbShopUserBean {
    /**
     * Null until greenDAO assigns the autoincrement key on insert.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String name;
    private String image;
    /**
     * Stored as an int column; this class puts no range on it.
     */
    private int level;
    private String phone_num;
    private String true_name;
    /**
     * Primitive, so it is false on a bean made with the no-arg constructor, just as level is 0.
     */
    private boolean is_show_allname;

    public ZfbShopUserBean(Long _id, String name, String image, int level, String phone_num, String true_name, boolean is_show_allname) {
        this._id = _id;
        this.name = name;
        this.image = image;
        this.level = level;
        this.phone_num = phone_num;
        this.true_name = true_name;
        this.is_show_allname = is_show_allname;
    }

    /**
     * No-arg constructor for building a new contact before insert; the fields stay null, 0 or
     * false.
     */
    public ZfbShopUserBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPhone_num() {
        return this.phone_num;
    }

    public void setPhone_num(String phone_num) {
        this.phone_num = phone_num;
    }

    public String getTrue_name() {
        return this.true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public boolean getIs_show_allname() {
        return this.is_show_allname;
    }

    public void setIs_show_allname(boolean is_show_allname) {
        this.is_show_allname = is_show_allname;
    }
}
