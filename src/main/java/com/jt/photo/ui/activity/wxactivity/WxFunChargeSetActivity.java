/*
 * Collects an amount of money and a display type, then opens a preview screen with them. initData
 * selects the pocket option and attaches MoneyTextWatcher to the amount field. The preview button
 * checks that an amount was entered, then the is_confirm_disclaimer flag, and starts
 * WxWellatActivity or WxChangePreviewActivity depending on the checked radio button.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.ui.activity.wxpreview.WxChangePreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxWellatActivity;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.teamcamera.R;

public class WxFunChargeSetActivity extends PhotoBaseActivity {
    private EditText et_charge_num;
    private RadioGroup rg_charge_type;

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_fun_charge_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.wx_change));
        rg_charge_type = (RadioGroup) findViewById(com.jt.microbusiness.R.id.rg_charge);
        et_charge_num = (EditText) findViewById(com.jt.microbusiness.R.id.et_charge_num);
        findViewById(com.jt.microbusiness.R.id.bt_previews).setOnClickListener(view -> {
            PreView();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        bankNum(0);
        setVipLayout();
    }

    //预览
    private void PreView() {
        // An empty field stops here with a toast, before the disclaimer flag is read.
        String money = et_charge_num.getText().toString();
        if (Utils.isEmpty(money)) {
            showToastShort(R.string.charge_notnull);
            return;
        }
        boolean confirm_disclaimer = SpUtils.getInstance().getBoolean("is_confirm_disclaimer");
        // While the disclaimer flag is false, pressing preview only shows the disclaimer and opens
        // no screen.
        if (confirm_disclaimer) {
            switch (rg_charge_type.getCheckedRadioButtonId()) {
                case com.jt.microbusiness.R.id.rb_charge_pocket:
                    Intent intent_money = new Intent(mContext, WxWellatActivity.class);
                    // Both targets receive the fun_id from this screen's own Intent, or -1 if it
                    // had none, plus the amount converted by MoneyUtil.getCharge.
                    intent_money.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
                    intent_money.putExtra(FunctionCons.CHARGE, MoneyUtil.getCharge(money));
                    startActivity(intent_money);
                    break;
                case com.jt.microbusiness.R.id.rb_charge_charge:
                    Intent intent_preview = new Intent(mContext, WxChangePreviewActivity.class);
                    intent_preview.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
                    intent_preview.putExtra(FunctionCons.CHARGE, MoneyUtil.getCharge(money));
                    startActivity(intent_preview);
                    break;
            }
        } else {
            showDisclaimer();
        }

    }

    @Override
    protected void initData() {
        // Checking pocket here means one of the two options is already selected when preview is
        // first pressed.
        rg_charge_type.check(com.jt.microbusiness.R.id.rb_charge_pocket);
        et_charge_num.addTextChangedListener(new MoneyTextWatcher<>(et_charge_num));
    }
}
