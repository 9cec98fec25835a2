/*
 * Vertical index strip with 27 entries, A to Z then #, spread evenly over the view's height.
 * Drawing and touch handling share the same slice height, so the letter drawn in a slice is the
 * one reported when that slice is touched. The callback receives both the index and the letter on
 * press and on every move.
 */
package com.dx.wechat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A–Z and # down the side of the contacts list; touching a letter reports it.
 */
public class SideBar extends View {

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }

    private static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ISideBarSelectCallBack callBack;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each entry gets an equal slice; a baseline at 0.75 of the slice roughly centres an 11 sp
        // letter in it.
        float cell = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            canvas.drawText(letters[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Example: a 540 px bar touched at y = 100 gives 100 / 540 × 27 = 5.0, index 5, "F".
            // The int cast truncates toward zero, so a touch a little above the top still gives A.
            int index = (int) (event.getY() / getHeight() * letters.length);
            // Dragging below the bar gives an index of 27 or more, which is dropped. The same
            // letter is reported again on every move within its slice.
            if (index >= 0 && index < letters.length && callBack != null) {
                callBack.onSelectStr(index, letters[index]);
            }
        }
        // Consuming the event is what keeps the following MOVE events coming after DOWN.
        return true;
    }
}
