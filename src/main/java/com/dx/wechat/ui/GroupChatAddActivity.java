/*
 * Group creation screen. Every contact is listed by a SelectUserAdapter that shares the selects
 * list, so toggling a row changes what the adapter marks. The current user is added to selects at
 * start and taps on that row are ignored, so they stay a member; the OK button counts them, and
 * save needs at least three members before it stores the group and closes.
 */
package com.dx.wechat.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dx.wechat.R;
import com.dx.wechat.adapter.SelectUserAdapter;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.GroupChatDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.GroupChat;
import com.dx.wechat.entity.User;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.jt.microbusiness.utils.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a group chat from picked contacts. The current user is always a member, so a group
 * needs two more.
 */
public class GroupChatAddActivity extends WeChatBaseActivity {
    private EditText name;
    private List<User> mData = new ArrayList<>();
    private List<User> selects = new ArrayList<>();
    private SelectUserAdapter adapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_group_chat_add);
        name = findViewById(R.id.et_group_chat_add_name);
        RecyclerView rlv = findViewById(R.id.rlv_group_chat_add);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectUserAdapter(this, mData, R.layout.activity_chat_send_item);
        // The adapter keeps this same list, so changes made here show after notifyDataSetChanged
        // without passing it again.
        adapter.selects = selects;
        rlv.setAdapter(adapter);
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                User user = mData.get(position);
                // The current user's row cannot be unselected.
                if (user.id.equals(UserDB.getmUser().id)) {
                    return;
                }
                if (adapter.contains(user.id)) {
                    // Matches by id, not object identity; break stops after the first match.
                    for (int i = 0; i < selects.size(); i++) {
                        if (selects.get(i).id.equals(user.id)) {
                            selects.remove(i);
                            break;
                        }
                    }
                } else {
                    selects.add(user);
                }
                // Refreshes the count and redraws the rows so the selection marks follow the
                // change.
                setOkText();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("发起群聊");
        mData.addAll(UserDB.queryAll());
        selects.add(UserDB.getmUser());
        adapter.notifyDataSetChanged();
        setOkText();
        rightOk.setVisibility(View.VISIBLE);
        rightOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void setOkText() {
        // E.g. the current user plus two picks shows 确定(3).
        rightOk.setText("确定(" + selects.size() + ")");
    }

    private void save() {
        // Three includes the current user, so two friends are the minimum the message asks for.
        if (selects.size() < 3) {
            Toaster.toast("请至少选择两位好友");
            return;
        }
        GroupChat groupChat = new GroupChat();
        String text = name.getText().toString().trim();
        // A blank name falls back to 群聊.
        groupChat.name = TextUtils.isEmpty(text) ? "群聊" : text;
        for (int i = 0; i < selects.size(); i++) {
            // Ids are stored as strings for the comma-joined member column; the current user's id
            // comes first because it was added first and is never removed.
            groupChat.userId.add(selects.get(i).id + "");
        }
        GroupChatDB.save(groupChat);
        Toaster.toast("创建成功");
        finish();
    }
}
