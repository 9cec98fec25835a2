/*
 * Entry screen with a create-team and a join-team action, each started through open. Users who are
 * not logged in get a toast and the login screen instead. The screen also finishes itself when a
 * finish_team_manage event is delivered on the main thread.
 */
package com.jt.teamcamera.team;

import android.content.Intent;

import com.gtdev5.geetolsdk.mylibrary.util.ToastUtils;
import com.jt.teamcamera.R;
import com.jt.teamcamera.base.TeamCameraBaseActivity;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.ui.LoginActivity;
import com.jt.teamcamera.utils.VipUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 还没有团队时的团队页：创建或加入团队，未登录先去登录
 */
public class TeamManageActivity extends TeamCameraBaseActivity {

    @Override
    protected void initLayoutView() {
        setContentView(R.layout.activity_team_manage);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.ll_creat_team).setOnClickListener(v -> open(CreateTeamActivity.class));
        findViewById(R.id.ll_jiaro_team).setOnClickListener(v -> open(JoinTeamActivity.class));
    }

    @Override
    protected void initTitleData() {
        super.initTitleData();
        setTitle("我的团队");
    }

    private void open(Class<?> cls) {
        if (!VipUtils.isLogion()) {
            ToastUtils.showShortToast("请先登录");
            // Swaps the target rather than returning, so the single startActivity below opens the
            // login screen.
            cls = LoginActivity.class;
        }
        startActivity(new Intent(this, cls));
    }

    // 团队创建后关闭本页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStrings event) {
        // Any other event string is ignored.
        if (event.getEvent().equals("finish_team_manage")) {
            finish();
        }
    }
}
