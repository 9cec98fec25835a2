/*
 * Lists the stored message rows from MsgWxMainModel and is the entry point for editing them. The
 * add button opens WxFunMainAddActivity with no id, which creates a new row. Tapping a row passes
 * its id as "chat_msg_id", which opens that row for editing. onResume reloads the adapter from the
 * model, so rows saved on the add screen appear when the user returns. The title button clears
 * every row after confirmation, and the preview opens only after the disclaimer flag is set.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.photo.adapter.WxMianSetAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.model.MsgWxMainModel;
import com.jt.photo.ui.activity.wxpreview.WxMainPagePreviewActivity;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.teamcamera.R;

public class WxFunMainSetActivity extends PhotoBaseActivity implements AdapterView.OnItemClickListener, WxMianSetAdapter.ItemDeleteListener {

    private ListView lv_data;
    private WxMianSetAdapter adapter;
    private MsgWxMainModel wxMainModel;

    @Override
    protected void initView() {
        initStatuBar();
        // The title's right-hand button asks before wiping all rows.
        setTitle(getString(R.string.shot_wx_main), "清空", view -> deleteAllMsg());
        lv_data = findViewById(com.jt.microbusiness.R.id.lv_wxmain_list);
        findViewById(com.jt.microbusiness.R.id.bt_add_dialogue).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WxFunMainAddActivity.class);
            startActivity(intent);
        });
        findViewById(com.jt.microbusiness.R.id.bt_previews).setOnClickListener(v -> onPreview());
    }

    private void onPreview() {
        if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
            Intent intent = new Intent(mContext, WxMainPagePreviewActivity.class);
            // The "fun_id" this screen was started with is passed through to the preview, with -1
            // when absent.
            intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1L));
            startActivity(intent);
        }else {
            // Without the stored "is_confirm_disclaimer" flag, the disclaimer is shown instead of
            // the preview.
            showDisclaimer();
        }
    }

    private void deleteAllMsg() {
        CenterDialog dialog = new CenterDialog(mContext, com.jt.microbusiness.R.layout.dialog_tip_2_bt_layout,
                new int[]{R.id.dialog_bt_dis, R.id.dialog_bt_ok});
        dialog.setOnCenterClickListener((btn, view) -> {
            // Only the confirm button clears; any other configured button just closes the dialog.
            if (view.getId()==R.id.dialog_bt_ok){
                wxMainModel.clearAllMsg();
                // The adapter is handed the model's data again after clearing, so the list empties
                // at once.
                adapter.setAloneItems(wxMainModel.getDatas());
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
        dialog.setText(R.id.dialog_tv_title,"温馨提示");
        dialog.setText(R.id.dialog_tv_text,"此操作会清空全部对话信息，若只修改部分对话可点击每个对话进行编辑");
        dialog.setText(R.id.dialog_bt_ok,"清除");
    }

    @Override
    protected void initData() {
        wxMainModel = MsgWxMainModel.getInstance(mContext);
        adapter = new WxMianSetAdapter(mContext, wxMainModel.getDatas());
        lv_data.setAdapter(adapter);
        lv_data.setOnItemClickListener(this);
        adapter.setItemDeleteListener(this);

    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_fun_main_set;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up rows added or edited on WxFunMainAddActivity, which saves and
        // finishes without returning a result.
        adapter.setAloneItems(wxMainModel.getDatas());
        adapter.notifyDataSetChanged();
        bankNum(0);
        setVipLayout();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(mContext, WxFunMainAddActivity.class);
        // The row id from the adapter, not the list position, is sent, so the adapter's item ids
        // must be the stored message ids for the edit screen to find the row.
        intent.putExtra("chat_msg_id", l);
        startActivity(intent);
    }

    @Override
    public void DeleteOnClick(int position, Long id) {

    }
}
