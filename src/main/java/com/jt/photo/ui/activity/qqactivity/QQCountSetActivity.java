package com.jt.photo.ui.activity.qqactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.ui.activity.qqpreview.QQCountPreviewActivity;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.SPUtil;
import com.jt.teamcamera.R;

public class QQCountSetActivity extends PhotoBaseActivity {
    private ImageView iv_qqscreen_shut;
    private String st_qqscreen_imagepath;
    private EditText et_yue;
    private EditText et_qcoin;
    private EditText et_jifen;

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_qqcount_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.shot_qq_count));
        iv_qqscreen_shut = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_picture_image2);
        TextView tv_title = (TextView) findViewById(com.jt.microbusiness.R.id.tv_picture_p_type);
        tv_title.setText(R.string.qqcount_shut);

        findViewById(com.jt.microbusiness.R.id.bt_previews).setOnClickListener((v) -> OnPreView());
        findViewById(com.jt.microbusiness.R.id.ll_setdata).setOnClickListener((v) -> {
            getMediaImage(3);
        });
        et_yue = (EditText) findViewById(com.jt.microbusiness.R.id.et_qqcount_yue);
        et_qcoin = (EditText) findViewById(com.jt.microbusiness.R.id.et_qqcount_qcoin);
        et_jifen = (EditText) findViewById(com.jt.microbusiness.R.id.et_qqcount_jifen);

        et_yue.addTextChangedListener(new MoneyTextWatcher(et_yue));
    }


    @Override
    protected void onResume() {
        super.onResume();
        bankNum(0);
        setVipLayout();
    }

    private void OnPreView() {
        if (st_qqscreen_imagepath == null) {
            showToastShort(getString(R.string.set_qqshut));
            return;
        }
        String charge = et_yue.getText().toString();
        String qcoin = et_qcoin.getText().toString();

        if (Utils.isEmpty(qcoin)){
            qcoin="0";
        }

        if (Utils.isEmpty(charge)) {
            showToastShort(getString(R.string.qqyue_null));
            return;
        }

        if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
            Intent intent = new Intent(mContext, QQCountPreviewActivity.class);
            intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
            intent.putExtra(FunctionCons.QQCOUNT_BGPATH, st_qqscreen_imagepath);
            intent.putExtra(FunctionCons.QQCOUNT_CHARGE, MoneyUtil.getCharge(charge));
            intent.putExtra(FunctionCons.QQCOUNT_QQCOIN, qcoin);
            startActivity(intent);
        } else {
            showDisclaimer();
        }
    }

    @Override
    protected void initData() {
        st_qqscreen_imagepath = (String) SPUtil.get(mContext, "qq_count_img_path", null);
        if (st_qqscreen_imagepath == null) {
        } else {
            Glide.with(mContext).load(st_qqscreen_imagepath).into(iv_qqscreen_shut);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 3:
                st_qqscreen_imagepath = getImagePath(data);
                Glide.with(mContext).load(st_qqscreen_imagepath).into(iv_qqscreen_shut);
                SPUtil.put(mContext, "qq_count_img_path", st_qqscreen_imagepath);
                break;
        }
    }


}
