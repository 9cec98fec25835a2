/*
 * Edits or creates one voice message, either in a one-to-one chat or in a group chat as chosen by
 * the chat_type extra; a chat_msg_id of -1 means a new message. initData loads the stored sender,
 * length and read flag, or sets defaults. After that, the length bar, read switch and sender row
 * update num, int_voice_lenth, has_read and, in group mode, user3 and currentUser3. The title's
 * right button writes these fields back through the matching model, either updating or adding, and
 * then closes the screen.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.MsgAloneBean;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.model.MsgAloneModel;
import com.jt.photo.model.MsgGroupModel;
import com.jt.photo.ui.interfaces.OnGroupItemClick;

/**
 * 微信 发送语音界面
 */

public class WxVoiceActivity extends Base2Activity implements OnGroupItemClick {

    private TextView tv_name, tv_voice_lenth;
    private ImageView iv_image;
    private SeekBar sb_lenth;
    private SwitchCompat sc_is_read;

    /**
     * Length that is shown and saved; once initData has run, the seek bar listener keeps it
     * between 1 and 60.
     */
    private int int_voice_lenth;
    private boolean has_read;
    private MsgAloneModel aloneModel;
    private MsgGroupModel groupModel;
    /**
     * Sender side, either 1 or -1. In one-to-one mode, 1 shows user1 and any other value shows
     * user2; in group mode it is 1 only when the sender is user1.
     */
    private int num = 1;
    /**
     * initData sets this to chat_wx_group or chat_wx_alone; onClick and savaVoiceData switch on
     * it, so neither does anything before initData.
     */
    private String msgtype;
    private long id;

    /**
     * Group sender to store for a new message: the random pick from initData or the last user
     * chosen in the picker; when it is null, saving falls back to user3.
     */
    private ShopUserBean currentUser3;

    @Override
    protected void initData() {
        msgtype = "";
        sb_lenth.setMax(60);
        id = getIntent().getLongExtra("chat_msg_id", -1);
        // chat_type must be present because equals is called on it; any value other than
        // chat_wx_group selects one-to-one mode.
        if (getIntent().getStringExtra("chat_type").equals("chat_wx_group")) {
            msgtype = "chat_wx_group";
            groupModel = MsgGroupModel.getInstance(mContext);
            if (id != -1) {
                // An existing group message keeps its stored sender, and num comes from whether
                // that sender is user1.
                user3 = groupModel.getMsgSendUserById(id);
                num = senderNum(user3);
                has_read = groupModel.getHasReadById(id);
                sc_is_read.setChecked(has_read);
                setVoiceLenth(groupModel.getMsgStringById(id));
            } else {
                //随机一个群发送用户
                user3 = GroupInfoModel.getInstance(this).getRandomGroupUser();
                num = senderNum(user3);
                currentUser3 = user3;
                has_read = true;
                sc_is_read.setChecked(true);

            }
            tv_name.setText(getUserName(user3));
            trySetImage(iv_image, getUserImage(user3));
        } else {
            msgtype = "chat_wx_alone";
            aloneModel = MsgAloneModel.getInstance(mContext);
            if (id != -1) {
                // One-to-one messages store num directly, so no sender lookup is needed.
                num=aloneModel.getMsgBeanById(id).getNum();
                has_read = aloneModel.getHasReadById(id);
                sc_is_read.setChecked(has_read);
                setVoiceLenth(aloneModel.getMsgStringById(id));
            } else {
                has_read = true;
                sc_is_read.setChecked(true);
            }

            if (num == 1) {
                tv_name.setText(getUserName(user1));
                trySetImage(iv_image, getUserImage(user1));
            } else {
                tv_name.setText(getUserName(user2));
                trySetImage(iv_image, getUserImage(user2));
            }
        }
        // A length of 0 is raised to 1, so the listener fires and the label and saved value
        // start at 1.
        sb_lenth.setProgress(Math.max(int_voice_lenth, 1));
    }

    @Override
    protected void initView() {

        iv_image = (ImageView) findViewById(R.id.iv_include_image);
        tv_name = (TextView) findViewById(R.id.tv_include_name);
        tv_voice_lenth = (TextView) findViewById(R.id.tv_include_tv_time);
        sb_lenth = (SeekBar) findViewById(R.id.sb_include_sekbar);
        sc_is_read = (SwitchCompat) findViewById(R.id.sc_include_swithbar);
        sc_is_read.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                has_read = b;
            }
        });

        findViewById(R.id.ll_setdata).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_include_text)).setText("是否已读");
        ((TextView) findViewById(R.id.tv_include_sekbar_text)).setText("语音长度");
        setTitle("语音", "确定", this);


        // Zero is never kept. At 0 the listener stores 0 and calls setProgress(1), which re-enters
        // it, stores 1 and sets the label; the outer call then sets the label to 1" again.
        // Dragging to 0 therefore ends with int_voice_lenth at 1 and the label at 1".
        sb_lenth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                int_voice_lenth = i;
                if (i == 0) {
                    sb_lenth.setProgress(1);
                    tv_voice_lenth.setText(String.valueOf(1) + "\"");
                } else
                    tv_voice_lenth.setText(String.valueOf(i) + "\"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_setdata:
                switch (msgtype) {
                    case "chat_wx_alone":
                        // Toggles the sender between the two sides: 1 becomes -1 and any other
                        // value becomes 1, and the row then shows user1 or user2 to match.
                        if (num == 1) {
                            num = -1;
                        } else {
                            num = 1;
                        }
                        if (num == 1) {
                            tv_name.setText(getUserName(user1));
                            trySetImage(iv_image, getUserImage(user1));
                        } else {
                            tv_name.setText(getUserName(user2));
                            trySetImage(iv_image, getUserImage(user2));
                        }
                        break;
                    case "chat_wx_group":
                        // The picker reports back through OnItemClick, which sets user3,
                        // currentUser3 and num.
                        showGroupUserChose(GroupInfoModel.getInstance(mContext).getShopUserList(),this);
                        break;
                }

                break;
            case R.id.tv_title_right:
                savaVoiceData();
                finish();
                break;
        }
    }

    /**
     * Stores the voice as the text [语音] with the length as a decimal string. When id is known it
     * updates that row; otherwise it adds a new one with a null id.
     */
    private void savaVoiceData() {
        switch (msgtype) {
            case "chat_wx_alone":
                if (id != -1) {
                    aloneModel.updata(new MsgAloneBean(id, num, "[语音]", String.valueOf(int_voice_lenth), has_read, 1, null));
                } else {
                    aloneModel.addMsgAloneBean(new MsgAloneBean(null, num, "[语音]", String.valueOf(int_voice_lenth), has_read, 1, null));
                }
                break;
            case "chat_wx_group":

                if (id != -1) {
                    // In group mode, num is 1 only if the picked user is user1, and -1 for any
                    // other pick. If nobody was picked it matches the sender loaded on open.
                    groupModel.updata(new MsgGroupBean(id, num, "[语音]", String.valueOf(int_voice_lenth), user3.get_id(), has_read, null));
                } else {


                    if (currentUser3 != null) {
                        groupModel.addMsgGroupBean(new MsgGroupBean(null, num, "[语音]", String.valueOf(int_voice_lenth), currentUser3.get_id(), has_read, null));
                    } else {

                        groupModel.addMsgGroupBean(new MsgGroupBean(null, num, "[语音]", String.valueOf(int_voice_lenth), user3.get_id(), has_read, null));
                    }
                }
                break;
        }
    }

    /**
     * position is not used. The user is looked up by id, and num is 1 only when user1 exists and
     * has the same id.
     */
    @Override
    public void OnItemClick(int position, Long userId) {
        user3 = SQLdaoManager.queryShopUserById(userId);

        if (user1 != null && user1.get_id().equals(userId))
            num = 1;
        else
            num = -1;
        tv_name.setText(getUserName(user3));
        trySetImage(iv_image, getUserImage(user3));

        currentUser3 = user3;


    }

    /**
     * The label first shows the raw text. When the text parses, setProgress clamps it to the range
     * 0 to 60, and if the progress changes the listener rewrites the label and int_voice_lenth, so
     * a stored 90 shows 60". Text that does not parse is only logged, and the label and progress
     * are left as they are.
     */
    public void setVoiceLenth(String voiceLength) {
        tv_voice_lenth.setText(voiceLength+"\"");
        try {
            sb_lenth.setProgress(Integer.valueOf(voiceLength));
        } catch (Exception e) {
            showLog("语音长度参数错误");
        }
    }

    /**
     * Returns -1 for a null user, a null user1, or any id other than user1's.
     */
    private int senderNum(ShopUserBean user) {
        if (user != null && user1 != null && user1.get_id().equals(user.get_id()))
            return 1;
        return -1;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_voice;
    }

    @Override
    protected void savaData() {

    }
}
