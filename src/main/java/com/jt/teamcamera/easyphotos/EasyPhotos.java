/*
 * A builder-style entry point to the album and puzzle screens. createAlbum returns a builder,
 * setCount caps how many photos AlbumActivity lets the user pick, and start launches that screen
 * for a result. startPuzzleWithPhotos passes the photos, output folder and name prefix to
 * PuzzleActivity. Both screens return their photos as a Parcelable list under RESULT_PHOTOS.
 */
package com.jt.teamcamera.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.easyphotos.ui.AlbumActivity;
import com.jt.teamcamera.easyphotos.ui.PuzzleActivity;
import com.jt.teamcamera.easyphotos.utils.media.MediaScannerConnectionUtils;
import com.jt.teamcamera.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;

/**
 * 相册入口：createAlbum(...).setCount(n).start(requestCode) 打开相册，选中的图片以
 * RESULT_PHOTOS 返回；startPuzzleWithPhotos 把几张图拼成一张保存
 */
public class EasyPhotos {
    /**
     * The extra key that AlbumActivity and PuzzleActivity both use when putting their result list
     * into the returned Intent.
     */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private final Activity mActivity;
    /**
     * Stays at one photo if setCount is never called.
     */
    private int mCount = 1;

    private EasyPhotos(Activity activity) {
        mActivity = activity;
    }

    /**
     * 本相册只列出设备里的图片，不带相机和拼图菜单，图片都用 GlideEngine 加载
     */
    public static EasyPhotos createAlbum(Activity activity, boolean isShowCamera, GlideEngine imageEngine) {
        return new EasyPhotos(activity);
    }

    public EasyPhotos setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    public EasyPhotos setCount(int selectorMaxCount) {
        mCount = selectorMaxCount;
        return this;
    }

    public EasyPhotos setNeedCount(boolean needCount) {
        return this;
    }

    public EasyPhotos setPuzzleMenu(boolean showPuzzleMenu) {
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(mActivity, AlbumActivity.class);
        // AlbumActivity also falls back to 1 when this extra is absent.
        intent.putExtra(AlbumActivity.EXTRA_COUNT, mCount);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 拼图保存为 folderPath 下以 namePrefix 开头的图片，结果同样以 RESULT_PHOTOS 返回
     */
    public static void startPuzzleWithPhotos(Activity activity, ArrayList<Photo> photos, String folderPath,
                                             String namePrefix, int requestCode, boolean replaceCustom,
                                             GlideEngine imageEngine) {
        Intent intent = new Intent(activity, PuzzleActivity.class);
        // A Photo's Parcel form carries only its file metadata, so any edit state on these photos
        // does not reach PuzzleActivity.
        intent.putParcelableArrayListExtra(PuzzleActivity.EXTRA_PHOTOS, photos);
        intent.putExtra(PuzzleActivity.EXTRA_FOLDER, folderPath);
        intent.putExtra(PuzzleActivity.EXTRA_PREFIX, namePrefix);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void notifyMedia(Context context, File... files) {
        MediaScannerConnectionUtils.refresh(context, files);
    }
}
