/*
 * Shows a list of photos, each in a PicEditView that can be edited. Each photo's image is loaded
 * on a background pool, filtered or rotated if needed, and its text and image stickers are rebuilt
 * from its PicEdit list. Edit callbacks write text, position and removals back to those PicEdit
 * objects. In batch mode the same PicEdit objects are shared by many photos, so one change is
 * applied to all of them and other rows are refreshed with a payload. onBindViewHolder sends
 * payload refreshes back to setImage. Saving goes through SavePhotoUtils: more than five photos
 * requires VIP, otherwise only the first five can be saved, and after saving a dialog can open the
 * saved files.
 */
package com.jt.teamcamera.ui.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.easyphotos.models.sticker.view.EditFragment;
import com.jt.teamcamera.easyphotos.utils.bitmap.BitmapUtils;
import com.jt.teamcamera.picedit.marker.OnPicEditListener;
import com.jt.teamcamera.picedit.marker.PicEditor;
import com.jt.teamcamera.picedit.marker.models.MoveInfo;
import com.jt.teamcamera.picedit.marker.models.PicEdit;
import com.jt.teamcamera.picedit.marker.models.ViewType;
import com.jt.teamcamera.picedit.marker.widget.BrushView;
import com.jt.teamcamera.picedit.marker.widget.PicEditView;
import com.jt.teamcamera.picedit.marker.widget.PicImgView;
import com.jt.teamcamera.ui.widget.CenterDialog;
import com.jt.teamcamera.ui.widget.ScanViewActivity;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.ImageHelper;
import com.jt.teamcamera.utils.SavePhotoUtils;
import com.jt.teamcamera.utils.ScreenInfoUtils;
import com.jt.teamcamera.utils.VipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class PhotoAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {

    /**
     * This is the same list handed to the base adapter, so the position-based lookups in
     * onBindViewHolder and the listeners match the adapter's items.
     */
    List<Photo> mPhotos;
    AppCompatActivity mActivity;
    /**
     * Cached pool shared by SetImageTask and the SetFilterTask it may submit, so a filtered load
     * takes two hops through this pool.
     */
    private ExecutorService service = Executors.newCachedThreadPool();
    /**
     * When true, edits act on PicEdit objects shared across photos and refresh every row; when
     * false, only the bound photo changes.
     */
    boolean mIsBatch = true;
    /**
     * Adapter-wide switch for undo; setImage undoes a brush stroke only when both this and the
     * photo's own flag are set.
     */
    private boolean mCanUndo = false;


    public PhotoAdapter(AppCompatActivity activity, List<Photo> photos) {
        super(R.layout.item_water_mark, photos);
        this.mActivity = activity;
        this.mPhotos = photos;
    }

    /**
     * Five or fewer photos are saved directly; six or more need VIP, else the limit dialog
     * appears. For example, seven photos without VIP show the dialog, and choosing to save saves
     * indices 0 to 4.
     */
    public void saveBitmap() {
        if (mPhotos.size() <= 5) {
            new SavePhotoUtils().SavePhotoUtils(mActivity, mPhotos, path -> showDialog(path));

        } else {
            if (VipUtils.isVip()) {
                new SavePhotoUtils().SavePhotoUtils(mActivity, mPhotos, path -> showDialog(path));
            } else {
                showVipDialog();
            }
        }
    }

    /**
     * The loop that copies indices 0 to 4 depends on this dialog being reached only when there are
     * more than five photos, as saveBitmap ensures.
     */
    private void showVipDialog() {
        int[] listenedItems = {R.id.tv_title, R.id.tv_finish, R.id.tv_continue};
        CenterDialog centerDialog = new CenterDialog(mActivity, R.layout.dialog_exit, listenedItems, false);
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            if (view.getId() == R.id.tv_finish) {
                centerDialog.dismiss();
                List<Photo> sublist = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    sublist.add(mPhotos.get(i));
                }
                new SavePhotoUtils().SavePhotoUtils(mActivity, sublist, path -> showDialog(path));
            } else if (view.getId() == R.id.tv_continue) {
                // The upgrade button only shows a toast and closes the dialog; nothing is saved.
                Toast.makeText(mContext, "开通VIP  PhotoAdapter", Toast.LENGTH_LONG).show();
                centerDialog.dismiss();
            }
        });

        centerDialog.show();
        centerDialog.setText(R.id.tv_finish, "保存前5张");
        centerDialog.setText(R.id.tv_continue, "开通会员");
        centerDialog.setText(R.id.tv_title, "非会员只能保存前5张，开通会员最高可以批量保存100张喔！");
    }

    /**
     * Called with the files SavePhotoUtils wrote. The home button finishes the activity. The file
     * button wraps each file path in a Photo with a ".png" type, passes them with index 1 to
     * ScanViewActivity, and then finishes this activity.
     */
    private void showDialog(List<File> path) {
        int[] listenedItems = {R.id.tv_home, R.id.tv_file};

        CenterDialog centerDialog = new CenterDialog(mActivity, R.layout.dialog_see_file, listenedItems, false);
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            if (view.getId() == R.id.tv_home) {
                mActivity.finish();

            } else if (view.getId() == R.id.tv_file) {
                ArrayList<Photo> photos = new ArrayList<>();
                for (int i = 0; i < path.size(); i++) {
                    photos.add(new Photo("", path.get(i).getAbsolutePath(), 0, 0, 0, 0, ".png", 0));
                }
                Intent intent = new Intent(mActivity, ScanViewActivity.class);
                intent.putExtra("index", 1);
                intent.putParcelableArrayListExtra("batch_photos", photos);
                mActivity.startActivity(intent);
                mActivity.finish();
                centerDialog.dismiss();
            }
        });
        centerDialog.show();
    }

    public void setIsBatch(boolean isBatch) {
        this.mIsBatch = isBatch;
    }

    /**
     * -1 means refresh every row, any other value refreshes one row. Both send a payload, so
     * onBindViewHolder rebinds through setImage instead of a full bind.
     */
    public void setChange(int changePos) {
        if (changePos == -1) {
            notifyItemRangeChanged(0, mPhotos.size(), "refreshAll");
        } else {
            notifyItemChanged(changePos, "refresh");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Photo photo) {
        setImage(photo, helper);
    }


    /**
     * Order matters: start the image load, remove old sticker views while keeping the image and
     * brush layers, attach a fresh PicEditor and listener, clear it, re-add stickers from
     * PicEdits, restore paint or eraser mode, then maybe undo. Without the removal and
     * clearAllViews, a rebind would stack duplicate stickers.
     */
    private void setImage(Photo photo, BaseViewHolder helper) {
        PicEditView picEditorView = helper.getView(R.id.picEditorView);
        PicImgView picImgView = picEditorView.getPicImgView();
        service.execute(new SetImageTask(picImgView, photo));
        // Walks the children from last to first so removing one does not shift the indices still
        // to be visited.
        if (picEditorView.getChildCount() > 0) {
            for (int j = picEditorView.getChildCount() - 1; j >= 0; j--) {
                View item = picEditorView.getChildAt(j);//取出指定子项，2.通过循环去除非PicImgView和BrushView的子项，避免重复添加
                if (!(item instanceof PicImgView) && !(item instanceof BrushView)) {
                    picEditorView.removeView(item);
                }
            }
        }
        // A new editor is made on each bind, and the listener below captures this photo, this
        // editor and this holder.
        PicEditor picEditor = new PicEditor(mContext, picEditorView);
        OnPicEditListener onPicEditListener = new OnPicEditListener() {
            public void onAddViewListener(int type) {


            }

            @Override
            public void onStartViewChangeListener(ViewType viewType) {

            }

            @Override
            public void onStopViewChangeListener(ViewType viewType, View view) {
                // Only for a laid-out view with nonzero size and when the editor has something to
                // undo: the view is drawn to a bitmap, stored as bytes in the photo's brush data,
                // and the bitmap is recycled once the bytes exist.
                if (view != null && view.getWidth() != 0 && view.getHeight() != 0) {
                    if (picEditor.canUndo()) {
                        Bitmap bitmap = BitmapUtils.createBitmapFromView(view);
                        byte[] brushPic = BitmapUtils.bmpToByte(bitmap);
                        photo.setBrushPicData(brushPic);
                        BitmapUtils.recycle(bitmap);
                    }
                }
            }

            @Override
            public void onRemoveViewListener(int numberOfAddedViews) {
                // numberOfAddedViews is used as the index of the removed sticker in this photo's
                // PicEdits. In batch mode that same entry is removed from every photo's list and
                // all rows redraw with "remove".
                if (photo.getPicEdits() != null && photo.getPicEdits().size() > numberOfAddedViews) {
                    PicEdit picEdit = photo.getPicEdits().get(numberOfAddedViews);
                    if (mIsBatch) {
                        for (int k = 0; k < mPhotos.size(); k++) {
                            Photo photo1 = mPhotos.get(k);
                            if (photo1.getPicEdits() != null && photo1.getPicEdits().size() > 0) {
                                photo1.getPicEdits().remove(picEdit);
                            }
                        }
                        notifyItemRangeChanged(0, mPhotos.size(), "remove");
                    } else {
                        photo.getPicEdits().remove(picEdit);
                    }
                }

            }

            @Override
            public void onEditChangeListener(View view, List<View> views, ViewType viewType, String text, int colorCode, byte[] picData) {

                // The index of the sticker among the added views is also its index in this photo's
                // PicEdits. An unknown view is ignored.
                if (getPosition(view, views) == -1) {
                    return;
                }
                // pos is captured by the text-editor callback below, which runs later when the
                // user confirms the text.
                int pos = getPosition(view, views);
                if (viewType == ViewType.TEXT) {
                    EditFragment editFragment = EditFragment.show(mActivity, text, colorCode);
                    editFragment.setOnTextEditorListener((inputText, color, alpha) -> {
                        if (mIsBatch) {
                            PicEdit picEdit = photo.getPicEdits().get(pos);
                            picEdit.setText(inputText);
                            picEdit.setTextColor(color);
                            picEdit.setAlpha(alpha);
                            // Photos holding this edit share this object, so each one changes.
                            picEditor.editText(view, inputText, color, alpha);
                            notifyItemRangeChanged(0, mPhotos.size(), "edit");
                        } else {
                            PicEdit picEdit = photo.getPicEdits().get(pos);
                            picEdit.setText(inputText);
                            picEdit.setTextColor(color);
                            picEdit.setAlpha(alpha);
                            picEditor.editText(view, inputText, color, alpha);
                        }

                    });
                } else if (viewType == ViewType.IMAGE) {
                    // Image stickers cannot be edited here; tapping one only shows a toast.
                    ToastUtils.showShortToast("修改图片");
                }
            }

            @Override
            public void onRemoveAllViewListener() {
                // Same removal as in setImage: every child except the image and brush layers goes.
                if (picEditorView.getChildCount() > 0) {
                    for (int j = picEditorView.getChildCount() - 1; j >= 0; j--) {
                        View item = picEditorView.getChildAt(j);//取出指定子项，2.通过循环去除非PicImgView和BrushView的子项，避免重复添加
                        if (!(item instanceof PicImgView) && !(item instanceof BrushView)) {
                            picEditorView.removeView(item);
                        }
                    }
                }
            }

            @Override
            public void onViewMoveListener(int numberOfAddedViews, View view, MoveInfo moveInfo) {
                // The moved sticker is looked up by numberOfAddedViews, falling back to the first
                // PicEdit when the index is past the end. For example, with two edits and index 3,
                // entry 0 is used.
                if (moveInfo == null) {
                    return;
                }
                PicEdit picEdit;
                if (photo.getPicEdits().size() > numberOfAddedViews) {
                    picEdit = photo.getPicEdits().get(numberOfAddedViews);
                } else {
                    picEdit = photo.getPicEdits().get(0);
                }
                // The move is stored once on the shared PicEdit whenever any photo with enough
                // edits contains it. Every such photo sees the change because they hold the same
                // object.
                if (mIsBatch) {
                    for (int k = 0; k < mPhotos.size(); k++) {
                        Photo photo1 = mPhotos.get(k);
                        if (photo1.getPicEdits() != null && photo1.getPicEdits().size() > numberOfAddedViews) {
                            if (photo1.getPicEdits().contains(picEdit)) {
                                picEdit.setMoveInfo(moveInfo);
                            }
                        }

                    }
                    // Redraws every row except the one being moved, whose view already shows the
                    // new position.
                    refreshAll(helper.getAdapterPosition());
                } else {
                    picEdit.setMoveInfo(moveInfo);
                }
            }

            @Override
            public void onUseViewListener(View view) {
                picEditor.onUse(view);
            }
        };
        picEditor.setOnPicEditListener(onPicEditListener);
        // Clearing before setStickers keeps a rebind from adding a second copy of each sticker.
        picEditor.clearAllViews();
        setStickers(photo.getPicEdits(), picEditor, photo.getFitHeight());
        // Brings back the photo's drawing state: brush size, color and opacity in paint mode, or
        // eraser size with the eraser active.
        if (photo.isPaintDrawMode()) {
            picEditor.setPaintDrawMode(true);
            if (photo.isPaint()) {
                picEditor.setPaintSize(photo.getPaintSize());
                picEditor.setPaintColor(photo.getPaintColor());
                picEditor.setOpacity(photo.getOpacity());
            } else {
                picEditor.setEraserSize(photo.getEraserSize());
                picEditor.brushEraser();
            }
        } else {
            picEditor.setPaintDrawMode(false);
        }
        // A successful undo clears the photo's flag, so later rebinds of this row do not undo
        // again.
        if (photo.isCanUndo() && mCanUndo) {
            if (picEditor.undoBrush()) {
                photo.setCanUndo(false);
            }
        }
    }

    public void setCanUndo(boolean canUndo) {
        this.mCanUndo = canUndo;
    }

    /**
     * Compares by reference, not equals, and returns -1 when the view is not in the list. That
     * index is also the index into the photo's PicEdits.
     */
    final int getPosition(View view, List<View> views) {
        if (views.contains(view)) {
            for (int i = 0; i < views.size(); i++) {
                if (view == views.get(i)) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Refreshes every row except position: first and last positions each need one range, and a
     * middle position needs one range before it and one after it.
     */
    public void refreshAll(int position) {
        if (position == 0) {
            if (mPhotos.size() > 1) {
                notifyItemRangeChanged(1, mPhotos.size(), "refresh");
            }
        } else if (position == mPhotos.size() - 1) {
            notifyItemRangeChanged(0, mPhotos.size() - 1, "refresh");
        } else {
            notifyItemRangeChanged(0, position, "refresh");
            notifyItemRangeChanged(position + 1, mPhotos.size(), "refresh");
        }
    }

    /**
     * Runs off the UI thread. fitHeight is the screen width scaled by the photo's aspect ratio,
     * with the sides swapped for 90 or 270 degrees. On a 1080-wide screen a 4000x3000 photo gets
     * 810 at 0 degrees and 1440 at 90 degrees. Zero width or height leaves fitHeight unchanged.
     */
    class SetImageTask implements Runnable {
        private ImageView imageView;
        private Photo photo;

        private SetImageTask(ImageView imageView, Photo photo) {
            this.imageView = imageView;
            this.photo = photo;
        }

        @Override
        public void run() {
            if (photo.width > 0 && photo.height > 0) {
                if (photo.degree == 90 || photo.degree == 270) {
                    photo.setFitHeight(ScreenInfoUtils.getScreenWidth(mActivity) * photo.width / photo.height);
                } else {
                    photo.setFitHeight(ScreenInfoUtils.getScreenWidth(mActivity) * photo.height / photo.width);
                }
            }
            GPUImageFilter filter = photo.getFilter();
            Bitmap bitmap = null;
            if (filter != null) {
                // Filtered photos are handed to SetFilterTask, which also handles rotation, so
                // this task sets no image for them.
                service.execute(new SetFilterTask(imageView, photo));
            } else {
                if (photo.degree != 0) {
                    Bitmap rotateBitmap;
                    // The rotated bitmap is cached on the photo, so later binds skip decoding and
                    // rotating.
                    if (photo.getRotateBitmap() != null) {
                        rotateBitmap = photo.getRotateBitmap();
                    } else {
                        bitmap = ImageHelper.getBitmapFromUri(mActivity, Uri.fromFile(new File(photo.path)));
                        rotateBitmap = ImageHelper.rotateBitmap(bitmap, photo.degree);
                        photo.setRotateBitmap(rotateBitmap);
                    }
                    Bitmap finalBitmap = rotateBitmap;
                    // Views may only be changed on the UI thread, so the result is posted there
                    // from the pool thread.
                    mActivity.runOnUiThread(() -> imageView.setImageBitmap(finalBitmap));
                    // only the decoded source is released; the rotated copy stays cached on the photo
                    BitmapUtils.recycle(bitmap);
                } else {
                    // With no filter and no rotation the file is shown directly by URI, with no
                    // bitmap decoded here.
                    mActivity.runOnUiThread(() -> imageView.setImageURI(Uri.fromFile(new File(photo.path))));
                }
            }

        }
    }

    /**
     * Decodes the file at the photo's path and applies its filter with GPUImage on a pool thread.
     * Rotation, when the degree is nonzero, happens on the UI thread just before display. An
     * exception is printed and the image view is left as it was.
     */
    class SetFilterTask implements Runnable {
        private ImageView imageView;
        private Photo photo;

        private SetFilterTask(ImageView imageView, Photo photo) {
            this.imageView = imageView;
            this.photo = photo;
        }

        @Override
        public void run() {
            GPUImage gpuImage = new GPUImage(mActivity);
            gpuImage.setImage(ImageHelper.stringToBitmap(photo.path));
            gpuImage.setFilter(photo.getFilter());
            try {
                final Bitmap bitmap = gpuImage.getBitmapWithFilterApplied();
                mActivity.runOnUiThread(() -> {

                    if (photo.degree != 0) {
                        Bitmap wmBitmap = ImageHelper.rotateBitmap(bitmap, photo.degree);
                        imageView.setImageBitmap(wmBitmap);
                    } else {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Rebuilds stickers in list order. Null entries, text stickers with empty text, image stickers
     * without bytes and any other view type are skipped. fitHeight is passed so each sticker's
     * MoveInfo is placed against the displayed image height.
     */
    public void setStickers(List<PicEdit> picEdits, PicEditor picEditor, int fitHeight) {
        if (picEdits == null || picEdits.size() <= 0) {
            return;
        }
        for (int i = 0; i < picEdits.size(); i++) {
            PicEdit picEdit = picEdits.get(i);
            if (picEdit == null) {
                continue;
            }
            if (picEdit.getViewType() == ViewType.TEXT) {
                if (!CommonUtils.isEmpty(picEdit.getText())) {
                    picEditor.addTextSticker(picEdit.getText(), picEdit.getTextColor(), picEdit.getTextDirection(), picEdit.getAlpha(), picEdit.getMoveInfo(), fitHeight);
                }
            } else if (picEdit.getViewType() == ViewType.IMAGE) {
                if (picEdit.getPicData() != null && picEdit.getPicData().length > 0) {
                    Bitmap bitmapImage = BitmapFactory.decodeByteArray(picEdit.getPicData(), 0, picEdit.getPicData().length);
                    picEditor.addImageSticker(bitmapImage, picEdit.getMoveInfo(), fitHeight);
                }
            }
        }
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position, and each PicEditView stays with one photo.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A full bind goes through convert; a bind with any payload looks the photo up by position
        // and rebuilds it through setImage.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 进行局部刷新
            Photo photo = mPhotos.get(position);
            setImage(photo, holder);

        }
    }
}
