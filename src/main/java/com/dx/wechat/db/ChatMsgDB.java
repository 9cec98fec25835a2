package com.dx.wechat.db;

import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.Conversation;
import com.dx.wechat.entrance.WeChatApplication;
import com.dx.wechat.greedao.ChatMsgDao;

import java.util.Collections;
import java.util.List;

/**
 * Static access to the messages.
 */
public class ChatMsgDB {

    private static ChatMsgDao dao() {
        return WeChatApplication.getDaoSession().getChatMsgDao();
    }

    /**
     * Inserts the message (its id is set) and makes it the last message of its conversation.
     */
    public static void saveChatMsg(ChatMsg msg) {
        // Insert first so msg.id is set before anything else refers to it.
        dao().insert(msg);
        Conversation conversation = ConversationDB.queryOne(msg.conversationId);
        // The message is saved even when its conversation is missing or conversationId is null;
        // only the chat list preview is skipped.
        if (conversation != null) {
            conversation.value = msg.value;
            conversation.time = msg.time;
            ConversationDB.update(conversation);
        }
    }

    public static void saveList(List<ChatMsg> list) {
        // One transaction. Unlike saveChatMsg, this leaves each conversation's value and time
        // unchanged.
        dao().insertInTx(list);
    }

    public static void updataChatMsg(ChatMsg msg) {
        dao().update(msg);
    }

    public static void deleteChatMsg(Long id) {
        dao().deleteByKey(id);
    }

    public static void deleteAll() {
        dao().deleteAll();
    }

    /**
     * Skips the newest offset messages and returns the next size ones, oldest first.
     */
    public static List<ChatMsg> queryChatMsg(Long conversationId, int offset, int size) {
        // Id breaks ties between messages with the same time, so pages neither overlap nor skip.
        List<ChatMsg> list = dao().queryBuilder().where(ChatMsgDao.Properties.ConversationId.eq(conversationId))
                .orderDesc(ChatMsgDao.Properties.Time, ChatMsgDao.Properties.Id).offset(offset).limit(size).list();
        // Reversed so the page reads oldest first. Example: offset 10, size 10 returns the 11th to
        // 20th newest, with the 20th newest first.
        Collections.reverse(list);
        return list;
    }

    /**
     * The newest message of the conversation, null when it has none.
     */
    public static ChatMsg getConversationToChatMsg(Long conversationId) {
        List<ChatMsg> list = dao().queryBuilder().where(ChatMsgDao.Properties.ConversationId.eq(conversationId))
                .orderDesc(ChatMsgDao.Properties.Time, ChatMsgDao.Properties.Id).limit(1).list();
        return list.size() > 0 ? list.get(0) : null;
    }
}
