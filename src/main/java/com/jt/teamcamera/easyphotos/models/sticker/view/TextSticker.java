/*
 * A view that draws one line of text at its top-left corner in 24sp black, with setters for the
 * text, colour and alpha that each trigger a redraw.
 */
package com.jt.teamcamera.easyphotos.models.sticker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * 文字贴纸：画出一行文字，颜色和透明度（0-255）可改
 */
public class TextSticker extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText;

    public TextSticker(Context context, String text) {
        super(context);
        mText = text;
        mPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 24);
        mPaint.setColor(0xff000000);
    }

    public String getText() {
        return mText;
    }

    public void resetText(String text) {
        mText = text;
        invalidate();
    }

    public int getTextColor() {
        return mPaint.getColor();
    }

    public void setTextColor(int color) {
        // 换颜色时保留原来的透明度
        int alpha = mPaint.getAlpha();
        mPaint.setColor(color);
        // setColor replaces the alpha with the new colour's own alpha, so the saved value is put
        // back; an alpha of 128 stays 128 after changing the colour to opaque red.
        mPaint.setAlpha(alpha);
        invalidate();
    }

    public int getTextAlpha() {
        return mPaint.getAlpha();
    }

    public void setTextAlpha(int alpha) {
        // Paint alpha runs from 0 (transparent) to 255 (opaque).
        mPaint.setAlpha(alpha);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // ascent is negative, so drawing at y = -ascent puts the baseline just low enough for the
        // tallest glyphs to start at the view's top edge.
        canvas.drawText(mText, 0, -mPaint.ascent(), mPaint);
    }
}
