/*
 * Shows the receipt for a money transfer carried by the ChatMsg and User intent extras. setData
 * first hides every optional view, then fills either the pending layout, when state is 1, or the
 * received layout. In the pending case the text depends on whether the current user from UserDB
 * sent the transfer. The sender sees whose confirmation is awaited, while the other side also gets
 * the visible ok button.
 */
package com.dx.wechat.ui;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.User;
import com.dx.wechat.utils.DateUtils;
import com.jt.microbusiness.utils.SpannableUtils;

import java.util.Random;

public class MsgReceiptActivity extends WeChatBaseActivity {
    private ChatMsg chatMsg;
    private User user;
    private ImageView photo;
    private TextView name;
    private TextView ok;
    private TextView money;
    private TextView desc;
    private TextView startTime;
    private TextView endTime;
    private View yesLayout;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_msg_receipt);
        photo=findViewById(R.id.iv_msg_receipt_photo);
        name=findViewById(R.id.tv_msg_receipt_name);
        ok=findViewById(R.id.tv_msg_receipt_ok);
        money =findViewById(R.id.tv_msg_receipt_money);
        desc =findViewById(R.id.tv_msg_receipt_desc);
        startTime =findViewById(R.id.tv_msg_receipt_startTime);
        endTime = findViewById(R.id.tv_msg_receipt_endTime);
        yesLayout  =findViewById(R.id.ll_msg_receipt_yesLayout);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void initData() {
        Intent intent  =getIntent();
        chatMsg = (ChatMsg) intent.getSerializableExtra("ChatMsg");
        user= (User) intent.getSerializableExtra("User");
        setData();
    }

    private void setData() {
        // Resetting visibility first lets each branch show only its own views.
        ok.setVisibility(View.GONE);
        desc.setVisibility(View.GONE);
        yesLayout.setVisibility(View.GONE);
        endTime.setVisibility(View.GONE);
        money.setText(DateUtils.getYuan()+chatMsg.money);
        startTime.setText("转账时间："+DateUtils.getTime("yyyy-MM-dd HH:mm",chatMsg.time));
        if(chatMsg.state==1){
            photo.setImageResource(R.drawable.daishoukuan);
            String hint,action;
            // Matching ids mean the current user sent this transfer.
            if(UserDB.getmUser().id.equals(chatMsg.userId)){
               name.setText("待"+user.name+"确认收款");
               ok.setVisibility(View.GONE);
                hint="1天内朋友未确认，将退还给你。";
                action="提醒对方收款";
            }else {
                name.setText("待确认收款");
                ok.setVisibility(View.VISIBLE);
                hint="1天内未确认，将退还给对方。";
                action="立即退还";
            }
           SpannableString string =new SpannableString(hint+action);
            // Colours only the action text: with a hint of length n and an action of length m, the
            // span covers n to n + m.
            string.setSpan(SpannableUtils.setTextColor(getResources().getColor(R.color.color_576B95)),hint.length(),hint.length()+action.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            desc.setVisibility(View.VISIBLE);
            desc.setText(string);
        }else {
            photo.setImageResource(R.drawable.yishoukuan);
            endTime.setVisibility(View.VISIBLE);
            Random random =new Random();
            // receipt time is a random 0-9 minutes after the transfer
            long time =chatMsg.time+random.nextInt(10)*60*1000;
            endTime.setText("收款时间："+DateUtils.getTime("yyyy-MM-dd HH:mm",time));
            name.setText(user.name+"已收款");
            desc.setVisibility(View.VISIBLE);
            desc.setText("已存入对方零钱中");
        }
    }
}
