/*
 * Freehand drawing layer that turns touch gestures into smoothed paths and keeps each finished
 * stroke for undo and redo. Brush and eraser share one Paint. setupEraser switches it to CLEAR
 * mode, and every setter that goes through setPaintDrawMode(true) switches it back to SRC_OVER
 * brush mode. A gesture runs touchStart → touchMove → touchUp. touchUp copies the path and paint
 * into a LinePath on the draw stack, and onDraw replays that stack plus the stroke still in
 * progress. The optional BVChangeListener hears when a stroke starts, stops, is added or is
 * undone.
 */
package com.jt.teamcamera.picedit.marker.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.ColorInt;
import android.support.annotation.IntRange;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jt.teamcamera.picedit.marker.BVChangeListener;

import java.util.Stack;

/**
 * 绘制自定义的画笔
 */
public class BrushView extends View {
    /**
     * Minimum move, in pixels on either axis, before a point is added to the path.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private float mPaintSize = 25;//画笔粗细
    private float mEraserSize = 50;//橡皮粗细
    private float mTouchX, mTouchY;
    private Path mPath;
    /**
     * While this is false, onTouchEvent returns false, so touches pass to other views.
     */
    private boolean mPaintDrawMode;
    private int mOpacity = 255;
    /**
     * Finished strokes in drawing order, with the top being the most recent; undo moves strokes
     * from here to mRedoPaths and redo moves them back.
     */
    private Stack<LinePath> mDrawPaths = new Stack<>();
    private Stack<LinePath> mRedoPaths = new Stack<>();
    /**
     * This stays null until onSizeChanged runs, and touchUp draws into it.
     */
    private Canvas mDrawCanvas;
    private Paint mDrawPaint;
    private BVChangeListener mChangeListener;

    public BrushView(Context context) {
        this(context, null);
    }

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupBrush();
    }

    public BrushView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupBrush();
    }

    //准备好画笔内容
    private void setupBrush() {
        // A hardware layer gives CLEAR strokes an offscreen buffer, so they erase only this view's
        // pixels.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mDrawPaint = new Paint();
        mPath = new Path();
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setDither(true);
        mDrawPaint.setColor(Color.BLACK);
        mDrawPaint.setStyle(Paint.Style.STROKE);
        mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
        mDrawPaint.setStrokeWidth(mPaintSize);
        mDrawPaint.setAlpha(mOpacity);
        mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    //刷新画笔内容
    private void refreshBrush() {
        // This resets the width to mPaintSize and the mode to SRC_OVER, which undoes setupEraser.
        // The color is kept.
        mPaintDrawMode = true;
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setDither(true);
        mDrawPaint.setStyle(Paint.Style.STROKE);
        mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
        mDrawPaint.setStrokeCap(Paint.Cap.ROUND);
        mDrawPaint.setStrokeWidth(mPaintSize);
        mDrawPaint.setAlpha(mOpacity);
        mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
    }

    //准备好橡皮的内容
    public void setupEraser() {
        // Call this after any size, color or opacity setter: each of those goes through
        // refreshBrush and turns the eraser back into a brush. That includes setEraserSize.
        mPaintDrawMode = true;
        mDrawPaint.setStrokeWidth(getEraserSize());
        mDrawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    //设置是否开启画笔模式，true开启，false关闭
    //画笔和橡皮共用同一个Paint
    public void setPaintDrawMode(boolean drawingMode) {
        mPaintDrawMode = drawingMode;
        if (drawingMode)
            refreshBrush();
    }

    //设置不透明度 范围是0-255
    public void setOpacity(@IntRange(from = 0, to = 255) int opacity) {
        mOpacity = opacity;
        setPaintDrawMode(true);
    }

    public boolean getPaintDrawMode() {
        return this.mPaintDrawMode;
    }

    //设置笔的大小
    public void setPaintSize(float paintSize) {
        mPaintSize = paintSize;
        setPaintDrawMode(true);
    }

    //设置笔的颜色
    public void setPaintColor(@ColorInt int color) {
        // Color is set directly on the shared Paint, so refreshBrush keeps it.
        mDrawPaint.setColor(color);
        setPaintDrawMode(true);
    }

    //设置橡皮笔的大小
    public void setEraserSize(float eraserSize) {
        mEraserSize = eraserSize;
        setPaintDrawMode(true);
    }

    //设置橡皮笔的颜色
    public void setEraserColor(@ColorInt int color) {
        // This writes the same Paint color as setPaintColor, so it also changes the brush color.
        mDrawPaint.setColor(color);
        setPaintDrawMode(true);
    }

    //获得橡皮笔的大小
    public float getEraserSize() {
        return mEraserSize;
    }

    //获得普通笔的大小
    public float getPaintSize() {
        return mPaintSize;
    }

    //获得普通笔的颜色
    public int getPaintColor() {
        return mDrawPaint.getColor();
    }

    //清空所有已经绘制结束的笔迹
    public void clearAll() {
        // Both stacks and the bitmap are cleared, but the listener is not notified.
        mDrawPaths.clear();
        mRedoPaths.clear();
        if (mDrawCanvas != null) {
            mDrawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        invalidate();
    }

    //设置笔迹改变的监听
    public void setBVChangeListener(BVChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    //当画布大小改变的时候回调
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Bitmap bitmap;
        // A zero width or height falls back to the parent's current size, which assumes the parent
        // is a View. A new bitmap replaces the old one on every size change.
        if (w != 0 && h != 0) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(((View) this.getParent()).getWidth(), ((View) this.getParent()).getHeight(), Bitmap.Config.ARGB_8888);
        }
        mDrawCanvas = new Canvas(bitmap);
    }

    //绘制所有已保存的笔迹和当前正在画的笔迹
    @Override
    protected void onDraw(Canvas canvas) {
        // Each saved stroke is drawn with its own copied Paint, so later brush or eraser changes
        // don't restyle it. The live path uses the current Paint.
        for (LinePath linePath : mDrawPaths) {
            canvas.drawPath(linePath.getDrawPath(), linePath.getDrawPaint());
        }
        canvas.drawPath(mPath, mDrawPaint);
    }

    //触摸监听方法
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPaintDrawMode) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStart(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchMove(x, y);
                    //绘制时不让父布局拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    touchUp();
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            // Redrawing after every event is what shows the stroke still in progress.
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * 撤销最后一条笔迹
     *
     * @return 是否还有笔迹可以撤销
     */
    public boolean undo() {
        // The listener is told onViewRemoved even when the stack was already empty. The return
        // value is true only if strokes remain: with two strokes, the first undo returns true and
        // the second returns false.
        if (!mDrawPaths.empty()) {
            mRedoPaths.push(mDrawPaths.pop());
            invalidate();
        }

        if (mChangeListener != null) {
            mChangeListener.onViewRemoved(this);
        }

        if (!mDrawPaths.empty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 恢复最后一条撤销的笔迹
     *
     * @return 是否还有可以恢复的笔迹
     */
    public boolean redo() {
        // This mirrors undo. onViewAdd fires even with nothing to redo, and the result is true
        // only while more undone strokes remain.
        if (!mRedoPaths.empty()) {
            mDrawPaths.push(mRedoPaths.pop());
            invalidate();
        }

        if (mChangeListener != null) {
            mChangeListener.onViewAdd(this);
        }

        if (!mRedoPaths.empty()) {
            return true;
        } else {
            return false;
        }
    }

    //触摸开始的时候调用
    private void touchStart(float x, float y) {
        //每次有新的笔迹开始的时候，删除所有可恢复笔迹的记录
        mRedoPaths.clear();
        mPath.reset();
        mPath.moveTo(x, y);
        mTouchX = x;
        mTouchY = y;

        if (mChangeListener != null) {
            mChangeListener.onStartDrawing();
        }
    }

    //触摸移动的时候调用
    private void touchMove(float x, float y) {
        float dx = Math.abs(x - mTouchX);
        float dy = Math.abs(y - mTouchY);
        // The previous touch point is the control point and the midpoint is the end. Moving from
        // (0,0) to (10,0) curves to (5,0), and touchUp closes the remaining gap.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {//用二次贝塞尔曲线，让线条更加平滑
            mPath.quadTo(mTouchX, mTouchY, (x + mTouchX) / 2, (y + mTouchY) / 2);
            mTouchX = x;
            mTouchY = y;
        }
    }

    //触摸结束的时候调用
    private void touchUp() {
        mPath.lineTo(mTouchX, mTouchY);
        // 绘制到bitmap
        mDrawCanvas.drawPath(mPath, mDrawPaint);
        // 保存操作
        mDrawPaths.push(new LinePath(mPath, mDrawPaint));
        mPath = new Path();
        if (mChangeListener != null) {
            mChangeListener.onStopDrawing();
            mChangeListener.onViewAdd(this);
        }
    }

    //保存一条笔迹的路径和画笔
    private class LinePath {
        private Paint mDrawPaint;
        private Path mDrawPath;

        /**
         * Path(Path) and Paint(Paint) make independent copies at the moment the stroke ends.
         */
        LinePath(Path path, Paint paint) {
            mDrawPaint = new Paint(paint);
            mDrawPath = new Path(path);
        }

        Paint getDrawPaint() {
            return mDrawPaint;
        }

        Path getDrawPath() {
            return mDrawPath;
        }
    }
}
