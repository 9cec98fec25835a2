/*
 * Renders a bill details screen built from Intent extras. initView restyles the shared title bar.
 * initData then looks up a bank card by the id extra and fills the card views, the formatted
 * amount, an optional fee row, three times and a deal number. getReduceCharge takes the fee from
 * the same amount extra. The time views need the ZFBTX_MAKETIME and ZFBTX_GETTIME extras to be
 * present.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.BankCardBean;
import com.jt.photo.model.BankCardModel;
import com.jt.photo.util.MoneyUtil;

import jp.wasabeef.glide.transformations.CropTransformation;

public class ZfbMakeCashPreviewActivity extends PhotoBaseActivity {

    @BindView(R.id.zfb_title_topline)
    View zfbtopline;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.iv_title)
    TextView ivTitle;
    @BindView(R.id.tv_bankcardinfo)
    TextView tvBankcardinfo;
    @BindView(R.id.tv_bankname)
    TextView tvBankname;
    @BindView(R.id.iv_bankicon)
    ImageView ivBankicon;
    @BindView(R.id.tv_sendtime)
    TextView tvSendtime;
    @BindView(R.id.tv_dealtime)
    TextView tvDealtime;
    @BindView(R.id.tv_gettime)
    TextView tvGettime;
    @BindView(R.id.tv_creattime)
    TextView tvCreattime;
    @BindView(R.id.cl_zfb_title)
    ConstraintLayout cl_title;
    @BindView(R.id.tv_dealnumber)
    TextView tvDealnumber;
    @BindView(R.id.tv_cash_charge)
    TextView tvCashCharge;
    @BindView(R.id.tv_deal_type)
    TextView tvDealType;
    @BindView(R.id.tv_needreducecharge)
    TextView tvNeedReduceCharge;
    @BindView(R.id.cl_is_need_reducecharge)
    ConstraintLayout clIsNeedReducecharge;

    @Override
    protected void initView() {
        bankNum(1);
        // Bound fields are null before this line, and they are still null while bankNum(1) runs.
        ButterKnife.bind(this);
        zfbtopline.setVisibility(View.VISIBLE);
        initStatuBar(com.jt.teamcamera.R.color.zfb_zhangdan_statubar_gre);
        ivBack.setImageResource(R.mipmap.zfbfh);
        ivBack.setOnClickListener(view -> finish());
        // The title line takes the same color as the status bar set above.
        titleLine.setBackgroundColor(getResources().getColor(com.jt.teamcamera.R.color.zfb_zhangdan_statubar_gre));
        ivTitle.setText("账单详情");
        ivTitle.setTextColor(getResources().getColor(com.jt.teamcamera.R.color.zfb_zhangdan_title_text_black));
        cl_title.setBackgroundColor(getResources().getColor(com.jt.teamcamera.R.color.colorWhite));
    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent intent = getIntent();
        // The id is -1 when the extra is missing. A null result from getCardById skips the whole
        // card block.
        long cardId = intent.getLongExtra(FunctionCons.ZFBTX_CARDID, -1);
        BankCardBean bankCardBean = BankCardModel.getInstance(mContext).getCardById(cardId);
        // When no card matches, the icon, bank name and card info views keep whatever the layout
        // shows.
        if (bankCardBean != null) {
            Glide.with(mContext).
                    load(bankCardBean.getIcon()).
                    bitmapTransform(new CropTransformation(mContext)).into(ivBankicon);
            tvBankname.setText(bankCardBean.getName());
            // Example: name "Bank", last four "1234" and name extra "holder" give
            // "Bank(1234)holder". A missing name extra appends the text "null".
            String cardinfo = bankCardBean.getName() + "(" +
                    bankCardBean.getLast4() + ")" + intent.getStringExtra(FunctionCons.ZFBTX_NAME);
            tvBankcardinfo.setText(cardinfo);
        }
        tvCashCharge.setText(MoneyUtil.fmtMicrometer(intent.getStringExtra(FunctionCons.ZFBTX_CHARGE)));
        // This defaults to false, so the fee row stays hidden and takes no space unless the caller
        // explicitly passes true.
        boolean isNeedReducecharge = intent.getBooleanExtra(FunctionCons.ZFBTX_ISNEEDREDUCE, false);
        if (isNeedReducecharge) {
            clIsNeedReducecharge.setVisibility(View.VISIBLE);
            String reducecharge = getReduceCharge(intent);
            tvNeedReduceCharge.setText(reducecharge);
        } else {
            clIsNeedReducecharge.setVisibility(View.GONE);
        }
        // substring(5) drops the first five characters and throws if the extra is null or shorter
        // than five characters. For example, a 19-character value shows as its last 14.
        tvSendtime.setText(intent.getStringExtra(FunctionCons.ZFBTX_MAKETIME).substring(5));
        tvDealtime.setText(intent.getStringExtra(FunctionCons.ZFBTX_MAKETIME).substring(5));
        tvGettime.setText(intent.getStringExtra(FunctionCons.ZFBTX_GETTIME).substring(5));
        tvDealType.setText(intent.getStringExtra(FunctionCons.ZFBTX_BILLTYPE));
        // Only the creation time shows the full, uncut make-time string.
        tvCreattime.setText(intent.getStringExtra(FunctionCons.ZFBTX_MAKETIME));
        tvDealnumber.setText(MoneyUtil.getZfBDealNumber(intent.getStringExtra(FunctionCons.ZFBTX_MAKETIME)));
    }

    /**
     * Computes the fee as 0.1% of the ZFBTX_CHARGE amount, with 0.1 as the minimum, and formats it
     * the same way as the amount. Example: "5000" gives 5000 * 0.1 / 100 = 5.0, while "20" gives
     * 0.02, which is raised to 0.1.
     */
    private String getReduceCharge(Intent intent) {
        String charge = intent.getStringExtra(FunctionCons.ZFBTX_CHARGE);
        // Throws NumberFormatException for non-numeric text and NullPointerException if the extra
        // is missing.
        float intcharge = Float.valueOf(charge);
        // The product is computed in double and then narrowed to float.
        float reducecharge = (float) (intcharge * 0.1 / 100);
        if (reducecharge < 0.1) {
            reducecharge = 0.1f;
        }
        String chargemoney = String.valueOf(reducecharge);
        return MoneyUtil.fmtMicrometer(chargemoney);
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_make_cash_preview;
    }
}
