/*
 * Creates or edits a red-packet message in a mock chat. The "chat_type" extra selects group or
 * one-on-one mode, and "chat_msg_id" gives the message to edit, or -1 for a new one. In send mode
 * the amount and text are stored as WxRedBagBean JSON with mold "[发红包]". In receive mode the mold
 * "[收红包]" is stored with no text. The sender row shows user1 or user2 by num in one-on-one mode,
 * and user3 in group mode. user3 is chosen through a picker whose choice arrives in OnItemClick.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jt.microbusiness.R;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.MsgAloneBean;
import com.jt.photo.bean.WxRedBagBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.model.MsgAloneModel;
import com.jt.photo.ui.interfaces.OnGroupItemClick;

import java.util.Objects;

public class WxHongBaoActivity extends Base2Activity implements RadioGroup.OnCheckedChangeListener, OnGroupItemClick {

    private TextView tv_name;
    private ImageView iv_image;
    private RadioGroup radioGroup;
    /**
     * Sender side: 1 shows user1, and any other value (here -1) shows user2. It is saved with the
     * message.
     */
    private int num = 1;
    private String msgtype;
    private Long id;
    private EditText et_text, et_bagcharge;
    /**
     * Mirrors the radio group. It decides what savaData stores and whether the amount and text
     * fields are shown.
     */
    private boolean IS_SEND = true;
    private MsgAloneModel aloneModel;

    @Override
    protected void initView() {

        tv_name = findViewById(R.id.tv_include_name);
        iv_image = findViewById(R.id.iv_include_image);
        radioGroup = findViewById(R.id.rg_hongbao);
        et_text = findViewById(R.id.et_text);
        et_bagcharge = findViewById(R.id.et_rebag_change);

        // Checked before the listener is attached, so this first check does not fire
        // onCheckedChanged. The default IS_SEND of true already matches it.
        radioGroup.check(R.id.radio1);
        radioGroup.setOnCheckedChangeListener(this);
        findViewById(R.id.ll_setdata).setOnClickListener(this);
        setTitle("红包", "确定", this);
    }

    @Override
    protected void initData() {
        id = getIntent().getLongExtra("chat_msg_id", -1);
        // Any "chat_type" other than "chat_wx_group" is treated as one-on-one.
        if (getIntent().getStringExtra("chat_type").equals("chat_wx_group")) {
            msgtype = "chat_wx_group";
            if (id == -1) {
                // Only a new group message gets a random group user as sender. Editing a group
                // message loads nothing here.
                user3 = GroupInfoModel.getInstance(this).getRandomGroupUser();
            }
        } else {
            msgtype = "chat_wx_alone";
            // aloneModel is set only in one-on-one mode, and every later use of it is under the
            // "chat_wx_alone" case.
            aloneModel = MsgAloneModel.getInstance(mContext);
            if (id != -1) {
                MsgAloneBean bean = aloneModel.getMsgBeanById(id);
                if (bean != null) {
                    num = bean.getNum();
                    String mold = bean.getMold();
                    switch (mold) {
                        case "[发红包]":
                            // The stored text is the JSON of a WxRedBagBean. Its amount and wish
                            // text fill the two fields.
                            WxRedBagBean bagBean = new Gson().fromJson(bean.getText(), WxRedBagBean.class);
                            if (bagBean != null) {
                                et_bagcharge.setText(bagBean.getBag_change());
                                et_text.setText(bagBean.getBag_context());
                            }
                            break;
                        case "[收红包]":
                            radioGroup.check(R.id.radioButton);
                            IS_SEND = false;
                            et_text.setVisibility(View.GONE);
                            et_bagcharge.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }

        setSendPerson();
    }

    @Override
    protected void savaData() {
        if (IS_SEND) {
            String text = et_text.getText().toString();
            String text2 = et_bagcharge.getText().toString();
            // An empty amount only shows a toast, and nothing is stored.
            if (text2.isEmpty()) {
                showToastShort(getString(com.jt.teamcamera.R.string.transfer_null_tip));
            } else {
                Gson gson = new Gson();
                WxRedBagBean bagBean = new WxRedBagBean();
                bagBean.setBag_change(text2);
                // An empty wish text falls back to the string resource gognxifacai.
                if (text.isEmpty()) {
                    bagBean.setBag_context(getString(com.jt.teamcamera.R.string.gognxifacai));
                } else {
                    bagBean.setBag_context(text);
                }
                switch (msgtype) {
                    case "chat_wx_alone":
                        if (id != -1) {
                            aloneModel.updata(id, num, gson.toJson(bagBean));
                        } else {
                            aloneModel.addAloneMsg(num, "[发红包]", gson.toJson(bagBean));
                        }
                        break;
                }
            }
        } else {
            switch (msgtype) {
                case "chat_wx_alone":
                    if (id != -1) {
                        // A received packet keeps the existing id and side but has no text.
                        aloneModel.updata(new MsgAloneBean(id, num, "[收红包]", null));
                    } else {
                        aloneModel.addAloneMsg(num, "[收红包]", null);
                    }
                    break;
            }
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_hong_bao;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.ll_setdata:
                // In one-on-one mode the tap flips the sender side at once. In group mode the
                // picker lists all shop users, and the choice arrives later in OnItemClick, which
                // refreshes the row again.
                switch (msgtype) {
                    case "chat_wx_alone":
                        exchangeSendUser();
                        break;
                    case "chat_wx_group":
                        showGroupUserChose(SQLdaoManager.queryAllShopUser(), this);
                        break;
                }
                setSendPerson();
                break;
            case R.id.tv_title_right:
                // An empty amount on a sent packet shows the toast and keeps the screen open.
                savaData();
                if (!IS_SEND || !et_bagcharge.getText().toString().isEmpty()) {
                    finish();
                }
                break;
        }
    }

    private void setSendPerson() {
        switch (msgtype) {
            case "chat_wx_alone":
                // For example, after one exchangeSendUser call from num 1, num is -1 and the row
                // shows user2.
                if (num == 1) {
                    tv_name.setText(getUserName(user1));
                    trySetImage(iv_image, getUserImage(user1));
                } else {
                    tv_name.setText(getUserName(user2));
                    trySetImage(iv_image, getUserImage(user2));
                }
                break;
            case "chat_wx_group":
                tv_name.setText(getUserName(user3));
                trySetImage(iv_image, getUserImage(user3));
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.radio1:
                IS_SEND = true;
                et_text.setVisibility(View.VISIBLE);
                et_bagcharge.setVisibility(View.VISIBLE);
                break;
            case R.id.radioButton:
                IS_SEND = false;
                et_text.setVisibility(View.GONE);
                et_bagcharge.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void OnItemClick(int num, Long id) {
        user3 = SQLdaoManager.queryShopUserById(id);
        if (user1 != null) {
            if (Objects.equals(user1.get_id(), id)) {
                this.num = 1;
            } else {
                this.num = -1;
            }
        } else {
            this.num = -1;
        }

        setSendPerson();
    }

    /**
     * Any value other than 1 becomes 1, so num stays within 1 and -1 after any call.
     */
    public void exchangeSendUser() {
        if (num == 1) {
            num = -1;
        } else {
            num = 1;
        }
    }

}
