// Stands in for the maker's SDK (com.gtdev5.geetolsdk): its share helper.
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.content.Intent;

public class GTShareUtils {

    /** 用系统分享发送一段文字 */
    public static void shareText(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
