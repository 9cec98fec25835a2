// Stands in for the maker's SDK (com.gtdev5.geetolsdk): a centred dialog over a given layout that reports clicks on the given view ids.
package com.gtdev5.geetolsdk.mylibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

public class CenterDialog extends Dialog {
    private OnCenterItemClickListener listener;

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CenterDialog dialog, View view);
    }

    /** @param dismissOnClick 点击监听的控件后是否自动关闭 */
    public CenterDialog(Context context, int layoutResID, int[] listenedItems, final boolean dismissOnClick) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutResID);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        for (int id : listenedItems) {
            findViewById(id).setOnClickListener(v -> {
                if (dismissOnClick) {
                    dismiss();
                }
                if (listener != null) {
                    listener.OnCenterItemClick(CenterDialog.this, v);
                }
            });
        }
    }

    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public String getEditText(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }

    public void setEditHint(int id, String hint) {
        ((EditText) findViewById(id)).setHint(hint);
    }

    public void setEditText(int id, String text) {
        ((EditText) findViewById(id)).setText(text);
    }
}
