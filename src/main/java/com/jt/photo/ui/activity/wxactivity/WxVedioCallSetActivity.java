/*
 * Sets up a video-chat screen in one of two modes chosen by the radio group: waiting, which needs
 * a contact, or calling, which needs two screen images and a duration from the seek bar. initData
 * starts in waiting mode with a randomly drawn contact. The rows' click handlers open pickers
 * whose results return through onActivityResult and fill userBean, imagepath1 or imagepath2. The
 * preview button checks the current mode's inputs and the stored disclaimer flag, then starts the
 * matching preview activity or shows the disclaimer instead.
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
import com.jt.photo.ui.activity.wxpreview.WxALoneShipinWaitingPreviewActivity;
import com.jt.photo.ui.activity.wxpreview.WxAloneShipinPreviewActivity;
import com.jt.photo.util.TimeToStringUtils;
import com.jt.teamcamera.R;

/**
 * 微信视频聊天页面
 */

public class WxVedioCallSetActivity extends PhotoBaseActivity implements RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    private RadioGroup radioGroup;
    private SeekBar sb_time;
    private TextView tv_time;
    private ImageView iv_user_cion, iv_my_screen, iv_other_screen;
    private TextView tv_user_name;

    /**
     * Contact for waiting mode; it stays null until a random user is found or one is picked, and
     * preview will not start while it is null.
     */
    private ShopUserBean userBean;
    /**
     * Paths of the own-screen and other-screen images for calling mode; preview needs both to be
     * non-null.
     */
    private String imagepath1, imagepath2;


    @Override
    protected void onResume() {
        super.onResume();
        bankNum(0);
        setVipLayout();
    }

    @Override
    protected void initView() {
        initStatuBar();

        setTitle(getString(R.string.shot_wx_vedio));
        ((TextView) findViewById(com.jt.microbusiness.R.id.tv_rbinclude_text)).setText(R.string.state_chose);
        ((RadioButton) findViewById(com.jt.microbusiness.R.id.rb_include_left)).setText(R.string.waitting);
        ((RadioButton) findViewById(com.jt.microbusiness.R.id.rb_include_right)).setText(R.string.calling);
        ((TextView) findViewById(com.jt.microbusiness.R.id.tv_include_type)).setText(R.string.chose_other);
        radioGroup = (RadioGroup) findViewById(com.jt.microbusiness.R.id.rg_include);
        iv_user_cion = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_include_image);
        iv_my_screen = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_picture_image2);
        iv_other_screen = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_picture_image3);
        tv_user_name = (TextView) findViewById(com.jt.microbusiness.R.id.tv_include_name);
        tv_time = (TextView) findViewById(com.jt.microbusiness.R.id.tv_include_tv_time);
        sb_time = (SeekBar) findViewById(com.jt.microbusiness.R.id.sb_include_sekbar);


        radioGroup.setOnCheckedChangeListener(this);
        // The numbers 1, 2 and 3 match the request codes that onActivityResult switches on: 1
        // fills the own-screen image, 2 the other-screen image, and 3 replaces the contact from a
        // returned person_id.
        findViewById(com.jt.microbusiness.R.id.ll_setdata1).setOnClickListener(v -> getMediaImage(1));
        findViewById(com.jt.microbusiness.R.id.ll_setdata2).setOnClickListener(v -> getMediaImage(2));
        findViewById(com.jt.microbusiness.R.id.ll_setdata).setOnClickListener(v -> showUserEditDialog(userBean, 3));
        findViewById(com.jt.microbusiness.R.id.bt_previews).setOnClickListener(v -> OnPreView());

        sb_time.setOnSeekBarChangeListener(this);
    }


    /**
     * Checks each mode's inputs, then branches on the stored is_confirm_disclaimer flag; when it
     * is not true, showDisclaimer runs and no activity is started. Waiting mode sends only the
     * contact's id, while calling mode sends both image paths and the duration label's text. Both
     * forward this activity's fun_id extra, or -1 when it was not given. If no button is checked,
     * neither case matches and nothing happens.
     */
    private void OnPreView() {
        switch (radioGroup.getCheckedRadioButtonId()) {
            case com.jt.microbusiness.R.id.rb_include_left:
                if (userBean == null) {
                    showToastShort(getString(R.string.set_senduser));
                    return;
                }

                if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                    Intent intent = new Intent(mContext, WxALoneShipinWaitingPreviewActivity.class);
                    intent.putExtra("person_id", userBean.get_id());
                    intent.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
                    startActivity(intent);
                } else {
                    showDisclaimer();
                }

                break;
            case com.jt.microbusiness.R.id.rb_include_right:
                if (imagepath1 == null || imagepath2 == null) {
                    showToastShort(getString(R.string.set_screen));
                    return;
                }

                if (SpUtils.getInstance().getBoolean("is_confirm_disclaimer")) {
                    Intent intent1 = new Intent(mContext, WxAloneShipinPreviewActivity.class);
                    intent1.putExtra(FunctionCons.SCREEN_MY, imagepath1);
                    intent1.putExtra(FunctionCons.SCREEN_OTHER, imagepath2);
                    // The duration goes out as the formatted label text, not as the seek bar's
                    // number, so it is whatever onProgressChanged last wrote.
                    intent1.putExtra(FunctionCons.TIME, tv_time.getText().toString());
                    intent1.putExtra("fun_id", getIntent().getLongExtra("fun_id", -1));
                    startActivity(intent1);
                } else {
                    showDisclaimer();
                }

                break;
        }
    }

    @Override
    protected void initData() {
        // Checking the left button also fires onCheckedChanged if the listener is already set; the
        // explicit setWaittingView call keeps the layout right either way.
        radioGroup.check(com.jt.microbusiness.R.id.rb_include_left);
        setWaittingView();
        // The bar's progress, which is the value handed to TimeToStringUtils.getTime, runs from 0
        // to 3599.
        sb_time.setMax(3599);
        // getRandomUser may return null; setUser2View then leaves the contact row as it is, and
        // preview will ask for a contact.
        userBean = ShopUserModel.getInstanse(mContext).getRandomUser();
        setUser2View();
    }

    private void setUser2View() {
        if (userBean != null) {
            trySetImage(iv_user_cion, userBean.getImage());
            tv_user_name.setText(userBean.getName());
        }
    }

    /**
     * The waiting and calling layouts are exact complements: waiting shows only the contact row,
     * and calling shows the two image rows and the duration bar and hides the contact row.
     */
    private void setWaittingView() {
        findViewById(com.jt.microbusiness.R.id.ll_setdata1).setVisibility(View.GONE);
        findViewById(com.jt.microbusiness.R.id.ll_setdata2).setVisibility(View.GONE);
        findViewById(com.jt.microbusiness.R.id.include_sekbar).setVisibility(View.GONE);
        findViewById(com.jt.microbusiness.R.id.ll_setdata).setVisibility(View.VISIBLE);
    }

    private void setCallingView() {
        findViewById(com.jt.microbusiness.R.id.ll_setdata1).setVisibility(View.VISIBLE);
        findViewById(com.jt.microbusiness.R.id.ll_setdata2).setVisibility(View.VISIBLE);
        findViewById(com.jt.microbusiness.R.id.include_sekbar).setVisibility(View.VISIBLE);
        findViewById(com.jt.microbusiness.R.id.ll_setdata).setVisibility(View.GONE);
    }


    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_vedio_call_set;
    }


    /**
     * Switches only the layout on each change, so the chosen contact, images and duration stay in
     * their fields when the mode is flipped back and forth.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case com.jt.microbusiness.R.id.rb_include_left:
                setWaittingView();
                break;
            case com.jt.microbusiness.R.id.rb_include_right:
                setCallingView();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results with no data are ignored, so the previous values are kept.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    imagepath1 = getImagePath(data);
                    Glide.with(mContext).load(imagepath1).into(iv_my_screen);

                    break;
                case 2:
                    imagepath2 = getImagePath(data);
                    Glide.with(mContext).load(imagepath2).into(iv_other_screen);

                    break;
                case 3:
                    // person_id defaults to -1 when absent; the view is refreshed only when the
                    // lookup finds a user.
                    userBean = ShopUserModel.getInstanse(mContext).getUserById(data.getLongExtra("person_id", -1));
                    if (userBean != null) {
                        setUser2View();
                    }
                    break;
            }
        }
    }

    // 时间滚动条
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Fires for user drags and for programmatic changes alike, so the label that preview sends
        // stays in step with the bar.
        tv_time.setText(TimeToStringUtils.getTime(i));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
