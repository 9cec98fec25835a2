/*
 * A vertical index bar that draws 27 labels in equal rows down its height. A touch's y position is
 * mapped to a row. While the finger is down or moving, that row's label goes to the listener and
 * is shown in the optional TextView; lifting or cancelling the touch hides the TextView.
 */
package com.jt.photo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧 A-Z、# 字母条：按住时在 textView 中显示当前字母并回调
 */
public class SideBar extends View {
    /**
     * Both drawing and hit testing use this array's length, so the row size and touch mapping
     * follow whatever the array holds.
     */
    public static String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // Converts 12sp to pixels using the display's scaled density, so the labels follow the
        // user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / (float) letters.length;
        for (int i = 0; i < letters.length; i++) {
            // Each label's baseline sits a quarter of a row above the bottom edge of its row.
            canvas.drawText(letters[i], getWidth() / 2f, itemHeight * (i + 1) - itemHeight / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a 540px height, a touch at y = 250 gives 250 / 540 * 27 = 12.5, which becomes 12,
        // label M. The cast truncates toward zero, so a touch just above the top still gives 0,
        // and anything at or past the bottom gives 27 or more, which the range check filters out.
        int index = (int) (event.getY() / getHeight() * letters.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (textView != null) textView.setVisibility(View.INVISIBLE);
        } else if (index >= 0 && index < letters.length) {
            if (listener != null) listener.onTouchingLetterChanged(letters[index]);
            if (textView != null) {
                textView.setText(letters[index]);
                textView.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }
}
