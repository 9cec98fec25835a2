/*
 * Runs the launch steps shared by splash screens. It picks a storage permission set by Android
 * version and requests any that are missing, then fetches the server config. Whether that fetch
 * succeeds or fails, it calls the subclass's initView and then jumpToNext. loadConfig is reached
 * in one of two ways: straight from onCreate when nothing is missing, or from the permission
 * result callback after a request. isPermission either grants everything or sends a request, so
 * one check does not trigger both paths.
 */
package com.jt.microbusiness.entrance;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jt.microbusiness.http.BaseHttpListner;
import com.jt.microbusiness.http.UniversalHttp;
import com.jt.microbusiness.utils.PermissionUtils;

/**
 * 启动页基类：先申请权限，再取一次应用配置（SDK 把它缓存进 DataSaveUtils，
 * 子类 initView 里的 BaseApplication.initData 要读），然后 initView、jumpToNext。
 */
public abstract class BaseLaunchActivity extends AppCompatActivity {
    private static final int PERMISSION_CODE = 1100;

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // API 28 is Android 9; at or below it, write access is requested as well as read.
        String[] permissions = Build.VERSION.SDK_INT <= 28 ? getPermissions28() : getPermissions();
        if (PermissionUtils.isPermission(this, permissions, PERMISSION_CODE)) {
            loadConfig();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 拒绝也照常启动，用到权限的功能各自再申请
        if (requestCode == PERMISSION_CODE) {
            loadConfig();
        }
    }

    // 配置（开关、商品、会员）取回后才进页面
    private void loadConfig() {
        UniversalHttp.updata(new BaseHttpListner() {
            @Override
            public void success(Object o) {
                // Both branches call start, so a network error never keeps the app on the launch
                // screen.
                start();
            }

            @Override
            public void error(String code, String msg) {
                start();
            }
        });
    }

    private void start() {
        initView();
        // jumpToNext always runs after initView, in that order.
        jumpToNext();
    }

    // Android 10 及以上
    protected String[] getPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    // Android 9 及以下
    protected String[] getPermissions28() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    protected abstract void initView();

    protected abstract void jumpToNext();
}
