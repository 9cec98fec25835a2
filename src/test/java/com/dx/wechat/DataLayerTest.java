/*
 * Checks the chat simulator's storage layer. The app's start-up must leave an open database, and
 * seeding must fill the user table with 50 users whose default and fourth entries have known
 * names. An empty table must still give a fallback user, and a conversation's messages must be
 * saved with ids counting from 1 and read back in pages. Before each test,
 * DxTestSupport.openDatabase points the storage statics at the database this test's start-up
 * opened.
 */
package com.dx.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.dx.wechat.db.ChatMsgDB;
import com.dx.wechat.db.ConversationDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.User;
import com.dx.wechat.entrance.WeChatApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Before
    public void setUp() throws Exception {
        DxTestSupport.openDatabase();
    }

    @Test
    public void initApplicationOpensDatabaseAndSeedsDefaultUsers() throws Exception {
        assertTrue(WeChatApplication.database.isOpen());
        DxTestSupport.seedUsers();

        List<User> users = UserDB.queryAll();
        // 50 is the same count seedUsers waits for before it returns.
        assertEquals(50, users.size());
        User first = UserDB.getDefaultUser();
        assertEquals("WeiMei", first.name);
        assertEquals(0, first.imageId);
        assertEquals("孩子他娘", UserDB.queryUsers(java.util.Arrays.asList(users.get(3).id + "")).get(0).name);
    }

    @Test
    public void fallbackUserOfAnEmptyTableHasTheFirstAvatarIndex() {
        // This test seeds nothing, so the user table is empty and getDefaultUser has to build its
        // fallback user.
        User user = UserDB.getDefaultUser();
        assertEquals(0, user.imageId);
        assertEquals(R.mipmap.wxtx_1, UserDB.image[user.imageId]);
    }

    @Test
    public void messagesOfAConversationComeBackInPagesOldestFirst() {
        Long conversationId = ConversationDB.save(7L, 1L, 1);
        for (int i = 1; i <= 30; i++) {
            ChatMsg msg = new ChatMsg();
            msg.conversationId = conversationId;
            msg.userId = 1L;
            msg.value = "m" + i;
            msg.time = 1000 + i;
            ChatMsgDB.saveChatMsg(msg);
            // In a fresh database the ids start at 1, so the i-th saved message gets id i and
            // saveChatMsg writes it back into msg.
            assertEquals(Long.valueOf(i), msg.id);
        }

        // With offset 0 and limit 25, the page holds the newest 25 of the 30 messages, m6 to m30,
        // with the oldest first inside the page.
        List<ChatMsg> newest = ChatMsgDB.queryChatMsg(conversationId, 0, 25);
        assertEquals(25, newest.size());
        assertEquals("m6", newest.get(0).value);
        assertEquals("m30", newest.get(24).value);
        // Offset 25 skips those newest 25 and leaves m1 to m5, again with the oldest first.
        List<ChatMsg> older = ChatMsgDB.queryChatMsg(conversationId, 25, 25);
        assertEquals("m1", older.get(0).value);
        assertEquals("m5", older.get(4).value);
        // The conversation's latest message is the last one saved, and ConversationDB.query finds
        // the same conversation again by its three keys.
        assertEquals("m30", ChatMsgDB.getConversationToChatMsg(conversationId).value);
        assertEquals("m30", ConversationDB.query(7L, 1L, 1).value);
    }
}
