/*
 * Stores one one-to-one chat message as a greenDAO row: an int num, mold and text strings, a read
 * flag, an int msg_State and a spare otherString column. One constructor fills defaults for new
 * messages, and the other sets every column.
 */
package com.jt.photo.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * 单聊消息
 */
@Entity
public class MsgAloneBean {
    @Id(autoincrement = true)
    private Long _id;
    private int num;
    private String mold;
    private String text;
    private boolean hasread;
    private int msg_State;
    private String otherString;

    @Keep
    public MsgAloneBean(Long _id, int num, String mold, String text) {
        this._id = _id;
        this.num = num;
        this.mold = mold;
        this.text = text;
        this.hasread = true;
        this.msg_State = 1;
    }

    /**
     * Takes every stored column in declared order and applies none of the defaults above, so a row
     * read back keeps its saved read flag and state.
     */
    public MsgAloneBean(Long _id, int num, String mold, String text, boolean hasread, int msg_State, String otherString) {
        this._id = _id;
        this.num = num;
        this.mold = mold;
        this.text = text;
        this.hasread = hasread;
        this.msg_State = msg_State;
        this.otherString = otherString;
    }

    public MsgAloneBean() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMold() {
        return this.mold;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean getHasread() {
        return this.hasread;
    }

    public void setHasread(boolean hasread) {
        this.hasread = hasread;
    }

    public int getMsg_State() {
        return this.msg_State;
    }

    public void setMsg_State(int msg_State) {
        this.msg_State = msg_State;
    }

    public String getOtherString() {
        return this.otherString;
    }

    public void setOtherString(String otherString) {
        this.otherString = otherString;
    }
}
