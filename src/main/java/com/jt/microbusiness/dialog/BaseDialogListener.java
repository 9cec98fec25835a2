package com.jt.microbusiness.dialog;

/**
 * Callback pair for a dialog's result; each call passes an untyped payload that the receiver must
 * cast.
 */
public interface BaseDialogListener {
    // 确定
    void ok(Object object);

    // 取消
    void cancel(Object object);
}
