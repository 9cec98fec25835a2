/*
 * Static helpers over the greenDAO group chat table, each fetching the DAO from the application's
 * DaoSession.
 */
package com.dx.wechat.db;

import com.dx.wechat.entity.GroupChat;
import com.dx.wechat.entrance.WeChatApplication;
import com.dx.wechat.greedao.GroupChatDao;

import java.util.List;

/**
 * Static access to the group chats.
 */
public class GroupChatDB {

    private static GroupChatDao dao() {
        return WeChatApplication.getDaoSession().getGroupChatDao();
    }

    public static void save(GroupChat groupChat) {
        // insert writes the generated autoincrement id back onto groupChat.
        dao().insert(groupChat);
    }

    public static void update(GroupChat groupChat) {
        dao().update(groupChat);
    }

    public static void delete(Long id) {
        dao().deleteByKey(id);
    }

    public static void deleteAll() {
        dao().deleteAll();
    }

    public static GroupChat queryOne(Long id) {
        // Returns null when no group has this id.
        return dao().load(id);
    }

    public static List<GroupChat> qurey() {
        return dao().loadAll();
    }
}
