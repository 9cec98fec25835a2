/*
 * Builds or edits one red-packet message in the stored group chat. initData reads the chat_type
 * and chat_msg_id extras. With a message id it loads that row's sender and JSON payload through
 * MsgGroupModel into the form; otherwise it picks a random group member as the sender. Confirming
 * runs savaData, which validates the form, packs the fields into a WxRedBagBean and hands it to
 * savaRedBagToGroupMsg. That method serialises the bean with Gson and either updates the existing
 * row or inserts a new one tagged "[发红包]". The sender row opens a member picker that replaces the
 * shown sender.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jt.microbusiness.R;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.WxRedBagBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.model.MsgGroupModel;
import com.jt.photo.ui.dialog.TimeHMSPickDialog;
import com.jt.photo.ui.interfaces.OnGroupItemClick;
import com.jt.photo.util.TimeToStringUtils;

public class WxGroupSendRedBagActivity extends Base2Activity {


    private int num=1;
    /**
     * Set only when the sender came from the random pick or the member picker. When id is -1 and
     * this is non-null, the new message is saved with this user as sender.
     */
    private ShopUserBean currentUser3;
    private EditText et_bag_num;
   private EditText et_bag_change;
   private EditText et_bag_context;
   private TextView tv_bag_sendtime;
   private TextView tv_bag_gettime;
    private String rebag_info;
    /**
     * Holds -1 for a new message, or the primary key of the MsgGroupBean being edited.
     * savaRedBagToGroupMsg uses it to choose between update and insert.
     */
    private long id;//接收传递过来的对话

    /**
     * Assigned only in the chat_wx_group branch of initData, and it is the model every save goes
     * through.
     */
    private MsgGroupModel groupModel;
    private String msgtype;
    private TextView tv_name;
    private ImageView iv_uerser;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_group_send_red_bag;
    }

    @Override
    protected void initView() {
        // The right-hand title action reaches onClick as tv_title_right, which runs savaData.
        setTitle("发红包","确定",this);
        tv_name=findViewById(R.id.tv_include_name);
        iv_uerser=findViewById(R.id.iv_include_image);
        et_bag_num=findViewById(R.id.et_rebag_num);
        et_bag_change=findViewById(R.id.et_rebag_change);
        et_bag_context=findViewById(R.id.et_rebag_context);
        tv_bag_sendtime=findViewById(R.id.tv_group_sendtime);
        tv_bag_gettime=findViewById(R.id.tv_group_gettime);
        findViewById(R.id.ll_group_redbagset_sendtime).setOnClickListener(this);
        findViewById(R.id.ll_group_redbagset_gettime).setOnClickListener(this);
        findViewById(R.id.ll_setdata).setOnClickListener(this);
    }
    @Override
    protected void initData() {
        // Both times start at the current clock time in HH:mm:ss, so a new packet always has a
        // value. When editing, setRedBagInfo2UI overwrites them with the stored times.
        tv_bag_sendtime.setText(TimeToStringUtils.getCurentTime("HH:mm:ss"));
        tv_bag_gettime.setText(TimeToStringUtils.getCurentTime("HH:mm:ss"));
        // A chat_type extra is required here. WxGroupSetActivity passes chat_wx_group both when
        // adding a message and when editing one.
        if(getIntent().getStringExtra("chat_type").equals("chat_wx_group")){
            msgtype="chat_wx_group";
            groupModel=MsgGroupModel.getInstance(mContext);
            id=getIntent().getLongExtra("chat_msg_id",-1);
            if(id!=-1){
                // Editing shows the stored sender, and currentUser3 stays null. A save then
                // updates the row with user3, unless the picker has changed it.
                user3=groupModel.getMsgSendUserById(id);
                String msgStringById = groupModel.getMsgStringById(id);
                // The payload is the JSON written by savaRedBagToGroupMsg. Gson returns null for a
                // null string, and setRedBagInfo2UI ignores null.
                setRedBagInfo2UI(new Gson().fromJson(msgStringById,WxRedBagBean.class));
            }else {
                user3= GroupInfoModel.getInstance(this).getRandomGroupUser();
                currentUser3=user3;
            }
            setUserInfo(user3);
        }else {
            msgtype= "chat_wx_alone";
            id=getIntent().getLongExtra("chat_msg_id",-1);
        }
    }

    @Override
    protected void savaData() {
        // The packet count is required before anything else is checked.
        if(et_bag_num.getText().toString().isEmpty()||et_bag_num.getText().toString()==null){
            showToastShort("红包个数不能为空");
            return;
        }
       // The count may not exceed the number of group members. For example, with 3 members,
       // entering 4 shows the toast and nothing is saved.
       if( Integer.valueOf(et_bag_num.getText().toString())>GroupInfoModel.getInstance(mContext).getShopUserList().size()){
           showToastShort("红包个数不能大于群聊人数");
           return;
       }
        // The amount is checked only for presence and is stored as the typed text.
        if(et_bag_change.getText().toString().isEmpty()){
            showToastShort("红包金额不能为空");
            return;
        }
        WxRedBagBean bagBean=new WxRedBagBean();
        bagBean.setBag_num(et_bag_num.getText().toString());
        bagBean.setBag_change(et_bag_change.getText().toString());
        // A blank greeting is replaced by the default wish text.
        if (et_bag_context.getText().toString().isEmpty()) {
            bagBean.setBag_context("恭喜发财，大吉大利");
        }else {
            bagBean.setBag_context(et_bag_context.getText().toString());
        }
        // The times are read back from the labels, which hold either the initData defaults or the
        // picker's choice.
        bagBean.setBag_sendtime(tv_bag_sendtime.getText().toString());
        bagBean.setBag_gettime(tv_bag_gettime.getText().toString());
        savaRedBagToGroupMsg(bagBean);
        // Closing returns to WxGroupSetActivity, whose onResume re-queries the messages so the new
        // or edited row appears.
        finish();
    }

    /**
     * Every branch stores the same JSON with type 1 and the tag "[发红包]", which WxGroupSetActivity
     * uses to route the row back here. The branches differ only in whether the id is kept and in
     * which user is the sender.
     */
    private void savaRedBagToGroupMsg(WxRedBagBean redBagBean) {
        String s=new Gson().toJson(redBagBean);
        // Passing the existing id makes this a replacement of that row. Its sender is user3, which
        // is either the loaded sender or the one picked.
        if(id!=-1){
            groupModel.updata(new MsgGroupBean(id,1,"[发红包]",s,user3.get_id(),null));
        }else if(currentUser3!=null){
            groupModel.addMsgGroupBean(new MsgGroupBean(null,1,"[发红包]",s,currentUser3.get_id(),null));
        }else {
            groupModel.addMsgGroupBean(new MsgGroupBean(null,1,"[发红包]",s,user3.get_id(),null));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_right://确定
                savaData();
                break;
            case R.id.ll_group_redbagset_sendtime://发送时间
                // The callback writes the picked time straight into the label that savaData later
                // reads.
                TimeHMSPickDialog timeSendPickDialog=new TimeHMSPickDialog(mContext,time->{
                    tv_bag_sendtime.setText(time);
                });
                timeSendPickDialog.show();
                // Presets the picker to the time already shown, so reopening it does not reset the
                // value.
                timeSendPickDialog.setCurentTime(tv_bag_sendtime.getText().toString());
                break;
            case R.id.ll_group_redbagset_gettime://领取时间
                TimeHMSPickDialog timePickDialog=new TimeHMSPickDialog(mContext,time->{
                    tv_bag_gettime.setText(time);
                });
                timePickDialog.show();
                timePickDialog.setCurentTime(tv_bag_gettime.getText().toString());
                break;
            case R.id.ll_setdata://选择用户
                // The callback's id is a shop user id, which is looked up directly to get the full
                // bean.
                showGroupUserChose(GroupInfoModel.getInstance(mContext).getShopUserList(), new OnGroupItemClick() {
                    @Override
                    public void OnItemClick(int pos, Long id) {
                        user3= SQLdaoManager.queryShopUserById(id);
                        setUserInfo(user3);
                        // currentUser3 is also set, so a new message is saved with the picked
                        // sender instead of the random one.
                        currentUser3=user3;
                    }
                });
                break;

        }
    }

    private void setUserInfo(ShopUserBean bean) {
        tv_name.setText(getUserName(bean));
        trySetImage(iv_uerser,getUserImage(bean));
    }


    /**
     * Copies each stored field back into its input. A null bean leaves the initData defaults in
     * place.
     */
    private void setRedBagInfo2UI(WxRedBagBean redBagBean){
        if (redBagBean!=null){
            et_bag_num.setText(redBagBean.getBag_num());
            et_bag_change.setText(redBagBean.getBag_change());
            et_bag_context.setText(redBagBean.getBag_context());
            tv_bag_sendtime.setText(redBagBean.getBag_sendtime());
            tv_bag_gettime.setText(redBagBean.getBag_gettime());
        }
    }
}
