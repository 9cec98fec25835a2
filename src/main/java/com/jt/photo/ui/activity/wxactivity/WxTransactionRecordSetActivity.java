/*
 * Lists the stored transaction records and lets the user add, edit, delete or clear them. initData
 * creates the adapter and the delete callback. onResume reloads the list each time, so changes
 * saved in WxTransactionRecordAddActivityActivity show on return. Preview opens only after the
 * disclaimer flag is set in preferences.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.photo.adapter.WxTransactionSetAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.model.WxTransactionRecordModel;
import com.jt.photo.ui.activity.wxpreview.WxPayListPreviewActivity;
import com.jt.photo.ui.dialog.CenterDialog;

public class WxTransactionRecordSetActivity extends PhotoBaseActivity implements AdapterView.OnItemClickListener{

    private ListView list;
    private WxTransactionSetAdapter adapter;
    private WxTransactionRecordModel recordModel;

    @Override
    protected void initView() {
        initStatuBar();
        setTitle("交易记录", "清空", v -> cleanAllRecord());
        list = (ListView) findViewById(R.id.list);
        findViewById(R.id.bt_add_dialogue).setOnClickListener(view -> GotoAddPage(null));//添加支付记录
        findViewById(R.id.bt_previews).setOnClickListener(v -> OnPreView());//预览自动生成转账图

    }

    private void OnPreView() {
        // Without the stored disclaimer flag, the disclaimer is shown instead of the preview.
        boolean confirm_disclaimer = SpUtils.getInstance().getBoolean("is_confirm_disclaimer");
        if (confirm_disclaimer) {
            Intent intent = new Intent(mContext, WxPayListPreviewActivity.class);
            // Passes this screen's "fun_id" on to the preview, or -1 if it has none.
            intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
            startActivity(intent);
        }else showDisclaimer();
    }

    /**
     * A null id opens an empty form; otherwise the id travels as "chat_msg_id", which makes the
     * add page load and update that record.
     */
    private void GotoAddPage(Long id) {
        Intent intent=new Intent(mContext,WxTransactionRecordAddActivityActivity.class);
        if (id!=null) intent.putExtra("chat_msg_id",id);
        startActivity(intent);
    }

    private void cleanAllRecord() {
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_tip_2_bt_layout,
                new int[]{com.jt.teamcamera.R.id.dialog_bt_dis, com.jt.teamcamera.R.id.dialog_bt_ok});
        dialog.setOnCenterClickListener((CenterDialog centerDialog, View view) -> {
            if (view.getId() == com.jt.teamcamera.R.id.dialog_bt_ok) {
                // Deletes every record and then reloads the adapter, so the list empties at once.
                recordModel.deleteAllBean();
                adapter.setAloneItems(recordModel.GetDatas());
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
        dialog.setText(com.jt.teamcamera.R.id.dialog_tv_title, "温馨提示");
        dialog.setText(com.jt.teamcamera.R.id.dialog_tv_text,"此操作会清空全部支付记录，若只修改部分对话可点击每个对话进行编辑");
        dialog.setText(com.jt.teamcamera.R.id.dialog_bt_ok,"清除");
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_transaction_record_set;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up records added or edited on the add page.
        adapter.setAloneItems(recordModel.GetDatas());
        adapter.notifyDataSetChanged();
        bankNum(0);
        setVipLayout();
    }
    @Override
    protected void initData() {
        recordModel = WxTransactionRecordModel.getInstance(mContext);
        adapter =new WxTransactionSetAdapter(mContext,recordModel.GetDatas());
        list.setAdapter(adapter);
        adapter.setItemDeleteListener(new WxTransactionSetAdapter.ItemDeleteListener() {
            @Override
            public void DeleteOnClick(int position, Long id) {
                // Removes the record from storage by its id.
                recordModel.DeleatBeanById(id);
            }
        });
        list.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item id is used as the record id to edit.
        GotoAddPage(id);
    }
}
