/*
 * Shows each Photo with the item_scan layout, loading the file at its path into iv_photo_view
 * through the shared GlideEngine instance. It keeps its own context field for that load.
 */
package com.jt.teamcamera.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jt.teamcamera.R;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.List;

public class ScanAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {

    private Context mContext;

    public ScanAdapter(Context context, List<Photo> photos) {
        super(R.layout.item_scan, photos);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Photo photo) {
        String path = photo.path;
        GlideEngine.getInstance().loadPhoto(mContext, path, helper.getView(R.id.iv_photo_view));
    }
}
