package com.jt.photo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

/**
 * 后台把选取（裁剪）的图片存成私有文件，完成后回调路径
 */
public class SaveBitmapAsy extends AsyncTask<Uri, Void, String> {
    private Context context;
    private SavePathInterface savePathInterface;
    private OnSaveOkListener onSaveOkListener;

    public interface SavePathInterface {
        void savePathCallback(String fileName);
    }

    public interface OnSaveOkListener {
        void onSaveOk(String message);
    }

    public SaveBitmapAsy(Context context, SavePathInterface savePathInterface) {
        this.context = context;
        this.savePathInterface = savePathInterface;
    }

    public SaveBitmapAsy(Context context, OnSaveOkListener onSaveOkListener) {
        this.context = context;
        this.onSaveOkListener = onSaveOkListener;
    }

    @Override
    protected String doInBackground(Uri... uris) {
        try (InputStream in = context.getContentResolver().openInputStream(uris[0])) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : ImageUtils.writeBitmapToternerFile(context, bitmap, 100);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (savePathInterface != null) {
            savePathInterface.savePathCallback(path);
        }
        if (onSaveOkListener != null) {
            onSaveOkListener.onSaveOk(path);
        }
    }
}
