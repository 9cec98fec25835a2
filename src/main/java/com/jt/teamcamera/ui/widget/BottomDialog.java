/*
 * Builds a bottom sheet of text options: builder() inflates the layout and creates the Dialog,
 * addSheetItem appends a centered row to the content layout, and show() displays it. builder()
 * must be called first, because every other method uses the dialog or layout it creates.
 */
package com.jt.teamcamera.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jt.teamcamera.R;

/**
 * 底部弹出的选项菜单
 */
public class BottomDialog {
    private Context mContext;
    private Dialog mDialog;
    private LinearLayout mContentLayout;

    public enum SheetItemColor {
        /**
         * Hex colors, parsed with Color.parseColor when an item is added.
         */
        Blue("#037BFF"), Red("#FD4A2E"), Black("#333333");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public BottomDialog(Context context) {
        mContext = context;
    }

    public BottomDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom, null);
        // Minimum width equal to the screen width so the sheet spans the bottom edge.
        view.setMinimumWidth(mContext.getResources().getDisplayMetrics().widthPixels);
        mContentLayout = view.findViewById(R.id.lLayout_content);
        view.findViewById(R.id.txt_cancel).setOnClickListener(v -> mDialog.dismiss());
        mDialog = new Dialog(mContext, R.style.BottomDialogStyle);
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER);
        return this;
    }

    public BottomDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public BottomDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 加一项；which 从 1 开始
     */
    public BottomDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // Numbered from the rows already in the content layout at add time; after two adds the
        // next item gets 3.
        int which = mContentLayout.getChildCount() + 1;
        TextView item = new TextView(mContext);
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(Color.parseColor(color.color));
        item.setGravity(Gravity.CENTER);
        // 14dp converted to pixels and truncated; at density 3 that is 42 px top and bottom.
        int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        item.setPadding(0, padding, 0, padding);
        item.setOnClickListener(v -> {
            // The listener runs before the sheet closes.
            listener.onClick(which);
            mDialog.dismiss();
        });
        mContentLayout.addView(item);
        return this;
    }

    public void show() {
        mDialog.show();
    }
}
