/*
 * Stores one group voice call member as a greenDAO row: its own auto key, the uid of a
 * ShopUserBean and an int calls_tate. getUserBean turns uid into that ShopUserBean through the
 * DaoSession the DAO attaches, then caches the result with the uid it was loaded for.
 */
package com.jt.photo.bean;

import com.jt.photo.greendao.gen.DaoSession;
import com.jt.photo.greendao.gen.ShopUserBeanDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 群语音通话中的成员
 */
@Entity
public class GroupCallUserBean {
    @Id(autoincrement = true)
    private Long _id;
    private Long uid;
    private int calls_tate;

    @ToOne(joinProperty = "uid")
    private ShopUserBean userBean;

    /** Used to resolve relations */
    private transient DaoSession daoSession;
    private transient Long userBean__resolvedKey;

    public GroupCallUserBean(Long _id, Long uid, int calls_tate) {
        this._id = _id;
        this.uid = uid;
        this.calls_tate = calls_tate;
    }

    public GroupCallUserBean() {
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

    public int getCalls_tate() {
        return this.calls_tate;
    }

    public void setCalls_tate(int calls_tate) {
        this.calls_tate = calls_tate;
    }

    /** To-one relationship, resolved on first access. */
    public ShopUserBean getUserBean() {
        Long __key = this.uid;
        // The cache holds only while its key equals the current uid; after setUid(7L) on an entity
        // cached for 3, the next call loads row 7. A null uid leaves the key null, so every call
        // loads again.
        if (userBean__resolvedKey == null || !userBean__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // A bean made with new and never inserted or loaded has no session, so asking for
                // its user fails here rather than returning null.
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopUserBeanDao targetDao = daoSession.getShopUserBeanDao();
            ShopUserBean userBeanNew = targetDao.load(__key);
            synchronized (this) {
                userBean = userBeanNew;
                userBean__resolvedKey = __key;
            }
        }
        return userBean;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
