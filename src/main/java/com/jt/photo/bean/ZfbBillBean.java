/*
 * greenDAO entity for one Alipay bill entry. Besides its own columns it holds cid, the key of a
 * BankCardBean. getBank_card turns that key into the card object lazily, through the DaoSession
 * that greenDAO attaches with __setDaoSession when the entity is loaded or inserted. Until that
 * session is attached, reading the card throws, while the plain getters and setters work on any
 * instance.
 */
package com.jt.photo.bean;

import com.jt.photo.greendao.gen.BankCardBeanDao;
import com.jt.photo.greendao.gen.DaoSession;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 支付宝账单
 */
@Entity
public class ZfbBillBean {
    /**
     * Null on a new bill; greenDAO assigns the autoincrement key on insert.
     */
    @Id(autoincrement = true)
    private Long _id;
    private Long uid;
    /**
     * Foreign key joined to BankCardBean; changing it makes the next getBank_card call reload the
     * card.
     */
    private Long cid;
    private int bill_type;
    private String deal_title;
    private String deal_state;
    /**
     * Amount held as a string, not a number.
     */
    private String charge;
    private String time;
    private String icon;
    private String other_type;
    private String pingtai_type;

    /**
     * joinProperty ties this relation to the existing cid column rather than to a separate
     * foreign-key column.
     */
    @ToOne(joinProperty = "cid")
    private BankCardBean bank_card;

    /** Used to resolve relations */
    private transient DaoSession daoSession;
    /**
     * The cid value that bank_card was last loaded for; null means nothing has been loaded yet.
     */
    private transient Long bank_card__resolvedKey;

    /**
     * Constructor that greenDAO uses when reading rows. It takes no BankCardBean, since the card
     * is loaded on demand.
     */
    public ZfbBillBean(Long _id, Long uid, Long cid, int bill_type, String deal_title, String deal_state, String charge, String time, String icon, String other_type, String pingtai_type) {
        this._id = _id;
        this.uid = uid;
        this.cid = cid;
        this.bill_type = bill_type;
        this.deal_title = deal_title;
        this.deal_state = deal_state;
        this.charge = charge;
        this.time = time;
        this.icon = icon;
        this.other_type = other_type;
        this.pingtai_type = pingtai_type;
    }

    public ZfbBillBean() {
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

    public Long getCid() {
        return this.cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public int getBill_type() {
        return this.bill_type;
    }

    public void setBill_type(int bill_type) {
        this.bill_type = bill_type;
    }

    public String getDeal_title() {
        return this.deal_title;
    }

    public void setDeal_title(String deal_title) {
        this.deal_title = deal_title;
    }

    public String getDeal_state() {
        return this.deal_state;
    }

    public void setDeal_state(String deal_state) {
        this.deal_state = deal_state;
    }

    public String getCharge() {
        return this.charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getOther_type() {
        return this.other_type;
    }

    public void setOther_type(String other_type) {
        this.other_type = other_type;
    }

    public String getPingtai_type() {
        return this.pingtai_type;
    }

    public void setPingtai_type(String pingtai_type) {
        this.pingtai_type = pingtai_type;
    }

    /** To-one relationship, resolved on first access. */
    public BankCardBean getBank_card() {
        Long __key = this.cid;
        // Reload only when nothing has been loaded yet or cid changed since the last load. For
        // example, after a load for 5 followed by setCid(7), the keys differ and card 7 is
        // fetched.
        if (bank_card__resolvedKey == null || !bank_card__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            // A bean built with new and never inserted or loaded has no session and cannot resolve
            // the card.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            BankCardBeanDao targetDao = daoSession.getBankCardBeanDao();
            BankCardBean bank_cardNew = targetDao.load(__key);
            // Card and key are stored together under the lock so they are updated as a pair.
            synchronized (this) {
                bank_card = bank_cardNew;
                bank_card__resolvedKey = __key;
            }
        }
        return bank_card;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
