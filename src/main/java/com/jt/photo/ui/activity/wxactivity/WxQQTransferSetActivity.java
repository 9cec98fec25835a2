/*
 * Collects the details for a transfer preview and opens either the WeChat or the QQ transfer
 * preview activity, chosen by the "fun_id" long extra of the launching intent. The details are the
 * amount, the direction, the other party's name and, for WeChat only, the send and receive times.
 * initView finds the views and attaches listeners; initData reads fun_id, shows the matching rows,
 * checks the right radio button and sets the first state label. initData uses radioGroup, so
 * initView must run first. The preview button goes through preView, which lets a preview start
 * only once the disclaimer flag in SpUtils is set.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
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
import com.jt.photo.ui.activity.qqpreview.QQTransferPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxTransferPreviewActivity;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.widget.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WxQQTransferSetActivity extends PhotoBaseActivity implements RadioGroup.OnCheckedChangeListener {
    private TextView tv_transfer_time;
    private TextView tv_get_time;
    private TextView tv_transfer_state;
    /**
     * Labels cycled in order by changeTransferState; state indexes into this array.
     */
    private String[] states = new String[]{"已收钱", "待收款", "已退还"};
    /**
     * -1 means no label is shown yet; the changeTransferState call in initData moves it to 0.
     */
    private int state = -1;
    private EditText et_charge;
    private EditText et_othername;
    /**
     * The intent's long extra narrowed to int. 19 selects the WeChat views and preview, 34 the QQ
     * ones; any other value shows neither, and preView then does nothing.
     */
    private int fun_id;
    private RadioGroup radioGroup;

    @Override
    protected void initView() {
        initStatuBar();
        radioGroup = findViewById(R.id.rg_include);
        RadioButton rb_left = findViewById(R.id.rb_include_left);
        RadioButton rb_right = findViewById(R.id.rb_include_right);
        TextView tv_text = findViewById(R.id.tv_rbinclude_text);
        rb_left.setText(com.jt.teamcamera.R.string.get_money);
        rb_right.setText(com.jt.teamcamera.R.string.transfer);
        tv_text.setText(com.jt.teamcamera.R.string.type);
        et_charge = findViewById(R.id.et_transfer_charge);
        et_othername = findViewById(R.id.et_other_name);
        tv_transfer_time = findViewById(R.id.tv_sendtime);
        tv_get_time = findViewById(R.id.tv_gettime);
        tv_transfer_state = findViewById(com.jt.teamcamera.R.id.tv_state);
        radioGroup.setOnCheckedChangeListener(this);
        // Each tap advances the state label by one; both views hide this row.
        findViewById(R.id.ll_transfer_state).setOnClickListener(view -> changeTransferState());
        // The two time rows share one picker routine, which writes the result back into the
        // TextView it was given.
        findViewById(R.id.ll_transfer_time).setOnClickListener(view -> showTimePick(tv_transfer_time));
        findViewById(R.id.ll_get_time).setOnClickListener(view -> showTimePick(tv_get_time));
        findViewById(R.id.bt_previews).setOnClickListener(view -> preView());
        // MoneyTextWatcher is attached to the amount field, and that text is later passed through
        // MoneyUtil.getCharge.
        et_charge.addTextChangedListener(new MoneyTextWatcher(et_charge));
    }

    private void preView() {
        // Without the stored "is_confirm_disclaimer" flag, the disclaimer is shown instead and no
        // preview starts.
        if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer"))
            switch (fun_id) {
                case 19:
                    ToWxTransferPreview();
                    break;
                case 34:
                    ToQQTransferPreview();
                    break;
            }
        else showDisclaimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bankNum(0);
        setVipLayout();
    }

    private void ToWxTransferPreview() {
        Intent intent = new Intent(mContext, WxTransferPreviewActivity.class);
        // The original long extra is forwarded, not the narrowed fun_id field.
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        String trim = et_charge.getText().toString();
        // An empty amount stops here with a toast, before any activity starts.
        if (Utils.isEmpty(trim)) {
            showToastShort(com.jt.teamcamera.R.string.charge_notnull);
            return;
        }
        String charge = MoneyUtil.getCharge(trim);
        intent.putExtra(FunctionCons.TRANSFER_CHARGE, charge);
        // The left button marks money received (isget true) and needs no name. The right button
        // marks an outgoing transfer and also requires the other party's name, so an empty name
        // aborts with a toast.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_include_left:
                intent.putExtra(FunctionCons.TRANSFER_ISGET, true);
                break;
            case R.id.rb_include_right:
                intent.putExtra(FunctionCons.TRANSFER_ISGET, false);
                String other_name = et_othername.getText().toString();
                if (Utils.isEmpty(other_name)) {
                    showToastShort(com.jt.teamcamera.R.string.other_name_notnull);
                    return;
                }
                intent.putExtra(FunctionCons.TRANSFER_NAME, other_name);
                break;
        }
        // Both times are sent as the displayed text, "yyyy-MM-dd HH:mm", set at startup by
        // showWxTransferView or later by the picker.
        intent.putExtra(FunctionCons.TRANSFER_SEND_TIME, tv_transfer_time.getText().toString());
        intent.putExtra(FunctionCons.TRANSFER_GET_TIME, tv_get_time.getText().toString());
        startActivity(intent);
    }

    /**
     * Same checks and extras as the WeChat path, but without times, because showQQTransferView
     * hides the time rows.
     */
    private void ToQQTransferPreview() {
        Intent intent = new Intent(mContext, QQTransferPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        String trim = et_charge.getText().toString();
        if (Utils.isEmpty(trim)) {
            showToastShort(com.jt.teamcamera.R.string.charge_notnull);
            return;
        }
        String charge = MoneyUtil.getCharge(trim);
        intent.putExtra(FunctionCons.TRANSFER_CHARGE, charge);
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_include_left:
                intent.putExtra(FunctionCons.TRANSFER_ISGET, true);
                break;
            case R.id.rb_include_right:
                intent.putExtra(FunctionCons.TRANSFER_ISGET, false);
                String other_name = et_othername.getText().toString();
                if (Utils.isEmpty(other_name)) {
                    showToastShort(com.jt.teamcamera.R.string.other_name_notnull);
                    return;
                }
                intent.putExtra(FunctionCons.TRANSFER_NAME, other_name);
                break;
        }
        startActivity(intent);
    }

    private void showTimePick(TextView tv_time) {
        // The picker runs from "2012-1-1 01:01" to the current minute. It opens at the TextView's
        // current text, so that text must be a time in the same format; showWxTransferView fills
        // both rows with the current time for this reason.
        String now = TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm");
        CustomDatePicker customDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, Calendar calendar) {
                tv_time.setText(TimeToStringUtils.geFormatTime(calendar, "yyyy-MM-dd HH:mm"));
            }
        }, "2012-1-1 01:01", now);
        customDatePicker.setIsLoop(true);
        customDatePicker.show(tv_time.getText().toString());
    }

    private void changeTransferState() {
        // Wraps around: -1 becomes 0 on the first call, then 0, 1, 2, 0 and so on.
        state++;
        if (state == states.length)
            state = 0;
        tv_transfer_state.setText(states[state]);
    }

    @Override
    protected void initData() {
        // A missing extra gives -1, which matches neither case.
        fun_id = (int) getIntent().getLongExtra("fun_id", -1);
        switch (fun_id) {
            case 19:
                showWxTransferView();
                break;
            case 34:
                showQQTransferView();
                break;
        }
        // Outgoing transfer is the default, so onCheckedChanged shows the name field from the
        // start.
        radioGroup.check(R.id.rb_include_right);
        // The first call moves state from -1 to 0 and shows the first label, although the state
        // row is hidden in both views.
        changeTransferState();
    }

    private void showWxTransferView() {
        setTitle(getString(com.jt.teamcamera.R.string.wx_transfer));
        findViewById(R.id.ll_transfer_time).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_get_time).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_transfer_state).setVisibility(View.GONE);
        // Both times start as the same current minute, which gives the picker a valid starting
        // value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String date = sdf.format(new Date());
        tv_transfer_time.setText(date);
        tv_get_time.setText(date);

    }

    private void showQQTransferView() {
        setTitle(getString(com.jt.teamcamera.R.string.shot_qq_transfer));
        findViewById(R.id.ll_transfer_time).setVisibility(View.GONE);
        findViewById(R.id.ll_get_time).setVisibility(View.GONE);
        findViewById(R.id.ll_transfer_state).setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_qqtransfer_set;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The name field is shown only for outgoing transfers, the only path that reads it.
        switch (i) {
            case R.id.rb_include_left:
                et_othername.setVisibility(View.GONE);
                break;
            case R.id.rb_include_right:
                et_othername.setVisibility(View.VISIBLE);
                break;
        }
    }
}
