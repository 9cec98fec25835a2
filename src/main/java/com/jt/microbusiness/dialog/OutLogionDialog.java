/*
 * Logout confirmation dialog. When the confirm view is tapped, it clears the saved login and user
 * data, empties the stored team list, and announces the change over EventBus. It then opens the
 * login screen and closes itself.
 */
package com.jt.microbusiness.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.teamcamera.models.EventStrings;
import com.jt.teamcamera.ui.LoginActivity;
import com.jt.teamcamera.utils.DataSaveUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OutLogionDialog extends BaseDialog {
    public OutLogionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.dialog_out_login);

        findViewById(R.id.tv_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the SDK-level login record before the app's own saved user data, so
                // neither store still holds the old account.
                Utils.setLoginInfo(null,null,null);
                DataSaveUtils.clearUserInfo();
                DataSaveUtils.setTeamList(new ArrayList<>());
                // Posted only after the team list has been emptied, so any subscriber that reads
                // it sees the reset state.
                EventBus.getDefault().post(new EventStrings("exchange_team_info",""));
                context.startActivity(new Intent(context, LoginActivity.class));
                myDismiss();
            }
        });

    }
}
