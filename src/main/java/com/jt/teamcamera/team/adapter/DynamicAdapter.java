/*
 * Binds team post rows: avatar, nickname, text, time, an image grid, and share and delete buttons.
 * Avatar and photo names are turned into URLs with the bucket_local string, and tapping the grid
 * opens ScanViewActivity with all its photos. The delete button is shown and made clickable only
 * when the flags from setShowDelete and setFounder allow it for that row. Both flags are read on
 * every bind, so changing them affects rows bound afterwards.
 */
package com.jt.teamcamera.team.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.easyphotos.models.album.entity.Photo;
import com.jt.teamcamera.team.models.Dynamic;
import com.jt.teamcamera.ui.widget.DynamicImageLayout;
import com.jt.teamcamera.ui.widget.ScanViewActivity;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态适配器
 */
public class DynamicAdapter extends BaseQuickAdapter<Dynamic, BaseViewHolder> {

    /**
     * Used for the Glide avatar load and to start the image viewer.
     */
    private Activity mActivity;
    /**
     * When true, every row may be deleted; when false, deletion is limited to the current user's
     * own posts.
     */
    private boolean isFounder = false;
    /**
     * When false, no row shows delete, whatever isFounder says.
     */
    private boolean isShowDelete = true;

    public DynamicAdapter(Activity mActivity, List<Dynamic> data) {
        super(R.layout.item_dynamic, data);
        this.mActivity = mActivity;
    }

    public void setFounder(boolean founder) {
        isFounder = founder;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, Dynamic item) {
        if (!CommonUtils.isEmpty(item.getHeadimg())) {
            String url = CommonUtils.getHeadUrl(mContext.getString(R.string.bucket_local), item.getHeadimg());
            GlideEngine.getInstance().loadPhoto(mActivity, url, helper.getView(R.id.iv_head));
        } else {
            helper.setImageResource(R.id.iv_head, R.mipmap.img_default);
        }
        helper.setText(R.id.tv_name, item.getNick());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_date, item.getCtime());

        DynamicImageLayout imageLayout = helper.getView(R.id.imageLayout);
        // Rows are recycled, so images left from a previous post are removed before the new ones
        // are added.
        imageLayout.removeAllViews();
        if (!CommonUtils.isEmpty(item.getPhoto())) {
            imageLayout.setVisibility(View.VISIBLE);
            // Each stored photo name becomes a full image URL in the same order, so grid positions
            // match the list.
            List<String> photos = CommonUtils.string2List(item.getPhoto());
            List<String> images = new ArrayList<>();
            for (String photo : photos) {
                String url = CommonUtils.getImgUrl(mContext.getString(R.string.bucket_local), photo);
                images.add(url);
            }
            imageLayout.setImageUrls(images);
        } else {
            imageLayout.setVisibility(View.GONE);
        }

        // This founder or owner result is set again below, where tv_del shows only when
        // isShowDelete and the founder or owner check both allow it.
        if (isFounder) {
            helper.setVisible(R.id.tv_del, true);
        } else {
            if (item.getUser_id().equals(Utils.getUserId())) {
                helper.setVisible(R.id.tv_del, true);
            } else {
                helper.setVisible(R.id.tv_del, false);
            }
        }
        // Example: with isShowDelete true, isFounder false and a post by another user, tv_del is
        // hidden and only tv_share is registered for clicks.
        if (isShowDelete && (isFounder || item.getUser_id().equals(Utils.getUserId()))) {
            helper.setVisible(R.id.tv_del, true);
            helper.addOnClickListener(R.id.tv_del).addOnClickListener(R.id.tv_share);
        } else {
            helper.setVisible(R.id.tv_del, false);
            helper.addOnClickListener(R.id.tv_share);
        }
        // The grid passes its URL list and the tapped position, and each URL is wrapped in a Photo
        // whose other constructor values are fixed.
        imageLayout.setOnItemClickListener((photos, position) -> {
            ArrayList<Photo> paths = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                Photo photo = new Photo("", photos.get(i), 0, 0, 0, 0, ".png", 0);
                paths.add(photo);
            }
            Intent pictureIntent = new Intent(mActivity, ScanViewActivity.class);
            // The viewer receives a one-based index, so tapping the first image sends 1.
            pictureIntent.putExtra("index", position + 1);
            pictureIntent.putParcelableArrayListExtra("batch_photos", paths);
            mActivity.startActivity(pictureIntent);
        });
    }
}
