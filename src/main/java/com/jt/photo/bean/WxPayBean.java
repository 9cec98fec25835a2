/*
 * greenDAO entity for one WeChat payment notice row. The DAO fills it through the all-fields
 * constructor and the setters, and the list and edit screens read it back through the getters.
 * Amounts and times are held as strings, so no number or date parsing happens here.
 */
package com.jt.photo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 微信支付通知
 */
@Entity
public class WxPayBean {
    /**
     * Left null on a new bean; greenDAO assigns the next autoincrement key when the bean is
     * inserted.
     */
    @Id(autoincrement = true)
    private Long _id;
    /**
     * Notice type. WxPaySetActivity passes this value on as the WX_PAY_FLAG that picks the edit
     * form for a row.
     */
    private int p_type;
    /**
     * Three text slots stored exactly as given; this class attaches no meaning to them.
     */
    private String p_str_a;
    private String p_str_b;
    private String p_str_c;
    private String p_charge;
    private String p_time;
    private String msg_time;

    public WxPayBean(Long _id, int p_type, String p_str_a, String p_str_b, String p_str_c, String p_charge, String p_time, String msg_time) {
        this._id = _id;
        this.p_type = p_type;
        this.p_str_a = p_str_a;
        this.p_str_b = p_str_b;
        this.p_str_c = p_str_c;
        this.p_charge = p_charge;
        this.p_time = p_time;
        this.msg_time = msg_time;
    }

    public WxPayBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getP_type() {
        return this.p_type;
    }

    public void setP_type(int p_type) {
        this.p_type = p_type;
    }

    public String getP_str_a() {
        return this.p_str_a;
    }

    public void setP_str_a(String p_str_a) {
        this.p_str_a = p_str_a;
    }

    public String getP_str_b() {
        return this.p_str_b;
    }

    public void setP_str_b(String p_str_b) {
        this.p_str_b = p_str_b;
    }

    public String getP_str_c() {
        return this.p_str_c;
    }

    public void setP_str_c(String p_str_c) {
        this.p_str_c = p_str_c;
    }

    public String getP_charge() {
        return this.p_charge;
    }

    public void setP_charge(String p_charge) {
        this.p_charge = p_charge;
    }

    public String getP_time() {
        return this.p_time;
    }

    public void setP_time(String p_time) {
        this.p_time = p_time;
    }

    public String getMsg_time() {
        return this.msg_time;
    }

    public void setMsg_time(String msg_time) {
        this.msg_time = msg_time;
    }
}
