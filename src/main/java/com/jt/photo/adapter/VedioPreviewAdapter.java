/*
 * Shows local videos as a grid of cells. Each item is a map whose MediaStore.Video.Media.DATA
 * entry holds the file path, and Glide loads that path into the cell. The list is held by
 * reference and never changed here.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jt.microbusiness.R;

import java.util.HashMap;
import java.util.List;

/**
 * 本机视频网格，每格显示视频文件的画面。
 */
public class VedioPreviewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Each map is read only under the DATA column name; a map without that key gives Glide a null
     * path.
     */
    private List<HashMap<String, String>> datas;

    public VedioPreviewAdapter(Context context, List<HashMap<String, String>> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_image_layout, null);
        }
        ImageView image = convertView.findViewById(R.id.iv_item_image);
        // Loaded again on every bind, so a recycled cell gets the current item's path.
        Glide.with(context).load(datas.get(position).get(MediaStore.Video.Media.DATA)).into(image);
        return convertView;
    }
}
