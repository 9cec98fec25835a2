/*
 * Outcome of saving a bitmap to a folder: the written file, a write failure, or folder creation
 * failure.
 */
package com.jt.teamcamera.easyphotos.utils.bitmap;

import java.io.File;
import java.io.IOException;

/**
 * 保存图片的结果回调
 */
public interface SaveBitmapCallBack {
    void onSuccess(File file);

    void onIOFailed(IOException exception);

    void onCreateDirFailed();
}
