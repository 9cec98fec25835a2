/*
 * Lays out a list of image URLs as a grid of ImageViews. setImageUrls builds one child per URL and
 * picks an aspect ratio. onMeasure turns the child count, available width, ratio and spacing into
 * a column count and one shared cell size, and onLayout places each child on that grid by its
 * index. mColumnCount, mItemWidth and mItemHeight are written in onMeasure and read by the
 * desired-size helpers and onLayout, so layout relies on a measure pass having run first. A single
 * image gets a large cell, while two or more share cells sized as one third of the row.
 */
package com.jt.teamcamera.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jt.teamcamera.utils.GlideEngine;

import java.util.List;

public class DynamicImageLayout extends ViewGroup {

    /**
     * Number of cells per row; onMeasure sets it again from the child count on every pass.
     */
    private int mColumnCount;

    /**
     * Gap in pixels between neighbouring cells, used both across and down.
     */
    private float mSpacing;
    /**
     * Default gap in dp; the constructor converts it to pixels for mSpacing.
     */
    private final float DEFAULT_SPACING = 2.5f;
    //单个子视图的宽
    private int mItemWidth;
    //单个子视图的高
    private int mItemHeight;
    //宽高比例
    private float mItemAspectRatio;
    private OnItemClickListener mOnItemClickListener;


    /**
     * Share of the measured width that a lone image may take, about 0.77.
     */
    private final float MAX_WIDTH_PERCENTAGE = 27f / 35f;


    /**
     * Receives the same list that was passed to setImageUrls and the zero-based index of the
     * tapped image.
     */
    public interface OnItemClickListener {
        void onClick(List<String> data, int position);
    }

    public DynamicImageLayout(Context context) {
        this(context, null);
    }

    public DynamicImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SPACING, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
         final int childCount = getChildCount();
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (childCount == 1) {
            mColumnCount = 1;
            int width = (int) (maxWidth * MAX_WIDTH_PERCENTAGE);
            // A ratio below 1 means taller than wide, so the cap applies to the height and the
            // width shrinks. With maxWidth 1050 the cap is 810, and ratio 0.7267442 gives a cell
            // of 588 by 810.
            if (mItemAspectRatio < 1f) {
                mItemHeight = width;
                mItemWidth = (int) (mItemHeight * mItemAspectRatio);
            } else {
                mItemWidth = width;
                mItemHeight = (int) (mItemWidth / mItemAspectRatio);
            }
        } else {
            // Two or four children get two columns (a 2x2 grid for four); three, five or more get
            // three.
            if (childCount <= 4) {
                if (childCount == 3) {
                    mColumnCount = 3;
                } else {
                    mColumnCount = 2;
                }
            } else {
                mColumnCount = 3;
            }
            //子视图宽度始终按三列计算
            mItemWidth = (int) ((maxWidth - getPaddingLeft() - getPaddingRight() - mSpacing * 2f) / 3f);
            // With a 1080 px row, no padding and a 7.5 px gap, cells are (1080 - 15) / 3 = 355 px
            // wide, and the height equals the width because setImageUrls uses ratio 1 for several
            // images.
            mItemHeight = (int) (mItemWidth / mItemAspectRatio);

        }

        // Each child's LayoutParams are overwritten with the cell size before measuring, so sizes
        // set elsewhere on the children do not survive a measure pass.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            LayoutParams lp = child.getLayoutParams();
            lp.width = mItemWidth;
            lp.height = mItemHeight;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // When the parent leaves the height open, the view asks for exactly the grid's own height
        // instead.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getDesiredHeight(mItemHeight), MeasureSpec.EXACTLY);
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An open width likewise becomes the grid's own width. An EXACTLY width keeps the parent's
        // size, and the cells still start at the left padding.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(getDesiredWidth(mItemWidth), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void measureChild(View child, int widthMeasureSpec, int heightMeasureSpec) {
        final LayoutParams layoutParams = child.getLayoutParams();

        int childWidthMeasureSpec =//设置子View的寸
                getChildMeasureSpec(widthMeasureSpec, getPaddingLeft()
                        + getPaddingRight(), layoutParams.width);
        int childHeightMeasureSpec =
                getChildMeasureSpec(heightMeasureSpec, getPaddingLeft()
                        + getPaddingRight(), layoutParams.height);

        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    /**
     * Rows are rounded up: 5 children in 3 columns give (5 - 1) / 3 = 1, so two rows of itemHeight
     * plus one gap, plus vertical padding. With no children, only the padding is returned.
     */
    private int getDesiredHeight(int itemHeight) {
        int padding = getPaddingTop() + getPaddingBottom();
        int count = getChildCount();
        if (count > 0) {
            int row = (count - 1) / mColumnCount;
            int heightTotal = (int) ((row + 1) * itemHeight + row * mSpacing);
            return padding + heightTotal;
        }
        return padding;
    }

    /**
     * Width is the filled columns times itemWidth plus the gaps between them, counting only as
     * many columns as there are children when the first row is not full. For example, 4 children
     * in 2 columns of 355 px with a 7.5 px gap give 717 px plus horizontal padding.
     */
    private int getDesiredWidth(int itemWidth) {
        int padding = getPaddingLeft() + getPaddingRight();
        int count = getChildCount();
        if (count > 0) {
            if (count < mColumnCount) {
                float widthTotal = itemWidth * count;
                float spaceTotal = mSpacing * (count - 1);
                return padding + (int) (widthTotal + spaceTotal);
            } else {
                float widthTotal = itemWidth * mColumnCount;
                float spaceTotal = mSpacing * (mColumnCount - 1);
                return padding + (int) (widthTotal + spaceTotal);
            }
        }
        return padding;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int index = 0; index < getChildCount(); index++) {
            final View child = getChildAt(index);
            int column = index % mColumnCount;
            int row = index / mColumnCount;
            int left = (int) (getPaddingLeft() + column * (mItemWidth + mSpacing));
            int top = (int) (getPaddingTop() + row * (mItemHeight + mSpacing));
            int right = left + mItemWidth;
            int bottom = top + mItemHeight;
            child.layout(left, top, right, bottom);
        }
    }


    /**
     * Removes all existing children first, so each call replaces the grid, and null or empty input
     * leaves it empty. One image gets a fixed portrait ratio for the single-cell branch of
     * onMeasure, while several get square cells.
     */
    public void setImageUrls(final List<String> data) {
        removeAllViews();
        if (data != null && data.size() > 0) {
            if (data.size() == 1) {
                mItemAspectRatio = 0.7267442f;
            } else {
                mItemAspectRatio = 1f;
            }
            for (int index = 0; index < data.size(); index++) {
                // Center-cropping lets any source fill its cell; the image is loaded into this
                // view by GlideEngine's loadPhoto.
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideEngine.getInstance().loadPhoto(getContext(), data.get(index), imageView);
                addView(imageView);
                // The index is copied into a final local so each listener reports its own
                // position. The listener field is read at click time, so it may be set after the
                // images.
                final int position = index;
                imageView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(data, position);
                    }
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Holds the value from the last measure pass and is zero before the first one.
     */
    public int getItemWidth() {
        return mItemWidth;
    }

    public int getItemHeight() {
        return mItemHeight;
    }

    public int getColumnCount() {
        return mColumnCount;
    }

    /**
     * Only triggers a redraw; the next measure pass sets mColumnCount again from the child count.
     */
    public void setColumnCount(int columnCount) {
        mColumnCount = columnCount;
        invalidate();
    }

    public float getSpacing() {
        return mSpacing;
    }

    /**
     * Takes pixels, unlike the dp default, and only redraws, so the new gap reaches the cell sizes
     * on the next measure.
     */
    public void setSpacing(float spacing) {
        mSpacing = spacing;
        invalidate();
    }

    public float getItemAspectRatio() {
        return mItemAspectRatio;
    }

    /**
     * Takes effect on the next measure; setImageUrls overwrites it whenever it is called with a
     * non-empty list.
     */
    public void setItemAspectRatio(float itemAspectRatio) {
        mItemAspectRatio = itemAspectRatio;
    }

}
