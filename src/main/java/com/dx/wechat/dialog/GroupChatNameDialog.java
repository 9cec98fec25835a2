/*
 * Rename dialog for a group chat, using the shared single-field edit layout switched to plain text
 * input. myShow stores the group, shows the dialog and pre-fills the field with the current name.
 * Confirm writes the field text into groupChat.name, saves it through GroupChatDB.update and
 * passes the group to listner.ok; cancel only closes.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.db.GroupChatDB;
import com.dx.wechat.entity.GroupChat;

public class GroupChatNameDialog extends BaseDialog {

    private GroupChat groupChat;
    private EditText name;
    private TextView title;

    public GroupChatNameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_change);

        name = findViewById(R.id.et_update_change_number);
        name.setInputType(InputType.TYPE_CLASS_TEXT);

        title = findViewById(R.id.tv_update_change_title);
        title.setText("修改群名称");

        findViewById(R.id.tv_update_change_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDismiss();
            }
        });
        findViewById(R.id.tv_update_change_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is taken as typed, so an empty field stores an empty name.
                groupChat.name = name.getText().toString();

                GroupChatDB.update(groupChat);

                if (listner != null)
                    listner.ok(groupChat);

                myDismiss();
            }
        });
    }

    public void myShow(GroupChat groupChat) {
        this.groupChat = groupChat;
        myShow();
        // name is only looked up in onCreate, so the pre-fill has to come after myShow().
        name.setText(groupChat.name);
    }
}
