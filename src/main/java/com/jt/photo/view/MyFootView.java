/*
 * Supplies the pull-to-refresh library's FooterView contract. It inflates the header layout and
 * hides that layout's arrow and progress bar, so only the text view is visible. The library drives
 * the state callbacks. Every callback that sets text sets the same bottom-reached message, and
 * progress still rotates the arrow even though the arrow stays hidden.
 */
package com.jt.photo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jt.teamcamera.R;
import com.jwenfeng.library.pulltorefresh.view.FooterView;

public class MyFootView extends FrameLayout implements FooterView {

    private TextView tv;
    private ImageView arrow;
    private ProgressBar progressBar;

    public MyFootView(Context context) {
        this(context, null);
    }

    public MyFootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The layout is inflated with a null parent and then added, so layout params from the XML
        // root are not applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_header, null);
        addView(inflate);
        tv = (TextView) inflate.findViewById(R.id.header_tv);
        arrow = (ImageView) inflate.findViewById(R.id.header_arrow);
        arrow.setVisibility(View.GONE);
        progressBar = (ProgressBar) inflate.findViewById(R.id.header_progress);
        progressBar.setVisibility(View.GONE);
    }


    @Override
    public void begin() {

    }

    @Override
    public void progress(float percent, float progress) {
        // A ratio of at least 0.9 points the arrow up, and anything lower turns it 180 degrees.
        // With progress 0, a positive percent gives Infinity and takes the first branch, while
        // percent 0 gives NaN and takes the 180 branch.
        if (percent / progress >= 0.9f) {
            arrow.setRotation(0);
        } else {
            arrow.setRotation(180);
        }
        if (percent >= (progress - 10.0f)) {
            tv.setText("已经到达底部了哦");
        } else {
            tv.setText("已经到达底部了哦");
        }
    }

    @Override
    public void finishing(float percent, float progress) {

    }

    @Override
    public void loading() {
        tv.setText("已经到达底部了哦");
    }

    @Override
    public void normal() {
        tv.setText("已经到达底部了哦");
    }

    @Override
    public View getView() {
        // Returns itself because this frame already holds the inflated layout.
        return this;
    }
}
