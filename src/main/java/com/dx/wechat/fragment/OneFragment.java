/*
 * Lists stored conversations from ConversationDB in a RecyclerView: a tap opens a chat and a long
 * press opens an edit dialog. initView builds two dialogs whose callbacks change mData and the
 * database; initData needs the RecyclerView from initView, then creates the adapter and loads the
 * rows, and updateData reloads them. The edit dialog's update callback either clears an unread
 * count or hands the row to ConversationCountDialog, whose result replaces the row in place. A tap
 * reads the user or group object stored as a view tag on the row and sets
 * ChatMsgUtils.conversationId before launching ChatActivity.
 */
package com.dx.wechat.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dx.wechat.R;
import com.dx.wechat.adapter.ConversationAcapter;
import com.jt.microbusiness.base.BaseFragment;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.jt.microbusiness.base.RecyclerOnIntemLongClickListener;
import com.dx.wechat.db.ConversationDB;
import com.dx.wechat.dialog.ConversationCountDialog;
import com.dx.wechat.dialog.ConversationDialog;
import com.dx.wechat.entity.Conversation;
import com.dx.wechat.entity.ConversationComparator;
import com.dx.wechat.entity.GroupChat;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.chat.ChatActivity;
import com.dx.wechat.ui.chat.ChatMsgUtils;
import com.dx.wechat.ui.chat.MsgTimeUtils;
import com.dx.wechat.utils.GuideUtils;
import com.jt.microbusiness.utils.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class OneFragment extends BaseFragment {

    private RecyclerView rlv;

    private ConversationAcapter adapter;

    //消息列表
    private List<Conversation> mData = new ArrayList<>();
    /**
     * Guide anchor, null until initView runs; setUserVisibleHint checks it for that reason.
     */
    private View two;

    @Override
    protected int setLayout() {
        return R.layout.activity_one_fragment;
    }

    @Override
    protected void initView() {
        two = mView.findViewById(R.id.tv_two);
        // Shown here as well as in setUserVisibleHint, because the latter skips the guide while
        // two is still null.
        GuideUtils.show(getActivity(), GuideUtils.lable_14, two, "点击记录进入聊天界面，长按记录可对它进行编辑。", new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {

            }

            @Override
            public void onRemoved(Controller controller) {

            }
        });
        rlv = mView.findViewById(R.id.rlv_one_fragment);
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));

        conversationDialog = new ConversationDialog(getActivity());
        conversationDialog.listner = new ConversationDialog.ConversationDialogListner() {

            @Override
            public void updata(Conversation conversation, int p) {
                // A row with unread messages is reset to zero and saved without opening the count
                // dialog; only a row already at zero reaches it. E.g. count 3 becomes 0 on the
                // first choice, and choosing again then opens the count dialog.
                if (conversation.count > 0) {
                    conversation.count = 0;
                    ConversationDB.update(conversation);
                    adapter.notifyDataSetChanged();
                    return;
                }
                dialog.myShow(conversation, p);
            }

            @Override
            public void delete(int p) {
                // Only the in-memory row is removed here, and every row is redrawn.
                mData.remove(p);
                adapter.notifyDataSetChanged();
            }


            @Override
            public void time(int position) {
                MsgTimeUtils.setLayout(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Looks the row up by position when the picker returns, so that position
                        // must still point at the same conversation.
                        Conversation conversation = mData.get(position);
                        // Stores the picked date as epoch milliseconds; the list is redrawn but
                        // not re-sorted.
                        conversation.time = date.getTime();
                        ConversationDB.update(conversation);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };

        dialog = new ConversationCountDialog(getActivity());
        dialog.setListner(new ConversationCountDialog.ConversationCountDialogListner() {
            @Override
            public void number(Conversation conversation, int p) {
                // Replaces the row at p with the dialog's conversation so the other rows keep
                // their order; nothing is written to ConversationDB in this callback.
                mData.remove(p);
                mData.add(p, conversation);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The visibility hint can arrive before initView has set two, so the guide is skipped
            // in that case.
            if (two != null) {
                GuideUtils.show(getActivity(), GuideUtils.lable_14, two, "点击记录进入聊天界面，长按记录可对它进行编辑。", new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {

                    }
                });
            }
        }
    }

    @Override
    protected void initData() {
        // The adapter wraps mData itself, so later clear and addAll calls on mData appear after
        // notifyDataSetChanged.
        adapter = new ConversationAcapter(getContext(), mData, R.layout.item_wechat_main);
        rlv.setAdapter(adapter);

        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {

                Intent intent = new Intent(getContext(), ChatActivity.class);

                Conversation conversation = mData.get(position);
                // type 2 is a group chat conversation
                if (conversation.mType != 2) {
                    // Reads the User stored on the tapped row's view under R.id.user; a missing
                    // tag shows a toast instead of opening the chat.
                    User user = (User) view.getTag(R.id.user);
                    if (user == null) {
                        Toaster.toast("获取当前用户信息出错");
                        return;
                    }
                    intent.putExtra("user", user);
                } else {
                    // Group rows carry a GroupChat tag instead, under R.id.groupChat, with the
                    // same toast when it is missing.
                    GroupChat groupChat = (GroupChat) view.getTag(R.id.groupChat);
                    if (groupChat == null) {
                        Toaster.toast("获取当前用户信息出错");
                        return;
                    }
                    intent.putExtra("GroupChat", groupChat);
                }
                // Both chat kinds get the other party's id and the conversation type.
                intent.putExtra("chatId", conversation.otherUserId);
                intent.putExtra("type", conversation.mType);
                // The conversation id is set as a static value rather than an intent extra, so it
                // must be assigned before startActivity.
                ChatMsgUtils.conversationId = conversation.id;
                startActivity(intent);
            }
        });
        setmData();

        adapter.setRecyclerOnIntemLongClickListener(new RecyclerOnIntemLongClickListener() {
            @Override
            public void onLongClick(View view, int position) {
                // Passes the row position so the dialog callbacks can edit mData at the same
                // index.
                conversationDialog.myShow(mData.get(position), position);
            }
        });
    }


    @Override
    protected void updateData() {
        setmData();
    }

    private void setmData() {
        Collections.sort(mData, new ConversationComparator());

        mData.clear();

        // Refills the same list object instead of assigning a new one, because the adapter holds
        // this exact list.
        mData.addAll(ConversationDB.qureyAll());

        adapter.notifyDataSetChanged();
    }

    /**
     * 会话编辑dialog
     */
    private ConversationDialog conversationDialog;
    /**
     * Opened from the edit dialog's updata callback when the conversation has no unread count.
     */
    private ConversationCountDialog dialog;
}
