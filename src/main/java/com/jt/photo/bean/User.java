/*
 * Declares a greenDAO entity whose only column is the auto-increment key, so a row holds nothing
 * but its id.
 */
package com.jt.photo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 联系人中的好友
 */
@Entity
public class User {
    @Id(autoincrement = true)
    private Long _id;

    public User(Long _id) {
        this._id = _id;
    }

    public User() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
