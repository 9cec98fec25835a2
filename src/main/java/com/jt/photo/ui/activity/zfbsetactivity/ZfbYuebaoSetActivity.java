/*
 * Gathers a Yu'ebao screenshot and four figures typed by the user and passes them as strings to
 * ZfbYuebaoPreviewActivity. The image is picked through getMediaImage(1) and comes back through
 * onActivityResult, which stores its path and shows it. OnPreView checks the image and then each
 * field in turn, and it stops at the first one left empty.
 */
package com.jt.photo.ui.activity.zfbsetactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.ui.activity.zfbpreview.ZfbYuebaoPreviewActivity;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.teamcamera.R;

public class ZfbYuebaoSetActivity extends PhotoBaseActivity {

    private EditText et_allcharge, et_lastgood, et_miliongood, et_7daysgoods;
    private ImageView iv_myzfb_shot;
    /**
     * Path of the chosen screenshot; it is null until a pick returns, and OnPreView treats that as
     * missing.
     */
    private String iamgepath;

    @Override
    protected void onResume() {
        super.onResume();
        bankNum(0);
        setVipLayout();
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.shot_zfb_yuebao));
        initStatuBar();
        iv_myzfb_shot = (ImageView) findViewById(R.id.iv_picture_image2);
        et_allcharge = (EditText) findViewById(R.id.et_yuebao_allcharge);
        et_lastgood = (EditText) findViewById(R.id.et_yuebao_leiji);
        et_miliongood = (EditText) findViewById(R.id.et_yuebao_wanyi);
        et_7daysgoods = (EditText) findViewById(R.id.et_yuebao_7days);
        findViewById(R.id.ll_setdata).setOnClickListener(v -> {
            // Request code 1 matches the check in onActivityResult.
            getMediaImage(1);
        });
        findViewById(R.id.bt_previews).setOnClickListener(v -> {
            OnPreView();
        });
        ((TextView) findViewById(R.id.tv_picture_p_type)).setText(R.string.yuebaoshot);


    }

    private void OnPreView() {
        // No field is checked until the disclaimer flag is stored; otherwise showDisclaimer runs.
        boolean confirm = SpUtils.getInstance().getBoolean("is_confirm_disclaimer");
        if (confirm) {
            Intent intent = new Intent(mContext, ZfbYuebaoPreviewActivity.class);
            // fun_id is forwarded as the long read from the launching intent.
            intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));

            if (Utils.isEmpty(iamgepath)) {
                showToastShort("请先将您的余额宝截图，并设置到此页");
                return;
            } else {
                intent.putExtra(FunctionCons.YEB_BG, iamgepath);
            }

            // Each figure is sent as the raw text of its field, without conversion.
            String s_allmoney = et_allcharge.getText().toString();
            if (Utils.isEmpty(s_allmoney)) {
                showToastShort("请先设置余额宝总金额");
                return;
            } else {
                intent.putExtra(FunctionCons.YEB_ALL_CHARGE, s_allmoney);
            }
            String s_gaincharge = et_lastgood.getText().toString();
            if (Utils.isEmpty(s_gaincharge)) {
                showToastShort("请先设置余额宝累计收益");
                return;
            } else {
                intent.putExtra(FunctionCons.YEB_ALL_GETCHARGE, s_gaincharge);
            }

            String s_millonegood = et_miliongood.getText().toString();
            if (Utils.isEmpty(s_millonegood)) {
                showToastShort("请先设置余额宝万份收益");
                return;
            } else {
                intent.putExtra(FunctionCons.YEB_WAN_GET, s_millonegood);
            }
            String s_7daysgood = et_7daysgoods.getText().toString();
            if (Utils.isEmpty(s_7daysgood)) {
                showToastShort("请先设置余额宝7日年化");
                return;
            } else {
                intent.putExtra(FunctionCons.YEB_7_DAYSGET, s_7daysgood);
            }
            startActivity(intent);

        } else {
            showDisclaimer();
        }
    }

    @Override
    protected void initData() {

        // The watchers are attached here rather than in initView; the two amount fields use the
        // default watcher, while the per-ten-thousand yield and the seven-day rate get
        // setDigits(4).
        et_allcharge.addTextChangedListener(new MoneyTextWatcher(et_allcharge));
        et_lastgood.addTextChangedListener(new MoneyTextWatcher(et_lastgood));
        et_miliongood.addTextChangedListener(new MoneyTextWatcher(et_miliongood).setDigits(4));
        et_7daysgoods.addTextChangedListener(new MoneyTextWatcher(et_7daysgoods).setDigits(4));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and non-null data are required, and only request code 1 is handled.
        if (resultCode == RESULT_OK & data != null) {
            if (requestCode == 1) {
                // The stored path is the one just loaded into the view, so the preview uses the
                // image shown here.
                iamgepath = getImagePath(data);
                Glide.with(mContext).load(iamgepath).into(iv_myzfb_shot);
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_yuebao_set;
    }
}
