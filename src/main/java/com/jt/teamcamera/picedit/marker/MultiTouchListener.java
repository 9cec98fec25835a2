/*
 * Touch handler for one sticker view: one finger drags it by raw screen deltas, and two fingers
 * scale and rotate it from the change in distance and angle between them. It keeps the last finger
 * position, span and vector between events. ACTION_DOWN selects the sticker and brings it to the
 * front, and ACTION_UP reports its translation, scale and rotation through onViewMoveListener. The
 * view's parent must be a PicEditView, since moveInfo casts it.
 */
package com.jt.teamcamera.picedit.marker;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.jt.teamcamera.picedit.marker.models.CustomPointF;
import com.jt.teamcamera.picedit.marker.models.MoveInfo;
import com.jt.teamcamera.picedit.marker.widget.PicEditView;

/**
 * 贴图的触摸：单指拖动，双指缩放和旋转；按下时选中贴图，抬起时报告新位置
 */
public class MultiTouchListener implements View.OnTouchListener {
    private final int mIndex;
    private final boolean mIsPinchZoomable;
    private final OnPicEditListener mOnPicEditListener;
    private float mLastX, mLastY;
    private float mLastSpan;
    /**
     * Null outside a two-finger gesture; MOVE scales and rotates only while it is set.
     */
    private CustomPointF mLastVector;

    /**
     * deleteView 是拖入即删除的区域，PicEditor 没有这样的区域，这里不用
     */
    public MultiTouchListener(int index, View deleteView, boolean isPinchZoomable,
                              OnPicEditListener onPicEditListener) {
        mIndex = index;
        mIsPinchZoomable = isPinchZoomable;
        mOnPicEditListener = onPicEditListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent raw) {
        // 换算到父布局坐标，贴图自身的旋转缩放不影响手指间的距离和角度
        MotionEvent event = MotionEvent.obtain(raw);
        event.transform(view.getMatrix());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used for dragging because they do not shift as the
                // view itself moves.
                mLastX = raw.getRawX();
                mLastY = raw.getRawY();
                // Raises the touched sticker above its siblings so it is drawn on top.
                view.bringToFront();
                if (mOnPicEditListener != null) {
                    mOnPicEditListener.onUseViewListener(view);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    mLastSpan = span(event);
                    mLastVector = vector(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && mIsPinchZoomable && mLastVector != null) {
                    float span = span(event);
                    if (mLastSpan > 0) {
                        // Scale is multiplied by the ratio of spans, e.g. 1.0 × 300 / 200 = 1.5,
                        // and X and Y stay equal; a last span of 0 is skipped so there is no
                        // division by zero.
                        float scale = view.getScaleX() * span / mLastSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    CustomPointF now = vector(event);
                    // Rotation grows by the angle between the last and current finger vectors, as
                    // given by CustomPointF.getAngle.
                    view.setRotation(view.getRotation() + CustomPointF.getAngle(new CustomPointF(mLastVector.x, mLastVector.y), now));
                    mLastSpan = span;
                    mLastVector = vector(event);
                } else if (event.getPointerCount() == 1) {
                    view.setTranslationX(view.getTranslationX() + raw.getRawX() - mLastX);
                    view.setTranslationY(view.getTranslationY() + raw.getRawY() - mLastY);
                    mLastX = raw.getRawX();
                    mLastY = raw.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mLastVector = null;
                // The finger that stays is index 1 if index 0 lifted, otherwise index 0. Its raw
                // position is rebuilt from pointer 0's raw position plus the offset between the
                // pointers, so the next one-finger move does not jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = raw.getRawX() - event.getX(0) + event.getX(keep);
                mLastY = raw.getRawY() - event.getY(0) + event.getY(keep);
                break;
            case MotionEvent.ACTION_UP:
                mLastVector = null;
                if (mOnPicEditListener != null) {
                    // moveInfo can be null when the image height is still 0.
                    mOnPicEditListener.onViewMoveListener(mIndex, view, moveInfo(view));
                }
                break;
        }
        // The copy made by obtain is recycled here; the raw event remains owned by the caller.
        event.recycle();
        return true;
    }

    /**
     * 垂直位置按图片显示高度折算成比例，换到别的图片上按其高度还原
     */
    private MoveInfo moveInfo(View view) {
        int height = ((PicEditView) view.getParent()).getPicImgView().getHeight();
        // Returns null rather than dividing by zero before the image is laid out.
        if (height == 0) {
            return null;
        }
        // Example: translationY 150 on an image 600 pixels high gives 0.25. X translation, scale
        // and rotation are kept as absolute values.
        return new MoveInfo(view.getTranslationX(), view.getTranslationY() / height,
                view.getScaleX(), view.getScaleY(), view.getRotation());
    }

    private static float span(MotionEvent event) {
        float dx = event.getX(1) - event.getX(0);
        float dy = event.getY(1) - event.getY(0);
        // Distance between pointers 0 and 1; it is only called when at least two pointers are
        // down.
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static CustomPointF vector(MotionEvent event) {
        return new CustomPointF(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }
}
