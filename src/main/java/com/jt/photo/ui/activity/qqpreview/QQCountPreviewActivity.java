package com.jt.photo.ui.activity.qqpreview;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;

public class QQCountPreviewActivity extends PhotoBaseActivity implements View.OnTouchListener {


    @BindView(R.id.tv_countcharge)
    TextView tvCountcharge;
    @BindView(R.id.tv_qqcoincharge)
    TextView tvQqcoincharge;
    @BindView(R.id.ll_charge_liner)
    LinearLayout llChargeLiner;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.v_back)
    View vBack;

    float x = 0;
    float y = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_qqcount_preview;
    }

    @Override
    protected void initView() {
        bankNum(1);
        ButterKnife.bind(this);
        tvCountcharge.setOnTouchListener(this);
        tvQqcoincharge.setOnTouchListener(this);
        vBack.setOnClickListener((v) -> {
            finish();
        });
    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        BitmapDrawable drawable = new BitmapDrawable(intent.getStringExtra(FunctionCons.QQCOUNT_BGPATH));
        rlBg.setBackground(drawable);
        tvCountcharge.setText(intent.getStringExtra(FunctionCons.QQCOUNT_CHARGE));
        tvQqcoincharge.setText(intent.getStringExtra(FunctionCons.QQCOUNT_QQCOIN));
        checkVipNeed();


    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: // 这一步是必须的，确定按下的时的坐标
                x = event.getX();
                y = event.getY();
                llChargeLiner.setBackgroundColor(getResources().getColor(com.jt.teamcamera.R.color.grey));


                break;
            case MotionEvent.ACTION_MOVE:

                int id = v.getId();
                if (id == R.id.tv_qqcoincharge) {
                    setViewLocation(tvQqcoincharge, (int) ((event.getX()) - x), (int) (event.getY() - y));
                } else if (id == R.id.tv_countcharge) {
                    setViewLocation(tvCountcharge, (int) ((event.getX()) - x), (int) (event.getY() - y));
                }


                break;
            case MotionEvent.ACTION_UP:
                llChargeLiner.setBackgroundColor(getResources().getColor(com.jt.teamcamera.R.color.colorWhite));
                break;

            default:
                break;
        }
        return true;
    }

    private void setViewLocation(TextView v, int x2, int y2) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llChargeLiner.getLayoutParams();
        layoutParams.topMargin += y2;

        llChargeLiner.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) v.getLayoutParams();
        layoutParams1.leftMargin += x2;
        v.setLayoutParams(layoutParams1);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
