/*
 * Collects the fields of a receipt or transfer bill and hands them to ZfbBillPreviewActivity as
 * intent extras. initData reads fun_id from the launching intent, which is 30 or 41. That value
 * picks the title, the visible rows and the cycle of deal-state labels, and initData also fills in
 * the current time, a random stored user and the first state. Row clicks open a time picker, an
 * edit dialog or the user chooser, and each writes its result back into a view; the chosen user
 * returns through onActivityResult with request code 2. OnPreView then reads those views, checks
 * the required ones and starts the preview, but only once the disclaimer flag is stored.
 */
package com.jt.photo.ui.activity.zfbsetactivity;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.model.ZfbShopUserModel;
import com.jt.photo.ui.activity.zfbpreview.ZfbBillPreviewActivity;
import com.jt.photo.ui.dialog.CenterDialogWithEdit;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.widget.CustomDatePicker;
import com.jt.teamcamera.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 交易
 */
public class ZfbTransactionBillSetActivity extends PhotoBaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * tv_getorgive holds the receive/pay label, and its text also becomes the title of the
     * payment-method edit dialog.
     */
    private TextView tv_name, tv_time, tv_get_type, tv_bill_type, tv_deal_state, tv_getorgive;
    private SwitchCompat sclaiwang;
    /**
     * Deal-state labels for transfer bills (fun_id 41), while deal_states_get serves receipt bills
     * (30); both have two entries, so the index cycles 0, 1, 0.
     */
    private String[] deal_states = {"处理中", "交易成功"};
    private String[] deal_states_get = {"等待对方付款", "交易成功"};
    /**
     * Index into whichever label array fun_id selects; it is -1 until initData's first
     * changeDealState call moves it to 0, and it stays -1 for any other fun_id.
     */
    private int deal_state = -1;
    private EditText et_charge, et_getreason;
    private ZfbShopUserBean userBean;
    private RadioGroup radioGroup;

    private ImageView iv_usericon;

    /**
     * Bill kind read in initData; 30 and 41 are the only values the switches handle.
     */
    private int fun_id;

    @Override
    protected void onResume() {
        super.onResume();
        bankNum(0);
        setVipLayout();
    }

    @Override
    protected void initView() {
        initStatuBar();
        ((TextView) findViewById(R.id.tv_include_type)).setText(R.string.choose_other);
        ((TextView) findViewById(R.id.tv_rbinclude_text)).setText(R.string.deal_type);
        ((RadioButton) findViewById(R.id.rb_include_left)).setText(R.string.get_money);
        ((RadioButton) findViewById(R.id.rb_include_right)).setText(R.string.transfer);
        ((TextView) findViewById(R.id.tv_include_text)).setText(R.string.showjilu);
        findViewById(R.id.ll_setdata).setOnClickListener(v -> {
            ChoseZfbUser();
        });
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            OnPreView();
        });
        radioGroup = (RadioGroup) findViewById(R.id.rg_include);
        tv_name = (TextView) findViewById(R.id.tv_include_name);
        tv_time = (TextView) findViewById(R.id.textView20);
        tv_get_type = (TextView) findViewById(R.id.tv_charge_type);
        tv_bill_type = (TextView) findViewById(R.id.tv_bill_type);
        tv_deal_state = (TextView) findViewById(R.id.tv_deal_state);
        iv_usericon = (ImageView) findViewById(R.id.iv_include_image);
        tv_getorgive = (TextView) findViewById(R.id.tv_getorgive_type);
        et_charge = (EditText) findViewById(R.id.et_charge);
        et_getreason = (EditText) findViewById(R.id.et_getmoneyreason);
        et_charge.addTextChangedListener(new MoneyTextWatcher(et_charge));
        radioGroup.setOnCheckedChangeListener(this);
        sclaiwang = (SwitchCompat) findViewById(R.id.sc_include_swithbar);
        // The record switch starts on, and its state is sent as ZFBZZ_ISSHOWRECORD.
        sclaiwang.setChecked(true);
        findViewById(R.id.cl_settime).setOnClickListener(v -> ShowTimeChoseDialog());
        findViewById(R.id.cl_deal_state).setOnClickListener(v -> changeDealState());
        // The dialog title follows the current receive/pay label, which onCheckedChanged swaps
        // with the radio choice.
        findViewById(R.id.cl_get_type).setOnClickListener(v -> showSetNumDialog(tv_get_type, tv_getorgive.getText().toString(), tv_get_type.getText().toString()));
        findViewById(R.id.cl_bill_type).setOnClickListener(v -> showSetNumDialog(tv_bill_type, "账单分类", tv_bill_type.getText().toString()));

    }


    // 30: receipt bill, 41: transfer bill
    private void changeDealState() {
        // Advances deal_state by one and wraps at the array length: for fun_id 30 a value of 1
        // becomes 2, which equals the length 2, so it resets to 0 and the first label shows. Any
        // other fun_id leaves the state and the label unchanged.
        switch (fun_id) {
            case 30:
                deal_state++;
                if (deal_state >= deal_states_get.length) {
                    deal_state = 0;
                }
                tv_deal_state.setText(deal_states_get[deal_state]);
                break;
            case 41:
                deal_state++;
                if (deal_state >= deal_states.length) {
                    deal_state = 0;
                }
                tv_deal_state.setText(deal_states[deal_state]);
                break;
        }
    }


    private void ShowTimeChoseDialog() {
        // The picker opens at the current minute, and its range runs from 2012-1-1 01:01 up to now
        // in the same pattern.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String date = sDateFormat.format(new Date());
        CustomDatePicker customDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, Calendar calendar) {
                // Writes the pick in the same pattern that initData uses, so the time row keeps
                // one format.
                tv_time.setText(TimeToStringUtils.geFormatTime(calendar, "yyyy-MM-dd HH:mm"));
            }
        }, "2012-1-1 01:01", TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        customDatePicker.setIsLoop(true);
        customDatePicker.show(date);
    }


    private void OnPreView() {
        // Without the stored disclaimer flag no extras are built and showDisclaimer runs instead.
        boolean confirm = SpUtils.getInstance().getBoolean("is_confirm_disclaimer");
        if (confirm) {
            Intent intent = new Intent(mContext, ZfbBillPreviewActivity.class);
            intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
            // This uses the same key as the line above, so the int value replaces the long and the
            // preview receives fun_id as an int.
            intent.putExtra("fun_id", fun_id);


            // Checks run in the order amount, time, user, payment method; the first empty one
            // shows a toast and returns without starting the preview. The reason and the bill type
            // are optional and get defaults.
            String charge = et_charge.getText().toString();
            if (Utils.isEmpty(charge)) {
                showToastShort("请先设置账单金额");
                return;
            } else {
                intent.putExtra(FunctionCons.ZFBZZ_CHARGE, MoneyUtil.getCharge(charge));
            }
            String reason = et_getreason.getText().toString();

            // Receipt bills are always marked as incoming; transfer bills take their direction
            // from the radio choice, and the default reason follows that direction.
            switch (fun_id) {
                case 30:

                    intent.putExtra(FunctionCons.ZFBZZ_ISGET, true);


                    if (Utils.isEmpty(reason)) {
                        reason = "收款";
                    }
                    break;
                case 41:

                    // If neither button is checked, ZFBZZ_ISGET is not put and the reason stays as
                    // typed. initData checks the left button for 41, so normally one button is
                    // set.
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        case R.id.rb_include_left:
                            intent.putExtra(FunctionCons.ZFBZZ_ISGET, true);
                            if (Utils.isEmpty(reason)) {
                                reason = "收款";
                            }
                            break;
                        case R.id.rb_include_right:
                            intent.putExtra(FunctionCons.ZFBZZ_ISGET, false);
                            if (Utils.isEmpty(reason)) {
                                reason = "转账";
                            }
                            break;
                    }
                    break;
            }
            intent.putExtra(FunctionCons.ZFBZZ_REASON, reason);

            String time = tv_time.getText().toString();
            if (Utils.isEmpty(time)) {
                showToastShort("请先设置交易时间");
                return;
            }
            intent.putExtra(FunctionCons.ZFBZZ_TIME, time);

            if (userBean == null) {
                showToastShort("请先选择角色");
                return;
            }
            // Only the user's id is sent, not the name or the image.
            intent.putExtra(FunctionCons.ZFBZZ_PERSONID, userBean.get_id());

            String getTitle = tv_get_type.getText().toString();
            if (Utils.isEmpty(getTitle)) {
                showToastShort("请先设置收付款方式");
                return;
            }
            intent.putExtra(FunctionCons.ZFBZZ_PAYTYPE, getTitle);

            String billType = tv_bill_type.getText().toString();
            if (Utils.isEmpty(billType)) {
                billType = "其他";
            }
            intent.putExtra(FunctionCons.ZFBZZ_BILLTYPE, billType);
            // Sends the index into the fun_id's label array, not the label text.
            intent.putExtra(FunctionCons.ZFBZZ_DEALSTATE, deal_state);
            intent.putExtra(FunctionCons.ZFBZZ_ISSHOWRECORD, sclaiwang.isChecked());

            startActivity(intent);
        } else
            showDisclaimer();

    }

    private void ChoseZfbUser() {
        // Request code 2 matches the check in onActivityResult, and the current user's id is
        // passed, or null when none is chosen.
        showUserEditDialog(userBean == null ? null : userBean.get_id(), 2, true);
    }

    @Override
    protected void initData() {
        // Uses radioGroup, tv_time and the other views found in initView, so initView must have
        // run first.
        fun_id = (int) getIntent().getLongExtra("fun_id", -1);
        switch (fun_id) {

            case 30:
                setTitle("收款账单");
                // Receipt bills hide the receive/transfer choice.
                findViewById(R.id.inclued_rb).setVisibility(View.GONE);
                break;
            case 41:
                setTitle("转账账单");
                // Checking the left button fires onCheckedChanged, which sets the label to the
                // receive type.
                radioGroup.check(R.id.rb_include_left);
                findViewById(R.id.v_show_jilu).setVisibility(View.GONE);
                break;
        }
        tv_time.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        // Moves deal_state from -1 to 0, so the first label shows.
        changeDealState();
        // Starting with a random stored user lets the preview run without choosing one; a null
        // result shows the default avatar.
        userBean = ZfbShopUserModel.getInstance(mContext).getRandomUser();
        setZfbSendview();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            // The id is -1 when the extra is missing; whatever GetDataByID returns is shown, and
            // setZfbSendview handles null.
            long id = data.getLongExtra("person_id", -1);
            userBean = ZfbShopUserModel.getInstance(mContext).GetDataByID(id);
            setZfbSendview();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_transaction_bill_set;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_include_left:
                tv_getorgive.setText(R.string.get_type);
                break;
            case R.id.rb_include_right:
                tv_getorgive.setText(R.string.give_type);
                break;
        }
    }

    /**
     * The dialog is prefilled with the current text, and only OK writes the value back into tv;
     * cancel leaves it unchanged.
     */
    private void showSetNumDialog(final TextView tv, String title, String content) {
        CenterDialogWithEdit centerDialog = new CenterDialogWithEdit(mContext, R.layout.dialog_edit_2_bt_layout, R.id.dialog_et_text, new int[]{R.id.dialog_bt_ok, R.id.dialog_bt_dis});
        centerDialog.show();
        centerDialog.setEditText(content);
        centerDialog.setTitle(title);
        centerDialog.setOnCenterClickListener(new CenterDialogWithEdit.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialogWithEdit dialog, View view, String value) {
                if (view.getId() == R.id.dialog_bt_ok) {
                    tv.setText(value);
                }
            }
        });
    }

    /**
     * 设置其他账号视图
     */
    private void setZfbSendview() {
        if (userBean != null) {
            trySetImage(iv_usericon, userBean.getImage());
            tv_name.setText(userBean.getName());
        } else {
            // Without a user the row shows the bundled default avatar and clears the name.
            Glide.with(mContext).load(R.mipmap.headportrait).into(iv_usericon);
            tv_name.setText(null);
        }
    }


}
