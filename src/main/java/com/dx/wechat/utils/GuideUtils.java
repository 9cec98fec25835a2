/*
 * Shows one-time highlight hints over views through the NewbieGuide library and can reset them.
 * Each hint is keyed by a label string; the library uses that label to decide whether the hint was
 * already shown. The layout view_guide supplies the hint text box, filled when the layout
 * inflates. clean resets every label in the fixed list so all hints appear again.
 */
package com.dx.wechat.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.dx.wechat.R;

/**
 * First-use hints. Each label is shown once until clean resets them all.
 */
public class GuideUtils {
    /**
     * These are the keys callers pass to show. Each string must stay unique, or two hints would
     * share one shown-once record.
     */
    public static final String lable_1 = "we_chat_guide_1";
    public static final String lable_2 = "we_chat_guide_2";
    public static final String lable_3 = "we_chat_guide_3";
    public static final String lable_4 = "we_chat_guide_4";
    public static final String lable_5 = "we_chat_guide_5";
    public static final String lable_6 = "we_chat_guide_6";
    public static final String lable_7 = "we_chat_guide_7";
    public static final String lable_8 = "we_chat_guide_8";
    public static final String lable_9 = "we_chat_guide_9";
    public static final String lable_10 = "we_chat_guide_10";
    public static final String lable_11 = "we_chat_guide_11";
    public static final String lable_12 = "we_chat_guide_12";
    public static final String lable_13 = "we_chat_guide_13";
    public static final String lable_14 = "we_chat_guide_14";
    /**
     * clean resets only the labels in this array, so a new label constant must also be added here
     * for it to be reset.
     */
    private static final String[] lables = {lable_1, lable_2, lable_3, lable_4, lable_5, lable_6, lable_7,
            lable_8, lable_9, lable_10, lable_11, lable_12, lable_13, lable_14};

    /**
     * Highlights view with text beside it; listener (may be null) hears when the hint goes.
     */
    public static void show(Activity activity, String lable, View view, final String text, OnGuideChangedListener listener) {
        // One guide page per call: the given view is highlighted and view_guide is laid over it.
        // The label ties this hint to its shown-once record.
        NewbieGuide.with(activity)
                .setLabel(lable)
                .setOnGuideChangedListener(listener)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(view)
                        .setLayoutRes(R.layout.view_guide)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View v, Controller controller) {
                                ((TextView) v.findViewById(R.id.tv_guide)).setText(text);
                            }
                        }))
                .show();
    }

    /**
     * Resetting needs only a Context, so it can run outside any activity, for example from a
     * settings screen.
     */
    public static void clean(Context context) {
        for (String lable : lables) {
            NewbieGuide.resetLabel(context, lable);
        }
    }
}
