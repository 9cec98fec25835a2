/*
 * Reads an amount typed into a money-formatted field and opens ZfbChargePreviewActivity with it.
 * The amount is normalized by MoneyUtil.getCharge and sent under FunctionCons.CHARGE, together
 * with the caller's fun_id. An empty field shows a toast and goes no further. If the disclaimer
 * has not been confirmed, the disclaimer is shown instead of the preview.
 */
package com.jt.photo.ui.activity.zfbsetactivity;

import android.content.Intent;
import android.widget.EditText;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.ui.activity.zfbpreview.ZfbChargePreviewActivity;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.teamcamera.R;

public class ZfbChargeSetActivity extends PhotoBaseActivity {
    private EditText editText;

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.shot_zfb_change));
        editText = findViewById(com.jt.microbusiness.R.id.et_zfbcharge);
        // MoneyTextWatcher keeps the typed text in money form as the user edits it.
        editText.addTextChangedListener(new MoneyTextWatcher(editText));
        findViewById(com.jt.microbusiness.R.id.bt_previews).setOnClickListener(view -> OnPreView());
    }

    @Override
    protected void onResume() {
        super.onResume();
        bankNum(0);
        setVipLayout();
    }

    private void OnPreView() {
        String s = editText.getText().toString();
        // The empty check runs on the raw text, before any formatting, so an empty field never
        // reaches MoneyUtil.
        if (Utils.isEmpty(s)) {
            showToastShort(getString(R.string.countcharge_notnull));
            return;
        }
        s = MoneyUtil.getCharge(s);
        //未确认免责声明时先弹出声明
        if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {

            Intent intent = new Intent(mContext, ZfbChargePreviewActivity.class);
            intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
            intent.putExtra(FunctionCons.CHARGE, s);
            startActivity(intent);
        } else {
            showDisclaimer();
        }

    }


    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_zfb_charge_set;
    }
}
