/*
 * Creates or edits a sticker-image chat message, saved with the text "[表情]", in either a group
 * chat or a one-to-one chat. initData reads chat_msg_id and chat_type from the Intent; an id of -1
 * means a new message, otherwise the existing message's sender and image are loaded. The first row
 * chooses the sender, and the second opens the image picker with request code 1. The right title
 * button calls savaData, which updates or adds the message through MsgGroupModel or MsgAloneModel
 * and then finishes.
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
import com.jt.photo.ui.interfaces.OnGroupItemClick;

public class WxExpressionActivity extends Base2Activity {
    private ImageView iv_image_uer, iv_image_experssion;
    private TextView tv_uername;
    /**
     * Sender side for one-to-one messages: 1 shows user1 and any other value shows user2; the row
     * toggles between 1 and -1. The group path never changes it, so group messages are saved with
     * 1.
     */
    private int num = 1;
    private String imagepath;
    /**
     * Either chat_wx_group or chat_wx_alone, set in initData; savaData and onClick branch on it.
     */
    private String msgtype;
    private long id;
    private MsgGroupModel groupModel;
    private MsgAloneModel aloneModel;
    /**
     * Group sender chosen for a new message, either the random member from initData or one picked
     * from the member list; savaData prefers it over user3.
     */
    private ShopUserBean currentUser3;

    @Override
    protected void initView() {
        // Passing this routes the right title button to onClick, where tv_title_right triggers
        // savaData.
        setTitle("表情", "确定", this);
        TextView textView = (TextView) findViewById(R.id.tv_picture_p_type);
        textView.setText("选择表情");
        iv_image_uer = (ImageView) findViewById(R.id.iv_include_image);
        tv_uername = (TextView) findViewById(R.id.tv_include_name);
        iv_image_experssion = (ImageView) findViewById(R.id.iv_picture_image2);
        findViewById(R.id.ll_setdata).setOnClickListener(this);
        findViewById(R.id.ll_setdata1).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        id = getIntent().getLongExtra("chat_msg_id", -1);
        String type = getIntent().getStringExtra("chat_type");
        // Any type other than chat_wx_group takes the one-to-one path.
        if (type.equals("chat_wx_group")) {
            //类型为群聊时
            msgtype = "chat_wx_group";
            groupModel = MsgGroupModel.getInstance(mContext);
            if (id != -1) {
                user3 = groupModel.getMsgSendUserById(id);
                imagepath = groupModel.getMsgStringById(id);
                trySetImage(iv_image_experssion, imagepath);
            } else {
                // A new group message starts with a random group member as sender, so the sender
                // row has a name and image from the start.
                user3 = GroupInfoModel.getInstance(this).getRandomGroupUser();
                currentUser3 = user3;
            }
            trySetImage(iv_image_uer, getUserImage(user3));
            tv_uername.setText(getUserName(user3));
        } else {
            //类型为单聊时
            msgtype = "chat_wx_alone";
            aloneModel = MsgAloneModel.getInstance(mContext);
            if (id != -1) {
                // Editing keeps the stored sender side, so saving writes the same num back unless
                // the row is tapped.
                num = aloneModel.getMsgBeanById(id).getNum();
                imagepath = aloneModel.getMsgStringById(id);
                trySetImage(iv_image_experssion, imagepath);
            }
            setSendPerson();
        }
    }

    @Override
    protected void savaData() {
        // Saving without an image only shows a toast and keeps the screen open, so nothing is
        // written.
        if (imagepath == null || "".equals(imagepath)) {
            showToastShort("选择的表情图片不能为空");
            return;
        }
        switch (msgtype) {
            case "chat_wx_group":
                if (id != -1) {
                    // Editing keeps the message id and takes the sender from user3, which the
                    // member picker also updates.
                    groupModel.updata(new MsgGroupBean(id, num, "[表情]", imagepath, user3.get_id(), null));
                } else {
                    if (currentUser3 != null) {
                        groupModel.addMsgGroupBean(new MsgGroupBean(null, num, "[表情]", imagepath, currentUser3.get_id(), null));
                    } else {
                        groupModel.addMsgGroupBean(new MsgGroupBean(null, num, "[表情]", imagepath, user3.get_id(), null));
                    }
                }
                break;
            case "chat_wx_alone":
                if (id != -1) {
                    // The one-to-one update passes only id, side and image; the "[表情]" text is
                    // supplied only when adding.
                    aloneModel.updata(id, num, imagepath);
                } else {
                    aloneModel.addAloneMsg(num, "[表情]", imagepath);
                }
                break;
        }
        finish();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_expression;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                savaData();
                break;
            case R.id.ll_setdata://选择用户
                switch (msgtype) {
                    case "chat_wx_group":
                        GroupInfoModel model = GroupInfoModel.getInstance(mContext);
                        showGroupUserChose(model.getShopUserList(), new OnGroupItemClick() {
                            @Override
                            public void OnItemClick(int position, Long id) {
                                user3 = SQLdaoManager.queryShopUserById(id);
                                tv_uername.setText(getUserName(user3));
                                trySetImage(iv_image_uer, getUserImage(user3));
                                currentUser3 = user3;
                            }
                        });
                        break;
                    case "chat_wx_alone":
                        // Flips the sender side: 1 becomes -1 and any other value becomes 1, after
                        // which the row is redrawn for the new side.
                        if (num == 1) {
                            num = -1;
                        } else {
                            num = 1;
                        }
                        setSendPerson();
                        break;
                }
                break;
            case R.id.ll_setdata1://选择表情图片
                getMediaImage(1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        // Request code 1 is the sticker picker started from the second row; the new path is kept
        // for savaData.
        if (requestCode == 1) {
            imagepath = getImagePath(data);
            trySetImage(iv_image_experssion, imagepath);
        }
    }

    private void setSendPerson() {
        if (num == 1) {
            tv_uername.setText(getUserName(user1));
            trySetImage(iv_image_uer, getUserImage(user1));
        } else {
            tv_uername.setText(getUserName(user2));
            trySetImage(iv_image_uer, getUserImage(user2));
        }
    }
}
