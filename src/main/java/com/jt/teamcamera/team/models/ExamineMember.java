/*
 * Join request as listed on the review screen. state is its only mutable field, changed locally
 * after a pass or reject succeeds.
 */
package com.jt.teamcamera.team.models;

/**
 * 入团申请；state 0 待审核，1 已通过，2 已拒绝
 */
public class ExamineMember {
    private long member_id;
    private String nick;
    private String tel;
    private String headimg;
    private String date;
    private int state;

    public long getMember_id() {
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

    public String getDate() {
        return date;
    }

    public int getState() {
        return state;
    }

    /**
     * The review screen sets 1 or 2 here; the value is not checked.
     */
    public void setState(int state) {
        this.state = state;
    }
}
