/*
 * A wheel picker view that draws up to five strings from a list: the selected one in the centre,
 * larger and black, with up to two grey neighbours above and below it. A vertical drag adds to a
 * pixel offset. Each time that offset passes half a row height, move steps the selection by one
 * item and the offset is pulled back by a row, so the text keeps following the finger. In loop
 * mode the indices wrap around the list; otherwise the first and last items stop the wheel. On
 * release the offset is cleared and the listener receives the selected text.
 */
package com.jt.photo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：选中项居中显示，上下拖动切换，松手后回调选中的文字
 */
public class DatePickerView extends View {
    /**
     * setData stores the caller's list reference in this field, so drawing and selection read that
     * same list.
     */
    private List<String> data = new ArrayList<>();
    private int selected;
    private boolean loop = true;
    /**
     * lastY is the finger's y at the previous touch event. offset is the drag distance in pixels
     * not yet turned into a selection change, and it is positive when the finger moves down.
     */
    private float lastY, offset;
    private OnSelectListener listener;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> data) {
        this.data = data;
        // Clamps the old index into the new list, so a selected index of 30 with a 28-item list
        // becomes 27. For an empty list, min gives -1 and max lifts it back to 0.
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        invalidate();
    }

    public void setSelected(int index) {
        // The index is stored as given, with no range check, so callers must pass a valid position
        // in data.
        selected = index;
        invalidate();
    }

    public void setSelected(String text) {
        int index = data.indexOf(text);
        if (index >= 0) setSelected(index);
    }

    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    public int getSelected() {
        return selected;
    }

    private float itemHeight() {
        // Five rows fill the view's height, so each row is one fifth of it; a 500px-tall view
        // gives 100px rows.
        return getHeight() / 5f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) return;
        float h = itemHeight();
        for (int i = -2; i <= 2; i++) {
            int index = selected + i;
            // The double modulo makes negative indices wrap: with 12 items, -2 becomes ((-2 % 12)
            // + 12) % 12 = 10. Without loop, indices outside the list are skipped by the next
            // check, which leaves blank rows near the ends.
            if (loop) index = (index % data.size() + data.size()) % data.size();
            if (index < 0 || index >= data.size()) continue;
            paint.setTextSize(i == 0 ? h * 0.5f : h * 0.4f);
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Rows sit h apart from the vertical centre and shift with the live drag offset. The
            // extra 0.18 of a row lowers the baseline so that the glyphs look vertically centred
            // in their row.
            canvas.drawText(data.get(index), getWidth() / 2f, getHeight() / 2f + i * h + offset + h * 0.18f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                //每拖过一项的高度换一项
                while (Math.abs(offset) > itemHeight() / 2 && move(offset > 0 ? -1 : 1)) {
                    offset += offset > 0 ? -itemHeight() : itemHeight();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                // Fires on every release or cancel, even when the drag did not change the
                // selection.
                if (listener != null && !data.isEmpty()) listener.onSelect(data.get(selected));
                break;
        }
        return true;
    }

    /**
     * Returns false at either end of the list when not looping, and zeroes the offset so the wheel
     * does not slide past the first or last item; an empty list also fails this way.
     */
    private boolean move(int step) {
        int index = selected + step;
        if (loop && !data.isEmpty()) {
            index = (index + data.size()) % data.size();
        } else if (index < 0 || index >= data.size()) {
            offset = 0;
            return false;
        }
        selected = index;
        return true;
    }
}
