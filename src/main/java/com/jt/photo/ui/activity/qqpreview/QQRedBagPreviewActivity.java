/*
 * Fills the QQ red-packet detail screen from the launching Intent. Sender and getter are looked up
 * by id in ShopUserModel, while charge, wish and time are plain string extras. REDBAG_ISSEND hides
 * the amount under the sender, and REDBAG_HASGET picks the status text.
 */
package com.jt.photo.ui.activity.qqpreview;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;

/**
 * QQ红包详情：发送人、祝福语；领红包时显示领到的金额，发红包时显示领取情况。
 * 领取人一行在已领取（REDBAG_HASGET）时显示。发送人和领取人由 FunRedBagSetActivity 保证不为空。
 */
public class QQRedBagPreviewActivity extends PhotoBaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qq_red_bag_preview;
    }

    @Override
    protected void initView() {
        bankNum(1);
        initStatuBar(com.jt.teamcamera.R.color.wx_hongbao_color);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent intent = getIntent();
        ShopUserModel model = ShopUserModel.getInstanse(mContext);
        // A missing id extra becomes -1, which is passed to getUserById as it is.
        ShopUserBean sender = model.getUserById(intent.getLongExtra(FunctionCons.REDBAG_SENDER_ID, -1));
        ShopUserBean getter = model.getUserById(intent.getLongExtra(FunctionCons.REDBAG_GETER_ID, -1));
        String charge = intent.getStringExtra(FunctionCons.REDBAG_CHARGE);
        boolean hasGet = intent.getBooleanExtra(FunctionCons.REDBAG_HASGET, false);

        trySetImage((ImageView) findViewById(R.id.iv_sender_usericon), sender.getImage());
        ((TextView) findViewById(R.id.tv_sender_name)).setText("来自" + sender.getName() + "的红包");
        ((TextView) findViewById(R.id.tv_sender_wish)).setText(intent.getStringExtra(FunctionCons.REDBAG_WISH));
        TextView tvCharge = (TextView) findViewById(R.id.tv_sender_charge);
        // The text is the extra plus 元, so a missing charge extra shows as null元 through string
        // concatenation.
        tvCharge.setText(charge + "元");
        // REDBAG_ISSEND defaults to false, so without that extra the amount stays visible.
        tvCharge.setVisibility(intent.getBooleanExtra(FunctionCons.REDBAG_ISSEND, false) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_geter_info)).setText(hasGet
                ? "1个红包共" + charge + "元，已被领完" : "红包金额" + charge + "元，等待对方领取");

        // The getter row below is filled whether or not it is shown, so getter is read on every
        // path.
        findViewById(R.id.ll_geter_info).setVisibility(hasGet ? View.VISIBLE : View.GONE);
        trySetImage((ImageView) findViewById(R.id.iv_geter_icon), getter.getImage());
        ((TextView) findViewById(R.id.tv_geter_name)).setText(getter.getName());
        ((TextView) findViewById(R.id.tv_geter_charge)).setText(charge + "元");
        ((TextView) findViewById(R.id.tv_geter_time)).setText(intent.getStringExtra(FunctionCons.REDBAG_TIME));
    }
}
