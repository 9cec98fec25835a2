/*
 * An image picker that queries the media store for images, newest first, and shows them in a
 * four-column grid. Tapping a cell toggles its selection, up to the limit passed in the count
 * extra, and each selected cell shows its 1-based place in the selection. The done button returns
 * the selected Photos in tap order under EasyPhotos.RESULT_PHOTOS, and does nothing while the
 * selection is empty.
 */
package com.jt.teamcamera.easyphotos.ui;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jt.teamcamera.R;
import com.jt.teamcamera.easyphotos.EasyPhotos;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册：列出媒体库里的图片（新的在前），点选后按选择顺序返回
 */
public class AlbumActivity extends AppCompatActivity {
    public static final String EXTRA_COUNT = "count";

    /**
     * Kept in tap order; an item's position here plus one is the number shown on its badge.
     */
    private final ArrayList<Photo> mSelected = new ArrayList<>();
    private int mCount;
    private TextView mDoneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        // The limit falls back to 1 when the caller passed no count.
        mCount = getIntent().getIntExtra(EXTRA_COUNT, 1);
        ((TextView) findViewById(R.id.tv_title)).setText("选择图片");
        mDoneText = findViewById(R.id.tv_done);
        mDoneText.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mDoneText.setOnClickListener(v -> {
            // With nothing selected, the button leaves the screen open and returns nothing.
            // Leaving through the back button finishes without setting a result.
            if (!mSelected.isEmpty()) {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, mSelected));
                finish();
            }
        });
        BaseQuickAdapter<Photo, BaseViewHolder> adapter =
                new BaseQuickAdapter<Photo, BaseViewHolder>(R.layout.item_album, loadPhotos()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Photo item) {
                        GlideEngine.getInstance().loadPhoto(mContext, item.path, helper.getView(R.id.iv_photo));
                        // Photo does not override equals, so this lookup matches by instance. That
                        // works because every instance comes from the single list built by
                        // loadPhotos. The third photo tapped shows 3.
                        int index = mSelected.indexOf(item);
                        helper.setText(R.id.tv_select, index < 0 ? "" : String.valueOf(index + 1));
                        helper.setVisible(R.id.tv_select, index >= 0);
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            Photo photo = adapter.getItem(position);
            // Unselecting a photo removes it from the list, so each photo picked after it moves up
            // one number.
            if (mSelected.contains(photo)) {
                mSelected.remove(photo);
            } else if (mSelected.size() < mCount) {
                mSelected.add(photo);
            } else {
                // At the limit, the tap only shows a toast and returns before any redraw.
                Toast.makeText(this, "最多只能选择" + mCount + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // Redraws every cell, because removing one photo renumbers the badges of the others.
            adapter.notifyDataSetChanged();
            updateDoneText();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        updateDoneText();
    }

    private void updateDoneText() {
        mDoneText.setText("完成(" + mSelected.size() + "/" + mCount + ")");
    }

    private List<Photo> loadPhotos() {
        List<Photo> photos = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.ORIENTATION};
        // Columns are read back by position, so this array's order must match the getters below: 0
        // name, 1 path, 2 modified date, 3 width, 4 height, 5 size, 6 MIME type, 7 orientation,
        // which becomes degree.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            // A null cursor gives an empty list; try-with-resources skips closing a null resource,
            // so no exception is thrown.
            while (cursor != null && cursor.moveToNext()) {
                photos.add(new Photo(cursor.getString(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getInt(3), cursor.getInt(4), cursor.getLong(5), cursor.getString(6),
                        cursor.getInt(7)));
            }
        }
        return photos;
    }
}
