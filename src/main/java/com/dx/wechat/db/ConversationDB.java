/*
 * Static helpers over the greenDAO conversation table; each call fetches the DAO from the
 * application's DaoSession. A conversation is found by other user id, user id and type through
 * query, while save inserts without checking whether such a row exists.
 */
package com.dx.wechat.db;

import com.dx.wechat.entity.Conversation;
import com.dx.wechat.entrance.WeChatApplication;
import com.dx.wechat.greedao.ConversationDao;

import java.util.List;

/**
 * Static access to the chat list.
 */
public class ConversationDB {

    private static ConversationDao dao() {
        return WeChatApplication.getDaoSession().getConversationDao();
    }

    /**
     * Creates the conversation of userId with otherUserId (a user or a group) and returns its id.
     */
    public static Long save(Long otherUserId, Long userId, int type) {
        Conversation conversation = new Conversation();
        conversation.otherUserId = otherUserId;
        conversation.userId = userId;
        conversation.mType = type;
        // Time starts at creation, so a new, empty conversation sorts at the top of qureyAll.
        conversation.time = System.currentTimeMillis();
        // greenDAO's insert returns the generated row id and also sets it on the entity.
        return dao().insert(conversation);
    }

    public static Conversation query(Long otherUserId, Long userId, int type) {
        List<Conversation> list = dao().queryBuilder().where(ConversationDao.Properties.OtherUserId.eq(otherUserId),
                ConversationDao.Properties.UserId.eq(userId), ConversationDao.Properties.MType.eq(type)).limit(1).list();
        // Null when there is no match; with limit(1) only one row is read.
        return list.size() > 0 ? list.get(0) : null;
    }

    public static Conversation queryOne(Long id) {
        // A null id returns null without reaching the DAO.
        return id == null ? null : dao().load(id);
    }

    /**
     * Newest first.
     */
    public static List<Conversation> qureyAll() {
        return dao().queryBuilder().orderDesc(ConversationDao.Properties.Time).list();
    }

    public static void update(Conversation conversation) {
        dao().update(conversation);
    }

    public static void delete(Long id) {
        dao().deleteByKey(id);
    }

    public static void deleteAll() {
        dao().deleteAll();
    }
}
