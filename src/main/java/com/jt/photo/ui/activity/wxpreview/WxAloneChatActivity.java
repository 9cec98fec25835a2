/*
 * Shows a one-to-one chat preview: user2's name as the title, every stored MsgAloneBean message in
 * a list through ChatMsgViewAdapter, and an optional background photo. Two stored boolean flags
 * decide whether two header icons appear. The "person_chat_b" preference feeds both the adapter
 * and the background image view. initData uses the views that initView looks up, so those lookups
 * have to happen first.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.photo.adapter.ChatMsgViewAdapter;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.MsgAloneBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.util.SPUtil;
import com.jt.teamcamera.R;

import java.util.List;

/**
 * 微信界面的布局
 *
 */

public class WxAloneChatActivity extends Base2Activity {

    private ImageView iv_dis, iv_miandarao, iv_tingtong, iv_clear;
    private TextView tv_name;
    private ListView lv_msg;
    private ChatMsgViewAdapter chatMsgViewAdapter;
    private List<MsgAloneBean> datas;


    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume rather than once in setup.
        initStatuBar(R.color.we_7_0_bg,true);
    }

    @Override
    protected void initView() {

        iv_dis = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_dis);
        iv_miandarao = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_miandarao);
        iv_tingtong = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_tingtong);
        iv_clear = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_clear);
        tv_name = (TextView) findViewById(com.jt.microbusiness.R.id.tv_yulan_name);
        lv_msg = (ListView) findViewById(com.jt.microbusiness.R.id.listview);

        iv_dis.setOnClickListener((v) -> {
            finish();
        });

    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_alone_chat;
    }

    @Override
    protected void savaData() {

    }

    @Override
    protected void initData() {
        bankNum(1);
        checkVipNeed();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "WeChatSansStd_Medium.ttf");
        tv_name.setText(getUserName(user2));
        tv_name.setTypeface(typeface);

        // Both flags default to false, so each icon stays hidden until its key has been stored as
        // true.
        boolean wx_chat_use_sound = (boolean) SPUtil.get(mContext, "wx_chat_use_sound", false);
        boolean wx_chat_with_no_tip = (boolean) SPUtil.get(mContext, "wx_chat_with_no_tip", false);

        if (wx_chat_use_sound) {
            iv_miandarao.setVisibility(View.VISIBLE);
        } else {
            iv_miandarao.setVisibility(View.GONE);
        }

        if (wx_chat_with_no_tip) {
            iv_tingtong.setVisibility(View.VISIBLE);
        } else {
            iv_tingtong.setVisibility(View.GONE);
        }


        datas = SQLdaoManager.queryAllMsgAloneBean();

        // The adapter gets both users' images and names, plus the background preference read with
        // an empty default.
        chatMsgViewAdapter = new ChatMsgViewAdapter(mContext, datas, getUserImage(user1), getUserImage(user2),
                getUserName(user1), getUserName(user2), (String) SPUtil.get(mContext, "person_chat_b", ""));

        // The adapter's callback shows the bean's mold value as a long toast.
        chatMsgViewAdapter.setListener(bean -> showToastLong(bean.getMold()));

        lv_msg.setAdapter(chatMsgViewAdapter);

        // Scrolls to the newest message, the last position. With no messages, this passes -1.
        lv_msg.setSelection(chatMsgViewAdapter.getCount() - 1);


        String photo = (String) SPUtil.get(mContext, "person_chat_b", "");

        // An empty or missing preference leaves the layout's own background untouched.
        if (Utils.isNotEmpty(photo)) {
            ImageView iv_bg = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_bg);
            Glide.with(this).load(photo).into(iv_bg);
        }

    }

    @Override
    public void onClick(View v) {

    }
}
