/*
 * Edits a plain text chat message and its sender for one-to-one or group chats. initData reads the
 * extras and, when editing, loads the stored text and sender. It sets num to 1 when the sender is
 * the inherited user1 and to -1 otherwise. Tapping the sender row toggles between user1 and user2
 * in one-to-one chats, or opens a member chooser whose pick returns through OnItemClick. The
 * title's confirm action calls savaTextData, which writes through the model for msgtype and
 * closes.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.view.View;
import android.widget.EditText;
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

import java.util.List;

/**
 * 编辑文本的界面
 */

public class WxTextActivity extends Base2Activity implements OnGroupItemClick  {

    private TextView tv_name;

    private ImageView iv_image;

    private EditText et_inputtext;

    private String msgtype;

    private String text;

    /**
     * Message id from the extras; -1 means a new message.
     */
    private long id;

    //添加的文本的类型，哪个人发送的
    private int num=1;

    /**
     * Only the model for the current chat type is set; the other stays null, so each save branch
     * must match msgtype.
     */
    private MsgAloneModel aloneModel;

    private MsgGroupModel groupModel;

    /**
     * Group sender picked at random for a new message or chosen from the list. savaTextData
     * prefers it over user3 when adding; when editing, it stays null until a member is picked.
     */
    private ShopUserBean currentUser3;

    @Override
    protected void initData() {
        id=getIntent().getLongExtra("chat_msg_id",-1L);
        // "chat_type" must be present or equals throws; anything but "chat_wx_group" is treated as
        // one-to-one.
        if (getIntent().getStringExtra("chat_type").equals("chat_wx_group")){
            msgtype="chat_wx_group";
            groupModel=MsgGroupModel.getInstance(mContext);
            if (id!=-1){
                user3=groupModel.getMsgSendUserById(id);
                String msg = groupModel.getMsgStringById(id);
                et_inputtext.setText(msg);
                // Moves the cursor to the end of the loaded text; this needs a non-null message
                // string.
                et_inputtext.setSelection(msg.length());
            }else {
                user3 = GroupInfoModel.getInstance(this).getRandomGroupUser();
                currentUser3 = user3;
            }
            if (user3!=null){
                // The default num of 1 is kept when user3 is null.
                num = (user1!=null&&user1.get_id().equals(user3.get_id())) ? 1 : -1;
            }
            tv_name.setText(getUserName(user3));
            trySetImage(iv_image,getUserImage(user3));
        }else {
            msgtype="chat_wx_alone";
            aloneModel=MsgAloneModel.getInstance(mContext);
            if (id!=-1){
                // The stored side decides which of user1 and user2 is shown below.
                num = aloneModel.getMsgBeanById(id).getNum();
                String msg = aloneModel.getMsgStringById(id);
                et_inputtext.setText(msg);
            }
            if (num==1){
                tv_name.setText(getUserName(user1));
                trySetImage(iv_image,getUserImage(user1));
            }else {
                tv_name.setText(getUserName(user2));
                trySetImage(iv_image,getUserImage(user2));
            }
        }
    }

    @Override
    protected void initView() {
        setTitle("文本","确定",v -> savaTextData());
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        et_inputtext = (EditText) findViewById(R.id.et_addcontext);
        findViewById(R.id.ll_setdata).setOnClickListener(this);
    }


    private void savaTextData() {

        text = et_inputtext.getText().toString();

        if (text.equals("")) {
            showToastShort("输入的内容不能为空哦");
        } else {
            switch (msgtype){
                case "chat_wx_alone":
                    if (id!=-1){
                        aloneModel.updata(id,num,text);
                    }else {
                        aloneModel.addAloneMsg(num,"[文本]", text);
                    }
                    break;
                case "chat_wx_group":
                    MsgGroupBean msgGroupBean;
                    // num comes from the sender comparison in initData or OnItemClick.
                    if (id!=-1){
                        // num follows the group sender. It is 1 only when the sender is user1.
                        msgGroupBean=new MsgGroupBean(id,num,"[文本]", text,getUserId(user3),null);
                        groupModel.updata(msgGroupBean);
                    }
                    else {
                        // A member picked or randomly chosen in this session wins; otherwise the
                        // id of user3 is used.
                        if (currentUser3 != null){
                            msgGroupBean = new MsgGroupBean(null, num, "[文本]", text, currentUser3.get_id(), null);
                        }else {
                            msgGroupBean = new MsgGroupBean(null, num, "[文本]", text, getUserId(user3), null);
                        }
                        groupModel.addMsgGroupBean(msgGroupBean);
                    }
                    break;
            }
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_setdata) {
            switch (msgtype){
                case "chat_wx_group":
                    List<ShopUserBean> shopUserList = GroupInfoModel.getInstance(mContext).getShopUserList();
                    showGroupUserChose(shopUserList,this);
                    break;
                default:
                    // Flips between 1 and -1; for example, num 1 becomes -1 and the header
                    // switches to user2.
                    if (num==1){
                        num=-1;
                    }else {
                        num=1;
                    }
                    if (num == 1) {
                        tv_name.setText(getUserName(user1));
                        trySetImage(iv_image,getUserImage(user1));
                    }else {
                        tv_name.setText(getUserName(user2));
                        trySetImage(iv_image,getUserImage(user2));
                    }
                    break;
            }
        }
    }

    @Override
    public void OnItemClick(int position, Long id) {
        user3 = SQLdaoManager.queryShopUserById(id);
        if (user1!=null&&user1.get_id().equals(id)){
            num=1;
        }else {
            num=-1;
        }
        trySetImage(iv_image,getUserImage(user3));
        tv_name.setText(getUserName(user3));
        currentUser3 = user3;
    }

    @Override
    protected void savaData() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_text;
    }
}
