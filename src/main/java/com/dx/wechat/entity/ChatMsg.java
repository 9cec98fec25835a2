/*
 * Message row stored by greenDAO and passed between screens as Serializable; clone gives a shallow
 * field copy.
 */
package com.dx.wechat.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * One message of a conversation. type is a ChatMsgUtils.Type code, msgType the chat type
 * (1 single, 2 group).
 */
@Entity
public class ChatMsg implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until inserted; greenDAO then fills in the generated id.
     */
    @Id(autoincrement = true)
    public Long id;
    public Long conversationId;
    public Long userId;
    public Long sendUserId;
    public int type;
    public int msgType;
    public String value;
    public String money;
    public int state;
    public int count;
    public int length;
    public long time;

    @Override
    public ChatMsg clone() {
        try {
            return (ChatMsg) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch cannot run; AssertionError keeps
            // clone free of a checked exception.
            throw new AssertionError(e);
        }
    }
}
