/*
 * Drives the chat-screenshot tools under Robolectric: each test starts a set-up activity, adds
 * messages or people through its dialogs and child editors, then opens the preview that the set-up
 * screen launches and reads its views. A click does not bring up the next activity; it only queues
 * an intent, which next() takes and start() turns into a live activity, so a parent and its
 * editors stay alive together within one test. Screens pass data through the database prepared by
 * BaseApplication.initData, read back through SQLdaoManager and the model singletons that setUp
 * resets. A preview starts only once the disclaimer flag is set, either by agreeing in its dialog
 * or through confirmDisclaimer.
 */
package com.jt.photo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.photo.app.BaseApplication;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.WxArticleBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupCallUserModel;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.model.MsgAloneModel;
import com.jt.photo.model.MsgGroupModel;
import com.jt.photo.model.MsgWxMainModel;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.WxMomentModel;
import com.jt.photo.main.WxShotListActivity;
import com.jt.photo.model.WxNewFriendModel;
import com.jt.photo.ui.activity.wxactivity.WxAloneSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxExpressionActivity;
import com.jt.photo.ui.activity.wxactivity.WxFunMainAddActivity;
import com.jt.photo.ui.activity.wxactivity.WxFunMainSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxFunVoiceChatSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxGroupChatBaseSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxGroupSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxGroupVoiceChatSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxGroupVoiceUserSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxHongBaoActivity;
import com.jt.photo.ui.activity.wxactivity.WxMomentAddActivity;
import com.jt.photo.ui.activity.wxactivity.WxMomentBaseSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxMomentSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxNewFriendAddActivity;
import com.jt.photo.ui.activity.wxactivity.WxShiPinActivity;
import com.jt.photo.ui.activity.wxactivity.WxTextActivity;
import com.jt.photo.ui.activity.wxactivity.WxTransmitSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxTransferActivity;
import com.jt.photo.ui.activity.wxactivity.WxVedioCallSetActivity;
import com.jt.photo.ui.activity.wxactivity.WxVoiceActivity;
import com.jt.photo.ui.activity.wxpreview.WxALoneShipinWaitingPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxALoneVoicePreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxAloneChatActivity;
import com.jt.photo.ui.activity.wxpreview.WxGroupCallPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxGroupChatActivity;
import com.jt.photo.ui.activity.wxpreview.WxMainPagePreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxMomentPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxNewFriendPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * P9, P11–P17 from the WeChat menu: each chat screenshot job fills its set-up screens and reads the preview they open.
 * The photo start-up that the splash screen runs (BaseApplication.initData) runs here.
 */
@RunWith(RobolectricTestRunner.class)
public class WxChatScreensTest {
    /**
     * Application of the current test run, used to build models and to reach the content resolver
     * shadow.
     */
    private Application app;

    /**
     * Runs before every test, so each test sees a freshly initialised app, granted permissions and
     * no cached model instances.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before initData runs, so start-up already finds them
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseApplication.initData(app);
        // the models are singletons that keep the rows of the database they first saw
        for (Class<?> c : new Class<?>[]{MsgAloneModel.class, MsgGroupModel.class, GroupInfoModel.class, MsgWxMainModel.class,
                ShopUserModel.class, WxMomentModel.class, GroupCallUserModel.class, WxNewFriendModel.class}) {
            // Every field whose type is the class itself is cleared; f.set(null, null) works only
            // on static fields, so such a field declared as an instance field would throw
            // NullPointerException here.
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /**
     * Builds the activity from the given intent and takes it through setup (create, start, resume,
     * visible), so its views and listeners exist when the test touches them.
     */
    private <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * Pops the oldest intent this activity passed to startActivity or startActivityForResult, or
     * null when none is queued; each intent can be taken only once, so calling it twice in a row
     * gives the following intent or null.
     */
    private Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Fails with NullPointerException when the id is not in the activity's layout.
     */
    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Acts on the most recently shown dialog from any activity, so it must follow the click that
     * opened that dialog; with no dialog shown it throws NullPointerException.
     */
    private void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /**
     * Sets the text directly; a view with this id that is not an EditText throws
     * ClassCastException.
     */
    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Takes a View rather than an Activity so it can read from a decor view, a list row or a
     * dialog alike.
     */
    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Asks the adapter for a new row view with no convertView, so the row reflects the adapter's
     * current data even if the list has not been laid out; position must be below the adapter
     * count.
     */
    private View row(Activity a, int listId, int position) {
        ListView list = a.findViewById(listId);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Writes the same preference key that the preview buttons check, so the following preview
     * click opens the preview at once instead of showing the disclaimer dialog.
     */
    private void confirmDisclaimer() {
        SpUtils.getInstance().putBoolean("is_confirm_disclaimer", true);
    }

    /**
     * Returns the shop user at index i in query order; the tests call it with indexes up to 5, so
     * the start-up data must hold at least six users or this throws IndexOutOfBoundsException.
     */
    private ShopUserBean person(int i) {
        return SQLdaoManager.queryAllShopUser().get(i);
    }

    @Test
    public void menuListsTheChatToolsAndOpensOneToOneChat() {
        // fun_id 1 selects the menu whose chat grid is checked.
        WxShotListActivity menu = start(WxShotListActivity.class, new Intent().putExtra("fun_id", 1L));
        GridView chat = menu.findViewById(R.id.gv_wx_chat);
        assertEquals(8, chat.getAdapter().getCount());
        // Taps the first grid cell with a null view; the listener receives only the position and
        // id.
        chat.performItemClick(null, 0, chat.getAdapter().getItemId(0));
        Intent open = next(menu);
        assertEquals(WxAloneSetActivity.class.getName(), open.getComponent().getClassName());
        // The first chat cell forwards fun_id 9, which the one-to-one set-up screen below is
        // started with.
        assertEquals(9L, open.getLongExtra("fun_id", 0));
    }

    @Test
    public void aloneChatShowsTextVoiceAndTransferAfterTheDisclaimer() {
        WxAloneSetActivity set = start(WxAloneSetActivity.class, new Intent().putExtra("fun_id", 9L));
        // Each message type follows the same pattern: the add button opens a chooser dialog, the
        // dialog item queues the editor intent, and the editor is started from that intent so it
        // writes to this chat.
        click(set, R.id.bt_add_dialogue);
        clickInDialog(R.id.dialog_msg_text);
        WxTextActivity text = start(WxTextActivity.class, next(set));
        type(text, R.id.et_addcontext, "晚上一起吃饭吗");
        // The editor saves and finishes itself on the title-bar button; the message becomes row 0
        // of the preview.
        click(text, R.id.tv_title_right);
        assertTrue(text.isFinishing());

        click(set, R.id.bt_add_dialogue);
        clickInDialog(R.id.dialog_msg_voice);
        WxVoiceActivity voice = start(WxVoiceActivity.class, next(set));
        click(voice, R.id.ll_setdata);
        ((SeekBar) voice.findViewById(R.id.sb_include_sekbar)).setProgress(12);
        click(voice, R.id.tv_title_right);

        click(set, R.id.bt_add_dialogue);
        clickInDialog(R.id.dialog_msg_sendmoney);
        WxTransferActivity transfer = start(WxTransferActivity.class, next(set));
        type(transfer, R.id.et_transfer_text, "88");
        click(transfer, R.id.tv_title_right);

        click(set, R.id.bt_add_dialogue);
        clickInDialog(R.id.dialog_msg_redbag);
        WxHongBaoActivity bag = start(WxHongBaoActivity.class, next(set));
        ((RadioGroup) bag.findViewById(R.id.rg_hongbao)).check(R.id.radioButton);
        click(bag, R.id.tv_title_right);

        click(set, R.id.bt_add_dialogue);
        clickInDialog(R.id.dialog_msg_shipin);
        WxShiPinActivity call = start(WxShiPinActivity.class, next(set));
        ((SeekBar) call.findViewById(R.id.sb_include_sekbar)).setProgress(125);
        click(call, R.id.tv_title_right);

        // the preview waits for the disclaimer
        click(set, R.id.bt_previews);
        // With no disclaimer agreed, the click shows the dialog and queues no intent.
        assertNull(next(set));
        clickInDialog(R.id.tv_agree);
        // After agreeing, the same button now queues the preview intent.
        click(set, R.id.bt_previews);
        Intent open = next(set);
        assertEquals(WxAloneChatActivity.class.getName(), open.getComponent().getClassName());

        WxAloneChatActivity chat = start(WxAloneChatActivity.class, open);
        assertEquals(person(1).getName(), text(chat.getWindow().getDecorView(), R.id.tv_yulan_name));
        // Five rows, one per message added above and in the same order: text, voice, transfer, red
        // packet, video call.
        assertEquals(5, ((ListView) chat.findViewById(R.id.listview)).getAdapter().getCount());
        assertEquals("晚上一起吃饭吗", text(row(chat, R.id.listview, 0), R.id.tv_chatcontent));
        assertEquals("12\"", text(row(chat, R.id.listview, 1), R.id.tv_yuying_time));
        // The transfer of 88 is only checked by prefix, since more text may follow the amount.
        assertTrue(text(row(chat, R.id.listview, 2), R.id.tv_duihua_zz2).startsWith("¥88"));
        assertTrue(text(row(chat, R.id.listview, 3), R.id.tv_hongbao_lingqu).startsWith("你领取了"));
        assertEquals("通话时长 02:05", text(row(chat, R.id.listview, 4), R.id.tv_duihua_sp));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.rl_sy).getVisibility());

        // the group tool, opened after this preview, still seeds its three members
        WxGroupSetActivity group = start(WxGroupSetActivity.class, new Intent().putExtra("fun_id", 11L));
        click(group, R.id.ll_setdata);
        // The grid count is checked on a group tool started after the one-to-one preview, so the
        // earlier screens must not have changed the group's data.
        assertEquals(4, ((GridView) start(WxGroupChatBaseSetActivity.class, next(group)).findViewById(R.id.gv_group_set)).getAdapter().getCount());
        click(group, R.id.bt_add_dialogue);
        clickInDialog(R.id.dialog_msg_text);
        assertEquals(WxTextActivity.class.getName(), next(group).getComponent().getClassName());
    }

    @Test
    public void editingAStickerKeepsItsPicture() {
        // Inserts the sticker straight through the model, with -1 as the first argument and the
        // picture path as the message text.
        MsgAloneModel.getInstance(app).addAloneMsg(-1, "[表情]", "/sdcard/biaoqing.png");
        // Index 0 is this sticker because each test starts with an empty message table.
        Long id = SQLdaoManager.queryAllMsgAloneBean().get(0).get_id();
        WxExpressionActivity edit = start(WxExpressionActivity.class,
                new Intent().putExtra("chat_type", "chat_wx_alone").putExtra("chat_msg_id", id));
        // Saving without changing anything must leave both the stored path and the -1 value as
        // they were.
        click(edit, R.id.tv_title_right);
        assertTrue(edit.isFinishing());
        assertEquals("/sdcard/biaoqing.png", SQLdaoManager.queryMsgAloneById(id).getText());
        assertEquals(-1, SQLdaoManager.queryMsgAloneById(id).getNum());

        // a group sticker keeps its picture as well
        MsgGroupModel.getInstance(app).addMsgGroupBean(new MsgGroupBean(null, 1, "[表情]", "/sdcard/qun.png", person(2).get_id(), null));
        Long groupId = SQLdaoManager.queryAllMsgGroupBean().get(0).get_id();
        WxExpressionActivity groupEdit = start(WxExpressionActivity.class,
                new Intent().putExtra("chat_type", "chat_wx_group").putExtra("chat_msg_id", groupId));
        click(groupEdit, R.id.tv_title_right);
        assertTrue(groupEdit.isFinishing());
        assertEquals("/sdcard/qun.png", SQLdaoManager.queryMsgGroupById(groupId).getText());
        assertEquals(person(2).get_id(), SQLdaoManager.queryMsgGroupById(groupId).getUid());
    }

    @Test
    public void editingAnArticleKeepsItsCover() {
        WxArticleBean article = new WxArticleBean();
        article.setTitle("周末去哪儿");
        article.setImage_path("/sdcard/cover.png");
        // The article is stored as Gson JSON in the message text, so the editor has to decode and
        // re-encode it on save.
        MsgAloneModel.getInstance(app).addAloneMsg(1, "[转发]", new Gson().toJson(article));
        Long id = SQLdaoManager.queryAllMsgAloneBean().get(0).get_id();
        WxTransmitSetActivity edit = start(WxTransmitSetActivity.class,
                new Intent().putExtra("chat_type", "chat_wx_alone").putExtra("chat_msg_id", id));
        click(edit, R.id.tv_title_right);
        assertTrue(edit.isFinishing());
        // Decoding the saved text again shows whether the title and cover path survived that round
        // trip.
        WxArticleBean saved = new Gson().fromJson(SQLdaoManager.queryMsgAloneById(id).getText(), WxArticleBean.class);
        assertEquals("周末去哪儿", saved.getTitle());
        assertEquals("/sdcard/cover.png", saved.getImage_path());
    }

    @Test
    public void groupChatShowsItsNameAndMemberMessages() {
        WxGroupSetActivity set = start(WxGroupSetActivity.class, new Intent().putExtra("fun_id", 11L));
        // The group name and member count are set on the base settings page reached from the
        // set-up screen.
        click(set, R.id.ll_setdata);
        WxGroupChatBaseSetActivity base = start(WxGroupChatBaseSetActivity.class, next(set));
        // Four grid cells are present before any member is added.
        assertEquals(4, ((GridView) base.findViewById(R.id.gv_group_set)).getAdapter().getCount());
        click(base, R.id.ll_group_set_name);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_et_text)).setText("周末爬山");
        clickInDialog(R.id.dialog_bt_ok);
        // a count longer than an int holds is not stored
        click(base, R.id.ll_group_set_usernum);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_et_text)).setText("12345678901");
        // 12345678901 is larger than 2147483647, the largest int, so the count stays at 3 and the
        // header below reads 周末爬山（3）.
        clickInDialog(R.id.dialog_bt_ok);

        click(set, R.id.bt_add_dialogue);
        clickInDialog(R.id.dialog_msg_text);
        WxTextActivity text = start(WxTextActivity.class, next(set));
        type(text, R.id.et_addcontext, "几点集合");
        click(text, R.id.tv_title_right);

        // The flag is set directly, so this preview click starts the preview with no dialog.
        confirmDisclaimer();
        click(set, R.id.bt_previews);
        WxGroupChatActivity chat = start(WxGroupChatActivity.class, next(set));
        assertEquals("周末爬山（3）", text(chat.getWindow().getDecorView(), R.id.tv_yulan_name));
        assertEquals("几点集合", text(row(chat, R.id.listview, 0), R.id.tv_chatcontent));
    }

    @Test
    public void chatListPageShowsTheEntryAndUnreadCount() {
        WxFunMainSetActivity set = start(WxFunMainSetActivity.class, new Intent().putExtra("fun_id", 12L));
        click(set, R.id.bt_add_dialogue);
        WxFunMainAddActivity add = start(WxFunMainAddActivity.class, next(set));
        type(add, R.id.et_msg_text, "明天见");
        type(add, R.id.et_msg_num, "3");
        // The sender name is read from the editor before saving, since the preview entry should
        // show the same person.
        String sender = text(add.getWindow().getDecorView(), R.id.tv_include_name);
        click(add, R.id.tv_title_right);
        assertTrue(add.isFinishing());

        confirmDisclaimer();
        click(set, R.id.bt_previews);
        WxMainPagePreviewActivity page = start(WxMainPagePreviewActivity.class, next(set));
        // The unread count of 3 entered above appears in the page title as well as on the entry.
        assertEquals("微信（3）", text(page.getWindow().getDecorView(), R.id.tv_title_text));
        View entry = row(page, R.id.lv_datas, 0);
        assertEquals(sender, text(entry, R.id.tv_item_wxmain_name));
        assertEquals("明天见", text(entry, R.id.tv_item_wxmain_text));
        assertEquals("3", text(entry, R.id.tv_item_wxmain_num));
        // an entry that is gone opens an empty editor
        WxFunMainAddActivity gone = start(WxFunMainAddActivity.class, new Intent().putExtra("chat_msg_id", 999L));
        assertEquals("", text(gone.getWindow().getDecorView(), R.id.et_msg_text));
    }

    @Test
    public void momentsPreviewShowsOwnerAndPost() {
        WxMomentSetActivity set = start(WxMomentSetActivity.class, new Intent().putExtra("fun_id", 13L));
        click(set, R.id.ll_setdata);
        WxMomentBaseSetActivity base = start(WxMomentBaseSetActivity.class, next(set));
        click(base, R.id.ll_setdata);
        // Choosing a person opens a picker for result; receiveResult answers that pending request
        // with the chosen user's id as person_id.
        clickInDialog(R.id.ll_group_changeuser);
        // Person 4 becomes the moments owner, whose name the preview header must show.
        shadowOf(base).receiveResult(next(base), Activity.RESULT_OK, new Intent().putExtra("person_id", person(4).get_id()));
        // the background comes from the gallery
        Uri picked = Uri.parse("content://gallery.test/images/7");
        // The fake cursor maps the picked URI to one row with a DATA column holding a file path.
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{"/sdcard/DCIM/bg.jpg"}});
        // Registered before the pick so that the query for this URI made while the result is
        // handled returns this cursor.
        shadowOf(app.getContentResolver()).setCursor(picked, cursor);
        click(base, R.id.ll_setdata1);
        // The result intent carries only the content URI, so the activity has to resolve the path
        // through the content resolver.
        shadowOf(base).receiveResult(next(base), Activity.RESULT_OK, new Intent().setData(picked));

        click(set, R.id.bt_add_dialogue);
        WxMomentAddActivity add = start(WxMomentAddActivity.class, next(set));
        click(add, R.id.ll_setdata);
        clickInDialog(R.id.ll_group_changeuser);
        // Person 5 is set as the author of the post, which differs from the owner above so the two
        // names can be told apart.
        shadowOf(add).receiveResult(next(add), Activity.RESULT_OK, new Intent().putExtra("person_id", person(5).get_id()));
        type(add, R.id.et_moment_text, "今天天气不错");
        type(add, R.id.et_moment_time, "1分钟前");
        click(add, R.id.tv_title_right);
        assertTrue(add.isFinishing());

        confirmDisclaimer();
        click(set, R.id.bt_previews);
        WxMomentPreviewActivity preview = start(WxMomentPreviewActivity.class, next(set));
        assertEquals(person(4).getName(), text(preview.getWindow().getDecorView(), R.id.tv_wxmoment_myname));
        View post = row(preview, R.id.list, 0);
        assertEquals(person(5).getName(), text(post, R.id.tv_username));
        assertEquals("今天天气不错", text(post, R.id.tv_momenttext));
        assertEquals("1分钟前", text(post, R.id.tv_moment_time));

        // a deleted post leaves the list and the table
        row(set, R.id.list, 0).findViewById(R.id.iv_item_wxmain_delete).performClick();
        assertEquals(0, ((ListView) set.findViewById(R.id.list)).getAdapter().getCount());
        assertTrue(SQLdaoManager.queryAllMomentBean().isEmpty());
    }

    @Test
    public void momentBackgroundFromAGalleryWithoutFilePathsIsReadAndItsCursorClosed() {
        WxMomentSetActivity set = start(WxMomentSetActivity.class, new Intent().putExtra("fun_id", 13L));
        click(set, R.id.ll_setdata);
        WxMomentBaseSetActivity base = start(WxMomentBaseSetActivity.class, next(set));
        // this gallery answers with a name only, no file path column
        Uri picked = Uri.parse("content://cloud.test/images/8");
        RoboCursor cursor = new RoboCursor();
        // Only DISPLAY_NAME is present, so a lookup of the DATA column finds nothing in this
        // cursor.
        cursor.setColumnNames(Collections.singletonList(MediaStore.Images.Media.DISPLAY_NAME));
        cursor.setResults(new Object[][]{{"bg.jpg"}});
        shadowOf(app.getContentResolver()).setCursor(picked, cursor);
        click(base, R.id.ll_setdata1);
        shadowOf(base).receiveResult(next(base), Activity.RESULT_OK, new Intent().setData(picked));
        // The cursor must be closed once the result is handled, even though it gave no file path.
        assertTrue(cursor.isClosed());
    }

    @Test
    public void voiceCallPreviewShowsThePersonAndCallTime() {
        WxFunVoiceChatSetActivity set = start(WxFunVoiceChatSetActivity.class, new Intent().putExtra("fun_id", 14L));
        ((RadioGroup) set.findViewById(R.id.rg_include)).check(R.id.rb_include_right);
        assertEquals(View.VISIBLE, set.findViewById(R.id.call_time).getVisibility());
        ((SeekBar) set.findViewById(R.id.sb_include_sekbar)).setProgress(75);
        // Name and time are read from the set-up screen after the seek bar change, and the preview
        // must show exactly these strings.
        String name = text(set.getWindow().getDecorView(), R.id.tv_include_name);
        String time = text(set.getWindow().getDecorView(), R.id.tv_include_tv_time);

        confirmDisclaimer();
        click(set, R.id.bt_previews);
        WxALoneVoicePreviewActivity call = start(WxALoneVoicePreviewActivity.class, next(set));
        assertEquals(name, text(call.getWindow().getDecorView(), R.id.tv_username));
        assertEquals(time, text(call.getWindow().getDecorView(), R.id.tv_time));
    }

    @Test
    public void groupVoiceCallPreviewShowsOneTilePerMember() {
        WxGroupVoiceChatSetActivity set = start(WxGroupVoiceChatSetActivity.class, new Intent().putExtra("fun_id", 15L));
        GridView grid = set.findViewById(R.id.gv_groupvoice);
        // Two members are added, each by tapping the last grid cell, whose position is read from
        // the current count because the cell's position grows as members are added.
        for (int i = 0; i < 2; i++) {
            // The id passed is -1; the listener is expected to rely on the position alone.
            grid.performItemClick(null, grid.getAdapter().getCount() - 1, -1);
            WxGroupVoiceUserSetActivity user = start(WxGroupVoiceUserSetActivity.class, next(set));
            ((RadioGroup) user.findViewById(R.id.rg_include)).check(R.id.rb_groupvoice_chating);
            click(user, R.id.tv_title_right);
        }

        confirmDisclaimer();
        click(set, R.id.bt_previews);
        WxGroupCallPreviewActivity call = start(WxGroupCallPreviewActivity.class, next(set));
        assertEquals(View.VISIBLE, call.findViewById(R.id.rl_groupcall_1).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.rl_groupcall_2).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.iv_groupcall_bottom_0).getVisibility());
        // The preview starts its call timer at 00:00.
        assertEquals("00:00", text(call.getWindow().getDecorView(), R.id.tv_call_time));
    }

    @Test
    public void videoCallWaitingPreviewShowsThePersonUnderTheWatermark() {
        WxVedioCallSetActivity set = start(WxVedioCallSetActivity.class, new Intent().putExtra("fun_id", 16L));
        // The preview must show the person picked by default on the set-up screen.
        String name = text(set.getWindow().getDecorView(), R.id.tv_include_name);
        confirmDisclaimer();
        click(set, R.id.bt_previews);
        WxALoneShipinWaitingPreviewActivity call = start(WxALoneShipinWaitingPreviewActivity.class, next(set));
        assertEquals(name, text(call.getWindow().getDecorView(), R.id.tv_username));
        assertEquals(View.VISIBLE, call.findViewById(R.id.rl_sy).getVisibility());
    }

    @Test
    public void newFriendAddedShowsInTheList() {
        confirmDisclaimer();
        // A controller is kept so the page can be paused and resumed after the add screen saves.
        ActivityController<WxNewFriendPreviewActivity> page = Robolectric.buildActivity(WxNewFriendPreviewActivity.class,
                new Intent().putExtra("fun_id", 17L)).setup();
        click(page.get(), R.id.tv_wx_title_righttext);
        WxNewFriendAddActivity add = start(WxNewFriendAddActivity.class, next(page.get()));
        ((RadioGroup) add.findViewById(R.id.rg_include)).check(R.id.rb_include_right);
        type(add, R.id.et_add_tip, "我是小王");
        String name = text(add.getWindow().getDecorView(), R.id.tv_include_name);
        click(add, R.id.tv_title_right);

        // The list is read again on resume; without this cycle the adapter would still show the
        // list as it was before the add.
        page.pause().resume();
        ListAdapter list = ((ListView) page.get().findViewById(R.id.list)).getAdapter();
        assertEquals(1, list.getCount());
        View friend = row(page.get(), R.id.list, 0);
        assertEquals(name, text(friend, R.id.textView23));
        assertEquals("我是小王", text(friend, R.id.textView29));
        // This view is shown for a friend added with the right-hand option checked.
        assertEquals(View.VISIBLE, friend.findViewById(R.id.textView30).getVisibility());
    }
}
