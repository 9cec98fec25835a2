/*
 * A centred dialog built from a caller-chosen layout, with a caller-chosen list of clickable view
 * ids. onCreate inflates the layout, sizes the window to 4/5 of the screen width, allows closing
 * by touching outside, and sends clicks on each listed view to onClick. onClick passes the dialog
 * and the clicked view to the listener, if one is set, and then always dismisses.
 */
package com.jt.photo.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jt.microbusiness.R;

public class FragmentCenterDialog extends AlertDialog implements View.OnClickListener{
    private Context context;
    private int[] listenedItems;
    private int layoutResID;
    private OnCenterItemClickListener listener;

    public FragmentCenterDialog(@NonNull Context context) {
        super(context);
    }

    public FragmentCenterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FragmentCenterDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Unlike the other constructors, this one applies R.style.dialog_custom and stores the
     * context, layout and ids that onCreate needs. The context must be an Activity, because
     * onCreate casts it.
     */
    public FragmentCenterDialog(Context context, int layoutResID, int[] listenedItems) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.layoutResID=layoutResID;
        this.listenedItems=listenedItems;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(layoutResID);
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080-pixel-wide display gives 1080 * 4 / 5 = 864.
        p.width = d.getWidth() * 4 / 5; // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);

        // Every id in the array must exist in the layout; findViewById's result is used directly.
        for(int i:listenedItems){
            findViewById(i).setOnClickListener(this);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        if(listener!=null) {

            listener.OnCenterItemClick(this,v);
        }
        dismiss();
    }
    //点击事件的接口回调
    public interface OnCenterItemClickListener{
        void OnCenterItemClick(FragmentCenterDialog dialog, View view);
    }
    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener=listener;
    }
    /**
     * The view is found in the current content view, so this works only after onCreate. An id that
     * matches nothing is silently ignored.
     */
    public void setText(int resId,String text){
        TextView textView=(TextView)findViewById(resId);
        if(textView!=null){
            textView.setText(text);
        }
    }
}
