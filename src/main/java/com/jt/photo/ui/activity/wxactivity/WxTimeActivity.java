/*
 * Edits a time-divider message, a free-text time string, for one-to-one or group chats. initData
 * picks the model from "chat_type", prefills the stored text when editing, and records the current
 * time in now through initDataPick. The 12-hour and 24-hour buttons each open a picker starting at
 * now, and the picked result is formatted by TimeToStringUtils into the input. savaData saves the
 * input, always with num 1, as a new or updated "[时间]" message and closes.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.view.View;
import android.widget.EditText;

import com.jt.microbusiness.R;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.model.MsgAloneModel;
import com.jt.photo.model.MsgGroupModel;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.widget.CustomDatePicker;
import com.jt.photo.widget.DatePickerWithPart;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 编辑时间的界面
 */

public class WxTimeActivity extends Base2Activity implements View.OnClickListener  {

    private EditText et_input;

    private String msgtype;

    private MsgAloneModel aloneModel;

    private MsgGroupModel groupModel;


    private int num=1;

    /**
     * Message id from the extras; -1 means save as a new message.
     */
    private long id;
    private CustomDatePicker customDatePicker;
    /**
     * Current time as "yyyy-MM-dd HH:mm", set in initDataPick and used as the pickers' starting
     * selection, so initData must run before the time buttons are pressed.
     */
    private String now;

    @Override
    protected void initData() {
        msgtype="";
        id=getIntent().getLongExtra("chat_msg_id",-1L);
        // The "chat_type" extra must be present or equals throws.
        if (getIntent().getStringExtra("chat_type").equals("chat_wx_group")){
            msgtype="chat_wx_group";
            groupModel=MsgGroupModel.getInstance(mContext);
            if (id!=-1){
                et_input.setText(groupModel.getMsgStringById(id));
            }
        }else{
            msgtype="chat_wx_alone";
            aloneModel=MsgAloneModel.getInstance(mContext);
            if (id!=-1){
                et_input.setText(aloneModel.getMsgStringById(id));
            }

        }
        initDataPick();
    }

    @Override
    protected void initView() {
        setTitle("时间","确定",this);
        et_input = (EditText) findViewById(R.id.et_time_text);
        findViewById(R.id.bt_time_12).setOnClickListener(this);
        findViewById(R.id.bt_time_24).setOnClickListener(this);
    }

    @Override
    protected void savaData() {
        String s = et_input.getText().toString();
        // Empty input shows a toast and keeps the screen open; any other text is saved as typed,
        // without checking its format.
        if (s.isEmpty()){
            showToastShort("输入的时间不能为空哦");
        }else {
            switch (msgtype){
                case "chat_wx_alone":
                    if (id!=-1){
                        // num is fixed at 1 for time messages in both chat types.
                        aloneModel.updata(id,1,s);
                    }else {
                        aloneModel.addAloneMsg(1,"[时间]",s);
                    }
                    break;
                case "chat_wx_group":
                    if (id!=-1){
                        // Group time messages carry no sender id.
                        groupModel.updata(new MsgGroupBean(id,1,"[时间]",s,null,null));
                    }else {
                        groupModel.addMsgGroupBean(new MsgGroupBean(null,1,"[时间]",s,null,null));
                    }
                    break;
            }
            finish();
        }
    }

    private void initDataPick() {
        // Both this string and the picker's upper bound use the current moment.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, Calendar calendar) {
                // Keeps only hour and minute, so a pick at 9:05 fills in "09:05".
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
                Date date = calendar.getTime();
                String format = sdf.format(date);
                et_input.setText(format);
            }
        }, "2010-01-01 00:00", now);
        customDatePicker.showSpecificTime(true);
        customDatePicker.setIsLoop(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_title_right:
                savaData();
                break;
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.bt_time_12:
                // The two buttons differ only in the mode number passed to the picker and to
                // getWxChatTimeString.
                DatePickerWithPart timePickerWithPart = new DatePickerWithPart(mContext, new DatePickerWithPart.ResultHandler() {
                    @Override
                    public void handle(String time, Calendar calendar, String sign) {
                        String wxChatTimeString = TimeToStringUtils.getWxChatTimeString(calendar, sign, -1);
                        et_input.setText(wxChatTimeString);
                    }
                },"2012-1-1 01:01",TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"),-1);
                timePickerWithPart.setIsLoop(true);
                timePickerWithPart.show(now);
                break;
            case R.id.bt_time_24:
                DatePickerWithPart timePickerWithPart24 = new DatePickerWithPart(mContext, new DatePickerWithPart.ResultHandler() {
                    @Override
                    public void handle(String time, Calendar calendar, String sign) {
                        String wxChatTimeString = TimeToStringUtils.getWxChatTimeString(calendar, sign, 4);
                        et_input.setText(wxChatTimeString);
                    }
                },"2012-1-1 01:01",TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"),1);
                timePickerWithPart24.setIsLoop(true);
                timePickerWithPart24.show(now);
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_time;
    }

}
