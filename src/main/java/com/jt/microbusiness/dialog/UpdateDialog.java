/*
 * App-update dialog. The caller sets a download URL, release notes and a version title, then shows
 * it. Tapping the confirm view first passes the ApkUtils.isApk check, then downloads the package
 * with OkhttpManager, showing progress on the button and the bar, and launches the system
 * installer. The downloaded path is kept in apkPath, so later taps install it again without
 * downloading it a second time.
 */
package com.jt.microbusiness.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jt.microbusiness.utils.Toaster;
import com.jt.microbusiness.R;
import com.jt.microbusiness.http.OkhttpManager;
import com.jt.microbusiness.utils.ApkUtils;
import com.jt.microbusiness.utils.MyFileUtils;

import java.io.File;

public class UpdateDialog extends BaseDialog {
    String url;
    String desc;
    String title;
    TextView tvDesc;
    TextView ok;
    ProgressBar pb;
    TextView tvVersion;
    TextView cancel;

    /**
     * Chainable. desc is put into the view inside initView, so it must be set before that runs.
     */
    public UpdateDialog setUrl(String url, String desc) {
        this.url = url;
        this.desc = desc;
        return this;
    }
    public UpdateDialog(@NonNull Context context) {
        super(context);
    }


    public UpdateDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void myShow() {
        // Skips show() when the dialog is already visible, so repeated update checks do not stack.
        if(isShowing()){
            return;
        }
        show();
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_updata);
        tvDesc = findViewById(R.id.tv_update_desc);
        tvDesc.setText(desc);
        ok = findViewById(R.id.tv_update_ok);
        pb = findViewById(R.id.pb_update);
        tvVersion = findViewById(R.id.tv_update_version);
        cancel = findViewById(R.id.tv_update_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDismiss();
            }
        });
        // With an empty or null title, the version label keeps the layout's own text. A title of
        // 2.1 shows "新版本 v2.1".
        if (!TextUtils.isEmpty(title)) {
            tvVersion.setText("新版本 v" + title);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts context to Activity, so the dialog must be built with an Activity. If the
                // check fails, installBefore runs and nothing is downloaded.
                if(!ApkUtils.isApk((Activity) context)){
                    ApkUtils.installBefore((Activity)context);
                    return;
                }
                if(!TextUtils.isEmpty(apkPath)){
                    installAPK(apkPath);
                    return;
                }
                // Progress rewrites the button text, so 40 shows "正在更新40%" and moves the bar to
                // 40.
                OkhttpManager.getInstance().download(url, MyFileUtils.path, new OkhttpManager.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        ok.setText("安装应用");
                        apkPath = path;
                        installAPK(path);
                    }

                    @Override
                    public void onDownloading(int progress) {
                        ok.setText("正在更新" + progress + "%");
                        pb.setProgress(progress);
                    }

                    @Override
                    public void onDownloadFailed() {
                        // apkPath stays null on failure, so the next tap starts a fresh download.
                        Toaster.toast("更新失败");
                    }
                });

            }
        });
    }

    private String apkPath;

    @Override
    public void onBackPressed() {
    }

    protected void installAPK(String apkPath) {

//        构建安装的请求意图：
        File apk = new File(apkPath);
        // A deleted or missing file returns quietly, with no message.
        if (!apk.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
//        给安装意图添加任务站  让其不和会话栈一起
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //        配置url
        Uri apkUri = MyFileUtils.getUriForFile( apk);
        // From Android 7.0, files are shared through content URIs. The read grant lets the package
        // installer open this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
//         7.0  以上版本安装apk  必须给uri添加临时权限；
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
//        配置安装的文件类型
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
//        开启activity
        context.startActivity(intent);
    }
}
