/*
 * Places movable text and image stickers over a PicEditView and passes brush, eraser and opacity
 * settings through to that view's BrushView. Each sticker is inflated from a layout, given its own
 * MultiTouchListener, added centred in the parent, recorded in mAddedViews and reported to the
 * OnPicEditListener. The close and edit icons inside a sticker lead back into viewUndo or the
 * listener's edit callback, and clearEditBox hides every sticker's border and icons. Brush events
 * arrive through the BVChangeListener callbacks and are forwarded as start and stop notifications.
 * The edit icons and clearAllViews call the listener without a null check, so setOnPicEditListener
 * must run before they are used.
 */
package com.jt.teamcamera.picedit.marker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jt.teamcamera.R;
import com.jt.teamcamera.easyphotos.utils.bitmap.BitmapUtils;
import com.jt.teamcamera.picedit.marker.models.MoveInfo;
import com.jt.teamcamera.picedit.marker.models.ViewType;
import com.jt.teamcamera.picedit.marker.widget.BrushView;
import com.jt.teamcamera.picedit.marker.widget.PicEditView;
import com.jt.teamcamera.picedit.marker.widget.PicImgView;
import com.jt.teamcamera.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PicEditor implements BVChangeListener {

    private BrushView mBrushView;
    private PicEditView mParentView;
    private View mDeleteView;
    private boolean isTextPinchZoomable;
    private OnPicEditListener mOnPicEditListener;

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Stickers in the order they were added. A sticker's position here is the index reported to
     * onRemoveViewListener, and the list size is reported after each add.
     */
    private List<View> mAddedViews;

    /**
     * Registers this editor as the brush view's change listener, so drawing callbacks arrive here.
     * Pinch zoom for stickers starts enabled.
     */
    public PicEditor(Context context, PicEditView picEditView) {
        mContext = context;
        mParentView = picEditView;
        mBrushView = picEditView.getBrushView();
        isTextPinchZoomable = true;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBrushView.setBVChangeListener(this);
        mAddedViews = new ArrayList<>();
    }

    /**
     * clearEditBox runs after the add and loops over every child, so the new sticker also starts
     * without a border or icons.
     */
    public void addImageSticker(Bitmap bitmap, MoveInfo moveInfo, int index) {
        final View imageSti = getLayout(ViewType.IMAGE);
        ImageView imageView = imageSti.findViewById(R.id.iv_picEditImage);
        imageView.setImageBitmap(bitmap);
        MultiTouchListener multiTouchListener = getMultiTouchListener();
        imageSti.setOnTouchListener(multiTouchListener);
        addViewToParent(imageSti, ViewType.IMAGE, moveInfo, index);
        clearEditBox();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void addTextSticker(final String text, final int color, int mode, float alpha, MoveInfo moveInfo,
                               int index) {
        // Turns brush drawing off so that touches reach the new sticker instead of drawing
        // strokes.
        mBrushView.setPaintDrawMode(false);
        final View content = getLayout(ViewType.TEXT);
        TextView tvPhotoEditorText = content.findViewById(R.id.tv_picEditText);
        tvPhotoEditorText.setText(text);
        tvPhotoEditorText.setTextColor(color);
        // Mode 0 allows lines up to 30 ems wide. Any other mode narrows the text to about one
        // character per line, which stacks it vertically.
        if (mode == 0) {
            tvPhotoEditorText.setMaxEms(30);
        } else {
            tvPhotoEditorText.setMaxEms(1);
        }
        // An alpha of 0 is read as "not given" and keeps the default opacity, so this path cannot
        // produce a fully transparent sticker.
        if (alpha != 0f) {
            tvPhotoEditorText.setAlpha(alpha);
        }
        MultiTouchListener multiTouchListener = getMultiTouchListener();
        content.setOnTouchListener(multiTouchListener);

        addViewToParent(content, ViewType.TEXT, moveInfo, index);
        clearEditBox();
    }

    /**
     * Marks one sticker as selected. All borders are cleared first, so only rootView shows its
     * border and close icon. The edit icon is shown only when the view contains a text view, so an
     * image sticker's edit icon stays hidden.
     */
    public void onUse(View rootView) {
        clearEditBox();
        FrameLayout frameLayout = rootView.findViewById(R.id.frmBorder);
        final ImageView imgClose = rootView.findViewById(R.id.iv_picEditClose);
        final ImageView imgEdit = rootView.findViewById(R.id.iv_picEdit);
        TextView textView = rootView.findViewById(R.id.tv_picEditText);
        if (frameLayout != null) {
            frameLayout.setBackgroundResource(R.drawable.pic_edit_border);
        }
        if (imgClose != null) {
            imgClose.setVisibility(View.VISIBLE);
        }
        if (imgEdit != null && textView != null) {
            imgEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adding a stroke is not forwarded. Only removals and the start and stop of drawing reach the
     * listener.
     */
    public void onViewAdd(BrushView brushView) {
    }

    /**
     * A stroke removal is reported as a brush stop event and carries the brush view.
     */
    public void onViewRemoved(BrushView brushView) {
        if (mOnPicEditListener != null)
            mOnPicEditListener.onStopViewChangeListener(ViewType.BRUSH, brushView);
    }

    public void onStartDrawing() {
        if (mOnPicEditListener != null) {
            mOnPicEditListener.onStartViewChangeListener(ViewType.BRUSH);
        }
    }

    public void onStopDrawing() {
        if (mOnPicEditListener != null) {
            mOnPicEditListener.onStopViewChangeListener(ViewType.BRUSH, mParentView.getBrushView());
        }
    }

    @NonNull
    private MultiTouchListener getMultiTouchListener() {
        return new MultiTouchListener(mAddedViews.size(), mDeleteView, isTextPinchZoomable,
                mOnPicEditListener);
    }

    /**
     * Inflates with a null root, so the layout params come from addViewToParent. Any type other
     * than TEXT or IMAGE returns null.
     */
    private View getLayout(ViewType viewType) {
        View rootView = null;
        switch (viewType) {
            case TEXT:
                rootView = mLayoutInflater.inflate(R.layout.pic_edit_text, null);
                TextView txtText = rootView.findViewById(R.id.tv_picEditText);
                if (txtText != null)
                    txtText.setGravity(Gravity.CENTER);
                break;
            case IMAGE:
                rootView = mLayoutInflater.inflate(R.layout.pic_edit_image, null);
                break;
        }
        return rootView;
    }

    /**
     * 设置画笔模式
     */
    public void setPaintDrawMode(boolean isDraw) {
        if (mBrushView != null) {
            mBrushView.setPaintDrawMode(isDraw);
        }
    }

    /**
     * 获取是否是画笔模式
     */
    public boolean getPainDrawMode() {
        return mBrushView != null && mBrushView.getPaintDrawMode();
    }

    /**
     * 设置画笔大小
     */
    public void setPaintSize(float paintSize) {
        if (mBrushView != null) {
            mBrushView.setPaintSize(paintSize);
        }
    }

    /**
     * 设置画笔颜色
     */
    public void setPaintColor(@ColorInt int color) {
        if (mBrushView != null) {
            mBrushView.setPaintColor(color);
        }
    }

    /**
     * 设置橡皮擦大小
     */
    public void setEraserSize(float eraserSize) {
        if (mBrushView != null) {
            mBrushView.setEraserSize(eraserSize);
        }
    }

    /**
     * 设置橡皮擦颜色
     */
    public void setEraserColor(@ColorInt int color) {
        if (mBrushView != null) {
            mBrushView.setEraserColor(color);
        }

    }

    /**
     * 获取橡皮擦大小
     */
    public float getEraserSize() {
        if (mBrushView != null) {
            return mBrushView.getEraserSize();
        }
        return 0;
    }

    /**
     * 获取画笔大小
     */
    public float getPaintSize() {
        if (mBrushView != null) {
            return mBrushView.getPaintSize();
        }
        return 0;
    }

    /**
     * 获取画笔颜色
     */
    public int getPaintColor() {
        if (mBrushView != null) {
            return mBrushView.getPaintColor();
        }
        return 0;
    }

    /**
     * 设置橡皮擦
     */
    public void brushEraser() {
        if (mBrushView != null) {
            mBrushView.setupEraser();
        }
    }

    /**
     * Maps a percentage to a 0–255 alpha. For example, 50 gives 0.5 × 255 = 127.5, and the cast
     * truncates it to 127.
     */
    public void setOpacity(@IntRange(from = 0, to = 100) int opacity) {
        if (mBrushView != null) {
            opacity = (int) ((opacity / 100.0) * 255.0);
            mBrushView.setOpacity(opacity);
        }
    }

    public List<View> getAllViews() {
        return mAddedViews;
    }

    /**
     * The index is read before removal, so the listener receives the position the view held. Views
     * not in mAddedViews are ignored.
     */
    public void viewUndo(View removedView) {
        if (mAddedViews.size() > 0) {
            if (mAddedViews.contains(removedView)) {
                int index = getViewIndex(removedView);
                mParentView.removeView(removedView);
                mAddedViews.remove(removedView);
                if (mOnPicEditListener != null) {
                    mOnPicEditListener.onRemoveViewListener(index);
                }
            }
        }

    }

    /**
     * Returns 0 when the view is not found. viewUndo checks contains first, so it only gets real
     * positions.
     */
    private int getViewIndex(View removedView) {
        if (mAddedViews.size() > 0) {
            for (int i = 0; i < mAddedViews.size(); i++) {
                if (mAddedViews.get(i).equals(removedView)) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void clearBrushAllViews() {
        if (mBrushView != null) {
            mBrushView.clearAll();
        }
    }

    /**
     * Passes a null typeface, which leaves the text view's current typeface in place.
     */
    public void editText(View rootView, String text, int colorCode, float alpha) {
        editText(rootView, null, text, colorCode, alpha);
    }

    public void editText(View rootView, Typeface typeface, String text, int colorCode, float
            alpha) {
        TextView inputText = rootView.findViewById(R.id.tv_picEditText);
        // Only tracked sticker views are changed, and text that CommonUtils.isEmpty rejects leaves
        // the sticker as it is.
        if (inputText != null && mAddedViews.contains(rootView) && !CommonUtils.isEmpty(text)) {
            inputText.setText(text);
            if (typeface != null) {
                inputText.setTypeface(typeface);
            }
            inputText.setTextColor(colorCode);
            if (alpha != 0f) {
                inputText.setAlpha(alpha);
            }
            // Requests a new layout because the wrap_content size can change with the new text.
            mParentView.updateViewLayout(rootView, rootView.getLayoutParams());
            int i = mAddedViews.indexOf(rootView);
            if (i > -1) mAddedViews.set(i, rootView);
        }
    }

    /**
     * Decodes the whole byte array into a bitmap and swaps it into a tracked image sticker, then
     * lays the sticker out again.
     */
    public void editImage(View rootView, byte[] bytes) {
        ImageView inputImage = rootView.findViewById(R.id.iv_picEditImage);
        if (inputImage != null && mAddedViews.contains(rootView)) {
            inputImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            mParentView.updateViewLayout(rootView, rootView.getLayoutParams());
            int i = mAddedViews.indexOf(rootView);
            if (i > -1) mAddedViews.set(i, rootView);
        }
    }

    /**
     * Every sticker starts centred in the parent. The moveInfo transform is applied only when
     * index > 0, so index 0 stays centred even when moveInfo is given.
     */
    private void addViewToParent(View view, ViewType viewType, MoveInfo moveInfo, int index) {
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup
                .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mParentView.addView(view, params);
        if (null != moveInfo && index > 0) {
            view.setTranslationX(moveInfo.getTranslateX());
            // The vertical offset grows with index. For example, with hp 120 and index 3 the
            // sticker moves 360 px down from the centre.
            view.setTranslationY(moveInfo.getHp() * index);
            view.setScaleX(moveInfo.getScaleX());
            view.setScaleY(moveInfo.getScaleY());
            view.setRotation(moveInfo.getRotation());
        }
        // The view is recorded before the callback runs, so the first sticker reports a count of
        // 1.
        mAddedViews.add(view);
        if (mOnPicEditListener != null) {
            mOnPicEditListener.onAddViewListener(mAddedViews.size());
        }
        //当添加了贴图以后，如果点击空白区域，清空编辑框边框
        mParentView.setOnClickListener(v -> clearEditBox());

        if (view != null) {
            // The tag records whether the sticker holds text or an image.
            view.setTag(viewType);

            final TextView textView = view.findViewById(R.id.tv_picEditText);
            final ImageView imgPhotoEditorImage = view.findViewById(R.id.iv_picEditImage);
            final ImageView imgClose = view.findViewById(R.id.iv_picEditClose);
            final ImageView imgEdit = view.findViewById(R.id.iv_picEdit);

            if (null != imgClose) {
                // The close icon removes this sticker through the same path as an undo.
                imgClose.setOnClickListener(view1 -> viewUndo(view));
            }
            if (null != imgEdit) {
                // A text sticker sends its current text and colour, and an image sticker sends its
                // bytes. Both calls go to the listener without a null check.
                imgEdit.setOnClickListener(view1 -> {
                    if (textView != null) {
                        String text = textView.getText().toString();
                        int colorCode = textView.getCurrentTextColor();
                        mOnPicEditListener.onEditChangeListener(view, mAddedViews, viewType, text, colorCode, null);
                    } else if (imgPhotoEditorImage != null) {
                        // The drawing cache is copied with createBitmap before it is turned off,
                        // because disabling it releases the cached bitmap.
                        imgPhotoEditorImage.setDrawingCacheEnabled(true);
                        Bitmap bitmap =
                                Bitmap.createBitmap(imgPhotoEditorImage.getDrawingCache());
                        if (bitmap != null) {
                            byte[] b = BitmapUtils.bmpToByte(bitmap);
                            mOnPicEditListener.onEditChangeListener(view, mAddedViews, viewType,
                                    null, 0, b);
                        }
                        imgPhotoEditorImage.setDrawingCacheEnabled(false);
                    }
                });
            }
        }
    }

    public PicEditView getParentView() {
        return mParentView;
    }

    /**
     * Loops backwards so that removing a child does not shift the children still to be visited.
     * The base image and the brush layer are kept.
     */
    public void clearAllViews() {
        if (mParentView.getChildCount() > 0) {
            for (int i = mParentView.getChildCount() - 1; i >= 0; i--) {
                View childAt = mParentView.getChildAt(i);
                //不清除画笔布局
                if (!(childAt instanceof PicImgView || childAt instanceof BrushView)) {
                    mParentView.removeView(childAt);
                }
            }
        }
        // mAddedViews is cleared whatever the child count. The listener is called without a null
        // check, so one must already be set.
        mAddedViews.clear();
        mOnPicEditListener.onRemoveAllViewListener();
    }

    /**
     * Returns true whenever a brush view exists, whether or not any strokes have been drawn.
     */
    public boolean canUndo() {
        return mBrushView != null;
    }

    /**
     * Undo the last drawn actions.
     */
    public boolean undoBrush() {
        // Returns the opposite of the boolean that BrushView.undo reports, and false when there is
        // no brush view.
        if (mBrushView != null) {
            return !mBrushView.undo();
        }
        return false;
    }

    /**
     * Clear the edit box
     */
    @UiThread
    public void clearEditBox() {
        // Visits every child, including the base image and the brush layer. Children without the
        // border or icon ids return null from findViewById and are skipped.
        for (int i = 0; i < mParentView.getChildCount(); i++) {
            View childAt = mParentView.getChildAt(i);
            final FrameLayout frmBorder = childAt.findViewById(R.id.frmBorder);
            final ImageView imgClose = childAt.findViewById(R.id.iv_picEditClose);
            final ImageView imgEdit = childAt.findViewById(R.id.iv_picEdit);

            if (frmBorder != null) {
                frmBorder.setBackgroundResource(0);
            }
            if (imgClose != null) {
                imgClose.setVisibility(View.GONE);
            }
            if (imgEdit != null) {
                imgEdit.setVisibility(View.GONE);
            }
        }
    }

    public void setOnPicEditListener(@NonNull OnPicEditListener onPicEditListener) {
       mOnPicEditListener = onPicEditListener;
    }

    /**
     * Counts only stickers. Brush strokes do not make this false.
     */
    public boolean isCacheEmpty() {
        return mAddedViews.size() == 0;
    }

}
