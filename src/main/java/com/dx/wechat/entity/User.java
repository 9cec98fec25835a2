package com.dx.wechat.entity;

import com.jt.photo.util.PinyinUtils;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

import java.io.Serializable;

/**
 * A contact. imageId is an index into UserDB.image, -1 for a contact added by hand.
 */
@Entity
public class User implements Serializable, Comparable<User> {
    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    public Long id;
    public String name;
    public int imageId;
    public String imageUri;
    public String perNo;

    @Keep
    public User(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public User() {
    }

    public String getName() {
        return name;
    }

    public String getPerNo() {
        return perNo;
    }

    /**
     * Upper-case pinyin initial of the name, "#" when it does not start with a letter.
     */
    public String getFirstLetter() {
        // A null name gives "#".
        String pinyin = name == null ? "" : PinyinUtils.getPingYin(name);
        String letter = pinyin.length() > 0 ? pinyin.substring(0, 1).toUpperCase() : "#";
        // Any initial outside A to Z, such as a digit, becomes "#".
        return letter.matches("[A-Z]") ? letter : "#";
    }

    /**
     * By initial, "#" last.
     */
    @Override
    public int compareTo(User o) {
        // Only initials are compared, so users with the same initial are equal and a stable sort
        // keeps their order.
        String a = getFirstLetter(), b = o.getFirstLetter();
        if (a.equals(b)) {
            return 0;
        }
        if (a.equals("#")) {
            // "#" sorts after every letter.
            return 1;
        }
        if (b.equals("#")) {
            return -1;
        }
        return a.compareTo(b);
    }
}
