/*
 * Edits one group-call participant, made of a chosen shop user and a call state taken from three
 * radio buttons. The extra "person_group" picks the mode: an id loads that participant from
 * GroupCallUserModel, and -1 starts a new one with a random shop user and the normal state.
 * Tapping the user row starts a picker, and its result comes back through onActivityResult.
 * Confirming writes the state and user id into the bean, then updates or adds it and closes the
 * screen.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.GroupCallUserBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.GroupCallUserModel;
import com.jt.photo.model.ShopUserModel;

public class WxGroupVoiceUserSetActivity extends PhotoBaseActivity implements RadioGroup.OnCheckedChangeListener {

    private TextView tv_user_name;
    private ImageView iv_user_image;
    private RadioGroup radioGroup;
    /**
     * Call state 0, 1 or 2. onCheckedChanged sets it from the radio buttons, and setRadioBt goes
     * the other way.
     */
    private int call_state = 0;
    private GroupCallUserBean groupCallUserBean;
    /**
     * -1 means a new participant. Any other value is the id of the one being edited.
     */
    private long msg_id;
    private GroupCallUserModel userModel;
    private ShopUserBean userBean;

    @Override
    protected void initView() {
        initStatuBar();
        tv_user_name = (TextView) findViewById(R.id.tv_include_name);
        iv_user_image = (ImageView) findViewById(R.id.iv_include_image);
        radioGroup = (RadioGroup) findViewById(R.id.rg_include);
        setTitle("群聊对象", "确定", view -> savaData());
        radioGroup.setOnCheckedChangeListener(this);
        findViewById(R.id.ll_setdata).setOnClickListener(view -> {
            showUserEditDialog(userBean, 1);
        });

    }

    /**
     * Without a user there is nothing to save, so a toast shows and the screen stays open.
     */
    private void savaData() {
        if (userBean==null){
            showToastShort(getString(com.jt.teamcamera.R.string.set_group_user));
            return;
        }

        groupCallUserBean.setCalls_tate(call_state);
        groupCallUserBean.setUid(userBean.get_id());
        if (msg_id!=-1){
            userModel.Updata(groupCallUserBean);
        }else {
            userModel.Addbean(groupCallUserBean);
        }
        finish();
    }

    @Override
    protected void initData() {
        msg_id = getIntent().getLongExtra("person_group", -1);
        userModel = GroupCallUserModel.getInstance(mContext);
        if (msg_id != -1) {
            // setRadioBt checks a radio button, and the listener set in initView then sets
            // call_state. That is how the stored state is restored.
            groupCallUserBean = (GroupCallUserBean) userModel.GetDataByID(msg_id);
            setRadioBt(groupCallUserBean.getCalls_tate());
            userBean = ShopUserModel.getInstanse(mContext).getUserById(groupCallUserBean.getUid());
        }else
        {
            userBean=ShopUserModel.getInstanse(mContext).getRandomUser();
            groupCallUserBean = new GroupCallUserBean();
            groupCallUserBean.set_id(null);
            groupCallUserBean.setUid(userBean.get_id());
            // Fires the listener as well, so call_state is 0 for a new participant.
            radioGroup.check(R.id.rb_groupvoice_normal);
        }
        setUser2View();
    }

    private void setRadioBt(int calls_tate) {
        switch (calls_tate) {
            case 0:
                // A stored state outside 0 to 2 leaves the radio group and call_state unchanged.
                radioGroup.check(R.id.rb_groupvoice_normal);
                break;
            case 1:
                radioGroup.check(R.id.rb_groupvoice_chating);
                break;
            case 2:
                radioGroup.check(R.id.rb_groupvoice_conectting);
                break;
        }
    }

    private void setUser2View() {
        // A null user leaves the name and image views as they were.
        if (userBean!=null){
            tv_user_name.setText(userBean.getName());
            trySetImage(iv_user_image, userBean.getImage());
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_group_voice_user_set;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_groupvoice_normal:
                call_state = 0;
                break;
            case R.id.rb_groupvoice_chating:
                call_state = 1;
                break;
            case R.id.rb_groupvoice_conectting:
                call_state = 2;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with an OK result is handled. "person_id" defaults to -1 when
        // absent.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                long id = data.getLongExtra("person_id", -1);
                userBean= ShopUserModel.getInstanse(mContext).getUserById(id);
                setUser2View();
            }
        }
    }
}
