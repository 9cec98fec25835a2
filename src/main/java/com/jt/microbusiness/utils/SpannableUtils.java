/*
 * Holds a span flag and builds foreground-colour spans for colouring ranges of Spanned text.
 */
package com.jt.microbusiness.utils;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableUtils {
    /**
     * With exclusive-exclusive, text inserted at either edge of a span's range is not covered by
     * that span.
     */
    public static final int type = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public static ForegroundColorSpan setTextColor(int color){
        return new ForegroundColorSpan(color);

    }
}
