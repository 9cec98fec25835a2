/*
 * Sets up a group voice call: a grid of participants from GroupCallUserModel, a seek bar whose
 * position is shown as time text, and a preview button. Tapping the grid's add cell opens
 * WxGroupVoiceUserSetActivity to create a participant, and tapping a participant offers edit or
 * remove. initData uses the views found in initView, so initView must run first. onResume reloads
 * the grid from the model, so participants added or edited on the other screen appear when the
 * user comes back.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.adapter.GroupUserAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.GroupCallUserBean;
import com.jt.photo.model.GroupCallUserModel;
import com.jt.photo.ui.activity.wxpreview.WxGroupCallPreviewActivity;
import com.jt.photo.ui.dialog.BottomDialog;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.widget.MaxGridView;
import com.jt.teamcamera.R;

import java.util.List;

public class WxGroupVoiceChatSetActivity extends PhotoBaseActivity implements SeekBar.OnSeekBarChangeListener, AdapterView.OnItemClickListener {

    private GroupUserAdapter adapter;
    private List<GroupCallUserBean> listdatas;
    private MaxGridView gridView;
    private SeekBar sb_time;
    private TextView tv_time;
    private GroupCallUserModel callUserModel;

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.shot_wx_groupcall));
        // The grid first gets an adapter with no data; initData replaces it with one backed by the
        // model's list.
        gridView = (MaxGridView) findViewById(com.jt.microbusiness.R.id.gv_groupvoice);
        GroupUserAdapter adapter = new GroupUserAdapter(mContext, null);

        gridView.setAdapter(adapter);

        TextView tv_sb = (TextView)findViewById(com.jt.microbusiness.R.id.tv_include_sekbar_text);
        tv_sb.setText(R.string.call_time);
        sb_time = (SeekBar) findViewById(com.jt.microbusiness.R.id.sb_include_sekbar);
        sb_time.setOnSeekBarChangeListener(this);
        tv_time = (TextView)findViewById(com.jt.microbusiness.R.id.tv_include_tv_time);
        gridView.setOnItemClickListener(this);
        findViewById(com.jt.microbusiness.R.id.bt_previews).setOnClickListener(view -> OnPreView());
    }

    /**
     * Needs at least two entries in listdatas before the preview can open. It then checks the
     * saved disclaimer flag, and opens the preview or the disclaimer. The preview receives the
     * seek bar's time text under FunctionCons.TIME and the incoming "fun_id", which is -1 when
     * absent.
     */
    private void OnPreView() {
        if (listdatas.size()<2){
            showToastShort(getString(R.string.group_call_notenough));
            return;
        }
        if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer"))
        {
            Intent intent = new Intent();
            intent.setClass(mContext, WxGroupCallPreviewActivity.class);
            intent.putExtra(FunctionCons.TIME, tv_time.getText());
            intent.putExtra("fun_id",getIntent().getLongExtra("fun_id",-1));
            startActivity(intent);
        }else
        {
            showDisclaimer();
        }


    }


    @Override
    protected void initData() {
        // Progress runs from 0 to 3599, and onProgressChanged turns each value into the label
        // text.
        sb_time.setMax(3599);

        callUserModel = GroupCallUserModel.getInstance(mContext);
        // listdatas backs the participant count checks and the position lookups in
        // showUserEditDialog.
        listdatas=callUserModel.GetDatas();


        adapter = new GroupUserAdapter(mContext, callUserModel.getBaseShopList());
        gridView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_group_voice_chat_set;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshed here so that changes saved on the participant screen show up on return.
        adapter.setDatas(callUserModel.getBaseShopList());
        adapter.notifyDataSetChanged();
        bankNum(0);
        setVipLayout();
    }


    /**
     * pos is the grid position and indexes listdatas directly. Edit passes that entry's id as
     * "person_group", which the user screen reads to load the existing participant. Remove deletes
     * the entry in the model and reloads the adapter.
     */
    private void showUserEditDialog(int pos) {
        BottomDialog dialog = new BottomDialog(mContext, com.jt.microbusiness.R.layout.dialog_change_user_layout, new int[]{com.jt.microbusiness.R.id.ll_group_edituser, com.jt.microbusiness.R.id.ll_group_removeuser});
        //添加监听器
        dialog.setOnCenterClickListener((dialog1, view) -> {
            switch (view.getId()) {
                case com.jt.microbusiness.R.id.ll_group_edituser:
                    //修改用户
                    Intent intent =new Intent(mContext,WxGroupVoiceUserSetActivity.class);
                    intent.putExtra("person_group",listdatas.get(pos).get_id());
                    startActivity(intent);
                    break;
                case com.jt.microbusiness.R.id.ll_group_removeuser:
                    //删除用户
                    callUserModel.DeleatBean(listdatas.get(pos));
                    adapter.setDatas(callUserModel.getBaseShopList());
                    adapter.notifyDataSetChanged();
                    break;
            }
        });
        dialog.show();


        // Shows the remove row and hides the change row of the shared dialog layout.
        dialog.setViewVisible(com.jt.microbusiness.R.id.ll_group_removeuser);
        dialog.setViewGone(com.jt.microbusiness.R.id.ll_group_changeuser);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for progress set by code as well as by drag, so the label follows every change.
        tv_time.setText(TimeToStringUtils.getTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // An item id of -1 marks the add cell. The limit is checked on listdatas: with 3 entries
        // adding is allowed and makes 4, and with 4 the full toast appears.
        if (l == -1) {
            if (listdatas.size()>3)
            {
                showToastShort(getString(R.string.group_call_full));
                return;
            }
            startActivity(new Intent(mContext, WxGroupVoiceUserSetActivity.class));
        } else {
            showUserEditDialog(i);
        }
    }
}
