/*
 * Dialog that lists users in a vertical RecyclerView. Tapping a row stores that user in
 * ChatActivity.sendUser and closes the dialog. myShow(List) shows the dialog first, because rlv
 * and adapter are only created in onCreate. It then refills the shared backing list, caps the list
 * height when there are many users, and refreshes the adapter.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.dx.wechat.base.RecyclerViewHolder;
import com.dx.wechat.entity.User;
import com.dx.wechat.ui.chat.ChatActivity;
import com.dx.wechat.utils.DeviceUtils;
import com.dx.wechat.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatSelectUserDialog extends BaseDialog {

    /**
     * The adapter's backing list. myShow clears and refills it in place rather than replacing it,
     * so the adapter keeps the same reference.
     */
    private List<User> mData = new ArrayList<>();
    private CommonRecyclerAdapter<User> adapter;
    private RecyclerView rlv;

    public ChatSelectUserDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_select_user);
        rlv = findViewById(R.id.rlv_chat_select_user);
        rlv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonRecyclerAdapter<User>(context, mData, R.layout.activity_chat_send_item) {
            @Override
            public void convert(RecyclerViewHolder holder, User user, int position) {
                ImageView userPhoto = holder.getView(R.id.iv_chat_send_item_userPhoto);
                TextView userName = holder.getView(R.id.tv_chat_send_item_userName);
                // The row reuses the send-item layout, so its selection icon is hidden here.
                holder.getView(R.id.iv_chat_send_item_select).setVisibility(View.GONE);
                ImageUtils.setUserPhoto(user, userPhoto);
                userName.setText(user.name);
            }
        };
        rlv.setAdapter(adapter);
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes mData, the same list the adapter draws from.
                ChatActivity.sendUser = mData.get(position);
                myDismiss();
            }
        });
    }

    public void myShow(List<User> data) {
        myShow();
        mData.clear();
        mData.addAll(data);
        // More than five users fixes the height at 350dp converted to pixels. With five or fewer,
        // the layout's own height applies.
        if(mData.size() > 5){
            ViewGroup.LayoutParams params = rlv.getLayoutParams();
            params.height = DeviceUtils.dip2px(350);
            rlv.setLayoutParams(params);
        }
        adapter.notifyDataSetChanged();
    }
}
