/*
 * Shows a waiting-for-voice-call preview for one stored user, with a close button. initView binds
 * the views and wires the close image to finish. initData looks up the user by the "person_id"
 * extra in ShopUserModel, then loads that user's image with rounded corners and shows the name.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jt.microbusiness.R;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.util.DensityUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class WxAloneVoiceWaitingPreviewActivity extends PhotoBaseActivity {

    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.iv_usericon)
    ImageView ivUsericon;
    @BindView(R.id.tv_username)
    TextView tvUsername;

    @Override
    protected void initView() {
        bankNum(1);
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.wx_shipingstatubair);

        ivFinish.setOnClickListener((view)->{
            WxAloneVoiceWaitingPreviewActivity.this.finish();
        });
    }

    @Override
    protected void initData() {
        checkVipNeed();

        Intent intent = getIntent();
        ShopUserModel userModel = ShopUserModel.getInstanse(mContext);
        // A missing extra gives -1; if no user matches, the lookup returns null and the icon and
        // name stay as the layout left them.
        ShopUserBean bean = userModel.getUserById(intent.getLongExtra("person_id", -1));
        if (bean != null) {
            try {
                // The stored image is first tried as an integer resource id. If Integer.valueOf
                // throws, for example for a path or URL string, the catch loads the same value as
                // a string instead. Either way the corners get a 5 dp radius with no margin.
                Glide.with(mContext).load(Integer.valueOf(bean.getImage())).bitmapTransform(new RoundedCornersTransformation(mContext,
                        DensityUtils.Dp2Px(mContext, 5), 0)).into(ivUsericon);
            } catch (Exception e) {
                Glide.with(mContext).load(bean.getImage()).bitmapTransform(new RoundedCornersTransformation(mContext,
                        DensityUtils.Dp2Px(mContext, 5), 0)).into(ivUsericon);

            }
            tvUsername.setText(bean.getName());
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_alone_voice_waiting_preview;
    }
}
