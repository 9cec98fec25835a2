/*
 * Stitches photos into one vertical image. Each photo is decoded with downsampling and rotated by
 * its degree, then all of them are scaled to the narrowest width (capped at 1080) and drawn top to
 * bottom on white. The result is shown, and the save button writes it through BitmapUtils to the
 * folder and prefix given as extras. On success the saved file is returned as a single Photo under
 * RESULT_PHOTOS. If no photo decodes, a toast appears and the screen finishes.
 */
package com.jt.teamcamera.easyphotos.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jt.teamcamera.R;
import com.jt.teamcamera.easyphotos.EasyPhotos;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.easyphotos.utils.bitmap.BitmapUtils;
import com.jt.teamcamera.easyphotos.utils.bitmap.SaveBitmapCallBack;
import com.jt.teamcamera.utils.ImageHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 拼图：把选中的图片按同一宽度从上到下拼成一张，保存后返回保存的图片
 */
public class PuzzleActivity extends AppCompatActivity {
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_FOLDER = "folder";
    public static final String EXTRA_PREFIX = "prefix";
    /**
     * The cap on the stitched width, also used as the target width when choosing a sample size in
     * decode.
     */
    private static final int MAX_WIDTH = 1080;

    /**
     * Built once in onCreate; the saved file and the returned Photo's width and height both come
     * from this bitmap.
     */
    private Bitmap mPuzzle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);
        List<Photo> photos = getIntent().getParcelableArrayListExtra(EXTRA_PHOTOS);
        mPuzzle = joinPhotos(photos);
        if (mPuzzle == null) {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
            finish();
            // return stops the rest of setup once finish has been called, since there is no image
            // to show.
            return;
        }
        ((ImageView) findViewById(R.id.iv_puzzle)).setImageBitmap(mPuzzle);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("拼图");
        TextView doneText = findViewById(R.id.tv_done);
        doneText.setVisibility(View.VISIBLE);
        doneText.setText("保存");
        doneText.setOnClickListener(v -> save());
    }

    private void save() {
        BitmapUtils.saveBitmapToDir(this, getIntent().getStringExtra(EXTRA_FOLDER),
                getIntent().getStringExtra(EXTRA_PREFIX), mPuzzle, true, new SaveBitmapCallBack() {
                    @Override
                    public void onSuccess(File file) {
                        Toast.makeText(PuzzleActivity.this, "拼图已保存", Toast.LENGTH_SHORT).show();
                        ArrayList<Photo> result = new ArrayList<>();
                        // Width and height are the stitched bitmap's, and degree is 0 because
                        // rotation was already applied before stitching.
                        result.add(new Photo(file.getName(), file.getAbsolutePath(), file.lastModified(),
                                mPuzzle.getWidth(), mPuzzle.getHeight(), file.length(), "image/png", 0));
                        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, result));
                        finish();
                    }

                    @Override
                    public void onIOFailed(IOException exception) {
                        // On either failure the screen stays open, so the user can press save
                        // again.
                        Toast.makeText(PuzzleActivity.this, "拼图保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCreateDirFailed() {
                        Toast.makeText(PuzzleActivity.this, "拼图保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 各图缩放到其中最窄的宽度（不超过 MAX_WIDTH），竖直排列
     */
    private static Bitmap joinPhotos(List<Photo> photos) {
        List<Bitmap> bitmaps = new ArrayList<>();
        // Starts at the cap, so after the loop the width is the smaller of 1080 and the narrowest
        // decoded bitmap.
        int width = MAX_WIDTH;
        for (Photo photo : photos) {
            Bitmap decoded = decode(photo.path);
            if (decoded == null) {
                // Photos that fail to decode are skipped and take no part in the width or height.
                continue;
            }
            Bitmap bitmap = ImageHelper.rotateBitmap(decoded, photo.degree);
            bitmaps.add(bitmap);
            // Decoded widths of 800 and 1200 give a stitched width of 800.
            width = Math.min(width, bitmap.getWidth());
        }
        if (bitmaps.isEmpty()) {
            return null;
        }
        int height = 0;
        for (Bitmap bitmap : bitmaps) {
            // Each height is scaled to keep its aspect ratio: a 1200×900 bitmap at width 800 adds
            // 900 * 800 / 1200 = 600. The drawing loop uses the same integer formula, so the rows
            // tile the canvas exactly with no gap.
            height += bitmap.getHeight() * width / bitmap.getWidth();
        }
        Bitmap puzzle = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(puzzle);
        canvas.drawColor(Color.WHITE);
        int top = 0;
        for (Bitmap bitmap : bitmaps) {
            int h = bitmap.getHeight() * width / bitmap.getWidth();
            // A null source rect draws the whole bitmap, scaled into the destination rectangle.
            canvas.drawBitmap(bitmap, null, new Rect(0, top, width, top + h), null);
            top += h;
        }
        return puzzle;
    }

    private static Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This bounds-only pass fills outWidth without allocating pixels. If the file cannot be
        // read, outWidth is -1, so the loop below does not run.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while the next halving would still be at least 1080 wide. A
        // 4000px-wide image stops at 2, since 4000 / 4 = 1000 is too small, and decodes about
        // 2000px wide.
        while (options.outWidth / (options.inSampleSize * 2) >= MAX_WIDTH) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded; joinPhotos then skips that photo.
        return BitmapFactory.decodeFile(path, options);
    }
}
