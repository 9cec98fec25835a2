/*
 * Loading dialog that shows itself in the constructor with the given text and cannot be cancelled
 * by the user, so the caller must keep the instance and call dismiss.
 */
package com.jt.teamcamera.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.jt.teamcamera.R;

/**
 * 加载中对话框，创建即显示
 */
public class CustomProgressDialog {
    private Dialog mDialog;

    public CustomProgressDialog(Context context, String text) {
        mDialog = new Dialog(context, R.style.CustomDialogTheme);
        // Must come before setContentView, since window features cannot be requested after content
        // is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_loading);
        ((TextView) mDialog.findViewById(R.id.tv_loading)).setText(text);
        mDialog.setCancelable(false);
        mDialog.show();
    }

    public boolean isDialogShow() {
        return mDialog.isShowing();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
