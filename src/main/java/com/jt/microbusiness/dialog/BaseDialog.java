/*
 * Base for dialogs with no title bar; subclasses build their content in initView, which runs from
 * onCreate the first time the dialog is shown.
 */
package com.jt.microbusiness.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;

/**
 * 对话框基类：第一次显示时 onCreate 调 initView
 */
public abstract class BaseDialog extends Dialog {
    protected Context context;

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // This has to come before any content is set, which is why it sits in the constructor
        // ahead of initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected abstract void initView();

    /**
     * myShow and myDismiss only wrap show and dismiss.
     */
    public void myShow() {
        show();
    }

    public void myDismiss() {
        dismiss();
    }
}
