/*
 * Shows a group chat screen whose title, icons, messages and background come from stored settings
 * and models. initData reads the group name, member count and two flags from SPUtil. It then loads
 * every stored group message through SQLdaoManager into a ChatMsgGroupViewAdapter and draws a
 * background image if a path is set. onResume then scrolls the list to its last message.
 */
package com.jt.photo.ui.activity.wxpreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.photo.adapter.ChatMsgGroupViewAdapter;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.util.SPUtil;

import java.util.List;

public class WxGroupChatActivity extends Base2Activity{

    private ImageView iv_dis;
    private ImageView iv_tingtong;
    private TextView tv_name;
    private ListView lv_msg;
    private ChatMsgGroupViewAdapter adapter;
    private List<MsgGroupBean> datas;
    private ImageView iv_clear;
    private ImageView iv_miandarao;

    @Override
    protected void initView() {
        iv_dis = (ImageView) findViewById(R.id.iv_dis);
        iv_miandarao = (ImageView) findViewById(R.id.iv_miandarao);
        iv_tingtong = (ImageView)findViewById( R.id.iv_tingtong );
        iv_clear = (ImageView) findViewById( R.id.iv_clear );
        tv_name = (TextView)findViewById( R.id.tv_yulan_name );
        lv_msg = (ListView) findViewById(R.id.listview);
        iv_dis.setOnClickListener( view -> this.finish() );

    }

    @Override
    protected void initData() {
        checkVipNeed();
        bankNum(1);
        // Defaults apply when nothing is stored: name "群聊" and count 3 give the title "群聊（3）".
        String group_name = (String) SPUtil.get(mContext,"group_chat_name","群聊");
        int num = (int) SPUtil.get(mContext,"group_chat_num",3);
        tv_name.setText( group_name+"（"+num+"）");
        //免打扰
        boolean miandarao = (boolean) SPUtil.get(mContext,"group_chat_no_tip",false);
        // Each flag only switches its icon between VISIBLE and GONE. Both flags default to false,
        // which hides the icons.
        if (miandarao){
            iv_miandarao.setVisibility( View.VISIBLE );
        }else {
            iv_miandarao.setVisibility( View.GONE );
        }
        //提示音
        boolean tingtong = (boolean) SPUtil.get(mContext,"group_chat_use_sound",false);
        if (tingtong){
            iv_tingtong.setVisibility( View.VISIBLE );
        }else {
            iv_tingtong.setVisibility( View.GONE );
        }
        datas = SQLdaoManager.queryAllMsgGroupBean();
        // The adapter gets the first shop user from GroupInfoModel, so an empty list there makes
        // get(0) throw IndexOutOfBoundsException.
        ShopUserBean shopUserBean = GroupInfoModel.getInstance( mContext ).getShopUserList().get( 0 );
        adapter = new ChatMsgGroupViewAdapter(mContext,datas,shopUserBean);
        lv_msg.setAdapter( adapter );
        //背景
        String bgPath = GroupInfoModel.getInstance( mContext ).getGroupInfo().getChat_background_path();
        // Without a stored path, the layout's own background stays.
        if (Utils.isNotEmpty( bgPath )){
            ImageView iv_bg = (ImageView)findViewById( R.id.iv_bg );
            Glide.with( this ).load( bgPath ).into( iv_bg );
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutID() {
        return  R.layout.activity_wx_alone_chat;
    }

    @Override
    protected void savaData() {

    }


    @Override
    protected void onResume()
    {
        super.onResume();
        // Selects the last row so the newest message is in view. datas is the list that initData
        // loaded.
        lv_msg.setSelection( datas.size() - 1);
        //初始化状态栏颜色
        initStatuBar(com.jt.teamcamera.R.color.we_7_0_bg,true);

    }
}
