/*
 * Creates or edits a transfer or receive-money message in a one-to-one chat. initData reads
 * "chat_type" and "chat_msg_id"; for "chat_wx_alone" with an id, it loads the message's JSON into
 * a TransferBean and restores the sender and the mode. `num` chooses which of user1 and user2
 * appears as the sender. On confirm, savaData builds a TransferBean, stores it as JSON under
 * "[转账]" or "[收钱]" according to the checked button, and closes the screen.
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
import com.jt.photo.bean.TransferBean;
import com.jt.photo.model.MsgAloneModel;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.widget.CustomDatePicker;

import java.util.Calendar;

public class WxTransferActivity extends Base2Activity implements RadioGroup.OnCheckedChangeListener {
    private TextView tv_gettime;
    private EditText et_text;
    private EditText et_transfer_context;
    private TextView tv_sendtime;
    private TextView tv_name;
    private ImageView iv_image;
    /**
     * 1 means user1 is the sender and -1 means user2; the ll_setdata row toggles it.
     */
    private int num=1;
    /**
     * True while the transfer option is checked and false for receive-money.
     */
    private boolean IS_SEND=true;
    private RadioGroup radioGroup;
    /**
     * -1 means a new message; otherwise it is the stored message to update.
     */
    private Long id;
    private String msgtype;
    /**
     * Assigned only when "chat_type" is "chat_wx_alone".
     */
    private MsgAloneModel aloneModel;

    @Override
    protected void onResume() {
        super.onResume();
        bankNum(0);
        setVipLayout();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_transfer;
    }

    @Override
    protected void initView() {
        tv_name = (TextView) findViewById(R.id.tv_include_name);
        iv_image = (ImageView) findViewById(R.id.iv_include_image);
        radioGroup = (RadioGroup) findViewById(R.id.rg_transfer);
        // Checked before the listener is attached, so onCheckedChanged does not run for this
        // default.
        radioGroup.check(R.id.rb_transfer);
        et_text = (EditText) findViewById(R.id.et_transfer_text);
        et_transfer_context = (EditText) findViewById(R.id.et_transfer_context);
        tv_sendtime = (TextView) findViewById(R.id.tv_sendtime);
        tv_gettime = (TextView) findViewById(R.id.tv_gettime);
        et_text.addTextChangedListener(new MoneyTextWatcher(et_text));
        radioGroup.setOnCheckedChangeListener(this);
        // These rows and the title's confirm button share this activity's onClick, which
        // dispatches on view id.
        findViewById(R.id.ll_setdata).setOnClickListener(this);
        findViewById(R.id.ll_transfer_time).setOnClickListener(this);
        findViewById(R.id.ll_transfer_gettime).setOnClickListener(this);
        setTitle("转账","确定",this);
    }

    @Override
    protected void initData() {
        msgtype = getIntent().getStringExtra("chat_type");
        id = getIntent().getLongExtra("chat_msg_id",-1);
        // Both times default to now and are replaced when an existing message is loaded.
        tv_gettime.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        tv_sendtime.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        if (msgtype != null) {
            switch (msgtype) {
                case "chat_wx_alone":
                    aloneModel = MsgAloneModel.getInstance(mContext);
                    if (id != -1) {
                        String msgStringById = aloneModel.getMsgStringById(id);//获取数据
                        // The stored message body is the Gson JSON of a TransferBean, written by
                        // savaTransferBean.
                        TransferBean data = new Gson().fromJson(msgStringById, TransferBean.class);
                        // Restores the stored sender so that editing keeps the same side of the
                        // chat.
                        num = aloneModel.getMsgBeanById(id).getNum();
                        // The stored mode label decides which button is checked; "[收钱]" also hides
                        // the note field.
                        switch (aloneModel.getMsgModById(id)) {
                            case "[转账]":
                                et_transfer_context.setText(data.getTran_context());
                                radioGroup.check(R.id.rb_transfer);
                                break;
                            case "[收钱]":
                                et_transfer_context.setVisibility(View.GONE);
                                radioGroup.check(R.id.rb_getmoney);
                                break;
                        }
                        et_text.setText(data.getTran_change());
                        tv_sendtime.setText(data.getTran_sendtime());
                        tv_gettime.setText(data.getTran_gettime());
                    }
                    break;
            }
        }
        setSendPerson();
    }

    @Override
    protected void savaData() {
        String money = et_text.getText().toString();
        // The amount is the only required field; the note and times are saved as shown.
        if (money.isEmpty()){
            showToastShort(getResources().getString(com.jt.teamcamera.R.string.transfer_null_tip));
            return;
        }
        TransferBean bean=new TransferBean();
        bean.setTran_change(MoneyUtil.getCharge(money));
        bean.setTran_context(et_transfer_context.getText().toString());
        bean.setTran_sendtime(tv_sendtime.getText().toString());
        bean.setTran_gettime(tv_gettime.getText().toString());
       savaTransferBean(bean);
    }

    private void savaTransferBean(TransferBean bean) {
        // The same JSON goes to update or add; only the mode label differs by the checked button.
        String bean_str=new Gson().toJson(bean);
        switch (radioGroup.getCheckedRadioButtonId()){
            case R.id.rb_transfer:
                if (id != -1) {
                    aloneModel.updata(id, num, "[转账]", bean_str);
                } else {
                    aloneModel.addAloneMsg(num, "[转账]", bean_str);
                }
                break;
            case R.id.rb_getmoney:
                if (id != -1) {
                    aloneModel.updata(id, num, "[收钱]", bean_str);
                } else {
                    aloneModel.addAloneMsg(num, "[收钱]", bean_str);
                }
                break;
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title_right:
                savaData();
                break;
            case R.id.ll_transfer_time:
                showTimeChooseDialog(tv_sendtime);
                break;
            case R.id.ll_transfer_gettime:
                showTimeChooseDialog(tv_gettime);
                break;
            case R.id.ll_setdata:
                // Toggles the sender, e.g. 1 becomes -1, and refreshes the name and avatar.
                if (num==1)num=-1;
                else num=1;
                setSendPerson();
                break;
        }
    }

    /**
     * Writes the result into whichever view is passed in. The range runs from 2000-1-1 12:12 to
     * 23:59 today, and the picker always opens at the current time, not at the field's value.
     */
    private void showTimeChooseDialog(final TextView tv_sendtime) {
        CustomDatePicker customDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, Calendar calendar) {
                tv_sendtime.setText(TimeToStringUtils.geFormatTime(calendar,"yyyy-MM-dd HH:mm"));
            }
        }, "2000-1-1 12:12", TimeToStringUtils.getCurentTime("yyyy-MM-dd 23:59"));
        customDatePicker.show(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
    }

    private void setSendPerson() {
        // num 1 shows user1's name and image; any other value shows user2's.
        if (num == 1) {
            tv_name.setText(getUserName(user1));
                trySetImage(iv_image,getUserImage(user1));
        } else {
            tv_name.setText(getUserName(user2));
                trySetImage(iv_image,getUserImage(user2));
        }
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Transfer shows both the amount and the note; receive-money keeps the amount but hides
        // the note.
        switch (checkedId){
            case R.id.rb_transfer:
                IS_SEND = true;
                et_transfer_context.setVisibility(View.VISIBLE);
                et_text.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_getmoney:
                IS_SEND=false;
                et_text.setVisibility(View.VISIBLE);
                et_transfer_context.setVisibility(View.GONE);
                break;
        }
    }
}
