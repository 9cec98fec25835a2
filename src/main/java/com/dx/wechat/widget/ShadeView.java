/*
 * Draws a bottom tab whose icon and label blend toward the shade colour as alpha goes from 0 to 1.
 * Icon, label and colour come from XML attributes. setIconAlpha and setIconBitmap change the state
 * and redraw. Each draw paints the plain icon and grey label first, then repeats them in the shade
 * colour at the current alpha on top. One Paint is reused for all four passes, so its filter,
 * colour and alpha are reset between them.
 */
package com.dx.wechat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.dx.wechat.R;

/**
 * Bottom tab: an icon over a label. The icon alpha (0..1) fades icon and label from grey to the
 * shade colour.
 */
public class ShadeView extends View {
    private Bitmap icon;
    private String text;
    private int color;
    private float alpha;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect iconRect = new Rect();

    public ShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadeView);
        icon = BitmapFactory.decodeResource(getResources(), a.getResourceId(R.styleable.ShadeView_shadeIcon, 0));
        text = a.getString(R.styleable.ShadeView_shadeText);
        // Without a shadeColor attribute the tint defaults to this green.
        color = a.getColor(R.styleable.ShadeView_shadeColor, 0xFF07C160);
        a.recycle();
        // Label size is 11 sp, so it follows the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setIconAlpha(float alpha) {
        // Expected in 0..1; the value is multiplied by 255 for the paint alpha.
        this.alpha = alpha;
        invalidate();
    }

    public void setIconBitmap(Context context, int resId) {
        icon = BitmapFactory.decodeResource(context.getResources(), resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textHeight = paint.getTextSize();
        // The icon is a square that leaves 1.5 text heights for the label. Example: a 100×120 view
        // with 30 px text gives min(100, 75) = 75, and left = 12 to centre it.
        int side = (int) Math.min(getWidth(), getHeight() - textHeight * 1.5f);
        int left = (getWidth() - side) / 2;
        iconRect.set(left, 0, left + side, side);
        // The previous draw left the paint tinted and faded, so it is reset before the plain icon
        // pass.
        paint.setColorFilter(null);
        paint.setAlpha(255);
        if (icon != null) {
            canvas.drawBitmap(icon, null, iconRect, paint);
            // SRC_IN keeps the icon's shape but fills it with the shade colour, drawn at the
            // current alpha over the plain icon.
            paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            paint.setAlpha((int) (255 * alpha));
            canvas.drawBitmap(icon, null, iconRect, paint);
            paint.setColorFilter(null);
        }
        if (text != null) {
            paint.setColor(Color.GRAY);
            paint.setAlpha(255);
            float x = (getWidth() - paint.measureText(text)) / 2;
            // The baseline sits 0.3 text heights above the bottom so descenders stay inside the
            // view. The coloured label is drawn over the grey one at the same spot.
            canvas.drawText(text, x, getHeight() - textHeight * 0.3f, paint);
            paint.setColor(color);
            paint.setAlpha((int) (255 * alpha));
            canvas.drawText(text, x, getHeight() - textHeight * 0.3f, paint);
        }
    }
}
