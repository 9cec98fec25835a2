/*
 * Creates or edits one video or voice call entry in a single chat, stored through MsgAloneModel.
 * initData reads "chat_type" and "chat_msg_id". For "chat_wx_alone" with a stored id, it loads the
 * sender (num) and the call mode from the model. The user can toggle the sender, pick a call state
 * in a dialog (sub) and set the call length with the seek bar. The title's right button calls
 * savaData, which builds the tip text from sub, num and the shown time. It then updates the stored
 * entry, or adds a new one when id is -1, and the activity finishes.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.model.MsgAloneModel;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.photo.util.TimeToStringUtils;

public class WxShiPinActivity extends Base2Activity implements RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    private TextView tv_name, tv_call_state, tv_call_time;
    private ImageView iv_image;
    private RadioGroup rg_chose_mode;
    private SeekBar sb_choose_call_time;
    /**
     * num is 1 for user1 and anything else for user2. sub is the dialog choice from 0 to 3 and
     * starts at 0, the connected state with a duration.
     */
    private int num = 1, sub = 0;
    /**
     * -1 means a new entry; any other value is the stored entry that savaData updates.
     */
    private Long id;
    private boolean is_shiping_chat = true;
    private String msgtype;
    private String string_tip;
    private MsgAloneModel aloneModel;

    @Override
    protected void initView() {
        tv_name = findViewById(R.id.tv_include_name);
        iv_image = findViewById(R.id.iv_include_image);
        tv_call_state = findViewById(R.id.tv_call_state);
        sb_choose_call_time = findViewById(R.id.sb_include_sekbar);
        rg_chose_mode = findViewById(R.id.rg_shipin_set);
        tv_call_time = findViewById(R.id.tv_include_tv_time);

        // Checked before the listener is attached, so this default does not reach
        // onCheckedChanged.
        rg_chose_mode.check(R.id.rb_shipin_vedio);
        rg_chose_mode.setOnCheckedChangeListener(this);
        sb_choose_call_time.setOnSeekBarChangeListener(this);
        // Maximum progress is 60 * 60 - 150 = 3450; each progress value is formatted by
        // TimeToStringUtils.getTime.
        sb_choose_call_time.setMax(60 * 60 - 150);
        findViewById(R.id.ll_setdata).setOnClickListener(this);
        findViewById(R.id.ll_call_state).setOnClickListener(this);
        // The right title button goes to onClick with id tv_title_right, which saves and finishes.
        setTitle("视频聊天", "确定", this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        msgtype = intent.getStringExtra("chat_type");
        id = intent.getLongExtra("chat_msg_id", -1);
        if (msgtype != null) {
            switch (msgtype) {
                case "chat_wx_alone":
                    aloneModel = MsgAloneModel.getInstance(mContext);
                    if (id != -1) {
                        // Takes the sender from the stored entry so a later save keeps it unless
                        // the user toggles it.
                        num = aloneModel.getMsgBeanById(id).getNum();
                        String msgmod = aloneModel.getMsgModById(id);
                        // A stored mode other than the two labels leaves the video button checked
                        // by initView.
                        switch (msgmod) {
                            case "[视频聊天]":
                                rg_chose_mode.check(R.id.rb_shipin_vedio);
                                break;
                            case "[语音聊天]":
                                rg_chose_mode.check(R.id.rb_shipin_call);
                                break;
                        }
                    }
                    break;
            }
        }
        // Runs after num may have been loaded, so the shown name and image match the sender.
        setSendPerson();

    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_shi_pin;
    }

    @Override
    protected void savaData() {
        // States 0 and 3 append the shown call length to their text. States 1 and 2 choose between
        // two texts by sender: num 1 uses the first, any other value the second.
        switch (sub) {
            case 0:
                string_tip = getResources().getString(com.jt.teamcamera.R.string.sp_chat_time) + tv_call_time.getText().toString();
                break;
            case 1:
                if (num == 1)
                    string_tip = getResources().getString(com.jt.teamcamera.R.string.sp_other_no);
                else
                    string_tip = getResources().getString(com.jt.teamcamera.R.string.sp_other_no2);
                break;
            case 2:
                if (num == 1)
                    string_tip = getResources().getString(com.jt.teamcamera.R.string.sp_exit_no);
                else
                    string_tip = getResources().getString(com.jt.teamcamera.R.string.sp_exit_no2);
                break;
            case 3:
                string_tip = getResources().getString(com.jt.teamcamera.R.string.sp_exit_no3) + tv_call_time.getText().toString();
                break;
            default:
                string_tip = "";
        }
        // The checked button gives the mode label saved with the entry; the same label is matched
        // again in initData on a later edit.
        switch (rg_chose_mode.getCheckedRadioButtonId()) {
            case R.id.rb_shipin_vedio:
                if (id != -1)
                    aloneModel.updata(id, num, "[视频聊天]", string_tip);
                else
                    aloneModel.addAloneMsg(num, "[视频聊天]", string_tip);
                break;
            case R.id.rb_shipin_call:
                if (id != -1)
                    aloneModel.updata(id, num, "[语音聊天]", string_tip);
                else
                    aloneModel.addAloneMsg(num, "[语音聊天]", string_tip);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_setdata:
                // toggle the sender between user1 (1) and user2 (-1)
                if (num == 1)
                    num = -1;
                else
                    num = 1;
                // Refreshes the name and image after each toggle.
                setSendPerson();
                break;
            case R.id.ll_call_state:
                showCallStateDialog();
                break;
            case R.id.tv_title_right:
                savaData();
                finish();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bankNum(0);
        setVipLayout();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

        switch (i) {
            case R.id.rb_shipin_vedio:
                is_shiping_chat = true;
                break;
            case R.id.rb_shipin_call:
                is_shiping_chat = false;
                break;
            default:
                is_shiping_chat = true;
        }
    }

    private void setSendPerson() {
        // Any num other than 1 selects user2, not only -1.
        if (num == 1) {
            tv_name.setText(getUserName(user1));
            trySetImage(iv_image, getUserImage(user1));
        } else {
            tv_name.setText(getUserName(user2));
            trySetImage(iv_image, getUserImage(user2));
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

        // Updates the shown length on every change; savaData reads this text back for states 0 and
        // 3.
        tv_call_time.setText(TimeToStringUtils.getTime(i));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void showCallStateDialog() {
        // The dialog is built with four clickable item ids. Each click sets the state label and
        // sub to 0, 1, 2 or 3 in the order of the ids.
        CenterDialog callstateDialog = new CenterDialog(mContext, R.layout.dialog_shipin_state_layout, new int[]{R.id.tv_call_ok, R.id.tv_call_dis, R.id.tv_call_exit, R.id.tv_call_faile});
        callstateDialog.setOnCenterClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_call_ok:
                        tv_call_state.setText(getString(com.jt.teamcamera.R.string.call_haveline));
                        sub = 0;
                        break;
                    case R.id.tv_call_dis:
                        tv_call_state.setText(getString(com.jt.teamcamera.R.string.call_dis));
                        sub = 1;
                        break;
                    case R.id.tv_call_exit:
                        tv_call_state.setText(getString(com.jt.teamcamera.R.string.call_exit));
                        sub = 2;
                        break;
                    case R.id.tv_call_faile:
                        tv_call_state.setText(getString(com.jt.teamcamera.R.string.call_faile));
                        sub = 3;
                        break;
                }
            }
        });
        callstateDialog.show();
    }
}
