/*
 * Image grid inside a moment preview: each string is loaded as a path, and an empty string leaves
 * a blank cell that still takes its place in the grid. The list is held by reference.
 */
package com.jt.photo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jt.microbusiness.R;

import java.util.List;

/**
 * 朋友圈预览里的多图网格；空字符串是占位格，不显示图片。
 */
public class WxMomentImagesAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> images;

    public WxMomentImagesAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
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
        // Entries must be non-null; only the empty string marks a placeholder.
        String path = images.get(position);
        if (path.isEmpty()) {
            // INVISIBLE keeps the cell's space, unlike GONE, so ["a", "", "b"] shows a, a gap,
            // then b.
            image.setVisibility(View.INVISIBLE);
        } else {
            // Reset to VISIBLE because a recycled cell may have been a placeholder.
            image.setVisibility(View.VISIBLE);
            Glide.with(context).load(path).into(image);
        }
        return convertView;
    }
}
