/*
 * Lets the user write or edit a system-notice message in a one-to-one or group chat, then stores
 * it through the matching message model. initData reads views that initView looks up, so initView
 * must run first. initData then reads the "chat_type" and "chat_msg_id" extras, sets up the
 * buttons for that chat kind and, when editing, loads the stored text and switch state. Each
 * preset button fills the input with template text and sets system_type. The title's confirm
 * action calls savaData, which writes a new or updated bean and closes the screen; msgtpype,
 * system_type, builder and datas carry state between these steps.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.MsgAloneBean;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.model.MsgAloneModel;
import com.jt.photo.model.MsgGroupModel;
import com.jt.photo.util.SPUtil;
import com.jt.teamcamera.R;

import java.util.List;
import java.util.Random;

/**
 * 编辑系统提示消息的界面
 */

public class WxSystemActivity extends PhotoBaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener  {

    /**
     * Marker kept in a message's extra string. When a loaded message carries it, the switch state
     * is restored, and the recall-style buttons set it again.
     */
    public static final String MSG_REBACK="msg_reback";

    /**
     * Preset buttons: bt_2 and bt_6 start hidden and are shown only for group chats, while the
     * one-to-one branch relabels bt_1, bt_3, bt_4 and bt_5.
     */
    private Button bt_1,bt_2,bt_3,bt_4,bt_5,bt_6;

    private EditText et_input;

    /**
     * Set in initData to "chat_wx_alone" or "chat_wx_group"; onClick and savaData branch on it.
     */
    private String msgtpype;

    private MsgAloneModel aloneModel;

    private MsgGroupModel groupModel;

    /**
     * Message id from the "chat_msg_id" extra: -1 means a new message, any other value means that
     * row is loaded now and updated on save.
     */
    private long id;

    /**
     * Saved with the message: MSG_REBACK or "other" once a button is pressed. If no button is
     * pressed and the loaded message had no marker, it stays null and is saved as null.
     */
    private String system_type;

    /**
     * Group members, loaded only for group chats, from which getRandomName picks.
     */
    private List<ShopUserBean> datas;

    /**
     * Shared buffer for template text; each use clears it first so earlier text does not carry
     * over.
     */
    private StringBuilder builder;

    private int num=1;
    /**
     * Switch labelled as showing the "edit recall" option; its checked state is saved into the
     * bean and restored only for messages marked MSG_REBACK.
     */
    private SwitchCompat sc_reback;

    @Override
    protected void initData() {
        msgtpype="";
        groupModel = MsgGroupModel.getInstance(mContext);
        id=getIntent().getLongExtra("chat_msg_id",-1L);
        builder=new StringBuilder();
        // getStringExtra gives null when the extra is absent, and equals on it would throw, so
        // callers must pass "chat_type". Any value other than "chat_wx_group" takes the one-to-one
        // branch.
        if (getIntent().getStringExtra("chat_type").equals("chat_wx_group")){
            msgtpype="chat_wx_group";
            bt_2.setVisibility(View.VISIBLE);
            bt_6.setVisibility(View.VISIBLE);
            // May be null or empty; getRandomName falls back to the app name in both cases.
            datas = GroupInfoModel.getInstance(mContext).getShopUserList();
            if (id!=-1){
                et_input.setText(groupModel.getMsgStringById(id));
                String otherStringById = groupModel.getMsgOtherStringById(id);
                // Calling equals on the constant keeps a null extra string from throwing; a
                // non-matching message leaves the switch unchecked.
                if (MSG_REBACK.equals(otherStringById)){
                    system_type=MSG_REBACK;
                    sc_reback.setChecked(groupModel.getHasReadById(id));
                }
            }
        }else {
            msgtpype="chat_wx_alone";
            aloneModel = MsgAloneModel.getInstance(mContext);
            // In one-to-one chats the same buttons carry different presets, matching the alone
            // cases in onClick.
            bt_1.setText(getString(R.string.reback));
            bt_4.setText(getString(R.string.add_friend_tip));
            bt_3.setText(getString(R.string.say_hello));
            bt_5.setText(getString(R.string.stranger));
            if (id!=-1){
                et_input.setText(aloneModel.getMsgStringById(id));
                String otherStringById = aloneModel.getMsgOtherStringById(id);
                if (MSG_REBACK.equals(otherStringById)){
                    system_type=MSG_REBACK;
                    sc_reback.setChecked(aloneModel.getHasReadById(id));
                }
            }

        }
    }

    @Override
    protected void initView() {
        initStatuBar();
        // Passes this as listener, so onClick handles the tv_title_right and iv_title_left ids.
        setTitle("系统提示","确定",this);
        TextView tv = (TextView) findViewById(com.jt.microbusiness.R.id.tv_include_text);
        tv.setText("显示”编辑撤销“");
        sc_reback = (SwitchCompat) findViewById(com.jt.microbusiness.R.id.sc_include_swithbar);
        sc_reback.setOnCheckedChangeListener(this);
        bt_1 = (Button) findViewById(com.jt.microbusiness.R.id.bt1);
        bt_1.setOnClickListener(this);
        bt_2 = (Button) findViewById(com.jt.microbusiness.R.id.bt2);
        // Hidden until initData finds a group chat.
        bt_2.setVisibility(View.GONE);
        bt_2.setOnClickListener(this);
        bt_3 = (Button) findViewById(com.jt.microbusiness.R.id.bt3);
        bt_3.setOnClickListener(this);
        bt_4 = (Button) findViewById(com.jt.microbusiness.R.id.bt4);
        bt_4.setOnClickListener(this);
        bt_5 = (Button) findViewById(com.jt.microbusiness.R.id.bt5);
        bt_5.setOnClickListener(this);
        bt_6 = (Button) findViewById(com.jt.microbusiness.R.id.bt6);
        bt_6.setOnClickListener(this);
        bt_6.setVisibility(View.GONE);
        et_input = (EditText) findViewById(com.jt.microbusiness.R.id.et_system_text);
    }

    @Override
    public void onClick(View view) {
        // Single handler for both title actions and all six preset buttons.
        switch (view.getId()){
            case com.jt.microbusiness.R.id.iv_title_left:
                finish();
                break;
            case com.jt.microbusiness.R.id.tv_title_right:
                savaData();
                break;
            case com.jt.microbusiness.R.id.bt1:
                // One-to-one: recall text marked MSG_REBACK. Group: an invitation line with two
                // names. Each getRandomName call picks independently, so with two members the
                // names match half the time.
                switch (msgtpype){
                    case "chat_wx_alone":
                        system_type=MSG_REBACK;
                        et_input.setText(R.string.sysyem_reback);
                        break;
                    case "chat_wx_group":
                        system_type="other";
                        builder.delete(0,builder.length());
                        builder.append("“").append(getRandomName(datas)).append("”").append("邀请")
                                .append("“").append(getRandomName(datas)).append("”").append("加入了群聊");
                        et_input.setText(builder.toString());
                        break;
                }
                break;
            case com.jt.microbusiness.R.id.bt2:
                // bt_2 is visible only in group chats, where it builds a joined-by-QR-code line.
                system_type="other";
                switch (msgtpype){
                    case "chat_wx_group":
                        builder.delete(0,builder.length());
                        builder.append("“").append(getRandomName(datas)).append("”").append("通过扫描")
                                .append("“").append(getRandomName(datas)).append("”").append("分享的二维码加入群聊");
                        break;
                }
                et_input.setText(builder.toString());
                break;
            case com.jt.microbusiness.R.id.bt3:
                // One-to-one gives a greeting marked "other". Group gives a random member's name
                // plus the recall text and marks it MSG_REBACK, so the switch state is kept on
                // reload.
                switch (msgtpype){
                    case "chat_wx_alone":
                        system_type="other";
                        et_input.setText(R.string.system_hello);
                        break;
                    case "chat_wx_group":
                        builder.delete(0,builder.length());
                        builder.append(getRandomName(datas));
                        builder.append(getString(R.string.group_reback));
                        et_input.setText(builder.toString());
                        system_type=MSG_REBACK;
                        break;
                }
                break;
            case com.jt.microbusiness.R.id.bt4:
                system_type="other";
                // One-to-one builds add_friend1 + second person's name + add_friend2; group builds
                // a member name plus the group-rename text.
                switch (msgtpype){
                    case "chat_wx_alone":
                        builder.delete(0,builder.length());
                        builder.append(getString(R.string.add_friend1));
                        try {
                            // Looks up the user whose id is saved under "person_2_id". Any
                            // exception, such as a failed lookup or a value that is not a Long,
                            // goes to the catch, which appends the saved "person_2_n" name
                            // instead.
                            String name = SQLdaoManager.queryShopUserById((long)SPUtil.get(mContext,"person_2_id",-1L)).getName();
                            // An empty stored name also falls back to the saved "person_2_n"
                            // value.
                            if (TextUtils.isEmpty(name)){
                                builder.append((String)SPUtil.get(mContext, "person_2_n","2131689539"));
                            }else {
                                builder.append(name);
                            }
                        }catch (Exception e){
                            e.getMessage();
                            builder.append((String)SPUtil.get(mContext, "person_2_n","2131689539"));
                        }
                        builder.append(getString(R.string.add_friend2));
                        break;
                    case "chat_wx_group":
                        builder.delete(0,builder.length());
                        builder.append(getRandomName(datas));
                        builder.append(getString(R.string.change_group_n));
                        break;
                }
                et_input.setText(builder.toString());
                break;
            case com.jt.microbusiness.R.id.bt5:
                system_type="other";
                // One-to-one sets the stranger notice; group sets a member name plus the security
                // notice.
                switch (msgtpype){
                    case "chat_wx_alone":
                        et_input.setText(R.string.sysyem_mosheng_tip);
                        break;
                    case "chat_wx_group":
                        builder.delete(0,builder.length());
                        builder.append(getRandomName(datas));
                        builder.append(getString(R.string.group_secutity));
                        et_input.setText(builder.toString());
                        break;
                }
                break;
            case com.jt.microbusiness.R.id.bt6:
                system_type="other";
                // Only group chats produce text here; in one-to-one chats the button is hidden and
                // the input is left unchanged.
                switch (msgtpype){
                    case "chat_wx_alone":
                        break;
                    case "chat_wx_group":
                        builder.delete(0,builder.length());
                        builder.append(getRandomName(datas));
                        builder.append(getString(R.string.group_exit));
                        et_input.setText(builder.toString());
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rejects empty input with a toast and keeps the screen open. Otherwise it builds a "[系统提示]"
     * bean from the text, switch state and system_type, passes a null id to the add method for new
     * messages and the real id to updata, and then finishes.
     */
    private void savaData() {
        String s = et_input.getText().toString();
        // Only the exact empty string is rejected; whitespace-only text is saved.
        if (s.equals("")){
            showToastShort(getResources().getString(R.string.system_null_tip));
        }else {
            switch (msgtpype){
                case "chat_wx_alone":
                    if (id!=-1){
                        aloneModel.updata(new MsgAloneBean(id,1,"[系统提示]",s,sc_reback.isChecked(),1,system_type));
                    }else {
                        aloneModel.addMsgAloneBean(new MsgAloneBean(null,1,"[系统提示]",s,sc_reback.isChecked(),1,system_type));
                    }
                    break;
                case "chat_wx_group":
                    if (id!=-1){
                        groupModel.updata(new MsgGroupBean(id,1,"[系统提示]",s,null,sc_reback.isChecked(),system_type));
                    }else {
                        groupModel.addMsgGroupBean(new MsgGroupBean(null,1,"[系统提示]",s,null,sc_reback.isChecked(),system_type));
                    }
                    break;
            }
            finish();
        }
    }

    /**
     * Returns the app name when the list is null or empty. Otherwise it returns a uniformly chosen
     * member's name; for a list of size 3, nextInt(3) yields index 0, 1 or 2.
     */
    private String getRandomName(List<ShopUserBean> data) {
        String name=getString(org.litepal.R.string.app_name);
        int i = 0;
        Random random = new Random();
        if (data!=null&&data.size()>0){
            i=random.nextInt(data.size());
            name=data.get(i).getName();
        }
        return name;
    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_system;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }
}
