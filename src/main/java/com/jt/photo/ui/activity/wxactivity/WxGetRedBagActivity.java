/*
 * Builds or edits a "[收红包]" (received red packet) message in a group chat. initData reads the
 * chat_type and chat_msg_id extras. For an existing group message it loads the sender and num from
 * MsgGroupModel; otherwise it picks a random group user from GroupInfoModel. The radio group and
 * the user picker change num and the chosen user. The title's right button calls savaData, which
 * writes the message through MsgGroupModel and closes the screen.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.model.MsgGroupModel;
import com.jt.photo.ui.interfaces.OnGroupItemClick;

/**
 * 收红包
 */

public class WxGetRedBagActivity extends Base2Activity implements RadioGroup.OnCheckedChangeListener {
    private TextView                 tv_username;
    private ImageView                iv_userimage;
    private RadioGroup               rg_choose_type;
    private int                      num        = 1;//1为自己,-1为对方
    private MsgGroupModel            groupModel;//群聊管理
    private String                   msgtype;//群聊类型
    private long                     id;//信息的id
    /**
     * Set whenever a user is chosen, either at random in initData or from the picker dialog;
     * savaData prefers it over user3 when adding a new message.
     */
    private ShopUserBean             currentUser3;//修改
    private String rebag_info;//红包附加信息

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_get_red_bag;
    }

    @Override
    protected void initView() {
        setTitle("收红包","确定",this);
        tv_username = (TextView) findViewById(R.id.tv_include_name);
        iv_userimage = (ImageView) findViewById(R.id.iv_include_image);
        rg_choose_type = (RadioGroup) findViewById(R.id.rg_choose_get_red);
        rg_choose_type.setOnCheckedChangeListener(this);
        findViewById(R.id.ll_setdata).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_include_type)).setText("选择对方角色");
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent.getStringExtra("chat_type").equals("chat_wx_group")) {//群聊
            msgtype="chat_wx_group";
            groupModel = MsgGroupModel.getInstance(mContext);
            // A value of -1 means there is no message to edit, so saving creates a new one.
            id = intent.getLongExtra("chat_msg_id", -1);
            if (id != -1) {
                user3 = groupModel.getMsgSendUserById(id);
                // The stored num decides which radio button is checked below, so an edited message
                // keeps its sender side.
                num = groupModel.getMsgBeanById(id).getNum();
            }else {
                user3= GroupInfoModel.getInstance(this).getRandomGroupUser();
                currentUser3=user3;
            }
            setUserInfo(user3);
            //设置默认值
            if (num == 1)
                rg_choose_type.check(R.id.rb_i_getbag);
            else
                rg_choose_type.check(R.id.rb_other_getbag);

        } else {//单聊
            msgtype="chat_wx_alone";
            id = intent.getLongExtra("chat_msg_id", -1);
        }
    }

    @Override
    protected void savaData() {
        switch (msgtype) {
            case "chat_wx_group":
                if (id != -1) {
                    // Editing reuses the same id so the stored row is updated rather than
                    // duplicated; the sender is whatever user3 holds now, which the picker may
                    // have changed.
                    groupModel.updata(new MsgGroupBean(id, num, "[收红包]", null, user3.get_id(), null));
                } else {
                    if (currentUser3!=null){
                        groupModel.addMsgGroupBean(new MsgGroupBean( null, num, "[收红包]", null, currentUser3.get_id(), null));
                    }else {
                        groupModel.addMsgGroupBean(new MsgGroupBean( null, num, "[收红包]", null, user3.get_id(), null));
                    }
                }
                finish();
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_setdata:
                showGroupUserChose(GroupInfoModel.getInstance(mContext).getShopUserList(), new OnGroupItemClick() {
                    @Override
                    public void OnItemClick(int position, Long id) {
                        // The picker hands back a database id, so the user is re-read by id,
                        // shown, and kept in currentUser3 so a new message is saved with it.
                        user3 = SQLdaoManager.queryShopUserById(id);
                        setUserInfo(user3);
                        currentUser3=user3;
                    }
                });
                break;
            case R.id.tv_title_right:
                savaData();
                break;
        }
    }

    private void setUserInfo(ShopUserBean user) {
        tv_username.setText(getUserName(user));
        trySetImage(iv_userimage, getUserImage(user));

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than rb_i_getbag counts as the other side and gives num = -1.
        switch (checkedId) {
            case R.id.rb_i_getbag:
                num = 1;
                break;
            default:
                num = -1;
                break;
        }
    }
}
