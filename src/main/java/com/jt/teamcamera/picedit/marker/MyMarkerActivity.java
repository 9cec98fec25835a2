/*
 * Lists the PNG and JPG files in Key.SAVE_PATH, newest first by modification time, in a
 * three-column grid loaded through GlideEngine, and shows the empty label when there are none.
 * Tapping an item opens ScanViewActivity with the whole list and a 1-based index. The list is
 * built once, in initTitleData.
 */
package com.jt.teamcamera.picedit.marker;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.constant.Key;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.ui.widget.ScanViewActivity;
import com.jt.teamcamera.utils.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我的作品：保存目录里的图片，新的在前，点开进入图片浏览
 */
public class MyMarkerActivity extends TeamCameraBaseActivity {
    private final ArrayList<Photo> mPhotos = new ArrayList<>();

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_my_marker);
    }

    @Override
    protected void initTitleData() {
        title.setText("我的作品");
        back.setOnClickListener(v -> finish());
        // listFiles returns null if the folder is missing or unreadable, which leaves the list
        // empty. The extension check is case-sensitive, so .PNG or .jpeg files are left out.
        File[] files = new File(Key.SAVE_PATH).listFiles((dir, name) -> name.endsWith(".png") || name.endsWith(".jpg"));
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                // Only name, path, modification time and size come from the file; the other fields
                // are filled with 0 or a blank.
                mPhotos.add(new Photo(file.getName(), file.getAbsolutePath(), file.lastModified(), 0, 0, file.length(), "", 0));
            }
        }
        findViewById(R.id.tv_empty).setVisibility(mPhotos.isEmpty() ? View.VISIBLE : View.GONE);
        BaseQuickAdapter<Photo, BaseViewHolder> adapter =
                new BaseQuickAdapter<Photo, BaseViewHolder>(R.layout.item_my_marker, mPhotos) {
                    @Override
                    protected void convert(BaseViewHolder helper, Photo item) {
                        GlideEngine.getInstance().loadPhoto(mContext, item.path, helper.getView(R.id.iv_photo));
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, ScanViewActivity.class);
            // The index is position + 1, so the first item is sent as 1.
            intent.putExtra("index", position + 1);
            intent.putParcelableArrayListExtra("batch_photos", mPhotos);
            startActivity(intent);
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }
}
