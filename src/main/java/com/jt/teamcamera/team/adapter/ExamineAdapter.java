/*
 * Binds the rows of members awaiting review: avatar, name, phone and date, plus pass and refuse
 * controls driven by getState. State 1 shows only a passed label, and state 2 shows only a refused
 * label. Any other state shows both as action buttons, with click listeners for the screen to
 * handle.
 */
package com.jt.teamcamera.team.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jt.teamcamera.R;
import com.jt.teamcamera.team.models.ExamineMember;
import com.jt.teamcamera.utils.CommonUtils;
import com.jt.teamcamera.utils.GlideEngine;

import java.util.List;

/**
 * 人员审核
 */
public class ExamineAdapter extends BaseQuickAdapter<ExamineMember, BaseViewHolder> {

    public ExamineAdapter(List<ExamineMember> data) {
        super(R.layout.item_examine_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineMember item) {
        ImageView headView = helper.getView(R.id.iv_head);
        // Rows without a head image get the default picture instead of a Glide load.
        if (CommonUtils.isEmpty(item.getHeadimg())) {
            headView.setImageResource(R.mipmap.img_default);
        } else {
            String url = CommonUtils.getHeadUrl(mContext.getString(R.string.bucket_local), item.getHeadimg());
            GlideEngine.getInstance().loadPhoto(mContext, url, headView);
        }
        // The name and phone go through format string resources rather than being set as raw
        // values.
        helper.setText(R.id.tv_name, mContext.getResources().getString(R.string.member_name, item.getNick()));
        helper.setText(R.id.tv_tel, mContext.getResources().getString(R.string.team_mobile, item.getTel()));
        helper.setText(R.id.tv_date, item.getDate());
        // For any value other than 1 or 2, both texts become action labels and both become
        // clickable.
        if (item.getState() == 1) {
            helper.setVisible(R.id.tv_refuse, false);
            helper.setVisible(R.id.tv_pass, true);
            helper.setText(R.id.tv_pass, "已通过");
        } else if (item.getState() == 2) {
            helper.setVisible(R.id.tv_refuse, true);
            helper.setVisible(R.id.tv_pass, false);
            helper.setText(R.id.tv_refuse, "已拒绝");
        } else {
            helper.setVisible(R.id.tv_refuse, true);
            helper.setVisible(R.id.tv_pass, true);
            helper.setText(R.id.tv_pass, "通过");
            helper.setText(R.id.tv_refuse, "拒绝");
            helper.addOnClickListener(R.id.tv_refuse).addOnClickListener(R.id.tv_pass);
        }
    }
}
