package com.jt.photo.ui.activity.qqpreview;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.TimeToStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class QQMakeCashDealWithPreviewActivity extends PhotoBaseActivity {


    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_charge1)
    TextView tvCharge1;
    @BindView(R.id.tv_charge2)
    TextView tvCharge2;
    @BindView(R.id.tv_bankcardinfo)
    TextView tvBankcardinfo;
    @BindView(R.id.tv_dealnum)
    TextView tvDealnum;
    @BindView(R.id.tv_finsh)
    TextView tvFinsh;
    @BindView(R.id.v_qqblacktitle)
    View view;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_qqmake_cash_deal_with_preview;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initQQstatubar();
        tvFinsh.setOnClickListener((v) -> {
            finish();
        });
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        String time = intent.getStringExtra(FunctionCons.MAKECASH_TIME);
        tvDealnum.setText(MoneyUtil.getQQDealNum(time));
        tvTime3.setText(getPossiblTime(time));
        //时间为 yyyy-MM-dd HH:mm，截取 MM-dd HH:mm
        time = time.substring(5, 16);
        tvTime1.setText(time);
        tvTime2.setText(time);
        String charge = intent.getStringExtra(FunctionCons.MAKECASH_CHARGE) + "元";
        tvCharge1.setText(charge);
        tvCharge2.setText(charge);
        tvBankcardinfo.setText(intent.getStringExtra(FunctionCons.MAKECASH_CARDINFO));
        checkVipNeed();
    }

    private String getPossiblTime(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {

            Date parse = simpleDateFormat.parse(time);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            final int i = instance.get(Calendar.DATE);
            instance.set(Calendar.DATE, i + 1);
            time = TimeToStringUtils.geFormatTime(instance, "MM-dd 23:59");
        } catch (ParseException e) {
            e.printStackTrace();
            time = TimeToStringUtils.geFormatTime(Calendar.getInstance(), "MM-dd 23:59");
        }

        return time;


    }

    private void initQQstatubar() {
        initStatuBar();
        setTheme(R.style.AppTheme_NoActionBar);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = -1;

        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = height;

        view.setLayoutParams(layoutParams);

        StatusBarCompat.setTranslucent(getWindow(), true);
    }
}
