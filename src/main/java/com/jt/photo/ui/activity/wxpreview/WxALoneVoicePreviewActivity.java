/*
 * Shows a voice preview with one contact's avatar and name, found from the "person_id" long extra,
 * and a time string taken from the FunctionCons.TIME extra. initView binds the views and makes the
 * finish icon close the screen, and initData loads the contact and fills the views.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.util.DensityUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class WxALoneVoicePreviewActivity extends PhotoBaseActivity {

    /**
     * This id comes from the com.jt.teamcamera R class while the other fields use
     * com.jt.microbusiness, the same split the binding class uses.
     */
    @BindView(com.jt.teamcamera.R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.iv_usericon)
    ImageView ivUsericon;

    @BindView(R.id.tv_username)
    TextView tvUsername;

    @BindView(R.id.iv_finish)
    ImageView ivFinish;

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.wx_shipingstatubair);
        ivFinish.setOnClickListener(v -> finish());

    }

    @Override
    protected void initData() {
        bankNum(1);
        checkVipNeed();
        Intent intent = getIntent();

        long person_id = intent.getLongExtra("person_id", -1L);
        ShopUserBean userById = ShopUserModel.getInstanse(mContext).getUserById(person_id);
        if (userById != null) {
            // A numeric image value loads as an int resource id. Any other value, such as a file
            // path, makes Integer.valueOf throw, and the catch loads it as a string. Corners are
            // rounded by 5 dp in pixels.
            try {
                //传入的图片是int
                Glide.with(mContext)
                        .load(Integer.valueOf(userById.getImage()))
                        .bitmapTransform(
                                new RoundedCornersTransformation(
                                        mContext,
                                        DensityUtils.Dp2Px(mContext, 5),
                                        0
                                )
                        )
                        .into(ivUsericon);
            } catch (Exception e) {
                Glide.with(mContext)
                        .load(userById.getImage())
                        .bitmapTransform(
                                new RoundedCornersTransformation(
                                        mContext,
                                        DensityUtils.Dp2Px(mContext, 5),
                                        0
                                )
                        )
                        .into(ivUsericon);
            }

            // The time is set only when the user is found, because it sits inside the null check.
            // A missing TIME extra leaves the text empty.
            tvTime.setText(intent.getStringExtra(FunctionCons.TIME));
            tvUsername.setText(userById.getName());
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_alone_voice_preview;
    }


}
