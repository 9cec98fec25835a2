/*
 * Offers to create or join a team; either choice opens the matching page, or the login page with a
 * toast when no user is signed in, and then closes the dialog.
 */
package com.jt.teamcamera.ui.widget;

import android.content.Context;
import android.content.Intent;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.microbusiness.dialog.BaseDialog;
import com.jt.teamcamera.R;
import com.jt.teamcamera.team.CreateTeamActivity;
import com.jt.teamcamera.team.JoinTeamActivity;
import com.jt.teamcamera.ui.LoginActivity;
import com.jt.teamcamera.utils.VipUtils;

/**
 * 还没有团队时的提示：创建或加入团队，未登录先去登录
 */
public class TeamDialog extends BaseDialog {

    public TeamDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.dialog_team);
        findViewById(R.id.ll_creat_team).setOnClickListener(v -> open(CreateTeamActivity.class));
        findViewById(R.id.ll_jiaro_team).setOnClickListener(v -> open(JoinTeamActivity.class));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> myDismiss());
    }

    private void open(Class<?> cls) {
        if (!VipUtils.isLogion()) {
            ToastUtils.showShortToast("请先登录");
            // The chosen page is replaced rather than queued, so after login the user must pick
            // again.
            cls = LoginActivity.class;
        }
        context.startActivity(new Intent(context, cls));
        // Closes after starting the page so the prompt is gone on return.
        myDismiss();
    }
}
