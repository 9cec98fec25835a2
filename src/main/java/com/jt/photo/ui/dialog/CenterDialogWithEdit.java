/*
 * A centred dialog whose layout, text field and clickable views are all given as resource ids to
 * the four-argument constructor. onCreate inflates the layout, sizes the window to 5/6 of the
 * screen width, finds the EditText and sends clicks on every listed view to onClick. A click gives
 * the listener the dialog, the clicked view and the field's current text, then closes the dialog.
 * The edit-field setters do nothing until onCreate has found the field, so they belong after
 * show().
 */
package com.jt.photo.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.jt.teamcamera.R;

public class CenterDialogWithEdit extends AlertDialog implements View.OnClickListener{
    private Context context;
    private int[] listenedItems;
    private int layoutResID,edittextResId;
    private OnCenterItemClickListener listener;
    private EditText editText;

    public CenterDialogWithEdit(@NonNull Context context) {
        super(context);
    }

    public CenterDialogWithEdit(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CenterDialogWithEdit(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * This is the only constructor that stores the context, layout, EditText id and clickable ids
     * that onCreate reads. onCreate casts the context to Activity, so the context must be an
     * Activity, and listenedItems must be non-null.
     */
    public CenterDialogWithEdit(Context context, int layoutResID, int edittextId,int[] listenedItems) {
        super(context);
        this.context = context;
        this.layoutResID=layoutResID;
        this.listenedItems=listenedItems;
        this.edittextResId=edittextId;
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
        // Integer arithmetic is used here: a 1080-pixel-wide display gives 1080 * 5 / 6 = 900.
        p.width = d.getWidth() * 5 / 6; // 宽度设置为屏幕的5/6
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(true);
        // If the layout has no view with this id, editText stays null. onClick then passes an
        // empty string, and the setters skip the field.
        editText=(EditText)findViewById(edittextResId);
        // Each id must exist in the inflated layout, because findViewById's result is used without
        // a null check.
        for(int i:listenedItems){
            findViewById(i).setOnClickListener(this);
        }
        // AlertDialog can set this flag when it finds no text editor. Clearing it lets the soft
        // keyboard show for the EditText in this window.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        if(listener!=null) {
            // Starting from "" means the listener never gets null text, even when the field was
            // not found.
            String outText="";
            if(editText!=null){
                outText=editText.getText().toString();

            }else{
                Log.e("zeoy",this.getClass().toString()+"edittext资源id未找到");
            }
            listener.OnCenterItemClick(this,v,outText);
        }
        // Dismissal happens whether or not a listener is set, so any listed view closes the
        // dialog.
        dismiss();
    }
    //点击事件的接口回调
    public interface OnCenterItemClickListener{
        void OnCenterItemClick(CenterDialogWithEdit dialog, View view,String text);
    }
    public void setOnCenterClickListener(OnCenterItemClickListener listener) {
        this.listener=listener;
    }
    public void setInputType(int type){
        if(editText!=null)
            editText.setInputType(type);
    }


    /**
     * The id is looked up in the current content view. A missing id only logs an error and leaves
     * the text unchanged.
     */
    public void setTitle(int resId,String title){
        TextView textView=(TextView)findViewById(resId);
        if(textView!=null){
            textView.setText(title);
        }else{
            Log.e("zeoy",this.getClass().toString()+"text资源id未找到");
        }
    }

    public void setEditHint(String hint){
        if(editText!=null)
            editText.setHint(hint);
    }
    /**
     * Moving the selection to the text length puts the cursor after the last character. For
     * example, "abc" puts it at position 3.
     */
    public void setEditText(String text){
        if(editText!=null){
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }


    /**
     * Assumes the supplied layout contains a TextView with id R.id.title.
     */
    public void setTitle(String title){
        setTitle(R.id.title,title);
    }


}
