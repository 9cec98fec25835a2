/*
 * A TextView that draws its glyphs heavier than normal. Before each draw it switches the view's
 * own paint to fill-and-stroke with a one-pixel stroke, so every glyph outline is thickened by
 * about half a pixel on each side, giving a weight between regular and bold.
 */
package com.jt.microbusiness.widget;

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

    //再次设置一下宽度，重绘一次...
    @Override
    protected void onDraw(Canvas canvas) {

        TextPaint paint = getPaint();

        // The setting is applied again on every draw, so it holds even if the paint style is
        // changed elsewhere between draws.
        paint.setStrokeWidth(1f);
        //对文字填充并描边
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        super.onDraw(canvas);
    }
}
