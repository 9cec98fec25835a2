/*
 * Stores one moments post as a greenDAO row: a uid, text, address, send time, a wm_zan string, and
 * two string lists for images and wm_msgs kept as JSON columns. getUser resolves uid to a
 * ShopUserBean through the attached DaoSession and caches it against the uid it was loaded for.
 */
package com.jt.photo.bean;

import com.jt.photo.greendao.gen.DaoSession;
import com.jt.photo.greendao.gen.ShopUserBeanDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;
import java.util.List;

/**
 * 朋友圈
 */
@Entity
public class WxMomentBean {
    @Id(autoincrement = true)
    private Long _id;
    private Long uid;
    private String wm_text;
    /**
     * Persisted through StringListConverter as one JSON text column, so the list's order survives
     * a round trip; the list object itself is held by reference, not copied.
     */
    @Convert(converter = StringListConverter.class, columnType = String.class)
    private List<String> wm_images;
    private String wm_address;
    private String wm_sendtime;
    private String wm_zan;
    /**
     * Same conversion as wm_images: the whole list is rewritten as one JSON string each time the
     * row is saved.
     */
    @Convert(converter = StringListConverter.class, columnType = String.class)
    private List<String> wm_msgs;

    /**
     * Linked through uid to ShopUserBean's key; this object is filled only by getUser and is not
     * written to the table.
     */
    @ToOne(joinProperty = "uid")
    private ShopUserBean user;

    /** Used to resolve relations */
    private transient DaoSession daoSession;
    private transient Long user__resolvedKey;

    public WxMomentBean(Long _id, Long uid, String wm_text, List<String> wm_images, String wm_address, String wm_sendtime, String wm_zan, List<String> wm_msgs) {
        this._id = _id;
        this.uid = uid;
        this.wm_text = wm_text;
        this.wm_images = wm_images;
        this.wm_address = wm_address;
        this.wm_sendtime = wm_sendtime;
        this.wm_zan = wm_zan;
        this.wm_msgs = wm_msgs;
    }

    public WxMomentBean() {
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

    public String getWm_text() {
        return this.wm_text;
    }

    public void setWm_text(String wm_text) {
        this.wm_text = wm_text;
    }

    public List<String> getWm_images() {
        return this.wm_images;
    }

    public void setWm_images(List<String> wm_images) {
        this.wm_images = wm_images;
    }

    public String getWm_address() {
        return this.wm_address;
    }

    public void setWm_address(String wm_address) {
        this.wm_address = wm_address;
    }

    public String getWm_sendtime() {
        return this.wm_sendtime;
    }

    public void setWm_sendtime(String wm_sendtime) {
        this.wm_sendtime = wm_sendtime;
    }

    public String getWm_zan() {
        return this.wm_zan;
    }

    public void setWm_zan(String wm_zan) {
        this.wm_zan = wm_zan;
    }

    public List<String> getWm_msgs() {
        return this.wm_msgs;
    }

    public void setWm_msgs(List<String> wm_msgs) {
        this.wm_msgs = wm_msgs;
    }

    /** To-one relationship, resolved on first access. */
    public ShopUserBean getUser() {
        Long __key = this.uid;
        // Reuses the cached user only while its key equals uid; after setUid(5L) on a post cached
        // for 2, the next call loads row 5, and a null uid makes every call reload.
        if (user__resolvedKey == null || !user__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Posts built with new and not yet inserted or loaded have no session, so this
                // throws instead of returning null.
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
