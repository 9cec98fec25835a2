/*
 * Shows the stored moment list and sends the user to the screens that edit it. initData takes the
 * shared WxMomentModel and builds the adapter from its data. onResume reloads that data each time
 * the screen returns, so changes made in the add, base-setting or preview screens appear here.
 * initView wires the entry points: add, item click, clear, base settings and preview.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.photo.adapter.WxMomentSetAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.WxMomentModel;
import com.jt.photo.ui.activity.wxpreview.WxMomentPreviewActivity;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.teamcamera.R;

public class WxMomentSetActivity extends PhotoBaseActivity implements AdapterView.OnItemClickListener {

    private ListView lv_list;
    private WxMomentSetAdapter adapter;
    private WxMomentModel momentModel;
    private TextView tv_name;
    private ImageView iv_usericon;

    @Override
    protected void initView() {
        initStatuBar();
        setTitle("朋友圈", "清空", (view) -> clearAllMoment());
        TextView tv_type = findViewById(com.jt.microbusiness.R.id.tv_include_type);
        tv_type.setText(R.string.momnet_set);
        findViewById(com.jt.microbusiness.R.id.bt_add_dialogue).setOnClickListener((view) -> GoToMomentSet(null));
        lv_list = findViewById(com.jt.microbusiness.R.id.list);
        tv_name=findViewById(com.jt.microbusiness.R.id.tv_include_name);
        iv_usericon=findViewById(com.jt.microbusiness.R.id.iv_include_image);
        findViewById(com.jt.microbusiness.R.id.ll_setdata).setOnClickListener((view)->GoToMomentBaseSet());
        lv_list.setOnItemClickListener(this);
        findViewById(com.jt.microbusiness.R.id.bt_previews).setOnClickListener((view)->OnPreview());
    }

    private void OnPreview(){
        // Preview is refused with a toast until the model reports enough moment data. After that
        // it opens only when the disclaimer flag is stored as true; otherwise the disclaimer is
        // shown.
        if(!momentModel.isCanPreView()){
         showToastShort(R.string.please_momnetinfo_first);
         return;
        }
        if(SpUtils.getInstance().getBoolean("is_confirm_disclaimer")){
            Intent intent=new Intent(mContext, WxMomentPreviewActivity.class);
            // Forwards the fun_id this screen was started with, or -1 when it had none.
            intent.putExtra("fun_id",getIntent().getLongExtra("fun_id",-1l));
            startActivity(intent);
        }else{
            showDisclaimer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the momentModel and adapter set in initData, and refreshes the list with whatever
        // the model now holds.
        adapter.setAloneItems(momentModel.GetDatas());
        adapter.notifyDataSetChanged();
        // A my_uid of -1 means no own user is chosen. The name and avatar change only when the id
        // resolves to a stored user, so an unknown id keeps the previous display.
        if(momentModel.getMy_uid()!=-1){
            ShopUserBean bean=ShopUserModel.getInstanse(mContext).getUserById(momentModel.getMy_uid());
            if(bean!=null){
                tv_name.setText(bean.getName());
                trySetImage(iv_usericon,bean.getImage());
            }
        }
        bankNum(0);
        setVipLayout();
    }



    private void GoToMomentBaseSet(){
        Intent intent=new Intent(mContext,WxMomentBaseSetActivity.class);
        startActivity(intent);
    }

    /**
     * A null id opens the add screen empty for a new moment; a non-null id is passed as
     * chat_msg_id so the same screen edits that entry. Item clicks box the list's long id, so they
     * always take the edit path.
     */
    private void GoToMomentSet(Long id) {
        Intent intent = new Intent(mContext, WxMomentAddActivity.class);
        if (id == null) {
            startActivity(intent);
        } else {
            //传递一个id
            intent.putExtra("chat_msg_id", id);
            startActivity(intent);
        }
    }

    private void clearAllMoment(){
        CenterDialog dialog=new CenterDialog(mContext,com.jt.microbusiness.R.layout.dialog_tip_2_bt_layout,new int[]{R.id.dialog_bt_dis,R.id.dialog_bt_ok});
        dialog.setOnCenterClickListener((dialog1,view)->{
            // Only the confirm button deletes. After all entries are deleted, the adapter is
            // reloaded from the model so the list shows empty at once.
            if(view.getId()==R.id.dialog_bt_ok){
                momentModel.deleteAllBean();
                adapter.setAloneItems(momentModel.GetDatas());
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
        dialog.setText(R.id.dialog_tv_title,"温馨提示");
        dialog.setText(R.id.dialog_tv_text,"此操作会清空全部朋友圈信息，若只修改部分对话可点击每个对话进行编辑");
        dialog.setText(R.id.dialog_bt_ok,"清除");
    }

    @Override
    protected void initData() {
        momentModel = WxMomentModel.getInstance(mContext);
        adapter = new WxMomentSetAdapter(mContext, momentModel.GetDatas());
        adapter.setItemDeleteListener(new WxMomentSetAdapter.ItemDeleteListener() {
            @Override
            public void DeleteOnClick(int pos, Long id) {
                // Deleting a row goes straight to the model by the entry's id.
                momentModel.DeleatBeanById(id);
            }
        });
        lv_list.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GoToMomentSet(id);
    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_moment_set;
    }
}
