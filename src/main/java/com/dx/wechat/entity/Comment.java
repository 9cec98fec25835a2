package com.dx.wechat.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * A comment on a moments post; otherId is the replied-to user, null for a plain comment.
 */
@Entity
public class Comment implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    /**
     * Id of the FriendsCircle post; CommentDB.query selects by it.
     */
    public Long friendsId;
    public Long userId;
    public Long otherId;
    public String value;
}
