package com.jt.photo.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jt.microbusiness.R;

/**
 * 居中对话框，同 FragmentCenterDialog；listenedItems 可为 null（只含列表的对话框）。
 * 点击被监听的控件后回调并关闭。
 */
public class CenterDialog extends AlertDialog implements View.OnClickListener {
    private Context context;
    private int[] listenedItems;
    private int layoutResID;
    private OnCenterItemClickListener listener;

    public CenterDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.layoutResID = layoutResID;
        this.listenedItems = listenedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutResID);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth() * 4 / 5; // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        if (listenedItems != null) {
            for (int i : listenedItems) {
                findViewById(i).setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.OnCenterItemClick(this, v);
        }
        dismiss();
    }

    //点击事件的接口回调
    public interface OnCenterItemClickListener {
        void OnCenterItemClick(CenterDialog dialog, View view);
    }

    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    //列表项点击：位置和行 id
    public interface OnListItemClickListener {
        void onItemClick(int position, long id);
    }

    /**
     * 须在 show 之后调用（布局在 show 时才设置）
     */
    public void initListView(int listViewId, ListAdapter adapter, OnListItemClickListener itemClickListener) {
        ListView listView = (ListView) findViewById(listViewId);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> itemClickListener.onItemClick(position, id));
    }

    public void setText(int resId, String text) {
        TextView textView = (TextView) findViewById(resId);
        if (textView != null) {
            textView.setText(text);
        }
    }
}
