/*
 * Stores one character as a greenDAO row with an auto-increment key, a name and an image string.
 * GroupCallUserBean, NewFriendBean and WxMomentBean join to it by matching their uid against this
 * key.
 */
package com.jt.photo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 微信角色（人物库）
 */
@Entity
public class ShopUserBean {
    /**
     * A null key on a new object lets the database assign one at insert.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String name;
    private String image;

    public ShopUserBean(Long _id, String name, String image) {
        this._id = _id;
        this.name = name;
        this.image = image;
    }

    public ShopUserBean() {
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
}
