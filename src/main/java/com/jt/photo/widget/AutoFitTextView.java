/*
 * TextView that shrinks its font until the current text fits on one line within the padded width.
 * On each draw it measures the text and, while it is too wide, lowers the size one pixel at a
 * time. It then applies the resulting size, which takes effect on a later draw.
 */
package com.jt.photo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoFitTextView extends AppCompatTextView {

    private float mTextSize;
    private Paint mTextPaint;

    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void refitText(String text, int textWidth) {
        // Before layout the width is 0, so nothing is measured.
        if (text == null || textWidth<=0){
            return;
        }
        mTextPaint = new Paint();
        mTextPaint.set(getPaint());
        int targetWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        Rect bounds = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), bounds);
        int textSize = bounds.width();
        mTextSize = getTextSize();
        // Example: padded width 180 and text measuring 210 px at size 40; the loop lowers the size
        // until the bounds are at most 180 or the size reaches 1. It starts from the current size,
        // so the font only shrinks and never grows back for shorter text.
        while (textSize > targetWidth && mTextSize > 1) {
            mTextSize--;
            mTextPaint.setTextSize(mTextSize);
            mTextPaint.getTextBounds(text, 0, text.length(), bounds);
            textSize = bounds.width();
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getText().toString();
        int textWidth =getWidth();
        // Refitting runs after the normal draw, so a changed size appears only on a following
        // draw.
        refitText(text, textWidth);
    }
}
