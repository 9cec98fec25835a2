/*
 * Collects the settings for a mock red-packet screen and passes them to one of three preview
 * activities, chosen by the "fun_id" intent extra (18, 26 or 31). initData reads fun_id, sets the
 * title and layout, and picks random sender and receiver users from two user models:
 * ShopUserModel, and ZfbShopUserModel for id 26. The radio group switches between send and get
 * modes and shows or hides rows to match. Clicks open user editors whose results come back through
 * onActivityResult. The preview button checks the amount, wish text, users and time, then starts
 * the matching preview activity.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.microbusiness.R;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.ZfbShopUserModel;
import com.jt.photo.ui.activity.qqpreview.QQRedBagPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxAloneRedBagPreviewActivity;
import com.jt.photo.ui.activity.zfbpreview.ZfbRedBagPreviewActivity;
import com.jt.photo.ui.dialog.TimeHMSPickDialog;
import com.jt.photo.util.MoneyTextWatcher;
import com.jt.photo.util.MoneyUtil;
import com.jt.photo.util.TimeToStringUtils;

/**
 * Shares state across callbacks: the views found in initView, fun_id set in initData, and four
 * user fields that clicks, results and onResume replace. Views must exist before initData runs,
 * because initData writes to them.
 */
public class FunRedBagSetActivity extends PhotoBaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private RadioGroup rg_redbag_type;
    private EditText et_bag_charge;
    private EditText et_ba_context;
    private TextView tv_gettime;
    private SwitchCompat sc_hasget;
    /**
     * Source of the non-zfb users. It is reused in updateUserData and onActivityResult to look up
     * users by id.
     */
    private ShopUserModel shopUserModel;
    private LinearLayout ll_redbag_getuser;
    private ConstraintLayout cl_redbag_gettime;
    private ConstraintLayout cl_redbag_type;
    /**
     * The receiver used when fun_id is not 26. It may be null, and every preview path checks for
     * that before reading its id.
     */
    private ShopUserBean user_get;
    /**
     * The sender used when fun_id is not 26. It is refreshed by id in onResume, so edits made to
     * the stored record show up after returning.
     */
    private ShopUserBean user_send;
    // 18: WeChat, 26: Alipay, 31: QQ
    private int fun_id;
    private TextView tv_sendname;
    private ImageView iv_sendicon;
    private TextView tv_getname;
    private ImageView iv_geticon;
    private View include_redbag_hasget;
    private ZfbShopUserModel zfbShopUserModel;
    /**
     * Receiver for fun_id 26. onResume does not reload it; only onActivityResult replaces it.
     */
    private ZfbShopUserBean zfb_user_get;
    /**
     * Sender for fun_id 26. Like zfb_user_get, it changes only through onActivityResult.
     */
    private ZfbShopUserBean zfb_usersend;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_fun_red_bag_set;
    }



    @Override
    protected void initView() {
        initStatuBar();
        tv_sendname = findViewById(R.id.tv_include_name);
        iv_sendicon = findViewById(R.id.iv_include_image);
        tv_getname = findViewById(R.id.tv_getredbag_name);
        iv_geticon = findViewById(R.id.iv_getredbag_image);
        rg_redbag_type = findViewById(R.id.rg_hongbao);
        et_bag_charge = findViewById(R.id.et_rebag_change);
        et_ba_context = findViewById(R.id.et_text);
        tv_gettime = findViewById(R.id.tv_group_set_name);
        sc_hasget = findViewById(R.id.sc_include_swithbar);
        TextView tv_include = findViewById(R.id.tv_include_text);
        tv_include.setText(getString(com.jt.teamcamera.R.string.has_get));
        ll_redbag_getuser = findViewById(R.id.ll_redbag_getuser);
        cl_redbag_gettime = findViewById(R.id.cl_redbag_gettime);
        cl_redbag_type = findViewById(R.id.cl_choose_redbag_type);
        include_redbag_hasget = findViewById(R.id.inclu_redbag_hasget);
        // The listener is attached before check(), so the check below fires onCheckedChanged right
        // away with whatever fun_id holds at that moment.
        rg_redbag_type.setOnCheckedChangeListener(this);
        rg_redbag_type.check(R.id.rb_redbag_send);
        findViewById(R.id.ll_setdata).setOnClickListener(this);
        ll_redbag_getuser.setOnClickListener(this);
        cl_redbag_gettime.setOnClickListener(this);
        findViewById(R.id.bt_redbag_pre).setOnClickListener(this);
        //设置红包金额的输入格式
        et_bag_charge.addTextChangedListener(new MoneyTextWatcher<>(et_bag_charge));
    }


    @Override
    protected void initData() {
        // The extra is a long, cast to int. A missing extra gives -1, which matches no case, so no
        // title is set, no rows change and preview does nothing.
        fun_id= (int) getIntent().getLongExtra("fun_id",-1);
        inittitle();
        // Applies the send-mode layout once fun_id is known. The check() call in initView may have
        // run the same switch before fun_id was set.
        setSendRedbagVIew();
        // Starts the time as the current clock time in HH:mm:ss form, e.g. "14:05:09".
        // showTimeDialog reuses this text to preset the picker.
        tv_gettime.setText(TimeToStringUtils.getCurentTime("HH:mm:ss"));
        shopUserModel=ShopUserModel.getInstanse(mContext);
        // Sender and receiver are drawn by separate calls, so each starts as whatever
        // getRandomUser returns.
        user_send=shopUserModel.getRandomUser();
        user_get=shopUserModel.getRandomUser();
        zfbShopUserModel=ZfbShopUserModel.getInstance(mContext);
        zfb_user_get=zfbShopUserModel.getRandomUser();
        zfb_usersend=zfbShopUserModel.getRandomUser();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the non-zfb users first, so the views below show current data even when fun_id
        // is 26.
        updateUserData();
        // Id 26 fills both avatar rows from the zfb users; every other id uses the ShopUserModel
        // users.
        if(fun_id==26){
           setZfbGetView();
           setZfbSendview();
        }else {
            setSendUserView();
            setGetUserView();
        }
        bankNum(0);
        setVipLayout();
    }

    /**
     * Each field is overwritten with the lookup result. If getUserById finds nothing for the
     * stored id, the field takes whatever it returns instead.
     */
    private void updateUserData() {
        if (user_get != null){
            user_get=shopUserModel.getUserById(user_get.get_id());
        }
        if(user_send!=null){
            user_send=shopUserModel.getUserById(user_send.get_id());
        }
    }

    /**
     * Null falls back to the bundled headportrait image and clears the name, so an earlier user's
     * avatar does not remain.
     */
    private void setSendUserView() {
        if (user_send != null) {
            trySetImage(iv_sendicon, user_send.getImage());
            tv_sendname.setText(user_send.getName());

        } else {
            Glide.with(mContext).load(R.mipmap.headportrait).into(iv_sendicon);
            tv_sendname.setText(null);

        }

    }
    /**
     * Same pattern as setSendUserView, but for the receiver row.
     */
    private void setGetUserView() {
        if (user_get != null) {
            trySetImage(iv_geticon, user_get.getImage());
            tv_getname.setText(user_get.getName());

        } else {
            Glide.with(mContext).load(R.mipmap.headportrait).into(iv_geticon);
            tv_getname.setText(null);

        }

    }

    /**
     * Ids other than 18, 26 and 31 leave the title unchanged.
     */
    private void inittitle(){
        switch (fun_id){
            case 18:
                setTitle(getString(com.jt.teamcamera.R.string.wx_redbag));
                break;
            case 26:
                setTitle(getString(com.jt.teamcamera.R.string.shot_zfb_redbag));
                break;
            case 31:
                setTitle(getString(com.jt.teamcamera.R.string.shot_qq_redbag));
                break;
        }
    }



    /**
     * Send mode shows the receiver row and the time row for all three ids. Only 26 also shows the
     * "has get" switch.
     */
    private void setSendRedbagVIew() {
        switch (fun_id){
            case 18:
                ll_redbag_getuser.setVisibility(View.VISIBLE);
                cl_redbag_gettime.setVisibility(View.VISIBLE);
                include_redbag_hasget.setVisibility(View.GONE);
                break;
            case 26:
                ll_redbag_getuser.setVisibility(View.VISIBLE);
                cl_redbag_gettime.setVisibility(View.VISIBLE);
                include_redbag_hasget.setVisibility(View.VISIBLE);
                break;
            case 31:
                ll_redbag_getuser.setVisibility(View.VISIBLE);
                cl_redbag_gettime.setVisibility(View.VISIBLE);
                include_redbag_hasget.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * In get mode, id 26 hides the receiver, time and switch rows. Id 31 hides only the switch and
     * leaves the other rows as the last mode set them.
     */
    private void setGetRedbagVIew() {
        switch (fun_id){
            case 18:
                ll_redbag_getuser.setVisibility(View.VISIBLE);
                cl_redbag_gettime.setVisibility(View.VISIBLE);
                include_redbag_hasget.setVisibility(View.GONE);
                break;
            case 26:
                ll_redbag_getuser.setVisibility(View.GONE);
                cl_redbag_gettime.setVisibility(View.GONE);
                include_redbag_hasget.setVisibility(View.GONE);
                break;
            case 31:
                include_redbag_hasget.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rb_redbag_get:
                setGetRedbagVIew();
                break;
            case R.id.rb_redbag_send:
                setSendRedbagVIew();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_redbag_pre:
                // Preview runs only after the "is_confirm_disclaimer" flag is stored; until then,
                // each click shows the disclaimer instead.
                if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                    PreView();
                } else {
                    showDisclaimer();
                }
                break;
            case R.id.cl_redbag_gettime:
                showTimeDialog();
                break;
            case R.id.ll_redbag_getuser:
                // For id 26 the dialog gets the zfb user's id (or null) plus a true flag. Other
                // ids pass the ShopUserBean itself. 3 is the code that onActivityResult treats as
                // the receiver.
                if (fun_id == 26) {
                    showUserEditDialog(zfb_user_get != null ? zfb_user_get.get_id() : null, 3, true);
                } else {
                    showUserEditDialog(user_get, 3);
                }
                break;
            case R.id.ll_setdata:
                if(fun_id==26){
                    // The sender counterpart of the branch above; 2 is the code that
                    // onActivityResult treats as the sender.
                    showUserEditDialog(zfb_usersend != null ? zfb_usersend.get_id() : null, 2, true);
                } else {
                    showUserEditDialog(user_send, 2);
                }
                break;
        }
    }

    /**
     * Unknown ids fall through with no preview and no message.
     */
    private void PreView() {
        switch (fun_id){
            case 18:
                preViewWxRedBag();
                break;
            case 26:
                preVIewZfbRedBag();
                break;
            case 31:
                preViewQQredBag();
                break;
        }
    }

    /**
     * Checks run in this order: amount, then receiver (send mode only), then sender. Each failure
     * shows a toast and returns before startActivity, so at most one message appears per click.
     */
    private void preVIewZfbRedBag() {
        Intent intent=new Intent(mContext,ZfbRedBagPreviewActivity.class);
        intent.putExtra("fun_id",getIntent().getLongExtra("fun_id",-1));
        String charge=et_bag_charge.getText().toString();
        // Utils.isEmpty catches an empty amount field before MoneyUtil.getCharge sees it.
        if(Utils.isEmpty(charge)){
            showToastShort(com.jt.teamcamera.R.string.bagchar_null);
            return;
        }
        intent.putExtra(FunctionCons.REDBAG_CHARGE, MoneyUtil.getCharge(charge));
        String ba_context=et_ba_context.getText().toString();
        if (Utils.isEmpty(ba_context)){
            // For id 26 an empty wish is replaced by this fixed literal; ids 18 and 31 use a
            // string resource instead.
            ba_context="恭喜发财，万事如意！";
        }
        intent.putExtra(FunctionCons.REDBAG_WISH,ba_context);
        switch (rg_redbag_type.getCheckedRadioButtonId()){
            case R.id.rb_redbag_get:
                // Get mode needs no receiver here, so no REDBAG_GETER_ID is put.
                intent.putExtra(FunctionCons.REDBAG_ISSEND, false);
                //领红包
                break;
            case R.id.rb_redbag_send:
                intent.putExtra(FunctionCons.REDBAG_ISSEND, true);
                if(zfb_user_get==null){
                    showToastShort(com.jt.teamcamera.R.string.geter_null);
                    return;
                }
                intent.putExtra(FunctionCons.REDBAG_GETER_ID,zfb_user_get.get_id());
                break;
        }
        if(zfb_usersend==null){
            showToastShort(com.jt.teamcamera.R.string.sender_null);
            return;
        }
        // The switch value is sent in both modes, even though get mode hides the switch for id 26.
        boolean hasget=sc_hasget.isChecked();
        intent.putExtra(FunctionCons.REDBAG_HASGET,hasget);
        intent.putExtra(FunctionCons.REDBAG_SENDER_ID,zfb_usersend.get_id());
        String time=tv_gettime.getText().toString();
        intent.putExtra(FunctionCons.REDBAG_TIME,time);
        startActivity(intent);
    }

    /**
     * Both modes require a receiver here, and sender validation comes last.
     */
    private void preViewWxRedBag() {
        Intent intent=new Intent(mContext, WxAloneRedBagPreviewActivity.class);
        intent.putExtra("fun_id",getIntent().getLongExtra("fun_id",-1));
        String charge=et_bag_charge.getText().toString();
        if(Utils.isEmpty(charge)){
            showToastShort(com.jt.teamcamera.R.string.bagchar_null);
            return;
        }
        intent.putExtra(FunctionCons.REDBAG_CHARGE,MoneyUtil.getCharge(charge));
        String ba_context=et_ba_context.getText().toString();
        if (Utils.isEmpty(ba_context)){
            ba_context=getString(com.jt.teamcamera.R.string.gognxifacai);
        }
        intent.putExtra(FunctionCons.REDBAG_WISH,ba_context);
        switch (rg_redbag_type.getCheckedRadioButtonId()){
            case R.id.rb_redbag_get:
                //领红包
                intent.putExtra(FunctionCons.REDBAG_ISSEND,true);
                if(user_get==null){
                    showToastShort(com.jt.teamcamera.R.string.geter_null);
                    return;
                }
                intent.putExtra(FunctionCons.REDBAG_GETER_ID,user_get.get_id());
                intent.putExtra(FunctionCons.REDBAG_ISSEND,false);
                break;
            case R.id.rb_redbag_send:
                intent.putExtra(FunctionCons.REDBAG_ISSEND,true);
                // Send mode needs the receiver id as well, so both radio branches end with
                // REDBAG_GETER_ID set.
                if(user_get==null){
                    showToastShort(com.jt.teamcamera.R.string.geter_null);
                    return;
                }
                intent.putExtra(FunctionCons.REDBAG_GETER_ID,user_get.get_id());
                break;
        }
        if(user_send==null){
            showToastShort(com.jt.teamcamera.R.string.sender_null);
            return;
        }

        intent.putExtra(FunctionCons.REDBAG_SENDER_ID,user_send.get_id());
        // The time is sent as the displayed text, e.g. "14:05:09", with no further parsing.
        String time=tv_gettime.getText().toString();
        intent.putExtra(FunctionCons.REDBAG_TIME,time);
        startActivity(intent);

    }

    /**
     * Unlike the other two paths, the mode decides only REDBAG_HASGET: get mode forces true, while
     * send mode copies the switch. Sender and receiver are both required in either mode, and the
     * sender is checked first.
     */
    private void preViewQQredBag() {
        Intent intent=new Intent(mContext,QQRedBagPreviewActivity.class);
        intent.putExtra("fun_id",getIntent().getLongExtra("fun_id",-1));
        String charge=et_bag_charge.getText().toString();
        if(Utils.isEmpty(charge)){
            showToastShort(com.jt.teamcamera.R.string.bagchar_null);
            return;
        }
        intent.putExtra(FunctionCons.REDBAG_CHARGE, MoneyUtil.getCharge(charge));
        String ba_context=et_ba_context.getText().toString();
        if (Utils.isEmpty(ba_context)){
            ba_context=getString(com.jt.teamcamera.R.string.gognxifacai);
        }
        intent.putExtra(FunctionCons.REDBAG_WISH,ba_context);
        switch (rg_redbag_type.getCheckedRadioButtonId()){
            case R.id.rb_redbag_get:
                intent.putExtra(FunctionCons.REDBAG_ISSEND, false);
                intent.putExtra(FunctionCons.REDBAG_HASGET,true);
                break;
            case R.id.rb_redbag_send:
                intent.putExtra(FunctionCons.REDBAG_ISSEND, true);
                boolean hasget=sc_hasget.isChecked();
                if(hasget){
                    intent.putExtra(FunctionCons.REDBAG_HASGET,true);
                }else {
                    intent.putExtra(FunctionCons.REDBAG_HASGET,false);
                }
                break;
        }
        if(user_send==null){
            showToastShort(com.jt.teamcamera.R.string.sender_null);
            return;
        }
        intent.putExtra(FunctionCons.REDBAG_SENDER_ID,user_send.get_id());
        // This check comes after the sender id is already put, so a missing receiver still stops
        // the launch.
        if(user_get==null){
            showToastShort(com.jt.teamcamera.R.string.geter_null);
            return;
        }
        intent.putExtra(FunctionCons.REDBAG_GETER_ID,user_get.get_id());
        String time=tv_gettime.getText().toString();
        intent.putExtra(FunctionCons.REDBAG_TIME,time);
        startActivity(intent);

    }



    private void showTimeDialog() {
        // The callback writes the picked text back to tv_gettime, which is where every preview
        // path reads the time.
        TimeHMSPickDialog timeHMSPickDialog=new TimeHMSPickDialog(mContext, engTime -> {
            tv_gettime.setText(engTime);
        });
        timeHMSPickDialog.show();
        String curentTime=tv_gettime.getText().toString();
        // The picker is preset only when text exists; it is called after show(), once the dialog
        // is displayed.
        if(!curentTime.isEmpty()){
            timeHMSPickDialog.setCurentTime(curentTime);
        }
        // The dialog cannot be cancelled, so it closes only through its own controls.
        timeHMSPickDialog.setCancelable(false);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, leave all users unchanged.
        if (resultCode== Activity.RESULT_OK&&data!=null){
            switch (requestCode){
                // Code 3 sets the receiver and code 2 the sender, matching the values passed to
                // showUserEditDialog in onClick. The "is_zfb_person_id" flag picks which model and
                // field are updated.
                case 3:
                    if(data.getBooleanExtra("is_zfb_person_id",false)){
                        // A missing "person_id" becomes -1, and the lookup result (possibly null)
                        // is stored and shown as-is.
                        zfb_user_get=zfbShopUserModel.GetDataByID(data.getLongExtra("person_id",-1));
                        setZfbGetView();
                    }else {
                        long id = data.getLongExtra("person_id", -1);
                        user_get = shopUserModel.getUserById(id);
                        setGetUserView();
                    }
                    break;
                case 2:
                    if(data.getBooleanExtra("is_zfb_person_id",false)){
                        zfb_usersend=zfbShopUserModel.GetDataByID(data.getLongExtra("person_id",-1));
                        setZfbSendview();
                    }else {
                        long id = data.getLongExtra("person_id", -1);
                        user_send = shopUserModel.getUserById(id);
                        setSendUserView();
                    }
                    break;
            }
        }
    }

    /**
     * Mirrors setGetUserView but reads the zfb receiver; null shows the default avatar and an
     * empty name.
     */
    private void setZfbGetView() {
        if(zfb_user_get!=null){
            trySetImage(iv_geticon,zfb_user_get.getImage());
            tv_getname.setText(zfb_user_get.getName());

        }else {
            Glide.with(mContext).load(R.mipmap.headportrait).into(iv_geticon);
            tv_getname.setText(null);

        }
    }

    /**
     * Mirrors setSendUserView but reads the zfb sender, writing to the same sender views.
     */
    private void setZfbSendview() {
        if(zfb_usersend!=null){
            trySetImage(iv_sendicon,zfb_usersend.getImage());
            tv_sendname.setText(zfb_usersend.getName());
        }else {
            Glide.with(mContext).load(R.mipmap.headportrait).into(iv_sendicon);
            tv_sendname.setText(null);

        }
    }
}
