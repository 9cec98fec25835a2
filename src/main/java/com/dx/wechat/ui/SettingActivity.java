/*
 * Settings screen whose rows wipe stored app data through the static deleteAll helpers of the
 * database classes, or call GuideUtils.clean. Each tap runs its work synchronously inside onClick,
 * and the three delete rows show a toast when they finish.
 */
package com.dx.wechat.ui;

import android.view.View;

import com.dx.wechat.R;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.ChatMsgDB;
import com.dx.wechat.db.CommentDB;
import com.dx.wechat.db.ConversationDB;
import com.dx.wechat.db.FriendsCircleDB;
import com.dx.wechat.db.GroupChatDB;
import com.dx.wechat.db.RedPackageDB;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entrance.WeChatApplication;
import com.dx.wechat.utils.GuideUtils;
import com.jt.microbusiness.utils.Toaster;

public class SettingActivity extends WeChatBaseActivity implements View.OnClickListener {
    @Override
    protected void initView() {
        setContentView(R.layout.setting_activity);
        // All five rows share this activity as their listener, and onClick tells them apart by
        // view id.
        findViewById(R.id.ll_setting_photo).setOnClickListener(this);
        findViewById(R.id.ll_setting_cleanMsg).setOnClickListener(this);
        findViewById(R.id.ll_setting_cleanHao).setOnClickListener(this);
        findViewById(R.id.ll_setting_help).setOnClickListener(this);
        findViewById(R.id.ll_setting_penYouQua).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("系统设置");
    }

    @Override
    public void onClick(View v) {
        // The tapped row stays unclickable while the deletions below run on the UI thread, and is
        // made clickable again at the end of onClick.
        v.setClickable(false);
        if (v.getId() == R.id.ll_setting_cleanMsg) {
            ChatMsgDB.deleteAll();
            ConversationDB.deleteAll();
            RedPackageDB.deleteAll();
            Toaster.toast("删除消息完成");
        } else if (v.getId() == R.id.ll_setting_cleanHao) {
            // Clears the same three tables as the message row, then also the moments, comments,
            // users and group chats tables.
            ChatMsgDB.deleteAll();
            ConversationDB.deleteAll();
            RedPackageDB.deleteAll();
            FriendsCircleDB.deleteAll();
            CommentDB.deleteAll();
            UserDB.deleteAll();
            GroupChatDB.deleteAll();
            // Any exception from the sequence reset is swallowed, so the toast still shows once
            // the tables are emptied.
            try {
                WeChatApplication.getDaoSession().getDatabase().rawQuery("update sqlite_sequence SET seq = 0 where name ='TableName'", null);
            } catch (Exception ignored) {
            }
            Toaster.toast("删除好友完成");
        } else if (v.getId() == R.id.ll_setting_help) {
            // Uses the application context rather than the activity, and no toast follows this
            // row.
            GuideUtils.clean(getApplicationContext());
        } else if (v.getId() == R.id.ll_setting_penYouQua) {
            FriendsCircleDB.deleteAll();
            CommentDB.deleteAll();
            Toaster.toast("删除朋友圈完成");

        }
        v.setClickable(true);
    }
}
