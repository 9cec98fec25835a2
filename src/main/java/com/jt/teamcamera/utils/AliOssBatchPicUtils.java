/*
 * Moves batches of images to and from object storage. Uploads run one at a time: each callback
 * from AliOssAdvanceTool records the item as done or failed and starts the next, and the listener
 * fires once after the last. Downloads run on one background thread that fetches each object
 * address into a local file and posts progress and the final lists to the main thread through
 * mHandler.
 */
package com.jt.teamcamera.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gtdev5.geetolsdk.mylibrary.util.AliOssAdvanceTool;
import com.jt.teamcamera.ui.widget.HorizontalProgressDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 批量上传、下载图片（经 SDK 的对象存储），结果在主线程回调
 */
public class AliOssBatchPicUtils {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnUploadListener {
        void onFinish(List<PicInfo> ossList, List<PicInfo> errList);
    }

    public interface OnDownLoadListener {
        void onFinish(List<String> resultTaskIds, List<String> otherTaskIds);
    }

    private AliOssBatchPicUtils(Context context) {
        // Application context so a passed-in Activity is not kept alive by pending transfers.
        mContext = context.getApplicationContext();
    }

    public static AliOssBatchPicUtils getInstance(Context context) {
        // A new instance per call; no state is shared between batches.
        return new AliOssBatchPicUtils(context);
    }

    /**
     * 逐张上传，全部结束后回调成功与失败的列表
     */
    public void uploadBatchFile(String bucket, List<PicInfo> picInfos, OnUploadListener listener) {
        upload(bucket, picInfos, 0, new ArrayList<>(), new ArrayList<>(), listener);
    }

    private void upload(String bucket, List<PicInfo> picInfos, int index, List<PicInfo> ossList,
                        List<PicInfo> errList, OnUploadListener listener) {
        // End of the list; with an empty list the listener runs at once, before uploadBatchFile
        // returns.
        if (index >= picInfos.size()) {
            listener.onFinish(ossList, errList);
            return;
        }
        PicInfo info = picInfos.get(index);
        AliOssAdvanceTool.getInstance(mContext).uploadFile(bucket, info.getName(), info.getPath(), null,
                new AliOssAdvanceTool.OssCallBack() {
                    @Override
                    public void onSuccess(String key) {
                        // Success and failure both advance, so one bad image does not stop the
                        // rest.
                        ossList.add(info);
                        upload(bucket, picInfos, index + 1, ossList, errList, listener);
                    }

                    @Override
                    public void onFailure(String key) {
                        errList.add(info);
                        upload(bucket, picInfos, index + 1, ossList, errList, listener);
                    }
                });
    }

    /**
     * 把存储里的对象下载到 savePath + 对象名；dialog 不为空时显示进度
     */
    public void downLoadBatchFile(HorizontalProgressDialog dialog, String bucket, List<String> names,
                                  String savePath, OnDownLoadListener listener) {
        new Thread(() -> {
            List<String> done = new ArrayList<>();
            List<String> failed = new ArrayList<>();
            for (String name : names) {
                try (InputStream in = new URL(CommonUtils.getImgUrl(bucket, name)).openStream()) {
                    // Saved as savePath + name, so savePath needs a trailing separator, as
                    // getSavePath provides.
                    FileUtils.copy(in, savePath + name);
                    done.add(name);
                } catch (IOException e) {
                    failed.add(name);
                }
                if (dialog != null) {
                    // Copied into a local for the posted lambda; with 3 names, after the second
                    // the dialog shows 2 of 3.
                    int count = done.size() + failed.size();
                    mHandler.post(() -> dialog.setProgress(count, names.size()));
                }
            }
            // Posted after every progress update, so the main-thread queue delivers it last.
            mHandler.post(() -> listener.onFinish(done, failed));
        }).start();
    }
}
