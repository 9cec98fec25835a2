/*
 * Grid adapter for saved stickers that decodes each sticker's stored bytes into a bitmap every
 * time a row is bound.
 */
package com.jt.teamcamera.picedit.marker.adapter;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jt.teamcamera.R;
import com.jt.teamcamera.picedit.marker.models.Sticker;

import java.util.List;

/**
 * 已保存的贴纸，直接显示库里存的图片字节
 */
public class AddedStickerAdapter extends BaseQuickAdapter<Sticker, BaseViewHolder> {

    public AddedStickerAdapter(List<Sticker> stickers) {
        super(R.layout.item_added_sticker, stickers);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sticker item) {
        byte[] data = item.getPicData();
        ImageView imageView = helper.getView(R.id.iv_sticker);
        // A null byte array clears the image; decodeByteArray returns null for bytes it cannot
        // decode, which also leaves the row blank.
        imageView.setImageBitmap(data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length));
    }
}
