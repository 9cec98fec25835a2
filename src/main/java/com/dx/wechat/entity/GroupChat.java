/*
 * Group chat row for greenDAO; the member list goes through StringConverter into one comma-joined
 * column.
 */
package com.dx.wechat.entity;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group chat; userId holds the member ids as strings.
 */
@Entity
public class GroupChat implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    public String name;
    public String photo;
    @Convert(converter = StringConverter.class, columnType = String.class)
    public List<String> userId = new ArrayList<>();
}
