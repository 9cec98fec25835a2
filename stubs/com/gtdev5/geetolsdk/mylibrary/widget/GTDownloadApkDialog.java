// Stands in for the maker's SDK (com.gtdev5.geetolsdk): the dialog that downloads a new version and opens its installer.
package com.gtdev5.geetolsdk.mylibrary.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.beans.GetNewBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GTDownloadApkDialog extends Dialog {
    private final Activity activity;
    private final GetNewBean bean;
    private final String authority;
    private final ProgressBar progress;
    private final Button button;

    public GTDownloadApkDialog(Activity activity, GetNewBean bean, String authority) {
        super(activity);
        this.activity = activity;
        this.bean = bean;
        this.authority = authority;
        setTitle("发现新版本");
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView log = new TextView(activity);
        log.setText(bean.getLog());
        progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        button = new Button(activity);
        button.setText("立即更新");
        button.setOnClickListener(v -> download());
        layout.addView(log);
        layout.addView(progress);
        layout.addView(button);
        setContentView(layout);
    }

    /** 后台下载到应用的外部文件目录，完成后打开安装界面 */
    private void download() {
        button.setEnabled(false);
        final File apk = new File(activity.getExternalFilesDir(null), "update.apk");
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(bean.getDownurl()).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(apk)) {
                long total = response.body().contentLength();
                long done = 0;
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        progress.setProgress((int) (done * 100 / total));
                    }
                }
                activity.runOnUiThread(() -> install(apk));
            } catch (Exception e) {
                activity.runOnUiThread(() -> {
                    button.setEnabled(true);
                    button.setText("下载失败，重试");
                });
            }
        }).start();
    }

    private void install(File apk) {
        dismiss();
        Uri uri = FileProvider.getUriForFile(activity, authority, apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
