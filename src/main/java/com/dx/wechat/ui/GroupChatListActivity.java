/*
 * Lists the saved group chats from GroupChatDB in a RecyclerView. Tapping a group opens its chat,
 * and a long press offers renaming, a new photo or deletion through two dialogs. The list is
 * reloaded from the database in onResume and after a delete. A trailing null entry is appended so
 * the adapter draws a count footer instead of a group row. The long-press position is kept in
 * select so that onActivityResult knows which group gets the picked photo. initView must build
 * both dialogs before initData wires the adapter's listeners to them.
 */
package com.dx.wechat.ui;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.dx.wechat.R;
import com.dx.wechat.adapter.ConversationAcapter;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.jt.microbusiness.base.RecyclerOnIntemLongClickListener;
import com.dx.wechat.base.RecyclerViewHolder;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.GroupChatDB;
import com.dx.wechat.dialog.GroupChatDeleteDialog;
import com.dx.wechat.dialog.GroupNameDialog;
import com.dx.wechat.entity.GroupChat;
import com.dx.wechat.ui.chat.ChatActivity;
import com.dx.wechat.utils.GuideUtils;
import com.dx.wechat.utils.Utils;

import java.util.ArrayList;

public class GroupChatListActivity extends WeChatBaseActivity {
    private RecyclerView rlv;
    /**
     * Backing list shared with the adapter: the real groups, followed by one null footer entry
     * whenever at least one group exists.
     */
    private ArrayList<GroupChat> mData =new ArrayList<>();
    private CommonRecyclerAdapter<GroupChat> adapter;
 GroupChatDeleteDialog dialog;
 GroupNameDialog nameDialog;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_group_chat);
        rlv =findViewById(R.id.rlv_group_chat);
        dialog =new GroupChatDeleteDialog(this);
        // Each callback gets the long-pressed adapter position. name and photo only start further
        // steps, while delete removes the group by id, rebuilds the list from the database and
        // closes the dialog.
        dialog.setDialogListner(new GroupChatDeleteDialog.GroupChatDeleteDialogListner() {
            @Override
            public void name(int i) {
                nameDialog.myShow(mData.get(i),i);
            }

            @Override
            public void photo(int i) {
                Utils.startAlbum(GroupChatListActivity.this);
            }

            @Override
            public void delete(int i) {
                GroupChatDB.delete(mData.get(i).id);
                setmData();
                dialog.myDismiss();
            }
        });

        nameDialog =new GroupNameDialog(this);
        // Only swaps the edited chat into the in-memory list at the same position and redraws;
        // this listener does not write to GroupChatDB.
        nameDialog.setDialogListener(new GroupNameDialog.GroupNameDialogListener() {
            @Override
            public void ok(GroupChat chat, int position) {
                mData.remove(position);
                mData.add(position,chat);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
      right2.setVisibility(View.VISIBLE);
        right2.setOnClickListener(clickListener);
        // The first guide points at the add button. The second guide, on view_key, is shown only
        // from the first one's onRemoved, so the two hints appear one after the other.
        GuideUtils.show(this, GuideUtils.lable_11, right2 ,"点击这里可以添加群", new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {

            }

            @Override
            public void onRemoved(Controller controller) {
                GuideUtils.show(GroupChatListActivity.this,GuideUtils.lable_12,findViewById(R.id.view_key),"点击群进入群聊，长按可修改群信息",new OnGuideChangedListener(){

                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {

                    }
                });
            }
        });


        setTitle("群聊");
        rlv.setLayoutManager(new LinearLayoutManager(this));
        adapter =new CommonRecyclerAdapter<GroupChat>(this,mData,R.layout.activity_group_chat_item) {
            @Override
            public void convert(RecyclerViewHolder holder, final GroupChat groupChat, int i) {
                ImageView photo=holder.getView(R.id.iv_group_chat_item_photo);
                TextView name=holder.getView(R.id.tv_group_chat_item_name);
                TextView number=holder.getView(R.id.tv_group_chat_item_number);
                View line =holder.getView(R.id.view_group_chat_item_line);
                // The last position is the null footer, so i equals the number of groups: with 3
                // groups the list holds 4 entries and the footer at index 3 shows the count 3.
                if(i==mData.size()-1){
                    number.setText(i+"个群聊");
                    number.setVisibility(View.VISIBLE);
                    photo.setVisibility(View.GONE);
                    name.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                }else {
                    number.setVisibility(View.GONE);
                    photo.setVisibility(View.VISIBLE);
                    name.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    if(groupChat!=null){
                        name.setText(groupChat.name);
                    }
                    ConversationAcapter.getUserPhoto(groupChat,photo);
                }
            }
        };
        rlv.setAdapter(adapter);
        adapter.setRecyclerOnIntemLongClickListener(new RecyclerOnIntemLongClickListener() {
            @Override
            public void onLongClick(View view, int position) {
                // Ignores the footer row, whose entry is null.
                if(mData.get(position)==null) return;
                // Remembered for onActivityResult, which writes the picked photo to this group.
                select=position;
                dialog.myShow(position);
            }
        });

        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if(mData.get(position)==null) return;
                Intent intent =new Intent(getApplicationContext(), ChatActivity.class);
                // ChatActivity receives type 2 and the selected GroupChat as extras.
                intent.putExtra("type",2);
                intent.putExtra("GroupChat",mData.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading here also picks up groups added in GroupChatAddActivity once the user returns
        // from it.
        super.onResume();
        setmData();
    }

    private void setmData() {
        // Clearing first keeps repeated calls from duplicating rows. When the query returns
        // nothing, no footer is added and the list stays empty.
        mData.clear();
        mData.addAll( GroupChatDB.qurey());
        // trailing null entry renders the group count footer
        if(mData.size()>0)
        mData.add(null);
        adapter.notifyDataSetChanged();
    }

    /**
     * Position of the last long-pressed row; it stays 0 until a long press happens.
     */
    private int select;
    @Override
    protected void baseClick(View v) {
        // Reached through the base class's click listener, which is set on right2 in initData.
        if (v.getId() == R.id.iv_title_right2) {
            startActivity(new Intent(getApplicationContext(),GroupChatAddActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful album result with a non-empty path changes anything. It updates the
        // group chosen by the last long press, saves it with GroupChatDB.update and redraws the
        // list.
        if(requestCode==Utils.ALBUM_CODE&&resultCode==RESULT_OK){
            String path =Utils.uri2Path(data.getData());
            if(!TextUtils.isEmpty(path)){
                GroupChat groupChat=mData.get(select);
                groupChat.photo=path;
                GroupChatDB.update(groupChat);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
