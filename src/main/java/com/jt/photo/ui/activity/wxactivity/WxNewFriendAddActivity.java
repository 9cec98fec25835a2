/*
 * Creates or edits one new-friend entry in WxNewFriendModel. initData reads chat_msg_id: -1 starts
 * a new entry with a random stored user and the waiting option, and any other value loads that
 * entry and its user. The user can be swapped through the dialog opened with request code 1, whose
 * reply is resolved in onActivityResult. The title action writes the entry back through update or
 * add, depending on curentId.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.photo.bean.NewFriendBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.model.ShopUserModel;
import com.jt.photo.model.WxNewFriendModel;
import com.jt.teamcamera.R;

public class WxNewFriendAddActivity extends PhotoBaseActivity {

    private ImageView iv_usericon;
    private TextView tv_name;
    private EditText et_add_tip;
    private WxNewFriendModel friendModel;
    private NewFriendBean data_bean;
    /**
     * -1 marks a new entry; savaData also resets it to -1 when it has to create the bean.
     */
    private Long curentId;
    private ShopUserModel userModel;
    private ShopUserBean userBean;
    private Button bt_del;
    private RadioGroup radioGroup;

    @Override
    protected void initView() {
        initStatuBar();
        setTitle("添加朋友", "确定", (view) -> savaData());
        TextView tv_type = findViewById(com.jt.microbusiness.R.id.tv_include_type);
        tv_type.setText(R.string.chose_friend);
        TextView tv_addtype = findViewById(com.jt.microbusiness.R.id.tv_rbinclude_text);
        tv_addtype.setText(R.string.add_type);
        RadioButton button_1 = findViewById(com.jt.microbusiness.R.id.rb_include_left);
        button_1.setText(R.string.waitting_add);
        RadioButton button_2 = findViewById(com.jt.microbusiness.R.id.rb_include_right);
        button_2.setText(R.string.has_accecpt);

        bt_del = findViewById(com.jt.microbusiness.R.id.bt_delete);
        tv_name = findViewById(com.jt.microbusiness.R.id.tv_include_name);
        et_add_tip = findViewById(com.jt.microbusiness.R.id.et_add_tip);
        iv_usericon = findViewById(com.jt.microbusiness.R.id.iv_include_image);
        radioGroup = findViewById(com.jt.microbusiness.R.id.rg_include);
        // Deletes by curentId. The button is hidden for new entries, so it acts only on a loaded
        // one.
        bt_del.setOnClickListener((view) -> {
            friendModel.DeleatBeanById(curentId);
            finish();
        });
        findViewById(com.jt.microbusiness.R.id.ll_setdata).setOnClickListener((view) -> showUserEditDialog(userBean, 1));
    }

    private void savaData() {
        if (userBean == null) {
            showToastShort(getString(R.string.user_notnull));
            return;
        }
        String tip_string = et_add_tip.getText().toString();
        // An empty tip is replaced by the field's hint text.
        if (Utils.isEmpty(tip_string)) {
            tip_string = et_add_tip.getHint().toString();
        }
        // Reached when the id given at start had no stored entry. The bean is then created and
        // curentId set to -1, so it is added rather than updated.
        if (data_bean == null) {
            data_bean = new NewFriendBean();
            data_bean.set_id(null);
            curentId = -1L;
        }
        data_bean.setAdd_tip(tip_string);
        data_bean.setUid(userBean.get_id());
        int checeid = radioGroup.getCheckedRadioButtonId();
        // Only the left button counts as waiting; the right button or no selection saves the entry
        // as accepted.
        if (checeid == com.jt.microbusiness.R.id.rb_include_left) {
            data_bean.setIs_wait(true);
        } else {
            data_bean.setIs_wait(false);
        }
        if (curentId != -1) {
            friendModel.Updata(data_bean);
        } else {
            friendModel.Addbean(data_bean);
        }
        finish();
    }

    @Override
    protected void initData() {
        friendModel = WxNewFriendModel.getInstance(mContext);
        userModel = ShopUserModel.getInstanse(mContext);
        curentId = getIntent().getLongExtra("chat_msg_id", -1);

        if (curentId != -1) {
            data_bean = friendModel.GetDataByID(curentId);
            setData2View();
        } else {
            bt_del.setVisibility(View.GONE);
            radioGroup.check(com.jt.microbusiness.R.id.rb_include_left);
            data_bean = new NewFriendBean();
            data_bean.set_id(null);
            userBean = userModel.getRandomUser();
        }
        setUser2View();
    }

    private void setData2View() {
        // When no entry exists for the id, userBean stays null and saving is refused with the
        // toast.
        if (data_bean == null) {
            return;
        }
        userBean = data_bean.getUser();
        if (data_bean.getIs_wait()) {
            radioGroup.check(com.jt.microbusiness.R.id.rb_include_left);
        } else {
            radioGroup.check(com.jt.microbusiness.R.id.rb_include_right);
        }
        et_add_tip.setText(data_bean.getAdd_tip());
    }

    private void setUser2View() {
        if (userBean == null) {
            return;
        }
        trySetImage(iv_usericon, userBean.getImage());
        tv_name.setText(userBean.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the code given to showUserEditDialog; the returned person_id is looked
        // up to pick the new user.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            userBean = userModel.getUserById(data.getLongExtra("person_id", -1));
            setUser2View();
        }
    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_new_friend_add;
    }
}
