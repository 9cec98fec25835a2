/*
 * Holds one group chat's settings and members in memory, not as a database table: a name, a
 * people_num count, two boolean switches, a chat background path and a list of GroupUserBean.
 */
package com.jt.photo.bean;

import java.util.List;

/**
 * 群聊的设置和成员
 */
public class GroupInfo {
    private String name;
    /**
     * Kept apart from users and never computed from it, so callers must keep the count and the
     * list in step themselves.
     */
    private int people_num;
    private boolean mian_da_rao;
    private boolean is_show_name;
    private String chat_background_path;
    /**
     * Getter and setter hand over the same list object, so editing the returned list edits this
     * GroupInfo.
     */
    private List<GroupUserBean> users;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPeople_num() {
        return people_num;
    }

    public void setPeople_num(int people_num) {
        this.people_num = people_num;
    }

    public boolean isMian_da_rao() {
        return mian_da_rao;
    }

    public void setMian_da_rao(boolean mian_da_rao) {
        this.mian_da_rao = mian_da_rao;
    }

    public boolean isIs_show_name() {
        return is_show_name;
    }

    public void setIs_show_name(boolean is_show_name) {
        this.is_show_name = is_show_name;
    }

    public String getChat_background_path() {
        return chat_background_path;
    }

    public void setChat_background_path(String chat_background_path) {
        this.chat_background_path = chat_background_path;
    }

    public List<GroupUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<GroupUserBean> users) {
        this.users = users;
    }
}
