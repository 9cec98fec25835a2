/*
 * Shows a balance summary built from Intent extras over a background image, with one panel the
 * user can drag up and down. initView binds the views and wires the back, drag and VIP-page
 * handlers. initData fills the texts, formatting the seven-day figure to four decimals and
 * deriving yesterday's earnings from the balance and that rate. onResume shows the rl_sy layout
 * only for non-VIP users and runs again on every return, for example after coming back from
 * VipActivity. Drag handling shares the touch-down point through the x and y fields.
 */
package com.jt.photo.ui.activity.zfbpreview;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.microbusiness.ui.VipActivity;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.util.MoneyUtil;

public class ZfbYuebaoPreviewActivity extends PhotoBaseActivity implements View.OnTouchListener {


    @BindView(R.id.v_back)
    View vBack;
    @BindView(R.id.tv_yestoday_get)
    TextView tvYestodayGet;
    @BindView(R.id.tv_all_charge)
    TextView tvAllCharge;
    @BindView(R.id.tv_all_getcharge)
    TextView tvAllGetcharge;
    @BindView(R.id.tv_7days_get)
    TextView tv7daysGet;
    @BindView(R.id.ll_move)
    ConstraintLayout llMove;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.ll_botom_)
    LinearLayout ll_bottom;
    @BindView(R.id.rl_sy)
    RelativeLayout mSyLayout;
    @BindView(R.id.tv_goto_vip)
    TextView mGoToVipText;
    @BindView(R.id.tv_1_)
    TextView mYesterDayText;

    /**
     * Touch-down coordinates inside llMove, written on ACTION_DOWN and read by each following
     * ACTION_MOVE.
     */
    float x = 0, y = 0;

    @Override
    protected void initView() {
        bankNum(1);
        ButterKnife.bind(this);
        vBack.setOnClickListener(v -> {
            finish();
        });
        llMove.setOnTouchListener(this);
        mGoToVipText.setOnClickListener(view -> {
            Intent i = new Intent(mActivity, VipActivity.class);
            startActivity(i);
        });
    }


    @Override
    protected void onResume() {
        // Checked on every resume rather than once, so a change in VIP state made on another
        // screen shows when this one returns to the front.
        boolean isVip = DataSaveUtils.getInstance().isVip();
        mSyLayout.setVisibility(isVip ? View.GONE : View.VISIBLE);
        super.onResume();
    }

    @Override
    protected void initData() {
        checkVipNeed();
        Intent i = getIntent();
        // The YEB_BG extra is used as a file path; this BitmapDrawable constructor decodes the
        // image at that path.
        BitmapDrawable drawable = new BitmapDrawable(i.getStringExtra(FunctionCons.YEB_BG));
        rl_bg.setBackground(drawable);
        tvAllCharge.setText(MoneyUtil.fmtMicrometer(i.getStringExtra(FunctionCons.YEB_ALL_CHARGE)));
        tvAllGetcharge.setText(MoneyUtil.fmtMicrometer(i.getStringExtra(FunctionCons.YEB_ALL_GETCHARGE)));
        // The rate from YEB_7_DAYSGET, for example "2.5", goes through get4number and is shown as
        // "2.5000".
        tv7daysGet.setText(get4number(i.getStringExtra(FunctionCons.YEB_7_DAYSGET)));
        CaculaterYestordayGet(i);
    }


    /*
    昨日收益需要手动计算
     */
    private void CaculaterYestordayGet(Intent i) {
        // Balance times the rate as a percentage, divided by 365 days. With balance "10000" and
        // rate "2.5", 10000 × 2.5 / 100 / 365 ≈ 0.685, which is then passed to MoneyUtil.getCharge
        // as a string.
        float yestodayGet = Float.valueOf(i.getStringExtra(FunctionCons.YEB_ALL_CHARGE)) * (Float.valueOf(i.getStringExtra(FunctionCons.YEB_7_DAYSGET))) / 100 / 365;
        mYesterDayText.setText(MoneyUtil.getCharge(String.valueOf(yestodayGet)));
    }

    /*
    获取4位小数
     */
    private String get4number(String numberInput) {
        // Pads or cuts the fraction to exactly four digits: "3" becomes "3.0000", "2.5" becomes
        // "2.5000", and "2.123456" becomes "2.1234" by truncation, not rounding.
        if (!numberInput.contains(".")) {
            return numberInput + ".0000";
        }
        String[] number = numberInput.split("\\.");
        // A trailing dot, as in "2.", splits into a single part because split drops trailing empty
        // strings. It then falls through to the last return and becomes "2.0000".
        if (number.length > 1) {
            switch (number[1].length()) {
                case 0:
                    return numberInput + "0000";
                case 1:
                    return numberInput + "000";
                case 2:
                    return numberInput + "00";
                case 3:
                    return numberInput + "0";
                default:
                    return number[0] + "." + number[1].substring(0, 4);
            }
        }
        return numberInput + "0000";
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_yuebao_preview;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the whole gesture, which keeps MOVE and UP events arriving after
        // DOWN.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                // The grey background on both panels marks a drag in progress until UP restores
                // white.
                llMove.setBackgroundColor(getResources().getColor(com.jt.teamcamera.R.color.grey));
                ll_bottom.setBackgroundColor(getResources().getColor(com.jt.teamcamera.R.color.grey));
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the DOWN point inside llMove; setViewLocation uses
                // only its y part.
                setViewLocation((int) (event.getX() - x), (int) (event.getY() - y));
                break;
            case MotionEvent.ACTION_UP:
                llMove.setBackgroundColor(getResources().getColor(R.color.white));
                ll_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                break;
        }
        return true;
    }


    /**
     * 修改View位置，只在竖直方向移动
     *
     * @param x x方向偏移
     * @param y y方向偏移
     */
    private void setViewLocation(int x, int y) {
        // The cast requires llMove's parent to be a RelativeLayout, since the layout params type
        // comes from the parent.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llMove.getLayoutParams();

        // Each MOVE adds its offset to the margin, with no lower or upper bound applied.
        layoutParams.topMargin += y;

        //重新设置LayoutParams，使View按新的位置布局
        llMove.setLayoutParams(layoutParams);
    }
}
