// Stand-in for SmartRefreshLayout's InternalClassics (com.scwang.smartrefresh.layout.internal).
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The classic header and footer: a spinner beside a text that tells whether to pull or that
 * loading runs.
 */
@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics> extends LinearLayout implements RefreshInternal {

    protected TextView mTitleText;
    protected ProgressBar mProgressView;
    private final String mTextPulling;
    private final String mTextLoading;

    /**
     * This stub builds only a spinner and a text, whereas the library's classic views also have an
     * arrow that turns as the user pulls.
     */
    protected InternalClassics(Context context, AttributeSet attrs, String textPulling, String textLoading) {
        super(context, attrs);
        mTextPulling = textPulling;
        mTextLoading = textLoading;
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(0, padding, 0, padding);
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(dp(20), dp(20)));
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleText.setPadding(dp(10), 0, 0, 0);
        mTitleText.setText(textPulling);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Size of the spinner, in dp. */
    public T setDrawableSize(float size) {
        LayoutParams params = (LayoutParams) mProgressView.getLayoutParams();
        params.width = params.height = dp(size);
        mProgressView.setLayoutParams(params);
        return (T) this;
    }

    @Override
    public View getView() {
        return this;
    }

    /** The first colour fills the background, the second colours the text. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout) {
        mProgressView.setVisibility(VISIBLE);
        mTitleText.setText(mTextLoading);
    }

    @Override
    public void onFinish(RefreshLayout refreshLayout) {
        mProgressView.setVisibility(GONE);
        mTitleText.setText(mTextPulling);
    }
}
