/*
 * Shows a non-cancelable progress dialog as soon as it is constructed, with a title, a horizontal
 * bar and a percentage label from R.layout.dialog_progress. The constructor shows the dialog
 * before setting its content and finding the views, so every setter works on those views from then
 * on. dismiss closes the dialog.
 */
package com.jt.teamcamera.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jt.teamcamera.R;

import java.text.DecimalFormat;

/**
 * 水平加载进度条
 */
public class HorizontalProgressDialog {

    private AlertDialog mAlertDialog;
    private TextView titleText;
    private ProgressBar progressBar;
    private TextView progressText;

    private DialogInterface.OnCancelListener mOnCancelListener;

    public HorizontalProgressDialog(Context context, String text) {
        // show() runs first, and the window's content is replaced right after, so the views found
        // below exist only once this has run.
        mAlertDialog = new AlertDialog.Builder(context,R.style.CustomDialogTheme).create();
        mAlertDialog.show();

        Window window = mAlertDialog.getWindow();
        window.setContentView(R.layout.dialog_progress);
        //设置窗口背景透明
        window.setBackgroundDrawableResource(R.color.transparent);
        // From Lollipop on, the translucent flags are cleared and the window is laid out behind a
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView()
                    .setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        titleText = window.findViewById(R.id.tv_title);
        titleText.setText(text);
        progressBar = window.findViewById(R.id.progress);
        progressText = window.findViewById(R.id.tv_percent);

        setCancelable(false);
    }

    /**
     * 进度条的标题
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Writes the raw value as the label, so the text is a true percentage only when the maximum is
     * 100.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        progressText.setText(progress+"%");
    }

    /**
     * GONE removes the bar from the layout, but the percentage label stays visible.
     */
    public void showProgress(boolean flag) {
        progressBar.setVisibility(flag?View.VISIBLE:View.GONE);
    }

    /**
     * The label shows one decimal, so 1 of 3 gives 33.3%. At 99.9 percent and above the label is
     * not rewritten and keeps its last value.
     */
    public void setProgress(int progress, int max) {
        if(progressBar != null) {
            progressBar.setMax(max);
            progressBar.setProgress(progress);

            double v = (progress / (double) max) * 100;
            if(v<99.9) {
                DecimalFormat format =new DecimalFormat("0.0");
                String s = format.format(v);
                progressText.setText(s+"%");
            }
        }
    }


    /**
     * 设置最大数值
     */
    public void setMaxProgress(int maxInt) {
        progressBar.setMax(maxInt);
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    /**
     * 设置是否可取消
     */
    public void setCancelable(boolean cancel) {
        mAlertDialog.setCancelable(cancel);
    }

    /**
     * 是否正在显示
     */
    public boolean isDialogShow() {
        return mAlertDialog.isShowing();
    }
}
