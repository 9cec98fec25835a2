package com.dx.wechat.entity;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A moments post: photo paths and the ids (as strings) of the users who liked it.
 */
@Entity
public class FriendsCircle implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    public Long userId;
    public String value;
    public long time;
    @Convert(converter = StringConverter.class, columnType = String.class)
    public List<String> photos = new ArrayList<>();
    @Convert(converter = StringConverter.class, columnType = String.class)
    public List<String> zanId = new ArrayList<>();
}
