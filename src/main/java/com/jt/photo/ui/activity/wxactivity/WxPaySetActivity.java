/*
 * Manages the list of WeChat payment notices kept by WxPayModel. Adding goes through a type dialog
 * to WxPayAddActivity with the chosen flag, and tapping a row opens the same page with the row's
 * type and id. onResume reloads the adapter from the model each time, which is how changes made
 * there appear here. The background choice is saved under the wx_pay_bg preference, and the
 * preview opens only once the is_confirm_disclaimer flag is set.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.adapter.WxPaySetAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.WxPayBean;
import com.jt.photo.model.WxPayModel;
import com.jt.photo.ui.activity.wxpreview.WxPayPreviewActivity;
import com.jt.photo.ui.dialog.BottomDialog;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.photo.util.SPUtil;

/**
 * 微信支付通知列表：添加时先选类型（wx_pay_flag 35–39），点一行编辑，可清空、更换预览背景（wx_pay_bg）、预览。
 */
public class WxPaySetActivity extends PhotoBaseActivity implements AdapterView.OnItemClickListener {
    //下标 i 对应类型 35 + i
    private String[] fun_names = {"零钱提现发起", "零钱提现到账", "二维码收款到账通知", "支付凭证（个人）", "支付凭证（商户）"};
    private ListView list;
    private WxPaySetAdapter adapter;
    private WxPayModel payModel;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_pay_set;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle(getString(R.string.shot_wx_pay), "清空", v -> cleanAllMsg());
        list = (ListView) findViewById(R.id.list);
        findViewById(R.id.bt_add_dialogue).setOnClickListener(v -> showTypeDialog());
        findViewById(R.id.bt_change_bg).setOnClickListener(v -> showBgDialog());
        findViewById(R.id.bt_previews).setOnClickListener(v -> onPreView());
    }

    @Override
    protected void initData() {
        payModel = WxPayModel.getInstance(mContext);
        adapter = new WxPaySetAdapter(mContext, payModel.getDatas());
        list.setAdapter(adapter);
        // The adapter's delete callback removes the notice from the model by its id.
        adapter.setItemDeleteListener((position, id) -> payModel.deleteMsgById(id));
        list.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //从添加页回来时刷新
        adapter.setAloneItems(payModel.getDatas());
        adapter.notifyDataSetChanged();
        bankNum(0);
        setVipLayout();
    }

    private void showTypeDialog() {
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_onlylistview_layout, null);
        dialog.show();
        dialog.initListView(R.id.lv_dialog_list, new ArrayAdapter<>(mContext, R.layout.item_onlyname_layout,
                R.id.tv_item_text, fun_names), (position, id) -> {
            dialog.dismiss();
            // The type is WX_PAY_MAKE_CASH plus the tapped position, so reordering fun_names
            // changes which type each entry creates.
            gotoAddPage(FunctionCons.WX_PAY_MAKE_CASH + position, null);
        });
    }

    private void gotoAddPage(int flag, Long id) {
        Intent intent = new Intent(mContext, WxPayAddActivity.class);
        intent.putExtra(FunctionCons.WX_PAY_FLAG, flag);
        // Only edits pass chat_msg_id; a new notice sends just the type flag.
        if (id != null) intent.putExtra("chat_msg_id", id);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's own p_type is passed, so an edit reopens the form for the type the notice was
        // created with.
        gotoAddPage(((WxPayBean) adapter.getItem(position)).getP_type(), id);
    }

    private void cleanAllMsg() {
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_tip_2_bt_layout,
                new int[]{R.id.dialog_bt_dis, R.id.dialog_bt_ok});
        dialog.setOnCenterClickListener((d, view) -> {
            if (view.getId() == R.id.dialog_bt_ok) {
                payModel.clearAllMsg();
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
        dialog.setText(R.id.dialog_tv_title, "温馨提示");
        dialog.setText(R.id.dialog_tv_text, "此操作会清空全部支付通知，若只修改部分通知可点击每条通知进行编辑");
        dialog.setText(R.id.dialog_bt_ok, "清除");
    }

    //预览背景：默认或相册图片
    private void showBgDialog() {
        BottomDialog dialog = new BottomDialog(mContext, R.layout.dialog_change_bg_layout,
                new int[]{R.id.ll_group_default_bg, R.id.ll_group_change_bg});
        dialog.setOnCenterClickListener((d, view) -> {
            if (view.getId() == R.id.ll_group_change_bg) {
                // Request code 1 is matched in onActivityResult to store the picked image.
                getMediaImage(1);
            } else {
                // The default option overwrites any saved path with an empty value.
                SPUtil.put(mContext, "wx_pay_bg", "");
            }
        });
        dialog.show();
        dialog.setText(R.id.textView15, "修改背景");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data leaves the stored background unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            SPUtil.put(mContext, "wx_pay_bg", getImagePath(data));
        }
    }

    private void onPreView() {
        //未确认免责声明时先弹出声明
        if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
            Intent intent = new Intent(mContext, WxPayPreviewActivity.class);
            // Forwards this screen's fun_id extra, or -1 when it was not given.
            intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
            startActivity(intent);
        } else {
            showDisclaimer();
        }
    }
}
