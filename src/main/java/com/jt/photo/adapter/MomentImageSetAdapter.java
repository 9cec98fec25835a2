/*
 * Edits the picture list of a moment as a grid: each chosen image path, then one add cell.
 * addImage, exchangeImage and removeImage change only the adapter's own list and then refresh.
 * Positions below the image count are images, and the position equal to the count is the add cell.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈动态的图片网格：已选图片之后是一个添加格(item id 为 -1)。
 */
public class MomentImageSetAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> images;

    public MomentImageSetAdapter(Context context, List<String> images) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // 自己保存一份，调用方的列表不受增删影响
        this.images = new ArrayList<>();
        if (images != null) {
            this.images.addAll(images);
        }
    }

    public void addImage(String path) {
        images.add(path);
        notifyDataSetChanged();
    }

    public void exchangeImage(int position, String path) {
        // position must be an image position below the count; the add-cell position is out of
        // range for List.set and throws.
        images.set(position, path);
        notifyDataSetChanged();
    }

    public void removeImage(int position) {
        // Removes by index because position is an int; the images after it move up one place.
        images.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 2 images give 3 cells, with the add cell at position 2.
        return images.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < images.size() ? images.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position < images.size() ? position : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_image_layout, null);
        }
        ImageView image = convertView.findViewById(R.id.iv_item_image);
        if (position < images.size()) {
            Glide.with(context).load(images.get(position)).into(image);
        } else {
            // A recycled view reused as the add cell gets the add icon again, so no earlier image
            // stays in it.
            Glide.with(context).load(R.mipmap.tianjia_zhaopian).into(image);
        }
        return convertView;
    }
}
