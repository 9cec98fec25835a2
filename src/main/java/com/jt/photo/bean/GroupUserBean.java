/*
 * Stores one group chat member as a greenDAO row with only its auto-increment key and a uid;
 * unlike the call-member and moment beans it declares no relation, so resolving uid to a user is
 * left to callers.
 */
package com.jt.photo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 群聊中的成员
 */
@Entity
public class GroupUserBean {
    @Id(autoincrement = true)
    private Long _id;
    private Long uid;

    public GroupUserBean(Long _id, Long uid) {
        this._id = _id;
        this.uid = uid;
    }

    public GroupUserBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public Long getUid() {
        return this.uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
