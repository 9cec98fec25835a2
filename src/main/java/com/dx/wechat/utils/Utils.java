/*
 * Small static helpers for the photo album, for parsing ids kept as text, and for the soft
 * keyboard. Album picking and path lookup work as a pair: startAlbum launches the picker with
 * ALBUM_CODE, and the uri returned to onActivityResult can be resolved with uri2Path.
 */
package com.dx.wechat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dx.wechat.entrance.WeChatApplication;

/**
 * Small helpers: album picking, ids kept as text, the soft keyboard.
 */
public class Utils {
    /**
     * Request code of startAlbum, checked by the callers' onActivityResult.
     */
    public static final int ALBUM_CODE = 54621;

    public static Long StringToLong(String s) {
        try {
            // No trimming is done, so text such as " 12" gives null, as do null and non-numeric
            // input; callers must check for null before unboxing.
            return Long.valueOf(s);
        } catch (Exception e) {
            return null;
        }
    }

    public static void hideSoftInput(View view) {
        // The keyboard is hidden for the window holding this view, so any attached view of the
        // screen will do.
        InputMethodManager im = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void startAlbum(Activity activity) {
        // ACTION_PICK over external images opens a picker; the chosen image's uri comes back in
        // the intent data of onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, ALBUM_CODE);
    }

    public static String uri2Path(Uri uri) {
        // The application context is used so the lookup needs no activity.
        return FileUtils.uri2Path(uri, WeChatApplication.getInstance());
    }
}
