/*
 * Builds a form for adding or editing one WeChat payment chat message, with the layout chosen by
 * the wx_pay_flag extra (35 to 39) and the chat_msg_id extra choosing between a new record and an
 * existing one. initView binds the views and click handlers; initData then loads the record or
 * fills defaults and calls one show method to pick the visible rows, so it needs the views from
 * initView first. The title button runs saveData, which checks the shared fields, fills payBean
 * and passes it to the per-type save method. Each save method ends in savaToData, which adds or
 * updates the record through WxPayModel and closes the screen.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.BankCardBean;
import com.jt.photo.bean.WxPayBean;
import com.jt.photo.model.BankCardModel;
import com.jt.photo.model.WxPayModel;
import com.jt.photo.ui.activity.bankcard.BankCardListActivity;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.widget.CustomDatePicker;
import com.jt.photo.widget.DatePickerWithPart;
import com.jt.teamcamera.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 ** 微信支付的添加
 */
public class WxPayAddActivity extends PhotoBaseActivity {
    /**
     * Labels cycled by changeCometime on the withdrawal-sent form; timetype is the index into this
     * array.
     */
    private String[]times={"两小时内","当日","次日"};
    /**
     * Index into times; -1 means no label has been picked yet, and getComeMayTime treats -1 the
     * same as 0 (two hours later).
     */
    private int timetype=-1;
    private WxPayModel payModel;
    /**
     * Form type from the wx_pay_flag extra; each of 35 to 39 selects a show and a save method,
     * while any other value keeps the default layout and makes saveData store nothing.
     */
    private int fun_id;
    /**
     * Id of the record being edited, or -1 for a new one; because this is a Long, each comparison
     * with -1 unboxes it and compares numbers.
     */
    private Long msg_id;
    /**
     * Current time as yyyy-MM-dd HH:mm:ss, captured once in initData and used as the default send
     * and arrival time and as a time-picker bound.
     */
    private String now;
    /**
     * Record being built or edited: loaded in initData when editing, created in saveData when new,
     * then filled by the save methods.
     */
    private WxPayBean payBean;
    //控件
    private ConstraintLayout cl_number28,cl_paytype,cl_come_time,cl_chose_bankcard;
    private TextView tv_time_text,tv_send_time, tv_come_text, tv_come_time, tv_bankcard_info;
    private EditText et_paytype,et_number28,et_msgtime,et_charge,et_tody_num, et_today_charge, et_username_or_msg;
    /**
     * Computed arrival time that type 35 stores as p_str_a; it is recomputed whenever the send
     * time or timetype changes.
     */
    private String come_may_time;
    @Override
    protected void initView() {
        initStatuBar();
        // The title's confirm button sends every save through saveData.
        this.setTitle(getString(R.string.shot_wx_makecash), "确定", v -> saveData());
        tv_time_text=findViewById(com.jt.microbusiness.R.id.tv_pay_time);
        tv_send_time = findViewById(com.jt.microbusiness.R.id.tv_pay_set_name);
        tv_come_text = findViewById(com.jt.microbusiness.R.id.tv_cometime_maycome);
        tv_come_time = findViewById(com.jt.microbusiness.R.id.tv_pay_get_time);
        tv_bankcard_info = findViewById(com.jt.microbusiness.R.id.tv_card_name);
        et_charge = findViewById(com.jt.microbusiness.R.id.et_charge);
        et_tody_num = findViewById(com.jt.microbusiness.R.id.et_today_num);
        et_today_charge = findViewById(com.jt.microbusiness.R.id.et_todat_allcharge);
        et_username_or_msg = findViewById(com.jt.microbusiness.R.id.et_name_or_msg);
        et_number28=findViewById(com.jt.microbusiness.R.id.et_number28);
        et_paytype=findViewById(com.jt.microbusiness.R.id.et_charge_type);
        cl_come_time = findViewById(com.jt.microbusiness.R.id.cl_pay_gettime);
        cl_chose_bankcard = findViewById(com.jt.microbusiness.R.id.cl_chose_bankcard);
        cl_number28=findViewById(com.jt.microbusiness.R.id.cl_number28);
        cl_paytype=findViewById(com.jt.microbusiness.R.id.cl_paytype);
        et_charge.addTextChangedListener(new MoneyTextWatcher<>(et_charge));
        et_msgtime=findViewById(com.jt.microbusiness.R.id.et_msg_time);
        findViewById(com.jt.microbusiness.R.id.cl_pay_sendtime).setOnClickListener(view->showTimePick(tv_send_time));
        // The arrival row acts per type: type 36 picks an exact arrival time, type 35 cycles the
        // label instead, and other types ignore the tap.
        findViewById(com.jt.microbusiness.R.id.cl_pay_gettime).setOnClickListener(view -> {
            switch (fun_id){
                case 36:
                    showTimePick(tv_come_time);
                    break;
                case 35:
                    changeCometime();
                    break;
            }
        });
        findViewById(com.jt.microbusiness.R.id.ll_set_msgtime).setOnClickListener(view -> SetMsgTime());
        // Opens the card list; the chosen card comes back through onActivityResult with request
        // code 2.
        findViewById(com.jt.microbusiness.R.id.cl_chose_bankcard).setOnClickListener(view -> Chosebank());
    }
    private void SetMsgTime(){
        DatePickerWithPart p=new DatePickerWithPart(mContext, new DatePickerWithPart.ResultHandler() {
            @Override
            public void handle(String time, Calendar calendar, String weekName) {
                // The picked time is shown in chat style and is saved later as msg_time.
                et_msgtime.setText(TimeToStringUtils.getWxChatTimeString(calendar, weekName,4));
            }
        }, "2012-1-1 01:01", TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"),1);
        p.setIsLoop(true);
        p.show(now);
    }
    private void Chosebank(){
        Intent intent=new Intent();
        intent.setClass(mContext, BankCardListActivity.class);
        startActivityForResult(intent,2);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&data!=null) {
            switch (requestCode) {
                case 2:
                    Long carid=data.getLongExtra("bank_card_id",-1);
                    if(carid!=-1){
                        BankCardBean b= BankCardModel.getInstance(mContext).getCardById(carid);
                        String name=b.getName();
                        String last4=b.getLast4();
                        tv_bankcard_info.setText(name+"("+last4+")");
                    }
                    break;
            }
        }
    }

    /**
     * Steps timetype through 0, 1, 2 and back to 0, so the first tap from -1 shows the two-hour
     * label. It then recomputes come_may_time from the current send time.
     */
    private void changeCometime() {
        timetype++;
        if(timetype==times.length){
            timetype=0;
        }
        tv_come_time.setText(times[timetype]);
        come_may_time=getComeMayTime(tv_send_time.getText().toString());
    }

    /**
     * The parameter shadows the field of the same name, so the picked time goes to whichever view
     * was passed in. come_may_time is always recomputed from the real send-time view, reached
     * through WxPayAddActivity.this.
     */
    private void showTimePick(TextView tv_send_time) {
        CustomDatePicker p=new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, Calendar calendar) {
                tv_send_time.setText(TimeToStringUtils.geFormatTime(calendar, "yyyy-MM-dd HH:mm:ss"));
                come_may_time=getComeMayTime(WxPayAddActivity.this.tv_send_time.getText().toString());
            }
        }, "2012-1-25 17:56", now);
        // The picker opens at the target view's current text.
        p.show(tv_send_time.getText().toString());
        p.showSecondTime(true);

    }

    /**
     * Creates a fresh bean only when not editing. It then rejects the save with a toast if the
     * send time, amount or message time is empty, since these three are required by every type;
     * the type-specific checks follow in the sava methods.
     */
    private void saveData() {
       if(msg_id==-1){//如果没有就新建一个
           payBean = new WxPayBean();
           payBean.set_id(null);
       }
       if(tv_send_time.getText().toString().isEmpty()){
           showToastShort(getString(R.string.time_notnull));
           return;
       }
       if(et_charge.getText().toString().isEmpty()){
           showToastShort(getString(R.string.charge_notnull));
           return;
       }
       if(et_msgtime.getText().toString().isEmpty()){
           showToastShort("请先设置消息时间");
           return;
       }
        payBean.setP_time(tv_send_time.getText().toString());
        // The amount is normalised to two decimals by getCharge before it is stored.
        payBean.setP_charge(getCharge(et_charge.getText().toString()));
        payBean.setMsg_time(et_msgtime.getText().toString());
        // A fun_id outside 35 to 39 matches no case, so nothing is stored and the screen stays
        // open.
        switch (fun_id){
           case 35:
                savaMakeCashSend();
               break;
           case 36:
                savaMakeCashCome();
               break;
           case 37:
                savaQrCodeCome();
               break;
           case 38:
              savaPayPersonCash();
               break;
           case 39:
               savaPayBusinessCash();
               break;
       }
    }
    /**
     * 将输入的金额转化为正确格式的金额
     */
    private String getCharge(String charge) {
        // Pads the amount to at least two decimals. For example, 12 becomes 12.00 and 12.5 becomes
        // 12.50. 12. also becomes 12.00, because split drops the trailing empty part and leaves
        // one element. 12.345 is returned unchanged.
        String newcharge = charge;
        if (!charge.contains(".")) {
            newcharge = charge + ".00";
        } else {
            String[] c = charge.split("\\.");
            if (c.length > 1) {
                switch (c[1].length()) {
                    case 0:
                        newcharge = charge + "00";
                        break;
                    case 1:
                        newcharge = charge + "0";
                        break;
                }
            } else {
                newcharge = charge + "00";
            }
        }
        return newcharge;
    }
    /**
     * Type 39 requires the order number and the shop name. The type and number are set on the bean
     * before the name check, but a failed check returns before savaToData, so nothing is stored.
     */
    private void savaPayBusinessCash() {
        String number28=et_number28.getText().toString();
        if(number28.isEmpty()){
            showToastShort(getString(R.string.number_not));
            return;
        }
        String pay_type=et_paytype.getText().toString();
        payBean.setP_type(39);
        payBean.setP_str_a(number28);
        String shopname=et_username_or_msg.getText().toString();
        if(shopname.isEmpty()){
            showToastShort("商家名称不能为空");
            return;
        }
        payBean.setP_str_c(shopname);
        savaToData();
    }

    /**
     * Type 38 requires the payer name and stores it in p_str_a.
     */
    private void savaPayPersonCash() {
        String user=et_username_or_msg.getText().toString();
        if(user.isEmpty()){
            showToastShort(getString(R.string.user_null));
            return;
        }
        payBean.setP_type(38);
        payBean.setP_str_a(user);
        savaToData();
    }

    /**
     * Type 37 requires today's count and today's total, stored in p_str_a and p_str_b; the note in
     * p_str_c may be empty.
     */
    private void savaQrCodeCome() {
        String count=et_tody_num.getText().toString();
        if(count.isEmpty()){
            showToastShort(getString(R.string.num_null));
            return;
        }
        String all= et_today_charge.getText().toString();
        if(all.isEmpty()){
            showToastShort(getString(R.string.chart_today));
            return;
        }
        payBean.setP_type(37);
        payBean.setP_str_a(count);
        payBean.setP_str_b(all);
        String msg=et_username_or_msg.getText().toString();
        payBean.setP_str_c(msg);
        savaToData();
    }

    /**
     * Type 36 stores the shown arrival time text and the card text. The card check also rejects
     * the placeholder string R.string.bank_card, which is shown when no card has been picked.
     */
    private void savaMakeCashCome() {
        String cometime=tv_come_time.getText().toString();
        if(cometime.isEmpty()){
            showToastShort(getString(R.string.time_come_notnull));
            return;
        }
        String bankcard=tv_bankcard_info.getText().toString();
        if(bankcard.isEmpty()||bankcard.equals(getString(R.string.bank_card))){
            showToastShort(getString(R.string.card_null));
            return;
        }
        payBean.setP_type(36);
        payBean.setP_str_a(cometime);
        payBean.setP_str_b(bankcard);
        savaToData();
    }

    /**
     * Type 35 only checks that the label in tv_come_time is not empty; the value stored as p_str_a
     * is the computed come_may_time. A reloaded record therefore shows that computed time in place
     * of the label.
     */
    private void savaMakeCashSend() {
        String cometime=tv_come_time.getText().toString();
        if(cometime.isEmpty()){
            showToastShort(getString(R.string.time_come_notnull));
            return;
        }
        String bankcard=tv_bankcard_info.getText().toString();
        if(bankcard.isEmpty()||bankcard.equals(getString(R.string.bank_card))){
            showToastShort(getString(R.string.card_null));
            return;
        }
        payBean.setP_type(35);
        payBean.setP_str_a(come_may_time);
        payBean.setP_str_b(bankcard);
        savaToData();
    }

    /**
     * Updates the record when editing and inserts it otherwise, then closes the screen; each type
     * reaches this point only after its checks pass.
     */
    private void savaToData() {
        if(msg_id!=-1){
            payModel.updata(payBean);
        }else{
            payModel.addNewMsg(payBean);
        }
        finish();
    }

    @Override
    protected void initData() {
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        fun_id = getIntent().getIntExtra("wx_pay_flag", -1);
        msg_id=getIntent().getLongExtra("chat_msg_id",-1);
        payModel=WxPayModel.getInstance(mContext);
        // When editing, the stored bean and message time are loaded and the show method fills in
        // the rest. A new record starts with the send time set to now, the arrival two hours later
        // because timetype is still -1, and the message time as HH:mm.
        if(msg_id!=-1){
            payBean=payModel.getMsgById(msg_id);
            et_msgtime.setText(payBean.getMsg_time());
        }else{
            tv_send_time.setText(now);
            come_may_time=getComeMayTime(now);
            String time=new SimpleDateFormat("HH:mm",Locale.CHINA).format(new Date());
            et_msgtime.setText(time);
        }
        if(fun_id!=-1){
           switch (fun_id){
               case 35:     //提现(发出)
                   showMakeCashSend();
                   break;
               case 36://提现（到账）
                   showMakeCashCome();
                   break;
               case 37://扫码收款
                   showQrCodeCome();
                   break;
               case 38://个人汇款
                   showPayPersonCash();
                   break;
               case 39://商业汇款
                   showPayBusinessCash();
                   break;
           }
        }
    }
    /**
     * Hides every optional row, so each show method reveals only the rows it needs.
     */
    private void disAllView(){
        cl_come_time.setVisibility(View.GONE);
        cl_chose_bankcard.setVisibility(View.GONE);
        et_tody_num.setVisibility(View.GONE);
        et_today_charge.setVisibility(View.GONE);
        et_username_or_msg.setVisibility(View.GONE);
        cl_number28.setVisibility(View.GONE);
        cl_paytype.setVisibility(View.GONE);
    }
    private void showMakeCashSend() {
        this.setTitle(getString(R.string.makecas_send));
        disAllView();
        cl_come_time.setVisibility(View.VISIBLE);
        cl_chose_bankcard.setVisibility(View.VISIBLE);
        et_charge.setHint(R.string.cash_charge);
        tv_come_text.setText(R.string.may_come_time);
        // Runs before the edit branch, so a new record gets the two-hour label and its time
        // computed from now. When editing, the stored values below overwrite what this computed.
        // Either way timetype is left at 0, so the next tap shows the second label.
        changeCometime();
        if(msg_id!=-1){
            tv_send_time.setText(payBean.getP_time());
            tv_come_time.setText(payBean.getP_str_a());
            come_may_time=payBean.getP_str_a();
            tv_bankcard_info.setText(payBean.getP_str_b());
            et_charge.setText(payBean.getP_charge());
        }
    }

    private void showMakeCashCome() {
        this.setTitle(getString(R.string.makecas_come));
        disAllView();
        cl_come_time.setVisibility(View.VISIBLE);
        cl_chose_bankcard.setVisibility(View.VISIBLE);
        et_charge.setHint(R.string.cash_charge);
        tv_come_text.setText(R.string.come_time);
        // For a new record, the arrival time defaults to the time the screen opened.
        tv_come_time.setText(now);
        if(msg_id!=-1){
            tv_send_time.setText(payBean.getP_time());
            tv_come_time.setText(payBean.getP_str_a());
            tv_bankcard_info.setText(payBean.getP_str_b());
            et_charge.setText(payBean.getP_charge());
        }
    }
    private void showQrCodeCome() {
        this.setTitle(getString(R.string.qrcode_come));
        disAllView();
        tv_time_text.setText(R.string.charge_time);
        et_charge.setHint(R.string.this_charge);
        et_tody_num.setVisibility(View.VISIBLE);
        et_today_charge.setVisibility(View.VISIBLE);
        et_username_or_msg.setVisibility(View.VISIBLE);
        et_username_or_msg.setHint(R.string.other_msg);
        if(msg_id!=-1){
            tv_send_time.setText(payBean.getP_time());
            et_tody_num.setText(payBean.getP_str_a());
            et_today_charge.setText(payBean.getP_str_b());
            et_username_or_msg.setText(payBean.getP_str_c());
            et_charge.setText(payBean.getP_charge());
        }
    }
    private void showPayPersonCash() {
        this.setTitle(getString(R.string.makecas_person));
        disAllView();
        tv_time_text.setText(R.string.charge_time);
        et_username_or_msg.setVisibility(View.VISIBLE);
        et_username_or_msg.setHint(R.string.write_name);
        cl_paytype.setVisibility(View.GONE);
        et_charge.setHint(R.string.write_charge);
        if(msg_id!=-1){
            tv_send_time.setText(payBean.getP_time());
            et_paytype.setText(payBean.getP_str_b());
            et_username_or_msg.setText(payBean.getP_str_a());
            et_charge.setText(payBean.getP_charge());
        }
    }
    private void showPayBusinessCash() {
        this.setTitle(getString(R.string.makecas_business));
        disAllView();
        tv_time_text.setText(R.string.charge_time);
        cl_number28.setVisibility(View.VISIBLE);
        cl_paytype.setVisibility(View.GONE);
        // The refresh icon fills the order number from MoneyUtil using the current send time,
        // after a fixed prefix.
        findViewById(com.jt.microbusiness.R.id.iv_number28_change).setOnClickListener(view-> {
            et_number28.setText("商品订单号-"+MoneyUtil.getWxDeal28DealNum(tv_send_time.getText().toString()));
        });
        et_username_or_msg.setVisibility(View.VISIBLE);
        et_username_or_msg.setHint("填写商家名称");
        et_charge.setHint(R.string.write_charge);
        if(msg_id!=-1){
            tv_send_time.setText(payBean.getP_time());
            et_charge.setText(payBean.getP_charge());
            et_number28.setText(payBean.getP_str_a());
            et_paytype.setText(payBean.getP_str_b());
            et_username_or_msg.setText(payBean.getP_str_c());
        }
    }
    /**
     * Turns a yyyy-MM-dd HH:mm:ss time into the arrival time for the current timetype. With -1 or
     * 0 it adds two hours, so 23:30:00 rolls over to 01:30:00 the next day through the lenient
     * Calendar. With 1 it moves to midnight at the start of the next day, and with 2 it keeps the
     * clock time one day later. Text that fails to parse, such as an empty string, is returned
     * unchanged.
     */
    private String getComeMayTime(String time){
        Calendar ca = Calendar.getInstance();
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
        try {
            Date date=format.parse(time);
            ca.setTime(date);
            switch (timetype){
                case -1:
                case 0:
                    ca.set(Calendar.HOUR_OF_DAY, ca.get(Calendar.HOUR_OF_DAY) + 2);
                    break;
                case 1:
                    ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) + 1);
                    ca.set(Calendar.HOUR_OF_DAY, 0);
                    ca.set(Calendar.MINUTE, 0);
                    ca.set(Calendar.SECOND, 0);
                    break;
                case 2:
                    ca.set(Calendar.DAY_OF_MONTH, ca.get(Calendar.DAY_OF_MONTH) + 1);
                    break;
            }
            return format.format(ca.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }
    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_pay_add;
    }
}
