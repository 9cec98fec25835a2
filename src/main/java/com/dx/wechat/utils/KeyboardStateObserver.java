/*
 * Watches global layout passes of the activity's content view. On each pass it compares the
 * window's visible frame with the root view height to decide whether the soft keyboard is open. It
 * reports to the listener only when that state flips. The listener can be set at any time; before
 * that, changes are tracked but not reported.
 */
package com.dx.wechat.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, judged by how much of the window it covers.
 */
public class KeyboardStateObserver {

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }

    private final View content;
    /**
     * Starts false, so a keyboard already open at creation is reported as shown on the first
     * layout pass.
     */
    private boolean shown;
    private OnKeyboardVisibilityListener listener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                check();
            }
        });
    }

    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        this.listener = listener;
    }

    /**
     * More than a quarter of the screen hidden counts as keyboard shown.
     */
    private void check() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int height = content.getRootView().getHeight();
        // Example: a root view of 2000 px with a visible frame of 1200 px leaves 800 px hidden,
        // which is more than 500, so the keyboard counts as shown.
        boolean now = height - visible.height() > height / 4;
        // Layout passes happen often, so comparing with the last state keeps each open or close
        // from being reported more than once.
        if (now != shown) {
            shown = now;
            if (listener != null) {
                if (now) {
                    listener.onKeyboardShow();
                } else {
                    listener.onKeyboardHide();
                }
            }
        }
    }
}
