/*
 * Binds team member rows, with the visible controls depending on the member's identity and on
 * mIdentity, the viewer's identity given at construction. Identity 1 is labelled founder, 2
 * administrator and 3 ordinary member. The operation bar shows on administrator and ordinary rows
 * only when the viewer is 1 or 2. The level-setting icon shows only when the viewer is 1, except
 * on a founder row with no level. Clicks on tv_zf, tv_del and iv_set are reported through the
 * item-child click listener.
 */
package com.jt.teamcamera.team.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gtdev5.geetolsdk.mylibrary.widget.roundeimage.RoundedImageView;
import com.jt.teamcamera.MyApplication;
import com.jt.teamcamera.R;
import com.jt.teamcamera.team.models.Member;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.List;

/**
 * 成员界面适配器
 */
public class MemberAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {

    /**
     * This is fixed for the adapter's life, so rows are not re-evaluated if the viewer's role
     * changes.
     */
    private int mIdentity;

    public MemberAdapter(List<Member> data, int identity) {
        super(R.layout.item_member_info, data);
        mIdentity = identity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        LinearLayout operateView = helper.getView(R.id.ll_operate);
        helper.setText(R.id.tv_name, item.getNick());
        // A row identity other than 1, 2 or 3 sets neither the label nor the bar's visibility
        // here.
        if (item.getIdentity() == 1) {
            helper.setText(R.id.tv_label, "创始人");
            operateView.setVisibility(View.GONE);
        } else if (item.getIdentity() == 2) {
            helper.setText(R.id.tv_label, "管理员");
            if (mIdentity == 1 || mIdentity == 2) {
                operateView.setVisibility(View.VISIBLE);
            } else {
                operateView.setVisibility(View.GONE);
            }
        } else if (item.getIdentity() == 3) {
            helper.setText(R.id.tv_label, "普通成员");
            if (mIdentity == 1 || mIdentity == 2) {
                operateView.setVisibility(View.VISIBLE);
            } else {
                operateView.setVisibility(View.GONE);
            }
        }
        // Example: with viewer 1, an ordinary member with no level reads as unset with the icon
        // shown, while a founder with no level reads as founder with the icon hidden.
        if (CommonUtils.isEmpty(item.getLevel())) {
            if (item.getIdentity() == 1) {
                helper.setText(R.id.tv_level, mContext.getString(R.string.team_level, "创始人"));
                helper.setVisible(R.id.iv_set, false);
            } else {
                if(mIdentity == 1) {
                    helper.setVisible(R.id.iv_set, true);
                } else {
                    helper.setVisible(R.id.iv_set, false);
                }
                helper.setText(R.id.tv_level, mContext.getString(R.string.team_level,"未设置"));
            }
        } else {
            helper.setText(R.id.tv_level, mContext.getString(R.string.team_level,item.getLevel()));
            if(mIdentity == 1) {
                helper.setVisible(R.id.iv_set, true);
            } else {
                helper.setVisible(R.id.iv_set, false);
            }
        }
        helper.setText(R.id.tv_mobile, mContext.getString(R.string.team_mobile,item.getTel()));
        // These child ids are registered on every row, whatever visibility was set above.
        helper.addOnClickListener(R.id.tv_zf)
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.iv_set);
        RoundedImageView imageView = helper.getView(R.id.iv_head);
        if (CommonUtils.isEmpty(item.getHeadimg())) {
            imageView.setImageResource(R.mipmap.img_default);
        } else {
            // For app type 2 only, the avatar is drawn as a non-oval with corner radius 6, and
            // this is applied only when a head image exists.
            if(MyApplication.getAppType() == 2) {
                imageView.setOval(false);
                imageView.setCornerRadius(6);
            }
            String url = CommonUtils.getHeadUrl(mContext.getString(R.string.bucket_local),item.getHeadimg());
            GlideEngine.getInstance().loadPhoto(mContext, url, imageView);
        }
    }
}
