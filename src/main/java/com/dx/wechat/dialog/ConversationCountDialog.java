/*
 * Dialog with one number field for setting a conversation's count. myShow(Conversation,int) shows
 * it and records the conversation and its list position; these must be set before the confirm
 * button is pressed. Confirm parses the trimmed text with DateUtils.StrToInt, saves to
 * ConversationDB only for a positive value, then reports the conversation and position to the
 * listener. Cancel closes without any callback.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.dx.wechat.R;
import com.dx.wechat.db.ConversationDB;
import com.dx.wechat.entity.Conversation;
import com.dx.wechat.utils.DateUtils;

public class ConversationCountDialog extends BaseDialog {

    private EditText number;
    private ConversationCountDialogListner listner;
    private Conversation conversation;
    private int position;


    public void setListner(ConversationCountDialogListner listner) {
        this.listner = listner;
    }

    public interface ConversationCountDialogListner{
        void number(Conversation c,int i);
    }

    public ConversationCountDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_conversation_count);
        number = findViewById(R.id.et_conversation_count_number);
        findViewById(R.id.tv_update_change_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDismiss();
            }
        });
        findViewById(R.id.tv_update_change_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result of 0 or below leaves conversation.count and the database unchanged, but
                // the listener below is still called.
                int count = DateUtils.StrToInt(number.getText().toString().trim());
                if(count>0){
                    conversation.count = count;
                    ConversationDB.update(conversation);
                }

                if(listner != null)
                    listner.number(conversation,position);

                dismiss();
            }
        });
    }

    public void myShow(Conversation c,int i) {
        myShow();
        conversation = c;
        position = i;
    }
}
