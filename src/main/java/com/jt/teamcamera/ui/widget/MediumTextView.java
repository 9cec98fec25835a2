/*
 * Draws text slightly heavier than normal by switching the view's own paint to fill-and-stroke
 * with a 1 px stroke just before each draw.
 */
package com.jt.teamcamera.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class MediumTextView extends TextView {
    public MediumTextView(Context context) {
        super(context);
    }
    public MediumTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public MediumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //绘制前给文字加描边，使字体略微加粗
    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // The paint belongs to this TextView, so the stroke settings stay on it after drawing as
        // well.
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
