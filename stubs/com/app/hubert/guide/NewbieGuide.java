// Stand-in for NewbieGuide (com.app.hubert.guide).
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;

import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;

/**
 * Entry point: NewbieGuide.with(activity).setLabel(...).addGuidePage(...).show(). A label's guide
 * shows once; resetLabel lets it show again.
 */
public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void resetLabel(Context context, String label) {
        context.getSharedPreferences(Controller.PREFS, Context.MODE_PRIVATE).edit().remove(label).apply();
    }
}
