/*
 * Renders a payment-result screen whose amount, names and layout variant all come from the
 * launching intent. initView binds the views and makes the bottom button close the screen;
 * initData sets the amount in a font loaded from assets and then picks one of three variants by
 * the PAY_TYPE extra. The case-1 variant also looks up a saved user through the ShopUserModel
 * instance to show its image and a masked name. Any view the chosen branch does not touch keeps
 * the state the layout gives it.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.util.DensityUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 支付成功  收钱成功
 */
public class WxPaySuccessPreviewActivity extends PhotoBaseActivity {


    @BindView(R.id.iv_pay_icon)
    ImageView ivPayIcon;
    @BindView(R.id.tv_waitwho)
    TextView tvWaitwho;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.iv_getinfo_icon)
    ImageView ivGetinfoIcon;
    @BindView(R.id.tv_getinfo_name)
    TextView tvGetinfoName;
    @BindView(R.id.ll_getpayinfo)
    LinearLayout llGetpayinfo;
    @BindView(R.id.tv_botom_gonghzonghaoname)
    TextView tvBotomGonghzonghaoname;
    @BindView(R.id.ll_botom_gongzhonghao)
    LinearLayout llBotomGongzhonghao;
    @BindView(R.id.tv_button)
    TextView tv_button;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initStatuBar(com.jt.teamcamera.R.color.colorWhite, true);
        tv_button.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initStatuBar(int colorId, boolean blackText) {
        if (Build.VERSION.SDK_INT >= 19) {//19及以上的版本才支持
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(colorId), true);
        }
    }


    /**
     * 状态(流程)  收钱成功
     * PAY_TYPE 默认为 0
     * 0   红包
     * 1   扫码收款
     * 2   对私转账
     */
    @Override
    protected void initData() {
        bankNum(1);
        checkVipNeed();
        Intent intent = this.getIntent();
        tvCharge.setText(intent.getStringExtra(FunctionCons.PAY_CHARGE));
        // Read from the assets folder on every call; Typeface.createFromAsset throws if the file
        // is not there.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "WeChatNum.ttf");
        tvCharge.setTypeface(typeface);

        // A missing extra falls back to 0, so the case-0 variant is the default; values outside 0
        // to 2 match no case and leave the views as the layout sets them.
        int status = intent.getIntExtra(FunctionCons.PAY_TYPE, 0);
        switch (status) {
            case 0:
                tvWaitwho.setText(intent.getStringExtra(FunctionCons.PAY_NAME));
                tv_button.setText("完成");
                llGetpayinfo.setVisibility(View.GONE);
                String pay_gongzhohnao = intent.getStringExtra(FunctionCons.PAY_GONGZHOGNHAO);
                // The bottom block is only ever made visible here; with an empty or absent extra
                // it keeps its layout visibility.
                if (Utils.isNotEmpty(pay_gongzhohnao)) {
                    llBotomGongzhonghao.setVisibility(View.VISIBLE);
                    tvBotomGonghzonghaoname.setText(pay_gongzhohnao);
                }
                break;
            case 1://扫码
                tvWaitwho.setVisibility(View.GONE);
                llGetpayinfo.setVisibility(View.VISIBLE);
                // -1 is used when the extra is absent; the views below are filled only if
                // getUserById returns a user for that id.
                long pay_person = intent.getLongExtra(FunctionCons.PAY_PERSONID, -1);
                ShopUserBean userById = ShopUserModel.getInstanse(mContext).getUserById(pay_person);
                if (userById != null) {
                    try {
                        // An image value that parses as an integer is loaded as a resource id; any
                        // other value, null included, throws NumberFormatException and is handed
                        // to Glide as a string in the catch block.
                        int image = Integer.valueOf(userById.getImage());
                        // Corners are rounded by 4 dp converted to pixels, with a margin of 0.
                        Glide.with(mContext).load(image).bitmapTransform(new RoundedCornersTransformation(mContext, DensityUtils.Dp2Px(mContext, 4), 0)).into(ivGetinfoIcon);
                    } catch (Exception e) {
                        Glide.with(mContext).load(userById.getImage()).bitmapTransform(new RoundedCornersTransformation(mContext, DensityUtils.Dp2Px(mContext, 4), 0)).into(ivGetinfoIcon);
                    }
                    StringBuilder stringBuilder = new StringBuilder(intent.getStringExtra(FunctionCons.PAY_NAME));
                    // Masks the first character: a PAY_NAME of "abc" becomes "*bc", and an empty
                    // one becomes "*" because StringBuilder.replace clamps the end index to the
                    // length.
                    stringBuilder.replace(0, 1, "*");
                    // For example, a user name "Li" with PAY_NAME "abc" shows "Li(*bc)".
                    tvGetinfoName.setText(userById.getName() + "(" + stringBuilder.toString() + ")");
                    tv_button.setText("完成");
                    llBotomGongzhonghao.setVisibility(View.GONE);
                }
                break;
            case 2://小转账
                // Swaps the header icon; cases 0 and 1 keep the one set by the layout.
                ivPayIcon.setImageResource(R.mipmap.icon_xiao_zhuanzhang);
                String payname = intent.getStringExtra(FunctionCons.PAY_NAME);
                // For example, a PAY_NAME of "abc" shows "待abc确认收钱".
                tvWaitwho.setText("待" + payname + "确认收钱");
                tv_button.setText("完成");
                llBotomGongzhonghao.setVisibility(View.GONE);
                llGetpayinfo.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_pay_success_preview;
    }
}
