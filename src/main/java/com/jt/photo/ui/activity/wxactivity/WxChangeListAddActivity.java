/*
 * Edits one wallet change record. initData reads chat_msg_id: any value other than -1 loads that
 * WxChangeBean from the WxChangeListModel singleton into the form, and -1 starts a blank bean with
 * the current time and the left radio button checked. The radio choice decides which preset title
 * list the random button offers, and the title is cleared whenever the choice changes. The time
 * row opens a CustomDatePicker bounded from 2010 to now. The title's confirm action runs savaData,
 * which validates the form, copies it into databean, then updates or adds depending on curentId
 * and finishes.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.WxChangeBean;
import com.jt.photo.model.WxChangeListModel;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.widget.CustomDatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WxChangeListAddActivity extends PhotoBaseActivity implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup radioGroup;
    private TextView tv_type, tv_time;
    private EditText et_title;
    private EditText et_charge, et_balance;
    private WxChangeListModel changeListModel;
    private WxChangeBean databean;
    /**
     * These are the preset titles offered by ShowTitleDialog: gets when the left button (labelled
     * with the get string) is checked, pays otherwise.
     */
    private String[] gets = new String[]{"微信面对面收钱", "微信红包", "微信转账", "群收款", "充值", "退款"};
    private String[] pays = new String[]{"生活缴费", "微信红包", "微信转账", "提现", "付款",
            "提现手续费", "美团订单-114434544648695839631", "京东-60358737433"};

    /**
     * -1 means a new record. Any other value is the id that was passed in, and it makes savaData
     * call Updata instead of Addbean.
     */
    private Long curentId;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_change_list_add;
    }

    @Override
    protected void initView() {
        initStatuBar();
        setTitle("添加记录", "确定", v -> savaData());
        radioGroup = findViewById(R.id.rg_include);
        et_charge = findViewById(R.id.et_charge);
        tv_time = findViewById(R.id.textView20);
        et_title = findViewById(com.jt.teamcamera.R.id.et_title);
        tv_type = findViewById(com.jt.teamcamera.R.id.tv_type);
        et_balance = findViewById(R.id.et_balance);
        TextView rb_righttext = findViewById(R.id.tv_rbinclude_text);
        rb_righttext.setText(com.jt.teamcamera.R.string.transaction_chose);
        RadioButton rb_left = findViewById(R.id.rb_include_left);
        rb_left.setText(com.jt.teamcamera.R.string.get);
        RadioButton rb_right = findViewById(R.id.rb_include_right);
        rb_right.setText(com.jt.teamcamera.R.string.pay);
        findViewById(R.id.cl_settime).setOnClickListener(view -> ShowTimeChoseDialog(tv_time.getText().toString()));
        findViewById(R.id.iv_random).setOnClickListener(view -> ShowTitleDialog());
        et_charge.addTextChangedListener(new MoneyTextWatcher(et_charge));
        et_balance.addTextChangedListener(new MoneyTextWatcher(et_balance));
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void ShowTitleDialog() {
        if (radioGroup.getCheckedRadioButtonId() == R.id.rb_include_left) {
            ShowSetTitleDialog(gets);
        } else {
            ShowSetTitleDialog(pays);
        }
    }

    @Override
    protected void initData() {
        curentId = getIntent().getLongExtra("chat_msg_id", -1L);
        changeListModel = WxChangeListModel.getInstance(mContext);
        // curentId is a boxed Long, but comparing it with the primitive -1L unboxes it, so this is
        // a numeric test rather than a reference comparison.
        if (curentId != -1L) {
            databean = changeListModel.GetDataByID(curentId);
            // If GetDataByID returns null, setData2View leaves the form empty, and savaData later
            // creates a fresh bean and adds it.
            setData2View();
        } else {
            databean = new WxChangeBean();
            databean.set_id(null);
            tv_time.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm:ss"));
            // Checking a button fires onCheckedChanged, which clears the title. That is harmless
            // here because the title is still empty.
            radioGroup.check(R.id.rb_include_left);
        }
    }

    private void setData2View() {
        if (databean == null)
            return;
        // The radio button is checked before the title is filled in, because the check fires
        // onCheckedChanged and that clears et_title. Reversing these steps would wipe the loaded
        // title.
        if (databean.getIsget()) {
            radioGroup.check(R.id.rb_include_left);
        } else {
            radioGroup.check(R.id.rb_include_right);
        }
        et_charge.setText(databean.getCharge());
        et_balance.setText(databean.getBalance());
        et_title.setText(databean.getTitle());
        tv_time.setText(databean.getTime());
    }

    /**
     * Wraps each string in a map under the key "name", which the SimpleAdapter binds to
     * tv_item_text. Picking row i copies data[i] into the title and closes the dialog.
     */
    private void ShowSetTitleDialog(String[] data) {
        List<Map<String, String>> mapList = new ArrayList<>();
        for (String s : data) {
            Map<String, String> map = new HashMap<>();
            map.put("name", s);
            mapList.add(map);
        }
        CenterDialog onlyListDialog = new CenterDialog(mContext, R.layout.dialog_onlylistview_layout, null);
        SimpleAdapter adapter = new SimpleAdapter(mContext, mapList, R.layout.item_onlyname_layout
                , new String[]{"name"}, new int[]{R.id.tv_item_text});
        onlyListDialog.show();
        onlyListDialog.initListView(R.id.lv_dialog_list, adapter, (i, l) -> {
            et_title.setText(data[i]);
            onlyListDialog.dismiss();
        });
    }

    private void ShowTimeChoseDialog(String time) {
        CustomDatePicker datePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, Calendar calendar) {
                // The picked Calendar is formatted with seconds so it uses the same yyyy-MM-dd
                // HH:mm:ss pattern as the default time set in initData.
                tv_time.setText(TimeToStringUtils.geFormatTime(calendar, "yyyy-MM-dd HH:mm:ss"));
            }
        }, "2010-1-1 00:00", TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm:ss"));
        // The picker opens at the time currently shown, and its range runs from 2010-1-1 00:00 to
        // the moment it was created.
        datePicker.show(time);
        datePicker.showSecondTime(true);

    }

    private void savaData() {
        String charge = et_charge.getText().toString();
        String balance = et_balance.getText().toString();
        // Checks run in this order: charge, balance, then title. An early return leaves databean
        // in memory only, with nothing written to the model.
        if (Utils.isEmpty(charge)) {
            showToastShort(getString(com.jt.teamcamera.R.string.charge_notnull));
            return;
        }
        if (Utils.isEmpty(balance)) {
            showToastShort("余额不能为空");
            return;
        }
        // A null databean here means the requested id was not found. Resetting curentId to -1
        // sends the new bean to Addbean instead of Updata.
        if (databean == null) {
            databean = new WxChangeBean();
            databean.set_id(null);
            curentId = -1L;
        }
        databean.setCharge(MoneyUtil.getCharge(charge));
        databean.setBalance(MoneyUtil.getCharge(balance));
        String title = et_title.getText().toString();
        if (Utils.isEmpty(title)) {
            showToastShort(getString(com.jt.teamcamera.R.string.changetitle_notnull));
            return;
        }
        databean.setTitle(title);
        databean.setTime(tv_time.getText().toString());
        // The left radio button stores isget as true, and anything else, including no selection,
        // stores false.
        if (radioGroup.getCheckedRadioButtonId() == R.id.rb_include_left) {
            databean.setIsget(true);
        } else {
            databean.setIsget(false);
        }
        if (curentId != -1L) {
            changeListModel.Updata(databean);
        } else {
            changeListModel.Addbean(databean);
        }
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        et_title.setText("");

    }
}
