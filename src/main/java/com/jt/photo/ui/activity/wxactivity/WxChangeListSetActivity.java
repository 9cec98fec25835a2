/*
 * Lists all wallet change records from the WxChangeListModel singleton and branches out to the
 * add/edit screen and the preview. The add button opens WxChangeListAddActivity without
 * chat_msg_id, while a row tap passes that row's id. The title's clear action empties the model
 * after a confirm dialog. initData creates recordModel and adapter, which onResume and
 * cleanAllRecord both use, so initData has to have run before either.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.photo.adapter.WxChangeSetAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.model.WxChangeListModel;
import com.jt.photo.ui.activity.wxpreview.WxChangeListPreviewActivity;
import com.jt.photo.ui.dialog.CenterDialog;

public class WxChangeListSetActivity extends PhotoBaseActivity implements AdapterView.OnItemClickListener {
    private ListView list;
    private WxChangeListModel recordModel;
    private WxChangeSetAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_transaction_record_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle("零钱明细", "清空", v -> cleanAllRecord());
        list = findViewById(R.id.list);
        findViewById(R.id.bt_add_dialogue).setOnClickListener(v -> GotoAddPage(null));
        findViewById(R.id.bt_previews).setOnClickListener(view -> OnPreView());

    }

    private void OnPreView() {
        // The preview opens only when the is_confirm_disclaimer flag is true, and it forwards
        // fun_id, or -1 when none was received.
        boolean isHadCome = SpUtils.getInstance().getBoolean("is_confirm_disclaimer");
        if (isHadCome) {
            Intent intent = new Intent(mContext, WxChangeListPreviewActivity.class);
            intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1L));
            startActivity(intent);
        } else {
            showDisclaimer();
        }
    }

    /**
     * A null id leaves chat_msg_id out of the intent, so the add screen reads its -1 default and
     * creates a new record.
     */
    private void GotoAddPage(Long id) {
        Intent intent = new Intent(mContext, WxChangeListAddActivity.class);
        if (id != null)
            intent.putExtra("chat_msg_id", id);
        startActivity(intent);
    }

    private void cleanAllRecord() {
        CenterDialog centerDialog = new CenterDialog(mContext, R.layout.dialog_tip_2_bt_layout,
                new int[]{com.jt.teamcamera.R.id.dialog_bt_dis, com.jt.teamcamera.R.id.dialog_bt_ok});
        // Only the ok button clears the records. Any other registered button does nothing here.
        centerDialog.setOnCenterClickListener((dialog, view) -> {
            if (view.getId() == com.jt.teamcamera.R.id.dialog_bt_ok) {
                recordModel.deleteAllBean();
                adapter.setAloneItems(recordModel.GetDatas());
                adapter.notifyDataSetChanged();
            }
        });
        centerDialog.show();
        centerDialog.setText(com.jt.teamcamera.R.id.dialog_tv_title, "温馨提示");
        centerDialog.setText(com.jt.teamcamera.R.id.dialog_tv_text,
                "此操作会清空全部零钱记录，若只修改部分对话可点击每个对话进行编辑");
        centerDialog.setText(com.jt.teamcamera.R.id.dialog_bt_ok, "清除");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records are re-read on every return, since the add screen may have added or changed
        // entries in the model.
        adapter.setAloneItems(recordModel.GetDatas());
        adapter.notifyDataSetChanged();
        bankNum(0);
        setVipLayout();

    }

    @Override
    protected void initData() {
        recordModel = WxChangeListModel.getInstance(mContext);
        adapter = new WxChangeSetAdapter(mContext, recordModel.GetDatas());
        list.setAdapter(adapter);
        adapter.setItemDeleteListener(new WxChangeSetAdapter.ItemDeleteListener() {
            @Override
            public void DeleteOnClick(int position, Long id) {
                // Only the model is changed here. The adapter's items are re-read on the next
                // onResume.
                recordModel.DeleatBeanById(id);
            }
        });
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // l is the row id the adapter reports for the tapped row. It is autoboxed to a non-null
        // Long, so it is always passed as chat_msg_id.
        GotoAddPage(l);
    }
}
