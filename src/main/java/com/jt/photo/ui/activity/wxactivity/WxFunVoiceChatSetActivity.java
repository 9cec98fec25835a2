/*
 * Settings screen for previewing a one-to-one voice call. A two-way radio group chooses the type:
 * the left option opens a waiting-call preview and the right option opens an in-call preview. A
 * seek bar sets the call time and is shown only for the right option. The contact starts as a
 * random user from ShopUserModel and can be replaced through the edit dialog, which returns with
 * request code 1. preView checks for a contact and the disclaimer flag, then starts the matching
 * preview activity with the contact's id.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.SpUtils;
import com.jt.microbusiness.constant.FunctionCons;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.ui.activity.wxpreview.WxALoneVoicePreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxAloneVoiceWaitingPreviewActivity;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.teamcamera.R;

public class WxFunVoiceChatSetActivity extends PhotoBaseActivity implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup radioGroup;
    private SeekBar sb_calltime;
    private TextView tv_username;
    private ImageView iv_usericon;
    /**
     * Contact shown in the preview; both preview branches refuse to start while it is null.
     */
    private ShopUserBean shopUserBean;
    private TextView tv_call_time;

    @Override
    protected void onResume() {
        super.onResume();
        bankNum(0);
        setVipLayout();
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.shot_wx_voicecall));
        initStatuBar();
       iv_usericon = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_include_image);
       tv_username  =(TextView) findViewById(com.jt.microbusiness.R.id.tv_include_name);
        radioGroup = (RadioGroup) findViewById(com.jt.microbusiness.R.id.rg_include);
        sb_calltime = findViewById(com.jt.microbusiness.R.id.sb_include_sekbar);
        tv_call_time = (TextView) findViewById(com.jt.microbusiness.R.id.tv_include_tv_time);
        ((TextView) findViewById(com.jt.microbusiness.R.id.tv_rbinclude_text)).setText(R.string.type_choose);
        ((TextView) findViewById(com.jt.microbusiness.R.id.tv_include_sekbar_text)).setText(R.string.call_time);
        ((RadioButton) findViewById(com.jt.microbusiness.R.id.rb_include_left)).setText(R.string.not_line);
        ((RadioButton) findViewById(com.jt.microbusiness.R.id.rb_include_right)).setText(R.string.calling);
        ((TextView) findViewById(com.jt.microbusiness.R.id.tv_include_type)).setText(R.string.choose_other);
        radioGroup.setOnCheckedChangeListener(this);
        // Request code 1 is the one onActivityResult reads the chosen person back from.
        findViewById(com.jt.microbusiness.R.id.ll_setdata).setOnClickListener(v -> showUserEditDialog(shopUserBean,1));
        sb_calltime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Every progress change, whether from dragging or set in code, rewrites the label
                // that preView later sends; until the bar first moves, the label keeps its earlier
                // text.
                tv_call_time.setText(TimeToStringUtils.getTime(i));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        findViewById(com.jt.microbusiness.R.id.bt_previews).setOnClickListener(v -> preView());
    }
    private void preView() {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case com.jt.microbusiness.R.id.rb_include_left:
                if (shopUserBean == null) {
                    showToastShort(getString(R.string.set_senduser));
                    return;
                }
                // The left option sends only the contact and "fun_id"; the waiting preview gets no
                // call time.
                if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                    Intent intent = new Intent(mContext, WxAloneVoiceWaitingPreviewActivity.class);
                    intent.putExtra("person_id", shopUserBean.get_id());
                    intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1L));
                    startActivity(intent);
                }else {
                    showDisclaimer();
                }
                break;
            case com.jt.microbusiness.R.id.rb_include_right:
                if (shopUserBean == null) {
                    showToastShort(getString(R.string.set_senduser));
                    return;
                }
                // The same disclaimer flag gates both previews, and without it the disclaimer is
                // shown instead.
                if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")){
                    Intent intent = new Intent(mContext, WxALoneVoicePreviewActivity.class);
                    intent.putExtra("person_id", shopUserBean.get_id());
                    // The call time is passed as the label's formatted text, not as the seek bar's
                    // numeric progress.
                    intent.putExtra(FunctionCons.TIME, tv_call_time.getText().toString());
                    intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1L));
                    startActivity(intent);
                }else {
                    showDisclaimer();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Choosing the left option triggers onCheckedChanged once the listener is registered,
        // which hides the call-time row.
        radioGroup.check(com.jt.microbusiness.R.id.rb_include_left);
       // Progress can range from 0 to 3599, and each value is turned into label text by
       // TimeToStringUtils.getTime.
       sb_calltime.setMax(3599);
        // A random user is preselected so a preview can start without opening the edit dialog.
        shopUserBean =  ShopUserModel.getInstanse(mContext).getRandomUser();
        setSenderView();
    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_fun_voice_chat_set;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case com.jt.microbusiness.R.id.rb_include_left:
                // The call time only matters for the in-call preview, so its row is hidden for the
                // left option.
                findViewById(com.jt.microbusiness.R.id.call_time).setVisibility(View.GONE);
                break;
            case com.jt.microbusiness.R.id.rb_include_right:
                findViewById(com.jt.microbusiness.R.id.call_time).setVisibility(View.VISIBLE);
                break;
        }
    }
    private void setSenderView() {
        if (shopUserBean != null) {
            trySetImage(iv_usericon, shopUserBean.getImage());
            tv_username.setText(shopUserBean.getName());
        } else {
            // With no contact, the placeholder avatar is loaded and the name is cleared.
            Glide.with(mContext).load(com.jt.microbusiness.R.mipmap.headportrait).into(iv_usericon);
            tv_username.setText(null);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results leave the current contact unchanged.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // A missing extra yields -1, and whatever getUserById returns is shown, with
                    // null falling back to the placeholder.
                    Long id = data.getLongExtra("person_id", -1);
                    shopUserBean = ShopUserModel.getInstanse(mContext).getUserById(id);
                    setSenderView();
                }
                break;
        }
    }
}
