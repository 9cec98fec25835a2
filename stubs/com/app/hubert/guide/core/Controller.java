// Stand-in for NewbieGuide's Controller (com.app.hubert.guide.core).
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/**
 * Shows the pages one after another over the activity's window, each a dimmed layer with its
 * highlighted views cut out; a click moves on, and after the last page the guide is removed.
 */
public class Controller {

    public static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final FrameLayout parent;
    private GuideLayout current;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
        this.parent = (FrameLayout) builder.activity.getWindow().getDecorView();
    }

    /** Does nothing when the label has been shown before. */
    public void show() {
        final SharedPreferences sp = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The guide is marked as shown with one boolean per label, as soon as the first page
        // appears. NewbieGuide instead counts shows per label against a limit set with
        // setShowCounts (one by default), and alwaysShow can make a guide show every time.
        if (builder.guidePages.isEmpty() || sp.getBoolean(builder.label, false)) {
            return;
        }
        // after layout, so the highlighted views have their places
        parent.post(() -> {
            index = 0;
            showPage(builder.guidePages.get(0));
            if (builder.onGuideChangedListener != null) {
                builder.onGuideChangedListener.onShowed(this);
            }
            sp.edit().putBoolean(builder.label, true).apply();
        });
    }

    private void showPage(GuidePage page) {
        current = new GuideLayout(builder.activity, page);
        current.setOnClickListener(v -> next());
        if (page.layoutResId != 0) {
            View view = LayoutInflater.from(builder.activity).inflate(page.layoutResId, current, false);
            current.addView(view);
            for (int id : page.clickToDismissIds) {
                View dismiss = view.findViewById(id);
                if (dismiss != null) {
                    dismiss.setOnClickListener(v -> next());
                }
            }
            if (page.onLayoutInflatedListener != null) {
                page.onLayoutInflatedListener.onLayoutInflated(view, this);
            }
        }
        parent.addView(current, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void next() {
        if (index + 1 < builder.guidePages.size()) {
            parent.removeView(current);
            index++;
            showPage(builder.guidePages.get(index));
        } else {
            remove();
        }
    }

    public void remove() {
        if (current == null) {
            return;
        }
        parent.removeView(current);
        current = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    /** The dimmed layer with clear holes over the page's highlighted views. */
    private static class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xb2000000);
            int[] self = new int[2];
            int[] loc = new int[2];
            getLocationInWindow(self);
            for (View view : page.highLights) {
                if (view == null) {
                    continue;
                }
                view.getLocationInWindow(loc);
                int left = loc[0] - self[0];
                int top = loc[1] - self[1];
                canvas.drawRect(left, top, left + view.getWidth(), top + view.getHeight(), clearPaint);
            }
        }
    }
}
