/*
 * Screen for creating or editing one message row that is saved through MsgWxMainModel. A row has
 * text, a send time, a count and a sender, and is either a friend row or a group row. initData
 * decides the mode from the "chat_msg_id" extra. It loads an existing row into the views or fills
 * defaults, including a random sender. The title's confirm button runs savaMsg, which checks the
 * inputs and builds a MsgWxMainBean. It then updates or adds the row depending on msg_id and
 * closes the screen. Sender changes arrive through onActivityResult with request code 1.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.MsgWxMainBean;
import com.jt.photo.constant.Constants;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.MsgWxMainModel;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.util.ImageUtils;
import com.jt.photo.util.PermissionUtils;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.photo.util.WxGroupImageFactory;
import com.jt.photo.widget.CustomDatePicker;
import com.jt.teamcamera.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WxFunMainAddActivity extends PhotoBaseActivity implements RadioGroup.OnCheckedChangeListener {
    private ConstraintLayout cl_group_icon;
    private ImageView iv_group_icon;
    private EditText et_group_name;
    private EditText et_msg_text;
    private EditText et_msg_num;
    private TextView tv_send_time;
    private RadioGroup rg_choose_type;
    private MsgWxMainModel mainModel;
    private ShopUserBean sender;
    /**
     * Id of the row being edited, or -1 when a new row is being created; savaMsg chooses update or
     * add from it.
     */
    private Long msg_id;
    private MsgWxMainBean msg_bean;
    private ImageView iv_sender_icon;
    private TextView tv_send_name;
    /**
     * Group icon generated in this session; it is only written to a file when a group row is saved
     * without an existing path.
     */
    private Bitmap bm_groupicon;
    private WxGroupImageFactory imageFactory;
    /**
     * File path of the group icon; null means the icon exists only as bm_groupicon, or not at all,
     * and savaMsg must write it out first.
     */
    private String iamgepath;

    @Override
    protected void initView() {
        initStatuBar();
        // The confirm action in the title bar is the only path that persists the edits.
        setTitle(getString(R.string.add_msg), "确定", view -> savaMsg());
        iv_group_icon = findViewById(com.jt.microbusiness.R.id.iv_group_icon);
        iv_sender_icon = findViewById(com.jt.microbusiness.R.id.iv_include_image);
        et_group_name = findViewById(com.jt.microbusiness.R.id.et_group_name);
        et_msg_text = findViewById(com.jt.microbusiness.R.id.et_msg_text);
        et_msg_num =  findViewById(com.jt.microbusiness.R.id.et_msg_num);
        tv_send_time =  findViewById(com.jt.microbusiness.R.id.tv_group_set_name);
        rg_choose_type =  findViewById(com.jt.microbusiness.R.id.rg_charge);
        cl_group_icon = findViewById(com.jt.microbusiness.R.id.cl_group_icon);
        tv_send_name =  findViewById(com.jt.microbusiness.R.id.tv_include_name);
        rg_choose_type.setOnCheckedChangeListener(this);
        findViewById(com.jt.microbusiness.R.id.cl_group_icon).setOnClickListener(v -> changeGrouIcon());
        // Request code 1 is the one onActivityResult matches to read the chosen person back into
        // sender.
        findViewById(com.jt.microbusiness.R.id.ll_setdata).setOnClickListener(v -> showUserEditDialog(sender, 1));
        findViewById(com.jt.microbusiness.R.id.cl_redbag_gettime).setOnClickListener(v -> showTimeChoseDialog());
    }

    private void showTimeChoseDialog() {
        // The picker opens on the current minute, formatted to match the range strings passed
        // below.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()) ;

        // Selectable range runs from the fixed start "2012-1-1 01:01" to now, so a future send
        // time can't be chosen; the picked Calendar is shown in the page's own time format rather
        // than the raw string.
        CustomDatePicker datePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time, Calendar calendar) {
                tv_send_time.setText(TimeToStringUtils.getWxMainPageTimeString(calendar));
            }
        }, "2012-1-1 01:01", TimeToStringUtils.getCurentTime("yyyy-MM-dd HH:mm")); // 日期范围"2012-1-1 01:01" ——> TimeToStringUtils.getCurentTime()
        datePicker.setIsLoop(true);
        datePicker.show(date);
    }

    private void changeGrouIcon() {
       // Clearing the stored path makes savaMsg write this new bitmap instead of keeping the old
       // file.
       iamgepath = null;
       // The factory is built once and reused for every later reroll.
       if (imageFactory == null){
           imageFactory = new WxGroupImageFactory(mContext);
       }
        bm_groupicon = imageFactory.getRandom9Bitmap(50, 50, 2, 2);
            iv_group_icon.setImageBitmap(bm_groupicon);
    }

    private void savaMsg() {
        String msg_text = et_msg_text.getText().toString();
        // Checks run in order: text, time, then sender, and the first failure shows a toast and
        // saves nothing.
        if (msg_text.isEmpty()) {
            showToastShort(getString(R.string.mst_not_null));
            return;
        }
        String send_time = tv_send_time.getText().toString();
        if (send_time.isEmpty()) {
            showToastShort(getString(R.string.msg_time_notnull));
            return;
        }
        if (sender == null) {
            showToastShort(getString(R.string.msg_uid_notnull));
            return;
        }
        msg_bean = new MsgWxMainBean();
        msg_bean.setMsg_text(msg_text);
        msg_bean.setMsg_sendtime(send_time);
        msg_bean.setUid(sender.get_id());
        String num = et_msg_num.getText().toString();
        // An empty count field is stored as 0; otherwise the text is parsed as an integer.
        if (num.isEmpty()) {
            msg_bean.setMsg_num(0);
        } else {
            msg_bean.setMsg_num(Integer.valueOf(num));
        }
        // A friend row takes its icon and name from the sender, while a group row needs its own
        // name and icon.
        switch (rg_choose_type.getCheckedRadioButtonId()) {
            case com.jt.microbusiness.R.id.rb_ship_friend:
                msg_bean.setMsg_icon(sender.getImage());
                msg_bean.setMsg_name(sender.getName());
                msg_bean.setMsg_type(Constants.WX_MAIN_ALONE);
                break;
            case com.jt.microbusiness.R.id.rb_ship_group:
                String group_name = et_group_name.getText().toString();
                if (group_name.isEmpty()) {
                    showToastShort(getString(R.string.set_group_name));
                    return;
                }
                // An existing path (from an edited row whose icon was not rerolled) is reused as
                // is; only a freshly generated bitmap is written to a file.
                if (iamgepath == null){
                        if (bm_groupicon == null){
                            showToastShort(getString(R.string.group_icon));
                            return;
                        }
                    // The bitmap is written only when PermissionUtils.checkPermission returns
                    // true.
                    if (PermissionUtils.checkPermission(mContext)){
                        iamgepath = ImageUtils.writeBitmapToternerFile(mContext,bm_groupicon,100);
                    }
                }
                    msg_bean.setMsg_icon(iamgepath);
                msg_bean.setMsg_name(group_name);
                msg_bean.setMsg_type(Constants.WX_MAIN_GROUP);
        }
       // Editing keeps the loaded id so the same row is updated; otherwise the id is cleared
       // before adding, so no stale id is carried into the new row.
       if (msg_id != -1L){
           msg_bean.set_id(msg_id);
           mainModel.updata(msg_bean);
       }else {
           msg_bean.set_id(null);
           mainModel.addNewMsg(msg_bean);
       }
        finish();
    }

    @Override
    protected void initData() {
        mainModel = MsgWxMainModel.getInstance(mContext);
        // Extra set by WxFunMainSetActivity when a list row is tapped; starting without it gives
        // -1 and the new-row path.
        msg_id = getIntent().getLongExtra("chat_msg_id", -1);
        if (msg_id != -1L) {
            msg_bean = mainModel.getMsgById(msg_id);
            if (msg_bean != null) {
                sender = ShopUserModel.getInstanse(mContext).getUserById(msg_bean.getUid());
                // Keeping the saved icon path lets a group row be saved again without regenerating
                // its icon.
                iamgepath = msg_bean.getMsg_icon();
                setbeanToView(msg_bean);
            }
        } else {
            // New rows default to the friend type, which hides the group name and icon fields.
            rg_choose_type.check(com.jt.microbusiness.R.id.rb_ship_friend);
            showFriendView();
           sender =  ShopUserModel.getInstanse(mContext).getRandomUser();
            setSenderView();
            // A new row starts with the current time as "HH:mm", so the time check in savaMsg
            // passes without opening the picker.
            String date = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()) ;
            tv_send_time.setText(date);
        }
    }

    private void setbeanToView(MsgWxMainBean msg_bean) {
        sender = ShopUserModel.getInstanse(mContext).getUserById(msg_bean.getUid());
        setSenderView();
        et_msg_text.setText(msg_bean.getMsg_text());
        tv_send_time.setText(msg_bean.getMsg_sendtime());
        et_msg_num.setText(String.valueOf(msg_bean.getMsg_num()));
        // check() also fires onCheckedChanged, so the visibility is set twice with the same
        // result; the group name and icon are filled only for group rows.
        switch (msg_bean.getMsg_type()) {
            case Constants.WX_MAIN_ALONE:
                rg_choose_type.check(com.jt.microbusiness.R.id.rb_ship_friend);
                showFriendView();
                break;
            case Constants.WX_MAIN_GROUP:
                rg_choose_type.check(com.jt.microbusiness.R.id.rb_ship_group);
                showGroupView();
                et_group_name.setText(msg_bean.getMsg_name());
                trySetImage(iv_group_icon,msg_bean.getMsg_icon());
                break;
            default:
        }
    }

    private void setSenderView() {
        // A null sender, for example when no user matched an id, falls back to the placeholder
        // avatar and an empty name.
        if (sender != null) {
            trySetImage(iv_sender_icon,sender.getImage());
            tv_send_name.setText(sender.getName());
        } else {
            Glide.with(mContext).load(com.jt.microbusiness.R.mipmap.headportrait).into(iv_sender_icon);
            tv_send_name.setText(null);
        }
    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_fun_main_add;
    }

    private void showFriendView() {
        cl_group_icon.setVisibility(View.GONE);
        et_group_name.setVisibility(View.GONE);
    }

    private void showGroupView() {
        cl_group_icon.setVisibility(View.VISIBLE);
        et_group_name.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case com.jt.microbusiness.R.id.rb_ship_friend:
                showFriendView();
                break;
            case com.jt.microbusiness.R.id.rb_ship_group:
                showGroupView();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the current sender unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // -1 is the default when the extra is missing; getUserById's result is shown
                    // through setSenderView either way.
                    Long id = data.getLongExtra("person_id", -1);
                    sender = ShopUserModel.getInstanse(mContext).getUserById(id);
                    setSenderView();
                }
                break;
        }
    }
}
