// Stands in for the maker's SDK (com.gtdev5.geetolsdk): an ImageView drawn oval or with rounded corners.
package com.gtdev5.geetolsdk.mylibrary.widget.roundeimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.jt.microbusiness.R;

public class RoundedImageView extends AppCompatImageView {
    private boolean oval;
    private float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        radius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        a.recycle();
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        if (oval) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
