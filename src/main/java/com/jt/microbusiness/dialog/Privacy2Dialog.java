/*
 * Asks again after the privacy policy was refused, and back or outside taps cannot close it.
 * Agreeing stores the consent flag through SPUtils and closes the dialog; declining closes it and
 * finishes the hosting activity.
 */
package com.jt.microbusiness.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.jt.microbusiness.R;
import com.jt.microbusiness.utils.SPUtils;

/**
 * 拒绝隐私政策后的再次确认：同意则继续使用，仍不同意则退出
 */
public class Privacy2Dialog extends BaseDialog {

    public Privacy2Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.dialog_privacy2);
        // Without this, back would close the prompt with no choice recorded.
        setCancelable(false);
        findViewById(R.id.tv_privacy2_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.setPrivacy("true");
                dismiss();
            }
        });
        findViewById(R.id.tv_privacy2_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context is cast to Activity below, so this dialog must be built with an activity
                // context, not the application.
                dismiss();
                ((Activity) context).finish();
            }
        });
    }
}
