/*
 * compose decodes each photo, rotates it and applies its optional GPUImage filter, then draws
 * brush strokes and stickers at the photo's full pixel size. SavePhotoUtils saves each result
 * through BitmapUtils and collects the files for the listener. Stickers are laid out in a view
 * sized to screen width and drawn through a canvas scaled up to the photo, so their recorded
 * positions line up.
 */
package com.jt.teamcamera.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.easyphotos.utils.bitmap.BitmapUtils;
import com.jt.teamcamera.easyphotos.utils.bitmap.SaveBitmapCallBack;
import com.jt.teamcamera.picedit.marker.PicEditor;
import com.jt.teamcamera.picedit.marker.models.PicEdit;
import com.jt.teamcamera.picedit.marker.models.ViewType;
import com.jt.teamcamera.picedit.marker.widget.PicEditView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * 批量导出：每张图按原图大小合成滤镜、画笔和贴图后存到 Key.SAVE_PATH
 */
public class SavePhotoUtils {

    public interface OnSaveListener {
        void onSave(List<File> files);
    }

    /**
     * Files are added only in onSuccess, and a failure shows a toast instead. The listener is
     * called once, after the loop, with whatever onSuccess has added by then, so its list can be
     * shorter than photos.
     */
    public void SavePhotoUtils(Activity activity, List<Photo> photos, OnSaveListener listener) {
        List<File> files = new ArrayList<>();
        for (Photo photo : photos) {
            Bitmap bitmap = compose(activity, photo);
            BitmapUtils.saveBitmapToDir(activity, Key.SAVE_PATH, "WATER", bitmap, true, new SaveBitmapCallBack() {
                @Override
                public void onSuccess(File file) {
                    files.add(file);
                }

                @Override
                public void onIOFailed(IOException exception) {
                    ToastUtils.showShortToast("图片保存失败");
                }

                @Override
                public void onCreateDirFailed() {
                    ToastUtils.showShortToast("图片保存失败");
                }
            });
            // Passed to BitmapUtils.recycle as soon as the save call returns, before the next
            // photo is composed.
            BitmapUtils.recycle(bitmap);
        }
        listener.onSave(files);
    }

    /**
     * 编辑页里图片铺满屏宽，贴图位置按屏宽坐标记录；这里在屏宽大小的编辑区摆好贴图，再按原图比例放大画出
     */
    private Bitmap compose(Activity activity, Photo photo) {
        // Rotation comes before filtering, so the filter and all later sizes work on the upright
        // image.
        Bitmap source = ImageHelper.rotateBitmap(ImageHelper.stringToBitmap(photo.path), photo.degree);
        if (photo.getFilter() != null) {
            GPUImage gpuImage = new GPUImage(activity);
            gpuImage.setImage(source);
            gpuImage.setFilter(photo.getFilter());
            source = gpuImage.getBitmapWithFilterApplied();
        }
        int width = ScreenInfoUtils.getScreenWidth(activity);
        // Editor height keeps the photo's aspect at screen width. A 4000x3000 photo on a
        // 1080-pixel screen gives 1080*3000/4000 = 810, with integer division truncating.
        int height = width * source.getHeight() / source.getWidth();
        // Factor from screen coordinates to photo pixels: 4000/1080 ≈ 3.70 in that example.
        float scale = source.getWidth() / (float) width;

        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);
        // Scaling after the photo is drawn keeps the photo at 1:1 and enlarges only the brush and
        // sticker layers drawn after it.
        canvas.scale(scale, scale);
        byte[] brush = photo.getBrushPicData();
        if (brush != null) {
            // The brush image is stretched to the width x height editor area, and the canvas scale
            // then maps that area onto the whole photo.
            canvas.drawBitmap(BitmapFactory.decodeByteArray(brush, 0, brush.length), null,
                    new Rect(0, 0, width, height), null);
        }
        if (photo.getPicEdits() != null) {
            // 编辑区不放原图，只摆贴图
            PicEditView editView = new PicEditView(activity);
            PicEditor picEditor = new PicEditor(activity, editView);
            for (PicEdit picEdit : photo.getPicEdits()) {
                if (picEdit.getViewType() == ViewType.TEXT && !CommonUtils.isEmpty(picEdit.getText())) {
                    picEditor.addTextSticker(picEdit.getText(), picEdit.getTextColor(), picEdit.getTextDirection(),
                            picEdit.getAlpha(), picEdit.getMoveInfo(), height);
                } else if (picEdit.getViewType() == ViewType.IMAGE && picEdit.getPicData() != null) {
                    picEditor.addImageSticker(BitmapFactory.decodeByteArray(picEdit.getPicData(), 0,
                            picEdit.getPicData().length), picEdit.getMoveInfo(), height);
                }
            }
            // The view is never attached to a window, so it is measured and laid out by hand at
            // editor size; without this it would draw at zero size.
            editView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            editView.layout(0, 0, width, height);
            editView.draw(canvas);
        }
        return result;
    }
}
