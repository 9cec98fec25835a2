package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.ui.activity.wxpreview.WxPaySuccessPreviewActivity;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;

/**
 * 支付成功的设置：类型（PAY_TYPE 0 支付、1 扫码收款、2 转账）、金额、对方名字、公众号（可不填），
 * 扫码收款时再带上付款人（PAY_PERSONID）。
 */
public class WxPaySuccessSetActivity extends PhotoBaseActivity {
    private RadioGroup rg_type;
    private EditText et_charge, et_name, et_gongzhonghao;
    private ShopUserBean payer;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_pay_success_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.shot_wx_payok));
        rg_type = (RadioGroup) findViewById(R.id.rg_pay_type);
        et_charge = (EditText) findViewById(R.id.et_charge);
        et_name = (EditText) findViewById(R.id.et_name_or_msg);
        et_gongzhonghao = (EditText) findViewById(R.id.et_gongzhonghao);
        et_charge.addTextChangedListener(new MoneyTextWatcher<>(et_charge));
        ((TextView) findViewById(R.id.tv_include_type)).setText("付款人（扫码收款）");
        findViewById(R.id.ll_setdata).setOnClickListener(v -> showUserEditDialog(payer, 1));
        findViewById(R.id.bt_previews).setOnClickListener(v -> preView());
    }

    @Override
    protected void initData() {
        rg_type.check(R.id.rb_pay_redbag);
        payer = ShopUserModel.getInstanse(mContext).getRandomUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //角色可能在编辑页被修改，按 id 重新读取
        if (payer != null) payer = ShopUserModel.getInstanse(mContext).getUserById(payer.get_id());
        setPayerView();
        bankNum(0);
        setVipLayout();
    }

    private void setPayerView() {
        ((TextView) findViewById(R.id.tv_include_name)).setText(payer == null ? null : payer.getName());
        trySetImage((ImageView) findViewById(R.id.iv_include_image),
                payer == null ? String.valueOf(R.mipmap.headportrait) : payer.getImage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            payer = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id", -1));
            setPayerView();
        }
    }

    private void preView() {
        if (!SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
            showDisclaimer();
            return;
        }
        String charge = et_charge.getText().toString();
        if (Utils.isEmpty(charge)) {
            showToastShort(com.jt.teamcamera.R.string.charge_notnull);
            return;
        }
        String name = et_name.getText().toString();
        if (Utils.isEmpty(name)) {
            showToastShort(com.jt.teamcamera.R.string.user_null);
            return;
        }
        Intent intent = new Intent(mContext, WxPaySuccessPreviewActivity.class);
        intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
        intent.putExtra(FunctionCons.PAY_CHARGE, MoneyUtil.getCharge(charge));
        intent.putExtra(FunctionCons.PAY_NAME, name);
        intent.putExtra(FunctionCons.PAY_GONGZHOGNHAO, et_gongzhonghao.getText().toString());
        switch (rg_type.getCheckedRadioButtonId()) {
            case R.id.rb_pay_redbag:
                intent.putExtra(FunctionCons.PAY_TYPE, 0);
                break;
            case R.id.rb_pay_qrcode:
                if (payer == null) {
                    showToastShort(com.jt.teamcamera.R.string.payer_null);
                    return;
                }
                intent.putExtra(FunctionCons.PAY_TYPE, 1);
                intent.putExtra(FunctionCons.PAY_PERSONID, payer.get_id());
                break;
            case R.id.rb_pay_transfer:
                intent.putExtra(FunctionCons.PAY_TYPE, 2);
                break;
        }
        startActivity(intent);
    }
}
