/*
 * Group chat menu built on the shared menu layout. Its rename and delete rows are visible, and the
 * change-icon row is hidden in onCreate. myShow(int) records the group's list position, and each
 * click passes that position to the matching listener method and then closes the dialog.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dx.wechat.R;

public class GroupChatDeleteDialog extends BaseDialog implements View.OnClickListener {

    TextView tv1, tv2, tv3;

    public interface GroupChatDeleteDialogListner {
        void name(int i);

        void photo(int i);

        void delete(int i);
    }

    private GroupChatDeleteDialogListner dialogListner;
    /**
     * Index of the group in the caller's list, set by myShow(int) and passed back unchanged.
     */
    int position;


    public GroupChatDeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_msg_update);
        tv1 = findViewById(R.id.tv_dialog_chat_msg_update_1);
        tv2 = findViewById(R.id.tv_dialog_chat_msg_update_2);
        tv3 = findViewById(R.id.tv_dialog_chat_msg_update_3);

        tv1.setVisibility(View.VISIBLE);
        tv1.setText("修改群名称");

        tv2.setText("修改群图标");
        tv2.setVisibility(View.GONE);
        tv3.setText(context.getString(R.string.msg_update_5));

        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
    }

    public void myShow(int i) {
        // Stored before showing, so the position is in place before any click can arrive.
        position = i;
        myShow();
    }

    public void setDialogListner(GroupChatDeleteDialogListner dialogListner) {
        this.dialogListner = dialogListner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_chat_msg_update_1:
                if (dialogListner != null)
                    dialogListner.name(position);
                break;

            case R.id.tv_dialog_chat_msg_update_2:
                if (dialogListner != null)
                    dialogListner.photo(position);
                break;

            case R.id.tv_dialog_chat_msg_update_3:
                if (dialogListner != null)
                    dialogListner.delete(position);
                break;
        }
        myDismiss();
    }
}
