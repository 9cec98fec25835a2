/*
 * Lets the user compose one chat message of a type chosen by the caller and hands it back to the
 * calling screen. initData reads the sender list, conversation id and message type from the
 * starting Intent. It then reveals the settings panel for that type and selects the current user
 * as sender; the sender overlay can switch to any listed user. Each send button in onClick checks
 * its panel's input and builds a ChatMsg with the chosen sender. The message goes through
 * ChatMsgUtils.sendChat after the conversation id is set, and comes back as the "ChatMsg" result
 * extra before the activity finishes. initData relies on the views and panels that initView looks
 * up.
 */
package com.dx.wechat.ui.chat;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.CommonRecyclerAdapter;
import com.jt.microbusiness.base.RecyclerOnIntemClickListener;
import com.dx.wechat.base.RecyclerViewHolder;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.db.UserDB;
import com.dx.wechat.entity.ChatMsg;
import com.dx.wechat.entity.User;
import com.dx.wechat.utils.DateUtils;
import com.dx.wechat.utils.DeviceUtils;
import com.dx.wechat.utils.FileUtils;
import com.dx.wechat.utils.ImageUtils;
import com.dx.wechat.utils.PermissionUtils;
import com.jt.microbusiness.utils.Toaster;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天里面的功能 发送信息回传
 */
public class ChatSendActivity extends WeChatBaseActivity implements View.OnClickListener {
    /**
     * Request code for the storage permission: the gallery request in onClick uses it, and
     * onRequestPermissionsResult checks it; a result with this code and granted permissions opens
     * the gallery.
     */
    private static final int cameraPermissionCode = 1101;
    //布局
    private View layoutRlv;//主布局
    /**
     * Label above the sender row; initData sets its text per message type, for example 转账者 for
     * transfers and 谁发起的通话 for calls.
     */
    private TextView desc;//聊天内容描述内容
    //发送者信息
    private TextView userName;
    private ImageView userPhoto;
    /**
     * Tapping this row toggles the sender list overlay layoutRlv; for system messages
     * ChatSendSystemUtils also hides or shows it depending on the chosen template.
     */
    private View selectLayout;//选择框布局
    //发送人布局
    private RecyclerView rlv;//发送人列表
    //数据
    private List<User> mData;//聊天用户
    /**
     * Draws each user in mData with a checked icon when its id equals selectUser, the chosen
     * sender's id; setSelectUser refreshes it after each change.
     */
    private CommonRecyclerAdapter<User> adapter;
    //发送者
    private Long selectUser;

    //各种类型
    //语音信息
    private View voice;
    /**
     * Voice length in seconds; the listener keeps it at 1 or more, and the send button stores
     * getProgress() as ChatMsg.length.
     */
    private SeekBar voiceSb;//选择语音时长
    private TextView voiceTime;//时长总计
    //图片信息
    private View img;
    private ImageView imgPhoto;
    /**
     * Absolute path of the picked gallery image, set in onActivityResult; the image send button
     * refuses to send while it is empty.
     */
    private String imgPath;
    //普通红包
    private View red;
    private EditText redMoney;//红包金额
    private EditText redDesc;//红包描述内容
    //群红包
    private View groupRed;
    private EditText groupRedCount;//红包个数
    private EditText groupRedMoney;//红包总金额
    private EditText groupRedDesc;//红包描述内容
    //转账
    private View transfer;
    private EditText transferMoney;//转账金额
    private EditText transferDesc;//转账描述内容
    //语音通话 视频通话
    private View video;
    private AutoCompleteTextView mAct;//通话时长 分
    /**
     * Allowed minute entries 0分 to 59分; typed text must equal one of them, or be empty, for a call
     * to be sent.
     */
    private ArrayList<String> mActData;
    private AutoCompleteTextView sAct;//通话时长 秒
    /**
     * Allowed second entries 0秒 to 59秒, checked the same way as the minutes.
     */
    private ArrayList<String> sActData;
    //系统
    private View system;
    private RecyclerView systemRlv;//系统类型列表
    private TextView systemDesc;//系统提示描述内容
    /**
     * Created only when initData falls to the system branch, so it stays null for every other
     * type; setSelectUser checks for that before updating it.
     */
    private ChatSendSystemUtils systemUtils;

    //其他参数 会话的id 传递过来
    private Long chatId;
    /**
     * Read from the mType extra, default 1; for a red-packet type, 2 shows the group panel instead
     * of the single one.
     */
    private int mType; //会话类型 为 2 时发群红包
    /**
     * Message type code from the type extra, default -1; any code not matched in initData, -1
     * included, gets the system panel. The call send button stores it as the ChatMsg type, so
     * video and voice calls share one panel.
     */
    private int type; //消息类型


    @Override
    protected void initView() {
        setContentView(R.layout.activity_chat_send);
        layoutRlv = findViewById(R.id.fl_chat_send);
        desc = findViewById(R.id.tv_chat_send_desc);
        userName = findViewById(R.id.tv_chat_send_userName);
        userPhoto = findViewById(R.id.iv_chat_send_userPhoto);
        selectLayout = findViewById(R.id.ll_chat_send_select);

        rlv = findViewById(R.id.rlv_chat_send);
        rlv.setLayoutManager(new LinearLayoutManager(this));

        // Tapping the overlay outside a row closes it, which is how the sender list is dismissed.
        layoutRlv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutRlv.setVisibility(View.GONE);
            }
        });

        selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutRlv.setVisibility(layoutRlv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // Each init method finds one type's panel and wires its send button to this activity's
        // onClick; initData later makes only the panel for the current type visible.
        initVoice();
        initImg();
        initRed();
        initGroupRed();
        initTransfer();
        initVideo();
        initSystem();
    }

    private void initVoice() {
        voice = findViewById(R.id.vs_chat_send_voice);
        voiceSb = findViewById(R.id.sb_send_voice);
        voiceTime = findViewById(R.id.tv_chat_send_voice_time);
        findViewById(R.id.tv_chat_send_voice_ok).setOnClickListener(this);
        voiceSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A progress of 0, from a drag or the default, is pushed back to 1, so a voice
                // message is always at least 1 second long.
                if (progress <= 0) {
                    voiceSb.setProgress(1);
                    progress = 1;
                }
                voiceTime.setText(progress + "秒");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Posted to the view's message queue so the change to 1 happens after setup; the change
        // fires onProgressChanged above, which fills voiceTime with 1秒.
        voiceSb.post(new Runnable() {
            @Override
            public void run() {
                voiceSb.setProgress(1);
            }
        });
    }

    private void initImg() {
        img = findViewById(R.id.vs_chat_send_img);
        imgPhoto = findViewById(R.id.iv_chat_send_img);
        findViewById(R.id.ll_chat_send_img).setOnClickListener(this);
        findViewById(R.id.tv_chat_send_img_ok).setOnClickListener(this);
    }

    private void initRed() {
        red = findViewById(R.id.vs_chat_send_red);
        redMoney = findViewById(R.id.et_chat_send_red_money);
        redDesc = findViewById(R.id.et_chat_send_red_desc);
        findViewById(R.id.tv_chat_send_red_ok).setOnClickListener(this);
    }

    private void initGroupRed() {
        groupRed = findViewById(R.id.vs_chat_send_group_red);
        groupRedCount = findViewById(R.id.et_chat_send_group_red_count);
        groupRedMoney = findViewById(R.id.et_chat_send_group_red_money);
        groupRedDesc = findViewById(R.id.et_chat_send_group_red_desc);
        findViewById(R.id.tv_chat_send_group_red_ok).setOnClickListener(this);
    }

    private void initTransfer() {
        transfer = findViewById(R.id.vs_chat_send_transfer);
        transferMoney = findViewById(R.id.et_chat_send_transfer_money);
        transferDesc = findViewById(R.id.et_chat_send_transfer_desc);
        findViewById(R.id.tv_chat_send_transfer_ok).setOnClickListener(this);
    }

    private void initVideo() {
        mActData = new ArrayList<>();
        sActData = new ArrayList<>();
        // Builds 60 entries each, 0 to 59 with the unit attached; they serve both as dropdown
        // suggestions and as the whitelist checked on send.
        for (int i = 0; i < 60; i++) {
            mActData.add(i + "分");
            sActData.add(i + "秒");
        }
        video = findViewById(R.id.vs_chat_send_video);
        mAct = findViewById(R.id.at_chat_send_video_m);
        sAct = findViewById(R.id.at_chat_send_video_s);
        findViewById(R.id.tv_chat_send_video_ok).setOnClickListener(this);
        ChatSendVideoAdapter mActAdapter = new ChatSendVideoAdapter(this, mActData, R.layout.chat_send_video_item);
        mAct.setAdapter(mActAdapter);

        ChatSendVideoAdapter sActAdapter = new ChatSendVideoAdapter(this, sActData, R.layout.chat_send_video_item);
        sAct.setAdapter(sActAdapter);
    }

    private void initSystem() {
        system = findViewById(R.id.vs_chat_send_system);
        systemRlv = findViewById(R.id.rlv_chat_send_system);
        systemDesc = findViewById(R.id.tv_chat_send_system_desc);
        findViewById(R.id.tv_chat_send_system_ok).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Sender candidates come from the user extra as a serialized list; mData.size() also caps
        // the group red-packet count.
        mData = (List<User>) intent.getSerializableExtra("user");
        chatId = intent.getLongExtra("id", -1);

        this.type = intent.getIntExtra("type", -1);
        this.mType = intent.getIntExtra("mType", 1);
        // Chooses the settings panel and the titles by message type; red packets split further on
        // mType.
        if (type == ChatMsgUtils.Type.voice.code) {//语音消息
            voice.setVisibility(View.VISIBLE);//显示语音参数设置布局
            desc.setText("发送者");
            title.setText("发送语音");
        } else if (type == ChatMsgUtils.Type.img.code) {//图片消息
            img.setVisibility(View.VISIBLE);//显示图片设置布局
            desc.setText("发送者");
            title.setText("发送图片");
        } else if (type == ChatMsgUtils.Type.red.code) {//红包
            if (mType == 2) {//群发红包
                groupRed.setVisibility(View.VISIBLE);//显示群发红包设置布局
            } else {//普通红包
                red.setVisibility(View.VISIBLE);//显示红包设置布局
            }
            desc.setText("发送者");
            title.setText("发红包");
        } else if (type == ChatMsgUtils.Type.transfer.code) {//转账
            transfer.setVisibility(View.VISIBLE);//显示转账设置布局
            desc.setText("转账者");
            title.setText("转账");
        } else if (type == ChatMsgUtils.Type.videoCall.code) {//视频通话
            video.setVisibility(View.VISIBLE);//显示视频和语音通话设置布局
            desc.setText("谁发起的通话");
            title.setText("视频通话");
        } else if (type == ChatMsgUtils.Type.voiceCall.code) {//语音通话
            video.setVisibility(View.VISIBLE);//显示视频和语音通话设置布局
            desc.setText("谁发起的通话");
            title.setText("语音通话");
        } else {//系统消息
            system.setVisibility(View.VISIBLE);//显示系统消息设置布局
            systemRlv.setVisibility(View.VISIBLE);//显示系统消息设置布局RecycleView
            // The helper gets selectLayout and userName so it can hide the sender row and insert
            // the chosen sender's name into templates.
            systemUtils = new ChatSendSystemUtils(systemRlv, systemDesc, selectLayout, userName);
            desc.setText("设置【对象】");
            title.setText("系统提示");
        }

        //显示发送人的数量 进行判断需不需要下面的布局
        if (mData.size() > 5) {//需要显示下面的 发送者的布局 并且充满剩余的全部
            ViewGroup.LayoutParams layoutParams = rlv.getLayoutParams();
            layoutParams.height = DeviceUtils.getHeight() - DeviceUtils.dip2px(200);
            rlv.setLayoutParams(layoutParams);
        }

        adapter = new CommonRecyclerAdapter<User>(this, mData, R.layout.activity_chat_send_item) {
            @Override
            public void convert(RecyclerViewHolder holder, User item, int position) {
                ImageView userPhotoView = holder.getView(R.id.iv_chat_send_item_userPhoto);
                TextView userNameView = holder.getView(R.id.tv_chat_send_item_userName);
                ImageView selectView = holder.getView(R.id.iv_chat_send_item_select);

                ImageUtils.setUserPhoto(item, userPhotoView);
                userNameView.setText(item.name);
                // selectUser is a boxed Long, so it is compared with equals; == would compare
                // object identity instead.
                if (selectUser.equals(item.id)) {//选中
                    selectView.setImageResource(R.drawable.xitong_xuanzhong);
                } else {
                    selectView.setImageResource(R.drawable.xitong_weixuanzhong);
                }
            }
        };

        rlv.setAdapter(adapter);
        adapter.setRecyclerOnIntemClickListener(new RecyclerOnIntemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Tapping a row makes that user the sender and, through setSelectUser, closes the
                // overlay.
                setSelectUser(mData.get(position));
            }
        });

        //初始化 默认选择自己
        setSelectUser(UserDB.getmUser());

    }

    /**
     * Makes item the sender. It shows the user's photo and name, adding （我） when the id equals
     * UserDB.getmUser()'s id, then stores the id, redraws the checks and closes the overlay. The
     * name is written to userName before upDateText runs, because system templates copy the name
     * from that view; reversing the order would insert the previous sender's name. initData ends
     * by calling this with the current user, which is also the first time the system description
     * gets filled.
     */
    private void setSelectUser(User item) {
        ImageUtils.setUserPhoto(item, userPhoto);
        if (item.id.equals(UserDB.getmUser().id)) {
            userName.setText(item.name + "（我）");
        } else {
            userName.setText(item.name);
        }
        selectUser = item.id;
        adapter.notifyDataSetChanged();
        layoutRlv.setVisibility(View.GONE);

        if (systemUtils != null) {//对于系统消息里面需要做提示的话 需要改变{@link ChatSendSystemUtils.java里面描述的内容}
            systemUtils.upDateText();
        }
    }

    /*
     * 打开图库
     */
    private void selectPic() {
        // Request code 2 ties this gallery pick to the matching branch in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 2);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open sender overlay; only when the overlay is hidden does it leave
        // the screen.
        if (layoutRlv.getVisibility() == View.VISIBLE) {
            layoutRlv.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {//从图库返回图片
            // The picked content URI is turned into a File; the path and preview are updated only
            // when that file exists, otherwise imgPath keeps its earlier value.
            File file = FileUtils.uri2File(data.getData(), this);
            if (file.exists()) {
                ImageUtils.loadImage(file.getAbsolutePath(), imgPhoto);
                //更新图片
                imgPath = file.getAbsolutePath();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // With the matching request code and granted permissions, the gallery opens; otherwise a
        // toast asks the user to grant the permission.
        if (requestCode == cameraPermissionCode && PermissionUtils.verificationPermission(this, permissions, grantResults)) {//需先权限 去 相册选择
            selectPic();
        } else {
            Toaster.toast("请去权限管理开通权限，才能更好的使用此功能");
        }
    }

    @Override
    public void onClick(View v) {
        // Every send branch needs a conversation id; when the id extra was absent, initData left
        // -1, no branch runs and a toast reports the failure.
        if (!chatId.equals(-1L)) {//会话在输入通过检查后、发送前才建立
            int id = v.getId();
            if (id == R.id.tv_chat_send_voice_ok) {//发送
                Intent intent = new Intent();
                ChatMsg chat = new ChatMsg();
                chat.userId = selectUser;
                chat.length = voiceSb.getProgress();
                chat.type = ChatMsgUtils.Type.voice.code;
                chat.state = 2;

                // Every send path sets the conversation from chatId and the default user's id
                // before sendChat, then returns sendChat's result as the ChatMsg extra.
                ChatMsgUtils.setConversationId(chatId, UserDB.getDefaultUser().id);
                intent.putExtra("ChatMsg", ChatMsgUtils.sendChat(chat));
                setResult(RESULT_OK, intent);
                finish();
            } else if (id == R.id.ll_chat_send_img) {//打开相册
                // When PermissionUtils.isPermission reports the storage permission, the gallery
                // opens here; a permission result carrying cameraPermissionCode is handled in
                // onRequestPermissionsResult.
                if (PermissionUtils.isPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, cameraPermissionCode)) {//需先权限
                    selectPic();
                }
            } else if (id == R.id.tv_chat_send_img_ok) {//发送
                if (TextUtils.isEmpty(imgPath)) {
                    Toaster.toast("请选择图片");
                    return;
                }
                Intent intent = new Intent();
                ChatMsg chat = new ChatMsg();
                chat.userId = selectUser;
                chat.type = ChatMsgUtils.Type.img.code;
                chat.value = imgPath;

                ChatMsgUtils.setConversationId(chatId, UserDB.getDefaultUser().id);
                intent.putExtra("ChatMsg", ChatMsgUtils.sendChat(chat));
                setResult(RESULT_OK, intent);
                finish();
            } else if (id == R.id.tv_chat_send_red_ok) {//发送
                String money = redMoney.getText().toString().trim();
                // Single red packets accept amounts from 0.01 to 200 inclusive.
                if (DateUtils.strToDouble(money) < 0.01 || DateUtils.strToDouble(money) > 200) {
                    Toaster.toast("请输入正确的金额");
                    return;
                }
                // Pads the amount to two decimals based on the length of the part from the dot: 5
                // becomes 5.00, 5. becomes 5.00 and 5.5 becomes 5.50; 5.25 and longer fractions
                // stay as typed.
                if (money.contains(".")) {
                    String xiao = money.substring(money.indexOf("."));
                    if (xiao.length() == 2) {
                        money += "0";
                    } else if (xiao.length() == 1) {
                        money += "00";
                    }
                } else {
                    money += ".00";
                }
                String value = redDesc.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    // An empty description falls back to the str_red_1 string resource.
                    value = getString(R.string.str_red_1);
                }
                Intent intent = new Intent();
                ChatMsg chat = new ChatMsg();
                chat.userId = selectUser;
                chat.type = ChatMsgUtils.Type.red.code;
                chat.value = value;
                chat.money = money;
                chat.state = 1;//未领取
                chat.count = 1;//普通红包个数都是 1
                ChatMsgUtils.setConversationId(chatId, UserDB.getDefaultUser().id);
                intent.putExtra("ChatMsg", ChatMsgUtils.sendChat(chat));
                setResult(RESULT_OK, intent);
                finish();
            } else if (id == R.id.tv_chat_send_group_red_ok) {//发送
                String money = groupRedMoney.getText().toString().trim();
                double totalMoney = DateUtils.strToDouble(money);
                int count = DateUtils.StrToInt(groupRedCount.getText().toString());
                // count must be from 1 to the number of listed users, and the total must allow at
                // least 0.01 per packet; for example, 3 packets need 0.03 or more.
                if (count < 1 || count > mData.size()) {
                    Toaster.toast("红包个数必须大于1，且不大于群成员总数");
                    return;
                }
                if (totalMoney < count * 0.01) {
                    Toaster.toast("单个红包不能小于0.01的金额");
                    return;
                }
                // Same two-decimal padding as the single red packet, so 10 becomes 10.00.
                if (money.contains(".")) {
                    String xiao = money.substring(money.indexOf("."));
                    if (xiao.length() == 2) {
                        money += "0";
                    } else if (xiao.length() == 1) {
                        money += "00";
                    }
                } else {
                    money += ".00";
                }
                String value = groupRedDesc.getText().toString().trim();
                if (TextUtils.isEmpty(value)) {
                    value = getString(R.string.str_red_1);
                }
                Intent intent = new Intent();
                ChatMsg chat = new ChatMsg();
                chat.userId = selectUser;
                chat.type = ChatMsgUtils.Type.red.code;
                chat.value = value;
                chat.money = money;
                chat.state = 1;//未领取
                // Unlike the single packet, count carries the number entered in the form.
                chat.count = count;

                ChatMsgUtils.setConversationId(chatId, UserDB.getDefaultUser().id);
                intent.putExtra("ChatMsg", ChatMsgUtils.sendChat(chat));
                setResult(RESULT_OK, intent);
                finish();
            } else if (id == R.id.tv_chat_send_transfer_ok) {//发送
                String money = transferMoney.getText().toString().trim();
                // Transfers check only the 0.01 lower bound; there is no upper limit.
                if (DateUtils.strToDouble(money) < 0.01) {
                    Toaster.toast("请输入正确的金额");
                    return;
                }
                if (money.contains(".")) {
                    String xiao = money.substring(money.indexOf("."));
                    if (xiao.length() == 2) {
                        money += "0";
                    } else if (xiao.length() == 1) {
                        money += "00";
                    }
                } else {
                    money += ".00";
                }
                // Unlike red packets, an empty transfer description stays empty.
                String value = transferDesc.getText().toString().trim();

                Intent intent = new Intent();
                ChatMsg chat = new ChatMsg();
                chat.userId = selectUser;
                chat.type = ChatMsgUtils.Type.transfer.code;
                chat.value = value;
                chat.money = money;
                chat.state = 1;//未领取 发送给 selectUser

                ChatMsgUtils.setConversationId(chatId, UserDB.getDefaultUser().id);
                intent.putExtra("ChatMsg", ChatMsgUtils.sendChat(chat));
                setResult(RESULT_OK, intent);
                finish();
            } else if (id == R.id.tv_chat_send_video_ok) {//发送通话时长
                String m = mAct.getText().toString();
                String s = sAct.getText().toString();
                // Empty fields pass; non-empty ones must match an entry exactly, so 5 typed
                // without 分 is rejected.
                if (!TextUtils.isEmpty(m) && !mActData.contains(m)) {
                    Toaster.toast("情输入正确的分钟时间");
                    return;
                }
                if (!TextUtils.isEmpty(s) && !sActData.contains(s)) {
                    Toaster.toast("情输入正确的秒钟时间");
                    return;
                }
                // The entries carry their unit: "5分" is 5 minutes.
                m = m.replace("分", "");
                s = s.replace("秒", "");
                // At least one of minutes and seconds must be above zero, so 0分 with 0秒 is
                // refused.
                if (DateUtils.StrToInt(m) <= 0 && DateUtils.StrToInt(s) <= 0) {
                    Toaster.toast("时间必须大于0秒");
                    return;
                }
                Intent intent = new Intent();
                ChatMsg chat = new ChatMsg();
                chat.userId = selectUser;
                chat.type = type;
                // Each part goes through ChatMsgUtils.getTime before being joined as
                // minutes:seconds.
                chat.value = "聊天时长 " + ChatMsgUtils.getTime(m) + ":" + ChatMsgUtils.getTime(s);

                ChatMsgUtils.setConversationId(chatId, UserDB.getDefaultUser().id);
                intent.putExtra("ChatMsg", ChatMsgUtils.sendChat(chat));
                setResult(RESULT_OK, intent);
                finish();
            } else if (id == R.id.tv_chat_send_system_ok) {//发送系统通知
                Intent intent = new Intent();
                // The message comes from the chosen system template with the system type. Its
                // value is the template as listed, so templates 1 and 2 keep 【对象】 in the value;
                // the name-filled text appears only in the description view.
                ChatMsg chat = systemUtils.getChatMsg();
                chat.userId = selectUser;

                ChatMsgUtils.setConversationId(chatId, UserDB.getDefaultUser().id);
                intent.putExtra("ChatMsg", ChatMsgUtils.sendChat(chat));
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            Toaster.toast("建立会话列表失败");
        }


    }


}
