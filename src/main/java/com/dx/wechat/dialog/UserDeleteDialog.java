/*
 * Shows edit and delete actions for one user entry, reusing the chat-message action layout with
 * its first row hidden. myShow(position) stores the entry's list position. Either remaining row
 * reports that position through name() or delete() and then closes the dialog.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dx.wechat.R;

public class UserDeleteDialog extends BaseDialog implements View.OnClickListener {
    public interface UserDeleteDialogListner {
        void name(int position);

        void delete(int position);
    }

    private UserDeleteDialogListner dialogListner;
    TextView tv1, tv2, tv3;
    /**
     * Set by myShow(int) and passed back unchanged. It is not checked against any list here.
     */
    int position;

    public UserDeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_msg_update);
        tv1 = findViewById(R.id.tv_dialog_chat_msg_update_1);
        tv2 = findViewById(R.id.tv_dialog_chat_msg_update_2);
        tv3 = findViewById(R.id.tv_dialog_chat_msg_update_3);
        tv1.setVisibility(View.GONE);
        // The second row is relabelled for editing the user and wired to name(). The third row
        // keeps the shared delete label.
        tv2.setText("修改用户");
        tv3.setText(context.getString(R.string.msg_update_5));
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
    }

    public void myShow(int position) {
        this.position = position;
        myShow();
    }

    public void setDialogListner(UserDeleteDialogListner dialogListner) {
        this.dialogListner = dialogListner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_chat_msg_update_2:
                if (dialogListner != null) {
                    dialogListner.name(position);
                }
                break;
            case R.id.tv_dialog_chat_msg_update_3:
                if (dialogListner != null) {
                    dialogListner.delete(position);
                }
                break;
        }
        // Closes after either row, whether or not a listener is set.
        myDismiss();
    }
}
