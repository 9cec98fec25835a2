/*
 * Extends the library's center dialog with helpers that look up a view by id and change its
 * enabled state or visibility, or whether a touch outside cancels the dialog.
 */
package com.jt.teamcamera.ui.widget;

import android.content.Context;
import android.view.View;

/**
 * 居中对话框：即 SDK 的 CenterDialog，另加控件可用、显隐的设置
 */
public class CenterDialog extends com.gtdev5.geetolsdk.mylibrary.widget.CenterDialog {

    public CenterDialog(Context context, int layoutResID, int[] listenedItems, boolean dismissOnClick) {
        super(context, layoutResID, listenedItems, dismissOnClick);
    }

    public void setCanOutTouch(boolean can) {
        setCanceledOnTouchOutside(can);
    }

    public void setTextEnable(int id, boolean enable) {
        findViewById(id).setEnabled(enable);
    }

    public void setTextVisible(int id, boolean visible) {
        // Hidden views use GONE, so they give up their space in the layout.
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setProgressVisible(int id, boolean visible) {
        setTextVisible(id, visible);
    }
}
