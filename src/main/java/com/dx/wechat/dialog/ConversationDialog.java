/*
 * Menu for one conversation row, drawn on the shared message-update layout. The first row is
 * hidden. The second asks the listener to set a time, and the third deletes the conversation from
 * ConversationDB and then passes the position to the listener. myShow stores the conversation and
 * position used by these clicks, and every click closes the dialog.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.db.ConversationDB;
import com.dx.wechat.entity.Conversation;

public class ConversationDialog extends BaseDialog implements View.OnClickListener {

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;

    public interface ConversationDialogListner {
        void updata(Conversation c, int position);

        void time(int position);

        void delete(int position);
    }

    /**
     * Public and assigned directly by callers. When it is null, a delete still removes the
     * database row.
     */
    public ConversationDialogListner listner;
    private Conversation conversation;
    private int position;

    public ConversationDialog(@NonNull Context context) {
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

        tv1.setVisibility(View.GONE);

        tv2.setText("设置时间");
        tv3.setText(context.getString(R.string.msg_update_5));


    }

    public void myShow(Conversation c, int i) {
        myShow();
        conversation = c;
        position = i;

        // A positive count means unread messages, so the label offers "mark as read"; otherwise it
        // offers "mark as unread".
        if(c.count > 0 ){
            tv1.setText("标记为已读");
        }
        else{
            tv1.setText("标记为未读");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_dialog_chat_msg_update_1:
                if(listner != null)
                    listner.updata(conversation,position);
                break;
            case R.id.tv_dialog_chat_msg_update_2:
                if(listner != null)
                    listner.time(position);
                break;
            case R.id.tv_dialog_chat_msg_update_3:
                // The row is removed from the database before the listener runs, so the caller
                // only has to update its list.
                ConversationDB.delete(conversation.id);
                if(listner != null){
                    listner.delete(position);
                }
                break;
        }
        myDismiss();
    }
}
