/*
 * Renders one bill detail screen from Intent extras plus a user record looked up by id in
 * ZfbShopUserModel. initData chooses labels, a signed amount and a status text by the "fun_id"
 * extra, then copies the remaining extras into their rows. It also shows the record and e-bill
 * sections by a flag and by the amount. TrySetUserView loads the avatar and level badge and builds
 * the name and masked account text, again branching on fun_id. returnResultMultiple supplies the
 * '@' position used for that masking.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.model.ZfbShopUserModel;
import com.jt.photo.util.MoneyUtil;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class ZfbBillPreviewActivity extends PhotoBaseActivity {
    @BindView(R.id.cl_zfb_title)
    ConstraintLayout cl_title;
    @BindView(R.id.zfb_title_topline)
    View zfbTitleTopline;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.iv_title)
    TextView ivTitle;
    @BindView(R.id.tv_charge)
    TextView tvCharge;
    @BindView(R.id.iv_userlever_icon)
    ImageView ivUserleverIcon;
    @BindView(R.id.tv_bill_state)
    TextView tvBillState;
    @BindView(R.id.iv_userhead)
    ImageView ivUserhead;
    @BindView(R.id.tv_fukuan_type)
    TextView tvFukuanType;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_othercount)
    TextView tvOthercount;
    @BindView(R.id.tv_paydeal_type)
    TextView tvPaydealType;
    @BindView(R.id.tv_get_resson)
    TextView tvGetResson;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_dealnumber)
    TextView tvDealnumber;
    @BindView(R.id.tv_deal_type)
    TextView tvDealType;
    @BindView(R.id.tv_make_time)
    TextView tvMakeTime;
    @BindView(R.id.cl_e_bill)
    ConstraintLayout clEBill;
    @BindView(R.id.cl_showrecord)
    ConstraintLayout clShowrecord;
    @BindView(R.id.rl_sy)
    RelativeLayout mSyLayout;
    @BindView(R.id.tv_goto_vip)
    TextView mGoToVipText;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_bill_preview;
    }

    @Override
    protected void initView() {
        bankNum(1);
        ButterKnife.bind(this);
        zfbTitleTopline.setVisibility(View.VISIBLE);
        initStatuBar(com.jt.teamcamera.R.color.zfb_zhangdan_statubar_gre);
        ivBack.setImageResource(R.mipmap.zfbfh);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        titleLine.setVisibility(View.GONE);
        ivTitle.setText("账单详情");
        ivTitle.setTextColor(getResources().getColor(com.jt.teamcamera.R.color.zfb_zhangdan_title_text_black));
        cl_title.setBackgroundColor(getResources().getColor(com.jt.teamcamera.R.color.colorWhite));
        mGoToVipText.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, VipActivity.class));
        });
    }


    @Override
    protected void onResume() {
        // Read on each resume, so a VIP change made on the screen opened from mGoToVipText applies
        // on return.
        mSyLayout.setVisibility(DataSaveUtils.getInstance().isVip() ? View.GONE : View.VISIBLE);
        super.onResume();
    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent intent = getIntent();
        // A missing person id defaults to -1. Whenever GetDataByID returns null, TrySetUserView
        // returns without touching any user view.
        TrySetUserView(ZfbShopUserModel.getInstance(mContext).GetDataByID(intent.getLongExtra(FunctionCons.ZFBZZ_PERSONID, -1)));
        // Only fun_id 30 and 41 set the method labels, the amount and the status. Any other value
        // leaves those views as the layout defines them, and the shared rows below still run.
        switch (intent.getIntExtra("fun_id", -1)) {
            case 30:
                tvFukuanType.setText("收款方式");
                tvBeizhu.setText("收款理由");
                String yuanshu_in = MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.ZFBZZ_CHARGE));
                String accountNum_in = "+" + yuanshu_in;
                tvCharge.setText(accountNum_in);
                // State 1, which is also the default when the extra is absent, keeps the layout's
                // text color. Any other value recolors the status and shows a waiting-for-payment
                // text.
                switch (intent.getIntExtra(FunctionCons.ZFBZZ_DEALSTATE, 1)) {
                    case 1:
                        tvBillState.setText("交易成功");
                        break;
                    default:
                        tvBillState.setTextColor(getResources().getColor(com.jt.teamcamera.R.color.zfb_add_money_text));
                        tvBillState.setText("等待对方付款");
                        break;
                }
                break;
            case 41:
                // When ZFBZZ_ISGET is true, the labels use receiving wording and the amount gets a
                // '+' sign. When it is false, the labels use paying wording and the amount gets a
                // '-' sign.
                if (intent.getBooleanExtra(FunctionCons.ZFBZZ_ISGET, false)) {
                    tvFukuanType.setText("收款方式");
                    tvBeizhu.setText("收款理由");
                    String yuanshu_outin = MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.ZFBZZ_CHARGE));
                    String accountNum_outin = "+" + yuanshu_outin;
                    tvCharge.setText(accountNum_outin);
                } else {
                    tvBeizhu.setText("转账备注");
                    tvFukuanType.setText("付款方式");
                    String yuanshu_outin = MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.ZFBZZ_CHARGE));
                    String accountNum_outin = "-" + yuanshu_outin;
                    tvCharge.setText(accountNum_outin);
                }
                // This follows the same state rule as case 30, but a state other than 1 shows a
                // processing text instead.
                switch (intent.getIntExtra(FunctionCons.ZFBZZ_DEALSTATE, 1)) {
                    case 1:
                        tvBillState.setText("交易成功");
                        break;
                    default:
                        tvBillState.setTextColor(getResources().getColor(com.jt.teamcamera.R.color.zfb_add_money_text));
                        tvBillState.setText("处理中");
                        break;
                }
                break;
        }
        String paytype=intent.getStringExtra(FunctionCons.ZFBZZ_PAYTYPE);
        tvPaydealType.setText(paytype);
        tvGetResson.setText(intent.getStringExtra(FunctionCons.ZFBZZ_REASON));
        tvDealType.setText(intent.getStringExtra(FunctionCons.ZFBZZ_BILLTYPE));
        String time = intent.getStringExtra(FunctionCons.ZFBZZ_TIME);
        tvMakeTime.setText(time);
        // The deal-number row is derived from the time string by MoneyUtil.getZfBDealNumber rather
        // than read from an extra.
        tvDealnumber.setText(MoneyUtil.getZfBDealNumber(time));
        // The record section is shown unless the extra is explicitly false.
        if (intent.getBooleanExtra(FunctionCons.ZFBZZ_ISSHOWRECORD, true)) {
            clShowrecord.setVisibility(View.VISIBLE);
        } else {
            clShowrecord.setVisibility(View.GONE);
        }
        // The charge text is parsed as a float and compared with 100: for example, "99.99" hides
        // the e-bill section and "100" shows it.
        if (Float.valueOf(intent.getStringExtra(FunctionCons.ZFBZZ_CHARGE)) >= 100) {
            clEBill.setVisibility(View.VISIBLE);
        } else {
            clEBill.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the avatar, level badge, name and account rows from userBean. A null bean leaves all
     * of them as laid out.
     */
    protected void TrySetUserView(ZfbShopUserBean userBean) {
        if (userBean == null) return;
        // The image text is first tried as an integer and loaded by Glide as a resource id. If the
        // text does not parse, Integer.valueOf throws, and the catch loads the same string as a
        // string model. Both paths crop the image to a circle.
        try {
            Glide.with(mContext).load(Integer.valueOf(userBean.getImage())).bitmapTransform(new CropCircleTransformation(mContext)).into(ivUserhead);
        } catch (Exception e) {
            Glide.with(mContext).load(userBean.getImage()).bitmapTransform(new CropCircleTransformation(mContext)).into(ivUserhead);
        }
        //设置会员等级
        switch (userBean.getLevel()) {
            // Levels 0 to 3 each map to a badge; any other level falls back to the level-0 badge.
            case 0:
                ivUserleverIcon.setImageResource(R.mipmap.dazhong);
                break;
            case 1:
                ivUserleverIcon.setImageResource(R.mipmap.hongjin);
                break;
            case 2:
                ivUserleverIcon.setImageResource(R.mipmap.bojin);
                break;
            case 3:
                ivUserleverIcon.setImageResource(R.mipmap.zuans);
                break;
            default:
                ivUserleverIcon.setImageResource(R.mipmap.dazhong);
                break;
        }
        StringBuilder stringBuilder;
        // fun_id is read again from the activity's intent, so this method follows the same branch
        // that initData chose.
        switch (getIntent().getIntExtra("fun_id", -1)) {
            case 30:
                tvUsername.setText(userBean.getName());
                stringBuilder = new StringBuilder();
                stringBuilder.append(userBean.getName()).append(" ");
                int i_over = returnResultMultiple(userBean.getPhone_num());
                if (userBean.getPhone_num().length() == 11) {
                    stringBuilder.append(userBean.getPhone_num().substring(0, 3)).append("******").append(userBean.getPhone_num().substring(9));
                } else if (i_over != -1) {
                    stringBuilder.append(userBean.getPhone_num().substring(0, 3)).append("***").append(userBean.getPhone_num().substring(i_over));
                } else {
                    stringBuilder.append(userBean.getPhone_num());
                }
                tvOthercount.setText(stringBuilder.toString());
                break;
            case 41:
                stringBuilder = new StringBuilder();
                int Numb_OverPlus = returnResultMultiple(userBean.getPhone_num());
                stringBuilder.append(userBean.getName())
                        .append("(");
                // Builds name(true name). The true name appears in full when is_show_allname is
                // set or when it is empty; otherwise its first character is replaced by '*', so
                // 'abc' becomes '*bc'.
                if (userBean.getIs_show_allname() || userBean.getTrue_name().isEmpty()) {
                    stringBuilder.append(userBean.getTrue_name());
                } else {
                    stringBuilder.append("*")
                            .append(userBean.getTrue_name().substring(1));
                }
                stringBuilder.append(")");
                // tvUsername receives the text up to the closing parenthesis. The same builder
                // then goes on with the masked phone text for tvOthercount, so that row starts
                // with the bracketed name.
                tvUsername.setText(stringBuilder.toString());
                stringBuilder.append("");
                if (userBean.getPhone_num().length() == 11) {
                    stringBuilder.append(userBean.getPhone_num().substring(0, 3)).append("******").append(userBean.getPhone_num().substring(9));
                } else if (Numb_OverPlus != -1) {
                    stringBuilder.append(userBean.getPhone_num().substring(0, 3)).append("***").append(userBean.getPhone_num().substring(Numb_OverPlus));
                } else {
                    stringBuilder.append(userBean.getPhone_num());
                }
                tvOthercount.setText(stringBuilder.toString());
                break;
        }
    }

    /**
     * Returns the index of the first '@' in point, or -1 when point is empty or contains no '@';
     * for example, "ab@c" gives 2. point must not be null, because equals is called on it.
     */
    public static int returnResultMultiple(String point) {
        boolean tran_boolean = point.equals("");
        if (tran_boolean) {
            return -1;
        }
        for (int i = 0; i < point.length(); i++) {
            String str = "" + point.charAt(i);
            if (str.equals("@")) {
                return i;
            }
        }
        return -1;
    }
}
