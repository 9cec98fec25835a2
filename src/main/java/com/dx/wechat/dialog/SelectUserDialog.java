/*
 * Shows a list of users with one of them marked, and reports the user that is tapped.
 * myShow(users, selectUser) copies the list into mData, hands the current choice to
 * SelectUserAdapter and sizes the list. Tapping a row sends mData's entry at that position to
 * listner.ok and closes the dialog.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dx.wechat.R;
import com.dx.wechat.adapter.SelectUserAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.dx.wechat.entity.User;
import com.dx.wechat.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选dialog
 */
public class SelectUserDialog extends BaseDialog {
    private SelectUserAdapter adapter;
    private RecyclerView rlv;
    private List<User> mData = new ArrayList<>();

    public SelectUserDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_user);
        rlv = findViewById(R.id.rlv_select_user_dialog);
        rlv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectUserAdapter(context, mData, R.layout.activity_chat_send_item);
        rlv.setAdapter(adapter);
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // With no listener set, a tap only closes the dialog.
                if (listner != null) {
                    listner.ok(mData.get(position));
                }
                myDismiss();
            }
        });
    }

    public void myShow(List<User> users, User selectUser) {
        // If either argument is null, the call does nothing and the dialog stays hidden.
        if (users == null || selectUser == null) {
            return;
        }
        mData.clear();
        mData.addAll(users);
        myShow();
        // rlv exists only after onCreate, so sizing follows the show call. More than seven users
        // get a fixed 350dp list, while seven or fewer wrap their content, which resets any
        // earlier fixed height.
        ViewGroup.LayoutParams lp = rlv.getLayoutParams();
        if (mData.size() > 7) {
            lp.height = DeviceUtils.dip2px(350);
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        rlv.setLayoutParams(lp);
        adapter.selectUser = selectUser;
        adapter.notifyDataSetChanged();
    }
}
