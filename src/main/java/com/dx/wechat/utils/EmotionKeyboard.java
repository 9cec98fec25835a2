/*
 * Coordinates the soft keyboard and an emotion panel so only one of them is open below the input
 * bar at a time. It is set up through chained calls: with, then setEmotionView, bindToContent,
 * bindToEditText, bindToEmotionButton and build. Each switch follows the same order. First the
 * content view is pinned at its current pixel height. Then the keyboard or panel is swapped. After
 * 200 ms the content goes back to weight 1, so it takes whatever space the resize left. The touch
 * and click handlers use all three bound views, so every bind must happen before the user can
 * touch them.
 */
package com.dx.wechat.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Switches between the soft keyboard and a panel (the emotion view) under the input bar. While
 * switching, the content view keeps its height so the bar does not jump.
 */
public class EmotionKeyboard {
    private Activity activity;
    private InputMethodManager imm;
    private View emotionView;
    private View contentView;
    private EditText editText;

    public static EmotionKeyboard with(Activity activity) {
        EmotionKeyboard keyboard = new EmotionKeyboard();
        keyboard.activity = activity;
        // The input method manager is captured once and reused for both showing and hiding the
        // keyboard.
        keyboard.imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return keyboard;
    }

    public EmotionKeyboard setEmotionView(View emotionView) {
        this.emotionView = emotionView;
        return this;
    }

    public EmotionKeyboard bindToContent(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /**
     * Touching the text field closes the panel and brings up the keyboard.
     */
    public EmotionKeyboard bindToEditText(EditText editText) {
        this.editText = editText;
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only acts when the panel is open; with the panel closed the text field's normal
                // touch handling brings up the keyboard by itself.
                if (event.getAction() == MotionEvent.ACTION_UP && emotionView.isShown()) {
                    lockContentHeight();
                    emotionView.setVisibility(View.GONE);
                    showSoftInput();
                    unlockContentHeightDelayed();
                }
                // Returning false leaves the touch to the EditText as well, so it still takes
                // focus and moves the cursor.
                return false;
            }
        });
        return this;
    }

    /**
     * The button opens the panel in place of the keyboard, or closes it again.
     */
    public EmotionKeyboard bindToEmotionButton(View button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lockContentHeight();
                if (emotionView.isShown()) {
                    emotionView.setVisibility(View.GONE);
                    showSoftInput();
                } else {
                    // Hiding needs the text field's window token, so bindToEditText must have run
                    // before the button is clicked.
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    emotionView.setVisibility(View.VISIBLE);
                }
                unlockContentHeightDelayed();
            }
        });
        return this;
    }

    public EmotionKeyboard build() {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which is what the weighted
        // content fills after unlocking; STATE_HIDDEN keeps the keyboard closed when the screen
        // first appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return this;
    }

    private void showSoftInput() {
        editText.requestFocus();
        imm.showSoftInput(editText, 0);
    }

    private void lockContentHeight() {
        // The cast requires the content view to sit directly in a LinearLayout. Fixing its pixel
        // height with weight 0 stops it from stretching or shrinking while keyboard and panel
        // trade places.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params.height = contentView.getHeight();
        params.weight = 0;
    }

    private void unlockContentHeightDelayed() {
        // The delay gives the keyboard or panel time to appear or vanish before the content is
        // released. Without requestLayout the params changed in place would not be applied.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams) contentView.getLayoutParams()).weight = 1;
                contentView.getLayoutParams().height = 0;
                contentView.requestLayout();
            }
        }, 200);
    }
}
