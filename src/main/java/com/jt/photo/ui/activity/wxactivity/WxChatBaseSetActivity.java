/*
 * Shows and edits the settings of a simulated one-to-one chat: the two participants, the
 * friendship state, the chat background and two switches. Its values live in SPUtil preferences.
 * initData reads them into the views, and the click, dialog, switch and activity-result handlers
 * write each change straight back, so nothing waits for a later save. Participant changes go
 * through PersonListActivity with request codes 1 and 2 and return in onActivityResult. The
 * background picker uses request code 3 via getMediaImage.
 */
package com.jt.photo.ui.activity.wxactivity;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gtdev5.geetolsdk.mylibrary.util.Utils;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.constant.Constants;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.ui.activity.person.PersonListActivity;
import com.jt.photo.ui.activity.person.PersonSetActivity;
import com.jt.photo.ui.dialog.BottomDialog;
import com.jt.photo.ui.dialog.CenterDialog;
import com.jt.photo.ui.interfaces.WxAloneBaseSetViewInterface;
import com.jt.photo.util.SPUtil;
import com.jt.teamcamera.R;

/**
 * Acts as its own click listener for the four setting rows and its own checked-change listener for
 * both switches, and decides what to do from the view id.
 */
public class WxChatBaseSetActivity extends Base2Activity implements WxAloneBaseSetViewInterface, CompoundButton.OnCheckedChangeListener {
    private TextView tv_myname, tv_ohtername, tv_friendship;
    private ImageView iv_myImage, iv_oherImage, iv_chatbg;
    private SwitchCompat sc_troub, sc_receiver;
    /**
     * Mirror the two switch states; each is written to preferences whenever its switch changes,
     * under wx_chat_use_sound and wx_chat_with_no_tip.
     */
    private boolean is_troub_on, is_receiver_on;

    /**
     * Empty because every handler below already writes its change to preferences at the moment it
     * happens.
     */
    @Override
    protected void savaData() {
    }

    @Override
    protected void initView() {
        setTitle(getString(R.string.chat_set));
        tv_myname = (TextView) findViewById(com.jt.microbusiness.R.id.tv_name1);
        tv_ohtername = (TextView) findViewById(com.jt.microbusiness.R.id.tv_name2);
        iv_myImage = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_imaView1);
        iv_oherImage = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_imaView2);
        iv_chatbg = (ImageView) findViewById(com.jt.microbusiness.R.id.iv_setting);
        sc_troub = (SwitchCompat) findViewById(com.jt.microbusiness.R.id.sc_trouble);
        sc_receiver = (SwitchCompat) findViewById(com.jt.microbusiness.R.id.sc_receiver);
        tv_friendship = (TextView) findViewById(com.jt.microbusiness.R.id.tv_alone_set_ship);
        // All four rows go to onClick, where the row id picks the dialog to open.
        findViewById(com.jt.microbusiness.R.id.ll_picture).setOnClickListener(this);
        findViewById(com.jt.microbusiness.R.id.ll_picture2).setOnClickListener(this);
        findViewById(com.jt.microbusiness.R.id.ll_picture3).setOnClickListener(this);
        findViewById(com.jt.microbusiness.R.id.ll_alone_set_ship).setOnClickListener(this);
        sc_troub.setOnCheckedChangeListener(this);
        sc_receiver.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        //放入数据
        is_troub_on = (boolean) SPUtil.get(mContext, "wx_chat_use_sound", false);
        is_receiver_on = (boolean) SPUtil.get(mContext, "wx_chat_with_no_tip", false);
        // Restoring the switches may fire onCheckedChanged, which only writes the same stored
        // value back.
        sc_troub.setChecked(is_troub_on);
        sc_receiver.setChecked(is_receiver_on);
        // Participant ids are stored as longs under person_1_id and person_2_id, with -1 as the
        // default; when the lookup returns null, the name and image views are left as they are.
        ShopUserBean user = SQLdaoManager.queryShopUserById((long) SPUtil.get(mContext, "person_1_id", Long.valueOf(-1)));
        if (user != null)
            setMyPerson(user.getName(), user.getImage());
        ShopUserBean user1 = SQLdaoManager.queryShopUserById((long) SPUtil.get(mContext, "person_2_id", Long.valueOf(-1)));
        if (user1 != null)
            setOtherPerson(user1.getName(), user1.getImage());
        // 1: friend, 2: deleted, 3: stranger
        int ship = (int) SPUtil.get(mContext, "friend_state", Constants.FRIEND);
        // Only the three Constants values set a label; any other stored int leaves tv_friendship
        // with its layout text. With nothing stored, the default Constants.FRIEND shows the friend
        // label.
        switch (ship) {
            case Constants.FRIEND:
                tv_friendship.setText(getString(R.string.friend));
                break;
            case Constants.FRIEND_DELETE:
                tv_friendship.setText(getString(R.string.friend_delete));
                break;
            case Constants.FRIEND_STRANGE:
                tv_friendship.setText(getString(R.string.friend_strange));
                break;
        }

        String chat_bg = (String) SPUtil.get(mContext, "person_chat_b", "");
        // An empty path is what the default-background choice stores, so skipping the load keeps
        // the layout's own image.
        if (Utils.isNotEmpty(chat_bg)) {
            Glide.with(mContext).load(chat_bg).into(iv_chatbg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.jt.microbusiness.R.id.ll_picture:
                // Request code 1 edits the first participant and 2 the second; onActivityResult
                // uses the same numbers to know which slot to fill and which id key to save.
                showPersonChoseDialog(1, user1);
                break;
            case com.jt.microbusiness.R.id.ll_picture2:
                showPersonChoseDialog(2, user2);
                break;
            case com.jt.microbusiness.R.id.ll_picture3:
                showSetChoseBgDialog();
                break;
            case com.jt.microbusiness.R.id.ll_alone_set_ship:
                showFriendShipDialog();
                break;
        }
    }

    /**
     * Offers two actions for one participant: pick a replacement in PersonListActivity, whose
     * result comes back under requestCode, or edit the given user in PersonSetActivity by its id.
     * A null user can only be replaced; editing it shows a toast, since there is no id to pass.
     */
    private void showPersonChoseDialog(final int requestCode, final ShopUserBean user) {
        BottomDialog bottomDialog = new BottomDialog(mContext, com.jt.microbusiness.R.layout.dialog_change_user_layout, new int[]{com.jt.microbusiness.R.id.ll_group_changeuser, com.jt.microbusiness.R.id.ll_group_edituser});
        bottomDialog.setOnCenterClickListener(new BottomDialog.OnBottomItemClickListener() {
            @Override
            public void OnBottomItemClick(BottomDialog dialog, View view) {
                switch (view.getId()) {
                    case com.jt.microbusiness.R.id.ll_group_changeuser://更换用户
                        startActivityForResult(new Intent(mActivity, PersonListActivity.class), requestCode);
                        break;
                    case com.jt.microbusiness.R.id.ll_group_edituser://编辑用户
                        if (user == null) {
                            showToastShort("该对象已被删除，无法编辑，请选择新的对象");
                            return;
                        }
                        Intent intent = new Intent(mActivity, PersonSetActivity.class);
                        intent.putExtra("person_id", user.get_id());
                        startActivity(intent);
                        break;
                }
            }
        });
        bottomDialog.show();
        // The label and the hidden remove row are applied after show(), adapting the change-user
        // layout to this screen, where removing a participant has no handler.
        bottomDialog.setText(com.jt.microbusiness.R.id.textView15, getString(R.string.userset));
        bottomDialog.setViewGone(com.jt.microbusiness.R.id.ll_group_removeuser);

    }

    /**
     * Each choice updates the label and stores the matching Constants value under friend_state at
     * once, the same key initData reads back on the next visit.
     */
    private void showFriendShipDialog() {
        CenterDialog dialog = new CenterDialog(mContext, com.jt.microbusiness.R.layout.dialog_friend_ship_type_layout, new int[]{com.jt.microbusiness.R.id.tv_friend, com.jt.microbusiness.R.id.tv_friend_delete, com.jt.microbusiness.R.id.tv_friend_strange});
        dialog.setOnCenterClickListener(new CenterDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(CenterDialog dialog, View view) {
                switch (view.getId()) {
                    case com.jt.microbusiness.R.id.tv_friend:
                        tv_friendship.setText(getString(R.string.friend));
                        SPUtil.put(mContext, "friend_state", Constants.FRIEND);
                        break;
                    case com.jt.microbusiness.R.id.tv_friend_delete:
                        tv_friendship.setText(getString(R.string.friend_delete));
                        SPUtil.put(mContext, "friend_state", Constants.FRIEND_DELETE);
                        break;
                    case com.jt.microbusiness.R.id.tv_friend_strange:
                        tv_friendship.setText(getString(R.string.friend_strange));
                        SPUtil.put(mContext, "friend_state", Constants.FRIEND_STRANGE);
                        break;
                }
            }
        });
        dialog.show();
    }

    @Override
    protected int getLayoutID() {
        return com.jt.microbusiness.R.layout.activity_wx_chat_base_set;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws both participants from user1 and user2 every time the screen comes back to the
        // foreground.
        setMyPerson(getUserName(user1), getUserImage(user1));
        setOtherPerson(getUserName(user2), getUserImage(user2));

    }

    @Override
    public void setMyPerson(String name, String imagename) {
        tv_myname.setText(name);
        trySetImage(iv_myImage, imagename);
    }

    @Override
    public void setOtherPerson(String name, String imagename) {
        tv_ohtername.setText(name);
        trySetImage(iv_oherImage, imagename);
    }

    /**
     * Shows the image and stores its path under Constants.CHAT_WX_ALONE_BG; the result handler
     * also stores the same path under person_chat_b, which is the key initData reads.
     */
    @Override
    public void SetChatBackground(String imagename) {
        trySetImage(iv_chatbg, imagename);
        SPUtil.put(mContext, Constants.CHAT_WX_ALONE_BG, imagename);
    }

    @Override
    public void setChatInfo(String key, boolean values) {
        SPUtil.put(mContext, key, values);
    }

    @Override
    public boolean getChatInfo(String key, boolean defValue) {
        return (boolean) SPUtil.get(mContext, key, defValue);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, and a null result Intent is ignored as well.
        if (resultCode != RESULT_OK) return;
        if (data != null) {
            ShopUserBean user;
            switch (requestCode) {
                case 1:
                    // A missing person_id extra becomes -1; only a user that is found is shown and
                    // has its id saved, so otherwise the slot keeps its earlier person.
                    user = SQLdaoManager.queryShopUserById(data.getLongExtra("person_id", -1));
                    if (user != null) {
                        setMyPerson(user.getName(), user.getImage());
                        SPUtil.put(mContext, "person_1_id", user.get_id());
                    }
                    break;
                case 2:
                    user = SQLdaoManager.queryShopUserById(data.getLongExtra("person_id", -1));
                    if (user != null) {
                        setOtherPerson(user.getName(), user.getImage());
                        SPUtil.put(mContext, "person_2_id", user.get_id());
                    }
                    break;
                case 3:
                    // Code 3 comes only from getMediaImage(3) in the background dialog.
                    String imagepath = getImagePath(data);
                    SetChatBackground(imagepath);
                    SPUtil.put(mContext, "person_chat_b", imagepath);
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case com.jt.microbusiness.R.id.sc_trouble://私密聊天(消息通知)
                is_troub_on = isChecked;
                SPUtil.put(mContext, "wx_chat_use_sound", is_troub_on);
                break;
            case com.jt.microbusiness.R.id.sc_receiver://有消息不提示
                is_receiver_on = isChecked;
                SPUtil.put(mContext, "wx_chat_with_no_tip", is_receiver_on);
                break;
        }
    }

    /**
     * The default choice stores an empty path, which initData treats as no custom background, and
     * shows the bundled mipmap at once; the change choice opens the image picker, whose result
     * arrives as request code 3.
     */
    private void showSetChoseBgDialog() {
        BottomDialog bottomDialog = new BottomDialog(mContext, com.jt.microbusiness.R.layout.dialog_change_bg_layout, new int[]{com.jt.microbusiness.R.id.ll_group_default_bg, com.jt.microbusiness.R.id.ll_group_change_bg});
        bottomDialog.setOnCenterClickListener(new BottomDialog.OnBottomItemClickListener() {
            @Override
            public void OnBottomItemClick(BottomDialog dialog, View view) {
                switch (view.getId()) {
                    case com.jt.microbusiness.R.id.ll_group_default_bg://默认背景
                        SPUtil.put(mContext, "person_chat_b", "");
                        Glide.with(mContext).load(com.jt.microbusiness.R.mipmap.mor).into(iv_chatbg);
                        break;
                    case com.jt.microbusiness.R.id.ll_group_change_bg://更改背景
                        getMediaImage(3);
                        break;
                }
            }
        });
        bottomDialog.show();
    }
}
