/*
 * Lists the stored one-to-one chat messages from SQLdaoManager in an AloneAdapter-backed ListView
 * and sends each user action to another screen. The add button opens a BottomDialog of message
 * kinds, and each button launches an editor activity with chat_type "chat_wx_alone". Tapping a row
 * reopens the editor that matches that row's mold and passes its chat_msg_id. The preview button
 * launches WxAloneChatActivity only once the disclaimer flag is set. initData creates the adapter
 * that onResume later refills, so onResume depends on initData having run first; both datas and
 * the adapter's items are replaced on every resume.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.photo.adapter.AloneAdapter;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.MsgAloneBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.ui.activity.wxpreview.WxAloneChatActivity;
import com.jt.photo.ui.dialog.BottomDialog;
import com.jt.photo.ui.interfaces.OnDialogClickListener;
import com.jt.photo.util.SPUtil;

import java.util.List;

/**
 * One object receives all four kinds of callback: view clicks, row deletes from the adapter,
 * bottom-dialog button clicks and list-row clicks.
 */
public class WxAloneSetActivity extends Base2Activity implements View.OnClickListener,
        AloneAdapter.ItemDeleteListener, BottomDialog.OnBottomItemClickListener, AdapterView.OnItemClickListener {
    private Button bt_add_dialog, bt_preview;
    private ListView ll_msg;
    private BottomDialog dialog;
    private LinearLayout ll_setdata;
    private ImageView iv_image1, iv_image2;
    /**
     * Holds the messages last read from SQLdaoManager. onItemClick looks rows up in it by
     * position, so it has to hold the same rows, in the same order, as the list the adapter shows.
     */
    private List<MsgAloneBean> datas;
    private AlertDialog alertDialog;
    private AloneAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_alone_set;
    }

    @Override
    protected void initView() {
        // Passes this as the title listener. The tv_title_right and iv_title_left cases in onClick
        // are the only ids it handles that this method does not register itself.
        setTitle("微信单聊", "清空", this);
        ll_setdata = findViewById(R.id.ll_setdata);
        iv_image1 = findViewById(R.id.iv_wxalone_image1);
        iv_image2 = findViewById(R.id.iv_wxalone_image2);
        ll_msg = findViewById(R.id.lv_dialogue);
        bt_add_dialog = findViewById(R.id.bt_add_dialogue);
        bt_preview = findViewById(R.id.bt_previews);
        // A one-to-one setup uses only two user images, so the third image view and the group
        // number tip in this layout are hidden.
        View groupHintLayout = findViewById(R.id.iv_wxalone_image3);
        groupHintLayout.setVisibility(View.GONE);
        View groupHintNumber = findViewById(R.id.group_tv_numtip);
        groupHintNumber.setVisibility(View.GONE);

        ll_setdata.setOnClickListener(this);
        bt_add_dialog.setOnClickListener(this);
        bt_preview.setOnClickListener(this);
        ll_msg.setOnItemClickListener(this);
    }

    /**
     * Nothing is buffered on this screen: deletes and clears go straight to SQLdaoManager.
     */
    @Override
    protected void savaData() {

    }

    @Override
    protected void initData() {
        // Applies the user images to the header before the adapter is built, and the adapter is
        // built from the same getUserImage results.
        flasImage();
        //加载数据
        datas = SQLdaoManager.queryAllMsgAloneBean();
        // The adapter takes both user images plus the "person_chat_b" preference, which falls back
        // to an empty string when it has never been stored.
        adapter = new AloneAdapter(mContext, datas, getUserImage(user1),
                getUserImage(user2), (String) SPUtil.get(mContext, "person_chat_b", ""));
        ll_msg.setAdapter(adapter);
        // Jumps the list to its last row.
        ll_msg.setSelection(adapter.getCount() - 1);
        adapter.setItemDeleteListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads both the messages and the user images on every return, because the editors and
        // WxChatBaseSetActivity opened from this screen run as separate activities and may change
        // them. datas is reassigned as well, so the positions used by onItemClick match the
        // refreshed rows.
        datas = SQLdaoManager.queryAllMsgAloneBean();
        flasImage();
        adapter.setImage1(getUserImage(user1));
        adapter.setImage2(getUserImage(user2));
        adapter.setAloneItems(datas);
        adapter.notifyDataSetChanged();
        bankNum(0);
        setVipLayout();
    }

    /**
     * Only non-null users get their image applied. A null user leaves whatever picture its
     * ImageView already showed.
     */
    private void flasImage() {
        if (user1 != null) {
            trySetImage(iv_image1, getUserImage(user1));
        }
        if (user2 != null) {
            trySetImage(iv_image2, getUserImage(user2));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_add_dialogue:
                addBottomDialog();
                break;
            case R.id.tv_title_right:
                showDeleteTip();
                break;
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.ll_setdata:
                startActivity(new Intent(mActivity, WxChatBaseSetActivity.class));
                break;
            case R.id.bt_previews:
                // The preview opens only when the is_confirm_disclaimer flag is true; otherwise
                // showDisclaimer runs instead. fun_id is forwarded as received, or as -1 when this
                // screen got none.
                boolean isHadCome = SpUtils.getInstance().getBoolean("is_confirm_disclaimer");
                if (isHadCome) {
                    Intent intent = new Intent();
                    intent.putExtra("chat_type", "chat_wx_alone");
                    intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1L));
                    intent.setClass(mActivity, WxAloneChatActivity.class);
                    startActivity(intent);
                } else {
                    showDisclaimer();
                }
                break;
        }
    }

    /**
     * Asks for confirmation before wiping every one-to-one message. Cancelling does nothing.
     */
    private void showDeleteTip() {
        ShowTipDialog("温馨提示", "此操作会清空全部对话信息，若只修改部分对话可点击每个对话进行编辑",
                "清除", new OnDialogClickListener() {
                    @Override
                    public void OnDialogOK() {
                        SQLdaoManager.deleteAllAloneMsgBean();
                        // Re-querying after the delete gives the adapter whatever the table now
                        // holds rather than a hand-built empty list.
                        List<MsgAloneBean> daa = SQLdaoManager.queryAllMsgAloneBean();
                        adapter.setAloneItems(daa);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnDialogExit() {

                    }
                });
    }

    @Override
    public void DeleteOnClick(int position, Long id) {
        SQLdaoManager.deleteMsgAloneBean(id);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each id listed here is a button in the dialog layout, and its click returns to
     * OnBottomItemClick. There are twelve ids, and each one has a matching case there.
     */
    private void addBottomDialog() {
        dialog = new BottomDialog(mContext, R.layout.dialog_choose_msg_type_alone_layout, new int[]{
                R.id.dialog_msg_text, R.id.dialog_msg_picture, R.id.dialog_msg_voice, R.id.dialog_msg_emoji,
                R.id.dialog_msg_redbag, R.id.dialog_msg_sendmoney, R.id.dialog_msg_usercard, R.id.dialog_msg_transfer,
                R.id.dialog_msg_time, R.id.dialog_msg_systemtip, R.id.dialog_msg_shipin,R.id.dialog_msg_invide2group,
        });
        dialog.setOnCenterClickListener(this);
        dialog.show();
    }

    @Override
    public void OnBottomItemClick(BottomDialog dialog, View view) {
        // Only chat_type is set here. onItemClick adds chat_msg_id for an existing message, and
        // that missing extra is the only difference between the two kinds of launch.
        Intent intent = new Intent();
        intent.putExtra("chat_type", "chat_wx_alone");
        switch (view.getId()) {
            case R.id.dialog_msg_emoji:
                intent.setClass(mActivity, WxExpressionActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_invide2group:
                intent.setClass(mActivity, WxGroupInvideActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_picture:
                intent.setClass(mActivity, WxPictureActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_redbag:
                intent.setClass(mActivity, WxHongBaoActivity.class);
                startActivity(intent);
                break;
            // The ids do not line up with the class names one for one: sendmoney opens
            // WxTransferActivity, while transfer opens WxTransmitSetActivity.
            case R.id.dialog_msg_sendmoney:
                intent.setClass(mActivity, WxTransferActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_shipin:
                intent.setClass(mActivity, WxShiPinActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_systemtip:
                intent.setClass(mActivity, WxSystemActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_text:
                intent.setClass(mActivity, WxTextActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_time:
                intent.setClass(mActivity, WxTimeActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_transfer:
                intent.setClass(mActivity, WxTransmitSetActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_usercard:
                intent.setClass(mActivity, WxUserCardSetActivity.class);
                startActivity(intent);
                break;
            case R.id.dialog_msg_voice:
                intent.setClass(mActivity, WxVoiceActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes datas, and the row's mold string chooses the editor by exact text
        // match. Several molds share one editor: two each go to WxPictureActivity,
        // WxHongBaoActivity, WxTransferActivity and WxShiPinActivity. A mold that matches no case
        // opens nothing.
        MsgAloneBean msgAloneBean = datas.get(i);
        Intent intent = new Intent();
        intent.putExtra("chat_type", "chat_wx_alone");
        intent.putExtra("chat_msg_id", msgAloneBean.get_id());
        switch (msgAloneBean.getMold()) {
            case "[文本]":
                intent.setClass(mActivity, WxTextActivity.class);
                startActivity(intent);
                break;
            case "[图片]":
                intent.setClass(mActivity, WxPictureActivity.class);
                startActivity(intent);
                break;
            case "[视频]":
                intent.setClass(mActivity, WxPictureActivity.class);
                startActivity(intent);
                break;
            case "[语音]":
                intent.setClass(mActivity, WxVoiceActivity.class);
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
            case "[发红包]":
                intent.setClass(mActivity, WxHongBaoActivity.class);
                startActivity(intent);
                break;
            case "[收红包]":
                intent.setClass(mActivity, WxHongBaoActivity.class);
                startActivity(intent);
                break;
            case "[转账]":
                intent.setClass(mActivity, WxTransferActivity.class);
                startActivity(intent);
                break;
            case "[收钱]":
                intent.setClass(mActivity, WxTransferActivity.class);
                startActivity(intent);
                break;
            case "[视频聊天]":
                intent.setClass(mActivity, WxShiPinActivity.class);
                startActivity(intent);
                break;
            case "[语音聊天]":
                intent.setClass(mActivity, WxShiPinActivity.class);
                startActivity(intent);
                break;
            case "[表情]":
                intent.setClass(mActivity, WxExpressionActivity.class);
                startActivity(intent);
                break;
            case "[名片]":
                intent.setClass(mActivity, WxUserCardSetActivity.class);
                startActivity(intent);
                break;
            case "[转发]":
                intent.setClass(mActivity, WxTransmitSetActivity.class);
                startActivity(intent);
                break;
            case "[邀请入群]":
                intent.setClass(mActivity, WxGroupInvideActivity.class);
                startActivity(intent);
                break;
        }
    }
}
