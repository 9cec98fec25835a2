/*
 * Backs a grid over the caller's photo list, held by reference, so photos the caller adds show
 * after notifyDataSetChanged. The cell after the last photo is the add button, and the total is
 * capped at MAX.
 */
package com.jt.teamcamera.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jt.teamcamera.R;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.List;

/**
 * 发布动态的图片格子：已选图片，不足 9 张时末尾是添加按钮
 */
public class SendDynamicAdapter extends BaseAdapter {
    private static final int MAX = 9;
    private Context mContext;
    private List<Photo> mPhotos;

    public SendDynamicAdapter(Context context, List<Photo> photos) {
        mContext = context;
        mPhotos = photos;
    }

    @Override
    public int getCount() {
        // One extra cell for the add button, capped at 9. Three photos give 4 cells (3 plus add),
        // eight give 9 (8 plus add), and nine give 9 with no add cell.
        return Math.min(mPhotos.size() + 1, MAX);
    }

    @Override
    public Object getItem(int position) {
        // The add cell returns null, which is how a caller can tell it apart from a photo.
        return position < mPhotos.size() ? mPhotos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses recycled views; both branches below set the image, so a reused cell never keeps
        // an old photo.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_send_dynamic, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.iv_photo);
        if (position < mPhotos.size()) {
            GlideEngine.getInstance().loadPhoto(mContext, mPhotos.get(position).path, imageView);
        } else {
            imageView.setImageResource(R.mipmap.tianjia_zhaopian);
        }
        return convertView;
    }
}
