/*
 * Downloads a file with one shared OkHttpClient into a given folder, naming it after the last path
 * segment of the URL. The request runs on an OkHttp worker thread. Every listener call is posted
 * to a main-looper Handler, so listeners can update views directly. Progress is reported in whole
 * percent, only when the value changes. If the transfer fails, including on a non-2xx status, the
 * file is deleted before failure is reported.
 */
package com.jt.microbusiness.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载安装包；进度和结果都回到主线程
 */
public class OkhttpManager {

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    private static OkhttpManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Lazy singleton guarded by the class lock, so every caller reuses one client and one handler.
     */
    public static synchronized OkhttpManager getInstance() {
        if (instance == null) {
            instance = new OkhttpManager();
        }
        return instance;
    }

    /**
     * 下载到 dir 目录，文件名取 url 的最后一段
     */
    public void download(final String url, final String dir, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File folder = new File(dir);
                folder.mkdirs();
                // For a URL ending in /a/app.apk the file becomes dir/app.apk.
                File file = new File(folder, url.substring(url.lastIndexOf('/') + 1));
                // The output file is opened before the status check, which is why the catch must
                // also delete it for error statuses.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    long sum = 0;
                    int last = -1;
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        sum += len;
                        // Example: 1,500,000 of 3,000,000 bytes gives 50. When the server sends no
                        // length, contentLength is -1 and progress stays 0 for the whole download.
                        final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        // Comparing with the last value keeps main-thread posts to about one per
                        // percent instead of one per 8 KB chunk.
                        if (progress != last) {
                            last = progress;
                            handler.post(() -> listener.onDownloading(progress));
                        }
                    }
                } catch (IOException e) {
                    file.delete();
                    handler.post(listener::onDownloadFailed);
                    return;
                }
                // Reached only when the copy loop ended without an IOException and both streams
                // closed.
                handler.post(() -> listener.onDownloadSuccess(file.getAbsolutePath()));
            }
        });
    }
}
