/*
 * Lets the user compose or edit one picture or video message in a one-to-one or group chat, and
 * save it through MsgAloneModel or MsgGroupModel. initData reads the message id and chat type from
 * the launching Intent, loads any stored message, and sets up the sender and media views. The
 * radio group switches between picture and video mode, and the media row opens a gallery pick
 * (request 1) or VideoPreviewActivity (request 2), whose results arrive in onActivityResult.
 * Fields carry state between these steps: imagePath holds the chosen media, num marks the sending
 * side, user3 and currentUser3 hold the group sender, and msgtype selects the store.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jt.microbusiness.R;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.main.VideoPreviewActivity;
import com.jt.photo.model.GroupInfoModel;
import com.jt.photo.model.MsgAloneModel;
import com.jt.photo.model.MsgGroupModel;
import com.jt.photo.ui.interfaces.OnGroupItemClick;
import com.jt.photo.util.PermissionUtils;
import com.jt.photo.util.SPUtil;

public class WxPictureActivity extends Base2Activity implements OnGroupItemClick, RadioGroup.OnCheckedChangeListener {

    private TextView tv_name;
    private ImageView iv_image;
    private TextView tv_time;
    private TextView tv_p_type;
    private RadioGroup radioGroup;
    private SeekBar sb_time;
    private ConstraintLayout layout;
    private ImageView iv_image_context;
    /**
     * Sender side: 1 means user1 sends, and any other value (the code uses -1) selects user2 in
     * one-to-one chats; in group chats it is 1 only when the chosen sender has user1's id.
     */
    private int num = 1;
    /**
     * Id of the stored message being edited, or -1 for a new message; it decides between update
     * and add when saving.
     */
    private long id;
    /**
     * Path of the chosen picture or video; savaImageData refuses to save while it is null or
     * empty, and a mode switch clears it.
     */
    private String imagePath = "";
    //"chat_wx_alone" or "chat_wx_group"
    private String msgtype;
    private MsgAloneModel aloneModel;
    private MsgGroupModel groupModel;
    /**
     * Group sender picked at random for a new message or from the chooser dialog; preferred over
     * user3 when a new group message is added.
     */
    private ShopUserBean currentUser3;
    private String s_vedio_time;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_wx_picture;
    }

    @Override
    protected void initView() {
        // The title action is the only save path here, since savaData is empty.
        setTitle("图片", "确定", view -> savaImageData());
        tv_name = (TextView) findViewById(R.id.tv_include_name);
        tv_time = (TextView) findViewById(R.id.tv_picture_time);
        tv_p_type = (TextView) findViewById(R.id.tv_picture_p_type);
        radioGroup = ((RadioGroup) findViewById(R.id.rg_cpicture_set));
        sb_time = ((SeekBar) findViewById(R.id.sb_time));
        iv_image = ((ImageView) findViewById(R.id.iv_include_image));
        iv_image_context = ((ImageView) findViewById(R.id.iv_picture_image2));
        layout = ((ConstraintLayout) findViewById(R.id.cl_picture_settime));
        findViewById(R.id.ll_setdata).setOnClickListener(this);
        findViewById(R.id.ll_setdata1).setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        // The seek bar counts seconds, so its maximum of 3540 shows as 59:00 through getTime.
        sb_time.setMax(59 * 60);
        sb_time.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tv_time.setText(getTime(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void initData() {
        msgtype = "";
        // Start in picture mode before any stored message is loaded; loading a video later flips
        // the mode through initVedio.
        radioGroup.check(R.id.rb_picture_picture);
        layout.setVisibility(View.GONE);
        tv_p_type.setText("选择图片");
        id = getIntent().getLongExtra("chat_msg_id", -1);
        String ishere = getIntent().getStringExtra("chat_type");
        // Any chat_type other than chat_wx_group takes the one-to-one branch below.
        if (ishere.equals("chat_wx_group")){
            msgtype = "chat_wx_group";
            groupModel = MsgGroupModel.getInstance(mContext);
            if (id != -1) {
                user3 = groupModel.getMsgSendUserById(id);
                imagePath = groupModel.getMsgStringById(id);
                // A stored mode of [图片] means picture; any other mode is treated as video, whose
                // extra string holds the duration text.
                if (groupModel.getMsgModById(id).equals("[图片]")){
                    initPicture(imagePath);
                }else{
                    initVedio(imagePath);
                    // Written after initVedio, whose seek bar reset can fire onProgressChanged and
                    // overwrite the time label.
                    tv_time.setText(groupModel.getMsgOtherStringById(id));
                }
            }else{
                // New group message: start with a random group member as sender and remember it in
                // currentUser3.
                user3 = GroupInfoModel.getInstance(this).getRandomGroupUser();
                currentUser3 = user3;
                initPicture("");
            }
            if (user3 != null){
                // Example: if the chosen member has user1's id, the message is drawn from user1's
                // side (num 1); otherwise it uses the other side (-1).
                num = (user1 != null && user1.get_id().equals(user3.get_id())) ? 1 : -1;
            }
            tv_name.setText(getUserName(user3));
            trySetImage(iv_image, getUserImage(user3));
        }else {
            msgtype = "chat_wx_alone";
            aloneModel = MsgAloneModel.getInstance(mContext);
            if (id != -1){
                // Stored one-to-one messages keep their own num, so the sender side is restored as
                // saved.
                num = aloneModel.getMsgBeanById(id).getNum();
                imagePath = aloneModel.getMsgStringById(id);
                if (aloneModel.getMsgModById(id).equals("[图片]")){
                    initPicture(imagePath);
                }else{
                    initVedio(imagePath);
                    tv_time.setText(aloneModel.getMsgOtherStringById(id));
                }
            }else {
                initPicture("");
            }
            if (num == 1){
                tv_name.setText(getUserName(user1));
                trySetImage(iv_image, getUserImage(user1));
            }else {
                tv_name.setText(getUserName(user2));
                trySetImage(iv_image, getUserImage(user2));
            }
        }
    }

    private void savaImageData() {
            // Nothing is saved, and the screen stays open, until media has been chosen.
            if (imagePath != null
                    && !imagePath.equals("")
                    ){
                // msgtype was fixed in initData, while picture or video is read from the radio
                // group at save time, not from the stored message.
                switch (msgtype){
                    case "chat_wx_alone":
                        // One-to-one rows store the time label text for both pictures and videos;
                        // an edit keeps the row id and overwrites mode, path, side and time.
                        if (id != -1){
                            if (IsCheckVedio()){
                                aloneModel.updata(id,num,"[视频]",imagePath,tv_time.getText().toString());
                            }else {
                                aloneModel.updata(id,num,"[图片]",imagePath,tv_time.getText().toString());
                            }
                        }else {
                            if (IsCheckVedio()){
                                aloneModel.addAloneMsg(num,"[视频]",imagePath,tv_time.getText().toString());
                            }else {
                                aloneModel.addAloneMsg(num,"[图片]",imagePath,tv_time.getText().toString());
                            }
                        }
                        break;
                    case "chat_wx_group":
                        if (id != -1){
                            if (IsCheckVedio()){
                                // Group edits take the sender from user3, which OnItemClick keeps
                                // in step with the chooser; only videos carry a duration, and
                                // pictures pass null.
                                groupModel.updata(new MsgGroupBean(id,num,"[视频]",imagePath,user3.get_id(),tv_time.getText().toString()));
                            }else {
                                groupModel.updata(new MsgGroupBean(id,num,"[图片]",imagePath,user3.get_id(),null));
                            }
                        }else {
                            if (IsCheckVedio()){
                                // currentUser3 is set by the random pick or by the chooser, so it
                                // is used first for new rows, with user3 as the fallback.
                                if (currentUser3 != null){
                                    groupModel.addMsgGroupBean(new MsgGroupBean(null,num,"[视频]",imagePath,currentUser3.get_id(),tv_time.getText().toString()));
                                }else {
                                    groupModel.addMsgGroupBean(new MsgGroupBean(null,num,"[视频]",imagePath,user3.get_id(),tv_time.getText().toString()));
                                }
                            }else {
                                if (currentUser3 != null){
                                    groupModel.addMsgGroupBean(new MsgGroupBean(null,num,"[图片]",imagePath,currentUser3.get_id(),null));
                                }else {
                                    groupModel.addMsgGroupBean(new MsgGroupBean(null,num,"[图片]",imagePath,user3.get_id(),null));
                                }
                            }
                        }
                        break;
                }
                // Closes only after a write, so an empty path leaves the screen open with a toast
                // instead.
                finish();
            }else {
                showToastShort(getResources().getString(com.jt.teamcamera.R.string.imagenull));
            }

 }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Request 1 comes from getMediaImage(1): the picture file path is decoded into a
                // bitmap for the preview.
                case 1:
                    imagePath = getImagePath(data);
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                    iv_image_context.setImageBitmap(bitmap);
                    break;
                // Request 2 comes from VideoPreviewActivity, which returns the video path and its
                // length in milliseconds as a string.
                case 2:
                    imagePath = data.getStringExtra("vedio_data");
                    Glide.with(mContext).load(imagePath).into(iv_image_context);
                    int vedio_time = 0;
                    // A missing or non-numeric length leaves 0, shown as 00:00; for example 75000
                    // ms becomes 75 s and then 01:15.
                    try {
                        vedio_time = Integer.valueOf(data.getStringExtra("vedio_time"));
                    }catch (Exception e){
                    }
                    tv_time.setText(getTime(vedio_time/1000));
                    break;
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sender row: toggles the side in one-to-one chats, or opens a member chooser in group
            // chats whose pick arrives in OnItemClick.
            case R.id.ll_setdata:
                switch (msgtype){
                    case "chat_wx_alone":
                        // Flips between 1 and -1; any other value also becomes 1.
                        if (num == 1){
                            num = -1;
                        }else {
                            num = 1;
                        }
                        if (num == 1){
                            tv_name.setText(getUserName(user1));
                            trySetImage(iv_image, getUserImage(user1));
                        }else {
                            tv_name.setText(getUserName(user2));
                            trySetImage(iv_image, getUserImage(user2));
                        }
                        break;
                    case "chat_wx_group":
                        showGroupUserChose(GroupInfoModel.getInstance(mContext).getShopUserList(),this);
                        break;
                }
                break;
            case R.id.ll_setdata1:
                // Media row: nothing opens unless the permission check passes, and request codes 1
                // and 2 match onActivityResult.
                if (PermissionUtils.checkPermission(mContext)){
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        case R.id.rb_picture_picture:
                            getMediaImage(1);
                            break;
                        case R.id.rb_picture_vedio:
                            Intent intent_vedio = new Intent(mActivity, VideoPreviewActivity.class);
                            startActivityForResult(intent_vedio,2);
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void OnItemClick(int position, Long user) {
        user3 = SQLdaoManager.queryShopUserById(user);
        SPUtil.put(mContext,"person_group",user);
        if (user1 != null && user1.get_id().equals(user)){
            num = 1;
        }else {
            num = -1;
        }
        tv_name.setText(getUserName(user3));
        trySetImage(iv_image,getUserImage(user3));
        // Kept so that a new group message is saved with this member rather than the random one.
        currentUser3 = user3;
    }

    /**
     * Switches to picture mode: hides the duration controls and shows the given picture, or a
     * placeholder when the path is null or empty.
     */
    private void initPicture(String path) {
        // check fires onCheckedChanged only when the checked button changes; initData has already
        // selected picture mode before it calls this with a stored path.
        radioGroup.check(R.id.rb_picture_picture);
        layout.setVisibility(View.GONE);
        tv_p_type.setText("选择图片");
        if (path != null && !path.isEmpty()){
            trySetImage(iv_image_context,path);
        }else {
            iv_image_context.setImageResource(R.mipmap.photod);
        }
    }



    /**
     * Switches to video mode, showing the duration row with the seek bar reset to zero and the
     * given thumbnail or a placeholder.
     */
    private void initVedio(String path) {
        // Leaving picture mode fires onCheckedChanged, which calls initVedio(null) and clears
        // imagePath; the next line restores the path afterwards.
        radioGroup.check(R.id.rb_picture_vedio);
        // A null path, as passed from onCheckedChanged, leaves imagePath untouched.
        if (path != null) imagePath = path;
        layout.setVisibility(View.VISIBLE);
        sb_time.setProgress(0);
        tv_p_type.setText("选择视频");
        if (path != null && !path.isEmpty()){
            trySetImage(iv_image_context,path);
        }else {
            iv_image_context.setImageResource(R.mipmap.photod);
        }
    }

    @Override
    protected void savaData() {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_picture_picture:
                initPicture(null);
                imagePath = "";
                break;
            case R.id.rb_picture_vedio:
                initVedio(null);
                imagePath = "";
                break;
        }
    }

    /**
     * Formats a count of seconds as mm:ss with two-digit padding, with minutes not capped; for
     * example 605 gives 10:05 and 3540 gives 59:00.
     */
    private String getTime(int i) {
        StringBuilder stringBuilder = new StringBuilder();
        int minute = i / 60;
        if (minute < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(String.valueOf(minute));
        stringBuilder.append(":");
        int second = i % 60;
        if (second < 10) {
            stringBuilder.append("0");
        }
        stringBuilder.append(String.valueOf(second));
        return stringBuilder.toString();
    }
    /**
     * Picture versus video is decided only by the radio group's current selection.
     */
    private boolean IsCheckVedio() {
        return radioGroup.getCheckedRadioButtonId() == R.id.rb_picture_vedio;
    }

}
