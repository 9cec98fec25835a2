/*
 * Shows sticker thumbnails loaded by URL through GlideEngine. The adapter starts with no data, and
 * updateAll swaps in a whole list at once.
 */
package com.jt.teamcamera.picedit.marker.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jt.teamcamera.R;
import com.jt.teamcamera.picedit.marker.models.Sticker;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.List;

/**
 * 贴纸库的缩略图，会员贴纸带 VIP 角标
 */
public class StickerAdapter extends BaseQuickAdapter<Sticker, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_sticker, null);
    }

    public void updateAll(List<Sticker> stickers) {
        replaceData(stickers);
    }

    @Override
    protected void convert(BaseViewHolder helper, Sticker item) {
        GlideEngine.getInstance().loadPhoto(mContext, item.getImageUrl(), helper.getView(R.id.iv_sticker));
        // Only an isvip value of exactly 1 shows the badge. Any other value hides it, which also
        // resets a recycled row that showed it before.
        helper.setVisible(R.id.tv_vip, item.getIsvip() == 1);
    }
}
