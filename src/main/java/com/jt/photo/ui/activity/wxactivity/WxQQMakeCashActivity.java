/*
 * Collects the inputs for a cash-withdrawal preview (amount, time, bank card and, depending on
 * fun_id, a fee switch or a status choice) and opens the matching preview screen. initData reads
 * fun_id from the Intent and hides the controls that do not apply. The card row returns a chosen
 * card through onActivityResult (request 11), and the time row opens a date picker bounded by the
 * moment the screen opened. PreView checks the disclaimer flag, then requires a card and a
 * non-empty amount before it builds the preview Intent.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.BankCardBean;
import com.jt.photo.model.BankCardModel;
import com.jt.photo.ui.activity.bankcard.BankCardListActivity;
import com.jt.photo.ui.activity.qqpreview.QQMakeCashDealWithPreviewActivity;
import com.jt.photo.ui.activity.qqpreview.QQMakeCashHasgetPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxMakeCashPreviewActivity;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.widget.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WxQQMakeCashActivity extends PhotoBaseActivity {
    private EditText et_cash_charge;
    private RadioGroup radioGroup;
    private TextView tv_time;
    private TextView tv_bank_card;
    /**
     * Screen-open time in yyyy-MM-dd HH:mm; it is both the initial time label and the latest time
     * the picker allows.
     */
    private String now;
    private SwitchCompat sc_cash_reduce;
    /**
     * Card picked from the card list; it stays null until a pick returns, and PreView rejects
     * that.
     */
    private BankCardBean bankCardBean;
    // 22: WeChat cash withdrawal, 33: QQ cash withdrawal
    private int fun_id;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_qqmake_cash;
    }

    @Override
    protected void initData() {
        // The extra is a long narrowed to int; a missing extra gives -1, which matches neither
        // case, so no title is set and both sections stay visible.
        fun_id = (int) getIntent().getLongExtra("fun_id",-1);
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA).format(new Date());
        tv_time.setText(now);
        switch (fun_id) {
            case 22:
                setTitle(getString(com.jt.teamcamera.R.string.shot_wx_makecash));
                // Mode 22 hides the status radio group and keeps the fee switch.
                findViewById(R.id.iclude_cash_state).setVisibility(View.GONE);
                break;
            case 33:
                setTitle(getString(com.jt.teamcamera.R.string.shot_qq_makecash));
                // Mode 33 preselects the first status so a preview branch is chosen, and hides the
                // fee switch.
                radioGroup.check(R.id.rb_include_left);
                findViewById(R.id.cash_ruduce).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after the card list closes.
        bankNum(0);
        setVipLayout();
    }

    @Override
    protected void initView() {
        initStatuBar();
        radioGroup = ((RadioGroup) findViewById(R.id.rg_include));
        et_cash_charge = ((EditText) findViewById(R.id.et_transfer_charge));
        tv_time = ((TextView) findViewById(R.id.tv_sendtime));
        tv_bank_card = ((TextView) findViewById(R.id.tv_cash_card));
        sc_cash_reduce = ((SwitchCompat) findViewById(R.id.sc_include_swithbar));
        ((TextView) findViewById(R.id.tv_rbinclude_text)).setText(com.jt.teamcamera.R.string.cash_state);
        ((TextView) findViewById(R.id.tv_include_text)).setText(com.jt.teamcamera.R.string.show_reduce);
        ((RadioButton) findViewById(R.id.rb_include_left)).setText(com.jt.teamcamera.R.string.has_count);
        ((RadioButton) findViewById(R.id.rb_include_right)).setText(com.jt.teamcamera.R.string.doing);
        // The amount text is later converted by MoneyUtil.getCharge in PreView.
        et_cash_charge.addTextChangedListener(new MoneyTextWatcher<>(et_cash_charge));
        findViewById(R.id.bt_previews).setOnClickListener(view -> PreView());
        findViewById(R.id.ll_cash_time).setOnClickListener(view -> ShowTimePicker());
        findViewById(R.id.ll_cash_card).setOnClickListener(view -> ShowCardPicker());
    }

    private void ShowCardPicker() {
        Intent intent = new Intent(mContext,BankCardListActivity.class);
        // Request 11 is matched in onActivityResult.
        startActivityForResult(intent,11);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 & resultCode == Activity.RESULT_OK && data != null){
            // The list returns only the card id; the full card is looked up again from
            // BankCardModel, and the label reads name(last4).
            long cardId = data.getLongExtra("bank_card_id",-1);
            bankCardBean = BankCardModel.getInstance(mContext).getCardById(cardId);
            String bankName = bankCardBean.getName();
            String last4 = bankCardBean.getLast4();
            tv_bank_card.setText(bankName + "(" + last4 + ")");
        }
    }

    private void ShowTimePicker() {
        // The handler ignores the raw string and reformats the Calendar, so the label keeps the
        // same minute-level pattern as now.
        CustomDatePicker picker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time,Calendar calendar) {
                tv_time.setText(TimeToStringUtils.geFormatTime(calendar,"yyyy-MM-dd HH:mm"));
            }
        },"2012-1-25 17:56" ,now);
        // Opens positioned at the time currently shown.
        picker.show(tv_time.getText().toString());
        picker.showSecondTime(true);
    }

    private void PreView() {

        // Until the disclaimer flag is stored as true in SpUtils, no preview opens and the
        // disclaimer is shown instead.
        if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
            switch (fun_id) {
                case 22:
                    Intent intent = new Intent(mContext, WxMakeCashPreviewActivity.class);
                    intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
                    // Checks run in order, card then amount, each stopping with a toast; the
                    // Intent built above is then dropped.
                    if (bankCardBean == null){
                        showToastShort(com.jt.teamcamera.R.string.chose_card_first);
                        return;
                    }
                    String ss = et_cash_charge.getText().toString();
                    if (Utils.isEmpty(ss)) {
                        showToastShort(com.jt.teamcamera.R.string.charge_notnull);
                        return;
                    }
                    intent.putExtra(FunctionCons.MAKECASH_CHARGE, MoneyUtil.getCharge(ss));
                    String bankName = bankCardBean.getName();
                    String bankId = bankCardBean.getLast4();
                    // The last four digits are wrapped in <b> tags so the preview can render them
                    // in bold.
                    intent.putExtra(FunctionCons.MAKECASH_CARDINFO, bankName + " 尾号<b>" + bankId + "</b>");
                    intent.putExtra(FunctionCons.MAKECASH_TIME, tv_time.getText().toString());
                    // The fee switch state travels as a boolean extra; only mode 22 shows this
                    // switch.
                    boolean isneedcharge = sc_cash_reduce.isChecked();
                    intent.putExtra(FunctionCons.MAKECASH_ISNEEDCHARGE, isneedcharge);
                    startActivity(intent);
                    break;
                case 33:
                    Intent intent5 = new Intent();
                    if (bankCardBean == null){
                        showToastShort(com.jt.teamcamera.R.string.chose_card_first);
                        return;
                    }
                    String s = et_cash_charge.getText().toString();
                    if (Utils.isEmpty(s)) {
                        showToastShort(com.jt.teamcamera.R.string.charge_notnull);
                        return;
                    }
                    intent5.putExtra(FunctionCons.MAKECASH_CHARGE, MoneyUtil.getCharge(s));
                    intent5.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
                    // The status radio picks the preview: the first button opens
                    // QQMakeCashHasgetPreviewActivity and the second opens
                    // QQMakeCashDealWithPreviewActivity; with no button checked, nothing opens.
                    switch (radioGroup.getCheckedRadioButtonId()) {

                        case R.id.rb_include_left:
                            String bankName1 = bankCardBean.getName();
                            String bankId1 = bankCardBean.getLast4();
                            intent5.putExtra(FunctionCons.MAKECASH_CARDINFO, bankName1 + "储蓄卡" + "(" + bankId1 + ")");
                            String time1 = tv_time.getText().toString();
                            intent5.putExtra(FunctionCons.MAKECASH_TIME, time1);
                            intent5.setClass(mContext, QQMakeCashHasgetPreviewActivity.class);
                            startActivity(intent5);
                            break;
                        case R.id.rb_include_right:
                            String bankName2 = bankCardBean.getName();
                            String bankId2 = bankCardBean.getLast4();
                            // This card label differs from the first branch only by the hyphen
                            // before 储蓄卡.
                            intent5.putExtra(FunctionCons.MAKECASH_CARDINFO, bankName2 + "-储蓄卡" + "(" + bankId2 + ")");
                            String time = tv_time.getText().toString();
                            intent5.putExtra(FunctionCons.MAKECASH_TIME, time);
                            intent5.setClass(mContext, QQMakeCashDealWithPreviewActivity.class);
                            startActivity(intent5);
                            break;
                    }

                    break;
            }
        }else {
            showDisclaimer();
        }
    }

}
