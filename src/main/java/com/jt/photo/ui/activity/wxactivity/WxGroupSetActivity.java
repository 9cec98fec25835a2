/*
 * Manages the list of group-chat messages stored as MsgGroupBean rows, and launches the screen
 * that edits each type. initData seeds the group with three shop users once, loads every message
 * into a GroupAdapter and draws up to three member avatars. Adding a message opens a bottom sheet
 * of types, each starting its editor with chat_type chat_wx_group and no message id, so the editor
 * inserts a row. Tapping a row starts the editor matching its mold tag and passes its id, so the
 * editor updates that row. onResume re-queries the database, so rows written by those editors
 * appear on return.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.photo.adapter.GroupAdapter;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.GroupUserBean;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.ui.activity.wxpreview.WxGroupChatActivity;
import com.jt.photo.ui.dialog.BottomDialog;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.photo.util.SPUtil;

import java.util.List;

/**
 * One class handles three listener roles: row deletion from the adapter, bottom-sheet choices and
 * list-row taps.
 */
public class WxGroupSetActivity extends Base2Activity implements GroupAdapter.ItemDeleteListener, BottomDialog.OnBottomItemClickListener, AdapterView.OnItemClickListener {

    private TextView tv_usernum_tip;
    /**
     * Replaced on every reload and handed to the adapter, so a list position indexes both the
     * visible row and this list.
     */
    private List<MsgGroupBean> datas;
    private GroupInfoModel groupInfoModel;
    private GroupAdapter adapter;
    private BottomDialog dialog;
    private LinearLayout ll_setdata;
    private ListView ll_msg;
    private Button bt_add_dialog;
    private ImageView iv_image1;
    private ImageView iv_image2;
    private ImageView iv_image3;
    private Button bt_preview;

    @Override
    protected int getLayoutID() {
        // Reuses this layout, with the group-only member-count tip added on top.
        return R.layout.activity_wx_alone_set;
    }

    @Override
    protected void initView() {
        setTitle("微信群聊","清空",this);
        ll_setdata=(LinearLayout)findViewById(R.id.ll_setdata);
        iv_image1=(ImageView)findViewById(R.id.iv_wxalone_image1);
        iv_image2=(ImageView)findViewById(R.id.iv_wxalone_image2);
        iv_image3=(ImageView)findViewById(R.id.iv_wxalone_image3);
        ll_msg=(ListView)findViewById(R.id.lv_dialogue);
        bt_add_dialog=(Button)findViewById(R.id.bt_add_dialogue);
        bt_preview=(Button)findViewById(R.id.bt_previews);
        tv_usernum_tip=findViewById(R.id.group_tv_numtip);
        // Stays hidden until initUserImage finds more than three members.
        tv_usernum_tip.setVisibility(View.INVISIBLE);
        ll_setdata.setOnClickListener(this);
        bt_add_dialog.setOnClickListener(this);
        bt_preview.setOnClickListener(this);
    }
    @Override
    protected void initData() {
        // Seeding runs before the queries, so on first launch the avatars already include the
        // seeded members.
        initGroupUserDao();
        datas= SQLdaoManager.queryAllMsgGroupBean();
        groupInfoModel=GroupInfoModel.getInstance(mContext);
        initUserImage();
        adapter=new GroupAdapter(mContext,datas);
        ll_msg.setAdapter(adapter);
        ll_msg.setOnItemClickListener(this);
        adapter.setItemDeleteListener(this);
    }

    private void initUserImage() {
        // Each of the three avatar slots gets a member's image or the default head picture. For
        // example, with 2 members, slots one and two show their images, slot three shows the
        // default and the tip stays hidden.
        List<ShopUserBean> shopUserList = groupInfoModel.getShopUserList();
        switch (shopUserList.size()){
            case 0:
                Glide.with(mContext).load(R.mipmap.headportrait).into(iv_image1);
                Glide.with(mContext).load(R.mipmap.headportrait).into(iv_image2);
                Glide.with(mContext).load(R.mipmap.headportrait).into(iv_image3);
                tv_usernum_tip.setVisibility(View.INVISIBLE);
                break;
            case 1:
                setUserToImage(iv_image1,shopUserList.get(0));
                Glide.with(mContext).load(R.mipmap.headportrait).into(iv_image2);
                Glide.with(mContext).load(R.mipmap.headportrait).into(iv_image3);
                tv_usernum_tip.setVisibility(View.INVISIBLE);
                break;
            case 2:
                setUserToImage(iv_image1,shopUserList.get(0));
                setUserToImage(iv_image2,shopUserList.get(1));
                Glide.with(mContext).load(R.mipmap.headportrait).into(iv_image3);
                tv_usernum_tip.setVisibility(View.INVISIBLE);
                break;
            case 3:
                setUserToImage(iv_image1,shopUserList.get(0));
                setUserToImage(iv_image2,shopUserList.get(1));
                setUserToImage(iv_image3,shopUserList.get(2));
                tv_usernum_tip.setVisibility(View.INVISIBLE);
                break;
            // More than three members: the first three are drawn, and the tip shows the full
            // count, not the remainder. For example, 5 members shows "等5人".
            default:
                setUserToImage(iv_image1,shopUserList.get(0));
                setUserToImage(iv_image2,shopUserList.get(1));
                setUserToImage(iv_image3,shopUserList.get(2));
                String usertotal=String.valueOf(shopUserList.size());
                tv_usernum_tip.setVisibility(View.VISIBLE);
                tv_usernum_tip.setText("等"+usertotal+"人");
                break;
        }

    }

    private void setUserToImage(ImageView iv,ShopUserBean userBean) {
        trySetImage(iv,userBean.getImage());
    }

    /**
     * One-time seeding of group members, guarded by a flag in SPUtil. With fewer than three shop
     * users nothing is added and the flag stays false, so the check repeats on every initData.
     * Once at least three exist, the first three in query order become members.
     */
    private void initGroupUserDao() {
        Boolean isadd= (Boolean)SPUtil.get(mContext, "is_init_group_user",false);
        if(!isadd){
            List<ShopUserBean> userBeans = SQLdaoManager.queryAllShopUser();
            if (userBeans.size()>2){
                GroupInfoModel.getInstance(mContext).addGroupUser(new GroupUserBean(null,userBeans.get(0).get_id()));
                GroupInfoModel.getInstance(mContext).addGroupUser(new GroupUserBean(null,userBeans.get(1).get_id()));
                GroupInfoModel.getInstance(mContext).addGroupUser(new GroupUserBean(null,userBeans.get(2).get_id()));
                // The flag is written only after the three members are added.
                SPUtil.put(mContext, "is_init_group_user",true);
            }
        }
    }

    /**
     * Nothing to save here: deletions and the editors write to the database directly.
     */
    @Override
    protected void savaData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries because the editor screens save straight to the database while this one is
        // paused.
        datas= SQLdaoManager.queryAllMsgGroupBean();
        adapter.setAloneItems(datas);
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message at the end of the list.
        ll_msg.setSelection(datas.size()-1);
        // Avatars and the count tip are redrawn on every resume, as well as in initData.
        initUserImage();
        bankNum(0);
        setVipLayout();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_title_left://返回
                finish();
                break;
            case R.id.tv_title_right://清空
                // The confirm dialog uses button ids from the com.jt.teamcamera R class, and only
                // the OK id triggers the clear.
                CenterDialog dialogtip=new CenterDialog(mContext,R.layout.dialog_tip_2_bt_layout,new int[]{com.jt.teamcamera.R.id.dialog_bt_dis,com.jt.teamcamera.R.id.dialog_bt_ok});
                dialogtip.setOnCenterClickListener((dialog,view1)->{
                    if (view1.getId()==com.jt.teamcamera.R.id.dialog_bt_ok){
                        SQLdaoManager.deleteAllGroupMsgBean();
                        // Reruns the full setup after deleting, rebuilding the list and adapter
                        // from the now-empty table.
                        initData();
                    }
                });
                dialogtip.show();
                dialogtip.setText(com.jt.teamcamera.R.id.dialog_tv_title,"温馨提示");
                dialogtip.setText(com.jt.teamcamera.R.id.dialog_tv_text,"此操作会清空全部对话信息，若只修改部分对话可点击每个对话进行编辑");
                dialogtip.setText(com.jt.teamcamera.R.id.dialog_bt_ok,"清除");
                break;
            case R.id.ll_setdata://聊天设置入口
                startActivity(new Intent(mActivity, WxGroupChatBaseSetActivity.class));
                break;
            case R.id.bt_add_dialogue://添加对话
                // Adding a message requires isUserEnough. Otherwise a one-button tip dialog is
                // shown instead.
                if(GroupInfoModel.getInstance(mContext).isUserEnough()){
                    addBottomDialog();
                }else {
                    new CenterDialog(mContext,R.layout.dialog_tip_1_bt_layout,new int[]{com.jt.teamcamera.R.id.dialog_bt_ok}).show();
                }
                break;
            case R.id.bt_previews://预览聊天界面
                // The disclaimer flag is read from SpUtils, a different store from the SPUtil flag
                // used for seeding. Preview is allowed only after the disclaimer is confirmed and
                // the group has enough members.
                boolean iscon= SpUtils.getInstance().getBoolean("is_confirm_disclaimer");
                if(iscon){
                    if(GroupInfoModel.getInstance(mContext).isUserEnough()){
                        Intent intent = new Intent();
                        intent.putExtra("chat_type", "chat_wx_group");
                        intent.setClass(mActivity, WxGroupChatActivity.class);
                        // Forwards this screen's fun_id extra, or -1 when it is absent.
                        intent.putExtra("fun_id",getIntent().getLongExtra("fun_id",-1));
                        startActivity(intent);
                    }else {
                        new CenterDialog(mContext,R.layout.dialog_tip_1_bt_layout,new int[]{com.jt.teamcamera.R.id.dialog_bt_ok}).show();
                    }

                }else {
                    showDisclaimer();
                }
                break;
        }
    }
    private void addBottomDialog() {
        // Every id listed here has a matching case in OnBottomItemClick.
        dialog = new BottomDialog(mContext,R.layout.dialog_choose_msg_type_layout, new int[]{R.id.dialog_msg_text,R.id.dialog_msg_picture,R.id.dialog_msg_voice,R.id.dialog_msg_emoji
                ,R.id.dialog_msg_sendredbag,R.id.dialog_msg_receiveredbag,R.id.dialog_msg_usercard,R.id.dialog_msg_transfer,R.id.dialog_msg_time
                ,R.id.dialog_msg_systemtip});
        dialog.setOnCenterClickListener(this);
        dialog.show();
    }

    @Override
    public void DeleteOnClick(int pos, Long id) {
        // Only the database row is removed here, and datas is not changed in this method.
        SQLdaoManager.deleteMsgGroupBean(id);
    }

    @Override
    public void OnBottomItemClick(BottomDialog dialog, View view) {
        // No chat_msg_id is added, so each editor reads -1 and creates a new row.
        // WxGroupSendRedBagActivity shows this.
        Intent intent = new Intent();
        intent.putExtra("chat_type", "chat_wx_group");
        switch (view.getId()){
            case R.id.dialog_msg_text:
                intent.setClass(mActivity, WxTextActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_picture:
                intent.setClass(mActivity, WxPictureActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_voice:
                intent.setClass(mActivity, WxVoiceActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_emoji:
                intent.setClass(mActivity, WxExpressionActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_sendredbag:
                intent.setClass(mActivity, WxGroupSendRedBagActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_receiveredbag:
                intent.setClass(mActivity, WxGetRedBagActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_usercard:
                intent.setClass(mActivity, WxUserCardSetActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_transfer:
                intent.setClass(mActivity, WxTransmitSetActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_time:
                intent.setClass(mActivity, WxTimeActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_systemtip:
                intent.setClass(mActivity, WxSystemActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long lid) {
        // The position indexes datas, which onResume keeps aligned with the adapter through
        // setAloneItems.
        MsgGroupBean msgAloneBean = datas.get(position);
        Intent intent = new Intent();
        intent.putExtra("chat_type","chat_wx_group");
        // Passing the row id makes the editor load this message and update it in place.
        intent.putExtra("chat_msg_id",msgAloneBean.get_id());
        // Routes by the mold tag each editor writes, for example "[发红包]" from
        // WxGroupSendRedBagActivity. Both "[视频]" and "[图片]" open WxPictureActivity. A tag with no
        // matching case opens nothing.
        switch (msgAloneBean.getMold()){
            case "[文本]":
                intent.setClass(mActivity, WxTextActivity.class);
                startActivity(intent);
                break;
            case "[视频]":
                intent.setClass(mActivity, WxPictureActivity.class);
                startActivity(intent);
                break;
            case "[图片]":
                intent.setClass(mActivity, WxPictureActivity.class);
                startActivity(intent);
                break;
            case "[表情]":
                intent.setClass(mActivity, WxExpressionActivity.class);
                startActivity(intent);
                break;
            case "[语音]":
                intent.setClass(mActivity, WxVoiceActivity.class);
                startActivity(intent);
                break;
            case "[转发]":
                intent.setClass(mActivity, WxTransmitSetActivity.class);
                startActivity(intent);
                break;
            case "[发红包]":
                intent.setClass(mActivity, WxGroupSendRedBagActivity.class);
                startActivity(intent);
                break;
            case "[收红包]":
                intent.setClass(mActivity, WxGetRedBagActivity.class);
                startActivity(intent);
                break;
            case "[时间]":
                intent.setClass(mActivity, WxTimeActivity.class);
                startActivity(intent);
                break;
            case "[系统提示]":
                intent.setClass(mActivity, WxSystemActivity.class);
                startActivity(intent);
                break;
            case "[名片]":
                intent.setClass(mActivity, WxUserCardSetActivity.class);
                startActivity(intent);
                break;
        }
    }
}
