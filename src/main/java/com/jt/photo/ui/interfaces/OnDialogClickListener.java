package com.jt.photo.ui.interfaces;

/**
 * 提示对话框的确定/取消回调
 */
public interface OnDialogClickListener {
    void OnDialogOK();

    void OnDialogExit();
}
