/*
 * Team record that DataSaveUtils caches as JSON through Gson, which matches fields by name, so
 * snake_case names such as need_audit and is_member must stay as they are for cached data to load.
 * Implementing Serializable lets a Team be put into an Intent or Bundle extra.
 */
package com.jt.teamcamera.team.models;

import java.io.Serializable;

/**
 * 团队；identity 为当前用户的身份：1 创始人，2 管理员，3 成员
 */
public class Team implements Serializable {
    private long id;
    private String name;
    private String slogan;
    private String imgurl;
    private int need_audit;
    private String levels;
    private String level;
    private int identity;
    /**
     * Has only a getter, so it is set only through deserialization.
     */
    private boolean is_member;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getNeed_audit() {
        return need_audit;
    }

    public void setNeed_audit(int need_audit) {
        this.need_audit = need_audit;
    }

    public String getLevels() {
        return levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public String getLevel() {
        return level;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public boolean isIs_member() {
        return is_member;
    }
}
