/*
 * Shows the bill entries held by ZfbBillModel in a list, where tapping a row opens
 * ZfbBillAddActivity to edit that entry and the add button opens it for a new one. The title
 * button clears every entry after a confirmation dialog, and the preview button opens
 * ZfbBillListPreviewActivity once the disclaimer flag is set. initData uses listView, so initView
 * has to run before it. onResume uses the adapter from initData and reloads the list from the
 * model, so entries changed on the add page appear on return.
 */
package com.jt.photo.ui.activity.zfbsetactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.photo.adapter.ZfbBillSetAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.model.ZfbBillModel;
import com.jt.photo.ui.activity.zfbpreview.ZfbBillListPreviewActivity;
import com.jt.photo.ui.interfaces.OnDialogClickListener;

public class ZfbBillSetActivity extends PhotoBaseActivity implements AdapterView.OnItemClickListener {
    private ListView listView;
    private ZfbBillSetAdapter adapter;
    private ZfbBillModel billModel;

    @Override
    protected void initView() {
        initStatuBar();
        setTitle("支付宝账单", "清空", view -> clearAllBills());
        listView = (ListView) findViewById(R.id.list);
        findViewById(R.id.bt_add_dialogue).setOnClickListener(view -> GoToAddPage(null));
        findViewById(R.id.bt_previews).setOnClickListener(view -> OnPreView());
        listView.setOnItemClickListener(this);
    }

    private void OnPreView() {
        //未确认免责声明时先弹出声明
        if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {

            Intent intent = new Intent(mContext, ZfbBillListPreviewActivity.class);
            // Passes the caller's fun_id through to the preview, or -1 when this activity was
            // started without one.
            intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
            startActivity(intent);
        } else {
            showDisclaimer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from the model on every resume is how additions and edits made on the add page
        // reach this list.
        adapter.setAloneItems(billModel.GetDatas());
        adapter.notifyDataSetChanged();
        bankNum(0);
        setVipLayout();
    }

    private void GoToAddPage(Long billid) {
        Intent intent = new Intent(mContext, ZfbBillAddActivity.class);
        // A null id means a new entry, so no extra is set; otherwise the bill id travels under the
        // "chat_msg_id" key.
        if (billid != null) intent.putExtra("chat_msg_id", billid);
        startActivity(intent);
    }

    private void clearAllBills() {
        ShowTipDialog("温馨提示", "此操作会清空全部对话信息，若只修改部分对话可点击每个对话进行编辑", "清除", new OnDialogClickListener() {
            @Override
            public void OnDialogOK() {
                // The confirm button is the only path that clears the model; the exit callback
                // does nothing.
                billModel.deleteAllBean();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void OnDialogExit() {

            }
        });

    }

    @Override
    protected void initData() {
        billModel = ZfbBillModel.getInstance(mContext);
        adapter = new ZfbBillSetAdapter(mContext, null);
        listView.setAdapter(adapter);
        adapter.setItemDeleteListener(new ZfbBillSetAdapter.ItemDeleteListener() {
            @Override
            public void DeleteOnClick(int pos, Long billid) {
                // The adapter's delete button reports the bill id, and removal happens in the
                // model by that id.
                billModel.DeleatBeanById(billid);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        // The row id from the adapter is used directly as the bill id to edit.
        GoToAddPage(id);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_zfb_bill_set;
    }
}
