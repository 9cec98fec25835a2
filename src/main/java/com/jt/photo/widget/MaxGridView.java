/*
 * GridView that measures itself tall enough to show all its rows, for use inside a scrolling
 * parent where it should not scroll on its own.
 */
package com.jt.photo.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.GridView;

/*************************************************************************
 ** 类名：      MaxGridView
 *
 ************************************************************************/
public class MaxGridView extends GridView {

    public MaxGridView(Context context) {
        super(context);
    }

    public MaxGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaxGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A measure spec keeps its mode in the top two bits, so the maximum int is shifted right by 2
     * to fit the remaining size bits. AT_MOST with that huge bound makes GridView measure every
     * row and take their total height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不受限，展开显示全部条目
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Width is passed through unchanged, so only the height is expanded.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
