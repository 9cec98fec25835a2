package com.dx.wechat.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * One share of a red packet: who took how much of the packet message chatMsgId, and when.
 */
@Entity
public class RedPackage implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    public Long chatMsgId;
    /**
     * Null for a one-to-one packet stored by RedPackageDB.setChatMsg; ChatRedRecordActivity fills
     * in the taker when it shows it.
     */
    public Long userId;
    public Long sendUserId;
    public String money;
    public long time;
}
