/*
 * Reuses the shared message-update layout as a two-choice menu: the first row is hidden, the
 * second is labelled "add like" and the third "add comment". A tap routes to zan or comment on the
 * optional CommentDialogListenr, and the dialog closes after either choice.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dx.wechat.R;

public class CommentDialog extends BaseDialog implements View.OnClickListener {


    private TextView tv1;
    private TextView tv2;
    private TextView tv3;

    public interface CommentDialogListenr{
        void zan();
        void comment();
    }

    private CommentDialogListenr commentDialogListenr;

    public CommentDialog(@NonNull Context context) {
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
        tv2.setVisibility(View.VISIBLE);
        tv3.setVisibility(View.VISIBLE);

        tv2.setText("添加点赞");
        tv3.setText("添加评论");

        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener may be null. The dialog still closes below whichever row was tapped.
        switch (v.getId()){

            case R.id.tv_dialog_chat_msg_update_2:
                if(commentDialogListenr != null)
                    commentDialogListenr.zan();
                break;

            case R.id.tv_dialog_chat_msg_update_3:
                if(commentDialogListenr != null)
                    commentDialogListenr.comment();
                break;

        }
        myDismiss();
    }

    public void setCommentDialogListenr(CommentDialogListenr commentDialogListenr) {
        this.commentDialogListenr = commentDialogListenr;
    }
}
