/*
 * Shows a preview screen, built from layout activity_wx_alone_shipin_waiting_preview, with one
 * contact's avatar and name found through ShopUserModel from the "person_id" long extra. initView
 * binds the views, makes the back image close the screen and makes the VIP text open VipActivity.
 * initData fills the avatar and name, and onResume shows the rl_sy strip only to users who are not
 * VIP.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.util.DensityUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class WxALoneShipinWaitingPreviewActivity extends PhotoBaseActivity {
    @BindView(R.id.imageView37)
    ImageView backImage;

    @BindView(R.id.tv_username)
    TextView tvUsername;

    @BindView(R.id.iv_usericon)
    ImageView ivUsericon;


    @BindView(R.id.rl_sy)
    RelativeLayout mSyLayout;

    @BindView(R.id.tv_goto_vip)
    TextView mGoToVipText;

    @Override
    protected void initView() {
        bankNum(1);
        // The listeners below use bound fields, so they have to come after this call or they would
        // hit null views.
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.wx_shipingstatubair);
        backImage.setOnClickListener(v -> finish());
        mGoToVipText.setOnClickListener(v -> startActivity(new Intent(mActivity, VipActivity.class)));



    }


    @Override
    protected void onResume() {
        // Checked on every resume, so returning from VipActivity as a VIP hides the strip at once.
        mSyLayout.setVisibility(DataSaveUtils.getInstance().isVip() ? View.GONE : View.VISIBLE);
        super.onResume();
    }

    @Override
    protected void initData() {
        bankNum(1);
        checkVipNeed();
        Intent intent = getIntent();

        // A missing extra gives -1, which still goes to the lookup; only a non-null result fills
        // the views.
        long person_id = intent.getLongExtra("person_id", -1L);
        ShopUserBean userById = ShopUserModel.getInstanse(mContext).getUserById(person_id);
        if (userById != null) {
            // A numeric image value loads as an int resource id. Any other value, such as a file
            // path, makes Integer.valueOf throw, and the catch loads the same value as a string.
            // Corners are rounded by 5 dp converted to pixels, with no margin.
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

            tvUsername.setText(userById.getName());
        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_alone_shipin_waiting_preview;
    }


}
