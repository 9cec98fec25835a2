/*
 * Adds or edits one bank card. Started with a "bank_card_id" extra, it loads that card from
 * BankCardModel, fills the fields, and offers update or delete; without the extra it prepares a
 * new bean set to the first bank and hides the delete button. Choosing a bank in the dialog sets
 * the bean's name and icon, and saving copies the text fields into the bean, then updates or adds
 * it through the model and closes.
 */
package com.jt.photo.ui.activity.bankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.BankCardBean;
import com.jt.photo.model.BankCardModel;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.photo.util.CardLast4TextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加或修改银行卡 界面
 */
public class BankCardAddActivity extends PhotoBaseActivity {
    private EditText et_last4;
    private EditText et_tip;
    private BankCardModel cardModel;
    private BankCardBean databean;
    private TextView tv_bankname;
    private Long bank_card_id;
    /**
     * Parallel to card_image_ids: the dialog position indexes both arrays, so their lengths and
     * order must stay matched, and index 0 is the default for a new card.
     */
    private String[] card_names = {"中国银行", "农业银行", "工商银行", "建设银行", "民生银行", "招商银行", "交通银行", "邮政储蓄", "浦发银行", "农村信用社"};
    private int[] card_image_ids = {R.mipmap.zgyh, R.mipmap.nyyh, R.mipmap.gsyh, R.mipmap.jians, R.mipmap.msyh, R.mipmap.zsyh, R.mipmap.jtyh, R.mipmap.yzcx, R.mipmap.pfyh, R.mipmap.ncxys};

    @Override
    protected void initView() {
        setTitle(getString(com.jt.teamcamera.R.string.add_card));
        initStatuBar();
        findViewById(R.id.cl_choose_bank).setOnClickListener(view -> showCardChooseDialog());
        tv_bankname = (TextView) findViewById(R.id.tv_group_set_name);
        et_last4 = (EditText) findViewById(R.id.et_card_last4);
        et_tip = (EditText) findViewById(R.id.et_card_tip);
        findViewById(R.id.bt_card_ok).setOnClickListener(view -> savaCardDate());
        et_last4.addTextChangedListener(new CardLast4TextWatcher(et_last4));
        findViewById(R.id.bt_card_del).setOnClickListener(view -> deleteCard());
    }

    /**
     * Only reachable when editing, because the delete button is hidden when no id was passed.
     */
    private void deleteCard(){
        cardModel.deleteMsgById(bank_card_id);
        finish();
    }
    private void savaCardDate() {
        // An empty last-four field stops the save with a toast, leaving the bean and the model
        // untouched.
        if (!et_last4.getText().toString().isEmpty()) {
            databean.setLast4(et_last4.getText().toString());
            databean.setTip(et_tip.getText().toString());
        } else {
            showToastShort(getString(com.jt.teamcamera.R.string.last4_notnull));
            return;
        }

        // bank_card_id is unboxed and compared numerically with -1, the default used when the
        // extra is missing.
        if(bank_card_id!= -1){//修改已有
            cardModel.updata(databean);
            finish();
        }else{//新建
            cardModel.addNewMsg(databean);
            finish();
        }

    }

    @Override
    protected void initData() {
        // -1 stands for "no card passed" and selects the add path below.
        bank_card_id = getIntent().getLongExtra("bank_card_id", -1);
        cardModel = BankCardModel.getInstance(mContext);
        if (bank_card_id != -1) {
            setTitle(getString(com.jt.teamcamera.R.string.edit_card));
            // 有id则修改或删除
            databean = cardModel.getCardById(bank_card_id);
            setDate2View();
        } else {
            //无id 添加
            databean = new BankCardBean();
            databean.setName(card_names[0]);
            // The icon is stored as the decimal string of the drawable resource id.
            databean.setIcon(String.valueOf(card_image_ids[0]));
            databean.set_id(null);
            findViewById(R.id.bt_card_del).setVisibility(View.GONE);
        }
    }

    private void setDate2View() {
        if (databean != null) {
            tv_bankname.setText(databean.getName());
            et_last4.setText(String.valueOf(databean.getLast4()));
            et_tip.setText(databean.getTip());
        }
    }

    private void showCardChooseDialog() {
        List<Map<String, String>> lists = new ArrayList<>();
        for (String string : card_names) {
            Map<String, String> map = new HashMap<>();
            map.put("name", string);
            lists.add(map);
        }
        CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_onlylistview_layout, null);
        SimpleAdapter simpleAdapter = new SimpleAdapter(mContext, lists, R.layout.item_onlyname_layout, new String[]{"name"}, new int[]{R.id.tv_item_text});
        dialog.show();
        // The tapped position picks the name and icon from the parallel arrays, updates the label
        // and the bean, and closes the dialog.
        dialog.initListView(R.id.lv_dialog_list, simpleAdapter, (position, id) -> {
            tv_bankname.setText(card_names[position]);
            databean.setIcon(String.valueOf(card_image_ids[position]));
            databean.setName(card_names[position]);
            dialog.dismiss();
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_bank_card_add;
    }
}
