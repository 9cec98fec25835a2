/*
 * Asks Android's media scanner to index files by path. The File and List overloads call the String
 * overload once per entry. That overload passes no MIME types and no listener, so callers are
 * never told when scanning ends.
 */
package com.jt.teamcamera.easyphotos.utils.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class MediaScannerConnectionUtils {
    public static void refresh(Context context, String... filePath) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), filePath, null, null);
    }

    public static void refresh(Context context, File... file) {

        for (File f : file){
            refresh(context, f.getAbsolutePath());
        }
    }

    public static void refresh(Context context, List<String> filePath){
        for (String filepath : filePath){
            refresh(context, filepath);

        }
    }

}
