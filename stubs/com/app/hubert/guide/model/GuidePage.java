// Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide.model).
package com.app.hubert.guide.model;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a guide: the views left bright in the dimmed screen and the layout laid over it.
 */
public class GuidePage {

    public List<View> highLights = new ArrayList<>();
    public int layoutResId;
    public int[] clickToDismissIds = new int[0];
    public OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        highLights.add(view);
        return this;
    }

    /** ids: views in the layout whose click closes the page (a click anywhere closes it too). */
    public GuidePage setLayoutRes(@LayoutRes int resId, int... ids) {
        this.layoutResId = resId;
        this.clickToDismissIds = ids;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }
}
