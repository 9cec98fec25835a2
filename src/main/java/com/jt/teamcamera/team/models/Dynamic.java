/*
 * Read-only record of one team post: author id, nick and avatar, text, photo names and creation
 * time. Every field is kept as a string and exposed through getters, with no setters.
 */
package com.jt.teamcamera.team.models;

/**
 * 团队动态；photo 为逗号分隔的图片名
 */
public class Dynamic {
    private String id;
    private String user_id;
    private String nick;
    private String headimg;
    private String content;
    private String photo;
    private String ctime;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNick() {
        return nick;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getContent() {
        return content;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCtime() {
        return ctime;
    }
}
