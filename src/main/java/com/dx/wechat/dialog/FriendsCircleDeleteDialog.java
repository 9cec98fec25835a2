/*
 * Single-action dialog on the shared menu layout, with the first two rows hidden. Callers supply
 * the click listener for the third row. delete labels that row with the delete string, and
 * showText uses any given text. Both call myShow() before touching tv3, which is only looked up in
 * onCreate. Nothing here closes the dialog on click.
 */
package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dx.wechat.R;

public class FriendsCircleDeleteDialog extends BaseDialog{
    TextView tv3;
    public FriendsCircleDeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chat_msg_update);

        findViewById(R.id.tv_dialog_chat_msg_update_1).setVisibility(View.GONE);
        findViewById(R.id.tv_dialog_chat_msg_update_2).setVisibility(View.GONE);

        tv3 = findViewById(R.id.tv_dialog_chat_msg_update_3);
    }

    public void delete(View.OnClickListener onClickListener){
        myShow();
        tv3.setOnClickListener(onClickListener);
        tv3.setText(context.getString(R.string.msg_update_5));
    }

    public void showText(String text,View.OnClickListener onClickListener){
        myShow();
        tv3.setText(text);
        tv3.setOnClickListener(onClickListener);
    }

}
