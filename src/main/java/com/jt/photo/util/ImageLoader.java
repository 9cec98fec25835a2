package com.jt.photo.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 图片加载（Glide）；图片为资源 id 的十进制字符串或文件路径
 */
public class ImageLoader {
    private static ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    //圆形头像
    public void loadCircleImage(Context context, ImageView imageView, String image) {
        try {
            Glide.with(context).load(Integer.valueOf(image)).bitmapTransform(new CropCircleTransformation(context)).into(imageView);
        } catch (NumberFormatException e) {
            Glide.with(context).load(image).bitmapTransform(new CropCircleTransformation(context)).into(imageView);
        }
    }
}
