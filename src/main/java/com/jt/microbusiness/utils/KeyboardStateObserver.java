/*
 * Detects the soft keyboard by listening to global layouts of the activity's root content view and
 * comparing the visible window height with the full root height. Each new observer registers its
 * own layout listener. Callbacks fire only when the visible height changes and a listener has been
 * set.
 */
package com.jt.microbusiness.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 监听软键盘弹出和收起：可见区域比整屏少四分之一以上算弹出
 */
public class KeyboardStateObserver {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View mChildOfContent;
    private int usableHeightPrevious;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // Requires setContentView to have run already, so that the content frame has a child.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    private void onLayout() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom - r.top;
        // Layouts that leave the visible height unchanged are skipped, so the same state is not
        // reported twice.
        if (usableHeight != usableHeightPrevious) {
            int fullHeight = mChildOfContent.getRootView().getHeight();
            if (listener != null) {
                // Example: on a 2000 px root, 1100 px visible leaves 900 px hidden, which is above
                // 500, so the keyboard counts as shown. A 100 px system bar stays below the
                // threshold.
                if (fullHeight - usableHeight > fullHeight / 4) {
                    listener.onKeyboardShow();
                } else {
                    listener.onKeyboardHide();
                }
            }
            // Updated even when no listener is set, so a listener added later hears only the next
            // change.
            usableHeightPrevious = usableHeight;
        }
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }
}
