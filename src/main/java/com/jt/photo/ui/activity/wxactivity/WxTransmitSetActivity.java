/*
 * Lets the user compose or edit a forwarded-article chat message (title, body text and cover
 * image) and stores it as JSON in either a group chat or a one-to-one chat. initData reads the
 * "chat_type" and "chat_msg_id" intent extras; an id other than -1 loads the stored JSON into the
 * fields, and otherwise defaults are shown. onClick changes the sender, either by picking a group
 * member or by toggling num between 1 and -1 for one-to-one chats, and it opens a cover dialog
 * whose gallery path runs through Crop and onActivityResult. The title-bar button calls savaData,
 * which reads msgtype, id, num, imagePath and the sender beans to choose between an update and an
 * insert.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jt.microbusiness.R;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.bean.WxArticleBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.model.MsgAloneModel;
import com.jt.photo.model.MsgGroupModel;
import com.jt.photo.ui.dialog.BottomDialog;
import com.jt.photo.ui.interfaces.OnGroupItemClick;
import com.jt.photo.util.PermissionUtils;
import com.jt.photo.util.SaveBitmapAsy;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.util.List;

public class WxTransmitSetActivity extends Base2Activity implements OnGroupItemClick {

    private ImageView iv_user_image, iv_context_image;
    private TextView tv_user_name;
    private EditText et_title;
    private EditText et_context;
    /**
     * Set once in initData to "chat_wx_group" or "chat_wx_alone"; onClick and savaBeanToDataBase
     * branch on it, so any other value makes them do nothing.
     */
    private String msgtype;
    /**
     * Cover value written into the JSON. It starts as the default cover's resource id in string
     * form, becomes "" when the default is chosen in the dialog, takes the stored path when
     * editing, or the path reported by SaveBitmapAsy after a crop.
     */
    private String imagePath;
    /**
     * Id of the message being edited, or -1 when a new message is being created.
     */
    private long id;
    /**
     * Sender side in one-to-one chats: 1 shows user1 and any other value shows user2. onClick
     * toggles it between 1 and -1, and it is saved with group messages too.
     */
    private int num = 1;
    private MsgAloneModel aloneModel;
    private MsgGroupModel groupModel;


    /**
     * Group sender picked here, either the random default or a list choice; when a new group
     * message is inserted it takes precedence over user3.
     */
    private ShopUserBean currentUser3;


    @Override
    protected void initView() {
        setTitle("转发", "确定", this);
        iv_user_image = findViewById(R.id.iv_include_image);
        iv_context_image = findViewById(R.id.iv_picture_image2);
        tv_user_name = findViewById(R.id.tv_include_name);
        et_title = findViewById(R.id.et_transmit_title);
        et_context = findViewById(R.id.et_transmit_text);
        findViewById(R.id.ll_setdata).setOnClickListener(this);//挑人
        findViewById(R.id.ll_setdata1).setOnClickListener(this);//更换图片
    }

    /**
     * "chat_type" must be present because equals is called on it directly. For a group edit, the
     * sender and the JSON are loaded; a new group message gets a random member. For a one-to-one
     * edit, num and the content are restored, and setSendPerson then shows the side that num
     * selects.
     */
    @Override
    protected void initData() {
        imagePath = String.valueOf(R.mipmap.cover);
        iv_context_image.setImageResource(R.mipmap.cover);
        id = getIntent().getLongExtra("chat_msg_id", -1);
        if (getIntent().getStringExtra("chat_type").equals("chat_wx_group")) {
            msgtype = "chat_wx_group";
            groupModel = MsgGroupModel.getInstance(mContext);
            if (id != -1) {
                user3 = groupModel.getMsgSendUserById(id);
                String msgStringById = groupModel.getMsgStringById(id);
                // Gson returns null for a null string, and setBeanToUI ignores a null bean, so the
                // default cover and empty fields stay.
                setBeanToUI(new Gson().fromJson(msgStringById, WxArticleBean.class));
            } else {
                user3 = GroupInfoModel.getInstance(this).getRandomGroupUser();
                currentUser3 = user3;
            }
            setUserInfo(user3);
        } else {
            msgtype = "chat_wx_alone";
            aloneModel = MsgAloneModel.getInstance(mContext);
            if (id != -1) {
                num = aloneModel.getMsgBeanById(id).getNum();
                String msgStringById = aloneModel.getMsgStringById(id);
                setBeanToUI(new Gson().fromJson(msgStringById, WxArticleBean.class));
            }
            setSendPerson();
        }
    }

    private void setBeanToUI(WxArticleBean bean) {
        if (bean != null) {
            imagePath = bean.getImage_path();
            trySetImage(iv_context_image, bean.getImage_path());
            et_context.setText(bean.getContext());
            et_title.setText(bean.getTitle());
        }
    }

    /**
     * Only the title is required; the body may be empty. After writing the bean the activity
     * finishes and does not wait for any result.
     */
    @Override
    protected void savaData() {
        if (et_title.getText().toString().isEmpty()) {
            showToastShort("文章标题不能为空");
        } else {
            WxArticleBean bean = new WxArticleBean();
            bean.setTitle(et_title.getText().toString());
            bean.setImage_path(imagePath);
            bean.setContext(et_context.getText().toString());
            savaBeanToDataBase(bean);
            finish();
        }
    }

    /**
     * Every branch writes the label "[转发]" with the JSON. Group edits keep user3 as the sender,
     * while new group messages use currentUser3 when it is set and fall back to user3.
     */
    private void savaBeanToDataBase(WxArticleBean bean) {
        String json = new Gson().toJson(bean);
        switch (msgtype) {
            case "chat_wx_group":
                if (id != -1) {
                    groupModel.updata(new MsgGroupBean(id, num, "[转发]", json, user3.get_id(), null));
                } else {
                    if(currentUser3!= null){
                        groupModel.addMsgGroupBean(new MsgGroupBean(null, num, "[转发]", json, currentUser3.get_id(),null));
                    }else {
                        groupModel.addMsgGroupBean(new MsgGroupBean(null, num, "[转发]", json, user3.get_id(),null));
                    }

                }
                break;
            case "chat_wx_alone":
                if (id != -1) {
                    // Because num is saved here, toggling the sender before saving moves an
                    // existing one-to-one message to the other side.
                    aloneModel.updata(id, num, json);
                } else {
                    aloneModel.addAloneMsg(num, "[转发]", json);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_setdata://更换编辑人
                switch (msgtype) {
                    case "chat_wx_group":
                        List<ShopUserBean> shopUserBeans = GroupInfoModel.getInstance(mContext).getShopUserList();
                        showGroupUserChose(shopUserBeans, this);
                        break;
                    case "chat_wx_alone":
                        // Example: num 1 becomes -1 and the header switches from user1 to user2; a
                        // second tap restores 1 and user1.
                        if (num == 1) {
                            num = -1;
                        } else {
                            num = 1;
                        }
                        setSendPerson();
                        break;
                }
                break;
            case R.id.ll_setdata1://更换封面图片
                // The dialog offers two options: reset to the built-in cover, which also sets
                // imagePath to "", or pick a gallery image, which only starts when
                // PermissionUtils.checkPermission returns true.
                BottomDialog bottomDialog = new BottomDialog(mContext, R.layout.dialog_change_bg_layout, new int[]{R.id.ll_group_default_bg, R.id.ll_group_change_bg});
                bottomDialog.setOnCenterClickListener((dialog, view) -> {
                    switch (view.getId()) {
                        case R.id.ll_group_default_bg:
                            imagePath = "";
                            Glide.with(mActivity).load(R.mipmap.cover).into(iv_context_image);
                            break;
                        case R.id.ll_group_change_bg:
                            if(PermissionUtils.checkPermission(mContext)){
                                Crop.pickImage(mActivity);
                            }
                            break;
                    }
                });
                bottomDialog.show();
                bottomDialog.setText(R.id.textView15,"修改封面背景");
                break;
            case R.id.tv_title_right:
                savaData();
                break;
        }
    }

    /**
     * Callback from showGroupUserChose: reloads the chosen member by id, shows it, and records it
     * in currentUser3 so that a new message is saved with that sender.
     */
    @Override
    public void OnItemClick(int state, Long id) {
        user3 = SQLdaoManager.queryShopUserById(id);
        setUserInfo(user3);
        currentUser3 = user3;
    }

    private void setUserInfo(ShopUserBean user3) {
        tv_user_name.setText(getUserName(user3));
        trySetImage(iv_user_image, getUserImage(user3));
    }

    /**
     * Any result that is not RESULT_OK or has no data is dropped first. A gallery pick then starts
     * a square crop, whose result returns here with Crop.REQUEST_CROP.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        if (resultCode != RESULT_OK || result == null) {
            return;
        }
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            beginCrop(result.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, result);
        }
    }

    /**
     * 裁剪
     */
    private void beginCrop(Uri source) {
        // Every crop writes to the same "cropped" file in the cache directory, replacing the
        // previous one.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    /**
     * 设置图片到imageview
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            // The cropped image is shown at once, while SaveBitmapAsy stores it in the background.
            // imagePath changes only in onSaveOk, so saving before that callback runs writes the
            // earlier path.
            iv_context_image.setImageURI(Crop.getOutput(result));
            new SaveBitmapAsy(mContext, new SaveBitmapAsy.OnSaveOkListener() {
                @Override
                public void onSaveOk(String message) {
                    imagePath = message;
                }
            }).execute(Crop.getOutput(result));
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置发送人
     */
    private void setSendPerson() {
        // Only num == 1 selects user1; both the toggled value -1 and any loaded value other than 1
        // show user2.
        if (num == 1) {
            tv_user_name.setText(getUserName(user1));
            trySetImage(iv_user_image, getUserImage(user1));
        } else {
            tv_user_name.setText(getUserName(user2));
            trySetImage(iv_user_image, getUserImage(user2));
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_transmit_set;
    }
}
