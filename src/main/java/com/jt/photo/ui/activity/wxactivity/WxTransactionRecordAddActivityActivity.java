/*
 * Creates a new transaction record or edits a stored one. initData either loads the record whose
 * id arrives as "chat_msg_id" or starts an empty bean dated now. Choosing a pay type in the list
 * dialog sets the icon path and `mode`. Types 3 and 4 finish later in onActivityResult, after a
 * contact pick or an image pick. `mode` and the checked income/expense button together drive
 * setRamdomTitle, which fills the title field. savaData checks the icon, the amount and the title
 * in that order, then updates or adds the record through WxTransactionRecordModel and closes the
 * screen.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.TransactionRecordBean;
import com.jt.photo.model.BankCardModel;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.WxTransactionRecordModel;
import com.jt.photo.ui.activity.person.PersonListActivity;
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
import java.util.Random;

public class WxTransactionRecordAddActivityActivity extends PhotoBaseActivity implements RadioGroup.OnCheckedChangeListener{
    /**
     * Each label's array index is the `mode` value the dialog returns, so this order must match
     * the cases 0 to 4 in ShowChosePayTypeDialog and setRamdomTitle.
     */
    private String[] modes={"红包","零钱提现充值","二维码收款","转账","自定义"};
    /**
     * Pool of titles used only by mode 4, which picks one at random.
     */
    private String[] titles={"手机充值","膳当家黄焖鸡米饭","携程","滴滴出行","彩球.","美团/大众点评","58同城","拼多多","商品"};
    private TransactionRecordBean databean;
    /**
     * Record icon: a mipmap resource id written as a decimal string, a contact's image, or a
     * picked media path; savaData refuses to save while this is empty.
     */
    private String imagpath;
    /**
     * -1 means no pay type has been chosen on this screen, which is also true when an existing
     * record is opened; in that state setRamdomTitle matches no case and leaves the title alone.
     */
    private int mode=-1;
    /**
     * Filled only from the contact returned by PersonListActivity and appended to the mode 3
     * titles.
     */
    private String username;
    private ImageView iv_pay_type;
    private RadioGroup radioGroup;
    private EditText et_charge;
    private TextView tv_time;
    private EditText et_title;
    private TextView tv_type;
    /**
     * -1 marks a new record; any other value is the id of a stored record, and savaData then
     * updates it instead of adding.
     */
    private Long curentId;
    private WxTransactionRecordModel recordModel;
    private ShopUserModel userModel;


    @Override
    protected void initView() {
        initStatuBar();
        // The right-hand title action saves the form.
        setTitle("添加记录", "确定", v -> savaData());
        iv_pay_type = (ImageView) findViewById(R.id.iv_record_type);
        radioGroup = (RadioGroup) findViewById(R.id.rg_include);
        et_charge = (EditText) findViewById(R.id.et_charge);
        tv_time = (TextView) findViewById(R.id.textView20);
        et_title = (EditText) findViewById(com.jt.teamcamera.R.id.et_title);
        tv_type = (TextView) findViewById(com.jt.teamcamera.R.id.tv_type);
        ((TextView) findViewById(R.id.tv_rbinclude_text)).setText(com.jt.teamcamera.R.string.transaction_chose);
        ((RadioButton) findViewById(R.id.rb_include_left)).setText(com.jt.teamcamera.R.string.get);
        ((RadioButton) findViewById(R.id.rb_include_right)).setText(com.jt.teamcamera.R.string.pay);
        // Tapping the pay-type row opens the list of `modes`.
        findViewById(R.id.constraintLayout).setOnClickListener(v -> ShowChosePayTypeDialog());
        // The picker opens at whatever time the field currently shows.
        findViewById(R.id.cl_settime).setOnClickListener(v -> ShowTimeChoseDialog(tv_time.getText().toString()));
        // The dice icon regenerates the title for the current mode and direction.
        findViewById(R.id.iv_random).setOnClickListener(v -> setRamdomTitle());
        // Keeps the amount field in money format as the user types.
        et_charge.addTextChangedListener(new MoneyTextWatcher(et_charge));
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        curentId = getIntent().getLongExtra("chat_msg_id", -1);
        recordModel = WxTransactionRecordModel.getInstance(mContext);
        userModel= ShopUserModel.getInstanse(mContext);
        if (curentId != -1) {
            // Copying the stored icon into `imagpath` lets an edited record pass savaData's icon
            // check without choosing a pay type again.
            databean = recordModel.GetDataByID(curentId);
            imagpath = databean.getIcon();
            setBeanToView();
        } else {
            // A new record defaults to the income (left) button and the current minute; its id is
            // cleared to null before it reaches Addbean.
            radioGroup.check(R.id.rb_include_left);
            databean = new TransactionRecordBean();
            databean.set_id(null);
            tv_time.setText(TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        }
    }

    /**
     * Copies the stored fields into the views. Checking a radio button here fires
     * onCheckedChanged, but `mode` is still -1, so the loaded title is not overwritten.
     */
    private void setBeanToView() {
        if (databean == null) return;
        if (databean.getIsget()){
            radioGroup.check(R.id.rb_include_left);
        }else radioGroup.check(R.id.rb_include_right);
        trySetImage(iv_pay_type,databean.getIcon());
        tv_time.setText(databean.getTime());
        et_title.setText(databean.getTitle());
        et_charge.setText(databean.getCharge());
    }

    /**
     * Builds a title from `mode` and the checked button. For example, mode 1 with the left button
     * checked gives the get_chongzhi string followed by a random bank card's info, and mode 0 with
     * the right button checked gives the wx_redbag string alone.
     */
    private void setRamdomTitle() {
        switch (mode){
            case 0:
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.rb_include_left:
                        // Income red packets name a random stored user after the prefix.
                        et_title.setText(getString(com.jt.teamcamera.R.string.wxrebag)+userModel.getRandomUser().getName());
                        break;
                    case R.id.rb_include_right:
                        et_title.setText(com.jt.teamcamera.R.string.wx_redbag);
                        break;
                }
                break;
            case 1:
                // A card is fetched once for both directions, so both outcomes use the same random
                // card.
                String randomCardInfo = BankCardModel.getInstance(mContext).getRandomCardInfo();
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.rb_include_left:
                        et_title.setText(getString(com.jt.teamcamera.R.string.get_chongzhi)+randomCardInfo);
                        break;
                    case R.id.rb_include_right:
                        et_title.setText(getString(com.jt.teamcamera.R.string.get_tixian)+randomCardInfo);
                        break;
                }
                break;
            case 2:
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.rb_include_left:
                        et_title.setText(com.jt.teamcamera.R.string.get_qrcode);
                        break;
                    case R.id.rb_include_right:
                        et_title.setText(getString(com.jt.teamcamera.R.string.scan_qrcode)+userModel.getRandomUser().getName());
                        break;
                }
                break;
            case 3:
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.rb_include_left:
                        // Uses the name of the contact picked in onActivityResult.
                        et_title.setText(getString(com.jt.teamcamera.R.string.transer_from)+username);
                        break;
                    case R.id.rb_include_right:
                        et_title.setText(getString(com.jt.teamcamera.R.string.transfer_to)+username);
                        break;
                }
                break;
            case 4:
                Random random=new Random();
                // With nine titles, nextInt returns 0 to 8, so every entry can be chosen.
                int i = random.nextInt(titles.length);

                et_title.setText(titles[i]);
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_transaction_record_add_activity;
    }

    /**
     * The picker allows times from 2010-1-1 00:00 up to the current minute, and its result is
     * stored as yyyy-MM-dd HH:mm.
     */
    private void ShowTimeChoseDialog(String startTime) {
        CustomDatePicker customDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, Calendar calendar) {
                tv_time.setText(TimeToStringUtils.geFormatTime(calendar,"yyyy-MM-dd HH:mm"));
            }
        }, "2010-1-1 00:00", TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm"));
        customDatePicker.show(startTime);
    }

    private void ShowChosePayTypeDialog() {
        // SimpleAdapter needs one map per row; each row is a map whose "name" key is bound to
        // tv_item_text.
        List<Map<String,String>> test=new ArrayList<>();
       for (String item:modes){
           Map<String,String> map=new HashMap<>();
           map.put("name",item);
           test.add(map);
       }
       CenterDialog dialog = new CenterDialog(mContext, R.layout.dialog_onlylistview_layout, null);

        SimpleAdapter adapter = new SimpleAdapter(mContext, test, R.layout.item_onlyname_layout,
                new String[]{"name"}, new int[]{R.id.tv_item_text});

        dialog.show();
        // The lambda's `mode` is the tapped row index and shadows the field. Modes 0 to 2 set a
        // fixed icon at once, mode 3 waits for a contact (request 3) and mode 4 waits for an image
        // (request 4).
        dialog.initListView(R.id.lv_dialog_list,adapter, ((mode, checkLastItem) -> {
            switch (mode){
                case 0:
                    imagpath= String.valueOf(R.mipmap.honbao1);
                    trySetImage(iv_pay_type, imagpath);
                    break;
                case 1:
                    imagpath= String.valueOf(R.mipmap.tiixna1);
                    trySetImage(iv_pay_type, imagpath);
                    break;
                case 2:
                    imagpath= String.valueOf(R.mipmap.erweima1);
                    trySetImage(iv_pay_type, imagpath);
                    break;
                case 3:
                    startActivityForResult(new Intent(mContext,PersonListActivity.class),3);
                    break;
                case 4:
                    getMediaImage(4);
                    break;
            }
            tv_type.setText(modes[mode]);
            this.mode=mode;
                    // The title is built right away; for mode 3 the contact is not back yet, so it
                    // is rebuilt again in onActivityResult.
                    setRamdomTitle();
            dialog.dismiss();
        }));
    }

    /**
     * Each failed check shows a toast and returns before anything is written, so a partly filled
     * bean is never saved.
     */
    private void savaData() {

        if (Utils.isEmpty(imagpath)){
            showToastShort(getString(com.jt.teamcamera.R.string.choose_pa_type));
            return;
        }else databean.setIcon(imagpath);

        String change = et_charge.getText().toString();
        if (Utils.isEmpty(change)){
            showToastShort(getString(com.jt.teamcamera.R.string.charge_notnull));
            return;
        }else databean.setCharge(MoneyUtil.getCharge(change));

        String title = et_title.getText().toString();
        if (Utils.isEmpty(title)){
            showToastShort(getString(com.jt.teamcamera.R.string.title_notnull));
            return;
        }else databean.setTitle(title);

        String time = tv_time.getText().toString();
        databean.setTime(time);

        // If neither button is checked, the bean keeps its previous isget value.
        switch (radioGroup.getCheckedRadioButtonId()){
            case R.id.rb_include_left:
                databean.setIsget(true);
                break;
            case R.id.rb_include_right:
                databean.setIsget(false);
                break;
        }
        if (curentId!=-1){
            recordModel.Updata(databean);
        }else recordModel.Addbean(databean);

        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or empty results change nothing.
        if (resultCode==RESULT_OK&& data!=null){
            switch (requestCode){
                case 3:
                    // A missing extra yields -1, and an unknown id returns null, which is skipped
                    // below.
                    Long person_id = data.getLongExtra("person_id", -1);
                    ShopUserBean user = ShopUserModel.getInstanse(mContext).getUserById(person_id);
                    if (user !=null){
                       imagpath=user.getImage();
                       username=user.getName();
                        trySetImage(iv_pay_type, imagpath);
                        setRamdomTitle();
                    }
                    break;
                case 4:
                    // A picked image becomes the icon for the custom mode.
                    imagpath = getImagePath(data);
                    trySetImage(iv_pay_type,imagpath);
                    setRamdomTitle();
                    break;
            }

        }
    }

    /**
     * Flipping income/expense rebuilds the title only after a pay type has been chosen; for
     * example, mode 2 switched to expense gives scan_qrcode plus a random user's name.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (mode!=-1){
            setRamdomTitle();
        }
    }
}
