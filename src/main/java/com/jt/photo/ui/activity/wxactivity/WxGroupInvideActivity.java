/*
 * Builds or edits a "[邀请入群]" (group invite) message in a one-to-one chat, made up of a group
 * image, a group name and a sender side. When chat_msg_id is not -1, initData loads the existing
 * message's num, image and name through MsgAloneModel. Taps then flip the sender or generate a new
 * group image, and the title's right button calls savaData. savaData writes the bitmap to a file
 * and stores its path with the name, updating the message when an id exists and adding one
 * otherwise.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.model.MsgAloneModel;
import com.jt.photo.util.ImageUtils;
import com.jt.photo.util.WxGroupImageFactory;

public class WxGroupInvideActivity extends Base2Activity {
    private TextView tv_user_name;
    private ImageView iv_user_image;
    private ImageView iv_group_image;
    private EditText editText;
    private int num;//-1,1判断发送人是否为自己
    private MsgAloneModel aloneModel;
    private String msgtype;
    private Long id;
    /**
     * Group image kept in memory. savaData refuses to save while it is null, so it must come from
     * an existing message's file or from the generator.
     */
    private Bitmap bitmap;
    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_group_invide;
    }

    @Override
    protected void initView() {
        setTitle("邀请加群","确定",this);
        tv_user_name = (TextView) findViewById(R.id.tv_include_name);
        iv_user_image = (ImageView) findViewById(R.id.iv_include_image);
        iv_group_image = (ImageView) findViewById(R.id.iv_picture_image2);
        editText = (EditText) findViewById(R.id.et_group_name);
        findViewById(R.id.ll_setdata).setOnClickListener(this);
        findViewById(R.id.ll_setgroup_image).setOnClickListener(this);
        ((TextView)findViewById(R.id.tv_picture_p_type)).setText("设置群头像");

    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        msgtype = intent.getStringExtra("chat_type");
        id = intent.getLongExtra("chat_msg_id", -1);
        if (msgtype != null) {
            switch (msgtype) {
                case "chat_wx_alone"://微信单聊初始化

                    aloneModel = MsgAloneModel.getInstance(mContext);

                    if (id!=-1){
                        num=aloneModel.getMsgBeanById(id).getNum();
                        trySetImage(iv_group_image,aloneModel.getMsgStringById(id));
                        editText.setText(aloneModel.getMsgOtherStringById(id));
                        // The file is decoded into a bitmap as well as shown, because savaData
                        // needs a bitmap to write out again.
                        bitmap= BitmapFactory.decodeFile(aloneModel.getMsgStringById(id));
                    }
                    setSendPerson();
                    break;
            }

        }
    }

    @Override
    protected void savaData() {
        if (bitmap==null){
            showToastShort("群聊的头像不能为空哦");
            return;
        }
        if (editText.getText().toString().isEmpty()){
            showToastShort("群聊的名称不能为空哦");
            return;
        }
        // A new file is written on every save, including edits, and the stored path points to that
        // new file.
        String path =ImageUtils.writeBitmapToternerFile(mContext,bitmap,100);
        switch (msgtype) {
            case "chat_wx_alone"://微信单聊
                if (id!=-1){
                    aloneModel.updata(id,num,"[邀请入群]",path,editText.getText().toString());
                }else {
                    aloneModel.addAloneMsg(num,"[邀请入群]",path,editText.getText().toString());
                }
                break;
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_setdata:
                // num starts at 0 for a new message, which setSendPerson shows as user2. The first
                // tap makes it 1 (user1), and after that it alternates between 1 and -1.
                if (num==1)
                    num=-1;
                else
                    num=1;
                setSendPerson();
                break;
            case R.id.ll_setgroup_image:
                // Each tap replaces the group image with a newly generated bitmap from
                // WxGroupImageFactory.
                bitmap = new WxGroupImageFactory(mContext).getRandom9Bitmap(48,48,2,2);
                iv_group_image.setImageBitmap(bitmap);
                break;
            case R.id.tv_title_right:
                savaData();
                break;

        }
    }

    private void setSendPerson() {
        // Only num == 1 selects user1; both -1 and the initial 0 show user2.
        if (num==1){
            tv_user_name.setText(getUserName(user1));
            trySetImage(iv_user_image, getUserImage(user1));
        }else {
            tv_user_name.setText(getUserName(user2));
            trySetImage(iv_user_image, getUserImage(user2));
        }
    }
}
