/*
 * Offers per-message actions for a chat message: a first action that depends on the message's type
 * and state, withdraw, and delete. show(chatMsg, position) stores the message and its list
 * position, and setData then labels or hides the first row. Each click changes the message,
 * persists the change with ChatMsgDB and reports it through MsgUpdateDialogListner so the chat
 * list can update its row, and then the dialog closes. The red-packet and transfer actions also
 * read ChatActivity's static type and otherUser, so that state must be set before those rows are
 * tapped.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.db.ChatMsgDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.ui.MsgReceiptActivity;
import com.dx.wechat.ui.chat.ChatActivity;
import com.dx.wechat.ui.chat.ChatMsgUtils;
import com.jt.microbusiness.utils.Toaster;

/**
 * 修改数据
 */
public class MsgUpdateDialog extends BaseDialog implements View.OnClickListener {
    private TextView tv1, tv2, tv3;
    private ChatMsg chatMsg;
    private int position;
    /**
     * Optional. Every callback is guarded by a null check, so without a listener the changes are
     * still persisted but nothing on screen is told.
     */
    private MsgUpdateDialogListner listner;

    public void setListner(MsgUpdateDialogListner listner) {
        this.listner = listner;
    }

    public interface MsgUpdateDialogListner {
        void updata(ChatMsg chatMsg, int position);

        void add(ChatMsg chatMsg);

        void groupRed(ChatMsg chatMsg);

        void look(ChatMsg chatMsg);

        void delete(int position);
    }

    public MsgUpdateDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_msg_update);
        tv1 = findViewById(R.id.tv_dialog_chat_msg_update_1);
        tv2 = findViewById(R.id.tv_dialog_chat_msg_update_2);
        tv3 = findViewById(R.id.tv_dialog_chat_msg_update_3);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        // Only the second and third labels are fixed here. The first label depends on the message
        // and is set on each show in setData.
        tv2.setText(context.getString(R.string.msg_update_4));
        tv3.setText(context.getString(R.string.msg_update_5));
    }

    /**
     * Runs on every show so the first row matches the current message. A voice message gets the
     * row only when it belongs to someone other than the current user, with one label for state 1
     * and another otherwise. Red packets and transfers always get the row, labelled by whether
     * state is 2, and all other types hide it.
     */
    private void setData() {
        if (chatMsg.type == ChatMsgUtils.Type.voice.code) {
            if (!chatMsg.userId.equals(UserDB.getmUser().id)) {
                if (chatMsg.state == 1) {
                    tv1.setText(context.getString(R.string.msg_update_6));
                } else {
                    tv1.setText(context.getString(R.string.msg_update_1));
                }
                tv1.setVisibility(View.VISIBLE);
            } else {
                tv1.setVisibility(View.GONE);
            }
        } else if (chatMsg.type == ChatMsgUtils.Type.red.code) {
            if (chatMsg.state == 2) {
                tv1.setText(context.getString(R.string.msg_update_7));
            } else {
                tv1.setText(context.getString(R.string.msg_update_2));
            }
            tv1.setVisibility(View.VISIBLE);
        } else if (chatMsg.type == ChatMsgUtils.Type.transfer.code) {
            if (chatMsg.state == 2) {
                tv1.setText(context.getString(R.string.msg_update_8));
            } else {
                tv1.setText(context.getString(R.string.msg_update_3));
            }
            tv1.setVisibility(View.VISIBLE);
        } else {
            tv1.setVisibility(View.GONE);
        }
    }

    public void show(ChatMsg chatMsg, int position) {
        // A null message makes show a no-op, so the dialog never opens without a message to act
        // on.
        if (chatMsg == null) {
            return;
        }
        this.chatMsg = chatMsg;
        this.position = position;
        // setData must come after the show call, because tv1 is only assigned in onCreate.
        myShow();
        setData();
    }

    @Override
    public void onClick(View v) {
        ChatMsg receipt;
        switch (v.getId()) {
            case R.id.tv_dialog_chat_msg_update_1:
                // For voice messages, state flips between 1 and 2: state 1 becomes 2, and any
                // other value becomes 1. The change is saved and the row is refreshed.
                if (chatMsg.type == ChatMsgUtils.Type.voice.code) {
                    if (chatMsg.state == 1) {
                        chatMsg.state = 2;
                    } else {
                        chatMsg.state = 1;
                    }
                    ChatMsgDB.updataChatMsg(chatMsg);
                    if (listner != null) {
                        listner.updata(chatMsg, position);
                    }
                } else if (chatMsg.type == ChatMsgUtils.Type.red.code) {
                    // State 2 counts as already opened. The listener is only asked to show the
                    // packet, and nothing is saved.
                    if (chatMsg.state == 2) {
                        if (listner != null) {
                            listner.look(chatMsg);
                        }
                    } else {
                        // Marks the packet as opened, then saves it and refreshes the row before
                        // any receipt is built.
                        chatMsg.state = 2;
                        ChatMsgDB.updataChatMsg(chatMsg);
                        if (listner != null) {
                            listner.updata(chatMsg, position);
                        }
                        // When ChatActivity.type is 1, one receipt message is built here and
                        // added. The id passed is the other user's when the current user owns the
                        // packet, and the current user's otherwise. Any other type hands the
                        // packet to groupRed for the caller to handle.
                        if (ChatActivity.type == 1) {
                            if (chatMsg.userId.equals(UserDB.getmUser().id)) {
                                receipt = ChatMsgUtils.redReceive(chatMsg, ChatActivity.otherUser.id);
                            } else {
                                receipt = ChatMsgUtils.redReceive(chatMsg, UserDB.getmUser().id);
                            }
                            if (listner != null) {
                                listner.add(receipt);
                            }
                        } else {
                            if (listner != null) {
                                listner.groupRed(chatMsg);
                            }
                        }
                    }
                } else if (chatMsg.type == ChatMsgUtils.Type.transfer.code) {
                    // An already received transfer opens MsgReceiptActivity with the message and
                    // ChatActivity.otherUser as extras, and changes nothing.
                    if (chatMsg.state == 2) {
                        Intent intent = new Intent(context, MsgReceiptActivity.class);
                        intent.putExtra("ChatMsg", chatMsg);
                        intent.putExtra("User", ChatActivity.otherUser);
                        context.startActivity(intent);
                    } else {
                        chatMsg.state = 2;
                        ChatMsgDB.updataChatMsg(chatMsg);
                        if (listner != null) {
                            listner.updata(chatMsg, position);
                        }
                        // Follows the same receipt rule as red packets, using transferReceive. For
                        // other chat types the state is still saved as 2, but only a toast is
                        // shown and no receipt is added.
                        if (ChatActivity.type == 1) {
                            if (chatMsg.userId.equals(UserDB.getmUser().id)) {
                                receipt = ChatMsgUtils.transferReceive(chatMsg, ChatActivity.otherUser.id);
                            } else {
                                receipt = ChatMsgUtils.transferReceive(chatMsg, UserDB.getmUser().id);
                            }
                            if (listner != null) {
                                listner.add(receipt);
                            }
                        } else {
                            //群聊暂未实现转账功能
                            Toaster.toast("群聊的没有转账功能");
                        }
                    }
                }
                break;
            case R.id.tv_dialog_chat_msg_update_2:
                // Withdraw keeps the row and its id but overwrites type and value with the
                // withdraw constants, then saves the message and refreshes it at the same
                // position.
                chatMsg.type = ChatMsgUtils.Type.withdraw.code;
                chatMsg.value = ChatMsgUtils.Type.withdraw.value;
                ChatMsgDB.updataChatMsg(chatMsg);
                if (listner != null) {
                    listner.updata(chatMsg, position);
                }
                break;
            case R.id.tv_dialog_chat_msg_update_3:
                // Deletes the message from storage by its id first, then tells the listener which
                // list position to remove.
                ChatMsgDB.deleteChatMsg(chatMsg.id);
                if (listner != null) {
                    listner.delete(position);
                }
                break;
        }
        // Reached after every branch, so any row tap closes the dialog, including the path that
        // opens the receipt screen.
        myDismiss();
    }
}
