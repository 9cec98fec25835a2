package com.dx.wechat.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dx.wechat.R;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.User;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Pictures of users, chats and moments (Glide).
 */
public class ImageUtils {

    /**
     * The user's own picture if one was picked, else the avatar imageId names, else a blank face.
     * A null user leaves the view as it is.
     */
    public static void setUserPhoto(User user, ImageView imageView) {
        if (user == null) {
            return;
        }
        if (!TextUtils.isEmpty(user.imageUri)) {
            fillet(user.imageUri, imageView);
        } else if (user.imageId >= 0 && user.imageId < UserDB.image.length) {
            fillet(UserDB.image[user.imageId], imageView);
        } else {
            fillet(R.drawable.user_no, imageView);
        }
    }

    public static void filletPhoto(String path, ImageView imageView) {
        fillet(path, imageView);
    }

    public static void filletPhoto(int resId, ImageView imageView) {
        fillet(resId, imageView);
    }

    /**
     * Rounded corners of 4 dp.
     */
    private static void fillet(Object model, ImageView imageView) {
        Context context = imageView.getContext();
        // The radius is in pixels, converted from 4 dp, with a margin of 0.
        Glide.with(context).load(model)
                .bitmapTransform(new RoundedCornersTransformation(context, DeviceUtils.dip2px(4), 0)).into(imageView);
    }

    public static void loadImage(String path, ImageView imageView) {
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }

    public static void setChatPhoto(ImageView imageView, String path) {
        fillet(path, imageView);
    }

    /**
     * Round picture from a resource id or a path/URL.
     */
    public static void circlePhoto2(Object model, ImageView imageView) {
        Context context = imageView.getContext();
        Glide.with(context).load(model).bitmapTransform(new CropCircleTransformation(context)).into(imageView);
    }

    /**
     * Group face: the given avatars in a grid, one column for one picture, two for up to four,
     * three above that.
     */
    public static void pthotoMerge(ImageView imageView, int[] resIds) {
        // Clearing first stops a pending Glide load from replacing the merged bitmap later.
        Glide.clear(imageView);
        if (resIds.length == 0) {
            return;
        }
        // Sizes are in pixels; the bitmap is 150 square whatever the size of the view.
        int size = 150, gap = 4;
        int column = resIds.length == 1 ? 1 : resIds.length <= 4 ? 2 : 3;
        int rows = (resIds.length + column - 1) / column;
        int cell = (size - gap * (column + 1)) / column;
        // For 5 avatars: 3 columns and 2 rows, cell (150 − 4·4)/3 = 44, top (150 − 88 − 4)/2 = 29,
        // so the grid is centred vertically.
        int top = (size - rows * cell - (rows - 1) * gap) / 2;
        Bitmap merged = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawColor(0xFFDDDEE0);
        Resources res = imageView.getResources();
        for (int i = 0; i < resIds.length; i++) {
            // Each resource is decoded at full size, then scaled into its cell.
            Bitmap bitmap = BitmapFactory.decodeResource(res, resIds[i]);
            int left = gap + (i % column) * (cell + gap);
            int y = top + (i / column) * (cell + gap);
            canvas.drawBitmap(bitmap, null, new Rect(left, y, left + cell, y + cell), null);
        }
        imageView.setImageBitmap(merged);
    }
}
