/*
 * Payment screen that shows a balance built from DateUtils.getYuan() followed by
 * SPUtils.getNumber(). Tapping the wallet row opens UpdateChangeDialog to edit that balance, and
 * the dialog's yes callback rebuilds the text from SPUtils. A guide highlight on the wallet row
 * points the user to it.
 */
package com.dx.wechat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.dx.wechat.R;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.dialog.UpdateChangeDialog;
import com.dx.wechat.utils.DateUtils;
import com.dx.wechat.utils.GuideUtils;
import com.dx.wechat.utils.SPUtils;

public class ZhiFuActivity extends WeChatBaseActivity implements View.OnClickListener {
    private LinearLayout layout_qianbao;
    private UpdateChangeDialog dialog;
    private TextView number;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_zhi_fu);
        layout_qianbao = findViewById(R.id.layout_qianbao);
        number = findViewById(R.id.tv_zhi_fu_number);
        layout_qianbao.setOnClickListener(this);
        // The dialog is created once here and reused for every tap on the wallet row.
        dialog = new UpdateChangeDialog(this);
        dialog.setListner(new UpdateChangeDialog.UpdateChangeDialogListner() {
            @Override
            public void yes(String num) {
                // The num argument is not used here; the text is rebuilt from the stored value, in
                // the same way initData builds it.
                number.setText(DateUtils.getYuan()+SPUtils.getNumber());
            }
        });
        // Both guide callbacks are empty, so the guide only highlights the wallet row with its
        // hint.
        GuideUtils.show(this, GuideUtils.lable_6, layout_qianbao, "点击它可以修改余额", new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {
            }

            @Override
            public void onRemoved(Controller controller) {
            }
        });
    }

    @Override
    protected void initData() {
        setTitle("支付");
        right2.setVisibility(View.VISIBLE);
        // number is assigned in initView, so this line depends on initView having run first.
        number.setText(DateUtils.getYuan()+SPUtils.getNumber());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_qianbao) {
            dialog.myShow();
        }
    }
}
