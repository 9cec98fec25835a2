/*
 * Robolectric tests that drive the chat simulator's activities with clicks and typed text, then
 * check both the screens and the database tables behind them. setUp opens the database through
 * DxTestSupport, seeds users, and takes me from UserDB.getmUser and friend as the second stored
 * user. Activities are built with Robolectric.buildActivity, often from the intent the previous
 * screen recorded as its next start. Results are delivered by hand with receiveResult. idle and
 * idleUntil are called before any list row or image is read.
 */
package com.dx.wechat;

import static com.dx.wechat.DxTestSupport.findText;
import static com.dx.wechat.DxTestSupport.idle;
import static com.dx.wechat.DxTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dx.wechat.db.ChatMsgDB;
import com.dx.wechat.db.CommentDB;
import com.dx.wechat.db.ConversationDB;
import com.dx.wechat.db.FriendsCircleDB;
import com.dx.wechat.db.GroupChatDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.dialog.VipDialog;
import com.dx.wechat.entrance.WeChatApplication;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.Conversation;
import com.dx.wechat.entity.FriendsCircle;
import com.dx.wechat.entity.GroupChat;
import com.dx.wechat.entity.IsVip;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.AddContactsActivity;
import com.dx.wechat.ui.ChatRedRecordActivity;
import com.dx.wechat.ui.GroupChatAddActivity;
import com.dx.wechat.ui.GroupChatListActivity;
import com.dx.wechat.ui.MainActivity;
import com.dx.wechat.ui.MeInformationActivity;
import com.dx.wechat.ui.ZhiFuActivity;
import com.dx.wechat.ui.chat.ChatActivity;
import com.dx.wechat.ui.chat.ChatMsgUtils;
import com.dx.wechat.ui.chat.ChatSendActivity;
import com.dx.wechat.ui.friendCircle.FriendsCircleActivity;
import com.dx.wechat.ui.friendCircle.FriendsCircleAddActivity;
import com.dx.wechat.ui.friendCircle.FriendsCircleCommentActivity;
import com.dx.wechat.ui.friendCircle.SelectPhotoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The chat simulator's jobs D1–D7, started as the app starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    /**
     * Both are reassigned in setUp before each test. Tests also read stored users at index 2, so
     * the seed must hold at least three users.
     */
    private User me;
    private User friend;

    @Before
    public void setUp() throws Exception {
        // The database must be open before seedUsers writes to it and before any later query.
        DxTestSupport.openDatabase();
        DxTestSupport.seedUsers();
        me = UserDB.getmUser();
        friend = UserDB.queryAll().get(1);
    }

    /**
     * EventBus subscriber that records every String event in arrival order, so d1 can check which
     * events the main screen posts.
     */
    public static class Events {
        List<String> received = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            received.add(event);
        }
    }

    /**
     * Checks the VIP flow. Setup posts a VIP request event, an IsVip event shows the VIP dialog
     * and badge, confirming posts the jump event, and the me tab selects page 3.
     */
    @Test
    public void d1MainScreenAsksForVipAndSendsUnpaidUsersToTheVipScreen() {
        Events events = new Events();
        // Registered before setup, so the event posted while MainActivity is created is the first
        // one recorded.
        EventBus.getDefault().register(events);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals("WeChat获取VIP信息", events.received.get(0));

        // An IsVip built with its defaults is what makes the main screen show the dialog here.
        EventBus.getDefault().post(new IsVip());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VipDialog && dialog.isShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_vip).getVisibility());
        dialog.findViewById(R.id.tv_vip_yes).performClick();
        assertEquals("WeChat跳转VIP界面", events.received.get(1));

        main.findViewById(R.id.item_me).performClick();
        // Index 3 is the fourth page, the one selected by the me tab.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.mainViewPager)).getCurrentItem());
        // Unregistered so this recorder gets no events from later tests on the shared default bus.
        EventBus.getDefault().unregister(events);
        controller.destroy();
    }

    /**
     * Covers the conversation list: ordering by last time, moving to the top after a new message,
     * opening a chat, setting a time two years back, and deleting.
     */
    @Test
    public void d2ChatListOpensSetsTimeAndDeletesAConversation() {
        User other = UserDB.queryAll().get(2);
        // the friend's chat is the older one; times set back, as stamps may share a millisecond
        ChatMsgUtils.setConversationId(friend.id, me.id);
        ChatMsgUtils.txt("在吗", friend);
        // The friend's chat goes back two minutes and the other's one minute, which leaves the
        // other's as newer at position 0.
        backdate(120_000);
        ChatMsgUtils.setConversationId(other.id, me.id);
        ChatMsgUtils.txt("你好", other);
        backdate(60_000);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Lets the list bind its rows before view holders are read by position.
        idle();
        RecyclerView list = main.findViewById(R.id.rlv_one_fragment);
        assertNotNull(findText(list.findViewHolderForAdapterPosition(0).itemView, other.name));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertNotNull(findText(row, friend.name));
        assertNotNull(findText(row, "在吗"));

        // a new message moves the friend's chat to the top
        row.performClick();
        // The chat is built from the intent the row click recorded, so it gets the same extras as
        // in the app.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ((EditText) chat.get().findViewById(R.id.activity_wechat_chat_et_msg)).setText("新消息");
        chat.get().findViewById(R.id.activity_wechat_chat_btn_send).performClick();
        // After the chat is fully torn down, pausing and resuming main makes the list show the new
        // message at the top.
        chat.pause().stop().destroy();
        controller.pause().resume();
        idle();
        row = list.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(findText(row, friend.name));
        assertNotNull(findText(row, "新消息"));
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        // The row passes its user as a serializable extra under "user"; only the id is compared.
        assertEquals(friend.id, ((User) open.getSerializableExtra("user")).id);

        // a time two years back shows on the row
        row.performLongClick();
        // The second option in the long-press dialog opens the time picker inside main's content
        // view.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_chat_msg_update_2).performClick();
        View picker = main.findViewById(android.R.id.content);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        ((NumberPicker) findText(picker, year + "").getParent()).setValue(year - 2);
        findText(picker, "确认").performClick();
        idle();
        row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row's time text then contains that year followed by 年.
        assertNotNull(findText(row, (year - 2) + "年"));

        row.performLongClick();
        // The third dialog option deletes the conversation; one of the two remains in both the
        // table and the adapter.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_chat_msg_update_3).performClick();
        assertEquals(1, ConversationDB.qureyAll().size());
        assertEquals(1, list.getAdapter().getItemCount());
        controller.destroy();
    }

    /** Sets the current conversation's time back by millis and ends the send. */
    private static void backdate(long millis) {
        // Loads, straight through the DAO, the conversation whose id ChatMsgUtils holds after the
        // send.
        Conversation conversation = WeChatApplication.getDaoSession().getConversationDao().load(ChatMsgUtils.conversationId);
        conversation.time -= millis;
        ConversationDB.update(conversation);
        ChatMsgUtils.conversationId = null;
    }

    /**
     * Adds a contact from the contacts tab, renames it through the long-press edit option, and
     * checks the stored name.
     */
    @Test
    public void d3ContactIsAddedAndEdited() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.item_tongxunlu).performClick();
        idle();
        main.findViewById(R.id.Layout_NewFriend).performClick();
        AddContactsActivity add = Robolectric.buildActivity(AddContactsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_add_contacts_name)).setText("小明");
        add.findViewById(R.id.tv_title_right_ok).performClick();
        // Saving finishes the add screen.
        assertTrue(add.isFinishing());

        // Pause and resume make the contacts list show the new user.
        controller.pause().resume();
        ListView listView = main.findViewById(R.id.listView);
        // The search starts at 1 and never reads position 0. The loop has no bound, so a missing
        // name fails with an exception, not an assertion.
        int position = 1;
        while (!"小明".equals(((User) listView.getItemAtPosition(position)).name)) {
            position++;
        }
        User added = (User) listView.getItemAtPosition(position);
        // A contact added by hand has imageId -1; d4 depends on this too.
        assertEquals(-1, added.imageId);
        // The long-click listener is called directly with a null view instead of a touch event.
        listView.getOnItemLongClickListener().onItemLongClick(listView, null, position, position);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_chat_msg_update_2).performClick();
        AddContactsActivity edit = Robolectric.buildActivity(AddContactsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.et_add_contacts_name)).setText("小明明");
        edit.findViewById(R.id.tv_title_right_ok).performClick();
        assertEquals("小明明", UserDB.queryUser(added.id).name);
        controller.destroy();
    }

    /**
     * Creates a group by clicking two users and checks that three member ids are stored. It then
     * opens the group's chat from the group list and sends a text.
     */
    @Test
    public void d4GroupIsCreatedAndChattedIn() {
        // A hand-added contact is created first, so the picker has a last entry with imageId -1.
        AddContactsActivity contact = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        ((EditText) contact.findViewById(R.id.et_add_contacts_name)).setText("小明");
        contact.findViewById(R.id.tv_title_right_ok).performClick();
        ActivityController<GroupChatListActivity> controller = Robolectric.buildActivity(GroupChatListActivity.class).setup();
        GroupChatListActivity groups = controller.get();
        groups.findViewById(R.id.iv_title_right2).performClick();
        GroupChatAddActivity add = Robolectric.buildActivity(GroupChatAddActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView users = add.findViewById(R.id.rlv_group_chat_add);
        users.findViewHolderForAdapterPosition(1).itemView.performClick();
        // and the contact added by hand (imageId -1), last in the list
        int last = users.getAdapter().getItemCount() - 1;
        // A RecyclerView has holders only for rows on screen, so the last row is scrolled in and
        // bound before it is read.
        users.scrollToPosition(last);
        idle();
        users.findViewHolderForAdapterPosition(last).itemView.performClick();
        ((EditText) add.findViewById(R.id.et_group_chat_add_name)).setText("周末");
        add.findViewById(R.id.tv_title_right_ok).performClick();
        // Two users were clicked but three ids are stored, so the group holds one more member than
        // was picked.
        assertEquals(3, GroupChatDB.qurey().get(0).userId.size());

        controller.pause().resume();
        idle();
        RecyclerView list = groups.findViewById(R.id.rlv_group_chat);
        assertNotNull(findText(list, "周末"));
        assertNotNull(findText(list, "1个群聊"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        // The title counts the three members.
        assertEquals("群聊(3)", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) chat.findViewById(R.id.activity_wechat_chat_et_msg)).setText("大家好");
        chat.findViewById(R.id.activity_wechat_chat_btn_send).performClick();
        // Reads back the latest message of the conversation ChatMsgUtils now holds, which is this
        // group chat.
        ChatMsg sent = ChatMsgDB.getConversationToChatMsg(ChatMsgUtils.conversationId);
        assertEquals("大家好", sent.value);
        // The message and its conversation both carry type 2, the same value passed as "type" when
        // d5's group test opens a group chat.
        assertEquals(2, sent.msgType);
        assertEquals(2, ConversationDB.qureyAll().get(0).mType);
    }

    /** Opens ChatSendActivity from the chat's "+" panel entry at position, sends, and returns. */
    private ChatSendActivity openSend(ChatActivity chat, int position) {
        // Opens the + panel; idle lets its grid bind before a holder is read.
        chat.findViewById(R.id.activity_wechat_chat_iv_add).performClick();
        idle();
        RecyclerView panel = chat.findViewById(R.id.rlv_chat_bottom);
        panel.findViewHolderForAdapterPosition(position).itemView.performClick();
        // peek leaves the for-result record in place, so returnResult can take it later with get.
        return Robolectric.buildActivity(ChatSendActivity.class, shadowOf(chat).peekNextStartedActivityForResult().intent).setup().get();
    }

    /**
     * Takes the chat's pending for-result start and delivers the send screen's result intent as
     * RESULT_OK, then idles so the chat shows the new message. It must follow openSend for the
     * same chat.
     */
    private void returnResult(ChatActivity chat, ChatSendActivity send) {
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(send).getResultIntent());
        idle();
    }

    /**
     * A text and a single red packet sent to friend show as two chat rows. The amount 8.8 is
     * stored as 8.80, and the chat list preview shows the packet's greeting.
     */
    @Test
    public void d5TextAndRedPacketShowInTheChatAndTheChatList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("user", friend);
        // type 1 with a "user" extra opens a one-to-one chat; the group test passes 2 with a
        // "GroupChat" extra.
        intent.putExtra("type", 1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ((EditText) chat.findViewById(R.id.activity_wechat_chat_et_msg)).setText("你好");
        chat.findViewById(R.id.activity_wechat_chat_btn_send).performClick();
        // Entry 2 of the panel opens the red-packet send screen.
        ChatSendActivity send = openSend(chat, 2);
        ((EditText) send.findViewById(R.id.et_chat_send_red_money)).setText("8.8");
        send.findViewById(R.id.tv_chat_send_red_ok).performClick();
        returnResult(chat, send);

        RecyclerView messages = chat.findViewById(R.id.activity_wechat_chat_rv);
        assertEquals(2, messages.getAdapter().getItemCount());
        assertNotNull(findText(messages, "你好"));
        assertNotNull(findText(messages, "恭喜发财，大吉大利"));
        // The conversation's latest message holds the amount formatted to two decimals.
        assertEquals("8.80", ChatMsgDB.getConversationToChatMsg(ChatMsgUtils.conversationId).money);

        // A new main screen reads the conversation table, so the list preview shows the red
        // packet.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertNotNull(findText(controller.get().findViewById(R.id.rlv_one_fragment), "[微信红包]恭喜发财，大吉大利"));
        controller.destroy();
    }

    /**
     * Deleting a chat's only message keeps its conversation: reopening the chat shows no rows,
     * while one conversation remains stored.
     */
    @Test
    public void d5AChatWhoseOnlyMessageWasDeletedOpensEmpty() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("user", friend);
        intent.putExtra("type", 1);
        ActivityController<ChatActivity> first = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ((EditText) first.get().findViewById(R.id.activity_wechat_chat_et_msg)).setText("你好");
        first.get().findViewById(R.id.activity_wechat_chat_btn_send).performClick();
        idle();
        RecyclerView messages = first.get().findViewById(R.id.activity_wechat_chat_rv);
        // Long-press on the message, then the third dialog option, deletes it.
        messages.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_chat_msg_update_3).performClick();
        // The first chat is fully destroyed before a second one is built from the same intent.
        first.pause().stop().destroy();

        // the conversation stays, with no message in it
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        idle();
        assertEquals(1, ConversationDB.qureyAll().size());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.activity_wechat_chat_rv)).getAdapter().getItemCount());
    }

    /**
     * A group red packet of 1 split into 2 shares is claimed, and the record screen then shows
     * both shares taken.
     */
    @Test
    public void d5GroupRedPacketIsSharedAndItsRecordShown() {
        GroupChat group = new GroupChat();
        group.name = "家人";
        for (int i = 0; i < 3; i++) {
            // Member ids are stored as strings, taken from the first three seeded users.
            group.userId.add(UserDB.queryAll().get(i).id + "");
        }
        GroupChatDB.save(group);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("GroupChat", group);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ChatSendActivity send = openSend(chat, 2);
        ((EditText) send.findViewById(R.id.et_chat_send_group_red_count)).setText("2");
        ((EditText) send.findViewById(R.id.et_chat_send_group_red_money)).setText("1");
        send.findViewById(R.id.tv_chat_send_group_red_ok).performClick();
        returnResult(chat, send);

        RecyclerView messages = chat.findViewById(R.id.activity_wechat_chat_rv);
        // Clicking the packet opens a dialog. Its first option and then the random-receive option
        // claim the packet, taking the chat from one row to three.
        messages.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_chat_msg_update_1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg_red_package_receive_random).performClick();
        idle();
        assertEquals(3, messages.getAdapter().getItemCount());

        // Clicking the same packet again opens the record screen through a started intent.
        messages.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatRedRecordActivity record = Robolectric.buildActivity(ChatRedRecordActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        // Both shares of the 1.00 total count as taken, and the record list has one row per share.
        assertEquals("已领取2/2个，共1.00/1.00元", ((TextView) record.findViewById(R.id.tv_red_record_count)).getText().toString());
        assertEquals(2, ((RecyclerView) record.findViewById(R.id.rlv_red_record)).getAdapter().getItemCount());
    }

    /**
     * Posts a moment with text, one gallery photo and a comment, then checks the stored post and
     * the feed.
     */
    @Test
    public void d6MomentIsPostedWithAPhotoAndAComment() throws Exception {
        // one photo in the gallery
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "sea.png");
        // Writes a 40x40 PNG through the content resolver, so the gallery holds exactly this one
        // image.
        try (OutputStream out = resolver.openOutputStream(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted before the picker opens, so the pick flow has storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        FriendsCircleAddActivity add = Robolectric.buildActivity(FriendsCircleAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_friends_circle_add_value)).setText("今天天气不错");
        idle();
        ((RecyclerView) add.findViewById(R.id.rlv_friends_circle_add)).getChildAt(0).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, pick).setup().get();
        RecyclerView photos = select.findViewById(R.id.rlv_select_photo);
        // Waits until the picker grid has at least one child before clicking it.
        idleUntil(() -> photos.getChildCount() > 0);
        photos.getChildAt(0).findViewById(R.id.iv_friends_circle_add_item_select).performClick();
        select.findViewById(R.id.tv_title_right_ok).performClick();
        // Robolectric does not return results on its own, so the picker's result is delivered by
        // hand with the original pick intent.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        add.findViewById(R.id.ll_friends_circle_add_comment).performClick();
        Intent commentIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        FriendsCircleCommentActivity comment = Robolectric.buildActivity(FriendsCircleCommentActivity.class, commentIntent).setup().get();
        ((EditText) comment.findViewById(R.id.et_friends_circle_comment_value)).setText("真好");
        comment.findViewById(R.id.tv_title_right_ok).performClick();
        shadowOf(add).receiveResult(commentIntent, Activity.RESULT_OK, shadowOf(comment).getResultIntent());
        add.findViewById(R.id.tv_title_right_ok).performClick();

        // The first entry of query(0, 15) is taken to be the new post.
        FriendsCircle post = FriendsCircleDB.query(0, 15).get(0);
        assertEquals("今天天气不错", post.value);
        assertEquals("真好", CommentDB.query(post.id).get(0).value);
        assertEquals(1, post.photos.size());
        ActivityController<FriendsCircleActivity> controller = Robolectric.buildActivity(FriendsCircleActivity.class).setup();
        idle();
        View feed = controller.get().findViewById(R.id.rlv_friends_circle);
        assertNotNull(findText(feed, "今天天气不错"));
        // A comment shows as the author's name, a colon, then the text.
        assertNotNull(findText(feed, me.name + ":真好"));
        ImageView picture = feed.findViewById(R.id.iv_gv_item);
        // Waits until the photo has loaded into the feed's first image view.
        idleUntil(() -> picture.getDrawable() != null);
        controller.destroy();
    }

    /**
     * A moment posted as a hand-added contact still shows in the feed after that contact is
     * deleted.
     */
    @Test
    public void d6MomentOfADeletedContactStillShows() {
        AddContactsActivity contact = Robolectric.buildActivity(AddContactsActivity.class).setup().get();
        ((EditText) contact.findViewById(R.id.et_add_contacts_name)).setText("小明");
        contact.findViewById(R.id.tv_title_right_ok).performClick();
        FriendsCircleAddActivity add = Robolectric.buildActivity(FriendsCircleAddActivity.class).setup().get();
        add.findViewById(R.id.ll_chat_send_select).performClick();
        RecyclerView users = ShadowDialog.getLatestDialog().findViewById(R.id.rlv_select_user_dialog);
        int last = users.getAdapter().getItemCount() - 1;
        users.scrollToPosition(last);
        idle();
        // The last entry in the user picker is the contact just added, chosen here as the post's
        // author.
        users.findViewHolderForAdapterPosition(last).itemView.performClick();
        ((EditText) add.findViewById(R.id.et_friends_circle_add_value)).setText("再见");
        add.findViewById(R.id.tv_title_right_ok).performClick();
        // The post's userId resolves back to that contact.
        User author = UserDB.queryUser(FriendsCircleDB.query(0, 15).get(0).userId);
        assertEquals("小明", author.name);

        // the author is deleted from the contacts
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.item_tongxunlu).performClick();
        idle();
        ListView contacts = controller.get().findViewById(R.id.listView);
        int position = 1;
        // The same unbounded search as in d3, matching by id this time.
        while (!author.id.equals(((User) contacts.getItemAtPosition(position)).id)) {
            position++;
        }
        contacts.getOnItemLongClickListener().onItemLongClick(contacts, null, position, position);
        // The third dialog option deletes the contact.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_chat_msg_update_3).performClick();
        controller.destroy();

        ActivityController<FriendsCircleActivity> circle = Robolectric.buildActivity(FriendsCircleActivity.class).setup();
        idle();
        assertNotNull(findText(circle.get().findViewById(R.id.rlv_friends_circle), "再见"));
        circle.destroy();
    }

    /**
     * Sets the wallet balance to 12.5, which shows as ¥12.50, then renames the default user
     * through the profile screen.
     */
    @Test
    public void d7WalletBalanceAndProfileAreEdited() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.item_me).performClick();
        idle();
        main.findViewById(R.id.layout_ZhiFu).performClick();
        ZhiFuActivity wallet = Robolectric.buildActivity(ZhiFuActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        wallet.findViewById(R.id.layout_qianbao).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_update_change_number)).setText("12.5");
        dialog.findViewById(R.id.tv_update_change_yes).performClick();
        assertEquals("¥12.50", ((TextView) wallet.findViewById(R.id.tv_zhi_fu_number)).getText().toString());

        // The wallet screen stays open; the profile screen is opened from main.
        main.findViewById(R.id.layout_MeInformation).performClick();
        MeInformationActivity info = Robolectric.buildActivity(MeInformationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) info.findViewById(R.id.tv_modify_user)).setText("新名字");
        info.findViewById(R.id.tv_me_save).performClick();
        assertEquals("新名字", UserDB.getDefaultUser().name);
        controller.destroy();
    }
}
