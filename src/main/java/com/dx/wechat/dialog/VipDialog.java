package com.dx.wechat.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.dx.wechat.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells a user who has not paid that the tool needs VIP; "open" asks the shell for its VIP screen.
 */
public class VipDialog extends BaseDialog implements View.OnClickListener {

    public VipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip);
        // These lookups need the layout just set, so they stay after setContentView.
        findViewById(R.id.tv_vip_no).setOnClickListener(this);
        findViewById(R.id.tv_vip_yes).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Posted as a plain String event; EventBus delivers it to every subscriber method that
        // takes a String.
        if (v.getId() == R.id.tv_vip_yes) {
            // handled by the shell's home screen, which opens VipActivity
            EventBus.getDefault().post("WeChat跳转VIP界面");
        }
        // Both buttons close the dialog; yes closes it after posting.
        myDismiss();
    }
}
