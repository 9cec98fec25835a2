/*
 * Declares a greenDAO table whose one column is an auto-increment key, so each row carries nothing
 * beyond its id.
 */
package com.jt.photo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 零钱记录
 */
@Entity
public class LooseChangeBean {
    @Id(autoincrement = true)
    private Long _id;

    public LooseChangeBean(Long _id) {
        this._id = _id;
    }

    public LooseChangeBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
