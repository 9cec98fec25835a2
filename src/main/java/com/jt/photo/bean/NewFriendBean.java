/*
 * Stores one new-friend entry as a greenDAO row: its own auto key, the uid of a ShopUserBean, an
 * add_tip text and an is_wait flag. getUser resolves uid to that ShopUserBean through the
 * DaoSession the DAO attaches. It keeps the result with the uid it came from, so it reloads only
 * when uid changes.
 */
package com.jt.photo.bean;

import com.jt.photo.greendao.gen.DaoSession;
import com.jt.photo.greendao.gen.ShopUserBeanDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 新的朋友
 */
@Entity
public class NewFriendBean {
    @Id(autoincrement = true)
    private Long _id;
    private Long uid;
    private String add_tip;
    private boolean is_wait;

    @ToOne(joinProperty = "uid")
    private ShopUserBean user;

    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /**
     * The uid the cached user was loaded for; it stays null until the first getUser call that
     * loads.
     */
    private transient Long user__resolvedKey;

    public NewFriendBean(Long _id, Long uid, String add_tip, boolean is_wait) {
        this._id = _id;
        this.uid = uid;
        this.add_tip = add_tip;
        this.is_wait = is_wait;
    }

    public NewFriendBean() {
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

    public String getAdd_tip() {
        return this.add_tip;
    }

    public void setAdd_tip(String add_tip) {
        this.add_tip = add_tip;
    }

    public boolean getIs_wait() {
        return this.is_wait;
    }

    public void setIs_wait(boolean is_wait) {
        this.is_wait = is_wait;
    }

    /** To-one relationship, resolved on first access. */
    public ShopUserBean getUser() {
        Long __key = this.uid;
        // A null uid leaves this key null after loading, so each later call goes back to the DAO
        // instead of using the cache.
        if (user__resolvedKey == null || !user__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Entities built with new and not yet inserted or loaded lack a session, so asking
                // for the user throws.
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopUserBeanDao targetDao = daoSession.getShopUserBeanDao();
            ShopUserBean userNew = targetDao.load(__key);
            synchronized (this) {
                user = userNew;
                user__resolvedKey = __key;
            }
        }
        return user;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
