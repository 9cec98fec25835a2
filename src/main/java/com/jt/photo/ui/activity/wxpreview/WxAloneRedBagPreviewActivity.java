/*
 * Shows a red packet detail preview in one of two layouts, chosen by the
 * FunctionCons.REDBAG_ISSEND extra: the sender's view (rl_send_redbag) or the receiver's view
 * (rl_receive_redbag). Both branches read the sender id, receiver id, wish, amount and time from
 * the intent. They look up both people through ShopUserModel and fill in avatars, names, amounts
 * and a shortened time. ButterKnife binding in initView also wires the annotated onClick. onResume
 * toggles the rl_sy strip from the stored VIP flag.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.util.DensityUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class WxAloneRedBagPreviewActivity extends PhotoBaseActivity {


    /**
     * Root of the sender's layout, shown only when REDBAG_ISSEND is true.
     */
    @BindView(R.id.rl_send_redbag)
    RelativeLayout mSendLayout;

    @BindView(R.id.iv_imagehead)
    ImageView ivImagehead;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_wishtext)
    TextView tvWishtext;

    @BindView(R.id.tv_allcharge)
    TextView tvAllcharge;

    /**
     * The fields with "get" in their names form the receiver row inside the sender's layout.
     */
    @BindView(R.id.iv_getheadimage)
    ImageView ivGetheadimage;

    @BindView(R.id.tv_getname)
    TextView tvGetname;

    @BindView(R.id.tv_getcharge)
    TextView tvGetcharge;

    @BindView(R.id.tv_gettime)
    TextView tvGettime;

    @BindView(R.id.rl_receive_redbag)
    RelativeLayout mReceiveLayout;   /////代表的是已经领取的红包


    /**
     * The fields ending in 1, together with tvCharge, hold the header inside the receiver layout.
     */
    @BindView(R.id.iv_imagehead1)
    ImageView ivImagehead1;


    @BindView(R.id.tv_name1)
    TextView tvName1;

    @BindView(R.id.tv_wishtext1)
    TextView tvWishtext1;


    @BindView(R.id.tv_charge)
    TextView tvCharge;

    /**
     * The "my" fields form the bottom row inside the receiver layout.
     */
    @BindView(R.id.iv_myhead)
    ImageView mMyHeadImage;

    @BindView(R.id.tv_myname)
    TextView mMyNameText;

    @BindView(R.id.tv_mycharge)
    TextView mMyChargeText;

    @BindView(R.id.tv_mytime)
    TextView mMyTimeText;


    @BindView(R.id.rl_sy)
    RelativeLayout mSyLayout;

    @BindView(R.id.tv_goto_vip)
    TextView mGoToVipText;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.wx_hongbao_color);
        mGoToVipText.setOnClickListener(v -> startActivity(new Intent(mActivity, VipActivity.class)));
    }

    @Override
    protected void onResume() {
        // Evaluated on every resume, so returning from VipActivity as a VIP hides the strip at
        // once.
        mSyLayout.setVisibility(DataSaveUtils.getInstance().isVip() ? View.GONE : View.VISIBLE);
        super.onResume();
    }

    /**
     * ButterKnife wires this method during the bind call in initView; without that call, clicks on
     * rl_wx_alone_redbag would do nothing.
     */
    @OnClick(R.id.rl_wx_alone_redbag)
    public void onClick(View v) {
        finish();
    }

    @Override
    protected void initData() {
        bankNum(1);
        checkVipNeed();
        Intent intent = getIntent();
        // A missing extra gives -1, which is passed to the lookup as is.
        long person_id = intent.getLongExtra(FunctionCons.REDBAG_SENDER_ID, -1L);   //发红包的人
        ShopUserBean userById = ShopUserModel.getInstanse(mContext).getUserById(person_id);

        // The extra defaults to false, so an intent without it shows the receiver's layout.
        if (intent.getBooleanExtra(FunctionCons.REDBAG_ISSEND, false)) {    ////默认代表的是发红包的人


            mSendLayout.setVisibility(View.VISIBLE);
            mReceiveLayout.setVisibility(View.GONE);


            // Integer.valueOf succeeds only for a numeric image value, which Glide loads as a
            // resource id. Any other value, such as a file path, throws, and the catch loads it as
            // a string. The header avatar uses 4 dp corners.
            try {
                //传入的图片是int
                Glide.with(mContext)
                        .load(Integer.valueOf(userById.getImage()))
                        .bitmapTransform(
                                new RoundedCornersTransformation(
                                        mContext,
                                        DensityUtils.Dp2Px(mContext, 4),
                                        0
                                )
                        )
                        .into(ivImagehead);
            } catch (Exception e) {
                Glide.with(mContext)
                        .load(userById.getImage())
                        .bitmapTransform(
                                new RoundedCornersTransformation(
                                        mContext,
                                        DensityUtils.Dp2Px(mContext, 4),
                                        0
                                )
                        )
                        .into(ivImagehead);
            }


            // Appends "的红包" to the sender's name, so the title reads as the name followed by that
            // suffix.
            tvName.setText(userById.getName() + "的红包");
            tvWishtext.setText(intent.getStringExtra(FunctionCons.REDBAG_WISH));

            // With an amount extra of "8.88", this line reads "1个红包共8.88元".
            String sendPerson = "1个红包共" + intent.getStringExtra(FunctionCons.REDBAG_CHARGE) + "元";
            tvAllcharge.setText(sendPerson);

            //谁领了我的红包
            ShopUserBean userById1 = ShopUserModel.getInstanse(mContext).getUserById(intent.getLongExtra(FunctionCons.REDBAG_GETER_ID, -1));

            // The receiver row's avatar uses the same numeric-or-string fallback, with smaller 3
            // dp corners.
            try {
                //传入的图片是int
                Glide.with(mContext)
                        .load(Integer.valueOf(userById1.getImage()))
                        .bitmapTransform(
                                new RoundedCornersTransformation(
                                        mContext,
                                        DensityUtils.Dp2Px(mContext, 3),
                                        0
                                )
                        )
                        .into(ivGetheadimage);
            } catch (Exception e) {
                Glide.with(mContext)
                        .load(userById1.getImage())
                        .bitmapTransform(
                                new RoundedCornersTransformation(
                                        mContext,
                                        DensityUtils.Dp2Px(mContext, 3),
                                        0
                                )
                        )
                        .into(ivGetheadimage);
            }


            tvGetname.setText(userById1.getName());

            try {
                // Keeps the first five characters, so "12:30:45" shows as "12:30". A shorter
                // string throws StringIndexOutOfBoundsException and a missing extra throws
                // NullPointerException; in either case the catch shows the whole value instead.
                tvGettime.setText(intent.getStringExtra(FunctionCons.REDBAG_TIME).substring(0, 5));
            } catch (Exception e) {
                e.printStackTrace();
                tvGettime.setText(intent.getStringExtra(FunctionCons.REDBAG_TIME));
            }

            // Unlike the total line above, this row shows just the amount plus "元", for example
            // "8.88元", drawn in the WeChatNum.ttf font from assets.
            String charge = intent.getStringExtra(FunctionCons.REDBAG_CHARGE) + "元";
            //设置字體
            Typeface typeface = Typeface.createFromAsset(getAssets(), "WeChatNum.ttf");
            tvGetcharge.setTypeface(typeface);
            tvGetcharge.setText(charge);


        } else {/////代表的是接受红包的人


            // In the receiver branch, the header repeats the sender's avatar, title and wish, and
            // the bottom row shows the person found by REDBAG_GETER_ID.
            mSendLayout.setVisibility(View.GONE);
            mReceiveLayout.setVisibility(View.VISIBLE);


            try {
                //传入的图片是int
                Glide.with(mContext)
                        .load(Integer.valueOf(userById.getImage()))
                        .bitmapTransform(
                                new RoundedCornersTransformation(
                                        mContext,
                                        DensityUtils.Dp2Px(mContext, 4),
                                        0
                                )
                        )
                        .into(ivImagehead1);
            } catch (Exception e) {
                Glide.with(mContext)
                        .load(userById.getImage())
                        .bitmapTransform(
                                new RoundedCornersTransformation(
                                        mContext,
                                        DensityUtils.Dp2Px(mContext, 4),
                                        0
                                )
                        )
                        .into(ivImagehead1);
            }


            tvName1.setText(userById.getName() + "的红包");
            tvWishtext1.setText(intent.getStringExtra(FunctionCons.REDBAG_WISH));
            // The large amount is shown here without a unit, while the row below appends "元".
            tvCharge.setText(intent.getStringExtra(FunctionCons.REDBAG_CHARGE));
            //设置字體
            Typeface typeface = Typeface.createFromAsset(getAssets(), "WeChatNum.ttf");
            tvCharge.setTypeface(typeface);


            //谁领了我的红包
            ShopUserBean userById1 = ShopUserModel.getInstanse(mContext).getUserById(intent.getLongExtra(FunctionCons.REDBAG_GETER_ID, -1));

            // The row avatar gets 3 dp corners and the header gets 4 dp, the same split as in the
            // sender branch.
            try {
                //传入的图片是int
                Glide.with(mContext)
                        .load(Integer.valueOf(userById1.getImage()))
                        .bitmapTransform(
                                new RoundedCornersTransformation(
                                        mContext,
                                        DensityUtils.Dp2Px(mContext, 3),
                                        0
                                )
                        )
                        .into(mMyHeadImage);
            } catch (Exception e) {
                Glide.with(mContext)
                        .load(userById1.getImage())
                        .bitmapTransform(
                                new RoundedCornersTransformation(
                                        mContext,
                                        DensityUtils.Dp2Px(mContext, 3),
                                        0
                                )
                        )
                        .into(mMyHeadImage);
            }


            mMyNameText.setText(userById1.getName());

            try {
                // Uses the same five-character trim, with the whole-value fallback, as the sender
                // branch.
                mMyTimeText.setText(intent.getStringExtra(FunctionCons.REDBAG_TIME).substring(0, 5));
            } catch (Exception e) {
                e.printStackTrace();
                mMyTimeText.setText(intent.getStringExtra(FunctionCons.REDBAG_TIME));
            }

            // For example, "8.88" becomes "8.88元", drawn in the WeChatNum.ttf font just as the
            // sender row does.
            String charge = intent.getStringExtra(FunctionCons.REDBAG_CHARGE) + "元";
            //设置字體
            Typeface typeface1 = Typeface.createFromAsset(getAssets(), "WeChatNum.ttf");
            mMyChargeText.setTypeface(typeface1);
            mMyChargeText.setText(charge);


        }

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_alone_red_bag_preview;
    }

}
