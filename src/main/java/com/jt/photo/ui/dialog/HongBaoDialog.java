/*
 * A fixed-layout dialog, sized to 4/5 of the screen width, that touching outside does not close.
 * One image closes it at once. Tapping the other image disables it, plays its background frame
 * animation, and after 2000 ms stops the animation, calls the callback, dismisses the dialog and
 * re-enables the image. The tip and content setters write to text views found in initView, so they
 * must be called after onCreate, for example after show().
 */
package com.jt.photo.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jt.microbusiness.R;

import java.util.Timer;
import java.util.TimerTask;

public class HongBaoDialog extends AlertDialog {
    private Context context;
    private ImageView iv_open;
    private TextView tv_tip,tv_context;
    OnOpenLickCallback callback;

    /**
     * onCreate casts this context to Activity to read the display width, so it must be an
     * Activity.
     */
    public HongBaoDialog(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_hongbao_layout);
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() * 4 / 5; // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(false);
        initView();
        initData();

    }

    private void initView(){
        // This close image dismisses immediately and does not call the callback.
        findViewById(R.id.imageView2).setOnClickListener(v -> HongBaoDialog.this.dismiss());
        iv_open=(ImageView) findViewById(R.id.imageView3);

        iv_open.setOnClickListener(v -> {
            iv_open.setEnabled(false);
            // The image's background must be an AnimationDrawable, since it is cast without a
            // check.
            AnimationDrawable rocketAnimation = (AnimationDrawable) iv_open.getBackground();
            rocketAnimation.start();
            Timer t = new Timer();
            // Each tap starts a new Timer and disables the image until its task has run. The task
            // runs after 2000 ms on that Timer's thread, so animFinish is called on it rather than
            // the UI thread.
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    rocketAnimation.stop();
                    if(callback!=null){
                        callback.animFinish();
                    }
                    HongBaoDialog.this.dismiss();
                    // post hands the re-enable back to the view's UI thread. This leaves the image
                    // tappable the next time the dialog is shown.
                    iv_open.post(() -> iv_open.setEnabled(true));
                }
            },2000);
        });

        tv_tip=(TextView)findViewById(R.id.textView9);
        tv_context=(TextView)findViewById(R.id.textView10);
    }

    private void initData(){

    }

    /**
     * tv_tip is assigned in initView, so calling this before onCreate would use a null field.
     */
    public void setTipText(String text){
        tv_tip.setText(text);
    }
    public void setContentText(String text){
        tv_context.setText(text);
    }
    /**
     * The callback fires only at the end of the opening animation, not when the close image is
     * used.
     */
    public void setCallback(OnOpenLickCallback callback){
        this.callback=callback;
    }

    public interface OnOpenLickCallback{
        void animFinish();
    }
}
