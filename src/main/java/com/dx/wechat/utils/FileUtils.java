/*
 * Turns content or file uris into file paths and lists the device's photos. Path lookup reads the
 * first row of the media DATA column. The photo listing runs that query over all external images
 * on a new thread and hands the collected list back through the FileListene callback on the UI
 * thread.
 */
package com.dx.wechat.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.dx.wechat.entity.PhotoSelect;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picked pictures as files, and the device's photos.
 */
public class FileUtils {

    /**
     * Result callback: ok carries the result; no stands for failure, though queryAllPhoto only
     * ever calls ok.
     */
    public interface FileListene {
        void ok(Object o);

        void no();
    }

    /**
     * Path of a content or file uri, null when it has none.
     */
    public static String uri2Path(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        // A file uri already holds the path, so the media store is not consulted.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The cursor can be null and can be empty; in both cases path stays null. The cursor is
        // closed once it has been read.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    public static File uri2File(Uri uri, Activity activity) {
        String path = uri2Path(uri, activity);
        // A uri with no resolvable path still yields a non-null File, so callers must check that
        // it exists.
        return new File(path == null ? "" : path);
    }

    /**
     * Reads every photo of the device, newest first, off the main thread; the list of PhotoSelect
     * comes back to listener.ok on the main thread.
     */
    public static void queryAllPhoto(final Activity activity, final FileListene listener) {
        new Thread() {
            @Override
            public void run() {
                final List<PhotoSelect> list = new ArrayList<>();
                Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        PhotoSelect select = new PhotoSelect();
                        select.photo = cursor.getString(0);
                        list.add(select);
                    }
                    cursor.close();
                }
                // If the query returned no cursor, an empty list is still delivered. Posting to
                // the UI thread lets the listener touch views directly.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.ok(list);
                    }
                });
            }
        }.start();
    }
}
