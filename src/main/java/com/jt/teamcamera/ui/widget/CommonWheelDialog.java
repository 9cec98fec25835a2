/*
 * Bottom sheet that lists strings as tappable rows: builder() creates the dialog and row
 * container, setData fills the rows through WheelTextAdapter, and show() displays it. builder()
 * must run before setData or show, since both use what it creates.
 */
package com.jt.teamcamera.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jt.teamcamera.R;
import com.jt.teamcamera.ui.adapter.WheelTextAdapter;

import java.util.List;

/**
 * 底部选择列表：点中一项即回调并关闭
 */
public class CommonWheelDialog {
    private Context mContext;
    private Dialog mDialog;
    private LinearLayout mWheelLayout;
    private OnWheelClickListener mListener;

    public interface OnWheelClickListener {
        void onClick(String item, int position);
    }

    public CommonWheelDialog(Context context) {
        mContext = context;
    }

    public CommonWheelDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_wheel, null);
        view.setMinimumWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        mWheelLayout = view.findViewById(R.id.linear_wheel);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> mDialog.dismiss());
        mDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER);
        return this;
    }

    public void setData(List<String> data) {
        WheelTextAdapter adapter = new WheelTextAdapter(mContext, data);
        // Existing rows are removed, so calling setData again replaces the list instead of
        // appending.
        mWheelLayout.removeAllViews();
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            // Copied into an effectively final local so each click lambda keeps its own index.
            int position = i;
            View item = adapter.getItem(i, null, mWheelLayout);
            item.setOnClickListener(v -> {
                // The sheet closes before the callback; the listener is read at click time, so it
                // may be set after setData.
                mDialog.dismiss();
                if (mListener != null) {
                    // The text comes from the adapter for that index; the third row reports its
                    // string and position 2.
                    mListener.onClick(adapter.getText(position), position);
                }
            });
            mWheelLayout.addView(item);
        }
    }

    public void setWheelClickListener(OnWheelClickListener listener) {
        mListener = listener;
    }

    public void show() {
        mDialog.show();
    }
}
