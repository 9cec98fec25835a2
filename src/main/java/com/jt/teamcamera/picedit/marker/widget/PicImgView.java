/*
 * ImageView that reports its current image as a Bitmap whenever any image-setting method is
 * called. Each override calls the superclass first and then passes getBitmap() to the optional
 * OnImageChangeListener. This also happens for matrix, state, tint and level changes, which keep
 * the same drawable, so the listener gets the same bitmap again. getBitmap works only with
 * BitmapDrawable content.
 */
package com.jt.teamcamera.picedit.marker.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class PicImgView extends AppCompatImageView {

    /**
     * This is null until set, including during construction, when the superclass may already apply
     * an image from attributes; each override therefore checks it.
     */
    private OnImageChangeListener mOnImageChangeListener;

    public PicImgView(Context context) {
        super(context);
    }

    public PicImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PicImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnImageChangeListener(OnImageChangeListener onImageChangeListener) {
        mOnImageChangeListener = onImageChangeListener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (mOnImageChangeListener != null) {
            // The super call runs first, so getBitmap reads the drawable that was just set.
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageIcon(@Nullable Icon icon) {
        super.setImageIcon(icon);

        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        // The matrix only repositions the drawable, so the listener receives the unchanged bitmap.
        super.setImageMatrix(matrix);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageState(int[] state, boolean merge) {
        super.setImageState(state, merge);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }


    @Override
    public void setImageTintList(@Nullable ColorStateList tint) {
        super.setImageTintList(tint);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageTintMode(@Nullable PorterDuff.Mode tintMode) {
        super.setImageTintMode(tintMode);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // A null drawable leads getBitmap to return null, and the listener receives that null.
        super.setImageDrawable(drawable);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Override
    public void setImageLevel(int level) {
        super.setImageLevel(level);
        if (mOnImageChangeListener != null) {
            mOnImageChangeListener.onBitmapLoaded(getBitmap());
        }
    }

    @Nullable
    Bitmap getBitmap() {
        Bitmap bitmap = null;
        if (getDrawable() != null) {
            // The cast assumes a BitmapDrawable; any other drawable type, such as a color or
            // vector drawable, throws ClassCastException here.
            bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        }
        return bitmap;
    }

    /**
     * The interface is package-private, so only classes in this widget package can implement it.
     */
    interface OnImageChangeListener {
        void onBitmapLoaded(Bitmap sourceBitmap);
    }
}
