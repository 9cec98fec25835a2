/*
 * Holds one team member's profile as plain fields; only the level can be changed after creation,
 * and every other field keeps whatever value the object was created or deserialized with.
 */
package com.jt.teamcamera.team.models;

/**
 * 团队成员
 */
public class Member {
    private String member_id;
    private String nick;
    private String tel;
    private String headimg;
    private String level;
    private int identity;

    public String getMember_id() {
        return member_id;
    }

    public String getNick() {
        return nick;
    }

    public String getTel() {
        return tel;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getIdentity() {
        return identity;
    }
}
