package com.jt.photo.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.jt.microbusiness.R;

/**
 * 底部弹出的选择对话框，点击被监听的控件后回调并关闭
 */
public class BottomDialog extends AlertDialog implements View.OnClickListener {
    private int[] listenedItems;
    private int layoutResID;
    private OnBottomItemClickListener listener;

    public BottomDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, R.style.dialog_custom);
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(layoutResID);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        for (int i : listenedItems) {
            findViewById(i).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.OnBottomItemClick(this, v);
        }
        dismiss();
    }

    public interface OnBottomItemClickListener {
        void OnBottomItemClick(BottomDialog dialog, View view);
    }

    public void setOnCenterClickListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    //以下须在 show 之后调用
    public void setText(int resId, String text) {
        ((TextView) findViewById(resId)).setText(text);
    }

    public void setViewGone(int resId) {
        findViewById(resId).setVisibility(View.GONE);
    }

    public void setViewVisible(int resId) {
        findViewById(resId).setVisibility(View.VISIBLE);
    }
}
