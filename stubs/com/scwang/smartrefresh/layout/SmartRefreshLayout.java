// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view between a header and a footer. Pulling the content down from its top
 * (or up from its bottom) past a threshold starts a refresh (or a load-more): the header (footer)
 * shows its spinner and the listener is called; finishRefresh/finishLoadMore hide it again.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mRefreshContent;
    private int[] mPrimaryColors;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int mDragDirection;
    private float mTouchY;
    private final int mTouchSlop;
    private final float mTriggerDistance;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The children are stacked in a vertical LinearLayout here, unlike the library, whose
        // layout is its own ViewGroup that places the header and footer outside the content's
        // bounds.
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /** A header or footer given in the layout is used; otherwise the default creators make them. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
        if (mRefreshHeader == null) {
            mRefreshHeader = sHeaderCreator != null
                    ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(mRefreshHeader.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mRefreshFooter == null) {
            mRefreshFooter = sFooterCreator != null
                    ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(mRefreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mPrimaryColors != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
            mRefreshFooter.setPrimaryColors(mPrimaryColors);
        }
        mRefreshHeader.getView().setVisibility(GONE);
        mRefreshFooter.getView().setVisibility(GONE);
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        mPrimaryColors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            mPrimaryColors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    /** Shows the header and calls the refresh listener once the layout is attached. */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading || mRefreshHeader == null) {
            return false;
        }
        // This stub shows the header at once, whereas the library's autoRefresh animates the
        // header open.
        mRefreshing = true;
        start(mRefreshHeader);
        post(() -> {
            if (mRefreshing && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
        return true;
    }

    private void autoLoadMore() {
        mLoading = true;
        start(mRefreshFooter);
        post(() -> {
            if (mLoading && mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore(this);
            }
        });
    }

    private void start(RefreshInternal internal) {
        internal.getView().setVisibility(VISIBLE);
        internal.onStartAnimator(this);
    }

    private void finish(RefreshInternal internal) {
        internal.onFinish(this);
        internal.getView().setVisibility(GONE);
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This stub hides the header at once, whereas the library animates the header closed after
        // the finish call.
        if (mRefreshing) {
            mRefreshing = false;
            finish(mRefreshHeader);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mLoading) {
            mLoading = false;
            finish(mRefreshFooter);
        }
        return this;
    }

    /** A drag starts when the content is pulled beyond its top or bottom edge. */
    private boolean trackDrag(MotionEvent ev) {
        if (mRefreshContent == null || mRefreshing || mLoading) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            float dy = ev.getY() - mTouchY;
            // During a pull, this stub only changes the header's or footer's visibility and never
            // moves the content, unlike the library, where the content and header follow the
            // finger.
            if (dy > mTouchSlop && mRefreshListener != null && !mRefreshContent.canScrollVertically(-1)) {
                mDragDirection = 1;
                mRefreshHeader.getView().setVisibility(VISIBLE);
            } else if (dy < -mTouchSlop && mLoadMoreListener != null && !mRefreshContent.canScrollVertically(1)) {
                mDragDirection = -1;
                mRefreshFooter.getView().setVisibility(VISIBLE);
            }
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    /** Released past the threshold, the drag starts a refresh or a load-more. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        int action = ev.getActionMasked();
        if (mDragDirection != 0 && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            float pulled = (ev.getY() - mTouchY) * mDragDirection;
            // This stub measures the pull against a fixed 60 dp, whereas the library measures it
            // against the header's or footer's own height.
            boolean trigger = action == MotionEvent.ACTION_UP && pulled >= mTriggerDistance;
            if (mDragDirection > 0) {
                mRefreshHeader.getView().setVisibility(GONE);
                if (trigger) {
                    autoRefresh();
                }
            } else {
                mRefreshFooter.getView().setVisibility(GONE);
                if (trigger) {
                    autoLoadMore();
                }
            }
            mDragDirection = 0;
        }
        // keeps receiving the gesture that began here
        return true;
    }
}
