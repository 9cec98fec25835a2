/*
 * A base activity that fixes the setup order. It applies the status bar style first, then the
 * subclass builds its layout in initLayoutView, then the title bar views are looked up, then
 * initTitleData runs. EventBus registration happens only when a subclass declares a @Subscribe
 * method; onDestroy undoes it and closes any progress dialog. It also offers shared helpers for
 * title bar styling, status bar height, the progress dialog and checking server results.
 */
package com.jt.teamcamera.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.githang.statusbar.StatusBarCompat;
import com.gtdev5.geetolsdk.mylibrary.beans.ResultBean;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.ui.widget.CustomProgressDialog;
import com.jt.teamcamera.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * 团队相机页面基类：先 initLayoutView 再 initTitleData；标题栏为 layout_2/back/title
 */
public abstract class TeamCameraBaseActivity extends AppCompatActivity {
    // 存储桶名，MyApplication 初始化时取自字符串资源
    public static String BUCKET_LOCAL;
    public static String BUCKET_ALL;

    protected Activity mActivity;
    protected Context mContext;
    protected View layout_2;
    protected ImageView back;
    protected TextView title;
    private CustomProgressDialog mProgressDialog;
    /**
     * Records whether register ran, so onDestroy only unregisters an activity that was actually
     * registered.
     */
    private boolean mRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setTextBlack(true);
        // Subclasses must set the content view here; the three lookups that follow need the
        // layout, and each returns null if the layout lacks that id.
        initLayoutView();
        layout_2 = findViewById(R.id.rl_title);
        back = findViewById(R.id.iv_back);
        title = findViewById(R.id.tv_title);
        // Runs after layout_2, back and title are assigned, so overrides can use them.
        initTitleData();
        // 只有声明了 @Subscribe 方法的页面才注册 EventBus
        if (hasSubscriber()) {
            EventBus.getDefault().register(this);
            mRegistered = true;
        }
    }

    protected abstract void initLayoutView();

    protected void initTitleData() {
    }

    @Override
    protected void onDestroy() {
        if (mRegistered) {
            EventBus.getDefault().unregister(this);
        }
        showProgress(false, null);
        super.onDestroy();
    }

    private boolean hasSubscriber() {
        // Walks from the concrete class up to, but not including, this base class.
        // getDeclaredMethods includes private methods, so a private @Subscribe handler in any
        // subclass level is found.
        for (Class<?> c = getClass(); c != TeamCameraBaseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        // title is still null when this is called before the lookup in onCreate, for example from
        // inside initLayoutView, and then only the window title changes.
        if (title != null) {
            title.setText(text);
        }
    }

    /**
     * 状态栏：black 为 true 时白底深色字，否则透明底浅色字
     */
    public void setTextBlack(boolean black) {
        StatusBarCompat.setStatusBarColor(this,
                getResources().getColor(black ? R.color.color_FFFFFF : R.color.transparent), black);
    }

    // 标题栏透明，白色标题和返回键
    public void setTitleLayoutColorWhite() {
        // Uses the title bar fields, so call this only after onCreate has looked them up.
        layout_2.setBackgroundColor(getResources().getColor(R.color.transparent));
        title.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        back.setImageResource(R.mipmap.return_white);
    }

    public void setLineVISIBLE() {
        findViewById(R.id.line1).setVisibility(View.VISIBLE);
    }

    // 系统状态栏高度（像素）
    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name at runtime and returns its
        // size in pixels.
        return getResources().getDimensionPixelSize(
                getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }

    public void showProgress(boolean show, String msg) {
        if (show) {
            // A new dialog is built only when none is showing. While one is showing, the call does
            // nothing, so its message stays as it was.
            if (mProgressDialog == null || !mProgressDialog.isDialogShow()) {
                mProgressDialog = new CustomProgressDialog(this, CommonUtils.isEmpty(msg) ? "加载中..." : msg);
            }
        } else if (mProgressDialog != null) {
            if (mProgressDialog.isDialogShow()) {
                mProgressDialog.dismiss();
            }
            // Cleared even when the dialog was not showing, so the next show builds a fresh one.
            mProgressDialog = null;
        }
    }

    public boolean isSuccess(ResultBean result) {
        // A null result counts as a failure.
        return result != null && result.isIssucc();
    }

    public void showErrorMsg(ResultBean result) {
        // Shows nothing when the result is null or its message is empty.
        if (result != null && !CommonUtils.isEmpty(result.getMsg())) {
            ToastUtils.showShortToast(result.getMsg());
        }
    }

    public String[] getPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
