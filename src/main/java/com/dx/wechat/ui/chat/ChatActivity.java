/*
 * Runs a one-to-one or group chat screen. initView builds the message list, the four-column grid
 * of extra message kinds, the dialogs and the keyboard handling. initData then reads the launching
 * Intent to choose the chat type and id, fills the grid and loads the newest page of messages.
 * Every path that changes the shared mData list (dialog callbacks, the send button, the grid and
 * onActivityResult) ends by refreshing the adapter, and scrolling the list to the top loads older
 * pages. initData depends on the adapters and views that initView creates, so the two must run in
 * that order.
 */
package com.dx.wechat.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dx.wechat.R;
import com.dx.wechat.adapter.ChatBottomAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.jt.microbusiness.base.RecyclerOnIntemLongClickListener;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.ChatMsgDB;
import com.dx.wechat.db.ConversationDB;
import com.dx.wechat.db.GroupChatDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.dialog.ChatSelectUserDialog;
import com.dx.wechat.dialog.MsgUpdateDialog;
import com.dx.wechat.dialog.RedPachageReceiveDialog;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.Conversation;
import com.dx.wechat.entity.GroupChat;
import com.dx.wechat.entity.Phiz;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.ChatRedRecordActivity;
import com.dx.wechat.ui.MsgReceiptActivity;
import com.dx.wechat.utils.EmotionKeyboard;
import com.dx.wechat.utils.GuideUtils;
import com.dx.wechat.utils.KeyboardStateObserver;
import com.jt.microbusiness.utils.Toaster;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatActivity extends WeChatBaseActivity implements View.OnClickListener {

    private ImageView voice;
    private EditText etMsg;
    private ImageView emoji;
    private ImageView add;
    private View send;//发送按钮
    private RecyclerView rlvBootom;
    private ChatBottomAdapter bottomAdapter;
    private List<Phiz> phizs;
    /**
     * phizName and phizePhoto are parallel arrays of 8 entries: label i is shown with icon i. The
     * grid click handler identifies an entry by comparing its label with phizName[0..7], so
     * reordering either array changes which action each cell triggers.
     */
    private String[] phizName = new String[]{"图片", "语音", "红包", "转账", "视频通话", "语音通话", "时间", "系统"};
    private int[] phizePhoto = new int[]{R.drawable.liaotian_zhaopian, R.drawable.liaotian_yuyinfasong, R.drawable.liaotian_hongbao, R.drawable.liaotian_zhuanzhang_b, R.drawable.liaotian_shipin_b, R.drawable.liaotian_yuyintonghua, R.drawable.liaotian_shijian, R.drawable.liaotian_xitong};
    private RecyclerView rlv;
    /**
     * isBottom is recomputed only when scrolling stops. It starts true, so opening the keyboard
     * before any scroll still jumps to the newest message.
     */
    private boolean isBottom = true;//是否在底部
    private GroupChat groupChat;//群
    /**
     * These fields are static, so they are shared by every instance and outlive this screen.
     * sendUser is reset in initView, while otherUser is only assigned in the single-chat branch of
     * initData.
     */
    public static User otherUser;//对方
    public static User sendUser;//自己

    private List<ChatMsg> mData = new ArrayList<>();
    private MsgUpdateDialog msgUpdateDialog;//点击消息之后弹窗
    private RedPachageReceiveDialog receiveDialog;//群消息点击红包之后的弹窗
    private ChatAdapter adapter;
    private Long chatID;//会话id
    private ChatSelectUserDialog userDialog;
    /**
     * Chat type, set by initData and read when building the grid, routing grid clicks, querying
     * the conversation and handling the title button.
     */
    public static int type = 1;// 1单聊   2群聊
    /**
     * Used as the size of the first load and of each older page. A first load shorter than this is
     * taken to mean there is nothing older to fetch.
     */
    private int pageSize = 25;//每一页多少条数据数量。
    /**
     * In a group chat this is loaded from UserDB. In a single chat it stays null until the title
     * button fills it with the current user and otherUser.
     */
    private ArrayList<User> userList;//当前会话中的用户

    @Override
    protected void initView() {
        setContentView(R.layout.activity_chat);

        sendUser = UserDB.getmUser();

        msgUpdateDialog = new MsgUpdateDialog(this);
        msgUpdateDialog.setListner(new MsgUpdateDialog.MsgUpdateDialogListner() {
            @Override
            public void updata(ChatMsg chat, int position) {
                // The position was captured when the dialog opened, so an out-of-range value is
                // ignored rather than allowed to throw.
                if (position < 0 || position >= mData.size()) {
                    return;
                }
                mData.remove(position);
                mData.add(position, chat);
                // Calls the adapter directly instead of the activity's notifyDataSetChanged, so
                // editing a message in place does not scroll the list to the bottom.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void delete(int position) {
                if (position < 0 || position >= mData.size()) {
                    return;
                }
                mData.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void add(ChatMsg chat) {
                // Appending goes through the activity's notifyDataSetChanged, which scrolls to the
                // new last row.
                mData.add(chat);
                notifyDataSetChanged();
            }

            @Override
            public void groupRed(ChatMsg chat) {//点击红包进入详情
                receiveDialog.myShow(userList, chat);
            }

            @Override
            public void look(ChatMsg chat) {
                if (chat.type == ChatMsgUtils.Type.red.code) {
                    // Only red messages whose state is 2 open the record screen. Any other state
                    // does nothing in this callback.
                    if (chat.state == 2) {
                        Intent intent = new Intent(getApplicationContext(), ChatRedRecordActivity.class);
                        intent.putExtra("otherUser", adapter.otherUer);
                        intent.putExtra("UserList", userList);
                        intent.putExtra("ChatMsg", chat);
                        startActivity(intent);
                    }
                }
            }
        });

        receiveDialog = new RedPachageReceiveDialog(this);
        receiveDialog.setListner(new RedPachageReceiveDialog.RedPachageReceiveDialogListner() {

            @Override
            public void add(List<ChatMsg> list) {
                mData.addAll(list);
                notifyDataSetChanged();
            }
        });

        userDialog = new ChatSelectUserDialog(this);

        voice = findViewById(R.id.activity_wechat_chat_iv_voice);
        etMsg = findViewById(R.id.activity_wechat_chat_et_msg);
        emoji = findViewById(R.id.activity_wechat_chat_iv_emoji);
        add = findViewById(R.id.activity_wechat_chat_iv_add);

        send = findViewById(R.id.activity_wechat_chat_btn_send);
        // The send button stays hidden until the text watcher sees text inserted at the start of
        // the field.
        send.setVisibility(View.GONE);
        rlv = findViewById(R.id.activity_wechat_chat_rv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv.setLayoutManager(manager);
        adapter = new ChatAdapter(this, mData, R.layout.activity_chat_item);
        rlv.setAdapter(adapter);

        phizs = new ArrayList<>();
        rlvBootom = findViewById(R.id.rlv_chat_bottom);
        // Four columns: a single chat's 8 entries fill two rows, and a group chat's 6 entries fill
        // one and a half.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rlvBootom.setLayoutManager(gridLayoutManager);
        bottomAdapter = new ChatBottomAdapter(this, phizs, R.layout.activity_chat_bottom_item);
        rlvBootom.setAdapter(bottomAdapter);

        findViewById(R.id.iv_title_right).setOnClickListener(this);

        send.setOnClickListener(this);
        // A tap on the root layout hides the soft keyboard. hideSoftInput ignores a null window
        // token.
        findViewById(R.id.rootLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput(v.getWindowToken());
            }
        });

        etMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing the first character into an empty field gives start 0 and count 1, which
                // shows the button. Deleting a run that begins at index 0, as etMsg.setText("")
                // after a send does, gives start 0 and count 0, which hides it.
                if (start == 0 && count > 0) {//输入进来一个字符的时候
                    send.setVisibility(View.VISIBLE);
                }
                if (start == 0 && count == 0) {//删除到一个字符都没有的时候
                    send.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rvAndSoftKeyboard();

        // Three hints are chained: each later hint is shown from the previous one's onRemoved, so
        // they appear one after another.
        GuideUtils.show(this, GuideUtils.lable_7, findViewById(R.id.iv_title_right), "点这里可以切换发送消息的人\n(小提示：点击单条消息的用户头像也可以切换哦~)", new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {

            }

            @Override
            public void onRemoved(Controller controller) {
                GuideUtils.show(ChatActivity.this, GuideUtils.lable_8, add, "点击加号可以选择多种消息类型哦~", new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        GuideUtils.show(ChatActivity.this, GuideUtils.lable_9, findViewById(R.id.tv_key), "点击消息和长按消息有不同的操作", null);
                    }
                });
            }
        });
    }

    private void rvAndSoftKeyboard() {
        EmotionKeyboard mEmotionKeyboard = EmotionKeyboard.with(this)
                .setEmotionView(rlvBootom)//设置底部表情布局
                .bindToContent(rlv)//设置内容布局view,即除了表情布局或者软件盘布局以外的布局，用于固定bar的高度，防止跳闪
                .bindToEditText(etMsg)//设置EditText
                .bindToEmotionButton(add)//设置表情或者其他自定义按钮
                .build();
        // When the keyboard appears, setRlvBottom scrolls to the last message, but only if the
        // list was already resting at its bottom.
        KeyboardStateObserver.getKeyboardStateObserver(this).
                setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
                    @Override
                    public void onKeyboardShow() {//当键盘显示的时候
                        //滚动列表底部
                        setRlvBottom();
                    }

                    @Override
                    public void onKeyboardHide() {
                    }
                });
        rlv.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                hideSoftInput(etMsg.getWindowToken());
                if (rlvBootom.getVisibility() == View.VISIBLE) {
                    rlvBootom.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checked only once scrolling settles. canScrollVertically(1) being false means
                // the last row is fully shown. canScrollVertically(-1) being false means the list
                // is at its top, which triggers loading an older page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isBottom = false;
                    if (!recyclerView.canScrollVertically(1)) {
                        isBottom = true;
                    }
                    if (!recyclerView.canScrollVertically(-1)) {
                        updatemData();
                    }
                }
            }
        });
    }

    private void setRlvBottom() {
        // An empty list is skipped because it has no last index to scroll to.
        if (isBottom && mData.size() > 0) {
            rlv.smoothScrollToPosition(mData.size() - 1);
        }
    }

    private void hideSoftInput(IBinder token) {
        if (token != null) {
            // HIDE_NOT_ALWAYS asks the input method to hide the keyboard unless it was shown
            // explicitly by the user.
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    protected void initData() {

        // Any exception while reading the Intent is swallowed. The grid and listeners below are
        // still set up, and setmData still runs with whatever chatID was reached.
        try {
            Intent intent = getIntent();
            // A missing extra yields -1, so only an explicit 2 selects a group chat; every other
            // value falls into the single-chat branch.
            int chatType = intent.getIntExtra("type", -1);
            if (chatType == 2) {
                type = 2;
                try {
                    groupChat = (GroupChat) intent.getSerializableExtra("GroupChat");
                } catch (Exception e) {
                }
                // A group comes either from a serialized GroupChat extra or, failing that, from a
                // lookup by the chatId extra. The first path titles the screen with a fixed label
                // plus the member count, for example "(3)" for three members. The second path uses
                // the group's name plus the count.
                if (groupChat != null) {
                    chatID = groupChat.id;
                    title.setText("群聊(" + groupChat.userId.size() + ")");
                    userList = (ArrayList<User>) UserDB.queryUsers(groupChat.userId);
                } else {
                    chatID = intent.getLongExtra("chatId", -1);
                    groupChat = GroupChatDB.queryOne(chatID);
                    if (groupChat == null) {
                        // If the lookup fails, userList stays null and null is what is passed to
                        // adapter.setUsers.
                        Toaster.toast("获取当前聊天记录失败，请退出重进");
                    } else {
                        title.setText(groupChat.name + "(" + groupChat.userId.size() + ")");
                        userList = (ArrayList<User>) UserDB.queryUsers(groupChat.userId);
                    }
                }
                adapter.setUsers(userList);
            } else {
                // In a single chat, the conversation id is the other user's id.
                type = 1;
                otherUser = (User) intent.getSerializableExtra("user");
                chatID = otherUser.id;
                adapter.setOtherUer(otherUser);
                title.setText(otherUser.name);
            }

        } catch (Exception e) {
        }

        // In a group chat, the entries whose labels contain the texts of phizName[3] and
        // phizName[4] are skipped, leaving 6 cells. Because positions then differ from the array
        // indexes, the click handler looks entries up by name.
        for (int i = 0; i < phizName.length; i++) {
            Phiz phiz = new Phiz();
            phiz.name = phizName[i];
            phiz.photo = phizePhoto[i];
            if (type == 2 && (phiz.name.contains("转账") || phiz.name.contains("视频通话"))) {
                continue;
            }
            phizs.add(phiz);
        }

        bottomAdapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {

                String name = phizs.get(position).name;

                // The entry named phizName[6] opens a time picker and inserts a time message
                // directly, without leaving this screen.
                if (name.equals(phizName[6])) {
                    MsgTimeUtils.setLayout(ChatActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // A null result from setConversationId is treated as failure to create
                            // the conversation, and nothing is inserted.
                            if (ChatMsgUtils.setConversationId(chatID, UserDB.getDefaultUser().id) == null) {
                                Toaster.toast("建立会话列表失败");
                                return;
                            }
                            ChatMsg chat = new ChatMsg();
                            chat.type = ChatMsgUtils.Type.time.code;
                            chat.value = date.getTime() + "";
                            chat.userId = UserDB.getmUser().id;
                            ChatMsg chatMsg = ChatMsgUtils.sendChat(chat);
                            mData.add(chatMsg);
                            notifyDataSetChanged();
                        }
                    });
                    return;
                }

                // Every other entry opens ChatSendActivity with the chat type (mType), chatID, the
                // participant list and a message-type code. The finished message comes back
                // through onActivityResult under sendCode.
                Intent intent = new Intent(getApplicationContext(), ChatSendActivity.class);

                ArrayList<User> list = new ArrayList<>();
                // For a single chat, the participant list is built here as the current user
                // followed by otherUser.
                if (type == 1) {
                    list.add(UserDB.getmUser());
                    list.add(otherUser);
                    intent.putExtra("mType", 1);
                    intent.putExtra("id", chatID);
                    intent.putExtra("user", list);
                } else {
                    intent.putExtra("mType", 2);
                    intent.putExtra("id", chatID);
                    intent.putExtra("user", userList);
                }

                if (name.equals(phizName[0])) {
                    intent.putExtra("type", ChatMsgUtils.Type.img.code);
                } else if (name.equals(phizName[1])) {
                    intent.putExtra("type", ChatMsgUtils.Type.voice.code);
                } else if (name.equals(phizName[2])) {
                    intent.putExtra("type", ChatMsgUtils.Type.red.code);
                } else if (name.equals(phizName[3])) {
                    intent.putExtra("type", ChatMsgUtils.Type.transfer.code);
                } else if (name.equals(phizName[4])) {
                    intent.putExtra("type", ChatMsgUtils.Type.videoCall.code);
                } else if (name.equals(phizName[5])) {
                    // In a group chat, the entry named phizName[5] creates a group voice-call
                    // message locally and returns before any screen is launched.
                    if (type == 1) {
                        intent.putExtra("type", ChatMsgUtils.Type.voiceCall.code);
                    } else {
                        ChatMsg chatMsg = ChatMsgUtils.groupVoiceCall();
                        mData.add(chatMsg);
                        notifyDataSetChanged();
                        return;
                    }
                } else if (name.equals(phizName[7])) {
                    intent.putExtra("type", ChatMsgUtils.Type.greet.code);
                }

                // The grid is hidden after launching, so it is closed when the user comes back.
                ChatActivity.this.startActivityForResult(intent, sendCode);
                rlvBootom.setVisibility(View.GONE);

            }
        });

        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {

                final ChatMsg chat = mData.get(position);
                // This local type is the message's type and shadows the static chat-type field
                // inside this method.
                int type = chat.type;
                // Red messages with state 2 open the record screen, other red messages open the
                // edit dialog, and both kinds of transfer open the receipt screen with otherUser.
                // Clicks on any other message type do nothing.
                if (type == ChatMsgUtils.Type.red.code) {
                    if (chat.state == 2) {
                        Intent intent = new Intent(getApplicationContext(), ChatRedRecordActivity.class);
                        intent.putExtra("otherUser", adapter.otherUer);
                        intent.putExtra("UserList", userList);
                        intent.putExtra("ChatMsg", chat);
                        startActivity(intent);
                    } else {
                        msgUpdateDialog.show(mData.get(position), position);
                    }
                } else if (type == ChatMsgUtils.Type.transfer.code || type == ChatMsgUtils.Type.transferReceive.code) {
                    Intent intent = new Intent(getApplicationContext(), MsgReceiptActivity.class);
                    intent.putExtra("ChatMsg", chat);
                    intent.putExtra("User", otherUser);
                    startActivity(intent);
                }

            }
        });

        // A long press on any message opens the edit dialog, whatever its type.
        adapter.setRecyclerOnIntemLongClickListener(new RecyclerOnIntemLongClickListener() {
            @Override
            public void onLongClick(View v, int position) {
                msgUpdateDialog.show(mData.get(position), position);
            }
        });

        setmData();
    }

    /**
     * Looks up the conversation by chatID, the current user's id and the chat type. When none
     * exists, the list is left as it is and ChatMsgUtils.conversationId is not set here, so
     * updatemData returns early.
     */
    private void setmData() {
        Conversation conversation = ConversationDB.query(chatID, UserDB.getmUser().id, type);
        if (conversation == null) {
            return;
        }

        mData.clear();
        ChatMsgUtils.conversationId = conversation.id;
        // queryChatMsg receives 0 here and mData.size() in updatemData, so its second argument
        // serves as the number of rows already loaded.
        mData.addAll(ChatMsgDB.queryChatMsg(ChatMsgUtils.conversationId, 0, pageSize));
        // With more than 15 messages, for example a full page of 25, the layout stacks from the
        // end so the newest rows rest at the bottom. With 10 messages, the rows start at the top.
        if (mData.size() > 15) {
            LinearLayoutManager layout = (LinearLayoutManager) rlv.getLayoutManager();
            layout.setStackFromEnd(true);
            rlv.setLayoutManager(layout);
        }
        notifyDataSetChanged();
    }

    private void updatemData() {
        if (ChatMsgUtils.conversationId == null) {
            return;
        }
        // If fewer than pageSize rows are loaded, for example 12 of 25 on the first load, no older
        // page is requested.
        if (mData.size() < pageSize) {
            return;
        }
        List<ChatMsg> chatMsgs = ChatMsgDB.queryChatMsg(ChatMsgUtils.conversationId, mData.size(), pageSize);
        if (chatMsgs.size() > 0) {
            // Older rows are inserted at index 0. Scrolling to chatMsgs.size() keeps the user's
            // place: after 25 are prepended, position 25 is the message that was previously first.
            mData.addAll(0, chatMsgs);
            adapter.notifyDataSetChanged();
            rlv.scrollToPosition(chatMsgs.size());
        }
    }

    /**
     * Request code for ChatSendActivity, matched again in onActivityResult.
     */
    private static final int sendCode = 11001;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_title_right:
                // A group chat shows its loaded members. A single chat builds the current user and
                // otherUser into the list the first time, then reuses it.
                if (userList == null) {
                    userList = new ArrayList<>();
                }
                if (type == 1 && userList.size() <= 0) {
                    userList.add(UserDB.getmUser());
                    userList.add(otherUser);
                }
                userDialog.myShow(userList);
                break;

            case R.id.activity_wechat_chat_btn_send:
                // The conversation is created, or confirmed, before the text message is built. On
                // failure, nothing is added and the typed text is kept.
                if (saveConversation() == null) {
                    Toaster.toast("建立会话列表失败");
                    return;
                }
                ChatMsg chatMsg = ChatMsgUtils.txt(etMsg.getText().toString(),sendUser);
                mData.add(chatMsg);
                notifyDataSetChanged();
                // Clearing the field makes the text watcher hide the send button again.
                etMsg.setText("");
                break;

            default:
                break;
        }

    }

    /**
     * The scroll target is the last row; an empty list has no row to scroll to.
     */
    private void notifyDataSetChanged() {
        // Callbacks that edit a message in place call adapter.notifyDataSetChanged directly to
        // avoid this scroll to the bottom.
        adapter.notifyDataSetChanged();
        if (mData.size() > 0) {
            rlv.smoothScrollToPosition(mData.size() - 1);
        }
    }

    /**
     * 建立会话列表
     */
    private Long saveConversation() {
        // Called with the default user's id, the same call the time-message path makes before
        // inserting.
        return ChatMsgUtils.setConversationId(chatID, UserDB.getDefaultUser().id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static id makes updatemData return early until setmData finds a
        // conversation again.
        ChatMsgUtils.conversationId = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result for sendCode is used. The message returned in the "ChatMsg"
        // extra is appended, and the list scrolls to it.
        if (resultCode == RESULT_OK) {
            if (requestCode == sendCode) {
                ChatMsg msg = (ChatMsg) data.getSerializableExtra("ChatMsg");
                mData.add(msg);
                notifyDataSetChanged();
            }
        }
    }

}
