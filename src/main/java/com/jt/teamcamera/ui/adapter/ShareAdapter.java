/*
 * Shows ShareItems as thumbnails with a check mark. Each image URL is built from the local bucket
 * string and the item's path and loaded by GlideEngine, and the check icon reflects isSelect.
 */
package com.jt.teamcamera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jt.teamcamera.R;
import com.jt.teamcamera.team.models.ShareItem;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<ShareItem, BaseViewHolder> {

    public ShareAdapter(List<ShareItem> data) {
        super(R.layout.item_share, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, ShareItem item) {
        String imgUrl = CommonUtils.getImgUrl(mContext.getString(R.string.bucket_local), item.getPath());
        GlideEngine.getInstance().loadPhoto(mContext, imgUrl, helper.getView(R.id.iv_photo));
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check);
        } else {
            helper.setImageResource(R.id.iv_check, R.mipmap.ic_check_no);
        }
        // Registered on each bind so the adapter's item-child click listener receives taps on the
        // check icon; this class itself never changes the selection.
        helper.addOnClickListener(R.id.iv_check);

    }
}
