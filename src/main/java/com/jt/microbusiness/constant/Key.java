/*
 * Shared string constants: extra or preference keys for the batch-photo, puzzle and preview
 * screens, a FileProvider authority, and storage paths. The external-storage paths are built once,
 * when the class is first loaded, from Environment.getExternalStorageDirectory(). Each FIRST_USE_*
 * name begins with File.separator, so appending it to FIRST_USE gives a file path inside that
 * hidden directory.
 */
package com.jt.microbusiness.constant;

import android.os.Environment;

import java.io.File;

public class Key {
    public static final String BATCH_PHOTOS = "batch_photos";
    public static final String PUZZLE_SAVE_DIR = "keyOfPuzzleSaveDir";
    public static final String PUZZLE_SAVE_NAME_PREFIX = "keyOfPuzzleSaveNamePrefix";
    public static final String PUZZLE_SAVE_NAME = "puzzle";
    public static final String PUZZLE_FILES = "keyOfPuzzleFiles";
    public static final String PUZZLE_FILE_IS_PHOTO = "keyOfPuzzleFilesTypeIsPhoto";
    public static final String PREVIEW_PHOTO_INDEX = "keyOfPreviewPhotoIndex";
    public static final String PREVIEW_ALBUM_ITEM_INDEX = "keyOfPreviewAlbumItemIndex";
    public static final String PREVIEW_CLICK_DONE = "keyOfPreviewClickDone";

    /**
     * Authority for a FileProvider; content URIs built with it resolve only if it matches the
     * authority of a provider the app declares.
     */
    public static final String FILE_PROVIDER = "com.csshidu.jietuwang.fileprovider";

    public static final String SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/JTW_PHOTOS";
    public static final String SAVE_PATH_STICKER = "sticker/";
    public static final String SAVE_PATH_VIDEO = Environment.getExternalStorageDirectory().getAbsolutePath() + "/JTW_VIDEOS";
    public static final String TEMP_SAVE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/TEMP_WATER";
    /**
     * Joins the File object itself, so its toString path is used. Unlike the other directory
     * constants, this one ends with a slash.
     */
    public static final String MUSIC_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/music/";
    //文件是否已存在//第一次使用时生成的文件用来判断是否第一次使用
    public static final String FIRST_USE = Environment.getExternalStorageDirectory() + File.separator + ".zgjt";
    public static final String FIRST_USE_MAKE_GIF = File.separator + "ZgjtGif.ini";
    public static final String FIRST_USE_VIDEO_BAC = File.separator + "ZgjtDaofang.ini";
    public static final String FIRST_USE_VIDEO_SPEED = File.separator + "ZgjtBianSu.ini";
    public static final String FIRST_USE_VIDEO_CUT = File.separator + "ZgjtJianJi.ini";

}
