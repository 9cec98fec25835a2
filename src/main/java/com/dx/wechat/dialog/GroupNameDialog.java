/*
 * Lets the user rename a group chat. myShow(groupChat, position) stores the target group and its
 * list position, and the confirm button writes the typed name into that GroupChat, saves it
 * through GroupChatDB and reports both values to the listener. The cancel button only closes the
 * dialog. The group must be supplied through myShow(GroupChat, int) before confirming, because the
 * confirm handler writes to that field directly.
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
import com.jt.microbusiness.utils.Toaster;

public class GroupNameDialog extends BaseDialog {
    private EditText name;
    private TextView title;
    private GroupChat groupChat;
    /**
     * Passed back unchanged to the listener, so the caller can find the entry it handed in.
     */
    private int position;

    public interface GroupNameDialogListener{
        void  ok(GroupChat groupChat,int position);
    }
    private GroupNameDialogListener dialogListener;
    public GroupNameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the conversation-count layout, relabels its title and input, and sets plain text
        // input so any characters can be typed.
        setContentView(R.layout.dialog_conversation_count);
        title= findViewById(R.id.tv_dialog_title);
        title.setText("修改群名称");
        name= findViewById(R.id.et_conversation_count_number);
        name.setHint("输入群名称");
        name.setInputType(InputType.TYPE_CLASS_TEXT);
        findViewById(R.id.tv_update_change_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDismiss();
            }
        });
        findViewById(R.id.tv_update_change_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only entry is rejected with a toast and the dialog stays
                // open. A non-blank entry is stored exactly as typed, including any surrounding
                // spaces.
                if(name.getText().toString().trim().length()==0){
                    Toaster.toast("请输入名称");
                    return;
                }
                groupChat.name=name.getText().toString();
                GroupChatDB.update(groupChat);
                // Clearing the field means the next rename starts empty.
                name.setText("");
                if(dialogListener!=null){
                    dialogListener.ok(groupChat,position);
                }
                myDismiss();
            }
        });
    }
    public  void  myShow(GroupChat groupChat,int position){
        this.groupChat=groupChat;
        this.position=position;
        myShow();
    }
    public void setDialogListener(GroupNameDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
