/*
 * Modal agreement dialog that reports the user's choice through a listener. onCreate inflates the
 * disclaimer layout, blocks dismissal by back press or outside touch, and stretches the window to
 * full width. The ButterKnife binding routes cancel and agree clicks to onClick, which maps them
 * to false and true. The listener can be set at any time before a click. Clicks never dismiss the
 * dialog here, so closing it is left to the listener.
 */
package com.jt.photo.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jt.microbusiness.R;

public class DisclaimerDialog extends Dialog {
    private Context context;
    private OnDialogClickListener onDialogClickListener;

    public DisclaimerDialog(Context context) {
        super(context, R.style.AgreementDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

//设置布局
        View view = View.inflate(context, R.layout.dialog_disclaimer, null);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setContentView(view);
        ButterKnife.bind(this,view);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // MATCH_PARENT stretches the window across the screen, and WRAP_CONTENT sizes its height
        // to the layout.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // With no listener set, the click is ignored and the dialog stays open.
                if (onDialogClickListener != null)
                    onDialogClickListener.onClick(false);
                break;
            case R.id.tv_agree:
                if (onDialogClickListener != null)
                    onDialogClickListener.onClick(true);
                break;
        }
    }

    public interface OnDialogClickListener {
        void onClick(boolean isAgree);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
