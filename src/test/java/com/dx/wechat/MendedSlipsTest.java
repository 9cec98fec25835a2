/*
 * Checks mended slips of the chat simulator through the screens where they show: deleting a
 * contact from the contacts list's long-press dialog, jumping with the letter side bar, reading a
 * call length given in minutes, and turning down a red packet of zero. Before each test the
 * database is opened and the users are seeded. The contact tests build MainActivity, switch to the
 * contacts tab and keep the controller and the list in fields, and each one destroys the
 * controller when it ends.
 */
package com.dx.wechat;

import static com.dx.wechat.DxTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.dx.wechat.db.ConversationDB;
import com.dx.wechat.db.GroupChatDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.GroupChat;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.MainActivity;
import com.dx.wechat.ui.chat.ChatMsgUtils;
import com.dx.wechat.ui.chat.ChatSendActivity;
import com.dx.wechat.widget.SideBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Mended slips of the chat simulator, each through the screen where it showed.
 */
@RunWith(RobolectricTestRunner.class)
public class MendedSlipsTest {
    /**
     * openContacts sets this and the list below, so only tests that call openContacts may use
     * them.
     */
    private ActivityController<MainActivity> controller;
    private ListView contacts;

    @Before
    public void setUp() throws Exception {
        DxTestSupport.openDatabase();
        DxTestSupport.seedUsers();
    }

    private void openContacts() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Clicking the tab and then idling lets the list fill and lay out before it is read.
        controller.get().findViewById(R.id.item_tongxunlu).performClick();
        idle();
        contacts = controller.get().findViewById(R.id.listView);
    }

    @Test
    public void deletingAContactDeletesThatContactAndNoGroup() {
        User custom = new User("临时", -1);
        UserDB.insert(custom);
        GroupChat group = new GroupChat();
        group.name = "g";
        GroupChatDB.save(group);
        openContacts();
        // The search starts at 1 because position 0 is the list header, and it walks on until the
        // inserted contact's id matches.
        int position = 1;
        while (!custom.id.equals(((User) contacts.getItemAtPosition(position)).id)) {
            position++;
        }
        // The listener is called directly with a null view, and the position is also passed as the
        // row id.
        contacts.getOnItemLongClickListener().onItemLongClick(contacts, null, position, position);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_chat_msg_update_3).performClick();

        assertNull(UserDB.queryUser(custom.id));
        // The single group saved above must survive the delete of the contact.
        assertEquals(1, GroupChatDB.qurey().size());
        controller.destroy();
    }

    @Test
    public void sideBarScrollsToTheLetterBelowTheListHeader() {
        openContacts();
        // Position 1 is the first contact. The loop stops at the last contact that shares its
        // first letter, so index + 1 is the first contact of the next letter. For example, if
        // positions 1 to 3 start with A and position 4 with B, index ends at 3 and letter is B.
        String first = ((User) contacts.getItemAtPosition(1)).getFirstLetter();
        int index = 1;
        while (first.equals(((User) contacts.getItemAtPosition(index + 1)).getFirstLetter())) {
            index++;
        }
        String letter = ((User) contacts.getItemAtPosition(index + 1)).getFirstLetter();
        SideBar bar = controller.get().findViewById(R.id.side_bar);
        // The bar's height is split into 27 equal bands for A to Z and #, and y is the middle of
        // the letter's band. For B on a bar 540 high, that is (1 + 0.5) * 540 / 27 = 30.
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf(letter) + 0.5f) * bar.getHeight() / 27;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN in the bar's horizontal middle is enough to pick the letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        idle();

        // the list's own index of the letter's first contact is index; the header comes before it
        assertEquals(index + 1, contacts.getFirstVisiblePosition());
        controller.destroy();
    }

    @Test
    public void callDurationInMinutesIsReadAsMinutes() {
        User me = UserDB.getmUser();
        User friend = UserDB.queryAll().get(1);
        ArrayList<User> users = new ArrayList<>();
        users.add(me);
        users.add(friend);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSendActivity.class);
        intent.putExtra("mType", 1);
        intent.putExtra("id", friend.id);
        intent.putExtra("user", users);
        // The voice-call type makes the send screen read a call length.
        intent.putExtra("type", ChatMsgUtils.Type.voiceCall.code);
        ChatSendActivity send = Robolectric.buildActivity(ChatSendActivity.class, intent).setup().get();
        ((TextView) send.findViewById(R.id.at_chat_send_video_m)).setText("5分");
        // The minutes field has been set to "5分" before the confirm button is clicked.
        send.findViewById(R.id.tv_chat_send_video_ok).performClick();

        assertTrue(send.isFinishing());
        // The built message comes back in the result intent under the key "ChatMsg".
        ChatMsg call = (ChatMsg) shadowOf(send).getResultIntent().getSerializableExtra("ChatMsg");
        // Five minutes are shown as mm:ss, so the value is 05:00, not 00:05.
        assertEquals("聊天时长 05:00", call.value);
    }

    @Test
    public void aRedPacketWithAnInvalidAmountLeavesNoEmptyConversation() {
        ArrayList<User> users = new ArrayList<>();
        users.add(UserDB.getmUser());
        users.add(UserDB.queryAll().get(1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatSendActivity.class);
        intent.putExtra("id", users.get(1).id);
        intent.putExtra("user", users);
        intent.putExtra("type", ChatMsgUtils.Type.red.code);
        ChatSendActivity send = Robolectric.buildActivity(ChatSendActivity.class, intent).setup().get();
        ((TextView) send.findViewById(R.id.et_chat_send_red_money)).setText("0");
        // The amount field has been set to "0" before the confirm button is clicked.
        send.findViewById(R.id.tv_chat_send_red_ok).performClick();

        // The zero amount is turned down before anything is saved: no conversation row exists, and
        // conversationId stays null as openDatabase left it.
        assertEquals(0, ConversationDB.qureyAll().size());
        assertNull(ChatMsgUtils.conversationId);
    }
}
