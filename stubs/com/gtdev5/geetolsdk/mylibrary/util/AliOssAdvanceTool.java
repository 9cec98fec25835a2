// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its object-storage upload, kept in a folder on the device.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.gtdev5.geetolsdk.mylibrary.initialization.GeetolSDK;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AliOssAdvanceTool {
    /** 存储的根目录（应用 files 下），对象放在 FOLDER/bucket/key */
    public static final String FOLDER = "oss";
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OssCallBack {
        void onSuccess(String key);

        void onFailure(String key);
    }

    private AliOssAdvanceTool(Context context) {
        mContext = context.getApplicationContext();
    }

    public static AliOssAdvanceTool getInstance(Context context) {
        return new AliOssAdvanceTool(context);
    }

    /** bucket 与 key 拼出的地址都以它开头：base + bucket + "/" + key */
    public static String getBaseUrl() {
        return Uri.fromFile(new File(GeetolSDK.getContext().getFilesDir(), FOLDER)) + "/";
    }

    /** 把本地文件存为 bucket/key；progress 调用方都传 null */
    public void uploadFile(String bucket, final String key, String path, Object progress, final OssCallBack callBack) {
        File dest = new File(new File(new File(mContext.getFilesDir(), FOLDER), bucket), key);
        boolean ok;
        try (InputStream in = new FileInputStream(path)) {
            dest.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(dest)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            ok = true;
        } catch (IOException e) {
            ok = false;
        }
        final boolean success = ok;
        mHandler.post(() -> {
            if (success) {
                callBack.onSuccess(key);
            } else {
                callBack.onFailure(key);
            }
        });
    }
}
