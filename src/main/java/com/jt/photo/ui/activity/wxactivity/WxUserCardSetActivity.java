/*
 * Lets the user compose or edit a contact-card chat message for a group or one-to-one chat: the
 * sender, the person on the card, and a WeChat number typed into a dialog. The card person is
 * chosen in PersonListActivity with request code 1 and looked up by the returned "person_id". The
 * stored message string holds that person's id as decimal text, and the other string holds the
 * number label's text. savaData refuses to save without a card person, then updates the message
 * when id is not -1 and inserts it otherwise.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.model.MsgAloneModel;
import com.jt.photo.model.MsgGroupModel;
import com.jt.photo.ui.activity.person.PersonListActivity;
import com.jt.photo.ui.dialog.CenterDialogWithEdit;
import com.jt.photo.ui.interfaces.OnGroupItemClick;

import java.util.List;

public class WxUserCardSetActivity extends Base2Activity {
    private ImageView iv_user_image, iv_card_image;
    private TextView tv_user_name, tv_card_name, tv_wechat_number;

    private MsgAloneModel aloneModel;
    private MsgGroupModel groupModel;
    private long id;
    private String msgtype;
    /**
     * Sender side in one-to-one chats, toggled between 1 (user1) and -1 (user2); saved with group
     * messages as well.
     */
    private int num = 1;
    /**
     * Person shown on the card; it stays null until it is loaded or picked, and savaData will not
     * save while it is null.
     */
    private ShopUserBean card_user;
    /**
     * Group sender picked here; for new group messages it takes precedence over user3.
     */
    private ShopUserBean currentUser3;
    private CenterDialogWithEdit dialogWithEdit;

    @Override
    protected void initView() {
        setTitle("个人名片", "确定", this);
        iv_user_image = findViewById(R.id.iv_include_image);
        iv_card_image = findViewById(R.id.iv_card_image);
        tv_user_name = findViewById(R.id.tv_include_name);
        tv_card_name = findViewById(R.id.tv_card_name);
        tv_wechat_number = findViewById(R.id.tv_set_wechat_number);
        findViewById(R.id.ll_setdata).setOnClickListener(this);
        findViewById(R.id.ll_setdata1).setOnClickListener(this);
        tv_wechat_number.setOnClickListener(this);
    }

    /**
     * "chat_type" must be present because equals is called on it directly. When editing, the
     * number label gets the text_set colour, which is the same colour the dialog applies once a
     * number is entered.
     */
    @Override
    protected void initData() {
        id = getIntent().getLongExtra("chat_msg_id", -1);
        if (getIntent().getStringExtra("chat_type").equals("chat_wx_group")) {
            msgtype = "chat_wx_group";
            groupModel = MsgGroupModel.getInstance(mContext);
            if (id != -1) {
                user3 = groupModel.getMsgSendUserById(id);
                // The stored message string is parsed as the card person's id; for example, "42"
                // loads shop user 42, and text that is not a number makes Long.valueOf throw
                // NumberFormatException.
                card_user = SQLdaoManager.queryShopUserById(Long.valueOf(groupModel.getMsgStringById(id)));
                trySetImage(iv_card_image, getUserImage(card_user));
                tv_card_name.setText(getUserName(card_user));
                tv_wechat_number.setText(groupModel.getMsgOtherStringById(id));
                tv_wechat_number.setTextColor(getResources().getColor(com.jt.teamcamera.R.color.text_set));
            } else {
                user3 = GroupInfoModel.getInstance(this).getRandomGroupUser();
                currentUser3 = user3;
            }
            trySetImage(iv_user_image, getUserImage(user3));
            tv_user_name.setText(getUserName(user3));
        } else {
            msgtype = "chat_wx_alone";
            aloneModel = MsgAloneModel.getInstance(mContext);
            if (id != -1) {
                card_user = SQLdaoManager.queryShopUserById(Long.valueOf(aloneModel.getMsgStringById(id)));
                trySetImage(iv_card_image, getUserImage(card_user));
                tv_card_name.setText(getUserName(card_user));
                tv_wechat_number.setText(aloneModel.getMsgOtherStringById(id));
                tv_wechat_number.setTextColor(getResources().getColor(com.jt.teamcamera.R.color.text_set));
                // The saved side is restored after the card fields are filled, and setSendPerson
                // below then shows the matching sender.
                num = aloneModel.getMsgBeanById(id).getNum();
            }
            setSendPerson();
        }
    }

    /**
     * The label's current text is saved as the WeChat number whatever it shows, so an unedited
     * label saves its initial text.
     */
    @Override
    protected void savaData() {
        if (card_user!=null){
            String str_id = String.valueOf(card_user.get_id());
            switch (msgtype) {
                case "chat_wx_group":
                    if (id != -1) {
                        groupModel.updata(new MsgGroupBean(id, num, "[名片]", str_id,user3.get_id(),tv_wechat_number.getText().toString()));
                    } else {
                        // A new group message uses the picked or random currentUser3 and falls
                        // back to user3 only when it is null.
                        if(currentUser3!= null){
                            groupModel.addMsgGroupBean(new MsgGroupBean(null, num, "[名片]", str_id, currentUser3.get_id(),tv_wechat_number.getText().toString()));
                        }else {
                            groupModel.addMsgGroupBean(new MsgGroupBean(null, num, "[名片]", str_id, user3.get_id(),tv_wechat_number.getText().toString()));
                        }
                    }
                    break;
                case "chat_wx_alone":
                    if (id != -1) {
                        aloneModel.updata(id, num, "[名片]", str_id,tv_wechat_number.getText().toString());
                    } else {
                        aloneModel.addAloneMsg(num, "[名片]", str_id,tv_wechat_number.getText().toString());
                    }
                    break;
            }
            finish();
        }else {
            showToastShort("选择的名片不能为空");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_setdata://编辑人
                switch (msgtype) {
                    case "chat_wx_group":
                        List<ShopUserBean> shopUserBeans = GroupInfoModel.getInstance(mContext).getShopUserList();
                        // Reloads the chosen member by id, shows it, and records it in
                        // currentUser3 for the insert path of savaData.
                        showGroupUserChose(shopUserBeans, new OnGroupItemClick() {
                            @Override
                            public void OnItemClick(int state, Long id) {
                                user3 = SQLdaoManager.queryShopUserById(id);
                                trySetImage(iv_user_image, getUserImage(user3));
                                tv_user_name.setText(getUserName(user3));
                                currentUser3 = user3;
                            }
                        });
                        break;
                    case "chat_wx_alone":
                        if (num == 1) {
                            num = -1;
                        } else {
                            num = 1;
                        }
                        setSendPerson();
                        break;
                }
                break;
            case R.id.ll_setdata1://挑名片
                Intent intent = new Intent(mActivity, PersonListActivity.class);
                // Request code 1 is the only code onActivityResult handles.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_title_right://确定保存
                savaData();
                break;
            case R.id.tv_set_wechat_number:
                // Only the OK button copies the entered text into the label; dismissing leaves the
                // label and its colour unchanged.
                dialogWithEdit = new CenterDialogWithEdit(mContext, R.layout.dialog_edit_2_bt_layout, R.id.dialog_et_text,
                        new int[]{com.jt.teamcamera.R.id.dialog_bt_ok, com.jt.teamcamera.R.id.dialog_bt_dis});
                dialogWithEdit.setOnCenterClickListener((dialog, view, message) -> {
                    if (view.getId() == com.jt.teamcamera.R.id.dialog_bt_ok) {
                        tv_wechat_number.setText(message);
                        tv_wechat_number.setTextColor(getResources().getColor(com.jt.teamcamera.R.color.text_set));
                    }
                });
                dialogWithEdit.show();
                dialogWithEdit.setTitle("输入微信号");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && requestCode == 1) {
            // If the "person_id" extra is missing, -1 is passed to the lookup.
            card_user = SQLdaoManager.queryShopUserById(data.getLongExtra("person_id", -1));
            trySetImage(iv_card_image, getUserImage(card_user));
            tv_card_name.setText(getUserName(card_user));
        }
    }

    /**
     * 设置发送人
     */
    private void setSendPerson() {
        // Only num == 1 selects user1; both -1 and any loaded value other than 1 show user2.
        if (num == 1) {
            tv_user_name.setText(getUserName(user1));
            trySetImage(iv_user_image, getUserImage(user1));
        } else {
            tv_user_name.setText(getUserName(user2));
            trySetImage(iv_user_image, getUserImage(user2));
        }
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_user_card_set;
    }
}
