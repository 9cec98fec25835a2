/*
 * Collects the fields of a withdrawal bill: the chosen bank card, the holder name, the amount, a
 * category, the request and arrival times, and a fee-reduction switch. It sends them as extras to
 * ZfbMakeCashPreviewActivity. The card is picked in BankCardListActivity with request code 2, and
 * its result fills cardBean and the card info text. Both times start at the current minute from
 * initData and are edited with CustomDatePicker. The category is edited through a text dialog.
 */
package com.jt.photo.ui.activity.zfbsetactivity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.BankCardBean;
import com.jt.photo.model.BankCardModel;
import com.jt.photo.ui.activity.bankcard.BankCardListActivity;
import com.jt.photo.ui.activity.zfbpreview.ZfbMakeCashPreviewActivity;
import com.jt.photo.ui.dialog.CenterDialogWithEdit;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.widget.CustomDatePicker;
import com.jt.teamcamera.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ZfbMakeCashBillSetActivity extends PhotoBaseActivity {
    /**
     * Stays null until a card comes back from the card list, and the preview refuses to open while
     * it is null.
     */
    private BankCardBean cardBean;
    private SwitchCompat sc_shouxufei;
    private EditText et_cardname;
    private EditText et_cashcharge;
    private TextView tv_cardinfo;
    private TextView tv_maketime;
    private TextView tv_cometime;
    private TextView tv_billtype;

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_zfb_make_cash_bill_set;
    }

    @Override
    protected void onResume() {
        super.onResume();
        bankNum(0);
        setVipLayout();
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.makecash_bill));
        initStatuBar();
        // The shared switch-row layout has its label replaced here so that the row controls the
        // fee-reduction option.
        TextView tv_shouxufei = ((TextView)findViewById(com.jt.microbusiness.R.id.tv_include_text));
        tv_shouxufei.setText(R.string.show_shouxufei);
        sc_shouxufei = findViewById(com.jt.microbusiness.R.id.sc_include_swithbar);
        et_cardname = findViewById(com.jt.microbusiness.R.id.et_card_uname);
        et_cashcharge = findViewById(com.jt.microbusiness.R.id.et_cash_charge);
        et_cashcharge.addTextChangedListener(new MoneyTextWatcher(et_cashcharge));
        tv_cardinfo = findViewById(com.jt.microbusiness.R.id.tv_cardinfo);
        tv_maketime = findViewById(com.jt.microbusiness.R.id.tv_make_time);
        tv_cometime = findViewById(com.jt.microbusiness.R.id.tv_come_time);
        tv_billtype = findViewById(com.jt.microbusiness.R.id.tv_bill_type);
        findViewById(com.jt.microbusiness.R.id.cl_make_time).setOnClickListener(view -> ShowTimeChoseDialog(tv_maketime));
        findViewById(com.jt.microbusiness.R.id.cl_come_time).setOnClickListener(view -> ShowTimeChoseDialog(tv_cometime));
        findViewById(com.jt.microbusiness.R.id.cl_chose_bankcard).setOnClickListener(view -> choseBankCard());
        findViewById(com.jt.microbusiness.R.id.cl_bill_type).setOnClickListener(view -> showTypeDialog(tv_billtype, "账单分类", tv_billtype.getText().toString()));
        findViewById(com.jt.microbusiness.R.id.bt_previews).setOnClickListener(view -> OnPrewview());
    }

    private void OnPrewview() {
        //未确认免责声明时先弹出声明
        if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
            Intent intent = new Intent(mContext, ZfbMakeCashPreviewActivity.class);
            intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
            // Validation runs in order (card, then name, then amount). The first missing one shows
            // a toast and returns without starting anything.
            if(cardBean == null){
                showToastShort("请先选择银行卡");
                return;
            }
            // Only the card's id is sent, not the card object.
            intent.putExtra(FunctionCons.ZFBTX_CARDID, cardBean.get_id());
            //持卡人姓名
            String name = et_cardname.getText().toString();
            if(Utils.isEmpty(name)){
                showToastShort("持卡人姓名不能为空");
                return;
            }
            intent.putExtra(FunctionCons.ZFBTX_NAME, name);
            //提现金额
            name = et_cashcharge.getText().toString();
            if(Utils.isEmpty(name)){
                showToastShort("提现金额不能为空");
                return;
            }
            // The amount is normalized by MoneyUtil before it is sent, the same way the charge
            // screen does it.
            name = MoneyUtil.getCharge(name);
            intent.putExtra(FunctionCons.ZFBTX_CHARGE,name);
            //账单分类
            name = tv_billtype.getText().toString();
            // A blank category falls back to "其他", so the preview always receives a non-empty
            // category.
            if(Utils.isEmpty(name)) name = "其他";
            intent.putExtra(FunctionCons.ZFBTX_BILLTYPE, name);
            //申请时间
            intent.putExtra(FunctionCons.ZFBTX_MAKETIME, tv_maketime.getText().toString());
            //到账时间
            intent.putExtra(FunctionCons.ZFBTX_GETTIME, tv_cometime.getText().toString());
            //是否减免手续费
            intent.putExtra(FunctionCons.ZFBTX_ISNEEDREDUCE, sc_shouxufei.isChecked());
            startActivity(intent);
        } else {
            showDisclaimer();
        }
    }

    private void choseBankCard() {
        Intent i2 = new Intent(mContext, BankCardListActivity.class);
        // Request code 2 must match the check in onActivityResult, or the chosen card is never
        // read.
        startActivityForResult(i2,2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码2为选择银行卡
        if(resultCode == Activity.RESULT_OK && data != null && requestCode ==2){
            BankCardModel cardModel = BankCardModel.getInstance(mContext);
            // Both lookups read the same "bank_card_id" extra, which defaults to -1 when it is
            // absent. One lookup gives the bean sent to the preview, and the other gives the text
            // shown in tv_cardinfo.
            cardBean = cardModel.getCardById(data.getLongExtra("bank_card_id", -1));
            String info = cardModel.getBankCardInfo(data.getLongExtra("bank_card_id", -1));
            tv_cardinfo.setText(info);
        }
    }

    @Override
    protected void initData() {
        // Both time fields start at the same current-minute value in the "yyyy-MM-dd HH:mm"
        // pattern that the picker later reads and writes.
        String currentTime = TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm");
        tv_maketime.setText(currentTime);
        tv_cometime.setText(currentTime);
    }

    private void ShowTimeChoseDialog(final TextView tv) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = tv.getText().toString();
        // The picker's range runs from the fixed start string to the current time, which is passed
        // as the end argument.
        CustomDatePicker customDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, Calendar l) {
                // The picked Calendar is written back in the same pattern that initData uses, so
                // the text can be passed to show() again on the next open.
                tv.setText(TimeToStringUtils.geFormatTime(l, "yyyy-MM-dd HH:mm"));
            }
        }, "2012-1-1 01:01", TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        customDatePicker.setIsLoop(true);
        // The picker opens on the value the field currently shows.
        customDatePicker.show(now);
    }

    private void showTypeDialog(final TextView tv, String title, String content) {

        CenterDialogWithEdit dg = new CenterDialogWithEdit(mContext, com.jt.microbusiness.R.layout.dialog_edit_2_bt_layout, com.jt.microbusiness.R.id.dialog_et_text, new int[]{R.id.dialog_bt_ok, R.id.dialog_bt_dis});
        dg.show();
        dg.setEditText(content);
        dg.setTitle(title);
        dg.setOnCenterClickListener(new CenterDialogWithEdit.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialogWithEdit dialog, View view, String text) {
                int i = view.getId();
                // Only the OK button copies the entered text into the field, so cancelling leaves
                // the current category unchanged.
                if (i == R.id.dialog_bt_ok) {
                    tv.setText(text);
                }
            }
        });
    }
}
