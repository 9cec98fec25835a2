package com.dx.wechat.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * A row of the chat list. otherUserId is the user id (mType 1) or the group id (mType 2); value
 * is the text of the last message.
 */
@Entity
public class Conversation implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    public Long userId;
    public Long otherUserId;
    public int mType;
    public int count;
    public String value;
    /**
     * Time of the last message, or of creation; qureyAll sorts by it.
     */
    public long time;
}
